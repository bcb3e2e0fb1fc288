/*
 * Lets the user create a product or, when started with an "id" extra, edit an existing one.
 * onCreate fills the text fields from the server in edit mode, sets up the shared ImagePicker,
 * asks for an upload token and wires two image grids: one head image and up to three detail
 * images. Each picked image is uploaded at once in onActivityResult through the Qiniu
 * UploadManager. Success records the returned key in headName or bodyLists; failure queues the
 * image in errors and picMap for the retry link. uploadImage reads sessionId and upToken from the
 * token callback, so uploads depend on that response having arrived. The confirm button validates
 * the four text fields and posts an update or a create request.
 */
package com.qualator;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.adapter.ImagePickerAdapter;
import com.beans.GoodCreatBean;
import com.beans.GoodsInfoBean;
import com.beans.PhotoBean;
import com.http.CallBack;
import com.http.HttpClient;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.elvaren.Base2Activity;
import com.elvaren.R;
import com.utils.GlideImageLoade;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 这个页面是新增产品的界面
 */
public class Activity_xinzengchanpin extends Base2Activity {

    @BindView(R.id.xz_chanpinming)      //  产品名称
    EditText xzChanpinming;
    @BindView(R.id.xz_chanpinjiage)     //  产品价格
    EditText xzChanpinjiage;
    @BindView(R.id.xz_chanpinxinghao)   //  产品型号
    EditText xzChanpinxinghao;
    @BindView(R.id.xz_chanpinshuling)   //  产品数量
    EditText xzChanpinshuling;
    @BindView(R.id.xz_chanpinzhanshi)   //  图片列表
    RecyclerView xzChanpinzhanshi;
    @BindView(R.id.xz_xiangqingtupian)  //  介绍图片
    RecyclerView xzXiangqingtupian;
    @BindView(R.id.button_xzcp_true)    //  确定
    Button buttonXzcpTrue;

    /**
     * Select and preview request codes for the head grid (100/101) and the detail grid (200/201);
     * onActivityResult matches them to tell which grid a result belongs to.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;
    public static final int REQUEST_CODE_SELECT2 = 200;
    public static final int REQUEST_CODE_PREVIEW2 = 201;
    private ImagePickerAdapter adapter;
    private ImagePickerAdapter adapter2;
    /**
     * Capacity of each grid, passed to its adapter and used in data() to work out how many more
     * images the picker may return.
     */
    private int maxImgCount = 1;
    private int maxImgCount2 = 3;

    /**
     * Backing lists shared with the two adapters; onActivityResult appends picked items and
     * replaces the contents after a preview, then calls setImages.
     */
    private ArrayList<ImageItem> xzcpImageList = new ArrayList<>();
    private ArrayList<ImageItem> xzcpImageList2 = new ArrayList<>();
    @BindView(R.id.tv_upload_again)
    TextView tvUploadAgain;
    /**
     * Local paths of picked images, appended in onActivityResult.
     */
    private ArrayList<String> imgs = new ArrayList<>();
    private ArrayList<String> imgs2 = new ArrayList<>();
    /**
     * Server key of the uploaded head image, sent as goodPicture on create; reset to "" when a
     * preview leaves the head grid empty.
     */
    private String headName = "";
    /**
     * Keys of uploaded detail images in upload-completion order, sent as goodBody[0], goodBody[1],
     * and so on.
     */
    List<String> bodyLists = new ArrayList<>();
    /**
     * Identifiers of failed uploads: "_" for the head image, a longer run of underscores for each
     * detail image; drained by the retry link.
     */
    List<String> errors = new ArrayList<>();
    /**
     * Grows by one underscore per picked detail image, so each detail upload gets its own
     * identifier: "__", then "___", and so on.
     */
    String numberSuffix="_";

