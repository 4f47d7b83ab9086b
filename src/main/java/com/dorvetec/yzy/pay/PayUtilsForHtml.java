/*
 * Shows a bottom popup where the user picks one of up to three price tiers and either WeChat or
 * Alipay, then asks the server for an order and passes it to that payment SDK. cPayPopWindow keeps
 * the chosen tier in the price and priceType fields, and the pay button passes them to
 * setWeixinPay or setAliPay. The WeChat path builds a PayReq from the server reply and sends it
 * through the IWXAPI registered in the constructor. The Alipay path runs PayTask on a worker
 * thread and posts its result to mHandler, which calls checkPaySucceed on success. The context
 * must be an Activity, because the dimming and Alipay code cast it.
 */
package com.dorvetec.yzy.pay;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.dorvetec.yzy.R;
import com.dorvetec.yzy.apputils.ViewUtils;
import com.dorvetec.yzy.apputils.logger.Logger;
import com.dorvetec.yzy.model.payentity.AliPayEntity;
import com.dorvetec.yzy.model.payentity.PayResult;
import com.dorvetec.yzy.model.payentity.WeiXinPayEntity;
import com.dorvetec.yzy.net.basenet.ResponseBase;
import com.dorvetec.yzy.net.request.CheckPaySucceedRequest;
import com.dorvetec.yzy.net.request.GetAliPayRequest;
import com.dorvetec.yzy.net.request.GetWEXINPAYResquest;
import com.dorvetec.yzy.net.response.CheckResponse;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

public class PayUtilsForHtml {

        /**
         * Amount of the tier currently selected in the popup; each tier click writes it and the
         * pay button reads it.
         */
        private double price;
        /**
         * Tier number "1", "2" or "3"; it is sent as the validity argument of the order request.
         */
        private String priceType;
        private String commodityId = "";
        /**
         * A value of 0 hides tier two's row in the popup; the same holds for salesPriceThree and
         * tier three.
         */
        private double salesPriceTwo = 0.00;
        private double salesPriceThree = 0.00;
        /**
         * Day counts shown next to each tier, e.g. 30 is displayed as "30天".
         */
        private int serviceValidity = 0;
        private int serviceValidityThree = 0;
        private int serviceValidityTwo = 0;
        private String title = "";
        private Context context;
        private double salesPrice;
        /**
         * Tags Alipay result messages so that mHandler can tell them apart from other messages.
         */
        private static final int SDK_PAY_FLAG = 1;
        /**
         * WeChat SDK handle; the constructor registers it, and setWeixinPay sends requests through
         * it.
         */
        private IWXAPI iwxapi;




