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

    private static volatile String resultStatusForTests;

    public PayTask(Activity activity) {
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
        result.put("resultStatus", status == null ? "6001" : status);
        result.put("result", "");
        result.put("memo", status == null ? "用户中途取消" : "");
        return result;
    }
}
