/*
 * Collects a bank-card certification form (holder name, card number, bank, branch region, branch)
 * plus two photos, the card front and the card held in hand, and submits it in stages. onCreate
 * loads the bank list and, unless the stored card id is "0", the earlier certification record,
 * which can prefill and lock the form. Submitting posts the text fields first; the reply supplies
 * an upload session and token. Each photo still marked not done is then uploaded, and the final
 * apply request runs once both upload flags are true. The branch comes back through an EventBus
 * event, so registration spans onCreate to onDestroy.
 */
package com.wellatro;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.adapter.ImagePickerAdapter;
import com.afollestad.materialdialogs.MaterialDialog;
import com.beans.BankListBean;
import com.beans.SendIdentity;
import com.beans.bankCardAuthBean;
import com.bumptech.glide.Glide;
import com.velmetia.BankhuEvent;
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
import com.syvaza.WheelView;
import com.qualator.Activity_tijiaoshenhe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements View.OnClickListener so that one switch in onClick handles every tappable view
 * registered in initview.
 */
public class Activity_wellatro_dianpushenhe2 extends Base2Activity implements View.OnClickListener {

    @BindView(R.id.iv_book_up)
    ImageView ivBookUp;
    @BindView(R.id.iv_book_down)
    ImageView ivBookDown;
    @BindView(R.id.tv_upload_again)
    TextView tvUploadAgain;
    @BindView(R.id.tv_upload_again2)
    TextView tvUploadAgain2;
    private Button button_dpsh_tijiao_true;
    private EditText et_bank_card_name, et_bank_card_no;
    private TextView text_bank_name, bankKaihudizhi, bankKaihuhang;
    private ImagePickerAdapter adapter, adapter2;
    private Context context;
    /**
     * Passed to the picker as its selection limit; the rest of the class only ever reads
     * images.get(0).
     */
    private int maxImgCount = 1;
    private ArrayList<ImageItem> selImageList, selImageList2;
    private boolean isPass = false;
    /**
     * Filled in the same order as bankNames, so a dialog index into bankNames also picks the
     * matching bean here.
     */
    private List<BankListBean.BankInfoListBean> bankListBeen = new ArrayList<>();
    private List<String> bankNames = new ArrayList<>();
    private String bankName, bankId, branchId, bankCardName, backCardNo;
    /**
     * City code chosen in the region dialog; the branch page cannot be opened until it is set.
     */
    private String branchAs;
    private boolean ForwardInfo;
    private String id;
    private String bcId;
    /**
     * The two request codes tell onActivityResult which image view and picMap key a picked photo
     * belongs to.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_SELECT2 = 200;
    /**
     * True means that photo needs no upload on the next submit, either because the server record
     * already accepted it or because it uploaded in this session.
     */
    private boolean uploadStatus1 = false, uploadStatus2 = false;//标识两张图片的审核结果
    BottomSheetDialog dialog;
    Button button;
    Button button2;
    WheelView wva;
    WheelView wva2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.main_wellatro_kaidianshenhe);
        setTitle("银行卡认证");
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        // aiId and bankCard_id come from the userinfo preferences; bcId decides below whether an
        // existing record is fetched.
        SharedPreferences mySharedPreferences = getSharedPreferences("userinfo", Context.MODE_PRIVATE);
        id = mySharedPreferences.getString("aiId", "");
        bcId = mySharedPreferences.getString("bankCard_id", "");
        context = this;
        // Prepares the province and city data that setUpData and updateCities read when the region
        // dialog opens.
        initAreaData();
        loadBankList();
        initImagePicker();
        initview();
        // A stored card id of "0" skips the record lookup, leaving the form blank and both upload
        // flags false.
        if (!bcId.equals("0")) {
            loadIdentity();
        }
    }

    private void loadBankList() {
        // On success, names and beans are appended in the same order, which keeps the two lists
        // index-aligned for the bank dialog.
        HttpClient.post(this, "https://api.certify-app.example/common/loadBankList", null, new CallBack<BankListBean>() {
            @Override
            public void onSuccess(BankListBean result) {
                bankListBeen.addAll(result.getBankInfoList());
                for (BankListBean.BankInfoListBean bankInfoListBean : result.getBankInfoList()) {
                    bankNames.add(bankInfoListBean.getBankName());
                }
            }
        });
    }

    private void loadIdentity() {
        showLoadingDialog();
        HashMap<String, String> map = new HashMap<>();
        map.put("bcId", bcId);
        HttpClient.post(this, "https://api.certify-app.example/certify/loadBankCardCertifyInfo", map, new CallBack<bankCardAuthBean>() {
            @Override
            public void onSuccess(final bankCardAuthBean result) {
                // Kept so the re-upload labels in onClick can check the server's certify state for
                // each photo.
                bean = result;
                hideLoadingDialog();
                // The id returned by the server replaces the stored one and is sent by the later
                // submit, upload and apply requests.
                bcId = result.getBankCardAuthInfo().getBcId();
                // An authState of "unAuth" leaves the form untouched; any other state shows the
                // server's result text and prefills the fields.
                if (!result.getBankCardAuthInfo().getAuthState().equals("unAuth")) {
                    new AlertDialog.Builder(Activity_wellatro_dianpushenhe2.this).setIcon(R.drawable.log)
                            .setTitle(R.string.xtts)
                            .setMessage(result.getBankCardAuthInfo().getAuthResult())
                            .setNegativeButton(R.string.qr, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();

                                }
                            }).show();
                    //如果是已提交待审核或者是审核通过,将布局设置为不可点击状态;如果为未审核或者是审核不通过则为可点击状态
                    if (result.getBankCardAuthInfo().getAuthState().equals("applyAuth") || result.getBankCardAuthInfo().getAuthState().equals("authSuccess")) {
                        et_bank_card_name.setEnabled(false);
                        et_bank_card_no.setEnabled(false);
                        text_bank_name.setEnabled(false);
                        bankKaihudizhi.setEnabled(false);
                        bankKaihuhang.setEnabled(false);
                        ivBookUp.setEnabled(false);
                        ivBookDown.setEnabled(false);
                        button_dpsh_tijiao_true.setVisibility(View.GONE);
                    }

                    // Copying the ids into fields lets UploadRealInfo resend them without the user
                    // re-picking; a non-null bankId also unlocks the region and branch taps.
                    bankCardName = result.getBankCardAuthInfo().getBankCardName();
                    bankName = result.getBankInfo().getBankName();
                    backCardNo = result.getBankCardAuthInfo().getBankCardNo();
                    bankId = result.getBranchInfo().getBankId();
                    branchId = result.getBranchInfo().getBbId();
                    text_bank_name.setText(bankName);
                    et_bank_card_name.setText(bankCardName);
                    et_bank_card_no.setText(backCardNo);
                    bankKaihudizhi.setText(result.getBranchInfo().getBbAddress());
                    bankKaihuhang.setText(result.getBranchInfo().getBbName());
                    // The stored photo keys are appended to the file host base so the previous
                    // images appear in place.
                    Glide.with(Activity_wellatro_dianpushenhe2.this).load("https://files.certify-app.example/" + result.getBankCardAuthInfo().getBankCardForwardInfo()).into(ivBookUp);
                    Glide.with(Activity_wellatro_dianpushenhe2.this).load("https://files.certify-app.example/" + result.getBankCardAuthInfo().getBankCardHandleInfo()).into(ivBookDown);
                    //审核失败或未审核时显示重新上传
                    if (result.getBankCardAuthInfo().getBankCardForwardCertify().equals("certifyFailed") || result.getBankCardAuthInfo().getBankCardForwardCertify().equals("unCertify")) {
                        tvUploadAgain.setVisibility(View.VISIBLE);
                        tvUploadAgain.setText("审核失败，重新上传");
                    } else {
                        uploadStatus1 = true;
                    }

                    // Same rule as the front photo, applied to the handheld photo and
                    // uploadStatus2.
                    if (result.getBankCardAuthInfo().getBankCardHandleCertify().equals("certifyFailed") || result.getBankCardAuthInfo().getBankCardHandleCertify().equals("unCertify")) {
                        tvUploadAgain2.setVisibility(View.VISIBLE);
                        tvUploadAgain2.setText("审核失败，重新上传");
                    } else {
                        uploadStatus2 = true;
                    }
                }
            }

            @Override
            public void onFailure(int errorType, String message) {
                // Only the loading dialog is closed here; the form stays as it was.
                super.onFailure(errorType, message);
                hideLoadingDialog();
            }
        });

    }


    //初始化imagepicker
    private void initImagePicker() {
        // The picker is a shared instance, so these settings apply to both photo slots.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoade());   //设置图片加载器
        imagePicker.setShowCamera(true);  //显示拍照按钮
        imagePicker.setCrop(false);        //允许裁剪（单选才有效）
        imagePicker.setSaveRectangle(true); //是否按矩形区域保存
        // Limits each pick to maxImgCount images, which is 1.
        imagePicker.setSelectLimit(maxImgCount);    //选中数量限制
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(1000);                   //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);                  //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(1000);
        imagePicker.setOutPutY(800);

    }

    private void initview() {
        button_dpsh_tijiao_true = (Button) findViewById(R.id.button_dpsh_tijiao_true);
        et_bank_card_name = (EditText) findViewById(R.id.et_bank_card_name);
        et_bank_card_no = (EditText) findViewById(R.id.et_bank_card_no);
        text_bank_name = (TextView) findViewById(R.id.text_bank_name);
        bankKaihudizhi = (TextView) findViewById(R.id.bank_kaihudizhi);
        bankKaihuhang = (TextView) findViewById(R.id.bank_kaihuhang);
        text_bank_name.setOnClickListener(this);
        bankKaihudizhi.setOnClickListener(this);
        bankKaihuhang.setOnClickListener(this);
        button_dpsh_tijiao_true.setOnClickListener(this);
        ivBookUp.setOnClickListener(this);
        ivBookDown.setOnClickListener(this);
        tvUploadAgain.setOnClickListener(this);
        tvUploadAgain2.setOnClickListener(this);
    }

    private String[] mProvinces;
    private String[] mCities;
    private String[] mAreas;

    //数据初始化
    private void setUpData() {
        // Rebuilt from the province list on each region tap so that MaterialDialog gets a plain
        // array.
        mProvinces = new String[province.size()];
        for (int i = 0; i < province.size(); i++) {
            mProvinces[i] = province.get(i);
        }
    }

    //更新城市
    private void updateCities(int pCurrent) {
        // Each city entry is a two-element array; for an entry [name, code], the name goes into
        // mCities for display and city_data maps name to code for the city selection.
        Log.e("111", "1111");
        mCurrentProviceName = mProvinces[pCurrent];
        try {
            // area_data maps the province name to the key of that province's city array in mCity.
            JSONArray cityArr = mCity.getJSONArray(area_data.get(mCurrentProviceName));
            mCities = new String[cityArr.length()];
            for (int j = 0; j < cityArr.length(); j++) {
                JSONArray array = cityArr.getJSONArray(j);
                city_data.put(array.getString(0), array.getString(1));
                mCities[j] = array.getString(0);
            }

        } catch (JSONException e1) {
            // If parsing throws, mCities keeps its earlier contents or is only partly filled.
            e1.printStackTrace();
        }
    }

    View view2;

    //记录上传的图片
    Map<String, ArrayList<ImageItem>> picMap = new HashMap<>();

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_book_up:
                // A fresh pick replaces whatever the retry label referred to, so it is hidden
                // first.
                tvUploadAgain.setVisibility(View.GONE);
                Intent intentUp = new Intent(context, ImageGridActivity.class);
                startActivityForResult(intentUp, REQUEST_CODE_SELECT);
                break;
            case R.id.tv_upload_again:
                //重新上传时判断之前审核结果
                if (bean != null && (bean.getBankCardAuthInfo().getBankCardForwardCertify().equals("certifyFailed") || bean.getBankCardAuthInfo().getBankCardForwardCertify().equals("unCertify"))) {
                    Intent intent1 = new Intent(Activity_wellatro_dianpushenhe2.this, ImageGridActivity.class);
                    startActivityForResult(intent1, REQUEST_CODE_SELECT);
                    tvUploadAgain.setVisibility(View.GONE);
                } else {
                    //说明上传不成功，直接重新上传
                    uploadImage(picMap.get("up1"), 1, "bankCardForwardInfo");
                }
                break;
            case R.id.iv_book_down:
                tvUploadAgain2.setVisibility(View.GONE);
                Intent intentDown = new Intent(context, ImageGridActivity.class);
                startActivityForResult(intentDown, REQUEST_CODE_SELECT2);
                break;
            case R.id.tv_upload_again2:
                // Same choice as the front label, using the handheld certify state, the "down1"
                // image and flag 2.
                if (bean != null && (bean.getBankCardAuthInfo().getBankCardHandleCertify().equals("certifyFailed") || bean.getBankCardAuthInfo().getBankCardHandleCertify().equals("unCertify"))) {
                    Intent intent2 = new Intent(Activity_wellatro_dianpushenhe2.this, ImageGridActivity.class);
                    startActivityForResult(intent2, REQUEST_CODE_SELECT2);
                    tvUploadAgain2.setVisibility(View.GONE);
                } else {
                    //说明上传不成功，直接重新上传
                    uploadImage(picMap.get("down1"), 2, "bankCardHandleInfo");
                }
                break;

            case R.id.text_bank_name:
                new MaterialDialog.Builder(this)
                        .title("选择银行")
                        .items(bankNames)
                        .itemsCallback(new MaterialDialog.ListCallback() {
                            @Override
                            public void onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                                // The which index is valid in bankListBeen because it is filled in
                                // the same order as bankNames; only bankId and the label are
                                // updated.
                                String bankName = bankListBeen.get(which).getBankName();
                                bankId = bankListBeen.get(which).getBId();
                                text_bank_name.setText(text);
                            }
                        })
                        .positiveText(android.R.string.cancel)
                        .show();
                break;
            case R.id.bank_kaihudizhi:
                // The region dialog requires a bank to be chosen first.
                if (bankId != null && !bankId.equals("")) {
                    setUpData();
                    new MaterialDialog.Builder(this)
                            .title("选择省")
                            .items(mProvinces)
                            .itemsCallback(new MaterialDialog.ListCallback() {
                                @Override
                                public void onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {

                                    // Must run before the city dialog is built, since it fills
                                    // mCities and city_data for the chosen province.
                                    updateCities(which);
                                    // Held in a final local so the nested city callback can build
                                    // the address text.
                                    final String provin = mProvinces[which];
                                    new MaterialDialog.Builder(view.getContext())
                                            .title("选择市")
                                            .items(mCities)
                                            .itemsCallback(new MaterialDialog.ListCallback() {
                                                @Override
                                                public void onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                                                    mCurrentCityName = mCities[which];
                                                    // The code looked up for the chosen city becomes
                                                    // branchAs, which the branch page receives.
                                                    mCurrentZipCode = city_data.get(mCurrentCityName);
                                                    Log.e(" mCurrentZipCode", mCurrentZipCode + provin + mCurrentCityName);
                                                    bankKaihudizhi.setText(provin + mCurrentCityName);
                                                    branchAs = mCurrentZipCode;
                                                }

                                            }).positiveText(android.R.string.cancel)
                                            .show();
                                }
                            }).positiveText(android.R.string.cancel)
                            .show();
                } else {
                    showToast("请先选择所属银行");
                }
                break;

            case R.id.bank_kaihuhang:
                if (bankId != null && !bankId.equals("")) {
                    // Both the bank id and the city code are passed to the branch page, and the
                    // chosen branch returns through onEventMainThread.
                    if (branchAs != null && !branchAs.equals("")) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("bankId", bankId);
                        bundle.putSerializable("branchAs", branchAs);
                        startActivity(Activity_kaihuhang.class, bundle);
                    } else {
                        showToast("请先选择开户地");
                    }
                } else {
                    showToast("请先选择所属银行");
                }
                break;

            case R.id.button_dpsh_tijiao_true:
                UploadRealInfo();
                break;

            default:
                break;

        }

    }

    bankCardAuthBean bean;

    private void UploadRealInfo() {
        // Values are read before validation; the checks run in a fixed order and only the first
        // empty field is reported.
        bankCardName = et_bank_card_name.getText().toString();
        bankName = text_bank_name.getText().toString().trim();
        backCardNo = et_bank_card_no.getText().toString().trim();
        if (et_bank_card_name.getText().toString().equals("")) {
            showToast("请填写持卡人");
        } else if (et_bank_card_no.getText().toString().equals("")) {
            showToast("请填写银行卡号");
        } else if (text_bank_name.getText().toString().equals("")) {
            showToast("请选择所属银行");
        } else if (bankKaihudizhi.getText().toString().equals("")) {
            showToast("请选择开户地");
        } else if (bankKaihuhang.getText().toString().equals("")) {
            showToast("请选择开户网点");
        } else if (!uploadStatus1 && picMap.get("up") == null) {
            showToast("请选择银行卡正面照片");
        } else if (!uploadStatus2 && picMap.get("down") == null) {
            showToast("请选择手持银行卡照片");
        } else {
            showLoadingDialog();
            HashMap<String, String> map = new HashMap<>();
            // bcId and branchId come from the loaded record, from the branch event, or from a
            // later server reply.
            map.put("bcId", bcId);
            map.put("bankCardName", bankCardName);
            map.put("bankId", bankId);
            map.put("branchId", branchId);
            map.put("bankName", bankName);
            map.put("bankCardNo", backCardNo);
            HttpClient.post(Activity_wellatro_dianpushenhe2.this, "https://api.certify-app.example/certify/sendBankCardCertifyInfo", map, new CallBack<SendIdentity>() {
                @Override
                public void onSuccess(SendIdentity result) {
                    //获取到sessionID
                    sessionId = result.getCloudUpInfoList().get(0).getSessionId();
                    upToken = result.getCloudUpInfoList().get(0).getUpToken();
                    uploaderId = result.getCloudUpInfoList().get(0).getUploaderId();
                    // Updated before the uploads because uploadImage sends bcId as x:uploaderId.
                    bcId = result.getBcId();
                    //如果两张银行卡正反面都已经审核成功
                    if (uploadStatus1 && uploadStatus2) {
                        uploadResult();
                    }
                    // Each missing photo is uploaded separately; whichever completion finds both
                    // flags true triggers uploadResult.
                    if (!uploadStatus1) {
                        uploadImage(picMap.get("up"), 1, "bankCardForwardInfo");
                    }
                    if (!uploadStatus2) {
                        uploadImage(picMap.get("down"), 2, "bankCardHandleInfo");
                    }
                }

                @Override
                public void onFailure(int errorType, String message) {
                    super.onFailure(errorType, message);
                    hideLoadingDialog();
                }
            });

        }
    }

    private String sessionId, sessionId2;
    private String upToken, upToken2;
    private String uploaderId, uploaderId2;
    private String uploaderWay, uploaderWay2;
    private String uploaderInfo, uploaderInfo2;
    private UploadManager uploadManager;

    /**
     * Uploads the first image of the list under a key made from "Cloud-" and the current time in
     * milliseconds, with custom x: fields carrying the session, record id and photo role. A 200
     * status marks the photo's flag done; any other status stores the images for the retry label
     * and shows it.
     */
    public void uploadImage(final ArrayList<ImageItem> images, final int flag, String uploadway) {
        uploadManager = new UploadManager();
        String Filekey = "Cloud-" + (System.currentTimeMillis()) + ".jpg";
        Map<String, String> map = new HashMap<>();
        map.put("x:sessionId", sessionId);
        map.put("x:uploaderWay", "uploadAuthBankCardCertifyInfo");
        map.put("x:uploaderId", bcId);
        map.put("x:uploaderInfo", uploadway);
        map.put("x:file_key", Filekey);
        map.put("x:file_name", uploaderId);
        map.put("x:file_size", images.get(0).size + "");
        map.put("x:file_type", "");
        // The parameters map is handed to UploadOptions so the upload carries the x: fields with
        // the file.
        UploadOptions options = new UploadOptions(map, null, true, null, null);
        uploadManager.put(images.get(0).path, Filekey, upToken, new UpCompletionHandler() {
            @Override
            public void complete(String s, ResponseInfo responseInfo, JSONObject jsonObject) {
                Log.e("七牛返回的结果responseInfo===============", responseInfo + "");
                Log.e("七牛responseInfo===============", jsonObject + "");
                // Flag 1 is the front photo and flag 2 the handheld photo.
                if (responseInfo.statusCode == 200) {//如果是上传成功就上传上传总接口
                    if (flag == 1) {
                        uploadStatus1 = true;
                    } else if (flag == 2) {
                        uploadStatus2 = true;
                    }

                    // Checked after every success, so when both photos upload, only the later
                    // completion finds both flags true and calls uploadResult.
                    if (uploadStatus1 && uploadStatus2) {
                        uploadResult();
                    }
                } else {//如果返回结果不是200，记录图片并显示重新上传
                    // The loading dialog is closed here because no apply request will follow this
                    // failure.
                    hideLoadingDialog();
                    if (flag == 1) {
                        uploadStatus1 = false;
                        picMap.put("up1", images);
                        tvUploadAgain.setVisibility(View.VISIBLE);
                    } else if (flag == 2) {
                        uploadStatus2 = false;
                        picMap.put("down1", images);
                        tvUploadAgain2.setVisibility(View.VISIBLE);
                    }
                }
            }
        }, options);
    }

    /**
     * Sends only bcId to finish the request; success shows a toast, opens the submitted-for-review
     * page and closes this screen, while failure just hides the loading dialog.
     */
    private void uploadResult() {
        HashMap<String, String> map = new HashMap<>();
        map.put("bcId", bcId);
        HttpClient.post(this, "https://api.certify-app.example/certify/applyBankCardCertifyInfo", map, new CallBack<String>() {
            @Override
            public void onSuccess(String result) {
                hideLoadingDialog();
                Toast.makeText(context, "恭喜,提交身份认证信息成功,我们将在一个工作日内完成,请耐心等待审核...", Toast.LENGTH_SHORT).show();
                startActivity(Activity_tijiaoshenhe.class);
                finish();
            }

            @Override
            public void onFailure(int errorType, String message) {
                super.onFailure(errorType, message);
                hideLoadingDialog();
            }
        });
    }

    //请求图库返回的数据以及调用照相机返回的信息
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results carrying the picker's item code are handled; cancelling leaves the photos
        // and flags unchanged.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            //添加图片返回
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                Glide.with(context).load(images.get(0).path).into(ivBookUp);
                // A new pick resets the flag even if the old photo was accepted, so the next
                // submit uploads the replacement.
                uploadStatus1 = false;
                picMap.put("up", images);
                //将imagelies添加进去
            } else if (data != null && requestCode == REQUEST_CODE_SELECT2) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                Glide.with(context).load(images.get(0).path).into(ivBookDown);
                // Same reset for the handheld photo, stored under "down" for UploadRealInfo to
                // find.
                uploadStatus2 = false;
                picMap.put("down", images);
                //将imagelies添加进去
            }
        }
    }

    //从开户行支行的页面点击确定后会收到和执行下面的事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BankhuEvent event2) {
        // The branch page's event sets the label and branchId; branchId comes from getbranchAs on
        // the event.
        bankKaihuhang.setText(event2.getbranchName());
        branchId = event2.getbranchAs();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering matches the register call in onCreate, so a closed screen no longer
        // receives branch events.
        EventBus.getDefault().unregister(this);
    }

}
