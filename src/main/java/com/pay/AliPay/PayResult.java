/*
 * Splits a raw string on ; and keeps the values of resultStatus and result, ignoring memo and any
 * part without a key, ={ or closing brace.
 */
package com.pay.AliPay;

/**
 * 解析支付宝返回的 resultStatus={..};memo={..};result={..}
 */
public class PayResult {
    private String resultStatus;
    private String result;

    public PayResult(String rawResult) {
        for (String part : String.valueOf(rawResult).split(";")) {
            int start = part.indexOf("={");
            if (start > 0 && part.endsWith("}")) {
                String value = part.substring(start + 2, part.length() - 1);
                // resultStatus is tested first since it also starts with result; e.g.
                // resultStatus={9000} has ={ at 12, so the value is 9000.
                if (part.startsWith("resultStatus")) {
                    resultStatus = value;
                } else if (part.startsWith("result")) {
                    result = value;
                }
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