        /**
         * commodityId goes with every order and status check; salesPrice is the price of tier one.
         */
        public PayUtilsForHtml(Context context, String commodityId, double salesPrice) {
            this.context = context;
            this.commodityId=commodityId;
            this.salesPrice=salesPrice;
            iwxapi = WXAPIFactory.createWXAPI(context, "YOUR_WEIXIN_APP_ID");
            iwxapi.registerApp("YOUR_WEIXIN_APP_ID");
        }
        public void cPayPopWindow(View v) {
            // Dims the host window to alpha 0.7 behind the popup.
            setPingMuValue(0.7f);
            View outerView = LayoutInflater.from(context).inflate(R.layout.chose_pay_type, null);
            // Full width and sized to its content; passing true makes the popup focusable so it
            // receives touches and the back key.
            final PopupWindow window = new PopupWindow(outerView, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, true);
            ImageView igCha = outerView.findViewById(R.id.ig_cha);
            TextView tvShopName = outerView.findViewById(R.id.tv_shopname);
            TextView tvPay = outerView.findViewById(R.id.tv_pay);
            TextView tvServerTime1 = outerView.findViewById(R.id.tv_server_time_1);
            TextView tvServerTime2 = outerView.findViewById(R.id.tv_server_time_2);
            TextView tvServerTime3 = outerView.findViewById(R.id.tv_server_time_3);
            TextView tvshopPrice1 = outerView.findViewById(R.id.tv_shopprice_1);
            TextView tvshopPrice2 = outerView.findViewById(R.id.tv_shopprice_2);
            TextView tvshopPrice3 = outerView.findViewById(R.id.tv_shopprice_3);
            LinearLayout llOne = outerView.findViewById(R.id.ll_one);
            LinearLayout llTwo = outerView.findViewById(R.id.ll_two);
            LinearLayout llThree = outerView.findViewById(R.id.ll_three);
            // Tier one is preselected each time the popup opens, and price/priceType are reset to
            // match, so a choice made in an earlier popup from this instance does not carry over.
            llOne.setBackground(context.getResources().getDrawable(R.drawable.icon_pricetip_y));
            price = salesPrice;//当前价格
            priceType = "1";
            // For example, with salesPriceTwo at 0.00 the second row is GONE and cannot be tapped,
            // so only the remaining rows are choosable.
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

            // Each tier handler sets price and priceType and repaints all three backgrounds, so
            // exactly one row shows the selected icon.
            llOne.setOnClickListener((v1) -> {
                price = salesPrice;//当前价格
                priceType = "1";
                llOne.setBackground(context.getResources().getDrawable(R.drawable.icon_pricetip_y));
                llTwo.setBackground(context.getResources().getDrawable(R.drawable.icon_pricetip_n));
                llThree.setBackground(context.getResources().getDrawable(R.drawable.icon_pricetip_n));
            });


            llTwo.setOnClickListener((v12) -> {
                price = salesPriceTwo;//当前价格
                priceType = "2";
                llOne.setBackground(context.getResources().getDrawable(R.drawable.icon_pricetip_n));
                llTwo.setBackground(context.getResources().getDrawable(R.drawable.icon_pricetip_y));
                llThree.setBackground(context.getResources().getDrawable(R.drawable.icon_pricetip_n));

            });
            llThree.setOnClickListener((v13) -> {
                price = salesPriceThree;//当前价格
                priceType = "3";
                llOne.setBackground(context.getResources().getDrawable(R.drawable.icon_pricetip_n));
                llTwo.setBackground(context.getResources().getDrawable(R.drawable.icon_pricetip_n));
                llThree.setBackground(context.getResources().getDrawable(R.drawable.icon_pricetip_y));
            });



            RadioGroup payType = outerView.findViewById(R.id.rg_zhifu);
            RadioButton weixin = outerView.findViewById(R.id.weixin);
            RadioButton zhifubao = outerView.findViewById(R.id.zhifubao);
            weixin.setButtonDrawable(new BitmapDrawable((Bitmap) null));//消除原生的圆点
            zhifubao.setButtonDrawable(new BitmapDrawable((Bitmap) null));
            // String concatenation formats the doubles as Java prints them, e.g. 0.01 appears as
            // "0.01".
            tvServerTime1.setText(serviceValidity + "天");
            tvServerTime2.setText(serviceValidityTwo + "天");
            tvServerTime3.setText(serviceValidityThree + "天");
            tvshopPrice1.setText(salesPrice + "");
            tvshopPrice2.setText(salesPriceTwo + "");
            tvshopPrice3.setText(salesPriceThree + "");
            tvShopName.setText(title);
            // If neither radio button is checked, the tap does nothing and the popup stays open.
            // The coupon argument is always "0".
            tvPay.setOnClickListener((v14) -> {
                if (weixin.isChecked()) {
                    setWeixinPay(commodityId,price,"0",priceType);
                    window.dismiss();
                } else if (zhifubao.isChecked()){
                    setAliPay(commodityId,price,"0",priceType);
                    window.dismiss();
                }
            });
            igCha.setOnClickListener((v15) -> {
                window.dismiss();
            });


            window.setOnDismissListener(() -> {
            });

            window.setOutsideTouchable(true);
            window.setTouchable(true);
            window.setAnimationStyle(R.style.anim_paychose_select);
            // The anchor view supplies only the window token; the popup is placed at the bottom of
            // the screen, not next to v.
            window.showAtLocation(v, Gravity.BOTTOM, 0, 0);
        }






