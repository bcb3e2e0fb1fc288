/*
 * Handles WeChat Pay on the client side. createOrder builds a GET request to the unified-order
 * servlet under the configured server base and returns its response text. pay stores the app id,
 * copies the server-issued prepay fields into a PayReq and hands it to the WeChat SDK.
 */
package com.pay.WxPay;

import android.support.v7.app.AppCompatActivity;

import com.beans.PayCreatBean;
import com.elvaren.MyApp;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.selrelio.util.SPUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Description: 微信支付
 */
public class WechatPay {

    public static String createOrder(String tradeNo, String totalFee, String subject)
    {
        String result = "";
        String URL_PREPAY = WxpayConfig.URL_PAY_CALLBACK+"/UnifiedOrderServlet";
        try
        {
            // Only the subject is URL-encoded; trade number and fee are appended as given.
            String url = URL_PREPAY+"?trade_no=" +tradeNo+ "&total_fee="+totalFee+"&subject=" + URLEncoder.encode(subject, "UTF-8");
            result = HttpUtils.doGet(url);
        }
        catch (UnsupportedEncodingException e)
        {
            // Falls through to return an empty result, though UTF-8 is always supported.
            e.printStackTrace();
        }
        return result;
    }

    public static void pay(AppCompatActivity activity, PayCreatBean.PayInfoBean.PayWcInfoBean result) {
        SPUtils.put(MyApp.getContext(),"wechat_app_id",result.getAppId());
        IWXAPI api = WXAPIFactory.createWXAPI(activity, result.getAppId());
        PayReq req = new PayReq();
        req.appId = result.getAppId();
        req.partnerId = result.getPartnerId();
        req.prepayId = result.getPrepayId();
        req.nonceStr = result.getNonceStr();
        // Concatenation converts the numeric timestamp to the string field the request needs.
        req.timeStamp = result.getTimestamp()+"";
        req.packageValue = result.getPackageValue();
        req.sign = result.getSign();
        api.sendReq(req);

    }
}
