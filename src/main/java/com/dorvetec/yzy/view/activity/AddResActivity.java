/*
 * Lists purchasable resources in a pull-to-refresh RecyclerView and lets the user add one to their
 * account. getAllResShopList fetches the list, filtered by a type and grade chosen in a drop-down
 * popup, and fills the shared mDatas list that the adapter displays. An item's add button calls
 * addRes directly when the price is zero, and otherwise opens a bottom payment popup. Both network
 * calls show a loading dialog after execute and dismiss it in either callback. The WeChat API
 * object is created in initViewsAndEvents and detached in onDestroy, so nothing may use it after
 * destroy.
 */
package com.dorvetec.yzy.view.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.dorvetec.yzy.R;
import com.dorvetec.yzy.adapter.AddResAdapter;
import com.dorvetec.yzy.apputils.ClickUtils;
import com.dorvetec.yzy.apputils.ViewUtils;
import com.dorvetec.yzy.base.BaseActivity;
import com.dorvetec.yzy.model.payentity.PayResult;
import com.dorvetec.yzy.net.basenet.ResponseBase;
import com.dorvetec.yzy.net.request.AddResRequest;
import com.dorvetec.yzy.net.request.GetAllResShopRequest;
import com.dorvetec.yzy.net.response.AddResResponse;
import com.dorvetec.yzy.net.response.AllResShopListResponse;
import com.dorvetec.yzy.recyclerview.BaseQuickAdapter;
import com.dorvetec.yzy.widegt.LoadingDialog;
import com.dorvetec.yzy.widegt.refreshlayout.SwipeRefreshLayout;
import com.dorvetec.yzy.widegt.refreshlayout.SwipeRefreshLayoutDirection;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AddResActivity extends BaseActivity {
  @BindView(R.id.ll_back)
  RelativeLayout llBack;
  @BindView(R.id.recyclerview)
  RecyclerView mRecyclerView;
  @BindView(R.id.pull_layout)
  SwipeRefreshLayout pullLayout;
  @BindView(R.id.ll_type)
  LinearLayout llType;
  @BindView(R.id.ll_nianji)
  LinearLayout llNianji;
  @BindView(R.id.tv_type)
  TextView tvType;
  @BindView(R.id.tv_gradeid)
  TextView tvGradeid;
  @BindView(R.id.ll_noziyuan)
  LinearLayout llNoziyuan;

  private AddResAdapter mAdapter;
  /**
   * The adapter holds this same list instance; refreshes clear and refill it in place rather than
   * replacing it, so the adapter always sees the current data.
   */
  List<AllResShopListResponse.DataBean> mDatas;
  /**
   * Grade filter from the drop-down popup: "" for all, or "7", "8", "9". mType likewise holds "",
   * "0", "1" or "2".
   */
  private String mGrade = "";
  private String mType = "";
  private IWXAPI iwxapi;
  /**
   * Value of Message.what that mHandler treats as a pay result.
   */
  private static final int SDK_PAY_FLAG = 1;

  @Override
  protected int getContentViewLayoutID() {
    return R.layout.activity_add_res;
  }

  @Override
  protected void initViewsAndEvents(Bundle savedInstanceState) {
    mDatas = new ArrayList<>();
    iwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");//第一个参数是上下文，第二个参数是appid
    iwxapi.registerApp("YOUR_WECHAT_APP_ID");

    pullLayout.setColorSchemeResources(android.R.color.holo_blue_bright
            , android.R.color.holo_green_light
            , android.R.color.holo_orange_light
            , android.R.color.holo_red_light);
    pullLayout.setDirection(SwipeRefreshLayoutDirection.TOP);
    // Pull-to-refresh reloads with both filters empty, regardless of the values in mType and
    // mGrade.
    pullLayout.setOnRefreshListener(direction -> {
      if (direction == SwipeRefreshLayoutDirection.TOP) {// 下拉刷新操作
        getAllResShopList(true, "", "");
      }
    });
    mRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
    mAdapter = new AddResAdapter(mContext, R.layout.add_reslist_item, mDatas);
    mRecyclerView.setAdapter(mAdapter);
    mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
      @Override
      public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
          case R.id.add_res:
            //添加资源：免费的直接添加，收费的弹出支付窗口
            if (ClickUtils.isClickAllowed()) {
              // Exact comparison with 0.0: only an item priced at exactly zero is added without
              // payment, while a price of 0.01 opens the payment popup.
              if (mDatas.get(position).getSalesPrice() == 0.0) {
                addRes(position);
              } else {
                showZhifuPopupwindow(position, view);
              }
            }
            break;
        }
      }
    });
    // First load, with no filters.
    getAllResShopList(true, "", "");
  }

  private void showZhifuPopupwindow(int position, View view) {
    // Dims the activity window to 70% opacity while the popup is open; the dismiss listener below
    // restores 1.0 on every dismissal path.
    setPingMuValue(0.7f);
    View contentView = LayoutInflater.from(this).inflate(R.layout.chose_pay_type, null);
    final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT, true);
    ImageView ig_cha = contentView.findViewById(R.id.ig_cha);
    TextView tv_shopname = contentView.findViewById(R.id.tv_shopname);
    TextView tv_shopprice = contentView.findViewById(R.id.tv_shopprice);
    TextView tv_server_time = contentView.findViewById(R.id.tv_server_time);
    TextView tv_pay = contentView.findViewById(R.id.tv_pay);
    RadioGroup rg_zhifu = contentView.findViewById(R.id.rg_zhifu);
    RadioButton weixin = contentView.findViewById(R.id.weixin);
    RadioButton zhifubao = contentView.findViewById(R.id.zhifubao);
    // An empty bitmap drawable replaces the radio circle, so the buttons show only their layout
    // content.
    weixin.setButtonDrawable(new BitmapDrawable((Bitmap) null));
    zhifubao.setButtonDrawable(new BitmapDrawable((Bitmap) null));
    tv_shopname.setText(mDatas.get(position).getCommodityName());
    // The price is concatenated as a double, so 9.9 shows as "￥9.9" and 10 shows as "￥10.0".
    tv_shopprice.setText("￥" + mDatas.get(position).getSalesPrice());
    tv_server_time.setText("有效期" + mDatas.get(position).getServiceValidity() + "天");
    // If neither payment method is checked, tapping pay does nothing and the popup stays open.
    tv_pay.setOnClickListener(v -> {
      if (weixin.isChecked()) {
        setWeixinPay(mDatas.get(position).getCommodityId(), mDatas.get(position).getSalesPrice());
        popupWindow.dismiss();
      } else if (zhifubao.isChecked()) {
        setAliPay(mDatas.get(position).getCommodityId(), mDatas.get(position).getSalesPrice());
        popupWindow.dismiss();
      }
    });
    ig_cha.setOnClickListener(v -> {
      popupWindow.dismiss();
    });
    popupWindow.setOnDismissListener(() -> setPingMuValue(1.0f));
    // Setting the background drawable together with outside-touchable lets a tap outside the popup
    // dismiss it.
    popupWindow.setBackgroundDrawable(new BitmapDrawable());
    // 点击外部可关闭
    popupWindow.setOutsideTouchable(true);
    popupWindow.setTouchable(true);
    popupWindow.setAnimationStyle(R.style.anim_paychose_select);
    // 弹窗位置设置
    popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
  }

  /**
   * Sets the alpha of the whole activity window, where 0 is transparent and 1 is opaque.
   */
  private void setPingMuValue(float value) {
    Window window = getWindow();
    WindowManager.LayoutParams layoutParams = window.getAttributes();
    layoutParams.alpha = value;
    window.setAttributes(layoutParams);
  }

  /**
   * Shows the Alipay SDK version string in a short toast.
   */
  public void getSDKVersion() {
    PayTask payTask = new PayTask(this);
    String version = payTask.getVersion();
    Toast.makeText(this, version, Toast.LENGTH_SHORT).show();
  }

  private void addRes(int position) {
    // The commodity id becomes a string by concatenation with "".
    AddResRequest addRequest = new AddResRequest(this, mDatas.get(position).getCommodityId() + "") {
      @Override
      public void onSuccess(Object tag, ResponseBase response) {
        super.onSuccess(tag, response);
        LoadingDialog.dismiss(AddResActivity.this);
        AddResResponse bean = (AddResResponse) response;
        // Response codes: 200 means added, 406 means already owned, and any other code means
        // failure. A null response only closes the dialog.
        if (bean != null) {
          if (bean.getCode() == 200) {
            ViewUtils.showMessage("添加成功");
          } else if (bean.getCode() == 406){
            ViewUtils.showMessage("资源已存在,无需再次添加");
          }else {
            ViewUtils.showMessage("添加失败");
          }
        }
      }

      @Override
      public void onFailure(Object tag) {
        super.onFailure(tag);
        LoadingDialog.dismiss(AddResActivity.this);
        ViewUtils.showMessage("添加失败");
      }
    };
    // The dialog is shown after execute, and each callback dismisses it.
    addRequest.execute(this);
    LoadingDialog.show(this, "正在加载...");
  }

  //获取资源
  private void getAllResShopList(boolean isPullDown, String type, String ids) {
    // When isPullDown is true, mDatas is replaced with the returned data; when false, the list is
    // left as it was and only the adapter is refreshed. Every caller shown passes true. type and
    // ids go to the request as its filters, with ids carrying the grade.
    GetAllResShopRequest getAllResShopRequest = new GetAllResShopRequest(this, type, ids) {
      @Override
      public void onSuccess(Object tag, ResponseBase response) {
        super.onSuccess(tag, response);
        LoadingDialog.dismiss(AddResActivity.this);
        AllResShopListResponse bean = (AllResShopListResponse) response;
        if (bean != null) {
          // A null response, a null data list or an empty one all show the empty-state layout and
          // hide the list; in those cases mDatas keeps its old contents.
          if (bean.getData() != null && bean.getData().size() > 0) {
            llNoziyuan.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            if (isPullDown) {
              mDatas.clear();
              mDatas.addAll(bean.getData());
            }
            // setNewData receives the same mDatas instance, and an explicit full refresh follows.
            mAdapter.setNewData(mDatas);
            mAdapter.notifyDataSetChanged();
            // Every branch, and the failure callback too, stops the refresh spinner.
            pullLayout.setRefreshing(false);
          } else {
            llNoziyuan.setVisibility(View.VISIBLE);
            pullLayout.setRefreshing(false);
            mRecyclerView.setVisibility(View.GONE);
          }
        } else {
          llNoziyuan.setVisibility(View.VISIBLE);
          pullLayout.setRefreshing(false);
          mRecyclerView.setVisibility(View.GONE);
        }
      }

      @Override
      public void onFailure(Object tag) {
        super.onFailure(tag);
        LoadingDialog.dismiss(AddResActivity.this);
        llNoziyuan.setVisibility(View.VISIBLE);
        pullLayout.setRefreshing(false);
        mRecyclerView.setVisibility(View.GONE);
      }
    };
    getAllResShopRequest.execute(this);
    LoadingDialog.show(this, "正在加载...");
  }

  /**
   * Handles messages whose what equals SDK_PAY_FLAG. obj must be a Map<String, String> of pay
   * results, or the cast fails. All other what values are ignored.
   */
  private Handler mHandler = new Handler() {
    public void handleMessage(Message msg) {
      switch (msg.what) {
        case SDK_PAY_FLAG: {
          PayResult payResult = new PayResult((Map<String, String>) msg.obj);
          /**
           * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
           */
          String resultInfo = payResult.getResult();// 同步返回需要验证的信息
          String resultStatus = payResult.getResultStatus();
          // 判断resultStatus 为9000则代表支付成功
          if (TextUtils.equals(resultStatus, "9000")) {
            // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
            Toast.makeText(AddResActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
          } else {
            // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
            Toast.makeText(AddResActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
          }
          break;
        }
        default:
          break;
      }
    }

    ;
  };

  private void setAliPay(int id, double price) {

  }

  private void setWeixinPay(int id, double price) {
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Releases the WeChat API object registered in initViewsAndEvents.
    iwxapi.detach();
  }

  /**
   * ll_type and ll_nianji open the same popup, which holds both the type and the grade choices.
   */
  @OnClick({R.id.ll_type, R.id.ll_nianji, R.id.ll_back})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.ll_back:
        finish();
        break;
      case R.id.ll_type:
        if (ClickUtils.isClickAllowed()) {
          showchoseWindow(view);
        }
        break;
      case R.id.ll_nianji:
        if (ClickUtils.isClickAllowed()) {
          showchoseWindow(view);
        }
        break;
    }
  }

  /**
   * Inflates a fresh layout on each call, so the radio buttons start from the layout's own checked
   * state rather than from the last choice.
   */
  private void showchoseWindow(View view) {
    View contentView = LayoutInflater.from(this).inflate(R.layout.chose_resources_type, null);
    final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT, true);
    RadioGroup rg_type = contentView.findViewById(R.id.rg_type);
    RadioButton rb_all_type = contentView.findViewById(R.id.rb_all_type);
    RadioButton rb_tb_type = contentView.findViewById(R.id.rb_tb_type);
    RadioButton rb_ky_type = contentView.findViewById(R.id.rb_ky_type);
    RadioButton rb_zx_type = contentView.findViewById(R.id.rb_zx_type);
    RadioGroup rg_grade = contentView.findViewById(R.id.rg_grade);
    RadioButton rb_all_grade = contentView.findViewById(R.id.rb_all_grade);
    RadioButton rb_qi_grade = contentView.findViewById(R.id.rb_qi_grade);
    RadioButton rb_ba_grade = contentView.findViewById(R.id.rb_ba_grade);
    RadioButton rb_jiu_grade = contentView.findViewById(R.id.rb_jiu_grade);
    Button btn_queding = contentView.findViewById(R.id.btn_queding);
    View empty_view = contentView.findViewById(R.id.empty_view);
    // Filters are read and the list reloaded on every dismissal, whether it comes from the confirm
    // button, the empty area or an outside tap. If no button in a group is checked, that filter
    // and its label keep their previous values. Example: with rb_tb_type and rb_ba_grade checked,
    // mType becomes "0", mGrade becomes "8", and the request goes out with type "0" and ids "8".
    popupWindow.setOnDismissListener(() -> {
      if (rb_all_type.isChecked()) {
        mType = "";
        tvType.setText("全部");
      } else if (rb_tb_type.isChecked()) {
        mType = "0";
        tvType.setText("同步练习");
      } else if (rb_ky_type.isChecked()) {
        mType = "1";
        tvType.setText("口语考试");
      } else if (rb_zx_type.isChecked()) {
        mType = "2";
        tvType.setText("专项训练");
      }
      if (rb_all_grade.isChecked()) {
        mGrade = "";
        tvGradeid.setText("全部");
      } else if (rb_qi_grade.isChecked()) {
        mGrade = "7";
        tvGradeid.setText("七年级");
      } else if (rb_ba_grade.isChecked()) {
        mGrade = "8";
        tvGradeid.setText("八年级");
      } else if (rb_jiu_grade.isChecked()) {
        mGrade = "9";
        tvGradeid.setText("九年级");
      }
      getAllResShopList(true, mType, mGrade);
    });
    // Tapping the empty area below the choices closes the popup, just as the confirm button does.
    empty_view.setOnClickListener(v -> popupWindow.dismiss());
    btn_queding.setOnClickListener(v -> {
      popupWindow.dismiss();
    });
    popupWindow.setBackgroundDrawable(new BitmapDrawable());
    // 点击外部可关闭
    popupWindow.setOutsideTouchable(true);
    popupWindow.setTouchable(true);
    // Anchored directly below the tapped filter bar.
    popupWindow.showAsDropDown(view, 0, 0);
  }
}
