/*
 * Shows a payment QR image and amount passed in through the intent, and polls a result endpoint
 * until the payment ends. onCreate reads the extras, binds views and schedules the shared Runnable
 * on the Handler. The Runnable calls httpResult and reposts itself every TIME milliseconds. A
 * paySuccess or payFailed state opens PayResultActivity and finishes this screen, and onDestroy
 * clears the Handler so polling stops. The download button asks for storage permissions, then
 * httpPic fetches the same image with OkHttp, writes it to external storage and asks the media
 * scanner to index it.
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
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import rx.functions.Action1;

/**
 * 支付宝二维码收款界面
 */
public class AliPayActivity extends Base2Activity implements View.OnClickListener {

    @BindView(R.id.tv_wechat_money)
    TextView tvWechatMoney;      //金额
    @BindView(R.id.iv_pay_ewm)
    ImageView ivPayEwm;        //支付二维码
    @BindView(R.id.btn_download)
    Button btnDownload;       //下载二维码
    private String money;     //金额
    private String url;       //二维码
    @BindView(R.id.tv_ali_tip)
    TextView tvAliTip;
    /**
     * Endpoint polled by httpResult; it comes only from the "payUrl" extra.
     */
    private String payUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_alipay);
        ButterKnife.bind(this);
        // url is used twice: Glide shows it in initView, and httpPic downloads it again for
        // saving.
        url = getIntent().getStringExtra("url");
        money = getIntent().getStringExtra("money");
        payUrl = getIntent().getStringExtra("payUrl");
        // Only a caller that supplies "title" also replaces the tip text; otherwise the tip keeps
        // its layout text and the default title is used.
        if (getIntent().getStringExtra("title") != null) {
            setTitle(getIntent().getStringExtra("title"));
            tvAliTip.setText(getIntent().getStringExtra("tip"));
        } else {
            setTitle("支付宝收款");
        }
        // The first poll happens TIME (3000 ms) after onCreate, not immediately; every later poll
        // is scheduled by the Runnable itself.
        handler.postDelayed(runnable, TIME);

        initView();
    }

    //结果请求接口
    private void httpResult() {
        HttpClient.post(this, payUrl, null, new CallBack<PayResult>() {
            @Override
            public void onSuccess(PayResult result) {
                // The refresh flag is written on every successful response, before the pay state
                // is checked, so it is set even when polling continues.
                SPUtils.put(AliPayActivity.this, "refresh", true);
                Intent intent = new Intent(AliPayActivity.this, PayResultActivity.class);
                intent.putExtra("way", result.getMTradePayInfo().getPayChannel());
                intent.putExtra("money", money);
                // Only these two states end the screen; any other state does nothing here, and the
                // Runnable asks again 3000 ms later.
                if (result.getMTradePayInfo().getPayState().equals("paySuccess")) {
                    intent.putExtra("info", "支付宝支付成功");
                    startActivity(intent);
                    finish();
                } else if (result.getMTradePayInfo().getPayState().equals("payFailed")) {
                    intent.putExtra("info", "支付宝支付失败");
                    startActivity(intent);
                    finish();
                }
            }

            @Override
            public void onFailure(int errorType, String message) {
                // A failed request only goes to the base handling; polling continues because the
                // Runnable reposts itself independently of the response.
                super.onFailure(errorType, message);
            }
        });
    }

    /**
     * Polling interval in milliseconds, read each time the Runnable is posted.
     */
    private int TIME = 3000;
    /**
     * Created while the activity is constructed on the main thread, so posted Runnables, including
     * the toast in httpPic's failure path, run on the main thread.
     */
    Handler handler = new Handler();
    Runnable runnable = new Runnable() {
        public void run() {
            // If httpResult throws, the repost below is skipped, so polling stops until the screen
            // is reopened.
            try {
                httpResult();
                handler.postDelayed(this, TIME);
            } catch (Exception e) {
                e.printStackTrace();
                System.out.println("exception...");
            }
        }
    };

    private void initView() {
        Glide.with(this).load(url).centerCrop().into(ivPayEwm);
        tvWechatMoney.setText("￥" + money);
        btnDownload.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_download:
                //动态申请权限
                RxPermissions rxPermissions = new RxPermissions(this);
                // requestEach emits a separate result for each of the two permissions, so call
                // runs once per permission: each granted one starts a download and each denied one
                // shows the toast.
                rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(new Action1<Permission>() {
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

    private void httpPic() {
        showLoadingDialog();
        OkHttpClient okHttpClient = new OkHttpClient();
        final Request request = new Request.Builder().get().url(url).build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {

            @Override
            public void onFailure(Call call, final IOException e) {
                hideLoadingDialog();
                // OkHttp calls back on its own thread, where no toast can be shown.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        showToast(e.getMessage());
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                hideLoadingDialog();
                InputStream inputStream = response.body().byteStream();
                Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                // decodeStream returns null when the body is not a decodable image; sending it to
                // onFailure makes the user see the message as a toast.
                if (bitmap == null) {
                    onFailure(call, new IOException("二维码下载失败"));
                    return;
                }
                File file = new File("/mnt/sdcard/pay_code.png");
                // createNewFile returns false when the file already exists; the stream opened next
                // overwrites it either way.
                file.createNewFile();
                //写入数据
                FileOutputStream fos = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
                fos.close();

                // The scan broadcast makes the saved image appear in gallery apps without waiting
                // for a full media rescan.
                AliPayActivity.this.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(file.getAbsolutePath()))));
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing every pending callback stops the polling loop; without it the Runnable would
        // keep posting requests and referencing the destroyed activity.
        handler.removeCallbacksAndMessages(null);
    }
}
