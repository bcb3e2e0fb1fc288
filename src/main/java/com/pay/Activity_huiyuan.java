/*
 * Shows the user's membership level screen. onCreate reads a level code from the launching intent,
 * then sets the level name, fee-rate text and badge image to match, and hides upgrade buttons for
 * tiers already reached. It also fills the reward labels from one formatted string resource.
 * Clicks on the five upgrade buttons go to onViewClicked, which either opens Activity_fxjlgz or
 * shows a confirm dialog; that dialog's positive button requests phone permissions and then opens
 * the dialer. The @BindView fields stay null until ButterKnife.bind runs in onCreate.
 */
package com.pay;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.elvaren.Base2Activity;
import com.elvaren.R;
import com.tbruyelle.rxpermissions.Permission;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.qualator.Activity_fxjlgz;

import rx.functions.Action1;

public class Activity_huiyuan extends Base2Activity {

    @BindView(R.id.hui_tu)
    ImageView huiTu;
    @BindView(R.id.hui_feilv)
    TextView huiFeilv;
    @BindView(R.id.huiyuan_2)
    Button huiyuan2;
    @BindView(R.id.jiangli_1)
    TextView jiangli1;
    @BindView(R.id.huiyuan_3)
    Button huiyuan3;
    @BindView(R.id.jiangli_2)
    TextView jiangli2;
    @BindView(R.id.huiyuan_4)
    Button huiyuan4;
    @BindView(R.id.jiangli_3)
    TextView jiangli3;
    @BindView(R.id.huiyuan_5)
    Button huiyuan5;
    @BindView(R.id.jiangli_4)
    TextView jiangli4;
    @BindView(R.id.huiyuan_6)
    Button huiyuan6;
    @BindView(R.id.jiangli_5)
    TextView jiangli5;
    @BindView(R.id.hui_level)
    TextView huiLevel;

    /**
     * Level code from the intent extra "aRateLevel"; the if-chain in onCreate compares it exactly
     * and case-sensitively.
     */
    private String rate;

    /**
     * rate1 to rate4 hold the reward texts built in onCreate for the amounts 3000元, 4000元, 5000元
     * and 6000元.
     */
    private String rate1;

    private String rate2;

    private String rate3;

    private String rate4;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentLayout comes from Base2Activity and must run before ButterKnife.bind, because
        // the binding looks the views up by id and throws if they are not yet in the window.
        setContentLayout(R.layout.activity_huiyuan);
        ButterKnife.bind(this);
        setTitle("我的等级");

        // The launching intent must carry extras with a String under "aRateLevel". A missing
        // bundle throws here, a non-String value fails the cast, and a null value throws at the
        // first equals below.
        rate = (String) getIntent().getExtras().getSerializable("aRateLevel");

        // I, II and III form one ladder: each step up hides the upgrade buttons for tiers already
        // reached, so II hides huiyuan2 and III hides huiyuan2 and huiyuan3. O, OO and OOO change
        // only the texts and image. Any other code matches no branch and leaves the layout's
        // defaults in place.
        if (rate.equals("I")){
            huiFeilv.setText("费率：0.4%");
            huiLevel.setText("员工");
            huiTu.setImageResource(R.mipmap.qb_yg);
        } else if (rate.equals("II")){
            huiLevel.setText("店长");
            huiFeilv.setText("费率：0.35%");
            huiTu.setImageResource(R.mipmap.qb_dz);
            huiyuan2.setVisibility(View.GONE);
        } else if (rate.equals("III")){
            huiLevel.setText("老板");
            huiFeilv.setText("费率：0.3%");
            huiTu.setImageResource(R.mipmap.qb_boss);
            huiyuan2.setVisibility(View.GONE);
            huiyuan3.setVisibility(View.GONE);
        } else if (rate.equals("O")){
            huiLevel.setText("渠道商");
            huiFeilv.setText("费率：0.28%");
            huiTu.setImageResource(R.mipmap.qb_qds);
        } else if (rate.equals("OO")){
            huiLevel.setText("代理商");
            huiFeilv.setText("费率：0.25%");
            huiTu.setImageResource(R.mipmap.qb_dls);
        } else if (rate.equals("OOO")){
            huiLevel.setText("合伙人");
            huiFeilv.setText("费率：0.2%");
            huiTu.setImageResource(R.mipmap.qb_hhr);
        }

        // The resource is a format pattern whose first specifier receives the amount text; for
        // rate1, "3000元" is substituted into it.
        String update_rate = getResources().getString(R.string.shengjijl);

