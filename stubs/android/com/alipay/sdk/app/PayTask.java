// Plain stand-in for Alipay's PayTask (com.alipay.sdk.app), not the SDK: the real one pays through
// the Alipay app or Alipay's web page. This one answers as if the user left the payment: unpaid.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public PayTask(Activity activity) {
    }

    /** Returns resultStatus "6001" (user cancelled), an empty result and the memo. */
    public synchronized Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户中途取消");
        return result;
    }
}
