/*
 * Builds the account screen fragment: it finds and wires the menu views, refreshes the profile
 * from the server on each resume, and lets the user replace the avatar. On resume, with a network
 * and the isLogin flag set in the userinfo preferences, userinfo posts the profile request and its
 * callback fills balance, points, name and badge icons and stores the profile fields; without the
 * flag the logged-out state is shown instead. Tapping the avatar row starts requestUpToken and
 * opens showDialog, whose camera or gallery buttons launch the image picker. onActivityResult
 * previews the first picked image and hands it to uploadImage, which needs the uploaderId set by
 * userinfo plus the sessionId and upToken set by requestUpToken. A successful upload stores the
 * returned key under aInfoPicture, and that key later builds the avatar URL.
 */
package com.quarevex;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.activity.Activity_me_dengdaifukuan;
import com.activity.Activity_me_setting;
import com.activity.Activity_me_shouhuodizhi;
import com.activity.Activity_me_wodesouchang;
import com.activity.Activity_me_wodeyaoqingma;
import com.activity.Activity_setting_guanyuwomen;
import com.activity.MainActivity_gouwuche;
import com.beans.AccountInfosBean;
import com.beans.PhotoBean;
import com.bumptech.glide.Glide;
import com.cytetor.WaveView;
import com.http.CallBack;
import com.http.HttpClient;
import com.norvarel.MyIntegralActivity;
import com.calnovel.Activity_wodejuanzhu;
import com.login.Activity_login;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.me.Activity_wodedingdan;
import com.me.ServiceActivity;
import com.pay.MyWalletActivity;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.elvaren.H5Activity;
import com.elvaren.MyApp;
import com.elvaren.R;
import com.utils.GlideCircleTransform;
import com.utils.GlideImageLoade;
import com.utils.HeaderObject;
import com.utils.Utils;
import com.synerel.VolunteerAddressActivity;
import com.synerel.VolunteerAuthActivity;
import com.selrelio.util.SPUtils;
import com.selrelio.view.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的
 *
 */
public class Fragment_me extends BaseFragment implements View.OnClickListener {
    //是否登录
    public static LinearLayout line_login;
    //设置按钮
    public Button button_me_shezhi;
    //登陆注册
    public Button button_me_login;
    /**
     * Invite-code entry; initview casts it to TextView, and a click opens the invite-code screen.
     */
    public TextView relate_wodeyaoqingma;
    /**
     * Avatar view, filled by initview, by onResume after a login and by onActivityResult with a
     * local preview of the picked image.
     */
    public CircleImageView circleimageview;

    /**
     * Shop shortcuts (pending payment, address, cart, orders, favourites), each mapped to its own
     * screen in onClick.
     */
    public TextView textview_me_dengdaifukuan, textview_me_shouhuodizhi, textview_me_gouwuche, textview_me_wodedingdan, textview_me_wodesouchang;
    //登录账号
    public static TextView Login_user;
    /**
     * Seven badge icons, mIvRank through mIvRank6; onResume shows their grey images when logged
     * out, setUserTag swaps in coloured images per tag letter, and every one of them opens the
     * volunteer certification screen.
     */
    private ImageView mIvRank;
    private ImageView mIvRank1;
    private ImageView mIvRank2;
    private ImageView mIvRank3;
    private ImageView mIvRank4;
    private ImageView mIvRank5;
    private ImageView mIvRank6;
    /**
     * Rows found in initview; relate_tuxiang starts the avatar change, the others open screens
     * from onClick.
     */
    private RelativeLayout relate_tuxiang, relate_me_wdaxjl, relate_guanyuwomen;
    private RelativeLayout qianDao, callkefutel;
    private RelativeLayout mRlMyWallet;
    private RelativeLayout mRlMyIntegral;
    public TextView mTvWalletMoney;
    public TextView mTvIntegralMoney;
    private RelativeLayout rl_about_us;
    /**
     * Animated wave header, started in initview and stopped in onDestroy.
     */
    private WaveView mWaveView;
    /**
     * Set in onActivityCreated, so it is null while onCreateView and initview run; onResume,
     * userinfo and showDialog read it later.
     */
    private Context context;
    public TextView tv_version;
    /**
     * Reset to an empty string in onActivityCreated; no other code shown here reads or writes it.
     */
    public String Photo_filePath;
    /**
     * Set to true when the avatar row is tapped.
     */
    private boolean IsEdit = false;
    /**
     * Replaced by a new UploadManager on every uploadImage call.
     */
    private UploadManager uploadManager;
    View view;

