/*
 * Shows a screen where the user rates an item named by the intent extras, writes a review,
 * attaches up to four photos and posts the review. On start it loads the item's picture and name,
 * sets up the shared image picker and requests an upload token whose session fields are kept in
 * fields. Each photo picked in the grid picker is uploaded at once. The server key of each
 * successful upload goes into pics, and picPaths maps that key to its local path so that photos
 * deleted in the preview screen can drop their keys. Tapping the toolbar's right view posts the
 * rating, text, anonymity flag and collected keys, then closes the screen on success.
 */
package com.me;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.adapter.BaseAdapter;
import com.adapter.ImagePickerAdapter;
import com.beans.Comment;
import com.beans.OrderInfoGBean;
import com.beans.PhotoBean;
import com.bumptech.glide.Glide;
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
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class Activity_calnovel_pinglun extends Base2Activity {
    @BindView(R.id.weal_pinglun_img)
    ImageView wealPinglunImg;
    @BindView(R.id.weal_pinglun_name)
    TextView wealPinglunName;
    @BindView(R.id.ratingBar1)
    RatingBar ratingBar1;
    @BindView(R.id.weal_pinglun_neirong)
    EditText wealPinglunNeirong;
    @BindView(R.id.recycle_img)
    RecyclerView recycleImg;
    @BindView(R.id.weal_pinglun_niming)
    TextView wealPinglunNiming;
    private BaseAdapter<OrderInfoGBean.OGoodInfoListBean> baseAdapter;
    private List<OrderInfoGBean.OGoodInfoListBean> listBeanList =new ArrayList<OrderInfoGBean.OGoodInfoListBean>() ;
    private ImagePickerAdapter adapter;
    private String weal_img,weal_name;
    private ArrayList<ImageItem> selImageList = new ArrayList<>(); //当前选择的所有图片
    private int maxImgCount = 4;
    /**
     * coId and cmId come from the extras, cmInfo is read at submit, and isAnonymous holds "Y" or
     * "N".
     */
    private String coId,cmId,cmInfo,isAnonymous;
    /**
     * Whole-star rating truncated from the bar; 0 means nothing chosen, and submit refuses it.
     */
    private int cmRating;
    /**
     * Tracks the anonymity toggle; true goes with isAnonymous "N", false with "Y".
     */
    private boolean isAgree;

    /**
     * Request codes that let onActivityResult tell picker results from preview results.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;

    /**
     * These five fields are filled only by a successful requestUpToken; a null upToken makes
     * onActivityResult refuse new photos.
     */
    private String sessionId;
    private String upToken;
    private String uploaderWay;
    private String uploaderId;
    private String uploaderInfo;
    private UploadManager uploadManager;
    private String orderId;
    /**
     * Server keys of uploaded photos, in the order uploads complete; only these are sent as
     * cmImages at submit.
     */
    List<String> pics = new ArrayList<>();
    private Map<String, String> picPaths = new HashMap<>();
    /**
     * Last millisecond used in a file key, so that keys built in the same millisecond still
     * differ.
     */
    private long lastKeyMillis;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.item_weal_pinglun);
        ButterKnife.bind(this);
        setTitle("发表评论");
        setRightText("发布");
        // The four extras must be present as Strings; with no extras bundle, getExtras returns
        // null and this line throws.
        coId = (String) getIntent().getExtras().getSerializable("oId");
        cmId =(String) getIntent().getExtras().getSerializable("owWealId");
        weal_img =(String) getIntent().getExtras().getSerializable("wealImg");
        weal_name=(String) getIntent().getExtras().getSerializable("wealName");
        wealPinglunName.setText(weal_name);
        // The image name from the extras is appended to a fixed base address to load the picture.
        Glide.with(this).load("https://images.charity.example/" + weal_img).into(wealPinglunImg);
        initImagePicker();
        // The upload token is requested before any photo can be picked. uploadImage reads the
        // sessionId and upToken fields this request fills.
        requestUpToken();

        data();

    }

    /**
     * Creates a fresh selection list shared with the adapter, wires grid clicks and the rating
     * listener, and sets the default anonymity.
     */
    private void data() {
        selImageList = new ArrayList<>();
        adapter = new ImagePickerAdapter(this, selImageList, maxImgCount);
        recycleImg.setLayoutManager(new GridLayoutManager(this, 4));
        recycleImg.setHasFixedSize(true);
        recycleImg.setAdapter(adapter);
        // Position -1 opens the grid picker to add photos; any other position opens the preview at
        // that index, where photos can be deleted.
        adapter.setOnItemClickListener(new ImagePickerAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                switch (position) {
                    case -1:
                        // With 3 photos already chosen, the picker allows 4 - 3 = 1 more.
                        ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                        Intent intent = new Intent(Activity_calnovel_pinglun.this, ImageGridActivity.class);
                        startActivityForResult(intent, REQUEST_CODE_SELECT);
                        break;
                    default:
                        //打开预览
                        Intent intentPreview = new Intent(Activity_calnovel_pinglun.this, ImagePreviewDelActivity.class);
                        // The preview gets the current list and returns what is left with
                        // RESULT_CODE_BACK.
                        intentPreview.putExtra(ImagePicker.EXTRA_IMAGE_ITEMS, (ArrayList<ImageItem>) adapter.getImages());
                        intentPreview.putExtra(ImagePicker.EXTRA_SELECTED_IMAGE_POSITION, position);
                        startActivityForResult(intentPreview, REQUEST_CODE_PREVIEW);

                        break;
                }
            }
        });
        ratingBar1.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                ratingBar1.setRating(rating);
                // The cast truncates, so 3.5 stars gives 3, and 0.5 gives 0, which submit rejects.
                cmRating = (int) rating;
            }
        });
        // Starts anonymous, matching isAgree false and the grey circle set in onClick.
        isAnonymous="Y";
    }

    private void initImagePicker() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoade());   //设置图片加载器
        imagePicker.setShowCamera(true);                      //显示拍照按钮
        imagePicker.setCrop(true);                            //允许裁剪（单选才有效）
        imagePicker.setSaveRectangle(true);                   //是否按矩形区域保存
        imagePicker.setSelectLimit(maxImgCount);              //选中数量限制
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);                       //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);                      //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(800);                          //保存文件的宽度。单位像素
        imagePicker.setOutPutY(800);                          //保存文件的高度。单位像素
    }
    @OnClick({R.id.weal_pinglun_niming, R.id.toolbar_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.weal_pinglun_niming:
                // Each tap flips between the grey icon with "Y" and the green icon with "N".
                if (isAgree) {
                    Drawable drawable = getResources().getDrawable(R.drawable.circle_hui);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    wealPinglunNiming.setCompoundDrawables(drawable, null, null, null);
                    isAnonymous = "Y";
                    isAgree = false;
                } else {
                    Drawable drawable = getResources().getDrawable(R.drawable.circle_lv);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    wealPinglunNiming.setCompoundDrawables(drawable, null, null, null);
                    isAnonymous = "N";
                    isAgree = true;
                }

                break;
            case R.id.toolbar_right:
                // Submit needs at least one whole star; the text may be empty.
                if (cmRating <= 0) {
                    showToast("请选择星级");
                    return;
                }
                cmInfo = wealPinglunNeirong.getText().toString().trim();
                HashMap<String, String> map = new HashMap<>();
                map.put("cmWay", "weal");
                map.put("coId", coId);
                map.put("cmId", cmId);
                map.put("cmRating", cmRating + "");
                map.put("cmInfo", cmInfo);
                map.put("cmAnonymous", isAnonymous);
                // With no keys, cmImages is sent as an empty string; otherwise each key gets its
                // own index, so two keys become cmImages[0] and cmImages[1]. Uploads still running
                // at this point add no key.
                if (pics.size() ==0) {
                    map.put("cmImages", "");
                }else {
                    for (int i = 0; i < pics.size(); i++) {
                        map.put("cmImages[" + i + "]", pics.get(i));
                    }
                }
                HttpClient.post(this, "https://api.charity.example/comment/create", map, new CallBack<Comment>() {
                    @Override
                    public void onSuccess(Comment result) {
                        showToast("评论成功");
                        finish();

                    }
                });
                break;
        }
    }

    /**
     * Asks for an upload token with fixed uploader values. A success stores the session fields
     * used by uploadImage. A failure leaves upToken null, so the next pick asks again.
     */
    public void requestUpToken() {
        HashMap<String, String> map = new HashMap<>();
        map.put("uploaderWay", "uploadCmImageList");
        map.put("uploaderId", "_");
        map.put("uploaderInfo", "omImageAssociation");
        HttpClient.post(this, "https://api.charity.example/cloud/createCloudFileUpToken", map, new CallBack<PhotoBean>() {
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
     * Uploads one local file under a unique key, with the session fields as custom params, and on
     * success records the key the server returns.
     */
    public void uploadImage(String sessionId, String upToken, String path, String uploaderWay, String uploaderId, String uploaderInfo, long size) {
        uploadManager = new UploadManager();
        // If two calls fall in the same millisecond 1000, the second uses 1001, giving keys
        // "Cloud-1000.jpg" and "Cloud-1001.jpg".
        long keyMillis = Math.max(System.currentTimeMillis(), lastKeyMillis + 1);
        lastKeyMillis = keyMillis;
        String Filekey = "Cloud-"+keyMillis+".jpg";

        Map<String, String> map = new HashMap<>();
        map.put("x:sessionId", sessionId);
        map.put("x:uploaderWay", uploaderWay);
        map.put("x:uploaderId", uploaderId);
        map.put("x:uploaderInfo", "omImageAssociation");
        map.put("x:file_key", Filekey);
        map.put("x:file_name", uploaderId);
        map.put("x:file_size", size + "");
        map.put("x:file_type", "");
        UploadOptions options = new UploadOptions(map, null, true, null, null);
        // The handler runs after the upload ends; path is captured so the returned key can be
        // mapped back to its local file.
        uploadManager.put(path, Filekey, upToken, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo responseInfo, JSONObject jsonObject) {
                Log.e("七牛返回的结果responseInfo===============", responseInfo + "");
                Log.e("七牛responseInfo===============", jsonObject + "");
                if (responseInfo.statusCode == 200) {
                    try {
                        // If re_data or fileUniqueKey is missing, the exception is only printed,
                        // so the photo stays shown but no key is sent for it.
                        String uniqueKey = jsonObject.getJSONObject("re_data").getString("fileUniqueKey");
                        pics.add(uniqueKey);
                        picPaths.put(uniqueKey, path);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    // A failed upload leaves the photo in the selection but adds no key.
                    Toast.makeText(Activity_calnovel_pinglun.this, "上传失败", Toast.LENGTH_LONG).show();
                }
            }
        }, options);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                // Without a token the whole selection is dropped and a new token is requested, so
                // the user has to pick again.
                if (upToken == null) {
                    Toast.makeText(Activity_calnovel_pinglun.this, "上传失败", Toast.LENGTH_LONG).show();
                    requestUpToken();
                    return;
                }
                // Photos are shown right away; their keys arrive later as each upload completes.
                selImageList.addAll(images);
                for (int i = 0; i < images.size(); i++) {
                    uploadImage(sessionId, upToken, images.get(i).path, uploaderWay, uploaderId, uploaderInfo, images.get(i).size);
                }
                adapter.setImages(selImageList);
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
            //预览图片返回
            if (data != null && requestCode == REQUEST_CODE_PREVIEW) {
                // The preview returns the photos the user kept, and they replace the selection.
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);
                selImageList.clear();
                selImageList.addAll(images);
                // Drops every key whose local path is no longer selected: keeping paths a and c
                // out of a, b and c removes only b's key.
                Set<String> keptPaths = new HashSet<>();
                for (ImageItem item : images) {
                    keptPaths.add(item.path);
                }
                Iterator<String> it = pics.iterator();
                while (it.hasNext()) {
                    if (!keptPaths.contains(picPaths.get(it.next()))) {
                        it.remove();
                    }
                }

                adapter.setImages(selImageList);
            }
        }
}
}
