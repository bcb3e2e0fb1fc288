/*
 * Shows one donation project's details, loaded by the wealId passed in the starting intent.
 * onCreate binds the views and calls http_Weal. Its success callback fills the texts, sets the
 * progress bar from raised over target amount, and downloads the first body image with Glide,
 * decoding it at reduced size into gyxqGrid. The confirm button opens the payment screen with
 * wealId if the userinfo preferences mark the user as logged in, and the login screen if not. The
 * comments row opens the review screen with wealId as goodId and cmWay weal.
 */
package com.torrilix;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.activity.Activity_shangpinxinagqing_pingjia;
import com.beans.WealsBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.daimajia.numberprogressbar.NumberProgressBar;
import com.http.CallBack;
import com.http.HttpClient;
import com.login.Activity_login;
import com.elvaren.Base2Activity;
import com.elvaren.MyApp;
import com.elvaren.R;

import java.io.File;
import java.util.HashMap;

public class Activity_gongyi_juanzhuxiangqing extends Base2Activity {


    /**
     * Project id read from the intent in onCreate and reused for the info request and both click
     * targets; it is null if the extra is absent.
     */
    private String wealId;
    @BindView(R.id.gyxq_title)
    TextView gyxqTitle;
    @BindView(R.id.gyxq_date)
    TextView gyxqDate;
    @BindView(R.id.number_progress_bar)
    NumberProgressBar numberProgressBar;
    @BindView(R.id.gyxq_yichou)
    TextView gyxqYichou;
    @BindView(R.id.gyxq_mubiao)
    TextView gyxqMubiao;
    @BindView(R.id.gyxq_aixin)
    TextView gyxqAixin;
    @BindView(R.id.gyxq_sure)
    Button gyxqSure;
    @BindView(R.id.gyxq_yichoutian)
    TextView gyxqYichoutian;
    @BindView(R.id.relate_jzxq_qbpj)
    RelativeLayout relateJzxqQbpj;
    /**
     * Last bitmap decoded from the downloaded image; each successful download replaces it.
     */
    private Bitmap bitmap;
    @BindView(R.id.gyxq_grid)
    ImageView gyxqGrid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_gongyi_juanzhuxiangqing);
        setTitle("捐助详情");
        ButterKnife.bind(this);
        // Must be read before http_Weal, which sends it as the request parameter.
        wealId = getIntent().getStringExtra("wealId");
        http_Weal();

    }


    private void http_Weal() {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("wealId", wealId);
        HttpClient.post(this, "https://api.charity-app.example/weal/info", map, new CallBack<WealsBean>() {
            @Override
            public void onSuccess(WealsBean result) {
                gyxqTitle.setText(result.getWealInfo().getWName());
                gyxqDate.setText(result.getWealInfo().getWTsDays());

                gyxqMubiao.setText(result.getWealInfo().getWTsAmount());

                gyxqYichou.setText(result.getWealInfo().getWHsAmount());
                gyxqAixin.setText(result.getWealInfo().getWHsVolume());
                gyxqYichoutian.setText(result.getWealInfo().getWTsAmount());

                String hsAmount = result.getWealInfo().getWHsAmount();
                String tsAmount = result.getWealInfo().getWTsAmount();

                // Progress is raised divided by target, times 100, truncated by the int cast:
                // raised 250 and target 1000 give 0.25 * 100 = 25. Double.valueOf throws
                // NumberFormatException if either string is not numeric.
                numberProgressBar.setProgress((int) (Double.valueOf(hsAmount) / Double.valueOf(tsAmount) * 100));


                // Only the first entry of the body list is shown; its value is appended to a fixed
                // base address.
                String url = (String) result.getWealInfo().getWBodyList().get(0);

                // Glide only downloads the file, and the callback decodes it itself with
                // inSampleSize 2: a 2000 by 1000 image becomes a 1000 by 500 bitmap.
                Glide.with(MyApp.getContext())
                        .load("https://img.charity-app.example/" + url).downloadOnly(new SimpleTarget<File>() {
                    @Override
                    public void onResourceReady(File resource, GlideAnimation<? super File> glideAnimation) {
                        bitmap = BitmapFactory.decodeFile(resource.getAbsolutePath(), getBitmapOption(2));
                        gyxqGrid.setImageBitmap(bitmap);
                    }
                });

            }

            @Override
            public void onFailure(int errorType, String message) {
                // Failures are passed on to CallBack's own onFailure handling.
                super.onFailure(errorType, message);
            }
        });
    }

    /**
     * 图片解码选项
     */
    private BitmapFactory.Options getBitmapOption(int inSampleSize) {
        // System.gc only requests a collection before the options are built. inSampleSize divides
        // each dimension by that factor, so 2 keeps about a quarter of the pixels.
        System.gc();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPurgeable = true;
        options.inSampleSize = inSampleSize;
        return options;
    }

    /**
     * ButterKnife binds this one handler to both ids, and the switch tells them apart.
     */
    @OnClick({R.id.gyxq_sure, R.id.relate_jzxq_qbpj})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.gyxq_sure:
                // Login state comes from the private userinfo preferences; a missing isLogin key
                // counts as logged out.
                SharedPreferences userinfo1 = getSharedPreferences("userinfo", Context.MODE_PRIVATE);
                boolean isLogined = userinfo1.getBoolean("isLogin", false);
                if (isLogined) {
                    Intent intent = new Intent(this, Activity_juanzhufukuan.class);
                    intent.putExtra("wealId", wealId);
                    startActivity(intent);
                } else {
                    startActivity(new Intent(this, Activity_login.class));
                }
                break;
            case R.id.relate_jzxq_qbpj:
                Intent intent1 = new Intent(this, Activity_shangpinxinagqing_pingjia.class);

                // The project id goes under the goodId key, paired with cmWay weal.
                intent1.putExtra("goodId", wealId);
                intent1.putExtra("cmWay", "weal");
                startActivity(intent1);
                break;
            default:
                break;
        }
    }
}
