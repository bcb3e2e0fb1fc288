// Stand-in for the Alipay app payment (PayTask): no Alipay can run here, so pay() answers
// "用户取消" (resultStatus 6001, unpaid). Only tests may set paid to make it answer 9000;
// no main code sets it.
package com.pay.AliPay;

import android.app.Activity;

public class AlipayAPI {
    public static volatile boolean paid;

    /** 调起支付（在子线程调用），返回 resultStatus={..};memo={..};result={..} */
    public static String pay(Activity activity, String orderInfo) {
        return paid ? "resultStatus={9000};memo={};result={" + orderInfo + "}"
                : "resultStatus={6001};memo={用户取消};result={}";
    }
}
