/*
 * Collects the user's real name, ID-card number and photos of both card sides, and submits them
 * for identity certification. If a certification record id is stored, that record is loaded first.
 * Loading prefills the fields, locks them while the record is under review or approved, and marks
 * which sides still need a photo. Submitting sends the name and number, receives upload
 * credentials, uploads each still-missing side to Qiniu storage, and applies for review once both
 * side flags are true. The flags uploadStatus1 and uploadStatus2 are shared by the load, upload
 * and submit paths and decide when the apply call fires.
 */
package com.wellatro;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.beans.IdentityAuthBean;
import com.beans.SendIdentity;
import com.bumptech.glide.Glide;
import com.http.CallBack;
import com.http.HttpClient;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.elvaren.Base2Activity;
import com.elvaren.R;
import com.utils.GlideImageLoade;
import com.qualator.Activity_tijiaoshenhe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class Activity_wellatro_dianpushenhei extends Base2Activity implements View.OnClickListener {
    private String sessionId;
    private Button button_dpsh_tijiao_true;
    private String upToken;
    /**
     * Holds the last loaded certification record. It stays null until loadIdentity succeeds, which
     * is why the retry handlers check it before reading it.
     */
    IdentityAuthBean bean;
    /**
     * The stored certification record id, which defaults to "0" when none is saved. A value of "0"
     * skips loading, and the value is sent as icId when submitting.
     */
    private String identiy_id;
    private String icId;
    /**
     * Taken from the first cloud-upload entry of the send response. It is sent as icId in the
     * apply request and as x:file_name in the upload metadata.
     */
    private String uploaderId;
    private String uploaderInfo;
    private int maxImgCount = 1;   //允许选择图片最大数
    private String id;
    private String sendName;
    private String sendCard;
    /**
     * Request codes that tell onActivityResult which card side a picked image belongs to: 100 is
     * the front, 200 is the back.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_SELECT2 = 200;
    private String sessionId2;
    private String uploaderId2;
    private String uploaderWay2;
    private String uploaderInfo2;
    private String upToken2;
    private UploadManager uploadManager;
    private String bankCard;
    @BindView(R.id.iv_book_up)
    ImageView ivBookUp;
    @BindView(R.id.iv_book_down)
    ImageView ivBookDown;
    @BindView(R.id.tv_upload_again)
    TextView tvUploadAgain;
    @BindView(R.id.tv_upload_again2)
    TextView tvUploadAgain2;

    /**
     * Becomes true once the front (1) or back (2) photo is known to be on the server, either from
     * the loaded record or from a 200 upload response. When both are true, uploadResult is called.
     */
    private boolean uploadStatus1 = false;
    private boolean uploadStatus2 = false;
    private EditText et_wangji_zf;
    private EditText et_wangji_card;

    /**
     * The keys "up" and "down" hold the images picked for the front and back. The keys "up1" and
     * "down1" hold the images of a failed upload, so the retry link can resend them.
     */
    Map<String, ArrayList<ImageItem>> picMap = new HashMap<String, ArrayList<ImageItem>>();
    /**
     * Set from the "goBank" extra. Only "yes" routes to Activity_wellatro_dianpushenhe2 after a
     * successful apply; any other value routes to Activity_tijiaoshenhe.
     */
    private String way = "no";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.main_wellatro_kaidianshenhei);
        ButterKnife.bind(this);
        setTitle(R.string.sfsh);
        SharedPreferences sharedPreferences = getSharedPreferences("userinfo", MODE_PRIVATE);
        id = sharedPreferences.getString("aiId", "");
        identiy_id = sharedPreferences.getString("identiy_id", "0");
        bankCard = sharedPreferences.getString("bankCard", "");
        initview();
        // goBank is read before any request is started, so way is already set when an apply
        // response arrives.
        if (getIntent().getStringExtra("goBank") != null) {
            way = getIntent().getStringExtra("goBank");
        }
        initImagePicker();
        if (!identiy_id.equals("0")) {
            loadIdentity();
        }

    }

    /*
    身份认证信息加载
     */
    private void loadIdentity() {
        // The loading dialog opened here is closed on both success and failure.
        showLoadingDialog();
        HashMap<String, String> map = new HashMap<>();
        map.put("icId", identiy_id);
        HttpClient.post(this, "https://api.app.example/certify/loadIdentityCertifyInfo", map, new CallBack<IdentityAuthBean>() {
            @Override
            public void onSuccess(IdentityAuthBean result) {
                bean = result;
                hideLoadingDialog();
                // A record still in the "unAuth" state is ignored, leaving the form empty and both
                // flags false. Any other state shows the server's authResult text in a dialog and
                // prefills the form.
                if (!result.getIdentityAuthInfo().getAuthState().equals("unAuth")) {
                    new AlertDialog.Builder(Activity_wellatro_dianpushenhei.this).setIcon(R.drawable.log)
                            .setTitle(R.string.xtts)//设置对话框标题
                            .setMessage(result.getIdentityAuthInfo().getAuthResult())
                            .setNegativeButton(R.string.qr, new DialogInterface.OnClickListener() {//设置取消按钮

                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).show();
                    sendName = result.getIdentityAuthInfo().getIdentityCardName();
                    sendCard = result.getIdentityAuthInfo().getIdentityCardNo();
                    et_wangji_zf.setText(sendName);
                    et_wangji_card.setText(sendCard);
                    // While the record is under review (applyAuth) or approved (authSuccess), the
                    // submit button is hidden and the inputs and photos are disabled. Other
                    // states, such as a failed review, stay editable.
                    if (result.getIdentityAuthInfo().getAuthState().equals("applyAuth") || result.getIdentityAuthInfo().getAuthState().equals("authSuccess")) {
                        button_dpsh_tijiao_true.setVisibility(View.GONE);
                        et_wangji_card.setEnabled(false);
                        et_wangji_zf.setEnabled(false);
                        ivBookUp.setEnabled(false);
                        ivBookDown.setEnabled(false);
                    }
                    Glide.with(Activity_wellatro_dianpushenhei.this).load("https://files.app.example/" + result.getIdentityAuthInfo().getIdentityCardForwardInfo()).into(ivBookUp);
                    Glide.with(Activity_wellatro_dianpushenhei.this).load("https://files.app.example/" + result.getIdentityAuthInfo().getIdentityCardBackwardInfo()).into(ivBookDown);
                    // A side whose certify state is certifyFailed or unCertify gets the retry
                    // link. Any other state counts as already uploaded, so submit will not require
                    // a new photo for that side.
                    if (result.getIdentityAuthInfo().getIdentityCardForwardCertify().equals("certifyFailed") || result.getIdentityAuthInfo().getIdentityCardForwardCertify().equals("unCertify")) {
                        tvUploadAgain.setVisibility(View.VISIBLE);
                        tvUploadAgain.setText("审核失败，重新上传");
                    } else {
                        uploadStatus1 = true;
                    }
                    if (result.getIdentityAuthInfo().getIdentityCardBackwardCertify().equals("certifyFailed") || result.getIdentityAuthInfo().getIdentityCardBackwardCertify().equals("unCertify")) {
                        tvUploadAgain2.setVisibility(View.VISIBLE);
                        tvUploadAgain2.setText("审核失败，重新上传");
                    } else {
                        uploadStatus2 = true;
                    }
                }
            }

            @Override
            public void onFailure(int errorType, String message) {
                super.onFailure(errorType, message);
                hideLoadingDialog();
            }
        });
    }

    //初始化图片选择器参数
    private void initImagePicker() {
        // The picker is limited to one uncropped image per pick, which is why only images.get(0)
        // is ever read afterwards.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoade());   //设置图片加载器
        imagePicker.setShowCamera(true);                     //显示拍照按钮
        imagePicker.setCrop(false);                           //允许裁剪（单选才有效）
        imagePicker.setSaveRectangle(true);                   //是否按矩形区域保存
        imagePicker.setSelectLimit(maxImgCount);              //选中数量限制
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
    }

    private void initview() {
        button_dpsh_tijiao_true = (Button) findViewById(R.id.button_dpsh_tijiao_true);
        et_wangji_zf = (EditText) findViewById(R.id.text_bank_name);
        et_wangji_card = (EditText) findViewById(R.id.et_bank_card_no);
    }

    /**
     * The same method is bound through ButterKnife and serves as the View.OnClickListener; each
     * case branches on the clicked view's id.
     */
    @OnClick({R.id.iv_book_up, R.id.tv_upload_again, R.id.iv_book_down, R.id.tv_upload_again2, R.id.button_dpsh_tijiao_true})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.iv_book_up:
                // Tapping the photo opens the picker and hides the retry link. The picked image
                // arrives in onActivityResult under REQUEST_CODE_SELECT.
                tvUploadAgain.setVisibility(View.GONE);
                Intent intentUp = new Intent(this, ImageGridActivity.class);
                startActivityForResult(intentUp, REQUEST_CODE_SELECT);
                break;
            case R.id.tv_upload_again: {
                // If a loaded record reports this side as failed or uncertified, the retry link
                // reopens the picker. Otherwise it resends the images saved under "up1" by a
                // failed upload, using the credentials from the last send response.
                if (bean != null && (bean.getIdentityAuthInfo().getIdentityCardForwardCertify().equals("certifyFailed") || bean.getIdentityAuthInfo().getIdentityCardForwardCertify().equals("unCertify"))) {
                    Intent intent1 = new Intent(this, ImageGridActivity.class);
                    startActivityForResult(intent1, REQUEST_CODE_SELECT);
                    tvUploadAgain.setVisibility(View.GONE);
                } else {
                    uploadImage(picMap.get("up1"), 1,"identityCardForwardInfo");
                }
            }
            break;
            case R.id.iv_book_down:
                tvUploadAgain2.setVisibility(View.GONE);
                Intent intentDown = new Intent(this, ImageGridActivity.class);
                startActivityForResult(intentDown, REQUEST_CODE_SELECT2);
                break;
            // This is the back-side counterpart of the front retry: it either opens the picker
            // under REQUEST_CODE_SELECT2 or resends the "down1" images.
            case R.id.tv_upload_again2: {
                if (bean != null && (bean.getIdentityAuthInfo().getIdentityCardBackwardCertify().equals("certifyFailed") || bean.getIdentityAuthInfo().getIdentityCardBackwardCertify().equals("unCertify"))) {
                    Intent intent2 = new Intent(this, ImageGridActivity.class);
                    startActivityForResult(intent2, REQUEST_CODE_SELECT2);
                    tvUploadAgain2.setVisibility(View.GONE);
                } else {
                    uploadImage(picMap.get("down1"), 2,"identityCardBackwardInfo");
                }
            }
            break;
            case R.id.button_dpsh_tijiao_true:

                UploadRealInfo();

                break;
        }
    }

    /**
     * This is the final apply step, reached when both side flags are true. On success it shows a
     * notice, then goes to the bank step if way is "yes" or to the submitted screen otherwise,
     * finishing this activity either way.
     */
    private void uploadResult() {
        HashMap<String, String> map = new HashMap<>();
        map.put("icId", uploaderId);
        HttpClient.post(this, "https://api.app.example/certify/applyIdentityCertifyInfo", map, new CallBack<String>() {
            @Override
            public void onSuccess(String result) {
                hideLoadingDialog();
                Toast.makeText(Activity_wellatro_dianpushenhei.this, "恭喜,提交身份认证信息成功,我们将在一个工作日内完成,请耐心等待审核...", Toast.LENGTH_SHORT).show();
                if (way.equals("yes")) {
                    startActivity(new Intent(Activity_wellatro_dianpushenhei.this, Activity_wellatro_dianpushenhe2.class));
                    finish();
                } else {
                    startActivity(Activity_tijiaoshenhe.class);
                    finish();
                }
            }

            @Override
            public void onFailure(int errorType, String message) {
                super.onFailure(errorType, message);
                hideLoadingDialog();
            }
        });
    }

    private void UploadRealInfo() {
        sendName = et_wangji_zf.getText().toString().trim();
        sendCard = et_wangji_card.getText().toString().trim();
        // The name and number are checked before any request, so an empty field never reaches the
        // server.
        if (TextUtils.isEmpty(sendName)) {
            showToast("请输入本人身份姓名");
            return;
        }
        if (TextUtils.isEmpty(sendCard)) {
            showToast("请输入本人身份卡号");
            return;
        }
        // The dialog stays open across the send, upload and apply requests. It is closed by
        // whichever step fails, or by a successful apply.
        showLoadingDialog();
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("icId", identiy_id);
        map.put("identityCardName", sendName);
        map.put("identityCardNo", sendCard);
        HttpClient.post(this, "https://api.app.example/certify/sendIdentityCertifyInfo", map, new CallBack<SendIdentity>() {
            @Override
            public void onSuccess(SendIdentity result) {
                // These must be set before uploadImage runs, because it reads sessionId, icId,
                // uploaderId and upToken from the fields.
                icId = result.getIcId();
                sessionId = result.getCloudUpInfoList().get(0).getSessionId();
                uploaderId = result.getCloudUpInfoList().get(0).getUploaderId();
                upToken = result.getCloudUpInfoList().get(0).getUpToken();
                // The name and number are checked first; a side that has neither been uploaded
                // nor picked stops here.
                if (!uploadStatus1 && picMap.get("up") == null) {
                    hideLoadingDialog();
                    showToast("请选择身份证正面照片");
                    return;
                }
                if (!uploadStatus2 && picMap.get("down") == null) {
                    hideLoadingDialog();
                    showToast("请选择身份证反面照片");
                    return;
                }
                // If both sides are already on the server, this applies immediately, and the two
                // upload calls below are skipped because neither flag is false.
                if (uploadStatus1 && uploadStatus2) {
                    uploadResult();
                }
                // Each missing side is uploaded separately, and the apply call comes from the
                // upload callback once the second flag turns true. For example, if the front is
                // already certified and the back upload returns 200, both flags become true and
                // the apply is sent.
                if (!uploadStatus1) {
                    uploadImage(picMap.get("up"), 1,"identityCardForwardInfo");
                }
                if (!uploadStatus2) {
                    uploadImage(picMap.get("down"), 2,"identityCardBackwardInfo");
                }
            }

            @Override
            public void onFailure(int errorType, String message) {
                super.onFailure(errorType, message);
                hideLoadingDialog();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results that carry picker items are handled, so a cancelled pick leaves the
        // previous image and picMap entry in place.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                Glide.with(this).load(images.get(0).path).into(ivBookUp);
                // A new pick replaces the stored list for that side and leaves the side flag
                // unchanged. Submit uploads this pick only while that flag is false.
                picMap.put("up", images);
            } else if (data != null && requestCode == REQUEST_CODE_SELECT2) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                Glide.with(this).load(images.get(0).path).into(ivBookDown);
                picMap.put("down", images);
            }

        }
    }

    //身份证上传
    public void uploadImage(final ArrayList<ImageItem> images, final int i,String uploadway) {
        uploadManager = new UploadManager();
        // The object key combines the current time in milliseconds with the side number: time 5000
        // and side 2 give "Cloud-5000-2.jpg". This keeps the front and back keys distinct even
        // within the same millisecond.
        String Filekey = "Cloud-" + System.currentTimeMillis() + "-" + i + ".jpg";
        // The x:-prefixed entries go to Qiniu as custom upload variables. They carry the session
        // id, the record icId, the card-side name and the file details.
        Map<String, String> map = new HashMap<>();
        map.put("x:sessionId", sessionId);
        map.put("x:uploaderWay", "uploadAuthIdentityCertifyInfo");
        map.put("x:uploaderId", icId);
        map.put("x:uploaderInfo", uploadway);
        map.put("x:file_key", Filekey);
        map.put("x:file_name", uploaderId);
        map.put("x:file_size", images.get(0).size + "");
        map.put("x:file_type", "");
        UploadOptions options = new UploadOptions(map, null, true, null, null);
        uploadManager.put(images.get(0).path, Filekey, upToken, new UpCompletionHandler() {
            @Override
            public void complete(String s, ResponseInfo responseInfo, JSONObject jsonObject) {
                Log.e("七牛返回的结果responseInfo===============", "" + responseInfo);
                Log.e("七牛responseInfo===============", "" + jsonObject);
                // A 200 status marks the side as uploaded, and applies if the other side is
                // already true. Any other status closes the dialog, clears that side's flag, saves
                // the images under "up1" or "down1", and shows the retry link so the same file can
                // be resent.
                if (responseInfo.statusCode == 200) {
                    if (i == 1) {
                        uploadStatus1 = true;
                    } else if (i == 2) {
                        uploadStatus2 = true;
                    }
                    if (uploadStatus1 && uploadStatus2) {
                        uploadResult();
                    }
                } else {
                    hideLoadingDialog();
                    if (i == 1) {
                        uploadStatus1 = false;
                        picMap.put("up1", images);
                        tvUploadAgain.setVisibility(View.VISIBLE);
                    } else if (i == 2) {
                        uploadStatus2 = false;
                        picMap.put("down1", images);
                        tvUploadAgain2.setVisibility(View.VISIBLE);
                    }

                }
            }
        }, options);
    }
}
