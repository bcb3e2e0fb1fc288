/*
 * Shows the volunteer verification screen. On every resume it posts for the account profile, keeps
 * the result and its tag string in fields, and paints the invite count and each row's status. Row
 * clicks read those same fields to pick a target: an existing record is opened by its id, and a
 * missing or rejected one goes through a chooser dialog. The chooser's first button checks that
 * real-name verification is done or pending before a goToVip helper starts the right screen. The
 * organ-donation row adds a second chooser that splits into a self path and a family path, and one
 * row shows an upgrade dialog that returns to the main screen.
 */
package com.synerel;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.activity.Activity_me_wodeyaoqingma;
import com.beans.AccountInfosBean;
import com.http.CallBack;
import com.http.HttpClient;
import com.elvaren.Base2Activity;
import com.elvaren.MainActivity;
import com.elvaren.R;
import com.selrelio.util.SPUtils;
import com.wellatro.Activity_wellatro_dianpushenhei;

/**
 * 志愿者认证界面
 */

public class VolunteerAuthActivity extends Base2Activity {
    /**
     * The rows are bound by ButterKnife in onCreate and routed through onClick. The status text
     * views below are rewritten by setUserTag after each profile load.
     */
    @BindView(R.id.rl_real_name)
    RelativeLayout rlRealName;
    @BindView(R.id.rl_love_person)
    RelativeLayout mRlLovePerson;
    @BindView(R.id.rl_send_love)
    RelativeLayout rlSendLove;
    @BindView(R.id.rl_public_volunteer)
    RelativeLayout rlPublicVolunteer;
    @BindView(R.id.rl_blood_rapy)
    RelativeLayout rlBloodRapy;
    @BindView(R.id.rl_stem_cell)
    RelativeLayout rlStemCell;
    @BindView(R.id.rl_body_artist)
    RelativeLayout rlBodyArtist;
    @BindView(R.id.tv_real_name_status)
    TextView tvRealNameStatus;
    @BindView(R.id.tv_public_volunteer_status)
    TextView tvPublicVolunteerStatus;
    @BindView(R.id.tv_blood_rapy_status)
    TextView tvBloodRapyStatus;
    @BindView(R.id.tv_stem_cell_status)
    TextView tvStemCellStatus;
    @BindView(R.id.tv_body_artist_status)
    TextView tvBodyArtistStatus;
    @BindView(R.id.tv_love_person_status)
    TextView mTvLovePersonStatus;
    /**
     * Holds the tag letters from the account info. It stays null until the first successful
     * profile load, which is why the volunteer row clicks check it before using it.
     */
    private String tag;
    /**
     * Holds the whole profile from the last successful load. Every volunteer decision in this
     * screen reads its sub-records.
     */
    private AccountInfosBean info;
    /**
     * Set to this activity in onCreate. It is used to build the intents, toasts and dialogs.
     */
    private Context context;
    SharedPreferences mySharedPreferences;
    /**
     * Reused by both dialog builders. Each call overwrites it with a freshly inflated layout.
     */
    View mRootView;
    private LayoutInflater mInflater;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.wyrz);
        setContentLayout(R.layout.activity_volunteerauth);
        // Binding follows setContentLayout so that the annotated ids are already in the view tree
        // when ButterKnife looks them up.
        ButterKnife.bind(this);
        mySharedPreferences = getSharedPreferences("userinfo",
                Context.MODE_PRIVATE);
        context = this;
    }

    /**
     * Paints each status row from info and tag, so it runs only after onSuccess has filled both. A
     * tag letter (I, U, V, W or X) marks its row verified. Without the letter, a record that has
     * an id shows pending in grey for applyAuth or failed in red for authFailed, and any other
     * state leaves the layout's text as it is. For example, tag "IU" with a V record in applyAuth
     * gives verified, verified, then pending on the blood row.
     */
    private void setUserTag() {
        if (tag.contains("I")) {//用户实名认证信息
            tvRealNameStatus.setText("已认证");
        } else {
            // The real-name row reads the identity-card record and its icId, not an rc record like
            // the rows below.
            if (info.getSIdentityCardAuthInfo().getIcId() != null) {
                if (info.getSIdentityCardAuthInfo().getAuthState().equals("applyAuth")) {
                    tvRealNameStatus.setText("审核中");
                    tvRealNameStatus.setTextColor(getResources().getColor(R.color.color66));
                } else if (info.getSIdentityCardAuthInfo().getAuthState().equals("authFailed")) {
                    tvRealNameStatus.setText("审核失败,重新认证");
                    tvRealNameStatus.setTextColor(getResources().getColor(R.color.red));
                }
            }
        }
        if (tag.contains("U")) {//用户公募志愿者认证信息
            tvPublicVolunteerStatus.setText("已认证");
        } else {
            if (info.getSuRcAuthInfo().getRcId() != null) {
                if (info.getSuRcAuthInfo().getAuthState().equals("applyAuth")) {
                    tvPublicVolunteerStatus.setText("审核中");
                    tvPublicVolunteerStatus.setTextColor(getResources().getColor(R.color.color66));
                } else if (info.getSuRcAuthInfo().getAuthState().equals("authFailed")) {
                    tvPublicVolunteerStatus.setText("审核失败,重新认证");
                    tvPublicVolunteerStatus.setTextColor(getResources().getColor(R.color.red));
                }
            }

        }
        if (tag.contains("V")) {//用户无偿献血者认证信息
            tvBloodRapyStatus.setText("已认证");
        } else {
            if (info.getSvRcAuthInfo().getRcId() != null) {
                if (info.getSvRcAuthInfo().getAuthState().equals("applyAuth")) {
                    tvBloodRapyStatus.setText("审核中");
                    tvBloodRapyStatus.setTextColor(getResources().getColor(R.color.color66));
                } else if (info.getSvRcAuthInfo().getAuthState().equals("authFailed")) {
                    tvBloodRapyStatus.setText("审核失败,重新认证");
                    tvBloodRapyStatus.setTextColor(getResources().getColor(R.color.red));
                }
            }
        }
        if (tag.contains("W")) {//用户造血干细胞志愿者认证信息
            tvStemCellStatus.setText("已认证");
        } else {
            if (info.getSwRcAuthInfo().getRcId() != null) {
                if (info.getSwRcAuthInfo().getAuthState().equals("applyAuth")) {
                    tvStemCellStatus.setText("审核中");
                    tvStemCellStatus.setTextColor(getResources().getColor(R.color.color66));
                } else if (info.getSwRcAuthInfo().getAuthState().equals("authFailed")) {
                    tvStemCellStatus.setText("审核失败,重新认证");
                    tvStemCellStatus.setTextColor(getResources().getColor(R.color.red));
                }
            }
        }
        if (tag.contains("X")) {//用户人体器官捐献志愿者认证信息
            tvBodyArtistStatus.setText("已认证");
        } else {
            if (info.getSxRcAuthInfo().getRcId() != null) {
                if (info.getSxRcAuthInfo().getAuthState().equals("applyAuth")) {
                    tvBodyArtistStatus.setText("审核中");
                    tvBodyArtistStatus.setTextColor(getResources().getColor(R.color.color66));
                } else if (info.getSxRcAuthInfo().getAuthState().equals("authFailed")) {
                    // Unlike the other rows, the failed text here shows only the re-verify part,
                    // without the failure prefix.
                    tvBodyArtistStatus.setText("重新认证");
                    tvBodyArtistStatus.setTextColor(getResources().getColor(R.color.red));
                }
            }
        }
    }

    /**
     * Refetches on every resume, so the statuses refresh when the user returns from any
     * verification screen started below.
     */
    @Override
    protected void onResume() {
        super.onResume();
        httpUserInfo();
    }

    /**
     * Routes row taps. The first three rows need no profile. The four volunteer rows break out
     * silently until info and tag are loaded, and that guard is also what keeps both non-null
     * inside every ShowVip3Dialog handler.
     */
    @OnClick({R.id.rl_real_name, R.id.rl_love_person, R.id.rl_send_love, R.id.rl_public_volunteer, R.id.rl_blood_rapy, R.id.rl_stem_cell, R.id.rl_body_artist})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_real_name://实名认证
                startActivity(new Intent(context, Activity_wellatro_dianpushenhei.class));
                break;
            case R.id.rl_love_person://爱心人士
                startActivity(new Intent(this, Activity_me_wodeyaoqingma.class));
                break;
            case R.id.rl_send_love://公益代理
                ShowVip1Dialog();
                break;
            case R.id.rl_public_volunteer://公募志愿者
                if (info == null || tag == null) {
                    break;
                }
                // A record whose state is neither unAuth nor authFailed (applyAuth, for example)
                // is opened by its rcid. A missing record, or one that is unAuth or authFailed,
                // falls to the chooser with flag 3.
                if (info.getSuRcAuthInfo().getRcId() != null) {
                    if (!info.getSuRcAuthInfo().getAuthState().equals("unAuth")
                            && !info.getSuRcAuthInfo().getAuthState().equals("authFailed")) {
                        Intent intent = new Intent(context, VolunteerRealActivity.class);
                        intent.putExtra("way", "RC-HHZYZ");
                        intent.putExtra("rcid", info.getSuRcAuthInfo().getRcId());
                        startActivity(intent);
                    } else {

                        ShowVip3Dialog("我是志愿者", "加入志愿者", 3);
                    }
                } else {

                    ShowVip3Dialog("我是志愿者", "加入志愿者", 3);
                }


                break;
            case R.id.rl_blood_rapy://无偿献血者
                if (info == null || tag == null) {
                    break;
                }
                // Same rule as the public volunteer row, applied to the blood record with flag 4.
                if (info.getSvRcAuthInfo().getRcId() != null) {


                    if (!info.getSvRcAuthInfo().getAuthState().equals("unAuth")
                            && !info.getSvRcAuthInfo().getAuthState().equals("authFailed")) {
                        Intent intent = new Intent(context, VolunteerRealActivity.class);
                        intent.putExtra("way", "RC-WCXX");
                        intent.putExtra("rcid", info.getSvRcAuthInfo().getRcId());
                        startActivity(intent);
                    } else {

                        ShowVip3Dialog("我是志愿者", "加入志愿者", 4);
                    }
                } else {

                    ShowVip3Dialog("我是志愿者", "加入志愿者", 4);
                }


                break;
            case R.id.rl_stem_cell://骨髓干细胞
                if (info == null || tag == null) {
                    break;
                }
                // Same rule again for the stem-cell record, with flag 5.
                if (info.getSwRcAuthInfo().getRcId() != null) {
                    if (!info.getSwRcAuthInfo().getAuthState().equals("unAuth")
                            && !info.getSwRcAuthInfo().getAuthState().equals("authFailed")) {
                        Intent intent = new Intent(context, VolunteerRealActivity.class);
                        intent.putExtra("way", "RC-ZXGXB");
                        intent.putExtra("rcid", info.getSwRcAuthInfo().getRcId());
                        startActivity(intent);
                    } else {

                        ShowVip3Dialog("我是志愿者", "加入志愿者", 5);
                    }
                } else {

                    ShowVip3Dialog("我是志愿者", "加入志愿者", 5);
                }

                break;
            case R.id.rl_body_artist://人体器官捐献
                if (info == null || tag == null) {
                    break;
                }
                // This row skips the record check and always opens the chooser with flag 6. That
                // chooser's first button leads to a second chooser.
                ShowVip3Dialog("我是志愿者", "加入志愿者", 6);
                break;
        }
    }


    /**
     * Posts with no parameters and shows a loading dialog that both callbacks hide. On success it
     * replaces info and tag before calling setUserTag, which depends on them. On failure the
     * previous values stay, so an earlier load keeps driving the clicks.
     */
    private void httpUserInfo() {
        showLoadingDialog();
        HttpClient.post(this, "https://api.volunteerapp.example/account/profile", null, new CallBack<AccountInfosBean>() {
            @Override
            public void onSuccess(AccountInfosBean result) {
                info = result;
                tag = result.getAccount_info().getAInfoTag();
                // The target is five invitations. With 3 entries the text asks for 5 - 3 = 2 more
                // and keeps its colour. With 5 or more it reports the count and switches to
                // color33.
                if (result.getMDisInviteList().getMDis_ii().size() < 5) {
                    mTvLovePersonStatus.setText("您还需邀请" + (5 - result.getMDisInviteList().getMDis_ii().size()) + "人");
                } else {
                    mTvLovePersonStatus.setText("您已邀请" + result.getMDisInviteList().getMDis_ii().size() + "人");
                    mTvLovePersonStatus.setTextColor(getResources().getColor(R.color.color33));
                }
                setUserTag();
                hideLoadingDialog();
            }

            @Override
            public void onFailure(int errorType, String message) {
                super.onFailure(errorType, message);
                hideLoadingDialog();
            }
        });
    }

    /**
     * 志愿者选择弹窗
     */
    private void ShowVip3Dialog(String upText, String downText, int flag) {
        // Builds a two-button chooser whose labels come from the arguments. The flag sets what
        // both buttons do: 3, 4 and 5 pick the public, blood and stem-cell paths, 6 opens a
        // follow-up chooser with flag 7, and 7 is the organ-donation self-or-family choice. The
        // listeners capture the flag, so each dialog instance keeps its own.
        mInflater = LayoutInflater.from(context);
        mRootView = mInflater.inflate(R.layout.popu_sum_layout, null);
        ImageView mIvClose = (ImageView) mRootView.findViewById(R.id.iv_popu_close);
        Button mBtnBeenVolunteer = (Button) mRootView.findViewById(R.id.btn_been_volunteer);
        Button mBtnJoinIn = (Button) mRootView.findViewById(R.id.btn_join_in);
        mBtnBeenVolunteer.setText(upText);
        mBtnJoinIn.setText(downText);
        // Created with the myDialog style, with the inflated view set directly as the window
        // content.
        final Dialog mDialog = new Dialog(context, R.style.myDialog);
        mDialog.getWindow().setContentView(mRootView);
        mDialog.show();

        mIvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        //我是志愿者
        mBtnBeenVolunteer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Handles the first button. Every path assumes info and tag are set, which the row
                // guards in onClick ensure.
                switch (flag) {
                    case 3: {
                        mDialog.dismiss();
                        if (!tag.contains("I")) {
                            if (info.getSIdentityCardAuthInfo().getIcId() == null) {
                                Toast.makeText(context, "请先进行实名认证", Toast.LENGTH_SHORT).show();
                            } else {
                                if (info.getSIdentityCardAuthInfo().getAuthState().equals("applyAuth")) {
                                    goToVip3();
                                } else {
                                    Toast.makeText(context, "请先进行实名认证", Toast.LENGTH_SHORT).show();
                                }
                            }

                        } else {
                            goToVip3();
                        }
                        break;
                    }
                    case 4: {
                        mDialog.dismiss();

                        // Same real-name gate as case 3, ending in goToVip4 instead.
                        if (!tag.contains("I")) {
                            if (info.getSIdentityCardAuthInfo().getIcId() == null) {
                                Toast.makeText(context, "请先进行实名认证", Toast.LENGTH_SHORT).show();
                            } else {
                                if (info.getSIdentityCardAuthInfo().getAuthState().equals("applyAuth")) {
                                    goToVip4();
                                } else {
                                    Toast.makeText(context, "请先进行实名认证", Toast.LENGTH_SHORT).show();
                                }
                            }
                        } else {
                            goToVip4();
                        }


                        break;
                    }
                    case 5: {
                        mDialog.dismiss();
                        // Same real-name gate, ending in goToVip5 for the stem-cell record.
                        if (!tag.contains("I")) {
                            if (info.getSIdentityCardAuthInfo().getIcId() == null) {
                                Toast.makeText(context, "请先进行实名认证", Toast.LENGTH_SHORT).show();
                            } else {
                                if (info.getSIdentityCardAuthInfo().getAuthState().equals("applyAuth")) {
                                    goToVip5();
                                } else {
                                    Toast.makeText(context, "请先进行实名认证", Toast.LENGTH_SHORT).show();
                                }
                            }
                        } else {
                            goToVip5();
                        }

                        break;
                    }
                    case 6: {
                        // Dismisses this chooser first, then opens a new one with flag 7. In that
                        // chooser both buttons act on the organ-donation record, one for the self
                        // path and one for the family path.
                        mDialog.dismiss();
                        //用户人体器官捐献志愿者认证信息
                        ShowVip3Dialog("我是志愿者本人", "我是志愿者家属", 7);
                        break;
                    }
                    case 7: {
                        // Self path for the organ-donation record, behind the same real-name gate
                        // as the other cases. Unlike them, this case dismisses the dialog inside
                        // each branch instead of at the start.
                        if (!tag.contains("I")) {
                            if (info.getSIdentityCardAuthInfo().getIcId() == null) {
                                mDialog.dismiss();
                                Toast.makeText(context, "请先进行实名认证", Toast.LENGTH_SHORT).show();
                            } else {
                                if (info.getSIdentityCardAuthInfo().getAuthState().equals("applyAuth")) {

                                    // A missing record, or one still in unAuth, starts a fresh
                                    // application with only the way and no rcid. Any other record
                                    // goes through the way check below.
                                    if (info.getSxRcAuthInfo().getRcId() == null || info.getSxRcAuthInfo().getAuthState().equals("unAuth")) {

                                        //未认证或未开启申请(跳转到志愿者申请界面)
                                        mDialog.dismiss();
                                        Intent intent = new Intent(context, VolunteerRealActivity.class);
                                        intent.putExtra("way", "RC-QGYT");
                                        startActivity(intent);
                                    } else {

                                        //已填写志愿者申请(跳转志愿者认证界面)
                                        mDialog.dismiss();

                                        // A record of the family way starts a self application
                                        // without an rcid, and only when its state is unAuth or
                                        // authFailed; any other state stops with a toast. A record
                                        // of another way is opened with its rcid.
                                        if (info.getSxRcAuthInfo().getRcWay().equals("RC--QGYT")) {

                                            if (info.getSxRcAuthInfo().getAuthState().equals("unAuth") ||
                                                    info.getSxRcAuthInfo().getAuthState().equals("authFailed")) {
                                                Intent intent = new Intent(context, VolunteerRealActivity.class);
                                                intent.putExtra("way", "RC-QGYT");
                                                startActivity(intent);
                                            } else {
                                                Toast.makeText(context, "你已经有志愿者家属认证信息了!", Toast.LENGTH_SHORT).show();
                                            }

                                        } else {

                                            Intent intent = new Intent(context, VolunteerRealActivity.class);
                                            intent.putExtra("way", "RC-QGYT");
                                            intent.putExtra("rcid", info.getSxRcAuthInfo().getRcId());
                                            startActivity(intent);
                                        }

                                    }

                                } else {
                                    mDialog.dismiss();
                                    Toast.makeText(context, "请先进行实名认证", Toast.LENGTH_SHORT).show();
                                }
                            }

                        } else {

                            if (info.getSxRcAuthInfo().getRcId() == null || info.getSxRcAuthInfo().getAuthState().equals("unAuth")) {
                                //未认证或未开启申请(跳转到志愿者申请界面)
                                mDialog.dismiss();
                                Intent intent = new Intent(context, VolunteerRealActivity.class);
                                intent.putExtra("way", "RC-QGYT");
                                startActivity(intent);
                            } else {
                                //已填写志愿者申请(跳转志愿者认证界面)
                                mDialog.dismiss();
                                if (info.getSxRcAuthInfo().getRcWay().equals("RC--QGYT")) {

                                    if (info.getSxRcAuthInfo().getAuthState().equals("unAuth") ||
                                            info.getSxRcAuthInfo().getAuthState().equals("authFailed")) {

                                        Intent intent = new Intent(context, VolunteerRealActivity.class);
                                        intent.putExtra("way", "RC-QGYT");
                                        startActivity(intent);
                                    } else {
                                        Toast.makeText(context, "你已经有志愿者认证信息了!", Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    Intent intent = new Intent(context, VolunteerRealActivity.class);
                                    intent.putExtra("way", "RC-QGYT");
                                    intent.putExtra("rcid", info.getSxRcAuthInfo().getRcId());
                                    startActivity(intent);
                                }

                            }
                        }

                        break;
                    }
                }
            }
        });
        // Handles the second button. For flag 7 it is the family path to VolunteerFamilyActivity.
        // For every other flag it just dismisses the dialog and opens VolunteerInActivity.
        mBtnJoinIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (flag == 7) {
                    if (!tag.contains("I")) {
                        if (info.getSIdentityCardAuthInfo().getIcId() == null) {
                            mDialog.dismiss();
                            Toast.makeText(context, "请先进行实名认证", Toast.LENGTH_SHORT).show();
                        } else {
                            if (info.getSIdentityCardAuthInfo().getAuthState().equals("applyAuth")) {

                                // Unlike the self path, authFailed also counts as a fresh start
                                // here. A null id, unAuth or authFailed all open the family screen
                                // without an id.
                                if (info.getSxRcAuthInfo().getRcId() == null || info.getSxRcAuthInfo().getAuthState().equals("unAuth")
                                        || info.getSxRcAuthInfo().getAuthState().equals("authFailed")) {
                                    //未认证或未开启申请(跳转到志愿者申请界面)
                                    mDialog.dismiss();
                                    Intent intent = new Intent(context, VolunteerFamilyActivity.class);
                                    intent.putExtra("way", "RC--QGYT");
                                    startActivity(intent);
                                } else {
                                    //已填写志愿者申请(跳转志愿者认证界面)
                                    mDialog.dismiss();
                                    // A record whose way is RC-QGYT, the way the first button
                                    // sends, can be replaced only while it is unAuth or
                                    // authFailed. A record of any other way is reopened with its
                                    // id under the extra key id, not rcid.
                                    if (info.getSxRcAuthInfo().getRcWay().equals("RC-QGYT")) {

                                        if (info.getSxRcAuthInfo().getAuthState().equals("unAuth") ||
                                                info.getSxRcAuthInfo().getAuthState().equals("authFailed")) {

                                            Intent intent = new Intent(context, VolunteerFamilyActivity.class);
                                            intent.putExtra("way", "RC--QGYT");
                                            startActivity(intent);
                                        } else {
                                            Toast.makeText(context, "你已经有志愿者认证信息了!", Toast.LENGTH_SHORT).show();
                                        }
                                    } else {
                                        Intent intent = new Intent(context, VolunteerFamilyActivity.class);
                                        intent.putExtra("way", "RC--QGYT");
                                        intent.putExtra("id", info.getSxRcAuthInfo().getRcId());
                                        startActivity(intent);
                                    }
                                }

                            } else {
                                mDialog.dismiss();
                                Toast.makeText(context, "请先进行实名认证", Toast.LENGTH_SHORT).show();
                            }
                        }

                    } else {
                        if (info.getSxRcAuthInfo().getRcId() == null) {
                            mDialog.dismiss();
                            Intent intent = new Intent(context, VolunteerFamilyActivity.class);
                            intent.putExtra("way", "RC--QGYT");
                            startActivity(intent);
                        } else {
                            mDialog.dismiss();
                            if (info.getSxRcAuthInfo().getRcWay().equals("RC-QGYT")) {

                                if (info.getSxRcAuthInfo().getAuthState().equals("unAuth") ||
                                        info.getSxRcAuthInfo().getAuthState().equals("authFailed")) {

                                    Intent intent = new Intent(context, VolunteerFamilyActivity.class);
                                    intent.putExtra("way", "RC--QGYT");
                                    startActivity(intent);
                                } else {
                                    Toast.makeText(context, "你已经有志愿者认证信息了!", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Intent intent = new Intent(context, VolunteerFamilyActivity.class);
                                intent.putExtra("way", "RC--QGYT");
                                intent.putExtra("id", info.getSxRcAuthInfo().getRcId());
                                startActivity(intent);
                            }

                        }
                    }
                } else {
                    mDialog.dismiss();
                    //加入志愿者(用户加入志愿者界面)
                    startActivity(new Intent(context, VolunteerInActivity.class));
                }
            }
        });
        // Centres the dialog window after it has been shown.
        DialogBack(mDialog);
    }

    //造血干细胞志愿者
    private void goToVip5() {
        // Opens the stem-cell application. With no record it starts fresh with only the way. An
        // authFailed or unAuth record is reopened with its rcid. Any other state does nothing, so
        // the user stays on this screen after the dialog closes.
        if (info.getSwRcAuthInfo().getRcId() == null) {
            //未进行认证(跳转志愿者实名认证)
            Intent intent = new Intent(context, VolunteerRealActivity.class);
            intent.putExtra("way", "RC-ZXGXB");
            startActivity(intent);
        } else {
            if (info.getSwRcAuthInfo().getAuthState().equals("authFailed") ||
                    info.getSwRcAuthInfo().getAuthState().equals("unAuth")) {
                //认证失败或未认证(跳转志愿者被驳回认证界面)
                Intent intent = new Intent(context, VolunteerRealActivity.class);
                intent.putExtra("rcid", info.getSwRcAuthInfo().getRcId());
                intent.putExtra("way", "RC-ZXGXB");
                startActivity(intent);
            }
        }
    }

    //无偿献血志愿者
    private void goToVip4() {
        // Same three outcomes as goToVip5, applied to the blood record and its way.
        if (info.getSvRcAuthInfo().getRcId() == null) {
            //未进行认证(跳转志愿者实名认证)
            Intent intent = new Intent(context, VolunteerRealActivity.class);
            intent.putExtra("way", "RC-WCXX");
            startActivity(intent);
        } else {
            if (info.getSvRcAuthInfo().getAuthState().equals("authFailed") ||
                    info.getSvRcAuthInfo().getAuthState().equals("unAuth")) {
                //认证失败或未认证(跳转志愿者被驳回认证界面)
                Intent intent = new Intent(context, VolunteerRealActivity.class);
                intent.putExtra("rcid", info.getSvRcAuthInfo().getRcId());
                intent.putExtra("way", "RC-WCXX");
                startActivity(intent);
            }
        }
    }

    //公募志愿者
    private void goToVip3() {
        // Same three outcomes again for the public volunteer record, which case 3 of the chooser
        // reaches once the real-name gate passes.
        if (info.getSuRcAuthInfo().getRcId() == null) {
            //未进行认证(跳转志愿者实名认证)
            Intent intent = new Intent(context, VolunteerRealActivity.class);
            intent.putExtra("way", "RC-HHZYZ");
            startActivity(intent);
        } else {
            if (info.getSuRcAuthInfo().getAuthState().equals("authFailed") ||
                    info.getSuRcAuthInfo().getAuthState().equals("unAuth")) {
                //认证失败或未认证(跳转志愿者被驳回认证界面)
                Intent intent = new Intent(context, VolunteerRealActivity.class);
                intent.putExtra("rcid", info.getSuRcAuthInfo().getRcId());
                intent.putExtra("way", "RC-HHZYZ");
                startActivity(intent);
            }
        }

    }

    //升级为志愿者弹出界面,公益代理
    private void ShowVip1Dialog() {
        // Builds the upgrade dialog from popu_vip2_layout. Only its close icon and one button get
        // listeners.
        mInflater = LayoutInflater.from(this);
        mRootView = mInflater.inflate(R.layout.popu_vip2_layout, null);
        ImageView mIvClose = (ImageView) mRootView.findViewById(R.id.iv_popu_close);
        Button mBtnRealName = (Button) mRootView.findViewById(R.id.btn_user_money);
        final Dialog mDialog = new Dialog(this, R.style.myDialog);
        mDialog.getWindow().setContentView(mRootView);
        mDialog.show();
        mIvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        mBtnRealName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Writes the goMain flag as true through SPUtils before switching screens.
                SPUtils.put(VolunteerAuthActivity.this, "goMain", true);
                Intent intent = new Intent(context, MainActivity.class);
                // REORDER_TO_FRONT brings an existing MainActivity instance forward instead of
                // stacking a new one, and finish then removes this screen from the back stack.
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent);
                mDialog.dismiss();
                finish();
            }
        });
        DialogBack(mDialog);
    }


    /**
     * 设置对话框出现位置
     */
    private void DialogBack(Dialog alertDialog) {
        Window dialogWindow = alertDialog.getWindow();
        // The attributes are read and then set back unchanged. Only the gravity call changes where
        // the window sits.
        WindowManager.LayoutParams p = alertDialog.getWindow().getAttributes(); //获取对话框当前的参数值
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(p);
    }
}
