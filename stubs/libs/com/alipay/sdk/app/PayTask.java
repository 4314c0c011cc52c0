// Stand-in for the Alipay SDK (billing): only the members this app calls.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Payment through the wallet app. No payment can be made here, so every call answers as if the
 * user left the payment unfinished (resultStatus "6001"). Only tests may switch the answer with
 * {@link #setResultStatusForTests(String)}; the app never does.
 */
public class PayTask {

    public static final String STATUS_CANCELLED = "6001";
    public static final String STATUS_PAID = "9000";

    private static volatile String resultStatusForTests;

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /**
     * TEST HOOK, for tests only: makes every following payV2 answer with the given resultStatus
     * (for example "9000" for paid). Pass null to go back to the unpaid answer.
     */
    public static void setResultStatusForTests(String resultStatus) {
        resultStatusForTests = resultStatus;
    }

    /**
     * @param orderInfo the signed order string from the shop server
     * @param isShowPayLoading whether the SDK would show its loading view (none here)
     * @return resultStatus, result and memo, as the SDK hands them back
     */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        String status = resultStatusForTests;
        Map<String, String> result = new HashMap<>();
        if (status == null) {
            result.put("resultStatus", STATUS_CANCELLED);
            result.put("result", "");
            result.put("memo", "用户中途取消");
        } else {
            result.put("resultStatus", status);
            result.put("result", "");
            result.put("memo", "");
        }
        return result;
    }
}
