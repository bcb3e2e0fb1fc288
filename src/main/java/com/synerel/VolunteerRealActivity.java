/*
 * Runs a screen where the user certifies by sending a front and a back picture of a certificate.
 * The record id comes from the intent, or the server creates one. Each picked and cropped picture
 * triggers a new token request, and that request's success callback uploads the picture to Qiniu
 * cloud storage. The two sides share state through fields: rcid and rcWay go with every request,
 * the token fields are filled by requestUpToken, and uploadStatus1 and uploadStatus2 mark each
 * side as done. Submitting sends the application only when both sides are marked done; a failed
 * upload keeps its images in picMap so a retry can send them again.
 */
package com.synerel;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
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
import java.util.Map;

import org.json.JSONObject;

/**志愿者认证
 */

public class VolunteerRealActivity extends Base2Activity {
    /**
     * Request codes for startActivityForResult; onActivityResult uses them to tell whether the
     * picked image belongs to the front view ivBookUp or the back view ivBookDown.
     */
    public static final int IMAGE_PICKER_UP = 100;
    public static final int IMAGE_PICKER_DOWN = 101;
    @BindView(R.id.iv_book_up)
    ImageView ivBookUp;
    @BindView(R.id.tv_upload_again)
    TextView tvUploadAgain;
    @BindView(R.id.iv_book_down)
    ImageView ivBookDown;
    @BindView(R.id.tv_upload_again2)
    TextView tvUploadAgain2;
    @BindView(R.id.btn_result_submit)
    Button btnResultSubmit;
    /**
     * Record id sent with every request; it comes from the "rcid" extra, or from getRcId's reply,
     * and until that reply arrives it holds null.
     */
    private String rcid;
    private UploadManager uploadManager;
    private String rcWay;
    private String canDo;
    private String sessionId;
    /**
     * Filled from each successful token reply and overwritten by the next one; uploadImage reads
     * sessionId, upToken and uploaderId from these fields.
     */
    private String upToken;
    private String uploaderWay;
    private String uploaderId;
    private String uploaderInfo;
    /**
     * Keys "up" and "down" hold the image list of the last failed upload for each side, which the
     * retry branch in onClick hands back to requestUpToken.
     */
    Map<String,ArrayList<ImageItem>> picMap = new HashMap<>();
    RcCertityInfo info;
    /**
     * True once a side counts as sent: set by a 200 upload reply, or by loadData when that side's
     * review state is neither certifyFailed nor unCertify.
     */
    private boolean uploadStatus1 = false;
    private boolean uploadStatus2 = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("志愿者认证");
        setContentLayout(R.layout.activity_volunteerreal);
        ButterKnife.bind(this);
        // With an "rcid" extra the record already exists and loadData shows its review state;
        // without it, getRcId asks the server for a new id.
        rcWay = getIntent().getStringExtra("way");
        if (getIntent().getStringExtra("rcid")!=null){
            rcid = getIntent().getStringExtra("rcid");
            loadData();
        }else {
            getRcId();
        }
        initImagePicker();
        // The upload token is requested at start so that sessionId and upToken can be set before a
        // picture is chosen; uploadImage reads whatever these fields hold at the moment it runs.
        requestUpToken();
    }

    /**
     * Stores the reply in info, which onClick consults on retry. If authState is "unAuth", nothing
     * is shown and both statuses stay false, so the user must upload both sides before submitting.
     */
    private void loadData() {
        showLoadingDialog();
        Map<String,String> map = new HashMap<>();
        map.put("rcId",rcid);
        map.put("rcWay",rcWay);
        HttpClient.post(VolunteerRealActivity.this,"https://api.app.example//certify/loadRcCertifyInfo",map,new CallBack<RcCertityInfo>() {
            @Override
            public void onSuccess(RcCertityInfo result) {
                VolunteerRealActivity.this.info = result;
                hideLoadingDialog();
                // Example: with authState "applyAuth" or "authSuccess", both image views are
                // disabled and submit is hidden, so nothing can be replaced or resubmitted; any
                // other non-"unAuth" state leaves them usable.
                if (!result.getRcAuthInfo().getAuthState().equals("unAuth")){
                    //有审核
                    new AlertDialog.Builder(VolunteerRealActivity.this).setIcon(R.drawable.log).setTitle(R.string.xtts).setMessage(result.getRcAuthInfo().getAuthResult()).setNegativeButton(R.string.qr,new DialogInterface.OnClickListener(){

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).show();
                    //申请，申请完成，隐藏提交按钮，不可重复上传
                        if (result.getRcAuthInfo().getAuthState().equals("applyAuth") || result.getRcAuthInfo().getAuthState().equals("authSuccess")){
                            ivBookUp.setEnabled(false);
                            ivBookDown.setEnabled(false);
                            btnResultSubmit.setVisibility(View.GONE);
                        }
                        // The stored values for each side are keys appended to the file host to
                        // load the previously uploaded pictures.
                        Glide.with(VolunteerRealActivity.this).load("https://files.app.example/" + result.getRcAuthInfo().getRcForwardInfo()).into(ivBookUp);
                        Glide.with(VolunteerRealActivity.this).load("https://files.app.example/" + result.getRcAuthInfo().getRcHandleInfo()).into(ivBookDown);
                        // A side reviewed as failed, or not yet reviewed, shows the retry text and
                        // keeps its status false; any other value counts as already sent, so the
                        // user need not pick that side again.
                        if (result.getRcAuthInfo().getRcForwardCertify().equals("certifyFailed") || result.getRcAuthInfo().getRcForwardCertify().equals("unCertify")){
                            tvUploadAgain.setVisibility(View.VISIBLE);
                            tvUploadAgain.setText("审核失败，重新上传");
                        }else {
                            uploadStatus1 = true;
                        }
                        if (result.getRcAuthInfo().getRcHandleCertify().equals("certifyFailed") || result.getRcAuthInfo().getRcHandleCertify().equals("unCertify")){
                            tvUploadAgain2.setVisibility(View.VISIBLE);
                            tvUploadAgain2.setText("审核失败，重新上传");
                        }else {
                            uploadStatus2 = true;
                        }
                }
            }

            @Override
            public void onFailure(int errorType, String message) {
                super.onFailure(errorType, message);
                // On failure info stays null, so both retry links open the picker.
                hideLoadingDialog();
            }
        });
        //读取审核数据，没有则执行下一步,审核失败则回显示失败信息
    }

    /**初始化多媒体库
     */
    private void initImagePicker() {
        // Sets up the shared ImagePicker instance that ImageGridActivity uses: one image at a
        // time, cropped to a 1000 by 900 rectangle and saved at that size, so each upload is a
        // single cropped picture.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setMultiMode(false);
        imagePicker.setImageLoader(new GlideImageLoade());   //设置图片加载器
        imagePicker.setShowCamera(true);  //显示拍照按钮
        imagePicker.setCrop(true);        //允许裁剪（单选才有效）
        imagePicker.setSaveRectangle(true); //是否按矩形区域保存
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);
        imagePicker.setFocusWidth(1000);
        imagePicker.setFocusHeight(900);
        imagePicker.setOutPutX(1000);
        imagePicker.setOutPutY(900);
    }



    /**获取rcid，已有人才方式申请，不需要获取rcid
     */
    private void getRcId() {
        // An rcId of "0" asks the server for a new record; the returned id replaces rcid.
        Map<String,String> map= new HashMap<>();
        map.put("rcId","0");
        map.put("rcWay",rcWay);
        HttpClient.post(VolunteerRealActivity.this,"https://api.app.example//certify/sendRcCertifyInfo",map,new CallBack<Rcid>() {
            @Override
            public void onSuccess(Rcid result) {
                rcid = result.getRcId();
                Log.e("rcid",result.getRcId());
            }
        });
    }

    /**获取上传图片的认证数据
     */
    public void requestUpToken(){
        // Passing null images makes the callback only refresh the token fields, without uploading
        // anything.
        requestUpToken(null, 0, null);
    }

    /**获取新的上传认证数据；给了图片时，返回后再上传该图片
     */
    private void requestUpToken(final ArrayList<ImageItem> images, final int flag, final String uploadway){
            // These request values are constant; the details of each image go later in the
            // upload's own parameters.
            Map<String,String> map = new HashMap<>();
            map.put("uploaderWay","uploadAuthRcCertifyInfo");
            map.put("uploaderId","_");
            map.put("uploaderInfo","_");
        HttpClient.post(VolunteerRealActivity.this,"https://api.app.example/cloud/createCloudFileUpToken",map,new CallBack<PhotoBean>() {


            @Override
            public void onSuccess(PhotoBean result) {
                sessionId = result.getSessionId();// 获取上传图片的认证信息
                upToken = result.getUpToken();
                uploaderWay = result.getUploaderWay();
                uploaderId = result.getUploaderId();
                uploaderInfo = result.getUploaderInfo();
                // Starting the upload inside this callback makes it use the token just received
                // rather than an older one.
                if (images != null) {
                    uploadImage(images, flag, uploadway);
                }
            }

            @Override
            public void onFailure(int errorType, String message) {
                super.onFailure(errorType, message);
            }
        });
    }

    /**上传单张图片到七牛云
     * @param uploadway 后台区分上传类型
     */
    public void uploadImage(final ArrayList<ImageItem> images, final int flag, String uploadway) {
        uploadManager = new UploadManager();
        // The key is "Cloud-" plus the current milliseconds plus ".jpg", so two uploads started in
        // the same millisecond would share a key.
        String Filekey = "Cloud-" + System.currentTimeMillis() + ".jpg";
        Map<String, String> map = new HashMap<>();
        // The "x:" entries are custom variables sent along with the Qiniu upload; uploadway,
        // "rcForwardInfo" or "rcHandleInfo", tells the server which side this is. Only the first
        // image is used, since the picker selects one.
        map.put("x:sessionId",sessionId);
        map.put("x:uploaderWay","uploadAuthRcCertifyInfo");
        map.put("x:uploaderId",rcid);
        map.put("x:uploaderInfo",uploadway);
        map.put("x:rcWay",rcWay);
        map.put("x:file_key", Filekey);
        map.put("x:file_name", uploaderId);
        map.put("x:file_size", images.get(0).size + "");
        map.put("x:file_type", "");
        UploadOptions options = new UploadOptions(map, null,
                true, null, null);
        // A 200 status marks the side given by flag (1 front, 2 back) as done; any other status
        // sets it false and keeps the images in picMap for a retry. Other flag values change
        // nothing.
        uploadManager.put(images.get(0).path, Filekey, upToken, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo responseInfo, JSONObject jsonObject) {
                Log.e("七牛返回的结果responseInfo===============", responseInfo+"");
                Log.e("七牛responseInfo===============", jsonObject+"");
                if (responseInfo.statusCode==200){
                    if(flag == 1){
                        uploadStatus1 = true;
                    }else if (flag == 2){
                        uploadStatus2 = true;
                    }
                }else {
                    if (flag == 1) {
                        uploadStatus1 = false;
                        picMap.put("up",images);
                    } else if (flag == 2) {
                        uploadStatus2 = false;
                        picMap.put("down",images);
                    }
                }
            }
        }, options);
    }

    /**
     * ButterKnife routes clicks on these five views to this method.
     */
    @OnClick({R.id.iv_book_up,R.id.iv_book_down,R.id.tv_upload_again,R.id.tv_upload_again2,R.id.btn_result_submit})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.iv_book_up:
                //上传证书正面
                Intent intent = new Intent(VolunteerRealActivity.this, ImageGridActivity.class);
                startActivityForResult(intent, IMAGE_PICKER_UP);
                break;
            case R.id.iv_book_down:
                //上传证书反面
                Intent intents = new Intent(VolunteerRealActivity.this, ImageGridActivity.class);
                startActivityForResult(intents, IMAGE_PICKER_DOWN);
                break;
            case R.id.tv_upload_again:
                //从新上传
                if (info == null || info.getRcAuthInfo().getRcForwardCertify().equals("certifyFailed") || info.getRcAuthInfo().getRcForwardCertify().equals("unCertify")){
                    Intent intents1 = new Intent(VolunteerRealActivity.this, ImageGridActivity.class);
                    startActivityForResult(intents1, IMAGE_PICKER_UP);
                    tvUploadAgain.setVisibility(View.GONE);
                }else {
                    requestUpToken(picMap.get("up"),1,"rcForwardInfo");
                }

                break;
            case R.id.tv_upload_again2:
                if (info == null || info.getRcAuthInfo().getRcHandleCertify().equals("certifyFailed") || info.getRcAuthInfo().getRcHandleCertify().equals("unCertify")){
                    Intent intents2 = new Intent(VolunteerRealActivity.this, ImageGridActivity.class);
                    startActivityForResult(intents2, IMAGE_PICKER_DOWN);
                    tvUploadAgain2.setVisibility(View.GONE);
                }else {
                    requestUpToken(picMap.get("down"),2,"rcHandleInfo");
                }
                break;
            // Submits only when both sides are done; otherwise it reveals the front retry link
            // first, so with both sides missing only the front link appears.
            case R.id.btn_result_submit:
                //提交
                if (uploadStatus1&&uploadStatus2){
                    //判断两个都上传成功了在提交
                    uploadResult();
                }else if (!uploadStatus1){
                    tvUploadAgain.setVisibility(View.VISIBLE);
                }else if (!uploadStatus2){
                    tvUploadAgain2.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**上传审核信息
     */
    private void uploadResult() {
        // Only rcId and rcWay are sent here; the images were already uploaded with x:uploaderId
        // set to rcid.
        Map<String,String> map = new HashMap<>();
        map.put("rcId",rcid);
        map.put("rcWay",rcWay);
        HttpClient.post(VolunteerRealActivity.this,"https://api.app.example//certify/applyRcCertifyInfo",map,new CallBack<String>() {

            @Override
            public void onSuccess(String result) {
                Toast.makeText(VolunteerRealActivity.this,
                        "恭喜,提交红会认证信息成功,我们将在一个工作日内完成,请耐心等待审核...", Toast.LENGTH_SHORT).show();
                // Finishing after opening the next screen keeps Back from returning to this form.
                startActivity(new Intent(VolunteerRealActivity.this,
                        Activity_tijiaoshenhe.class));
                finish();
            }

            @Override
            public void onFailure(int errorType, String message) {
                super.onFailure(errorType, message);
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result counts only with data present, a matching request code and RESULT_CODE_ITEMS,
        // so a cancelled pick changes nothing. The preview is shown at once, before the token
        // request and upload for the front (flag 1) finish.
        if (data != null && requestCode == IMAGE_PICKER_UP && resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
            Glide.with(this).load(images.get(0).path).into(ivBookUp);
            requestUpToken(images, 1,"rcForwardInfo");
        }
        // Same steps for the back side, with flag 2 and "rcHandleInfo".
        if (data != null && requestCode == IMAGE_PICKER_DOWN && resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
            Glide.with(this).load(images.get(0).path).into(ivBookDown);
            requestUpToken(images, 2,"rcHandleInfo");
        }
    }
}
