// Stand-in for the Alipay SDK's AuthTask (com.alipay.sdk:alipaysdk-android), a sign-in service that
// switches to the Alipay app: this one opens nothing and answers with the result a test set,
// by default the user cancelled ({resultStatus=6001}).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class AuthTask {

    private static Map<String, String> answer;

    public AuthTask(Activity activity) {
    }

    /** Sets the answer of the next sign-ins; null puts back the user cancelling. */
    public static void setAnswer(Map<String, String> result) {
        answer = result;
    }

    /**
     * Both arguments are ignored here; Alipay's authV2 signs in with them.
     */
    public synchronized Map<String, String> authV2(String authInfo, boolean isShowLoading) {
        if (answer != null) {
            return new HashMap<>(answer);
        }
        Map<String, String> cancelled = new HashMap<>();
        cancelled.put("resultStatus", "6001");
        cancelled.put("memo", "");
        cancelled.put("result", "");
        return cancelled;
    }
}