    /**
     * Auth states from the latest profile response; userinfo copies the identity, bank card and
     * supplier states into the userinfo preferences.
     */
    private AccountInfosBean.AuthInfoListBean authInfoListBean;
    /**
     * Filled from the token response together with uploaderInfo and sessionId; uploadImage sends
     * sessionId but uses literal values for the way and info fields.
     */
    private String uploaderWay;
    private String uploaderInfo;
    private String sessionId;
    /**
     * Upload token from requestUpToken, and null until that request succeeds.
     */
    private String upToken;
    /**
     * Sent as uploaderId by requestUpToken and as both x:uploaderId and x:file_name by
     * uploadImage.
     */
    private String uploaderId;

    /**
     * Inflates the view through the base class, then finds the views and sets up the picker. Click
     * listeners are attached later in onActivityCreated, once context is set.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //找view
        view = super.onCreateView(inflater, container, savedInstanceState);
        //初始化数据
        initview();
        // Configures the shared ImagePicker singleton here, so its settings are in place before
        // the avatar chooser can launch ImageGridActivity.
        initImagePicker();
        return view;
    }

    /**
     * Runs after onCreateView, so initview has already filled every view field that data
     * dereferences.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        context = getActivity();
        Photo_filePath = "";
        // Wiring needs the views found by initview; calling data earlier would throw on the null
        // fields.
        data();
    }


    /**
     * Sets the picker to pick one image with a circular crop. Single mode matters because cropping
     * only works in single selection, and onActivityResult reads only the first item.
     */
    private void initImagePicker() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setMultiMode(false);
        imagePicker.setImageLoader(new GlideImageLoade());   //设置图片加载器
        imagePicker.setShowCamera(true);  //显示拍照按钮
        imagePicker.setCrop(true);        //允许裁剪（单选才有效）
        imagePicker.setSaveRectangle(true); //是否按矩形区域保存
        imagePicker.setStyle(CropImageView.Style.CIRCLE);  //裁剪框的形状
        // 800 by 800 pixels for both the crop frame and the saved file, so a square crop is saved
        // without rescaling.
        imagePicker.setFocusWidth(800);   //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);  //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(800);//保存文件的宽度。单位像素
        imagePicker.setOutPutY(800);//保存文件的高度。单位像素
    }

    /**
     * Supplies fragment_me as this fragment's layout.
     */
    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_me;
    }


    /**
     * 初始化
     */
    private void initview() {
        //版本号
        tv_version = view.findViewById(R.id.tv_version);
        //我的积分
        mTvIntegralMoney = view.findViewById(R.id.tv_integral_money);
        mRlMyIntegral = view.findViewById(R.id.rl_my_integral);
        qianDao = view.findViewById(R.id.relate_me_qiandao);
        //我的钱包
        mTvWalletMoney = view.findViewById(R.id.tv_wallet_money);
        mRlMyWallet = view.findViewById(R.id.rl_my_wallet);
        //设置按钮
        button_me_shezhi = view.findViewById(R.id.button_me_shezhi);
        //登陆 或者 注册
        button_me_login = view.findViewById(R.id.button_me_login);
        //邀请码
        relate_wodeyaoqingma = (TextView) view.findViewById(R.id.fragment_wdyqm);
        //关于我们
        rl_about_us = view.findViewById(R.id.rl_about_us);
        //成功的选择
        relate_me_wdaxjl = view.findViewById(R.id.relate_me_wdaxjl);
        textview_me_dengdaifukuan = view.findViewById(R.id.textview_me_dengdaifukuan);
        textview_me_shouhuodizhi = view.findViewById(R.id.textview_me_shouhuodizhi);
        textview_me_gouwuche = view.findViewById(R.id.textview_me_gouwuche);
        textview_me_wodedingdan = view.findViewById(R.id.textview_me_wodedingdan);
        textview_me_wodesouchang = view.findViewById(R.id.textview_me_wodesouchang);
        //登陆之后显示
        Login_user = (TextView) view.findViewById(R.id.Login_user);
        //是否登录
        line_login = view.findViewById(R.id.line_login);
        //上传头像
        relate_tuxiang = view.findViewById(R.id.relate_tuxiang);
        //心
        mIvRank = view.findViewById(R.id.iv_rank);
        mIvRank1 = view.findViewById(R.id.iv_rank1);
        mIvRank2 = view.findViewById(R.id.iv_rank2);
        mIvRank3 = view.findViewById(R.id.iv_rank3);
        mIvRank4 = view.findViewById(R.id.iv_rank4);
        mIvRank5 = view.findViewById(R.id.iv_rank5);
        mIvRank6 = view.findViewById(R.id.iv_rank6);
        //关于我们
        relate_guanyuwomen = view.findViewById(R.id.relate_guanyuwomen);
        callkefutel = view.findViewById(R.id.callkefutel);
        circleimageview = view.findViewById(R.id.circleimageview);
        mWaveView = view.findViewById(R.id.main_wave);
        // Starts the wave animation here; onDestroy stops it.
        mWaveView.startWaveLine();

        // An empty aInfoPicture key means no avatar is cached, so the bundled default image is
        // shown instead of a CDN request.
        if (((String) SPUtils.get(MyApp.getContext(), "aInfoPicture", "")).equals("")) {
            circleimageview.setImageResource(R.drawable.head_default);
        } else {
            // The stored key is appended to the CDN base URL and drawn round by
            // GlideCircleTransform; uses getActivity because context is not set yet at this point.
            Glide.with(getActivity()).load("https://cdn.charity-app.example/" + (String) SPUtils.get(MyApp.getContext(), "aInfoPicture", "")).crossFade().transform(new GlideCircleTransform(getContext())).into(circleimageview);
        }
        // Prefixes the version name with V, so a version name of 2.1 shows as V2.1.
        tv_version.setText("V" + Utils.getversionName());
    }


    /**
     * Registers this fragment as the one click listener for every tappable view, so each tap is
     * routed through the switch in onClick.
     */
    private void data() {
        //设置、登陆注册
        button_me_shezhi.setOnClickListener(this);
        button_me_login.setOnClickListener(this);
        //我的邀请码
        relate_wodeyaoqingma.setOnClickListener(this);
        //成功的选择
        relate_me_wdaxjl.setOnClickListener(this);

        textview_me_dengdaifukuan.setOnClickListener(this);
        textview_me_shouhuodizhi.setOnClickListener(this);
        textview_me_gouwuche.setOnClickListener(this);
        textview_me_wodedingdan.setOnClickListener(this);
        textview_me_wodesouchang.setOnClickListener(this);
        line_login.setOnClickListener(this);
        //上传头像
        relate_tuxiang.setOnClickListener(this);
        //关于
        relate_guanyuwomen.setOnClickListener(this);
        //客服电话
        callkefutel.setOnClickListener(this);
        rl_about_us.setOnClickListener(this);
        // All seven badge icons get the same listener; onClick sends each one to the volunteer
        // certification screen whether or not its badge is lit.
        mIvRank.setOnClickListener(this);
        mIvRank1.setOnClickListener(this);
        mIvRank2.setOnClickListener(this);
        mIvRank3.setOnClickListener(this);
        mIvRank4.setOnClickListener(this);
        mIvRank5.setOnClickListener(this);
        mIvRank6.setOnClickListener(this);
        //我的钱包
        mRlMyWallet.setOnClickListener(this);
        //我的积分
        mRlMyIntegral.setOnClickListener(this);
        //签到
        qianDao.setOnClickListener(this);
    }

    /**
     * Dispatches each tap by view id; most cases only start another activity, and only the avatar
     * row and the login button also change state.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.relate_tuxiang:
                // Marks that the user has started editing the avatar.
                IsEdit = true;
                // The token request starts before the chooser opens, so it can run while the user
                // picks a photo. uploadImage later reads the sessionId and upToken that its callback
                // stores.
                requestUpToken();
                showDialog();

                break;
            case R.id.button_me_shezhi:
                //设置
                startActivity(new Intent(getActivity(), Activity_me_setting.class));
                break;
            case R.id.iv_rank1:
                //成为志愿者
                startActivity(new Intent(getActivity(), VolunteerAuthActivity.class));
                break;
            case R.id.iv_rank:
                //成为志愿者
                startActivity(new Intent(getActivity(), VolunteerAuthActivity.class));
                break;
            case R.id.iv_rank2:
                //成为志愿者
                startActivity(new Intent(getActivity(), VolunteerAuthActivity.class));
                break;
            case R.id.iv_rank3:
                //成为志愿者
                startActivity(new Intent(getActivity(), VolunteerAuthActivity.class));
                break;
            case R.id.iv_rank4:
                //成为志愿者
                startActivity(new Intent(getActivity(), VolunteerAuthActivity.class));
                break;
            case R.id.iv_rank5:
                //成为志愿者
                startActivity(new Intent(getActivity(), VolunteerAuthActivity.class));
                break;
            case R.id.iv_rank6:
                //成为志愿者
                startActivity(new Intent(getActivity(), VolunteerAuthActivity.class));
                break;

            case R.id.textview_me_dengdaifukuan:
                //等待付款跳转页面
                Intent intent = new Intent(getActivity(), Activity_me_dengdaifukuan.class);
                startActivity(intent);
                break;
            case R.id.textview_me_shouhuodizhi:
                //收货地址
                Intent i = new Intent(getActivity(), Activity_me_shouhuodizhi.class);
                // The tag extra value me tells the address screen it was opened from this page.
                i.putExtra("tag", "me");
                startActivity(i);

                break;
            case R.id.textview_me_gouwuche:
                //购物车
                Intent intent_gouwuche = new Intent(getActivity(), MainActivity_gouwuche.class);
                startActivity(intent_gouwuche);
                break;
            case R.id.textview_me_wodedingdan:
                //我的订单
                Intent intent_wdxd = new Intent(getActivity(), Activity_wodedingdan.class);
                startActivity(intent_wdxd);
                break;
            case R.id.textview_me_wodesouchang:
                //跳转我的收藏
                Intent intent_wdsc = new Intent(getActivity(), Activity_me_wodesouchang.class);
                startActivity(intent_wdsc);
                break;
            case R.id.rl_my_wallet:
                //我的钱包
                Intent intent_wallet = new Intent(getActivity(), MyWalletActivity.class);
                startActivity(intent_wallet);
                break;
            case R.id.rl_my_integral:
                //我的积分
                startActivity(new Intent(getActivity(), MyIntegralActivity.class));
                break;
            case R.id.relate_me_qiandao:
                //签到
                String payUri = "https://api.charity-app.example/common/sign";
                Intent intent_qiandao = new Intent(context, H5Activity.class);
                intent_qiandao.putExtra("url", payUri);
                startActivity(intent_qiandao);
                break;
            case R.id.fragment_wdyqm:
                //我的邀请码
                Intent intent_wdyqm = new Intent(getActivity(), Activity_me_wodeyaoqingma.class);
                startActivity(intent_wdyqm);
                break;
            case R.id.relate_me_wdaxjl:
                //成功的捐助
                Intent intent_chengjiuxuanze = new Intent(getActivity(), Activity_wodejuanzhu.class);
                startActivity(intent_chengjiuxuanze);
                break;
            case R.id.relate_guanyuwomen:
                //关于我们
                Intent intent_guanyuwomen = new Intent(getActivity(), Activity_setting_guanyuwomen.class);
                startActivity(intent_guanyuwomen);
                break;
            case R.id.callkefutel:
                //联系客服
                Intent intent_serve = new Intent(getActivity(), ServiceActivity.class);
                startActivity(intent_serve);
                break;
            case R.id.rl_about_us:
                Intent i2 = new Intent(getActivity(), VolunteerAddressActivity.class);
                startActivity(i2);
                break;

            // Sets the reload flag before opening login; when this fragment resumes after a login,
            // onResume sees the flag, reloads the avatar once and removes it.
            case R.id.button_me_login:

                //登陆注册
                SPUtils.put(MyApp.getContext(), "reload", true);
                startActivity(new Intent(getActivity(), Activity_login.class));
                break;

            default:
                break;
        }
    }


    /**
     * Asks the server for an upload token for the avatar. The callback writes only fields, so the
     * values are ready for uploadImage only after the response has arrived.
     */
    public void requestUpToken() {

        String uploadAddUrl = "https://api.charity-app.example/cloud/createCloudFileUpToken";
        HashMap<String, String> map = new HashMap<>();
        map.put("uploaderWay", "uploadAInfoPicture");
        // Comes from the last successful profile response; userinfo sets it.
        map.put("uploaderId", uploaderId);
        map.put("uploaderInfo", "_");
        // On failure the base CallBack handling runs and the earlier token fields are left as they
        // were.
        HttpClient.post(Fragment_me.this, uploadAddUrl, map, new CallBack<PhotoBean>() {

            @Override
            public void onSuccess(PhotoBean result) {

                // These four fields are overwritten together on each successful token response.
                sessionId = result.getSessionId();
                upToken = result.getUpToken();
                uploaderWay = result.getUploaderWay();
                uploaderInfo = result.getUploaderInfo();
            }

            @Override
            public void onFailure(int errorType, String message) {
                super.onFailure(errorType, message);
            }
        });
    }

    /**
     * Uploads the first picked image to cloud storage using the stored token and session, and
     * stores the returned file key for the avatar URL.
     */
    public void uploadImage(final ArrayList<ImageItem> images) {
        uploadManager = new UploadManager();

        // Object key built from the current time in milliseconds, so a time of 1234 gives
        // Cloud-1234.jpg; two uploads in the same millisecond would share a key.
        String Filekey = "Cloud-" + System.currentTimeMillis() + ".jpg";

        // Keys starting with x: are custom variables that the storage library forwards with the
        // upload, carrying the session and uploader details to the server.
        Map<String, String> map = new HashMap<String, String>();
        map.put("x:sessionId", sessionId);
        map.put("x:uploaderWay", "uploadAInfoPicture");
        map.put("x:uploaderId", uploaderId);
        map.put("x:uploaderInfo", "_");
        map.put("x:file_key", Filekey);
        map.put("x:file_name", uploaderId);
        // The picked image size as a string; x:file_type is sent empty.
        map.put("x:file_size", "" + images.get(0).size);
        map.put("x:file_type", "");

        // Wraps the custom variables in the upload options; the null arguments leave mime type,
        // progress and cancel handling at the library defaults.
        UploadOptions options = new UploadOptions(map, null, true, null, null);
        // Uploads from the local file path; the completion handler receives the response code and
        // any JSON body from the server.
        uploadManager.put(images.get(0).path, Filekey, upToken, new UpCompletionHandler() {
            @Override
            public void complete(String s, ResponseInfo responseInfo, JSONObject jsonObject) {
                try {
                    // Only a 200 response stores a key; on any other status the locally previewed
                    // avatar stays on screen and aInfoPicture is left unchanged.
                    if (responseInfo.statusCode == 200) {
                        // The new key is read from re_data.fileUniqueKey; a missing field throws
                        // JSONException, which is caught and printed below.
                        String filekey = jsonObject.getJSONObject("re_data").getString("fileUniqueKey");
                        SPUtils.put(MyApp.getContext(), "aInfoPicture", filekey);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }, options);
    }

    /**
     * Refreshes the screen on every resume. Without a network nothing is changed, so the screen
     * keeps whatever it last showed.
     */
    @Override
    public void onResume() {
        super.onResume();
        boolean isNetWork = HeaderObject.isNetworkAvailable(context);
        // The isLogin flag is read from the private userinfo preferences file, the same file
        // userinfo later writes the profile fields into.
        SharedPreferences mySharedPreferences = context.getSharedPreferences("userinfo", Context.MODE_PRIVATE);

        if (isNetWork) {
            if (mySharedPreferences.getBoolean("isLogin", false)) {
                // The profile request fills the fields asynchronously, so the values on screen
                // update only when its callback runs.
                userinfo();
                line_login.setVisibility(View.GONE);

                // The reload flag, set by the login button, asks for one avatar refresh from the
                // cached key; removing it afterwards keeps later resumes from reloading again.
                if ((boolean) SPUtils.get(MyApp.getContext(), "reload", false)) {
                    if (((String) SPUtils.get(MyApp.getContext(), "aInfoPicture", "")).equals("")) {
                        circleimageview.setImageResource(R.drawable.head_default);
                    } else {
                        Glide.with(getActivity()).load("https://cdn.charity-app.example/" + (String) SPUtils.get(MyApp.getContext(), "aInfoPicture", "")).crossFade().transform(new GlideCircleTransform(getContext())).into(circleimageview);
                    }
                    SPUtils.remove(MyApp.getContext(), "reload");
                }

            } else {
                // Logged-out state: shows the login prompt, the placeholder name, the default
                // avatar and grey versions of all seven badges.
                line_login.setVisibility(View.VISIBLE);
                Login_user.setText("未登录");
                circleimageview.setImageResource(R.drawable.head_default);
                mIvRank.setImageResource(R.mipmap.wd_aixinh);
                mIvRank1.setImageResource(R.mipmap.vip1_h);
                mIvRank2.setImageResource(R.mipmap.vip2_h);
                mIvRank3.setImageResource(R.mipmap.vip3_h);
                mIvRank4.setImageResource(R.mipmap.vip4_h);
                mIvRank5.setImageResource(R.mipmap.vip5_h);
                mIvRank6.setImageResource(R.mipmap.vip6_h);

            }
        }
    }

    /**
     * 请求个人用户信息
     */
    private void userinfo() {

        final SharedPreferences mySharedPreferences = context.getSharedPreferences("userinfo", Context.MODE_PRIVATE);
        // Supplier details are kept in their own supplierinfo preferences file, written by
        // HeaderObject.SaveUserInfo.
        final SharedPreferences mySharedPreferences2 = context.getSharedPreferences("supplierinfo", Context.MODE_PRIVATE);
        String Wallet_Url = "https://api.charity-app.example/account/profile";
        // Posts with no parameters, so the server picks the account.
        HttpClient.post(this, Wallet_Url, null, new CallBack<AccountInfosBean>() {

            @Override
            public void onSuccess(final AccountInfosBean result) {

                // Server-side uploader id, e.g. aiId "42" gives "C-42". It stays null until this
                // profile request succeeds, and both requestUpToken and uploadImage send it.
                uploaderId = "C-" + result.getAccount_info().getAiId();

                // Balance and points are shown as the raw strings the server returns.
                mTvWalletMoney.setText(result.getAccount_info().getBalance());
                mTvIntegralMoney.setText(result.getAccount_info().getIntegral());

                HeaderObject.SaveUserInfo(result.getSupplier_info(), mySharedPreferences2);
                authInfoListBean = result.getAuth_info_list();

                Login_user.setText(result.getAccount_info().getAInfoName());

                SharedPreferences.Editor editor = mySharedPreferences.edit();
                // Colours the badges from the tag string before the same value is also stored
                // under aInfoTag.
                setUserTag(result.getAccount_info().getAInfoTag());
                editor.putString("aiId", result.getAccount_info().getAiId());
                editor.putString("aInfoName", result.getAccount_info().getAInfoName());
                editor.putString("aInfoPhone", result.getAccount_info().getAInfoPhone());
                editor.putString("aInfoEmail", result.getAccount_info().getAInfoEmail());
                editor.putString("aInfoPicture", result.getAccount_info().getAInfoPicture());
                editor.putString("aInfoLocation", result.getAccount_info().getAInfoLocation());
                editor.putString("disInviteEarn", result.getAccount_info().getDisInviteEarn());
                editor.putString("sInviteCode", result.getAccount_info().getsInviteCode());
                editor.putString("mInviteCode", result.getAccount_info().getMInviteCode());
                editor.putString("accountName", result.getAccount_info().getAccountName());
                editor.putString("aInfoLevel", result.getAccount_info().getAInfoLevel());
                editor.putString("balance", result.getAccount_info().getBalance());
                editor.putString("aiAmount", result.getAccount_info().getAiAmount());
                editor.putString("siAmount", result.getAccount_info().getSiAmount());
                editor.putString("integral", result.getAccount_info().getIntegral());
                editor.putString("lastLogin", result.getAccount_info().getLastLogin());
                editor.putString("aInfoTag", result.getAccount_info().getAInfoTag());
                editor.putString("disInviteList", result.getAccount_info().getDisInviteList());

                // The identity and bank card entries store both state and id, while the supplier
                // entry stores only its state.
                editor.putString("identiy", authInfoListBean.getIdentityAuthInfo().getAuthState());
                editor.putString("identiy_id", authInfoListBean.getIdentityAuthInfo().getAuthId());
                editor.putString("bankCard", authInfoListBean.getBankCardAuthInfo().getAuthState());
                editor.putString("bankCard_id", authInfoListBean.getBankCardAuthInfo().getAuthId());
                editor.putString("supplierAuth", authInfoListBean.getSupplierAuthInfo().getAuthState());

                // commit writes synchronously, so the stored values are on disk by the time the
                // callback returns.
                editor.commit();
            }
        });
    }


    //心的变色
    private void setUserTag(String aInfoTag) {
        if (aInfoTag.contains("S")) {
            mIvRank.setImageResource(R.mipmap.wd_aixin);
        }
        if (aInfoTag.contains("I")) {
            mIvRank1.setImageResource(R.mipmap.vip1_c);
        }
        if (aInfoTag.contains("D")) {
            mIvRank2.setImageResource(R.mipmap.vip2_c);
        }
        if (aInfoTag.contains("U")) {
            mIvRank3.setImageResource(R.mipmap.vip3_c);
        }
        if (aInfoTag.contains("V")) {
            mIvRank4.setImageResource(R.mipmap.vip4_c);
        }
        if (aInfoTag.contains("W")) {
            mIvRank5.setImageResource(R.mipmap.vip5_c);
        }
        if (aInfoTag.contains("X")) {
            mIvRank6.setImageResource(R.mipmap.vip6_c);
        }
    }


    /**
     * Shows a full-width dialog with camera, gallery and cancel buttons; each button closes the
     * dialog first, and the two upload buttons then open the picker.
     */
    private void showDialog() {
        final View view = getActivity().getLayoutInflater().inflate(R.layout.photo_choose_dialog, null);
        final Dialog dialog_xiangce = new Dialog(context,
                R.style.transparentFrameWindowStyle);
        dialog_xiangce.setContentView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = dialog_xiangce.getWindow();

        window.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        // A y offset equal to the display height pushes the dialog window to the bottom edge, and
        // the animation style set above animates it in and out.
        wl.y = getActivity().getWindowManager().getDefaultDisplay().getHeight();
        wl.width = android.view.ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

        dialog_xiangce.onWindowAttributesChanged(wl);
        // Touching outside does not close the dialog, so the three buttons are the way to dismiss
        // it.
        dialog_xiangce.setCanceledOnTouchOutside(false);
        dialog_xiangce.show();

        Button button_pzsc = (Button) view.findViewById(R.id.button_pzsc);
        Button button_bdsc = (Button) view.findViewById(R.id.button_bdsc);
        Button button_paizhao_quxiao = (Button) view.findViewById(R.id.button_paizhao_quxiao);
        // 拍照上传
        button_pzsc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_xiangce.dismiss();

                Intent intent = new Intent(getActivity(), ImageGridActivity.class);
                // The TAKE extra makes the picker open the camera at once; request code 201 marks
                // this path in onActivityResult.
                intent.putExtra("TAKE", true);  //设置标识，自动启动拍照
                startActivityForResult(intent, 201);
            }
        });

        // 本地上传
        button_bdsc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_xiangce.dismiss();
                Intent intent = new Intent(getActivity(), ImageGridActivity.class);
                // Gallery path, told apart by request code 200 in onActivityResult.
                startActivityForResult(intent, 200);
            }
        });

        // 取消
        button_paizhao_quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_xiangce.dismiss();
            }
        });
    }


    /**
     * Handles both picker request codes the same way: show the first image at once, then upload
     * it.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker's own result code with non-null data is handled; a cancelled or empty
        // pick leaves the avatar and the upload state as they were.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null) {

                switch (requestCode) {
                    case 200:
                        //添加图片返回
                        ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                        // The local preview appears before the upload finishes, so the avatar
                        // changes even if the upload later fails.
                        Glide.with(getActivity()).load(images.get(0).path).into(circleimageview);

                        uploadImage(images);
                        break;
                    case 201:
                        //添加图片返回
                        ArrayList<ImageItem> images2 = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                        Glide.with(getActivity()).load(images2.get(0).path).into(circleimageview);

                        uploadImage(images2);
                        break;


                }
            }
        }
    }

    /**
     * Stops the wave animation started in initview when the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mWaveView.stopWaveLine();
    }
}