        rate1 = String.format(update_rate, "3000元");


        rate2 =  String.format(update_rate, "4000元") ;


        rate3 =  String.format(update_rate, "5000元") ;


        rate4 =  String.format(update_rate, "6000元") ;

        // Html.fromHtml renders any markup in the resource, so the reward labels can show styled
        // spans instead of raw tags.
        jiangli1.setText(Html.fromHtml(rate1));
        jiangli2.setText(Html.fromHtml(rate2));
        jiangli3.setText(Html.fromHtml(rate3));
        jiangli4.setText(Html.fromHtml(rate4));
        jiangli5.setText(Html.fromHtml(rate4));

    }

    @OnClick({R.id.huiyuan_2, R.id.huiyuan_3, R.id.huiyuan_4, R.id.huiyuan_5, R.id.huiyuan_6})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.huiyuan_2:
                // startActivity(Class) is an overload inherited through Base2Activity, since the
                // framework method takes an Intent.
                startActivity(Activity_fxjlgz.class);
                break;
            case R.id.huiyuan_3:
                startActivity(Activity_fxjlgz.class);
                break;
            case R.id.huiyuan_4:
                // The negative button has no callback, so pressing it only dismisses the dialog.
                new MaterialDialog.Builder(this)
                        .content("请咨询客服：4000000000")
                        .positiveText("确定")
                        .negativeText("取消")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                // The subscriber runs after the user answers the system prompt, so
                                // the dialer opens from that callback rather than from onClick
                                // itself. READ_PHONE_STATE is requested alongside CALL_PHONE, but
                                // the filter below ignores its result.
                                new RxPermissions(Activity_huiyuan.this).requestEach(Manifest.permission.CALL_PHONE,
                                        Manifest.permission.READ_PHONE_STATE).subscribe(new Action1<Permission>() {
                                    @Override
                                    public void call(Permission permission) {
                                        // requestEach emits once per permission; open the dialer only once
                                        if (permission.granted && Manifest.permission.CALL_PHONE.equals(permission.name)) {
                                            Intent intent_call = new Intent();
                                            // ACTION_DIAL opens the dialer with the number filled
                                            // in; the user still has to place the call.
                                            intent_call.setAction(Intent.ACTION_DIAL);
                                            intent_call.setData(Uri.parse("tel:4000000000"));
                                            startActivity(intent_call);
                                        }
                                    }
                                });
                            }
                        })
                        .show();
                break;
            case R.id.huiyuan_5:
                // Same dialog, permission request and dialer flow as the huiyuan_4 case.
                new MaterialDialog.Builder(this)
                        .content("请咨询客服：4000000000")
                        .positiveText("确定")
                        .negativeText("取消")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                new RxPermissions(Activity_huiyuan.this).requestEach(Manifest.permission.CALL_PHONE,
                                        Manifest.permission.READ_PHONE_STATE).subscribe(new Action1<Permission>() {
                                    @Override
                                    public void call(Permission permission) {
                                        // requestEach emits once per permission; open the dialer only once
                                        if (permission.granted && Manifest.permission.CALL_PHONE.equals(permission.name)) {
                                            Intent intent_call = new Intent();
                                            intent_call.setAction(Intent.ACTION_DIAL);
                                            intent_call.setData(Uri.parse("tel:4000000000"));
                                            startActivity(intent_call);
                                        }
                                    }
                                });
                            }
                        })
                        .show();
                break;
            case R.id.huiyuan_6:
                // Same flow again, for huiyuan_6.
                new MaterialDialog.Builder(this)
                        .content("请咨询客服：4000000000")
                        .positiveText("确定")
                        .negativeText("取消")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                new RxPermissions(Activity_huiyuan.this).requestEach(Manifest.permission.CALL_PHONE,
                                        Manifest.permission.READ_PHONE_STATE).subscribe(new Action1<Permission>() {
                                    @Override
                                    public void call(Permission permission) {
                                        // requestEach emits once per permission; open the dialer only once
                                        if (permission.granted && Manifest.permission.CALL_PHONE.equals(permission.name)) {
                                            Intent intent_call = new Intent();
                                            intent_call.setAction(Intent.ACTION_DIAL);
                                            intent_call.setData(Uri.parse("tel:4000000000"));
                                            startActivity(intent_call);
                                        }
                                    }
                                });
                            }
                        })
                        .show();
                break;
            // Ids outside the @OnClick list never arrive here, because only those five buttons get
            // this listener.
            default:
                break;
        }
    }
}
