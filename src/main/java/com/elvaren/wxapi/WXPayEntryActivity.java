/*
 * Shows the outcome of a WeChat payment. onCreate reads the stored amount and app id through
 * SPUtils, shows the amount, builds an IWXAPI for that id and hands it the launching intent. The
 * SDK then calls back onResp, which turns errCode into a message in the info view for pay-type
 * responses. onNewIntent passes later intents to the same api, and the close button stores a
 * refresh flag before finishing.
 */
package com.elvaren.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.elvaren.MyApp;
import com.elvaren.R;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.selrelio.util.SPUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler{
	
	private static final String TAG = WXPayEntryActivity.class.getSimpleName();
    
    private IWXAPI api;
    private TextView mTextView;
    private TextView mTvPayInfo;
    private String app_id;
    private String payMoney;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Log.d(TAG, "onCreate");
    	super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_result);
        
        // Falls back to "0" when nothing is stored, so the screen then shows ￥0. The result is
        // cast to String, so the stored value must be a string.
        payMoney = (String) SPUtils.get(MyApp.getContext(), "PayMoney", "0");
        // createWXAPI below is given this id, or "0" when none is stored.
        app_id = (String) SPUtils.get(MyApp.getContext(), "wechat_app_id", "0");
        
    	mTextView = (TextView) findViewById(R.id.textView_WXPay_Result);
    	
    	Button btnClose = (Button) findViewById(R.id.btn_WXPay_Close);
    	mTvPayInfo = (TextView) findViewById(R.id.tv_pay_info);
    	
    	mTextView.setText("￥" + payMoney);
    	btnClose.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Written before finish() so anything that reads the "refresh" key after this
				// screen closes sees true.
				SPUtils.put(WXPayEntryActivity.this, "refresh", true);
				finish();
			}
		});
        
        // api must be assigned here before onNewIntent runs, because that method uses it without a
        // null check.
        api = WXAPIFactory.createWXAPI(this, app_id);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        Log.d(TAG, "onNewIntent");
    	super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this newer intent instead of the one that
        // started the activity.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        Log.d(TAG, "onReq");
    }

    @Override
    public void onResp(BaseResp baseResp) {
        Log.d(TAG, "onPayFinish, errCode = " + baseResp.errCode);
        
        // 5: WeChat pay response type
        if(baseResp.getType()==5){
        	Log.d(TAG, "支付结果 = "+baseResp.errCode+", 原因="+baseResp.errStr);
        	
        	String strMsg = null;
    		switch (baseResp.errCode) {
    		case 0:
    			strMsg="已支付成功";
    			try {
					JSONObject jsonResult = new JSONObject();
					jsonResult.put("payresult", true);
				} catch (JSONException e) {
					e.printStackTrace();
				}

    			break;
    		case -1:
    			strMsg="支付失败，请检查";
    			try {
					JSONObject jsonResult = new JSONObject();
					jsonResult.put("payresult", false);
				} catch (JSONException e) {
					e.printStackTrace();
				}
    			break;
    		case -2:
    			strMsg="支付已取消";
    			try {
					JSONObject jsonResult = new JSONObject();
					jsonResult.put("payresult", false);
				} catch (JSONException e) {
					e.printStackTrace();
				}
    			break;
    		default:
    			try {
					JSONObject jsonResult = new JSONObject();
					jsonResult.put("payresult", false);
				} catch (JSONException e) {
					e.printStackTrace();
				}
    			break;
    		}

    		// Error codes other than 0, -1 and -2 leave strMsg null, and a TextView shows null as
    		// empty text.
    		mTvPayInfo.setText(strMsg);
        }
    }
}
