/*
 * Stand-in for the Alipay SDK's com.alipay.sdk.app.PayTask (not served by any registry here).
 * This is a billing stand-in with no payment behind it: payV2 never takes a payment and always
 * answers "not paid" - resultStatus "6001" (the user cancelled), the way the app's PayResult reads
 * the map (keys resultStatus, result, memo). Nothing can make it report a payment.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    private static final String VERSION = "15.0.0-stand-in";

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /** Answers at once with the unpaid result; orderInfo is not sent anywhere. */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        // Fixed here; the real payV2 reports an actual payment's outcome.
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "支付未完成：此版本不含支付宝支付（stand-in）");
        return result;
    }

    public String getVersion() {
        return VERSION;
    }
}
