/*
 * Runs a volunteer-family certification screen: one authorization image and up to three extra
 * images are picked, cropped, uploaded to Qiniu cloud storage, and then submitted under a record
 * id. On start it either loads an existing record when an "id" extra is present, showing its
 * images, or asks the server for a new record id. Each image tap first requests an upload token,
 * then opens the picker; onActivityResult sets number to that slot's key and calls uploadImage. A
 * failed upload records the key in flags and the images in Errors and clears Status, so the submit
 * button reveals retry labels instead of submitting.
 */
package com.synerel;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bean.Rcid;
import com.beans.PhotoBean;
import com.beans.RcCertityInfo;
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
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Screen state lives in fields shared by the network callbacks, the click handler and
 * onActivityResult, so the order in which replies arrive decides which token, session and slot key
 * an upload uses.
 */
public class VolunteerFamilyActivity extends Base2Activity {


    /**
     * Authorization image; its picker result goes to the Errors slot 1 and the retry label
     * tvUploadAgain.
     */
    @BindView(R.id.iv_book_up)
    ImageView ivBookUp;
    /**
     * First extra image, Errors slot 2, retry label tvUploadAgain2.
     */
    @BindView(R.id.iv_book_down)
    ImageView ivBookDown;
    @BindView(R.id.btn_result_submit)
    Button btnResultSubmit;
    @BindView(R.id.tv_upload_again)
    TextView tvUploadAgain;
    /**
     * Second extra image, Errors slot 3, retry label tvUploadAgain3; ivBookUp3 below is the third,
     * slot 4, label tvUploadAgain4.
     */
    @BindView(R.id.iv_book_up2)
    ImageView ivBookUp2;
    @BindView(R.id.iv_book_up3)
    ImageView ivBookUp3;
    @BindView(R.id.tv_upload_again2)
    TextView tvUploadAgain2;
    @BindView(R.id.tv_upload_again3)
    TextView tvUploadAgain3;
    @BindView(R.id.tv_upload_again4)
    TextView tvUploadAgain4;
    /**
     * Containers for the second and third extra images, hidden until the previous image is picked
     * or the loaded record holds enough entries.
     */
    @BindView(R.id.rl_picture_about2)
    RelativeLayout rlPictureAbout2;
    @BindView(R.id.rl_picture_about3)
    RelativeLayout rlPictureAbout3;
    @BindView(R.id.rl_picture_down)
    LinearLayout rlPictureDown;
    /**
     * Upload session fields, all filled from the createCloudFileUpToken reply.
     */
    private String sessionId;
    private String upToken;
    private String uploaderWay;
    private String uploaderId;
    private String uploaderInfo;
    /**
     * Replaced with a fresh UploadManager on every uploadImage call.
     */
    private UploadManager uploadManager;
    Map<String, ArrayList<ImageItem>> picMap = new HashMap<>();
    private int index = 0;
    /**
     * Key of the slot being uploaded: "" for the authorization image, the record's cloudId when
     * datas holds that index, otherwise "_", "__" or "___" for extra images one to three.
     */
    private String number = "";
    /**
     * Starts true and turns false on the first failed upload; only the submit handler sets it back
     * to true.
     */
    private boolean Status = true;
    /**
     * Maps slot 1 to 4 to the images whose upload failed, so a retry label can resend the same
     * picked file.
     */
    Map<Integer, ArrayList<ImageItem>> Errors = new HashMap<>();
    /**
     * Slot keys of failed uploads, in failure order; the submit handler walks it to decide which
     * retry labels to show.
     */
    List<String> flags = new ArrayList<>();
    /**
     * Sent as rcId when no "id" extra was given, so getRcId asks for a record with rcId "0".
     */
    private String id = "0";
    /**
     * True once loadUserInfo has filled datas. From then on, list slots that datas holds are named
     * by cloudId instead of the underscore placeholders.
     */
    private boolean IsFailed = false;
    /**
     * Extra-image entries of the loaded record; index 0, 1 and 2 match slots 2, 3 and 4.
     */
    List<RcCertityInfo.RcCiListBean> datas = new ArrayList<>();
    /**
     * Last loadRcCertifyInfo reply; stays null until that request succeeds.
     */
    RcCertityInfo info;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("志愿者家属认证");
        setContentLayout(R.layout.activity_volunteerfamily);
        ButterKnife.bind(this);
        context = this;
        // Sent as rcWay to every certify endpoint and as x:rcWay with the authorization image.
        way = getIntent().getStringExtra("way");
        // An existing record id means the record's state and images are loaded; without one a new
        // id is requested, and uploads use whatever rcid holds when they start.
        if (getIntent().getStringExtra("id") != null) {
            id = getIntent().getStringExtra("id");
            rcid = id;
            loadUserInfo();
        } else {
            getRcId();
        }
        // The picker is a shared singleton, so this configuration must run before any image tap
        // opens ImageGridActivity.
        initImagePicker();
    }

    private Context context;

    /**
     * Fetches the record, shows its review result, and fills the image slots and datas; nothing
     * past storing info happens while the state is "unAuth".
     */
    private void loadUserInfo() {
        showLoadingDialog();
        HashMap<String, String> map = new HashMap<>();
        map.put("rcId", id);
        map.put("rcWay", way);

        HttpClient.post(this, "https://api.app.example//certify/loadRcCertifyInfo", map, new CallBack<RcCertityInfo>() {
            @Override
            public void onSuccess(final RcCertityInfo result) {
                info = result;
                hideLoadingDialog();
                // Any state other than "unAuth" means the record was already sent for review, so
                // the server's result text is shown.
                if (!result.getRcAuthInfo().getAuthState().equals("unAuth")) {

                    new AlertDialog.Builder(VolunteerFamilyActivity.this)
                            .setIcon(R.drawable.log)
                            .setTitle(R.string.xtts)
                            .setMessage(result.getRcAuthInfo().getAuthResult())
                            .setNegativeButton(R.string.qr, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).show();

                    // Pending or approved records become read-only: image taps are disabled and
                    // submit is hidden.
                    if (result.getRcAuthInfo().getAuthState().equals("applyAuth") || result.getRcAuthInfo().getAuthState().equals("authSuccess")) {
                        ivBookUp.setEnabled(false);
                        ivBookUp2.setEnabled(false);
                        ivBookUp3.setEnabled(false);
                        ivBookDown.setEnabled(false);
                        btnResultSubmit.setVisibility(View.GONE);
                    }
                    // Filling datas and setting IsFailed here switches later slot keys from
                    // placeholders to cloudIds.
                    datas.addAll(result.getRcCiList());
                    IsFailed = true;
                    setPic(result.getRcAuthInfo().getRcForwardInfo(), ivBookUp);
                    // Cases fall through on purpose: size 2 or 3 reveals the third container and
                    // then also runs case 1, revealing the first two; sizes 0 or above 3 reveal
                    // nothing.
                    switch (result.getRcCiList().size()) {
                        case 3:

                        case 2:
                            rlPictureAbout3.setVisibility(View.VISIBLE);
                        case 1:
                            rlPictureDown.setVisibility(View.VISIBLE);
                            rlPictureAbout2.setVisibility(View.VISIBLE);
                            break;
                    }


                    // A rejected or unchecked authorization image shows the retry label; its click
                    // then reopens the picker instead of resending Errors.
                    if (result.getRcAuthInfo().getRcForwardCertify().equals("certifyFailed") || result.getRcAuthInfo().getRcForwardCertify().equals("unCertify")) {
                        tvUploadAgain.setVisibility(View.VISIBLE);
                        tvUploadAgain.setText("审核失败，重新上传");
                    }
                    // Only the first three entries are shown, matching the three extra image
                    // views.
                    for (int i = 0; i < result.getRcCiList().size(); i++) {
                        if (i == 0) {
                            setPic(result.getRcCiList().get(i).getFileKey(), ivBookDown);
                        } else if (i == 1) {
                            setPic(result.getRcCiList().get(i).getFileKey(), ivBookUp2);
                        } else if (i == 2) {
                            setPic(result.getRcCiList().get(i).getFileKey(), ivBookUp3);
                        }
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

    /**
     * Server file keys are relative, so the file host is prefixed before Glide loads the image.
     */
    private void setPic(String url, ImageView iv) {
        Glide.with(context).load("https://files.app.example/" + url).into(iv);
    }


    /**
     * Single selection with a fixed 1000 by 900 rectangular crop, so every uploaded file has the
     * same size.
     */
    private void initImagePicker() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setMultiMode(false);
        imagePicker.setImageLoader(new GlideImageLoade());   //设置图片加载器
        imagePicker.setShowCamera(true);                      //显示拍照按钮
        imagePicker.setCrop(true);
        imagePicker.setSaveRectangle(true);        //   是否按矩形区域保存

        imagePicker.setStyle(CropImageView.Style.RECTANGLE);
        imagePicker.setFocusWidth(1000);
        imagePicker.setFocusHeight(900);                     //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(1000);//保存文件的宽度。单位像素
        imagePicker.setOutPutY(900);//保存文件的高度。单位像素

    }

    /**
     * Record id sent as x:uploaderId with each upload and as rcId on final submit; set from the
     * "id" extra or the sendRcCertifyInfo reply.
     */
    private String rcid;

    /**
     * Asks the server to create a record and keeps the returned id; an upload started before this
     * reply arrives carries a null rcid.
     */
    private void getRcId() {
        HashMap<String, String> map = new HashMap<>();
        map.put("rcId", id);
        map.put("rcWay", way);

        HttpClient.post(this, "https://api.app.example//certify/sendRcCertifyInfo", map, new CallBack<Rcid>() {
            @Override
            public void onSuccess(Rcid result) {
                rcid = result.getRcId();
                Log.e("rcid", result.getRcId());
            }
        });
    }

    private String way;

    //获取七牛云上传token
    public void requestUpToken(String way) {
        // Only starts the token request. sessionId, upToken and uploader fields change when the
        // reply arrives, and uploadImage uses whatever values they hold at that moment.
        HashMap<String, String> map = new HashMap<>();
        map.put("uploaderWay", way);
        map.put("uploaderId", "_");
        map.put("uploaderInfo", "_");

        // The reply also supplies uploaderId, which uploadImage sends as x:file_name.
        HttpClient.post(this, "https://api.app.example/cloud/createCloudFileUpToken", map, new CallBack<PhotoBean>() {
            @Override
            public void onSuccess(PhotoBean result) {
                sessionId = result.getSessionId();
                upToken = result.getUpToken();

                uploaderWay = result.getUploaderWay();
                uploaderId = result.getUploaderId();
                uploaderInfo = result.getUploaderInfo();
            }

            @Override
            public void onFailure(int errorType, String message) {
                super.onFailure(errorType, message);
            }
        });
    }

    /**
     * Uploads only the first item of images, tagged with Qiniu custom x: parameters; flag 1 marks
     * the authorization image and flag 2 an extra image, and the completion handler files failures
     * under the current number.
     */
    public void uploadImage(final ArrayList<ImageItem> images, int flag, String loadway, String loadinfo) {
        uploadManager = new UploadManager();
        // The millisecond timestamp makes the storage key differ between uploads, so a retry never
        // reuses the earlier key.
        String Filekey = "Cloud-" + System.currentTimeMillis() + ".jpg";
        Map<String, String> map = new HashMap<>();
        map.put("x:sessionId", sessionId);
        map.put("x:uploaderWay", loadway);
        map.put("x:uploaderId", rcid);
        map.put("x:uploaderInfo", loadinfo);

        // Only the authorization upload carries rcWay, and only extra images carry cloudId, which
        // is "" or a placeholder such as "__" when the record has no entry for that slot.
        if (flag == 1) {//认证
            map.put("x:rcWay", way);
        } else if (flag == 2) {//其他三张

            map.put("x:cloudId", number);

        }

        map.put("x:file_key", Filekey);
        map.put("x:file_name", uploaderId);
        map.put("x:file_size", images.get(0).size + "");    //文件大小
        map.put("x:file_type", ""); //文件类型


        // Custom parameters go with the upload; no MIME type, CRC check on, and no progress
        // handler or cancel signal.
        UploadOptions options = new UploadOptions(map, null, true, null, null);

        // The upload runs asynchronously with the token last stored by requestUpToken; the handler
        // reads the number field when it runs, not the value it held at the call.
        uploadManager.put(images.get(0).path, Filekey, upToken, new UpCompletionHandler() {
            @Override
            public void complete(String s, ResponseInfo responseInfo, JSONObject jsonObject) {

                Log.e("七牛返回的结果responseInfo===============", responseInfo + "");
                Log.e("七牛responseInfo===============", jsonObject + "");

                // A success leaves Status unchanged, so one earlier failure keeps blocking submit
                // until the submit handler resets it.
                if (responseInfo.statusCode == 200) {
                    if (!Status) {//如果为true代表没有失败过一次，如果为false说明失败过一次，没有必要做任何改变
                        Status = false;
                    }

                } else {
                    flags.add(number);//上传失败
                    Status = false;
                    // Keys are matched by cloudId only after a load and only when the key is not a
                    // placeholder; for example, with one loaded entry the third image uses "___"
                    // and lands in the else branch as slot 4.
                    if (IsFailed && !number.startsWith("_")) {

                        if (number.equals("")) {//认证
                            // An index past the end of datas is reached only when the earlier
                            // cloudIds do not match.
                            Errors.put(1, images);
                        } else if (number.equals(datas.get(0).getCloudId())) {
                            Errors.put(2, images);//下
                        } else if (number.equals(datas.get(1).getCloudId())) {
                            Errors.put(3, images);//中
                        } else if (number.equals(datas.get(2).getCloudId())) {
                            Errors.put(4, images);//上
                        }
                    } else {//第一次没有返回字段
                        if (number.equals("")) {//认证
                            Errors.put(1, images);
                        } else if (number.equals("_")) {
                            Errors.put(2, images);//下
                        } else if (number.equals("__")) {
                            Errors.put(3, images);//中
                        } else if (number.equals("___")) {
                            Errors.put(4, images);//上
                        }
                    }


                }
            }
        }, options);
    }

    /**
     * Image taps fetch a token and open the picker, retry labels resend the images stored in
     * Errors, and submit either reveals retry labels or sends the record.
     */
    @OnClick({R.id.iv_book_up, R.id.tv_upload_again, R.id.iv_book_down, R.id.tv_upload_again2,
            R.id.iv_book_up2, R.id.tv_upload_again3, R.id.iv_book_up3, R.id.tv_upload_again4, R.id.btn_result_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_book_up:
                requestUpToken("uploadAuthRcCertifyInfo");
                Intent intent = new Intent(VolunteerFamilyActivity.this, ImageGridActivity.class);
                startActivityForResult(intent, IMAGE_PICKER_UP);
                break;
            case R.id.tv_upload_again:
                // info is read here, so this branch needs a prior successful load; its state, not
                // the local failure, decides between picking a new image and resending.
                if (info.getRcAuthInfo().getRcForwardCertify().equals("certifyFailed") || info.getRcAuthInfo().getRcForwardCertify().equals("unCertify")) {
                    requestUpToken("uploadAuthRcCertifyInfo");
                    Intent intent1 = new Intent(VolunteerFamilyActivity.this, ImageGridActivity.class);
                    startActivityForResult(intent1, IMAGE_PICKER_UP);
                    tvUploadAgain.setVisibility(View.GONE);
                } else {
                    // number is set before the upload so a second failure is filed under the
                    // authorization key "" again.
                    number = "";
                    uploadImage(Errors.get(1), 1, "uploadAuthRcCertifyInfo", "rcForwardInfo");
                }
                //认证重新上传
                break;
            case R.id.iv_book_down:
                requestUpToken("uploadRcImageList");
                Intent intent1 = new Intent(VolunteerFamilyActivity.this, ImageGridActivity.class);
                startActivityForResult(intent1, IMAGE_PICKER_DOWN1);
                break;
            case R.id.tv_upload_again2:
                // Same key choice as onActivityResult, so a repeated failure lands in the same
                // Errors slot; this retry reuses the token already held instead of requesting a
                // new one.
                if (IsFailed && datas.size() > 0) {
                    number = datas.get(0).getCloudId();
                } else {
                    number = "_";
                }
                uploadImage(Errors.get(2), 2, "uploadRcImageList", "rcImageAssociation");
                //下面重新上传底部图片
                break;
            case R.id.iv_book_up2:
                requestUpToken("uploadRcImageList");
                Intent intent2 = new Intent(VolunteerFamilyActivity.this, ImageGridActivity.class);
                startActivityForResult(intent2, IMAGE_PICKER_DOWN2);
                break;
            case R.id.tv_upload_again3:
                if (IsFailed && datas.size() > 1) {
                    number = datas.get(1).getCloudId();
                } else {
                    number = "__";
                }
                uploadImage(Errors.get(3), 2, "uploadRcImageList", "rcImageAssociation");
                break;
            case R.id.iv_book_up3:
                requestUpToken("uploadRcImageList");
                Intent intent3 = new Intent(VolunteerFamilyActivity.this, ImageGridActivity.class);
                startActivityForResult(intent3, IMAGE_PICKER_DOWN3);
                break;
            case R.id.tv_upload_again4:
                if (IsFailed && datas.size() > 2) {
                    number = datas.get(2).getCloudId();
                } else {
                    number = "___";
                }
                uploadImage(Errors.get(4), 2, "uploadRcImageList", "rcImageAssociation");
                break;
            case R.id.btn_result_submit:
                // On the first press after a failure, Status is reset, so the next press submits
                // unless another upload fails in between.
                if (!Status) {//说明有错误再一次提交，让它再次失败，然后遍历里面失败的code,
                    Status = true;
                    for (int i = 0; i < flags.size(); i++) {
                        // Each recorded key is mapped back to its retry label the same way the
                        // completion handler maps it to an Errors slot; for example, "__" without
                        // loaded data shows tvUploadAgain3.
                        if (IsFailed && !flags.get(i).startsWith("_")) {
                            if (flags.get(i).equals("")) {
                                tvUploadAgain.setVisibility(View.VISIBLE);//认证
                            } else if (flags.get(i).equals(datas.get(0).getCloudId())) {

                                tvUploadAgain2.setVisibility(View.VISIBLE);//下
                            } else if (flags.get(i).equals(datas.get(1).getCloudId())) {

                                tvUploadAgain3.setVisibility(View.VISIBLE);//中
                            } else if (flags.get(i).equals(datas.get(2).getCloudId())) {

                                tvUploadAgain4.setVisibility(View.VISIBLE);//上
                            }
                        } else {
                            if (flags.get(i).equals("")) {
                                tvUploadAgain.setVisibility(View.VISIBLE);//认证
                            } else if (flags.get(i).equals("_")) {
                                tvUploadAgain2.setVisibility(View.VISIBLE);//下
                            } else if (flags.get(i).equals("__")) {
                                tvUploadAgain3.setVisibility(View.VISIBLE);//中
                            } else if (flags.get(i).equals("___")) {
                                tvUploadAgain4.setVisibility(View.VISIBLE);//上
                            }
                        }


                    }
                } else {
                    uploadResult();
                }

                break;
        }
    }

    /**
     * Asks the server to review the record; on success it moves to the confirmation screen and
     * closes this one.
     */
    private void uploadResult() {
        HashMap<String, String> map = new HashMap<>();
        map.put("rcId", rcid);
        map.put("rcWay", way);
        HttpClient.post(this, "https://api.app.example//certify/applyRcCertifyInfo", map, new CallBack<String>() {
            @Override
            public void onSuccess(String result) {
                Toast.makeText(VolunteerFamilyActivity.this, "恭喜,提交红会认证信息成功,我们将在一个工作日内完成,请耐心等待审核...", Toast.LENGTH_SHORT).show();
                startActivity(new Intent(VolunteerFamilyActivity.this, Activity_tijiaoshenhe.class));
                finish();
            }

            @Override
            public void onFailure(int errorType, String message) {
                super.onFailure(errorType, message);
            }
        });
    }

    /**
     * Request codes that tell onActivityResult which slot the picked image belongs to.
     */
    public static final int IMAGE_PICKER_UP = 100;
    public static final int IMAGE_PICKER_DOWN1 = 101;
    public static final int IMAGE_PICKER_DOWN2 = 102;
    public static final int IMAGE_PICKER_DOWN3 = 103;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks or other result codes are ignored, so the slot keeps its earlier image
        // and key.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS && data != null) {
            switch (requestCode) {
                case IMAGE_PICKER_UP://上
                    ArrayList<ImageItem> rIp = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                    Glide.with(this).load(rIp.get(0).path).into(ivBookUp);
                    // Here the upload starts before number is reset, but a flag 1 upload does not
                    // send cloudId, and its completion handler reads number later.
                    uploadImage(rIp, 1, "uploadAuthRcCertifyInfo", "rcForwardInfo");
                    number = "";
                    break;
                case IMAGE_PICKER_DOWN1://第一张图片
                    ArrayList<ImageItem> rD1 = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                    Glide.with(this).load(rD1.get(0).path).into(ivBookDown);
                    // Picking the first extra image reveals the second slot; picking the second
                    // reveals the third, so slots appear one at a time.
                    rlPictureDown.setVisibility(View.VISIBLE);
                    rlPictureAbout2.setVisibility(View.VISIBLE);
                    // Example: with a loaded record of two entries, this slot uses
                    // datas.get(0).getCloudId(); with no load it uses "_", and a failure then goes
                    // to Errors slot 2.
                    if (IsFailed && datas.size() > 0) {
                        number = datas.get(0).getCloudId();
                    } else {
                        number = "_";
                    }
                    uploadImage(rD1, 2, "uploadRcImageList", "rcImageAssociation");

                    break;
                case IMAGE_PICKER_DOWN2://第二张图片
                    ArrayList<ImageItem> rD2 = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                    Glide.with(this).load(rD2.get(0).path).into(ivBookUp2);
                    rlPictureAbout3.setVisibility(View.VISIBLE);
                    if (IsFailed && datas.size() > 1) {
                        number = datas.get(1).getCloudId();
                    } else {
                        number = "__";
                    }
                    uploadImage(rD2, 2, "uploadRcImageList", "rcImageAssociation");
                    break;
                case IMAGE_PICKER_DOWN3://第三张图片
                    ArrayList<ImageItem> rD3 = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                    Glide.with(this).load(rD3.get(0).path).into(ivBookUp3);
                    // The third slot uses a cloudId only when datas holds three entries; otherwise
                    // "___" keeps it in slot 4.
                    if (IsFailed && datas.size() > 2) {
                        number = datas.get(2).getCloudId();
                    } else {
                        number = "___";
                    }
                    uploadImage(rD3, 2, "uploadRcImageList", "rcImageAssociation");
                    break;
            }
        }
    }

}
