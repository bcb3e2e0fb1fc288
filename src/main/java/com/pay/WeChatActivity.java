/*
 * Shows a WeChat payment QR image loaded from the "url" extra, together with the amount, and polls
 * the "payUrl" endpoint until the result reports paySuccess or payFailed. Either result opens
 * PayResultActivity with the channel, amount and a message, then finishes. Polling is a runnable
 * that re-posts itself on the shared handler, and onDestroy clears that handler, which ends the
 * loop. The download button requests storage permissions, then fetches the same image with OkHttp,
 * saves it as a PNG and asks the media scanner to index the file.
 */
package com.pay;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.beans.PayResult;
import com.bumptech.glide.Glide;
import com.http.CallBack;
import com.http.HttpClient;
import com.elvaren.Base2Activity;
import com.elvaren.R;
import com.tbruyelle.rxpermissions.Permission;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.selrelio.util.SPUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import rx.functions.Action1;

public class WeChatActivity extends Base2Activity implements View.OnClickListener{
    @BindView(R.id.iv_pay_ewm)
    ImageView ivPayEwm;
    @BindView(R.id.tv_wechat_money)
    TextView tvWechatMoney;
    @BindView(R.id.btn_download)
    Button btnDownload;
    @BindView(R.id.tv_wechat_tip)
    TextView tvWechatTip;
    private String url;
    private String money;
    private String payUrl;
    /**
     * Delay in milliseconds, so 3000 gives one poll every three seconds.
     */
    private int TIME = 3000;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_wechat);
        ButterKnife.bind(this);
        url = getIntent().getStringExtra("url");
        money = getIntent().getStringExtra("money");
        payUrl = getIntent().getStringExtra("payUrl");
        // The "tip" text is applied only when a title extra is supplied; otherwise the default
        // title is used and the layout's tip stays.
        if (getIntent().getStringExtra("title")!=null){
            setTitle(getIntent().getStringExtra("title"));
            tvWechatTip.setText(getIntent().getStringExtra("tip"));
        }else {
            setTitle("微信收款");
        }
        // The first poll fires after one full delay, not immediately.
        handler.postDelayed(runnable, TIME);//每三秒轮询一次支付结果
        initView();
    }
    Handler handler = new Handler();

    Runnable runnable = new Runnable() {

        public void run() {
            try {
                // The request is asynchronous, so the next poll is scheduled whatever the
                // response. Only an exception thrown here skips the re-post and stops polling.
                httpResult();
                handler.postDelayed(this, TIME);
            } catch (Exception e) {
                e.printStackTrace();
                System.out.println("exception...");
            }
        }
    };

    private void httpResult(){
        HttpClient.post(this, payUrl, null, new CallBack<PayResult>() {
            @Override
            public void onSuccess(PayResult result) {
                // Set on every successful response, even when the state is still pending.
                SPUtils.put(WeChatActivity.this,"refresh",true);
                Intent intent=new Intent(WeChatActivity.this,PayResultActivity.class);
                intent.putExtra("way",result.getMTradePayInfo().getPayChannel());
                intent.putExtra("money",money);
                // Any state other than these two leaves the screen open, and the next scheduled
                // poll asks again.
                if(result.getMTradePayInfo().getPayState().equals("paySuccess")){
                    intent.putExtra("info","微信支付成功");
                    startActivity(intent);
                    // Finishing leads to onDestroy, which removes the pending poll.
                    finish();
                }else if(result.getMTradePayInfo().getPayState().equals("payFailed")){
                    intent.putExtra("info","微信支付失败");
                    startActivity(intent);
                    finish();
                }
            }

            @Override
            public void onFailure(int errorType, String message) {
                // Failures only go to the base callback; the poll already scheduled keeps running.
                super.onFailure(errorType, message);
            }
        });
    }

    private void initView() {
        Glide.with(this).load(url).centerCrop().into(ivPayEwm);
        tvWechatMoney.setText("￥"+money);
        btnDownload.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_download:
                //储存卡及读取权限申请
                RxPermissions rxPermission = new RxPermissions(this);
                // requestEach emits one result per permission, so this callback runs once for each
                // of the two and calls httpPic on every grant.
                rxPermission.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new Action1<Permission>() {
                    @Override
                    public void call(Permission permission) {
                        if (permission.granted) {
                            httpPic();
                        } else {
                            showToast("您没有授权该权限，请在设置中打开授权");
                        }
                    }
                });

                break;
        }
    }
    private void httpPic(){
        showLoadingDialog();
        // Builds a new client for each download. The enqueued callbacks run on OkHttp's background
        // thread, not the UI thread.
        OkHttpClient okHttpClient = new OkHttpClient();
        Request request = new Request.Builder().get().url(url).build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                hideLoadingDialog();
                showToast(e.getMessage());
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                hideLoadingDialog();
                try {
                //将图片转化为字节流
                InputStream inputStream = response.body().byteStream();
                //将字节流转化为bitmap
                Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                // Fixed path, so each download replaces the previous image; createNewFile returns
                // false if it exists and the stream then truncates it.
                File file=new File("/mnt/sdcard/pay_code.png");
                file.createNewFile();
                FileOutputStream fos=new FileOutputStream(file);
                try {
                // PNG is lossless, so the quality value 100 has no effect on the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100,fos);
                fos.flush();
                } finally {
                fos.close();
                }
                // Tells the media scanner about the new file so gallery apps can list it.
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(file.getAbsolutePath()))));
                } finally {
                    // Releases the response body on every path out of the outer try.
                    response.body().close();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A null token removes every pending callback and message, including the self-rescheduling
        // poll.
        handler.removeCallbacksAndMessages(null);
    }
}
