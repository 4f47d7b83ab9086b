/*
 * Shows the resources under one catalogue entry as a list and lets the user open, download or pay
 * for them. Each onResume fetches the list by the intent's catalogue id. setAllData flattens the
 * five lists in the response into shopTypeBeans, and the adapter's child clicks route by each
 * row's source type to a practice screen, a media download, a payment popup or a history fold-out.
 * A download fetches every media URL of one resource with its own DownloadFileCallBack, counting
 * started and finished files in count and succeed under a batch number, while isDownloading blocks
 * other row actions. Purchases go through WeChat or Alipay, after which checkPaySucceed stores a
 * per-commodity-and-user flag in default SharedPreferences and redraws the list.
 */
package com.dorvetec.yzy.view.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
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

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alipay.sdk.app.PayTask;
import com.dorvetec.yzy.AppConstants;
import com.dorvetec.yzy.R;
import com.dorvetec.yzy.adapter.ResListByMLidAdapter;
import com.dorvetec.yzy.apputils.ACache;
import com.dorvetec.yzy.apputils.BitmapUtils;
import com.dorvetec.yzy.apputils.TimeUtils;
import com.dorvetec.yzy.apputils.ViewUtils;
import com.dorvetec.yzy.apputils.logger.Logger;
import com.dorvetec.yzy.base.BaseActivity;
import com.dorvetec.yzy.eventbus.EventCenter;
import com.dorvetec.yzy.manager.ShuoBaUserManner;
import com.dorvetec.yzy.messagebus.MessageBusBase;
import com.dorvetec.yzy.model.payentity.AliPayEntity;
import com.dorvetec.yzy.model.payentity.PayResult;
import com.dorvetec.yzy.model.payentity.WeiXinPayEntity;
import com.dorvetec.yzy.model.testdetails.AllShopTypeBean;
import com.dorvetec.yzy.model.testdetails.TestDataResponse;
import com.dorvetec.yzy.model.testdetails.Testbody;
import com.dorvetec.yzy.model.word.SentenceBook;
import com.dorvetec.yzy.net.basenet.ResponseBase;
import com.dorvetec.yzy.net.request.AddResRequest;
import com.dorvetec.yzy.net.request.CheckPaySucceedRequest;
import com.dorvetec.yzy.net.request.DownTestDataRequest;
import com.dorvetec.yzy.net.request.GetAliPayRequest;
import com.dorvetec.yzy.net.request.GetEnglishTestByIdRequest;
import com.dorvetec.yzy.net.request.GetExamHistoryRequest;
import com.dorvetec.yzy.net.request.GetResListBymuluidRequest;
import com.dorvetec.yzy.net.request.GetSentenceTextHistoryRequest;
import com.dorvetec.yzy.net.request.GetWEXINPAYResquest;
import com.dorvetec.yzy.net.response.AddResResponse;
import com.dorvetec.yzy.net.response.CheckResponse;
import com.dorvetec.yzy.net.response.ResListByMuluIdResponse;
import com.dorvetec.yzy.net.response.SentenceBookEntity;
import com.dorvetec.yzy.net.response.SentenceTextHistoryResponse;
import com.dorvetec.yzy.widegt.LoadingDialog;
import com.dorvetec.yzy.widegt.refreshlayout.SwipeRefreshLayout;
import com.dorvetec.yzy.widegt.refreshlayout.SwipeRefreshLayoutDirection;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.FileCallback;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

