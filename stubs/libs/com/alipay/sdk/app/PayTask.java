// Stand-in for the Alipay SDK (billing): only the members this app calls.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Payment through the wallet app. No payment can be made here, so every call answers as if the
 * user left the payment unfinished (resultStatus "6001").
 */
public class PayTask {

    public PayTask(Activity activity) {
    }

    /**
     * @param orderInfo the signed order string from the shop server
     * @param isShowPayLoading whether the SDK would show its loading view (none here)
     * @return resultStatus, result and memo, as the SDK hands them back
     */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户中途取消");
        return result;
    }
}