    /**
     * Filled by the requestUpToken callback; uploadImage sends sessionId and upToken with every
     * upload.
     */
    private String sessionId;
    private String upToken;
    private UploadManager uploadManager;
    /**
     * Incremented per upload so that two keys made in the same millisecond still differ.
     */
    private int uploadSeq = 0;
    private String uploaderWay;
    private String uploaderId;
    private String uploaderInfo;
    /**
     * Cleared by any failed upload; while false, the confirm button only reveals the retry link.
     * Retry sets it back to true.
     */
    private boolean uploadStatus = true;
    /**
     * Identifier to image item for failed uploads, so a retry re-sends the same file under the
     * same identifier.
     */
    Map<String,ImageItem> picMap=new HashMap<>();
    /**
     * Maps a detail image path to the file key of its successful upload.
     */
    Map<String,String> bodyKeys=new HashMap<>();
    private String xzcpm;
    private String xzcpj;
    private String xzcpxh;
    private String xzcps;
    /**
     * Product id from the intent, or "_" when creating; also sent as x:uploaderId and x:file_name
     * on each upload.
     */
    private String id="_";
    /**
     * True in edit mode. It selects update over create, drops x:cloudId from uploads and changes
     * the head-image upload info.
     */
    private boolean IsEdited=false;
    private String way="uploadGoodImageList";//商品的param值

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_xinzengchanpin);
        setTitle("新增产品");
        ButterKnife.bind(this);
        // An "id" extra switches the screen to edit mode.
        if (getIntent().getStringExtra("id")!=null){
            setTitle("修改产品");
            id=getIntent().getStringExtra("id");
                loadProductInfo();
            IsEdited=true;
            // Must be set before requestUpToken() below, which sends way when asking for the upload
            // token.
            way="uploadGoodInfoPicture";
        }
        // initWidget must run before data(), because data() attaches click listeners to the
        // adapters that initWidget creates.
        initImagePicker();
        requestUpToken();
        initWidget();
        data();
    }

    /**
     * Posts goodId and copies name, price, info and stock from the response into the four fields.
     * Stock is joined with "" so setText receives a String.
     */
    private void loadProductInfo() {
        HashMap<String,String> map=new HashMap<>();
        map.put("goodId",id);
        HttpClient.post(this, "https://api.shop.example/good/info",map,new CallBack<GoodsInfoBean>(){
            @Override
            public void onSuccess(GoodsInfoBean result) {
                xzChanpinming.setText(result.getGoodInfo().getGName());
                xzChanpinjiage.setText(result.getGoodInfo().getGPrice());
                xzChanpinxinghao.setText(result.getGoodInfo().getGInfo());
                xzChanpinshuling.setText(result.getGoodInfo().getGStock()+"");
            }
        });

    }


    /**
     * Configures the picker singleton. The select limit of 3 set here is overwritten in data()
     * before each launch with the slots left in the grid that was tapped.
     */
    private void initImagePicker() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoade());   //设置图片加载器
        imagePicker.setShowCamera(true);                      //显示拍照按钮
        imagePicker.setCrop(false);                           //允许裁剪（单选才有效）
        imagePicker.setSaveRectangle(true);                   //是否按矩形区域保存
        imagePicker.setSelectLimit(maxImgCount2);              //选中数量限制
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);                       //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);                      //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(1000);                         //保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);                         //保存文件的高度。单位像素
    }

    /**
     * Both grids use four columns. Each adapter gets the same list object held in the fields, so
     * onActivityResult edits those lists and calls setImages to refresh.
     */
    private void initWidget() {
        adapter = new ImagePickerAdapter(this, xzcpImageList, maxImgCount);
        xzChanpinzhanshi.setLayoutManager(new GridLayoutManager(this ,4));
        xzChanpinzhanshi.setHasFixedSize(true);
        xzChanpinzhanshi.setAdapter(adapter);

        adapter2 = new ImagePickerAdapter(this, xzcpImageList2, maxImgCount2);
        xzXiangqingtupian.setLayoutManager(new GridLayoutManager(this ,4));
        xzXiangqingtupian.setHasFixedSize(true);
        xzXiangqingtupian.setAdapter(adapter2);
    }

    @OnClick({R.id.button_xzcp_true, R.id.tv_upload_again})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_upload_again:
                // 重新上传失败的图片，"_" 为头图，其余为详情图
                List<String> retries = new ArrayList<>(errors);
                errors.clear();
                uploadStatus = true;
                for (int i=0;i<retries.size();i++){
                    if (retries.get(i).equals("_")){
                        uploadImage(picMap.get(retries.get(i)),1,"goodHeadImageAssociation",retries.get(i));
                    }else {
                        uploadImage(picMap.get(retries.get(i)),2,"goodBodyImageAssociation",retries.get(i));
                    }
                }
                break;
            case R.id.button_xzcp_true:
                // Fields are checked in this order, and the first empty one shows a toast and
                // stops the submit.
                xzcpm = xzChanpinming.getText().toString().trim();
                xzcpj = xzChanpinjiage.getText().toString().trim();
                xzcpxh = xzChanpinxinghao.getText().toString().trim();
                xzcps = xzChanpinshuling.getText().toString().trim();
                if (TextUtils.isEmpty(xzcpm)){
                    showToast("请填写产品名称");
                    return;
                }
                if (TextUtils.isEmpty(xzcpj)){
                    showToast("请填写产品定价");
                    return;
                }
                if (TextUtils.isEmpty(xzcpxh)){
                    showToast("请填写产品型号");
                    return;
                }
                if (TextUtils.isEmpty(xzcps)){
                    showToast("请填写产品数量");
                    return;
                }
                // Submission is refused after a failed upload until a retry succeeds.
                if (!uploadStatus){
                    tvUploadAgain.setVisibility(View.VISIBLE);
                    return;
                }
                HashMap<String,String> map=new HashMap<>();
                map.put("goodName",xzcpm);
                map.put("goodInfo",xzcpxh);
                map.put("goodPrice",xzcpj);
                map.put("goodStock",xzcps);
                // Edit mode posts only the text fields plus goodId. Images are sent separately by
                // uploadImage under uploadGoodInfoPicture.
                if(IsEdited){
                    map.put("goodId",id);
                    // On success the caller receives RESULT_OK with an empty intent, and the
                    // screen closes.
                    HttpClient.post(this, "https://api.shop.example//good/update",map,new CallBack<String>(){


                        @Override
                        public void onSuccess(String result) {
                            showToast("恭喜,商品信息修改成功");
                            Intent mIntent = new Intent();
                            setResult(RESULT_OK, mIntent);
                            finish();
                        }

                        @Override
                        public void onFailure(int errorType, String message) {
                            super.onFailure(errorType, message);
                        }
                    });
                    break;
                }

                // On create, headName is "" when no head image was uploaded. Detail keys are
                // indexed in the order their uploads finished.
                map.put("goodPicture",headName);
                for (int i=0;i<bodyLists.size();i++){
                    map.put("goodBody["+i+"]",bodyLists.get(i));
                }
                HttpClient.post(this, "https://api.shop.example/good/create",map,new CallBack<GoodCreatBean>(){
                    @Override
                    public void onSuccess(GoodCreatBean result) {
                        showToast("恭喜,商品信息新建成功");
                        Intent mIntent = new Intent();
                        setResult(RESULT_OK, mIntent);
                        finish();
                    }

                    @Override
                    public void onFailure(int errorType, String message) {
                        super.onFailure(errorType, message);
                    }
                });
                break;
        }

    }

    private void data() {
        // Position -1 is the add cell. The limit becomes the free slots, for example 1 - 0 = 1 for
        // an empty head grid.
        adapter.setOnItemClickListener(new ImagePickerAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                switch (position) {
                    case -1:
                        ImagePicker.getInstance().setSelectLimit(maxImgCount - xzcpImageList.size());
                        Intent intent = new Intent(Activity_xinzengchanpin.this, ImageGridActivity.class);
                        startActivityForResult(intent, REQUEST_CODE_SELECT);
                        break;
                    default:
                        //打开预览
                        Intent intentPreview = new Intent(Activity_xinzengchanpin.this, ImagePreviewDelActivity.class);
                        // The preview gets the adapter's current images and the tapped position,
                        // and its result comes back under REQUEST_CODE_PREVIEW.
                        intentPreview.putExtra(ImagePicker.EXTRA_IMAGE_ITEMS, (ArrayList<ImageItem>) adapter.getImages());
                        intentPreview.putExtra(ImagePicker.EXTRA_SELECTED_IMAGE_POSITION, position);
                        startActivityForResult(intentPreview, REQUEST_CODE_PREVIEW);
                        break;
                }
            }
        });

        adapter2.setOnItemClickListener(new ImagePickerAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                switch (position) {
                    case -1:
                        // Example: with one detail image already present, the picker may return at
                        // most 3 - 1 = 2 more.
                        ImagePicker.getInstance().setSelectLimit(maxImgCount2 - xzcpImageList2.size());
                        Intent intent = new Intent(Activity_xinzengchanpin.this, ImageGridActivity.class);
                        startActivityForResult(intent, REQUEST_CODE_SELECT2);
                        break;
                    default:
                        Intent intentPreview = new Intent(Activity_xinzengchanpin.this, ImagePreviewDelActivity.class);
                        intentPreview.putExtra(ImagePicker.EXTRA_IMAGE_ITEMS, (ArrayList<ImageItem>) adapter2.getImages());
                        intentPreview.putExtra(ImagePicker.EXTRA_SELECTED_IMAGE_POSITION, position);
                        startActivityForResult(intentPreview, REQUEST_CODE_PREVIEW2);
                        break;
                }
            }
        });
    }

    /**
     * Sends way with "_" as the id and info. The callback stores the session id and token that
     * later uploads need.
     */
    public void requestUpToken(){
        HashMap<String,String> map = new HashMap<>();
        map.put("uploaderWay",way);
        map.put("uploaderId","_");
        map.put("uploaderInfo","_");
        HttpClient.post(this, "https://api.shop.example/cloud/createCloudFileUpToken",map, new CallBack<PhotoBean>() {


            @Override
            public void onSuccess(PhotoBean result) {
                sessionId=result.getSessionId();
                upToken=result.getUpToken();
                uploaderWay = result.getUploaderWay();
                uploaderId=result.getUploaderId();
                uploaderInfo=result.getUploaderInfo();


            }

            @Override
            public void onFailure(int errorType, String message) {
                super.onFailure(errorType, message);
            }
        });



    }

    /**
     * 上传图片到七牛，成功后记录图片名字，失败则记下以便重新上传
     */

    public void uploadImage(final ImageItem images, final int flag, String uploadway,final String number) {
        // A new UploadManager is built for each call.
        uploadManager = new UploadManager();
        // The key combines the call time with a per-screen sequence number.
        String fileKey = "Cloud-product-" + System.currentTimeMillis() + "-" + (uploadSeq++) + ".jpg";
        Map<String, String> map = new HashMap<>();
        // Entries prefixed "x:" are Qiniu custom variables that travel with the upload. flag 1
        // marks the head image and flag 2 a detail image; number is the retry identifier.
        map.put("x:sessionId", sessionId);
        map.put("x:uploaderWay", way);
        map.put("x:uploaderId", id);
        map.put("x:uploaderInfo", uploadway);
        if (! IsEdited){
            map.put("x:cloudId", number);
        }

        //图片KEY
        map.put("x:file_key", fileKey); //在七牛云端保存的名称
        map.put("x:file_name", id);
        map.put("x:file_size", images.size + ""); //上传的文件大小
        map.put("x:file_type", ""); //文件类型
        // No MIME type, CRC checking on, and no progress or cancellation handlers.
        UploadOptions options = new UploadOptions(map, null, true, null, null);
        uploadManager.put(images.path, fileKey, upToken, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo responseInfo, JSONObject jsonObject) {
                Log.e("七牛返回的结果responseInfo===============", responseInfo + "");
                Log.e("七牛responseInfo===============", jsonObject + "");
                // Only status 200 counts as success. If the key cannot be parsed, the exception is
                // only printed, so that image is neither recorded nor queued for retry.
                if (responseInfo.statusCode==200){
                    if (flag==1){
                        try {
                            headName = getPicName(jsonObject);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }else if (flag==2){
                        try {
                            String bodyKey = getPicName(jsonObject);
                            bodyLists.add(bodyKey);
                            // Kept so dropRemovedKeys can find the key of a detail image the user
                            // deletes in preview.
                            bodyKeys.put(images.path, bodyKey);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }else {
                    // Any other status marks the whole submission blocked and queues the image
                    // under its identifier.
                    uploadStatus=false;
                    errors.add(number);
                    picMap.put(number,images);
                }


            }
        }, options);
    }
    //获取图片名字
    private String getPicName(JSONObject jsonObject) throws Exception {
        // Reads re_data.fileUniqueKey from the upload response and throws if either is missing.
        JSONObject jsonObject1 = new JSONObject(jsonObject.toString());
        String re_data = jsonObject1.getJSONObject("re_data").getString("fileUniqueKey");
        return re_data;
    }

    //移除预览中删除的详情图的名字
    private void dropRemovedKeys(List<ImageItem> before, List<ImageItem> after) {
        // Gathers the surviving paths, then removes the recorded key of each vanished image from
        // both bodyKeys and bodyLists. Example: before [a, b, c], after [a, c], with b stored as
        // key k2, so bodyLists loses k2.
        List<String> kept = new ArrayList<>();
        for (ImageItem item : after) {
            kept.add(item.path);
        }
        for (ImageItem item : before) {
            if (!kept.contains(item.path) && bodyKeys.containsKey(item.path)) {
                bodyLists.remove(bodyKeys.remove(item.path));
            }
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_CODE_ITEMS comes back from the picker grid and RESULT_CODE_BACK from the preview
        // screen.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                // New items are appended and each is uploaded at once. In edit mode the head
                // upload sends "_" as its info instead of the association name.
                xzcpImageList.addAll(images);
                adapter.setImages(xzcpImageList);
                for (int i=0;i<images.size();i++){
                    if (IsEdited){
                        uploadImage(images.get(i),1,"_","_");
                    }else {
                        uploadImage(images.get(i),1,"goodHeadImageAssociation","_");
                    }
                    ImageItem imageItem = xzcpImageList.get(i);
                    imgs.add(imageItem.path);
                }
            }else if (data != null && requestCode == REQUEST_CODE_SELECT2) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                xzcpImageList2.addAll(images);
                adapter2.setImages(xzcpImageList2);
                for (int i=0;i<images.size();i++){
                    // The suffix is lengthened before each upload, so the first detail image is
                    // "__".
                    numberSuffix+="_";
                    uploadImage(images.get(i),2,"goodBodyImageAssociation",numberSuffix);
                    ImageItem imageItem = images.get(i);
                    imgs2.add(imageItem.path);
                }
            }
        }else if (resultCode ==ImagePicker.RESULT_CODE_BACK){
            if (data != null && requestCode == REQUEST_CODE_PREVIEW) {
                ArrayList<ImageItem> images1 = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);
                // The head list is replaced by what the preview kept, and headName is cleared only
                // when nothing remains.
                xzcpImageList.clear();
                xzcpImageList.addAll(images1);
                if (xzcpImageList.isEmpty()){
                    headName = "";
                }
                adapter.setImages(xzcpImageList);
            }else if (data != null && requestCode == REQUEST_CODE_PREVIEW2) {
                ArrayList<ImageItem> images= (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);
                // This call must come before clear(). xzcpImageList2 is the same object about to
                // be emptied, so calling it afterwards would compare an empty list and drop no
                // keys.
                dropRemovedKeys(xzcpImageList2, images);
                xzcpImageList2.clear();
                xzcpImageList2.addAll(images);
                adapter2.setImages(xzcpImageList2);
            }
        }
    }
}
