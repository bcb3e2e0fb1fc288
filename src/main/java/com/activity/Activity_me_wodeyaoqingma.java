/*
 * Shows the user's avatar, name and invite code from the "userinfo" preferences and loads the
 * invite QR image from the server. Its share button opens a panel with a registration link that
 * carries the code. Glide is first given the app's shared OkHttp client for this request.
 * onActivityResult forwards to UMShareAPI so the share SDK can finish its flow.
 */
package com.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.elvaren.Base2Activity;
import com.elvaren.MyApp;
import com.elvaren.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.utils.CustomShareListener;
import com.utils.GlideCircleTransform;

import java.io.InputStream;

//我的邀请码
public class Activity_me_wodeyaoqingma extends Base2Activity implements View.OnClickListener {
    private ImageView w_imageView,w_erweima;
    private TextView w_name,w_yaoqingma;
    private Button button_me_fenxiang;
    /**
     * Kept as a field because onClick puts it into the share link.
     */
    String wo_yaoqingma;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_me_wodeyaoqingma);
        setTitle(R.string.wdyqm);
        SharedPreferences mySharedPreferences = getSharedPreferences("userinfo", MODE_PRIVATE);
        w_imageView =(ImageView) findViewById(R.id.round_img);
        w_name =(TextView) findViewById(R.id.w_name);
        w_erweima =(ImageView) findViewById(R.id.w_erweima);
        w_yaoqingma =(TextView) findViewById(R.id.w_yaoqingma);
        button_me_fenxiang =(Button) findViewById(R.id.button_me_fenxiang);
        String w_img="https://files.app.example/"+mySharedPreferences.getString("aInfoPicture", "");
        String wo_name=mySharedPreferences.getString("aInfoName", "");
        wo_yaoqingma=mySharedPreferences.getString("mInviteCode", "");

        // The avatar is cropped to a circle by GlideCircleTransform.
        Glide.with(this).load(w_img).transform(new GlideCircleTransform(this)).into(w_imageView);
        w_name.setText(wo_name);
        w_yaoqingma.setText("我的邀请码"+wo_yaoqingma);
        button_me_fenxiang.setOnClickListener(this);
        String url ="https://api.app.example/common/loadInviteQrCode";
        // Registers an OkHttp loader backed by MyApp.getClient() for GlideUrl requests; it is
        // registered before the QR load so that load goes through that client.
        Glide.get(this).register(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(MyApp.getClient()));
        // Memory and disk caching are both off, so the QR image is fetched again each time the
        // screen opens.
        Glide.with(this).load(url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(w_erweima);


    }
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.button_me_fenxiang:
                // The invite code goes into the registration link as the sInviteCode query value.
                UMWeb web = new UMWeb("https://api.app.example/account/register?sInviteCode="+wo_yaoqingma+"#!home");
                web.setTitle(getResources().getString(R.string.shareTitle));//标题
                web.setThumb(new UMImage(this, R.drawable.log));  //缩略图
                web.setDescription(getResources().getString(R.string.sharecontent));//描述
                // The panel offers four platforms, and CustomShareListener receives the share
                // result.
                new ShareAction(this).withText("掌益")
                        .setDisplayList(SHARE_MEDIA.WEIXIN,SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                        .withMedia( web)
                        .setCallback(new CustomShareListener(this)).open();
                break;
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
