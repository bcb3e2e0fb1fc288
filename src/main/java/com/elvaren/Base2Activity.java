/*
 * Provides a base activity with a toolbar shell, whose onCreate installs a layout holding a
 * toolbar and a content container. Subclasses call super.onCreate first and then setContentLayout
 * to inflate their own layout into that container. The base also makes the status bar transparent,
 * creates a loading dialog on demand, cancels this activity's HTTP requests on destroy, and
 * reports page start and end to MobclickAgent in onResume and onPause. initAreaData reads a region
 * JSON asset into name-to-code maps and parallel lists that subclasses can use in pickers.
 */
package com.elvaren;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.http.HttpClient;
import com.umeng.analytics.MobclickAgent;
import com.selrelio.view.DialogLoading;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public class Base2Activity extends SuperBaseActivity {

    protected Toolbar baseToolbar;
    RelativeLayout contentBase;
    TextView toolbarTitle;
    protected TextView toolbarRight;
    ImageView mIvBack;
    protected ImageView mIvShared;

    Context context;
    private DialogLoading loading;

    protected JSONObject jsonObject;
    protected JSONObject mProvince;
    protected JSONObject mCity;
    protected JSONObject mDistrict;

    protected String mCurrentProviceName = "";//省
    protected String mCurrentCityName = "";//市
    protected String mCurrentDistrictName = "";//地区
    protected String mCurrentZipCode = "110101";//邮编

    protected JSONArray items;
    protected boolean result;

    /**
     * Maps each province label to its code, the reverse of the JSON "province" object; filled only
     * by initAreaData.
     */
    protected Map<String, String> area_data = new HashMap<>();
    /**
     * Maps the first element of each city pair to the second; the second element is the key used
     * to look up that city's districts.
     */
    protected Map<String, String> city_data = new HashMap<>();
    /**
     * Maps the first element of each district pair to the second.
     */
    protected Map<String, String> district_data = new HashMap<>();

    /**
     * cityvalue_arr[i] is the value of city[i] in city_data, and value_arr[i] is the code of
     * province[i] in the same way; both pairs of lists follow HashMap iteration order, not the
     * order in the file.
     */
    protected List<String> cityvalue_arr = new ArrayList<>();
    protected List<String> city = new ArrayList<>();
    protected List<String> value_arr = new ArrayList<>();
    protected List<String> province = new ArrayList<>();

    protected JSONObject re_data;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The base layout must be set before the findViewById calls below, or they return null.
        setContentView(R.layout.activity_base2);
        translucentStatusBar();
        baseToolbar = (Toolbar) findViewById(R.id.base_toolbar);
        contentBase = (RelativeLayout) findViewById(R.id.content_base);
        toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        toolbarRight = (TextView) findViewById(R.id.toolbar_right);

        mIvShared = (ImageView) findViewById(R.id.iv_shared);
        mIvBack = (ImageView) findViewById(R.id.iv_back);

        // The back arrow sets result code 0 with an empty intent before finishing, so a caller
        // waiting for a result receives that code.
        mIvBack.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent mIntent = new Intent();
                setResult( 0, mIntent );
                finish();
            }
        } );
        // The Toolbar's own title is cleared, so only the toolbarTitle TextView shows text.
        baseToolbar.setTitle("");

    }


    /**
     * 透明状态栏
     */
    private void translucentStatusBar() {
        // From Lollipop on, the content is laid out behind a transparent status bar; on KitKat the
        // translucent-status flag is ORed into the existing window flags, and older versions are
        // left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            Window window = getWindow();
            View decorView = window.getDecorView();
            int option =
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WindowManager.LayoutParams localLayoutParams = getWindow().getAttributes();
            localLayoutParams.flags = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | localLayoutParams.flags;
        }
    }


    @Override
    public void initParms(Bundle parms) {

    }

    /**
     * 显示Dialog
     */
    protected void showLoadingDialog() {
        // The dialog is created on the first call and reused afterwards.
        if (loading == null)
            loading = new DialogLoading(this);
        loading.show();
    }

    /**
     * 隐藏Dialog
     */
    protected void hideLoadingDialog() {
        if (loading != null)
            loading.dismiss();
    }

    /**
     * Inflating with a null parent drops the layout params of the XML root, so MATCH_PARENT params
     * are set explicitly; if contentBase was not found, the view is silently not added.
     */
    public void setContentLayout(int layout) {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View bottomNav = inflater.inflate(layout, null);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        bottomNav.setLayoutParams(layoutParams);
        bottomNav.setBackgroundDrawable(null);
        if (contentBase != null) {
            contentBase.addView(bottomNav);
        }
    }



    public void hideLeftBack() {
        mIvBack.setVisibility(View.GONE);
    }

    public void hideToolBar() {
        baseToolbar.setVisibility(View.GONE);
    }

    public void showIvShared(){
        mIvShared.setVisibility(View.VISIBLE);
    }

    @Override
    public void setTitle(int resId) {
        // Writes into the custom title view, so it must only be called after this class's
        // onCreate, otherwise toolbarTitle is still null.
        toolbarTitle.setText(getString(resId));
    }

    public void setTitle(String resString) {
        toolbarTitle.setText(resString);
    }

    /**
     * 设置右边文字
     */
    public void setRightText(int resId) {
        if (toolbarRight != null) {
            toolbarRight.setText(resId);
        }
    }

    public void setRightText(String resId) {
        if (toolbarRight != null) {
            toolbarRight.setText(resId);
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels the HTTP requests registered for this activity before destruction, so their
        // callbacks do not reach a dead screen.
        HttpClient.cancelRequest(this);
        super.onDestroy();
    }

    public void onBack(View view) {
        onBackPressed();
    }

    /**
     * Expects runAreaInfo.json to hold a "province" object of code-to-label entries, a "city"
     * object keyed by province code, and a "district" object keyed by city code, where the last
     * two hold arrays of two-element string arrays.
     */
    protected void initAreaData(){
        AssetManager assetManager = MyApp.getContext().getAssets();
        BufferedReader br = null;
        try{
            InputStream is = assetManager.open("runAreaInfo.json");

            br = new BufferedReader(new InputStreamReader(is));


            //每次读出一行，并使用StringBuffer的append方法拼接起来
            StringBuffer stringBuffer = new StringBuffer();
            String str;
            // Lines are joined without their line breaks, which leaves the JSON text valid.
            while( (str=br.readLine())!=null ){
                stringBuffer.append(str);
            }

            jsonObject = new JSONObject(String.valueOf(stringBuffer));
            mProvince = jsonObject.getJSONObject( "province" );
            mCity = jsonObject.getJSONObject( "city" );
            mDistrict = jsonObject.getJSONObject( "district" );

            Iterator<String> iter = mProvince.keys();
            while(iter.hasNext()){
                String key = iter.next();
                String value = mProvince.getString(key);
                // The map is inverted, so if two codes share a label, the code read later replaces
                // the earlier one.
                area_data.put(value,key);
            }

            Set<String> keys = area_data.keySet();
            if (keys!=null){
                Iterator<String> iterator = keys.iterator();
                while(iterator.hasNext()){
                    String key = iterator.next();
                    String value = area_data.get(key);
                    province.add( key );
                    value_arr.add( value );
                }
            }
            // Each province code is looked up in "city"; a missing key throws, which ends the
            // whole load in the catch below.
            for(int i=0;i<value_arr.size();i++){
                JSONArray city_arr = mCity.getJSONArray(value_arr.get(i));
                for(int j=0;j<city_arr.length();j++){
                    JSONArray str_arr = city_arr.getJSONArray(j);
                    city_data.put(str_arr.getString(0),str_arr.getString(1));
                }
            }
            Set<String> city_keys = city_data.keySet();
            if (city_keys!=null){
                Iterator<String> iterator2 = city_keys.iterator();
                while(iterator2.hasNext()){
                    String key = iterator2.next();
                    String value = city_data.get(key);
                    cityvalue_arr.add( value );
                    city.add( key );
                }
            }
            for(int m=0;m<cityvalue_arr.size();m++){
                // District arrays are looked up by the city values, i.e. the second element of
                // each city pair.
                JSONArray json_arr = mDistrict.getJSONArray(cityvalue_arr.get(m));
                for(int n=0;n<json_arr.length();n++){
                    JSONArray json_arr_1 = json_arr.getJSONArray(n);
                    district_data.put(json_arr_1.getString(0),json_arr_1.getString(1));
                }
            }
        }catch(Exception e){
            e.printStackTrace();
        }finally{
            // The reader is closed whether or not parsing succeeded.
            if (br != null) {
                try {
                    br.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        //友盟统计
        MobclickAgent.onPageStart(getClass().getSimpleName()); //统计页面
        MobclickAgent.onResume(this);          //统计时长
    }

    @Override
    protected void onPause() {
        super.onPause();

        //友盟统计
        MobclickAgent.onPageEnd(getClass().getSimpleName());
        MobclickAgent.onPause(this);
    }

}
