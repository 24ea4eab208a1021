// Stands in for the Alipay SDK PayTask (billing): pays nothing; every payment answers "cancelled" (6001).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Test hook: a test in package com.alipay.sdk.app (under src/test) may set paidForTest to true,
 * and payV2 then answers success (9000). Nothing in the app sets it.
 */
public class PayTask {

    static volatile boolean paidForTest;

    public PayTask(Activity activity) {
    }

    /**
     * Blocks in the real SDK, so callers run it off the main thread; here it answers at once.
     * result echoes the order string on success and is empty otherwise.
     */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        if (paidForTest) {
            result.put("resultStatus", "9000");
            result.put("result", orderInfo);
            result.put("memo", "");
        } else {
            result.put("resultStatus", "6001");
            result.put("result", "");
            result.put("memo", "用户取消");
        }
        return result;
    }
}
