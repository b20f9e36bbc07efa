/*
 * Parses the map from an Alipay sign-in into its status and memo, and reads the two codes from the
 * raw result text in one pass. Each getter returns null for anything absent.
 */
package com.valroto.kt.auth.bean;

import java.util.Map;

/**
 * The answer of an Alipay sign-in (AuthTask.authV2): its resultStatus and memo, and from its result
 * text ("k1=v1&k2=v2...") the result_code and auth_code.
 */
public class AuthResult {
    private String resultStatus;
    private String result;
    private String memo;
    private String resultCode;
    private String authCode;

    /**
     * A null map leaves every field null. With a null result text, only the status and memo are
     * set.
     */
    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
        if (result == null) {
            return;
        }
        for (String pair : result.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) {
                continue;
            }
            // The key ends at the first '=', so a value may itself contain '='. Pairs without '='
            // are skipped, and a repeated key keeps its last value.
            String value = pair.substring(eq + 1);
            // With removeBrackets, one pair of surrounding double quotes is stripped, so
            // auth_code="A1" gives A1. A value that is a lone quote is kept as is.
            if (removeBrackets && value.length() > 1 && value.startsWith("\"") && value.endsWith("\"")) {
                value = value.substring(1, value.length() - 1);
            }
            switch (pair.substring(0, eq)) {
                case "result_code":
                    resultCode = value;
                    break;
                case "auth_code":
                    authCode = value;
                    break;
                default:
                    break;
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getAuthCode() {
        return authCode;
    }

    @Override
    public String toString() {
        return "authCode={" + authCode + "}; resultStatus={" + resultStatus + "}; memo={" + memo
                + "}; result={" + result + "}";
    }
}