        /**
         * 微信支付
         */
        private void setWeixinPay(String commodetyID, double salesPrice, String coupon, String validity) {
            // Requests a WeChat order from the server; on a 200 status the reply's fields are
            // copied into a PayReq for the WeChat app.
            new GetWEXINPAYResquest(context, salesPrice, commodetyID, coupon, validity) {
                @Override
                public void onSuccess(Object o, ResponseBase responseBase) {
                    super.onSuccess(o, responseBase);
                    WeiXinPayEntity weiXinPayEntity = (WeiXinPayEntity) responseBase;
                    if (weiXinPayEntity != null && weiXinPayEntity.getStatus() == 200) {
                        WeiXinPayEntity.WXPAYEntity weixinPayMessage = weiXinPayEntity.getAppPayResponse();
                        PayReq req = new PayReq();
                        req.appId = weixinPayMessage.getAppId();
                        req.partnerId = weixinPayMessage.getPartnerId();
                        req.prepayId = weixinPayMessage.getPrepayId();
                        req.nonceStr = weixinPayMessage.getNonceStr();
                        req.timeStamp = weixinPayMessage.getTimeStamp();
                        req.packageValue = "Sign=WXPay";
                        req.sign = weixinPayMessage.getPaySign();

                        // sendReq hands off to the WeChat app; the payment outcome does not come
                        // back to this method.
                        if (!iwxapi.isWXAppInstalled()) {
                            ViewUtils.showMessage("支付失败，请确认设备是否安装微信，或稍后再试");
                        } else {
                            iwxapi.sendReq(req);
                        }
                    } else {
                        // A null reply goes through the first check and would reach this branch as
                        // well; any non-200 status logs the server message and shows a failure
                        // notice.
                        Logger.e(responseBase.getMessage());
                        ViewUtils.showMessage("支付失败");
                    }
                }

                @Override
                public void onFailure(Object o) {
                    super.onFailure(o);
                    // A transport failure is only logged; no message is shown to the user.
                    Logger.e(o.toString());
                }
            }.execute(this);
        }


        /**
         * 阿里支付
         */
        private void setAliPay(String commodetyID, double salesPrice, String coupon, String validity) {
            // Requests a signed Alipay order string from the server and starts the Alipay SDK with
            // it when the status is 200.
            new GetAliPayRequest(context, salesPrice, commodetyID, coupon, validity) {
                @Override
                public void onSuccess(Object o, ResponseBase responseBase) {
                    super.onSuccess(o, responseBase);
                    AliPayEntity aliPayEntity = (AliPayEntity) responseBase;
                    if (aliPayEntity != null && aliPayEntity.getStatus() == 200) {
                        final String paystring = aliPayEntity.getPayString();
                        // payV2 blocks until the user leaves the Alipay flow, so it runs on its
                        // own thread; true asks the SDK to show its loading indicator.
                        final Runnable payRunnable = new Runnable() {
                            @Override
                            public void run() {
                                // Casting context to Activity throws ClassCastException if this
                                // helper was built with a non-Activity context.
                                PayTask alipay = new PayTask((Activity)context);
                                Map<String,String> result = alipay.payV2(paystring,true);
                                Log.i("msp",result.toString());
                                Message msg = new Message();
                                msg.what = SDK_PAY_FLAG;
                                msg.obj = result;
                                // The result map goes to the main thread through mHandler, because
                                // the toast and the follow-up request run there.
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
                public void onFailure(Object o) {
                    super.onFailure(o);
                }
            }.execute(this);
        }

        /**
         * The no-argument Handler binds to the Looper of the thread that builds this object. Both
         * callers shown build it on the UI thread, so handleMessage runs there.
         */
        private Handler mHandler = new Handler() {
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
                        // Any status other than "9000", including null, counts as failure below.
                        String resultStatus = payResult.getResultStatus();
                        // 判断resultStatus 为9000则代表支付成功
                        if (TextUtils.equals(resultStatus, "9000")) {
                            // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                            Toast.makeText(context, "支付成功", Toast.LENGTH_SHORT).show();

                            // The server is queried for commodityId to confirm the purchase.
                            checkPaySucceed();
                        } else {
                            // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                            Toast.makeText(context, "支付失败", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    }
                    default:
                        break;
                }
            }
        };


        /**
         * 查询支付成功
         */
        private void checkPaySucceed() {
            // Sends commodityId to the server and casts the reply to CheckResponse.
            new CheckPaySucceedRequest(context, commodityId) {
                @Override
                public void onSuccess(Object o, ResponseBase responseBase) {
                    super.onSuccess(o, responseBase);
                    CheckResponse checkResponse = (CheckResponse) responseBase;
                    if (checkResponse != null && checkResponse.getStatus() != 200) {
                        checkResponse.getStatus();
                    }
                }

                @Override
                public void onFailure(Object o) {
                    super.onFailure(o);
                }
            }.execute(this);
        }



    /**
     * Changing lp.alpha has no effect until the attributes are set on the window again; the
     * Activity cast requires an Activity context.
     */
    private void setPingMuValue(float alpha) {
        Window window = ((Activity) context).getWindow();
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha = alpha;
        window.setAttributes(lp);
    }
}