public class ResourceListActivity extends BaseActivity {
    /**
     * Views in this group are bound by ButterKnife from the layout returned by
     * getContentViewLayoutID. The download code null-checks llDownloadView and tvDownloadnum
     * before each use.
     */
    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    /**
     * Pull-to-refresh container around the list. It is hidden whenever the list request yields no
     * data, and tvWushuju is shown in its place.
     */
    @BindView(R.id.pull_layout)
    SwipeRefreshLayout pullLayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Empty-state text. It is shown on a null response, null data or a failed list request, and
     * hidden again once data arrives.
     */
    @BindView(R.id.tv_wushuju)
    TextView tvWushuju;
    /**
     * Download progress label in the form "finished/started". For example, it reads "3/5" after
     * three of five queued files have arrived.
     */
    @BindView(R.id.tv_downloadnum)
    TextView tvDownloadnum;
    /**
     * Progress area. It is made visible when a download batch starts and hidden on completion, on
     * error, or when there turns out to be nothing to fetch.
     */
    @BindView(R.id.ll_downloadView)
    LinearLayout llDownloadView;
    @BindView(R.id.ll_back)
    RelativeLayout llBack;
    /**
     * Created once in initViewsAndEvents with mExampaperType, freeTotal, commodityId and
     * resourceBundleId. Later reloads refill the same shopTypeBeans list object that the adapter
     * holds.
     */
    private ResListByMLidAdapter mAdapter;
    /**
     * Flat row list rebuilt by setAllData. Click positions from the adapter index straight into
     * it, so its order must stay the same as the adapter's data.
     */
    private List<AllShopTypeBean> shopTypeBeans;// 章节下的所有资源
    /**
     * Cache opened under the name "resource_down". A resource id or media URL stored with the
     * value "true" records a completed download.
     */
    private ACache mCache;
    // 权限申请
    private RxPermissions mRxPermissions;
    /**
     * Both values come from the launching intent. mMuluid selects the catalogue for the list
     * request, and mExampaperType goes to the adapter and to MoShiXuanZeActivity.launch.
     */
    private String mMuluid, mExampaperType;
    /**
     * Current user id, read once at start. It is placed in the link that weixinShare sends.
     */
    private String userId;
    /**
     * Default preferences receive two kinds of entries from this class. commodityId+userId maps to
     * 1 or 0 after an ownership check, and each downloaded media URL maps to the local path of its
     * file.
     */
    private SharedPreferences sprefs;
    /**
     * count is the number of DownloadFileCallBack objects created in the current batch, and
     * succeed is how many of them finished. freeTotal comes from the intent and is only passed to
     * the adapter.
     */
    private int count = 0, succeed = 0, freeTotal = 0;
    // Number of the current download batch. Callbacks from an earlier batch are ignored.
    private int batch = 0;
    /**
     * A salesPrice of 0 marks the resource as free. The clock button and a 600 download status
     * then add it without payment, and a tier whose price is 0 is hidden in the payment popup.
     */
    private double salesPrice = 0;// 目录商品价格1
    private double salesPriceTwo = 0;// 目录商品价格2
    private double salesPriceThree = 0;// 目录商品价格3
    /**
     * Validity periods in days for the three price tiers, shown next to each price.
     * serviceValidity is also shown in the free-add popup.
     */
    private int serviceValidity = 0;
    private int serviceValidityThree = 0;
    private int serviceValidityTwo = 0;
    /**
     * commodityId is a string built from an int extra and keys every request and the ownership
     * flag. priceType holds "1", "2" or "3" for the tier picked in cPayPopWindow, and price holds
     * that tier's amount.
     */
    private String commodityId = "", title = "", priceType, resourceBundleId;
    private double price;
    /**
     * Last response from DownTestDataRequest. It is overwritten by each exam-paper download
     * request.
     */
    private TestDataResponse mTestDataResponse;
    /**
     * Set while a batch of media files is downloading. The answer, download and clock buttons do
     * nothing while it is true.
     */
    private boolean isDownloading = false;
    /**
     * Message what-code used when the Alipay result map is handed from the payment thread to
     * mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Edge length in pixels of the square thumbnail attached to the WeChat share.
     */
    private static final int THUMB_SIZE = 150;
    //微信支付
    private IWXAPI iwxapi;
    // 是否首次加载，如果是则需要加载LoadingDialog
    private boolean isFrist = true;
    //支付宝支付
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        // The handler is created with the no-argument constructor while the activity is
        // constructed, so this runs on the main thread and can show toasts. On status "9000" it
        // toasts success and re-queries ownership with checkPaySucceed; any other status only
        // toasts failure.
        @SuppressWarnings("unused")
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    // Only the status is examined. resultInfo is read but not used for the
                    // decision.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(ResourceListActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                        checkPaySucceed();
                    } else {
                        Toast.makeText(ResourceListActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };
    /**
     * Opts in to event-bus delivery to onMessageComing, which is the only path here that reacts to
     * a WeChat payment.
     */
    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_resource_mu_lu_id;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        // Reads the catalogue and price data from the intent, sets up pull-to-refresh and the
        // adapter, and wires the row child clicks. The list itself is loaded first in onResume,
        // not here.
        mRxPermissions = new RxPermissions(this);
        shopTypeBeans = new ArrayList<AllShopTypeBean>();
        userId = ShuoBaUserManner.getInstance().getUserId();
        // A single WeChat API instance is created and registered with the same app id. It serves
        // both the share and the payment requests and is detached in onDestroy.
        iwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        iwxapi.registerApp("YOUR_WECHAT_APP_ID");
        sprefs = PreferenceManager.getDefaultSharedPreferences(mContext);
        // Download markers live in this named cache rather than in sprefs.
        mCache = ACache.get(ResourceListActivity.this, "resource_down");
        if (getIntent() != null) {
            mMuluid = getIntent().getStringExtra("muluid");
            title = getIntent().getStringExtra("homeworkName");
            mExampaperType = getIntent().getStringExtra("exampaperType");
            title = getIntent().getStringExtra("titleName");
            getIntent().getIntExtra("isbuy", 0);
            // A missing extra leaves the numeric fields at 0. A salesPrice of 0 then makes every
            // purchase path behave as free.
            freeTotal = getIntent().getIntExtra("freeTotal",0);
            salesPrice = getIntent().getDoubleExtra("salesPrice", 0);// 目录商品价格1
            salesPriceTwo = getIntent().getDoubleExtra("salesPriceTwo", 0);// 目录商品价格2
            salesPriceThree = getIntent().getDoubleExtra("salesPriceThree", 0);// 目录商品价格3
            resourceBundleId = getIntent().getStringExtra("resourceBundleId");
            serviceValidity = getIntent().getIntExtra("serviceValidity", 0);
            serviceValidityThree = getIntent().getIntExtra("serviceValidityThree", 0);
            serviceValidityTwo = getIntent().getIntExtra("serviceValidityTwo", 0);
            // commodityId starts as "", so appending the int extra yields its decimal text. For
            // example, 42 gives "42", and a missing extra gives "0".
            commodityId += getIntent().getIntExtra("commodityId", 0);
            tvTitle.setText(title);
        }

        pullLayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light, android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        // Only the pull-down gesture from the top is enabled. The listener still checks the
        // direction and reloads with the loading dialog shown.
        pullLayout.setDirection(SwipeRefreshLayoutDirection.TOP);
        // 刷新
        pullLayout.setOnRefreshListener(direction -> {
            if (direction == SwipeRefreshLayoutDirection.TOP) {
                getResourseListByidlist(true);
            }
        });

        mAdapter = new ResListByMLidAdapter(mContext, R.layout.resource_list_item, shopTypeBeans, mExampaperType, freeTotal, commodityId + "", resourceBundleId);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        // The answer, download and clock cases are skipped while isDownloading is set. Every case
        // reads shopTypeBeans.get(position), so position must be valid for the current list.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.ig_resource_answer: {// 答题
                    if (!isDownloading) {
                        // Routes by source type. sentence, englishText and yanjiang open their
                        // screens with resource id, name and commodityId; exampaper goes through
                        // MoShiXuanZeActivity.launch with "0"; vocabulary goes through
                        // ChoseWordTypeActivity2 with an empty last argument. book and unknown
                        // types do nothing.
                        if ("sentence".equals(shopTypeBeans.get(position).getSrcType())) {
                            Intent intent = new Intent(ResourceListActivity.this, WordOneBiteActivity.class);
                            intent.putExtra("shopResourceId", shopTypeBeans.get(position).getResourceId());
                            intent.putExtra("shopResourceName", shopTypeBeans.get(position).getResourceName());
                            intent.putExtra("commodityId", commodityId);
                            startActivity(intent);

                        } else if ("exampaper".equals(shopTypeBeans.get(position).getSrcType())) {
                            // 答题
                            MoShiXuanZeActivity.launch(this, shopTypeBeans.get(position), position, mExampaperType, "0", commodityId);
                        } else if ("englishText".equals(shopTypeBeans.get(position).getSrcType())) {
                            Intent intent = new Intent(ResourceListActivity.this, ChoseSentenceTypeActivity.class);
                            intent.putExtra("shopResourceId", shopTypeBeans.get(position).getResourceId());
                            intent.putExtra("shopResourceName", shopTypeBeans.get(position).getResourceName());
                            intent.putExtra("commodityId", commodityId);
                            startActivity(intent);
                        } else if ("yanjiang".equals(shopTypeBeans.get(position).getSrcType())) {
                            Intent intent = new Intent(ResourceListActivity.this, YanJiangActivity.class);
                            intent.putExtra("shopResourceId", shopTypeBeans.get(position).getResourceId());
                            intent.putExtra("shopResourceName", shopTypeBeans.get(position).getResourceName());
                            intent.putExtra("commodityId", commodityId);
                            startActivity(intent);
                        } else if ("book".equals(shopTypeBeans.get(position).getSrcType())) {
                            // 图书类资源不做处理
                        } else if ("vocabulary".equals(shopTypeBeans.get(position).getSrcType())) {
                            ChoseWordTypeActivity2.launch(this, shopTypeBeans.get(position).getResourceId(),
                                    shopTypeBeans.get(position).getResourceName(), "");
                        }
                    }
                    break;
                }
                case R.id.ig_resource_download: {// 下载
                    if (!isDownloading) {
                        // Only exampaper (mode 1) and englishText (mode 2) have downloadable
                        // media. Other source types ignore the download button.
                        if ("exampaper".equals(shopTypeBeans.get(position).getSrcType())) {
                            // 下载用户文件
                            // 判断权限
                            requestPermissions(position, 1);
                        } else if ("englishText".equals(shopTypeBeans.get(position).getSrcType())) {
                            // 下载用户文件
                            // 判断权限
                            requestPermissions(position, 2);
                        }
                    }
                    break;
                }
                case R.id.ig_resource_clock: {// 提醒我
                    if (!isDownloading) {
                        // Free resources get the one-tap add popup. Priced ones get the payment
                        // popup that suits the user's kind.
                        if (salesPrice == 0) {
                            // 免费,弹出免费添加窗口
                            showMianfeiPopupwindow(view);
                        } else {
                            // 弹出
                            showZhifuPopupwindow(view);
                        }
                    }
                    break;
                }
                case R.id.iv_jiantou: {// 展开箭头
                    // 获取view
                    RecyclerView itemRecycler = (RecyclerView) adapter.getViewByPosition(mRecyclerView, position, R.id.itemRecycler);
                    // Tag "1" means collapsed. Tapping fetches the history and flips the tag to
                    // "2" with the up arrow only when data comes back; tag "2" collapses at once.
                    // The tag must be non-null because equals is called on it.
                    if (view.getTag().equals("1")) {
                        if ("exampaper".equals(shopTypeBeans.get(position).getSrcType())) {
                            getExamHistory(commodityId, shopTypeBeans.get(position).getResourceId(), view, itemRecycler);
                        } else {
                            getSentenceTextHistory(commodityId, shopTypeBeans.get(position).getResourceId(), view, itemRecycler);
                        }
                    } else {
                        view.setTag("1");
                        ((ImageView) view).setImageDrawable(getResources().getDrawable(R.drawable.icon_jiantouxia));
                        // Collapsing passes null data and false to the adapter with mode 1,
                        // whichever source type the row has.
                        mAdapter.setItemRecycler(null, false, itemRecycler, 1);
                    }
                    break;
                }
            }
        });
    }

    /**
     * Dims the activity to 0.7 alpha and shows a bottom popup with the title, "免费" and the
     * validity days. Confirming calls addRes, and every dismissal restores full brightness through
     * the dismiss listener.
     */
    private void showMianfeiPopupwindow(View view) {
        setPingMuValue(0.7f);
        View popView = LayoutInflater.from(this).inflate(R.layout.buy_empty, null);
        // The last argument makes the popup focusable, so it takes touches and the back key.
        // setOutsideTouchable below lets a tap outside close it.
        final PopupWindow window = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        ImageView close = popView.findViewById(R.id.ig_cha);
        TextView tvShopname = popView.findViewById(R.id.tv_shopname);
        TextView tvShopPrice = popView.findViewById(R.id.tv_shopprice);
        TextView tvServiceTime = popView.findViewById(R.id.tv_server_time);
        TextView tv_pay = popView.findViewById(R.id.tv_pay);

        // 商品名称
        tvShopname.setText(title);
        // 实付款
        tvShopPrice.setText("免费");
        tvServiceTime.setText("有效期" + serviceValidity + "天");
        //付款
        tv_pay.setOnClickListener(v -> {
            // addRes runs before dismiss. The request is already on its way when the dismiss
            // listener restores brightness.
            addRes();
            window.dismiss();
        });
        close.setOnClickListener(v -> window.dismiss());
        window.setOnDismissListener(() -> setPingMuValue(1f));
        window.setOutsideTouchable(true);
        window.setTouchable(true);
        window.setAnimationStyle(R.style.anim_paychose_select);
        window.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    @Override
    protected void onMessageComing(EventCenter eventCenter) {
        super.onMessageComing(eventCenter);
        if (eventCenter.getEventCode() == MessageBusBase.MESSAGE_PAY_SUCCEED) {
            // 支付操作
            checkPaySucceed();

        }
    }

    /**
     * 查询是否有该资源
     */
    private void checkPaySucceed() {
        // Asks the server whether the commodity is owned and stores the answer under
        // commodityId+userId. The flag is 1 only on status 200 and 0 on any other status or on
        // request failure; a null response leaves it unchanged. Each write is followed by a list
        // redraw.
        new CheckPaySucceedRequest(ResourceListActivity.this, commodityId) {
            @Override
            public void onSuccess(Object tag, ResponseBase response) {
                super.onSuccess(tag, response);
                CheckResponse checkResponse = (CheckResponse) response;
                if (checkResponse != null) {
                    if (checkResponse.getStatus() == 200) {
                        // The key is a plain concatenation. For example, commodityId "42" and user
                        // id "7" give the key "427".
                        sprefs.edit().putInt(commodityId + ShuoBaUserManner.getInstance().getUserId(), 1).apply();
                        mAdapter.notifyDataSetChanged();
                    } else if (checkResponse.getStatus() == 600) {
                        sprefs.edit().putInt(commodityId + ShuoBaUserManner.getInstance().getUserId(), 0).apply();
                        mAdapter.notifyDataSetChanged();
                    } else {
                        sprefs.edit().putInt(commodityId + ShuoBaUserManner.getInstance().getUserId(), 0).apply();
                        mAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailure(Object tag) {
                super.onFailure(tag);
                // A failed check is treated the same as not owned.
                sprefs.edit().putInt(commodityId + ShuoBaUserManner.getInstance().getUserId(), 0).apply();
                mAdapter.notifyDataSetChanged();
            }
        }.execute(this);
    }

    /**
     * 添加资源
     */
    private void addRes() {
        // Adds the commodity without payment. Code 200 sets the flag to 1 and redraws; 406 and
        // other codes only show a message and leave the flag as it was; request failure writes 0.
        new AddResRequest(ResourceListActivity.this, commodityId) {
            @Override
            public void onSuccess(Object tag, ResponseBase response) {
                super.onSuccess(tag, response);
                // The loading dialog is dismissed on every callback path because it is shown right
                // after the request starts.
                LoadingDialog.dismiss(ResourceListActivity.this);
                AddResResponse addResResponse = (AddResResponse) response;
                if (addResResponse != null) {
                    if (addResResponse.getCode() == 200) {
                        ViewUtils.showMessage("添加成功");
                        sprefs.edit().putInt(commodityId + ShuoBaUserManner.getInstance().getUserId(), 1).apply();
                        mAdapter.notifyDataSetChanged();
                    } else if (addResResponse.getCode() == 406) {
                        // Code 406 only reports that the resource already exists. It does not
                        // write the ownership flag.
                        ViewUtils.showMessage("资源已存在,无需再次添加");
                    } else {
                        ViewUtils.showMessage("添加失败");
                    }
                }
            }

            @Override
            public void onFailure(Object tag) {
                super.onFailure(tag);
                sprefs.edit().putInt(commodityId + ShuoBaUserManner.getInstance().getUserId(), 0).apply();
                mAdapter.notifyDataSetChanged();
                LoadingDialog.dismiss(ResourceListActivity.this);
                ViewUtils.showMessage("添加失败");
            }
        }.execute(this);
        // Shown after execute returns, so the dialog covers the wait for the response.
        LoadingDialog.show(ResourceListActivity.this, "正在加载...");
    }

    /**
     * 弹出支付方式选择窗口
     */
    private void showZhifuPopupwindow(View view) {
        // getIsAppUser equal to 1 selects the pay-now popup. Any other value selects the
        // share-or-activation-code popup.
        if (ShuoBaUserManner.getInstance().getIsAppUser() == 1) {// c端用户
            cPayPopWindow(view);
        } else {// b端用户
            bPayPopWindow(view);
        }
    }

    /**
     * b端用户的支付弹窗
     */
    private void bPayPopWindow(View view) {
        // Offers two choices: send a WeChat share that asks someone else to pay, or open
        // ActivationCodeActivity. Each choice closes the popup first, which restores brightness
        // through the dismiss listener.
        setPingMuValue(0.7f);
        View popView = LayoutInflater.from(this).inflate(R.layout.chose_bcpay_type, null);
        // 获取申请的布局 宽 高 获取焦点
        final PopupWindow window = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        ImageView close = popView.findViewById(R.id.ig_finish);
        TextView jiazhang = popView.findViewById(R.id.tv_seljiazahng);
        TextView huoma = popView.findViewById(R.id.tv_seljihuoma);
        // 添加pop窗口关闭事件
        window.setOnDismissListener(() -> setPingMuValue(1f));
        jiazhang.setOnClickListener(v -> {
            window.dismiss();
            weixinShare();
        });
        huoma.setOnClickListener(v -> {
            window.dismiss();
            //激活码
            Intent intent = new Intent(this, ActivationCodeActivity.class);
            startActivity(intent);
        });
        close.setOnClickListener(v -> window.dismiss());
        //设置pop相关
        window.setOutsideTouchable(true);
        window.setTouchable(true);
        // 加载动画
        window.setAnimationStyle(R.style.anim_paychose_select);
        // 设置
        window.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 微信分享
     */
    private void weixinShare() {
        // Builds a web-page message whose link carries userId, commodityId and the current time.
        // Title and description come from the catalogue title. The message goes to a WeChat chat
        // if the app is installed; otherwise only a message is shown.
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = "http://share.example/v20/resourceWxPay.html?userId=" + userId + "&" + "commodityId=" + commodityId + "&" + TimeUtils.getTime();
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = "帮我开通学习" + title + "学习资源";
        // The drawable is scaled to a THUMB_SIZE square (150 by 150) and the full-size bitmap is
        // recycled right after. Only the scaled copy is encoded into thumbData.
        Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.drawable.send_img);
        Bitmap thumbBmp = Bitmap.createScaledBitmap(thumb, THUMB_SIZE, THUMB_SIZE, true);
        thumb.recycle();
        msg.thumbData = BitmapUtils.Bitmap2Bytes(thumbBmp, true);

        //构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current milliseconds are appended so that each send gets its own transaction string.
        req.transaction = buildTransaction("webpage_res");  //transaction字段用于唯一标识一个请求
        req.message = msg;
        // WXSceneSession sends to a single chat rather than to the timeline.
        req.scene = SendMessageToWX.Req.WXSceneSession;//发送到聊天界面;
        if (!iwxapi.isWXAppInstalled()) {
            ViewUtils.showMessage("请确认设备是否安装微信，或稍后再试");
        } else {
            iwxapi.sendReq(req);
        }
    }


    /**
     * Appends the current time in milliseconds to type. For example, "webpage_res" at 12345 ms
     * gives "webpage_res12345"; a null type gives the bare number.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * c端用户的支付弹窗
     */
    private void cPayPopWindow(View view) {
        // Shows up to three price tiers and a WeChat or Alipay choice. Tier 1 is preselected on
        // open, with price = salesPrice and priceType "1". Tiers 2 and 3 are hidden when their
        // price is 0. Tapping a tier writes price and priceType into the fields and moves the
        // highlight.
        setPingMuValue(0.7f);
        View popView = LayoutInflater.from(this).inflate(R.layout.chose_pay_type, null);
        // 获取申请的布局 宽 高 获取焦点
        final PopupWindow window = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        ImageView close = popView.findViewById(R.id.ig_cha);
        TextView tvShopname = popView.findViewById(R.id.tv_shopname);
        TextView tv_pay = popView.findViewById(R.id.tv_pay);
        TextView tvServiceTimeOne = popView.findViewById(R.id.tv_server_time_1);
        TextView tvServiceTimeTwo = popView.findViewById(R.id.tv_server_time_2);
        TextView tvServiceTimeThree = popView.findViewById(R.id.tv_server_time_3);
        TextView tvShopPriceOne = popView.findViewById(R.id.tv_shopprice_1);
        TextView tvShopPriceTwo = popView.findViewById(R.id.tv_shopprice_2);
        TextView tvShopPriceThree = popView.findViewById(R.id.tv_shopprice_3);
        LinearLayout llOne = popView.findViewById(R.id.ll_one);
        LinearLayout llTwo = popView.findViewById(R.id.ll_two);
        LinearLayout llThree = popView.findViewById(R.id.ll_three);
        llOne.setBackground(getResources().getDrawable(R.drawable.icon_pricetip_y));
        price = salesPrice;
        priceType = "1";
        if (salesPriceTwo == 0) {
            llTwo.setVisibility(View.GONE);
        } else {
            llTwo.setVisibility(View.VISIBLE);
        }
        if (salesPriceThree == 0) {
            llThree.setVisibility(View.GONE);
        } else {
            llThree.setVisibility(View.VISIBLE);
        }
        // Each tier listener overwrites the shared fields. The Pay button reads whichever tier was
        // tapped last.
        llOne.setOnClickListener(v -> {
            price = salesPrice;
            priceType = "1";
            llOne.setBackground(getResources().getDrawable(R.drawable.icon_pricetip_y));
            llTwo.setBackground(getResources().getDrawable(R.drawable.icon_pricetip_n));
            llThree.setBackground(getResources().getDrawable(R.drawable.icon_pricetip_n));
        });
        llTwo.setOnClickListener(v -> {
            price = salesPriceTwo;
            priceType = "2";
            llOne.setBackground(getResources().getDrawable(R.drawable.icon_pricetip_n));
            llTwo.setBackground(getResources().getDrawable(R.drawable.icon_pricetip_y));
            llThree.setBackground(getResources().getDrawable(R.drawable.icon_pricetip_n));
        });
        llThree.setOnClickListener(v -> {
            price = salesPriceThree;
            priceType = "3";
            llOne.setBackground(getResources().getDrawable(R.drawable.icon_pricetip_n));
            llTwo.setBackground(getResources().getDrawable(R.drawable.icon_pricetip_n));
            llThree.setBackground(getResources().getDrawable(R.drawable.icon_pricetip_y));
        });
        RadioGroup radioGroup = popView.findViewById(R.id.rg_zhifu);
        RadioButton wexinPay = popView.findViewById(R.id.weixin);
        RadioButton zhifubaoPay = popView.findViewById(R.id.zhifubao);
        // Both radio buttons get an empty drawable in place of their default indicator.
        wexinPay.setButtonDrawable(new BitmapDrawable((Bitmap) null));
        zhifubaoPay.setButtonDrawable(new BitmapDrawable((Bitmap) null));
        tvServiceTimeOne.setText(serviceValidity + "天");
        tvServiceTimeTwo.setText(serviceValidityTwo + "天");
        tvServiceTimeThree.setText(serviceValidityThree + "天");
        // Prices are printed with the default double-to-string conversion. For example, 19.9 shows
        // "19.9" and 20 shows "20.0".
        tvShopPriceOne.setText(salesPrice + "");
        tvShopPriceTwo.setText(salesPriceTwo + "");
        tvShopPriceThree.setText(salesPriceThree + "");
        // 目录标题
        tvShopname.setText(title);
        // Pay passes the stored tier and "0" as src_type. If neither radio button is checked,
        // nothing happens and the popup stays open.
        tv_pay.setOnClickListener(v -> {
            if (wexinPay.isChecked()) {// 调用微信支付
                setWeixinPay(commodityId, price, "0", priceType);
                window.dismiss();
            } else if (zhifubaoPay.isChecked()) {// 调用支付宝支付
                setAliPay(commodityId, price, "0", priceType);
                window.dismiss();
            }
        });
        close.setOnClickListener(v -> window.dismiss());
        window.setOnDismissListener(() -> setPingMuValue(1f));
        //设置pop相关
        window.setOutsideTouchable(true);
        window.setTouchable(true);
        // 加载动画
        window.setAnimationStyle(R.style.anim_paychose_select);
        // 设置
        window.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 支付宝支付
     */
    private void setAliPay(String commodityId, double price, String src_type, String priceType) {
        // Gets a signed order string from the server for the chosen tier, then calls PayTask.payV2
        // on a new thread because that call blocks until the Alipay flow ends. A response without
        // status 200 shows "支付失败", and a request failure is silent.
        new GetAliPayRequest(ResourceListActivity.this, price, commodityId, src_type, priceType) {
            @Override
            public void onSuccess(Object tag, ResponseBase response) {
                super.onSuccess(tag, response);
                AliPayEntity aliPayEntity = (AliPayEntity) response;
                if (aliPayEntity != null && aliPayEntity.getStatus() == 200) {
                    String paystring = aliPayEntity.getPayString();
                    Runnable payRunnable = new Runnable() {

                        @Override
                        public void run() {
                            PayTask alipay = new PayTask(ResourceListActivity.this);
                            // The second argument tells the Alipay SDK to show its own loading
                            // indicator while paying.
                            Map<String, String> result = alipay.payV2(paystring, true);
                            Log.i("msp", result.toString());

                            Message msg = new Message();
                            msg.what = SDK_PAY_FLAG;
                            msg.obj = result;
                            // Hands the result map back to the main thread, where handleMessage
                            // decides success from its status.
                            mHandler.sendMessage(msg);
                        }
                    };
                    // 在子线程中调起支付
                    Thread payThread = new Thread(payRunnable);
                    payThread.start();
                } else {
                    ViewUtils.showMessage("支付失败");
                }
            }

            @Override
            public void onFailure(Object tag) {
                super.onFailure(tag);
            }
        }.execute(this);
    }

    /**
     * 微信支付
     */
    private void setWeixinPay(String commodityId, double price, String src_type, String priceType) {
        // Copies the server's prepay fields into a PayReq and passes it to WeChat if the app is
        // installed. This method does not wait for the result; this activity reacts to WeChat
        // payment only through MESSAGE_PAY_SUCCEED in onMessageComing.
        new GetWEXINPAYResquest(ResourceListActivity.this, price, commodityId, src_type, priceType) {
            @Override
            public void onSuccess(Object tag, ResponseBase response) {
                super.onSuccess(tag, response);
                WeiXinPayEntity weiXinPayEntity = (WeiXinPayEntity) response;
                if (weiXinPayEntity != null && weiXinPayEntity.getStatus() == 200) {
                    WeiXinPayEntity.WXPAYEntity wxPayEntity = weiXinPayEntity.getAppPayResponse();
                    PayReq request = new PayReq();
                    request.appId = wxPayEntity.getAppId();
                    request.partnerId = wxPayEntity.getPartnerId();
                    request.prepayId = wxPayEntity.getPrepayId();
                    request.nonceStr = wxPayEntity.getNonceStr();
                    request.timeStamp = wxPayEntity.getTimeStamp();
                    // Fixed package value that the WeChat app-payment request expects.
                    request.packageValue = "Sign=WXPay";
                    request.sign = wxPayEntity.getPaySign();
                    if (!iwxapi.isWXAppInstalled()) {
                        ViewUtils.showMessage("支付失败，请确认设备是否安装微信，或稍后再试");
                    } else {
                        iwxapi.sendReq(request);
                    }
                } else {
                    // Responses without status 200 are only logged. The user sees no message.
                    Logger.e(response.getMessage());
                }
            }

            @Override
            public void onFailure(Object tag) {
                super.onFailure(tag);
                Logger.e(tag.toString());
            }
        }.execute(this);
    }

    /**
     * 设置屏幕亮暗
     */
    private void setPingMuValue(float bgAlpha) {
        // Sets the alpha of the whole activity window. The popups call this with 0.7 when shown
        // and 1 when dismissed.
        Window window = getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();
        windowParams.alpha = bgAlpha;
        window.setAttributes(windowParams);
    }

    @SuppressLint("SdCardPath")
    private void requestPermissions(final int position, final int src_type) {
        // RxPermissions emits one boolean that is true only when both storage permissions are
        // granted. On a refusal, a dialog explains the missing permission and nothing is
        // downloaded.
        mRxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        //src_type  1:试卷 2:英语文章
                        if (src_type == 1) {
                            getDOWNDataFromNet(position, 1);
                        } else {
                            getDOWNDataFromNet(position, 2);
                        }
                    } else {
                        // 权限被拒绝
                        new MaterialDialog.Builder(this)
                                .title(getString(R.string.comm_lacks_permission_title))
                                .titleColor(Color.parseColor("#000000"))
                                .content(getString(R.string.comm_lacks_permission_msg_down))
                                .positiveText("确定")
                                .titleGravity(GravityEnum.CENTER)
                                .buttonsGravity(GravityEnum.START)
                                .cancelable(true)
                                .canceledOnTouchOutside(true)
                                .onPositive((dialog, which) -> {
                                    dialog.dismiss();
                                })
                                .build()
                                .show();
                    }
                });
    }

    // 获取材料
    private void getDOWNDataFromNet(final int position, int src_type) {
        // count and succeed are reset and batch is incremented before the request. Every
        // DownloadFileCallBack made from this response therefore carries the new batch number, and
        // results from older callbacks are ignored.
        if (src_type == 1) {
            count = 0;
            succeed = 0;
            batch++;
            new DownTestDataRequest(mContext, shopTypeBeans.get(position).getResourceId(), "80", commodityId) {
                @Override
                public void onSuccess(Object tag, ResponseBase response) {
                    super.onSuccess(tag, response);
                    mTestDataResponse = (TestDataResponse) response;
                    if (mTestDataResponse != null) {
                        if (mTestDataResponse.getStatus() == 200) {
                            // isDownloading is set only once a 200 response arrives, just before
                            // the files are queued.
                            isDownloading = true;
                            // 打开下载进度条布局
                            if (llDownloadView != null) {
                                llDownloadView.setVisibility(View.VISIBLE);
                            }
                            // 开始下载材料
                            List<Testbody> list = mTestDataResponse.getData();
                            // For each test body, the top-level audio URL is queued, or the video
                            // URL if there is no audio. Then each sub-question queues its own
                            // audio, or else its video. Each queued file adds one to count in the
                            // callback's constructor.
                            for (int i = 0; i < list.size(); i++) {
                                //长音频或者长视频
                                if (list.get(i).getDirection_audio() != null) {
                                    //音频
                                    OkHttpUtils.get(list.get(i).getDirection_audio()).tag(this).execute(new DownloadFileCallBack(position, list.get(i).getDirection_audio(), getFileDIRS(), getFileName(list.get(i).getDirection_audio())));
                                } else if (list.get(i).getDirection_video() != null) {
                                    //视频
                                    OkHttpUtils.get(list.get(i).getDirection_video()).tag(this).execute(new DownloadFileCallBack(position, list.get(i).getDirection_video(), getFileDIRS(), getFileName(list.get(i).getDirection_video())));
                                }
                                //子问题音频或者视频
                                if (list.get(i).getQuestions() != null && list.get(i).getQuestions().size() > 0) {
                                    for (int j = 0; j < list.get(i).getQuestions().size(); j++) {
                                        //子问题音频或者视频
                                        if (list.get(i).getQuestions().get(j).getDirection_audio() != null) {
                                            OkHttpUtils.get(list.get(i).getQuestions().get(j).getDirection_audio()).tag(this).execute(new DownloadFileCallBack(position, list.get(i).getQuestions().get(j).getDirection_audio(), getFileDIRS(), getFileName(list.get(i).getQuestions().get(j).getDirection_audio())));
                                        } else if (list.get(i).getQuestions().get(j).getDirection_video() != null) {
                                            OkHttpUtils.get(list.get(i).getQuestions().get(j).getDirection_video()).tag(this).execute(new DownloadFileCallBack(position, list.get(i).getQuestions().get(j).getDirection_video(), getFileDIRS(), getFileName(list.get(i).getQuestions().get(j).getDirection_video())));
                                        }
                                    }
                                } else {
                                    // A body without sub-questions is only logged. Its top-level
                                    // media has already been queued above.
                                    Logger.e("Questions为空");
                                }
                            }
                            // count is still 0 only when no media URL was found. The resource is
                            // then marked as downloaded at once, because no callback will ever do
                            // it.
                            if (count == 0 && succeed == 0) {
                                isDownloading = false;
                                // 关闭下载进度条布局
                                if (llDownloadView != null) {
                                    llDownloadView.setVisibility(View.GONE);
                                }
                                String mcacheName = shopTypeBeans.get(position).getResourceId();
                                mCache.put(mcacheName, "true");// 写入已下载
                                mAdapter.notifyDataSetChanged();
                            }
                        } else if (mTestDataResponse.getStatus() == 600) {
                            isDownloading = false;
                            if (llDownloadView != null) {
                                llDownloadView.setVisibility(View.GONE);
                            }
                            if (salesPrice == 0) {
                                // 免费,直接添加
                                addRes();
                            } else {
                                // 收费, 弹出购买
                                showZhifuPopupwindow(tvTitle);
                            }
                        } else {
                            isDownloading = false;
                            // 关闭下载进度条布局
                            if (llDownloadView != null) {
                                llDownloadView.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        // A null response shows a message and leaves isDownloading and the
                        // progress area as they were.
                        ViewUtils.showMessage("暂无资源");
                    }
                }

                @Override
                public void onFailure(Object tag) {
                    super.onFailure(tag);
                    isDownloading = false;
                    // 关闭下载进度条布局
                    if (llDownloadView != null) {
                        llDownloadView.setVisibility(View.GONE);
                    }
                    Logger.e(tag.toString());
                }
            }.execute(this);
        } else {
            count = 0;
            succeed = 0;
            batch++;
            // English texts queue only the audio paths in each item's relation list. This branch
            // has no video case.
            new GetEnglishTestByIdRequest(this, shopTypeBeans.get(position).getResourceId()) {
                @Override
                public void onSuccess(Object tag, ResponseBase response) {
                    super.onSuccess(tag, response);
                    SentenceBookEntity mSentenceBookEntity = (SentenceBookEntity) response;
                    if (mSentenceBookEntity != null) {
                        // Data that is missing or empty falls through to a check of getCode for
                        // 600, whereas the exam branch checks getStatus.
                        if (mSentenceBookEntity.getData() != null && mSentenceBookEntity.getData().size() > 0) {
                            isDownloading = true;
                            // 打开下载进度条布局
                            if (llDownloadView != null) {
                                llDownloadView.setVisibility(View.VISIBLE);
                            }
                            List<SentenceBook> list = mSentenceBookEntity.getData();

                            for (int i = 0; i < list.size(); i++) {
                                if (list.get(i).getRelationList() != null && list.get(i).getRelationList().size() > 0) {
                                    for (int j = 0; j < list.get(i).getRelationList().size(); j++) {
                                        if (list.get(i).getRelationList().get(j).getAudioPath() != null) {
                                            OkHttpUtils.get(list.get(i).getRelationList().get(j).getAudioPath()).tag(this).execute(new DownloadFileCallBack(position, list.get(i).getRelationList().get(j).getAudioPath(), getFileDIRS(), getFileName(list.get(i).getRelationList().get(j).getAudioPath())));

                                        }
                                    }
                                }
                            }

                            // As in the exam branch, no queued audio means the resource is marked
                            // as downloaded immediately.
                            if (count == 0 && succeed == 0) {
                                isDownloading = false;
                                // 关闭下载进度条布局
                                if (llDownloadView != null) {
                                    llDownloadView.setVisibility(View.GONE);
                                }
                                String mcacheName = shopTypeBeans.get(position).getResourceId();
                                mCache.put(mcacheName, "true");// 写入已下载
                                mAdapter.notifyDataSetChanged();
                            }
                        } else if (mSentenceBookEntity.getCode() == 600) {
                            isDownloading = false;
                            if (llDownloadView != null) {
                                llDownloadView.setVisibility(View.GONE);
                            }
                            if (salesPrice == 0) {
                                // 免费,直接添加
                                addRes();
                            } else {
                                // 收费, 弹出购买
                                showZhifuPopupwindow(tvTitle);
                            }
                        } else {
                            isDownloading = false;
                            // 关闭下载进度条布局
                            if (llDownloadView != null) {
                                llDownloadView.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        ViewUtils.showMessage("暂无资源信息");
                    }
                }

                @Override
                public void onFailure(Object tag) {
                    super.onFailure(tag);
                    isDownloading = false;
                    // 关闭下载进度条布局
                    if (llDownloadView != null) {
                        llDownloadView.setVisibility(View.GONE);
                    }
                    Logger.e(tag.toString());
                }
            }.execute(this);
        }
    }

    /**
     * 获取文件存放地址
     */
    private String getFileDIRS() {
        // Every downloaded file goes into the single directory AppConstants.EXAMANDSENTENCE_PATH.
        // Name clashes are avoided only by getFileName.
        return AppConstants.EXAMANDSENTENCE_PATH;
    }

    /**
     * 获取生成的文件名称
     */
    private String getFileName(String url) {
        // Joins the last two path segments, so same-named files in different server folders get
        // different local names. For example, ".../a1/b2/x.mp3" becomes "b2x.mp3". The URL needs
        // at least one '/', or indexing the split array fails.
        String[] filenames = url.split("/");
        return filenames[filenames.length - 2] + filenames[filenames.length - 1];
    }

    /**
     * There is one instance per media file. Constructing it counts the file and refreshes the
     * progress label. batchNo takes the value of batch when the instance is made, since field
     * initializers run right after the superclass constructor, and this ties the callback to the
     * batch that created it.
     */
    private class DownloadFileCallBack extends FileCallback {
        private String thisurl;
        private int position;
        private final int batchNo = batch;

        private DownloadFileCallBack(int position, String thisurl, String destFileDir, String destFileName) {
            super(destFileDir, destFileName);
            this.thisurl = thisurl;
            this.position = position;
            count++;
            if (tvDownloadnum != null) {
                // The label is set at each construction. While files are being queued it reads,
                // for example, "0/1", "0/2", "0/3".
                tvDownloadnum.setText(succeed + "/" + count);
            }
        }

        @Override
        public void onSuccess(File file, Call call, Response response) {
            // The URL-to-path mapping is saved before the batch check. Files that finish after a
            // newer batch has started are therefore still recorded.
            sprefs.edit().putString(thisurl, file.getPath()).apply();
            if (batchNo != batch) {
                return;
            }
            // 下载完成,拽动进度条
            succeed++;
            if (tvDownloadnum != null) {
                tvDownloadnum.setText(succeed + "/" + count);
            }
            // The batch completes when succeed reaches count. With four files, the fourth success
            // hides the progress area, marks the resource id and this last URL as "true" in
            // mCache, and redraws. Only the final file's URL is written to mCache.
            if (count == succeed) {
                isDownloading = false;
                // 关闭下载进度条布局
                if (llDownloadView != null) {
                    llDownloadView.setVisibility(View.GONE);
                }
                String mcacheName = shopTypeBeans.get(position).getResourceId();
                mCache.put(mcacheName, "true");// 写入已下载
                mCache.put(thisurl, "true");// 写入已下载
                mAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onError(Call call, Response response, Exception e) {
            // One failed file ends the batch's busy state and shows a retry message. succeed can
            // then no longer reach count, so the resource is not marked as downloaded even if the
            // remaining files arrive.
            super.onError(call, response, e);
            if (batchNo != batch) {
                return;
            }
            isDownloading = false;
            // 关闭下载进度条布局
            if (llDownloadView != null) {
                llDownloadView.setVisibility(View.GONE);
            }
            // Closes any loading dialog still showing, as well as hiding the progress area.
            LoadingDialog.dismiss(ResourceListActivity.this);
            ViewUtils.showMessage("下载失败,请返回重试...");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the list each time the screen resumes. Only the first load shows the loading
        // dialog; later loads update silently.
        if (isFrist) {
            // 首次加载，显示LoadingDialog
            getResourseListByidlist(true);
            isFrist = false;
        } else {
            // 非首次，不显示
            getResourseListByidlist(false);

        }

    }

    /**
     * 获取目录下的资源
     */
    private void getResourseListByidlist(boolean frist) {
        // On success with data, rebuilds shopTypeBeans and hands it to the adapter. A null
        // response, null data or a failed request shows the empty-state text and hides the refresh
        // layout.
        if (frist) {
            // 显示LoadingDialog
            LoadingDialog.show(ResourceListActivity.this, getResources().getString(R.string.loading));
        }
        // The same four arguments are sent on every load, with "2" as the last one.
        new GetResListBymuluidRequest(ResourceListActivity.this, mMuluid, commodityId, "2") {
            @Override
            public void onSuccess(Object tag, ResponseBase response) {
                super.onSuccess(tag, response);
                LoadingDialog.dismiss(ResourceListActivity.this);
                ResListByMuluIdResponse mResListByMuluIdResponse = (ResListByMuluIdResponse) response;
                if (mResListByMuluIdResponse != null) {
                    if (mResListByMuluIdResponse.getData() != null) {
                        tvWushuju.setVisibility(View.GONE);
                        pullLayout.setVisibility(View.VISIBLE);
                        setAllData(mResListByMuluIdResponse);
                        // setNewData receives the same list object that setAllData has just
                        // refilled.
                        mAdapter.setNewData(shopTypeBeans);
                        mAdapter.notifyDataSetChanged();
                        // The refresh spinner is stopped only on this data-present path.
                        pullLayout.setRefreshing(false);
                    } else {
                        tvWushuju.setVisibility(View.VISIBLE);
                        pullLayout.setVisibility(View.GONE);
                    }

                } else {
                    tvWushuju.setVisibility(View.VISIBLE);
                    pullLayout.setVisibility(View.GONE);
                }

            }

            @Override
            public void onFailure(Object tag) {
                super.onFailure(tag);
                LoadingDialog.dismiss(ResourceListActivity.this);
                tvWushuju.setVisibility(View.VISIBLE);
                pullLayout.setVisibility(View.GONE);

            }
        }.execute(this);


    }

    /**
     * 获取语言记录数据
     */
    private void getSentenceTextHistory(String commodityId, String shopResourceId, View view, RecyclerView itemRecycler) {
        new GetSentenceTextHistoryRequest(ResourceListActivity.this, commodityId, shopResourceId) {
            @Override
            public void onSuccess(Object tag, ResponseBase response) {
                super.onSuccess(tag, response);
                SentenceTextHistoryResponse mTextHistoryResponse = (SentenceTextHistoryResponse) response;
                if (mTextHistoryResponse != null) {
                    if (mTextHistoryResponse.getData() != null && mTextHistoryResponse.getData().size() > 0) {
                        view.setTag("2");
                        ((ImageView) view).setImageDrawable(getResources().getDrawable(R.drawable.icon_jiantoushang));
                        mAdapter.setItemRecycler(mTextHistoryResponse.getData(), true, itemRecycler, 1);
                    } else {
                        ViewUtils.showMessage("无更过记录！");
                    }
                } else {
                    ViewUtils.showMessage("无更过记录！");
                }
            }

            @Override
            public void onFailure(Object tag) {
                super.onFailure(tag);
                ViewUtils.showMessage("获取记录失败！");
            }
        }.execute(this);
    }

    /**
     * 获取历史记录数据
     */
    private void getExamHistory(String commodityId, String shopResourceId, View view, RecyclerView itemRecycler) {
        // Same flow as getSentenceTextHistory, but it uses GetExamHistoryRequest, parses into the
        // same response type and fills the nested list in mode 2.
        new GetExamHistoryRequest(ResourceListActivity.this, commodityId, shopResourceId) {
            @Override
            public void onSuccess(Object tag, ResponseBase response) {
                super.onSuccess(tag, response);
                SentenceTextHistoryResponse mTextHistoryResponse = (SentenceTextHistoryResponse) response;
                if (mTextHistoryResponse != null) {
                    if (mTextHistoryResponse.getData() != null && mTextHistoryResponse.getData().size() > 0) {
                        view.setTag("2");
                        ((ImageView) view).setImageDrawable(getResources().getDrawable(R.drawable.icon_jiantoushang));
                        mAdapter.setItemRecycler(mTextHistoryResponse.getData(), true, itemRecycler, 2);
                    } else {
                        ViewUtils.showMessage("无更过记录！");
                    }
                } else {
                    ViewUtils.showMessage("无更过记录！");
                }
            }

            @Override
            public void onFailure(Object tag) {
                super.onFailure(tag);
                ViewUtils.showMessage("获取记录失败！");
            }
        }.execute(this);
    }

    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        // The back area simply closes the activity.
        finish();
    }

    /**
     * 加载数据
     */
    private void setAllData(ResListByMuluIdResponse mTestResourcesResponse) {
        // Clears the list, then appends exam papers, English texts, sentences, yanjiang entries
        // and vocabulary entries in that order, skipping null or empty lists. With two papers and
        // one English text, positions 0 and 1 are papers and position 2 is the text.
        shopTypeBeans.clear();
        if (mTestResourcesResponse.getData().getExampaperList() != null && mTestResourcesResponse.getData().getExampaperList().size() > 0) {
            for (int i = 0; i < mTestResourcesResponse.getData().getExampaperList().size(); i++) {
                AllShopTypeBean mAllShopTypeBean = new AllShopTypeBean();
                // Exam papers keep the server's answer_type. avg_score is filled from getScore
                // converted to text.
                mAllShopTypeBean.setResourceId(mTestResourcesResponse.getData().getExampaperList().get(i).exampaper_id);
                mAllShopTypeBean.setResourceName(mTestResourcesResponse.getData().getExampaperList().get(i).getTitle());
                mAllShopTypeBean.setSrcType(mTestResourcesResponse.getData().getExampaperList().get(i).src_type);
                mAllShopTypeBean.setAnswerType(mTestResourcesResponse.getData().getExampaperList().get(i).answer_type);
                mAllShopTypeBean.do_rate = mTestResourcesResponse.getData().getExampaperList().get(i).do_rate;
                mAllShopTypeBean.setResourceBundleTitle(mTestResourcesResponse.getData().getExampaperList().get(i).getResourceBundleTitle());
                mAllShopTypeBean.resourceResultList = mTestResourcesResponse.getData().getExampaperList().get(i).resourceResultList;
                mAllShopTypeBean.scoreRate = mTestResourcesResponse.getData().getExampaperList().get(i).scoreRate;
                mAllShopTypeBean.avg_score = "" + mTestResourcesResponse.getData().getExampaperList().get(i).getScore();
                mAllShopTypeBean.answer_last_time = mTestResourcesResponse.getData().getExampaperList().get(i).answer_last_time;
                mAllShopTypeBean.batchNumber = mTestResourcesResponse.getData().getExampaperList().get(i).batch_number;
                shopTypeBeans.add(mAllShopTypeBean);
            }

        }
        if (mTestResourcesResponse.getData().getEnglishTextList() != null && mTestResourcesResponse.getData().getEnglishTextList().size() > 0) {
            for (int i = 0; i < mTestResourcesResponse.getData().getEnglishTextList().size(); i++) {
                AllShopTypeBean mAllShopTypeBean = new AllShopTypeBean();
                // For English texts, the row's resource id comes from the entry's
                // resource_bundle_id and the row's resource_bundle_id from its resourceId. The
                // answer type is fixed to "3".
                mAllShopTypeBean.setResourceId(mTestResourcesResponse.getData().getEnglishTextList().get(i).resource_bundle_id);
                mAllShopTypeBean.setResourceName(mTestResourcesResponse.getData().getEnglishTextList().get(i).resource_bundle_name);
                mAllShopTypeBean.setSrcType(mTestResourcesResponse.getData().getEnglishTextList().get(i).src_type);
                mAllShopTypeBean.do_rate = mTestResourcesResponse.getData().getEnglishTextList().get(i).do_rate;
                mAllShopTypeBean.resource_bundle_id = mTestResourcesResponse.getData().getEnglishTextList().get(i).resourceId;
                mAllShopTypeBean.resource_bundle_name = mTestResourcesResponse.getData().getEnglishTextList().get(i).resourceName;
                mAllShopTypeBean.setResourceBundleTitle(mTestResourcesResponse.getData().getEnglishTextList().get(i).getResourceBundleTitle());
                mAllShopTypeBean.setAnswerType("3");
                mAllShopTypeBean.resourceResultList = mTestResourcesResponse.getData().getEnglishTextList().get(i).resourceResultList;
                mAllShopTypeBean.scoreRate = mTestResourcesResponse.getData().getEnglishTextList().get(i).scoreRate;
                mAllShopTypeBean.avg_score = mTestResourcesResponse.getData().getEnglishTextList().get(i).avg_score;
                mAllShopTypeBean.answer_last_time = mTestResourcesResponse.getData().getEnglishTextList().get(i).answer_last_time;
                mAllShopTypeBean.batchNumber = mTestResourcesResponse.getData().getEnglishTextList().get(i).batchNumber;
                shopTypeBeans.add(mAllShopTypeBean);
            }

        }
        if (mTestResourcesResponse.getData().getSentenceList() != null && mTestResourcesResponse.getData().getSentenceList().size() > 0) {
            for (int i = 0; i < mTestResourcesResponse.getData().getSentenceList().size(); i++) {
                AllShopTypeBean mAllShopTypeBean = new AllShopTypeBean();
                // Sentence rows map their ids the same way as English texts and also use answer
                // type "3".
                mAllShopTypeBean.setResourceId(mTestResourcesResponse.getData().getSentenceList().get(i).resource_bundle_id);
                mAllShopTypeBean.setResourceName(mTestResourcesResponse.getData().getSentenceList().get(i).resource_bundle_name);
                mAllShopTypeBean.setSrcType(mTestResourcesResponse.getData().getSentenceList().get(i).src_type);
                mAllShopTypeBean.do_rate = mTestResourcesResponse.getData().getSentenceList().get(i).do_rate;
                mAllShopTypeBean.resource_bundle_id = mTestResourcesResponse.getData().getSentenceList().get(i).resourceId;
                mAllShopTypeBean.resource_bundle_name = mTestResourcesResponse.getData().getSentenceList().get(i).resourceName;
                mAllShopTypeBean.setAnswerType("3");
                mAllShopTypeBean.setResourceBundleTitle(mTestResourcesResponse.getData().getSentenceList().get(i).getResourceBundleTitle());
                mAllShopTypeBean.resourceResultList = mTestResourcesResponse.getData().getSentenceList().get(i).resourceResultList;
                mAllShopTypeBean.scoreRate = mTestResourcesResponse.getData().getSentenceList().get(i).scoreRate;
                mAllShopTypeBean.avg_score = mTestResourcesResponse.getData().getSentenceList().get(i).avg_score;
                mAllShopTypeBean.answer_last_time = mTestResourcesResponse.getData().getSentenceList().get(i).answer_last_time;
                mAllShopTypeBean.batchNumber = mTestResourcesResponse.getData().getSentenceList().get(i).batchNumber;
                shopTypeBeans.add(mAllShopTypeBean);
            }

        }
        if (mTestResourcesResponse.getData().getYanjiang() != null && mTestResourcesResponse.getData().getYanjiang().size() > 0) {
            for (int i = 0; i < mTestResourcesResponse.getData().getYanjiang().size(); i++) {
                AllShopTypeBean mAllShopTypeBean = new AllShopTypeBean();
                // yanjiang rows follow the same field mapping and fixed answer type as sentences.
                mAllShopTypeBean.setResourceId(mTestResourcesResponse.getData().getYanjiang().get(i).resource_bundle_id);
                mAllShopTypeBean.setResourceName(mTestResourcesResponse.getData().getYanjiang().get(i).resource_bundle_name);
                mAllShopTypeBean.setSrcType(mTestResourcesResponse.getData().getYanjiang().get(i).src_type);
                mAllShopTypeBean.do_rate = mTestResourcesResponse.getData().getYanjiang().get(i).do_rate;
                mAllShopTypeBean.resource_bundle_id = mTestResourcesResponse.getData().getYanjiang().get(i).resourceId;
                mAllShopTypeBean.resource_bundle_name = mTestResourcesResponse.getData().getYanjiang().get(i).resourceName;
                mAllShopTypeBean.setAnswerType("3");
                mAllShopTypeBean.setResourceBundleTitle(mTestResourcesResponse.getData().getYanjiang().get(i).getResourceBundleTitle());
                mAllShopTypeBean.resourceResultList = mTestResourcesResponse.getData().getYanjiang().get(i).resourceResultList;
                mAllShopTypeBean.scoreRate = mTestResourcesResponse.getData().getYanjiang().get(i).scoreRate;
                mAllShopTypeBean.avg_score = mTestResourcesResponse.getData().getYanjiang().get(i).avg_score;
                mAllShopTypeBean.answer_last_time = mTestResourcesResponse.getData().getYanjiang().get(i).answer_last_time;
                mAllShopTypeBean.batchNumber = mTestResourcesResponse.getData().getYanjiang().get(i).batchNumber;
                shopTypeBeans.add(mAllShopTypeBean);
            }

        }
        if (mTestResourcesResponse.getData().getVocabularyResourceLibraryList() != null && mTestResourcesResponse.getData().getVocabularyResourceLibraryList().size() > 0) {
            for (int i = 0; i < mTestResourcesResponse.getData().getVocabularyResourceLibraryList().size(); i++) {
                AllShopTypeBean mAllShopTypeBean = new AllShopTypeBean();
                // Vocabulary rows use the library number as resource id and library name as
                // resource name. No batchNumber is set for them.
                mAllShopTypeBean.setResourceId(mTestResourcesResponse.getData().getVocabularyResourceLibraryList().get(i).getResourceLibraryNum());
                mAllShopTypeBean.setResourceName(mTestResourcesResponse.getData().getVocabularyResourceLibraryList().get(i).getResourceLibraryName());
                mAllShopTypeBean.setSrcType(mTestResourcesResponse.getData().getVocabularyResourceLibraryList().get(i).src_type);
                mAllShopTypeBean.do_rate = mTestResourcesResponse.getData().getVocabularyResourceLibraryList().get(i).do_rate;
                mAllShopTypeBean.resource_bundle_id = mTestResourcesResponse.getData().getVocabularyResourceLibraryList().get(i).resourceId;
                mAllShopTypeBean.resource_bundle_name = mTestResourcesResponse.getData().getVocabularyResourceLibraryList().get(i).resourceName;
                mAllShopTypeBean.setResourceBundleTitle(mTestResourcesResponse.getData().getVocabularyResourceLibraryList().get(i).getResourceBundleTitle());
                mAllShopTypeBean.setAnswerType("3");
                mAllShopTypeBean.resourceResultList = mTestResourcesResponse.getData().getVocabularyResourceLibraryList().get(i).resourceResultList;
                mAllShopTypeBean.scoreRate = mTestResourcesResponse.getData().getVocabularyResourceLibraryList().get(i).scoreRate;
                mAllShopTypeBean.avg_score = mTestResourcesResponse.getData().getVocabularyResourceLibraryList().get(i).avg_score;
                mAllShopTypeBean.answer_last_time = mTestResourcesResponse.getData().getVocabularyResourceLibraryList().get(i).answer_last_time;
                shopTypeBeans.add(mAllShopTypeBean);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        iwxapi.detach();
        LoadingDialog.dismiss(ResourceListActivity.this);
    }
}
