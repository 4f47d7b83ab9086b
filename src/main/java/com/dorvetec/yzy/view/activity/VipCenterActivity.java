/*
 * Shows a two-column grid of VIP products fetched from the server, lifts the first product into a
 * list header, and lets the user pay for a chosen product and duration tier through WeChat Pay or
 * Alipay. initViewsAndEvents starts the list request, and its callback fills mDatas and builds the
 * header. Clicks on the header, on grid items and on buy buttons all open the payment popup, which
 * keeps the chosen tier in the price and priceType fields until its pay button reads them. Alipay
 * runs on a worker thread and reports back through mHandler on the main thread. WeChat Pay hands a
 * server-signed PayReq to the registered IWXAPI. A second popup can send a product to WeChat as a
 * web-page message.
 */
package com.dorvetec.yzy.view.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.dorvetec.yzy.R;
import com.dorvetec.yzy.adapter.VipListAdapter;
import com.dorvetec.yzy.apputils.BitmapUtils;
import com.dorvetec.yzy.apputils.StatusBarUtil;
import com.dorvetec.yzy.apputils.TimeUtils;
import com.dorvetec.yzy.apputils.ViewUtils;
import com.dorvetec.yzy.apputils.logger.Logger;
import com.dorvetec.yzy.base.BaseActivity;
import com.dorvetec.yzy.manager.ShuoBaUserManner;
import com.dorvetec.yzy.messagebus.MessageBus;
import com.dorvetec.yzy.messagebus.MessageBusBase;
import com.dorvetec.yzy.model.payentity.AliPayEntity;
import com.dorvetec.yzy.model.payentity.PayResult;
import com.dorvetec.yzy.model.payentity.WeiXinPayEntity;
import com.dorvetec.yzy.model.testdetails.ShopListBean;
import com.dorvetec.yzy.net.basenet.ResponseBase;
import com.dorvetec.yzy.net.request.GetAliPayRequest;
import com.dorvetec.yzy.net.request.GetViplistRequest;
import com.dorvetec.yzy.net.request.GetWEXINPAYResquest;
import com.dorvetec.yzy.net.response.ShopListResponse;
import com.dorvetec.yzy.widegt.LoadingDialog;
import com.dorvetec.yzy.widegt.refreshlayout.SwipeRefreshLayout;
import com.dorvetec.yzy.widegt.refreshlayout.SwipeRefreshLayoutDirection;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class VipCenterActivity extends BaseActivity {
    @BindView(R.id.vipRecycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.pull_layout)
    SwipeRefreshLayout pullLayout;
    @BindView(R.id.ll_notongbu)
    LinearLayout llNotongbu;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.ll_topcontent)
    LinearLayout llTopcontent;
    @BindView(R.id.ll_back)
    RelativeLayout llBack;
    /**
     * Created and registered in initViewsAndEvents, and used by both the share path and WeChat
     * Pay, so neither may run before that method.
     */
    private IWXAPI iwxapi;
    private ShopListResponse mShopListResponse;
    private VipListAdapter mAdapter;
    /**
     * Backing list given to the adapter. Click handlers index it by position, so it holds only the
     * grid rows, never the product shown in the header.
     */
    List<ShopListBean> mDatas;
    /**
     * Scratch copy of the full server list. Its first entry is removed before the rest are copied
     * into mDatas.
     */
    List<ShopListBean> NewDatas;
    /**
     * Read once at start-up and only used to build the share URL.
     */
    private String userId;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_vip_center;
    }

    @Override
    protected void initTheme() {
        StatusBarUtil.setTranslucentForImageView(this, 0, rlTitle);
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {

        // The response callback uses mDatas, NewDatas, mAdapter and pullLayout, which are assigned
        // further down this method, so the callback must not run before this method returns.
        getViplistFromNet(true);
        //把APP_ID注册到微信
        iwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        // The same app id string is used to create and to register the client. PayReq.appId in
        // setWeixinPay comes from the server instead.
        iwxapi.registerApp("YOUR_WX_APP_ID");
        userId = ShuoBaUserManner.getInstance().getUserId();
        mDatas = new ArrayList<>();
        NewDatas = new ArrayList<>();
        pullLayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        // Only a pull-down from the top starts a refresh gesture.
        pullLayout.setDirection(SwipeRefreshLayoutDirection.TOP);
        pullLayout.setOnRefreshListener(direction -> {
        });
        // The adapter receives mDatas itself, so the clear-and-refill in the request callback
        // changes what the grid shows.
        mAdapter = new VipListAdapter(R.layout.vip_list_item, mDatas);
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        mRecyclerView.setAdapter(mAdapter);

        // Tapping anywhere on a grid item opens the same payment popup as its buy button. The
        // position is used directly as an index into mDatas.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            //进行支付
            showZhifuPopupwindow(mDatas.get(position), view);

        });
        // Only the view with id tv_buy reacts. Any other child id falls through the switch and
        // does nothing.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.tv_buy:
                    //进行支付
                    showZhifuPopupwindow(mDatas.get(position), view);
                    break;
            }
        });
        // Requests the list again. Each response clears the lists before filling them, so the
        // later response replaces the earlier one instead of appending to it.
        getViplistFromNet(true);
    }

    /**
     * Single purchase entry point for the header, grid items and buy buttons. It always opens the
     * tier-and-method popup, anchored to the clicked view's window.
     */
    private void showZhifuPopupwindow(ShopListBean bean, View view) {
        cPayPopWindow(bean, view);

    }

    /**
     * Bottom popup with two choices. One dismisses the popup and sends the product to WeChat
     * through weixinShare; the other opens ActivationCodeActivity. The window dims to 0.7 while
     * the popup is up, and the dismiss listener puts it back to 1, including when a choice calls
     * dismiss.
     */
    private void bPayPopWindow(ShopListBean bean, View view) {
        setPingMuValue(0.7F);
        View v = LayoutInflater.from(this).inflate(R.layout.chose_bcpay_type, null, false);
        // The final true makes the popup focusable, so it takes touch and back-key input ahead of
        // the activity.
        PopupWindow pop = new PopupWindow(v,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        ImageView iv_clear = v.findViewById(R.id.ig_finish);
        TextView tv_jiazhang = v.findViewById(R.id.tv_seljiazahng);
        TextView tv_huoma = v.findViewById(R.id.tv_seljihuoma);

        pop.setOnDismissListener(() -> setPingMuValue(1));
        tv_jiazhang.setOnClickListener(v1 -> {
            pop.dismiss();
            weixinShare(bean);
        });
        tv_huoma.setOnClickListener(v1 -> {
            pop.dismiss();
            Intent intent = new Intent(this, ActivationCodeActivity.class);
            startActivity(intent);
        });
        iv_clear.setOnClickListener(v12 -> pop.dismiss());
        pop.setOutsideTouchable(true);
        pop.setTouchable(true);
        pop.setAnimationStyle(R.style.anim_paychose_select);
        // showAtLocation uses view only for its window token. The popup sits at the bottom of the
        // screen wherever the clicked view is.
        pop.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Builds a WeChat web-page message with a 150-pixel square thumbnail and sends it to a single
     * chat. Nothing is sent when WeChat is not installed, and a false from sendReq only shows a
     * message.
     */
    private void weixinShare(ShopListBean bean) {


        WXWebpageObject webpage = new WXWebpageObject();
        // Worked example: userId 42 and commodity 7 give a URL ending in ?userId=42&commodityId=7&
        // followed by the text from TimeUtils.getTime(), which has no parameter name.
        webpage.webpageUrl = "http://vip.example/v20/serviceWxPay.html" + "?userId=" + userId + "&commodityId="+bean.getCommodityId()+"&" + TimeUtils.getTime();
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = bean.getCommodityName();
        msg.description = "帮我开通VIP服务";
        Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.drawable.send_img);
        // The scaled copy is made first so the decoded source can be recycled at once. Only the
        // scaled bitmap's bytes go into thumbData.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(thumb, THUMB_SIZE, THUMB_SIZE, true);
        thumb.recycle();
        msg.thumbData = BitmapUtils.Bitmap2Bytes(thumbBmp, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction id is "webpage_vip" followed by the millisecond clock, so shares made in
        // different milliseconds get different ids.
        req.transaction = buildTransaction("webpage_vip");
        req.message = msg;
        // WXSceneSession sends the message to a single chat rather than to the timeline or
        // favourites.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        if (!iwxapi.isWXAppInstalled()) {
            ViewUtils.showMessage("请确认设备是否安装微信，或稍后再试");
        } else {
            if (!iwxapi.sendReq(req)) {
                ViewUtils.showMessage("支付失败！");
            }
        }
    }

    /**
     * A null type gives just the millisecond clock as text.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Edge length in pixels of the square share thumbnail.
     */
    private static final int THUMB_SIZE = 150;

    /**
     * Reset to tier one each time cPayPopWindow opens and overwritten by each tier click. The pay
     * button sends whatever value is current.
     */
    private double price;            //支付金额
    /**
     * Holds "1", "2" or "3" for the selected tier and is passed to the payment request as its last
     * argument.
     */
    private String priceType;            //服务时长类型

    //菜单支付方式
    private void cPayPopWindow(ShopListBean bean, View view) {
        // Dims the whole window to 0.7. The dismiss listener set below restores it to 1.
        setPingMuValue(0.7F);
        View v = LayoutInflater.from(this).inflate(R.layout.chose_pay_type, null, false);
        PopupWindow pop = new PopupWindow(v,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        ImageView iv_clear = v.findViewById(R.id.ig_cha);
        TextView tv_shopname = v.findViewById(R.id.tv_shopname);
        TextView tv_pay = v.findViewById(R.id.tv_pay);
        RadioGroup rg_zhifu = v.findViewById(R.id.rg_zhifu);
        RadioButton weixin = v.findViewById(R.id.weixin);
        RadioButton zhifubao = v.findViewById(R.id.zhifubao);
        // An empty BitmapDrawable removes the default radio indicator from both payment buttons.
        weixin.setButtonDrawable(new android.graphics.drawable.BitmapDrawable((Bitmap) null));
        zhifubao.setButtonDrawable(new android.graphics.drawable.BitmapDrawable((Bitmap) null));

        TextView tv_servertime_1 = v.findViewById(R.id.tv_server_time_1);
        TextView tv_servertime_2 = v.findViewById(R.id.tv_server_time_2);
        TextView tv_servertime_3 = v.findViewById(R.id.tv_server_time_3);

        TextView tv_shopprice_1 = v.findViewById(R.id.tv_shopprice_1);
        TextView tv_shopprice_2 = v.findViewById(R.id.tv_shopprice_2);
        TextView tv_shopprice_3 = v.findViewById(R.id.tv_shopprice_3);

        LinearLayout ll_one = v.findViewById(R.id.ll_one);
        LinearLayout ll_two = v.findViewById(R.id.ll_two);
        LinearLayout ll_three = v.findViewById(R.id.ll_three);

        // Tier one starts highlighted and preselected, matching the price and priceType set next,
        // so paying without touching a tier uses the first price.
        ll_one.setBackground(getResources().getDrawable(R.drawable.icon_pricetip_y));
        price = bean.getSalesPrice();
        priceType = "1";
        tv_shopname.setText(bean.getCommodityName());
        // A second or third price of 0 hides that tier so it cannot be picked, while tier one is
        // always shown. For prices 30, 0 and 80, only tiers one and three are visible.
        if (bean.getSalesPriceTwo() == 0) {
            ll_two.setVisibility(View.GONE);
        } else {
            ll_two.setVisibility(View.VISIBLE);
        }
        if (bean.getSalesPriceThree() == 0) {
            ll_three.setVisibility(View.GONE);
        } else {
            ll_three.setVisibility(View.VISIBLE);
        }
        // Each tier click copies its own price and tier number into the fields and moves the
        // highlight, so exactly one tier looks selected.
        ll_one.setOnClickListener(v1 -> {
            price = bean.getSalesPrice();
            priceType = "1";
            ll_one.setBackground(getResources().getDrawable(R.drawable.icon_pricetip_y));
            ll_two.setBackground(getResources().getDrawable(R.drawable.icon_pricetip_n));
            ll_three.setBackground(getResources().getDrawable(R.drawable.icon_pricetip_n));

        });
        ll_two.setOnClickListener(v1 -> {
            price = bean.getSalesPriceTwo();
            priceType = "2";
            ll_one.setBackground(getResources().getDrawable(R.drawable.icon_pricetip_n));
            ll_two.setBackground(getResources().getDrawable(R.drawable.icon_pricetip_y));
            ll_three.setBackground(getResources().getDrawable(R.drawable.icon_pricetip_n));
        });
        ll_three.setOnClickListener(v1 -> {
            price = bean.getSalesPriceThree();
            priceType = "3";
            ll_one.setBackground(getResources().getDrawable(R.drawable.icon_pricetip_n));
            ll_two.setBackground(getResources().getDrawable(R.drawable.icon_pricetip_n));
            ll_three.setBackground(getResources().getDrawable(R.drawable.icon_pricetip_y));

        });
        // Labels are filled for all three tiers, hidden ones included. A validity of 30 shows as
        // "30天".
        tv_servertime_1.setText(bean.getServiceValidity() + "天");
        tv_servertime_2.setText(bean.getServiceValidityTwo() + "天");
        tv_servertime_3.setText(bean.getServiceValidityThree() + "天");

        tv_shopprice_1.setText(bean.getSalesPrice() + "");
        tv_shopprice_2.setText(bean.getSalesPriceTwo() + "");
        tv_shopprice_3.setText(bean.getSalesPriceThree() + "");

        // Pay sends the commodity id, the current tier price, a fixed "0" and the tier number. If
        // neither radio button is checked, nothing happens and the popup stays open.
        tv_pay.setOnClickListener(v1 -> {
            //微信支付、支付宝支付
            if (weixin.isChecked()) {
                setWeixinPay(bean.getCommodityId(), price, "0", priceType);
                pop.dismiss();
            } else if (zhifubao.isChecked()) {
                setAliPay(bean.getCommodityId(), price, "0", priceType);
                pop.dismiss();
            }
        });
        iv_clear.setOnClickListener(v12 -> pop.dismiss());
        // Also runs after a pay click dismisses the popup, so the window brightness is restored on
        // every path.
        pop.setOnDismissListener(() -> setPingMuValue(1));
        pop.setOutsideTouchable(true);
        pop.setTouchable(true);
        pop.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Sets the alpha of the whole activity window: 0.7 dims it behind a popup and 1 restores it.
     * The change applies only once the modified params are written back with setAttributes.
     */
    private void setPingMuValue(float a) {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = a;
        window.setAttributes(params);
    }

    /**
     * 支付宝支付方式
     */
    private void setAliPay(int id, double price, String ServiceValidity, String SalesPrice) {
        // A status-200 response starts the Alipay flow with the pay string from the server. A null
        // response or any other status shows a failure message. cPayPopWindow passes "0" as
        // ServiceValidity and the tier number as SalesPrice.
        new GetAliPayRequest(this, price, id + "", ServiceValidity, SalesPrice) {
            @Override
            public void onSuccess(Object tag, ResponseBase response) {
                super.onSuccess(tag, response);
                AliPayEntity mEntity = (AliPayEntity) response;
                if (mEntity != null && mEntity.getStatus() == 200) {
                    String paystring = mEntity.getPayString();
                    Runnable payRunnable = new Runnable() {

                        @Override
                        public void run() {
                            // payV2 blocks until the Alipay flow ends. Because this runs off the
                            // main thread, the result map can reach the UI only through mHandler.
                            PayTask alipay = new PayTask(VipCenterActivity.this);
                            Map<String, String> result = alipay.payV2(paystring, true);
                            Log.i("msp", result.toString());

                            // Messages tagged SDK_PAY_FLAG carry the raw result map for mHandler
                            // to parse.
                            Message msg = new Message();
                            msg.what = SDK_PAY_FLAG;
                            msg.obj = result;
                            mHandler.sendMessage(msg);
                        }
                    };
                    // 必须异步调用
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
     * The what-code that links the Alipay worker to mHandler. mHandler ignores every other code.
     */
    private static final int SDK_PAY_FLAG = 1;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(VipCenterActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                        MessageBus.getInstance().postMsgToUIModel(MessageBusBase.MESSAGE_TYPE_CHANGE_AVATAR);
                    } else {
                        Toast.makeText(VipCenterActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * 微信支付方式
     */

    private void setWeixinPay(int id, final double price, String ServiceValidity, String SalesPrice) {

        // On status 200, copies the server's app id, partner id, prepay id, nonce, timestamp and
        // signature into a PayReq with the fixed package value and hands it to WeChat. sendReq
        // returns only whether the request was dispatched, not the payment outcome. Other statuses
        // are only logged.
        new GetWEXINPAYResquest(this, price, id + "", ServiceValidity, SalesPrice) {
            @Override
            public void onSuccess(Object tag, ResponseBase response) {
                super.onSuccess(tag, response);
                WeiXinPayEntity mWeiXinPayEntity = (WeiXinPayEntity) response;
                if (mWeiXinPayEntity != null && mWeiXinPayEntity.getStatus() == 200) {
                    WeiXinPayEntity.WXPAYEntity mResponse = mWeiXinPayEntity.getAppPayResponse();
                    PayReq request = new PayReq();
                    request.appId = mResponse.getAppId();
                    request.partnerId = mResponse.getPartnerId();
                    request.prepayId = mResponse.getPrepayId();
                    request.nonceStr = mResponse.getNonceStr();
                    request.timeStamp = mResponse.getTimeStamp();
                    // The package value is a constant here; all other PayReq fields come from the
                    // server response.
                    request.packageValue = "Sign=WXPay";
                    request.sign = mResponse.getPaySign();
                    if (!iwxapi.isWXAppInstalled()) {
                        ViewUtils.showMessage("支付失败，请确认设备是否安装微信，或稍后再试");
                    } else {
                        if (!iwxapi.sendReq(request)) {
                            ViewUtils.showMessage("支付失败！");
                        }
                    }
                } else {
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
     * Fetches the product list and shows a loading dialog until either callback dismisses it. A
     * non-empty list becomes a header (first item) plus grid (the rest). An empty list, a null
     * response or a failure hides the grid and shows llNotongbu instead.
     */
    private void getViplistFromNet(boolean isFresh) {
        new GetViplistRequest(this) {
            @Override
            public void onSuccess(Object tag, ResponseBase response) {
                super.onSuccess(tag, response);
                LoadingDialog.dismiss(VipCenterActivity.this);
                mShopListResponse = (ShopListResponse) response;
                if (mShopListResponse != null) {
                    if (mShopListResponse.getData() != null && mShopListResponse.getData().size() > 0) {
                        mRecyclerView.setVisibility(View.VISIBLE);
                        llNotongbu.setVisibility(View.GONE);
                        // Both lists are emptied first so that NewDatas starts from exactly this
                        // response's items.
                        NewDatas.clear();
                        mDatas.clear();
                        NewDatas.addAll(mShopListResponse.getData());

                        // Worked case: five products make the first one the header and leave four
                        // grid cells. A single product gives a header and an empty grid.
                        if (NewDatas.size() >= 1) {
                            addHeadView(NewDatas.get(0));
                            NewDatas.remove(0);
                            mDatas.addAll(NewDatas);
                            mAdapter.setNewData(mDatas);
                        }
                        // Every path that reaches here also stops the refresh indicator, the same
                        // as the empty and failure branches.
                        mAdapter.notifyDataSetChanged();
                        pullLayout.setRefreshing(false);
                    } else {
                        pullLayout.setRefreshing(false);
                        mRecyclerView.setVisibility(View.GONE);
                        llNotongbu.setVisibility(View.VISIBLE);
                    }

                } else {
                    pullLayout.setRefreshing(false);
                    mRecyclerView.setVisibility(View.GONE);
                    llNotongbu.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onFailure(Object tag) {
                super.onFailure(tag);
                LoadingDialog.dismiss(VipCenterActivity.this);
                pullLayout.setRefreshing(false);
                mRecyclerView.setVisibility(View.GONE);
                llNotongbu.setVisibility(View.VISIBLE);
            }
        }.execute(this);
        // The dialog is shown after execute is called, which relies on the callbacks running later
        // on the main thread. Otherwise their dismiss would come before this show.
        LoadingDialog.show(this, "正在加载...");
    }

    /**
     * Fills a header layout from the given product. Not bought (getIsBuy 0) shows the validity in
     * days and a white buy label; otherwise it shows a renewal label and the end time, styled
     * differently. The view is attached only when the adapter has no header layout yet.
     */
    private void addHeadView(ShopListBean bean) {
        View headerView = LinearLayout.inflate(this, R.layout.vip_head_list_item, null);

        TextView tv_time = headerView.findViewById(R.id.tv_time);
        TextView tv_vipname = headerView.findViewById(R.id.tv_vipname);
        TextView tv_buy = headerView.findViewById(R.id.tv_buy);
        RelativeLayout rl_headview = headerView.findViewById(R.id.rl_headview);
        tv_vipname.setText(bean.getCommodityName());
        if (bean.getIsBuy() == 0) {
            tv_buy.setText("立即获取");
            tv_time.setText("有效期" + bean.getServiceValidity() + "天");
            tv_buy.setTextColor(getResources().getColor(R.color.white));
            tv_buy.setBackground(getResources().getDrawable(R.drawable.tv_bgheadvipbuy));

        } else {
            tv_buy.setText("会员延期");
            if (!TextUtils.isEmpty(bean.getEndTime() + "")) {
                // The end time is divided by 1000 before formatting, so 86400000 is passed to
                // TimeUtils.timedate as "86400".
                long longtime = bean.getEndTime() / 1000;
                tv_time.setText("有效期至" + TimeUtils.timedate(longtime + ""));
            } else {
                tv_time.setText("有效期" + bean.getServiceValidity() + "天");

            }
            tv_buy.setTextColor(getResources().getColor(R.color.color_935814));
            tv_buy.setBackground(getResources().getDrawable(R.drawable.tv_bgvipbuy_n));

        }

        // Tapping the button or the header body opens the payment popup for the header's product.
        tv_buy.setOnClickListener(v -> showZhifuPopupwindow(bean, v));
        rl_headview.setOnClickListener(v -> showZhifuPopupwindow(bean, v));

        if (mAdapter.getHeaderLayout() == null) {
            mAdapter.addHeaderView(headerView);
        }

    }

    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        finish();
    }
}
