/*
 * Shows a Baidu map centred on a fixed coordinate with a draggable marker, and can track the
 * device's position. onCreate initialises the map SDK, inflates the layout and binds mMapView.
 * initView then sets the camera at zoom 19, adds the marker, and adds a click listener that opens
 * an info window at the same fixed point. initLocation, when run, starts a repeating location
 * client whose MyLocationListener pushes each fix onto the map and stores it in mLatitude and
 * mLongtude. The camera moves only on the first fix. The resume, pause and destroy callbacks are
 * forwarded to mMapView.
 */
package com.synerel;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;
import android.widget.ZoomControls;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.elvaren.Base2Activity;
import com.elvaren.R;
import com.utils.PermissionsUtils;

/**
 * @path com.synerel
 * @name 志愿者地址
 */
public class VolunteerAddressActivity extends Base2Activity {

    /**
     * Assigned by ButterKnife.bind in onCreate and set back to null when the binding is cleared, a
     * case the location callback checks for.
     */
    @BindView(R.id.mapview)
    TextureMapView     mMapView;
    /**
     * Obtained from mMapView in initView; every overlay, camera and location call goes through it,
     * so initView must run before initLocation.
     */
    private BaiduMap mBaiduMap;
    private UiSettings uiSettings;
    private PermissionsUtils mPermissionsUtils;
    /**
     * Coordinates of the latest fix, written on each location callback and read on the first fix
     * to build the camera target.
     */
    private double           mLongtude;
    private double           mLatitude;
    /**
     * 首次定位
     */
    private boolean          isFirst  = true;
    private LocationClient   locationClient;
    /**
     * Marker and location-layer icon; initView loads it before the marker options use it, and
     * initLocation loads it again for the location layer.
     */
    private BitmapDescriptor mIconLocation;
    private BitmapDescriptor bitmapDescriptor;
    private InfoWindow mInfoWindow;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("办公地址");
        //在使用百度地图之前，需要调用SDK初始化函数。
        SDKInitializer.initialize(getApplicationContext());
        // Must follow SDK initialisation, because this layout holds the TextureMapView, which
        // needs the SDK set up before it is inflated.
        setContentLayout(R.layout.activity_volunteeraddress);
        // Assigns mMapView, which initView dereferences straight away, so binding has to come
        // before initView.
        ButterKnife.bind(this);
        //权限
        mPermissionsUtils = new PermissionsUtils(this);
        initView();
    }

    /**
     * 初始化定位
     */
    private void initLocation() {
        mBaiduMap.setMyLocationEnabled(true);
        locationClient = new LocationClient(getApplicationContext());
        //声明LocationClient类
        locationClient.registerLocationListener(new MyLocationListener());
        //注册监听函数
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        //可选，默认高精度，设置定位模式，高精度，低功耗，仅设备
        option.setOpenGps(true);
        //可选，默认false,设置是否使用gps
        option.setCoorType("bd09ll");
        //可选，默认gcj02，设置返回的定位结果坐标系
        option.setScanSpan(1000);
        //可选，默认0，即仅定位一次，设置发起定位请求的间隔需要大于等于1000ms才是有效的
        option.setIsNeedAddress(true);
        //可选，设置是否需要地址信息，默认不需要
        option.setLocationNotify(true);
        //可选，默认false，设置是否当gps有效时按照1S/1次频率输出GPS结果
        option.setIsNeedLocationDescribe(true);
        //可选，默认false，设置是否需要位置语义化结果，可以在BDLocation.getLocationDescribe里得到，结果类似于“在北京天安门附近”
        option.setIsNeedLocationPoiList(true);
        //可选，默认false，设置是否需要POI结果，可以在BDLocation.getPoiList里得到
        option.setIgnoreKillProcess(false);
        //可选，定位SDK内部是一个SERVICE，并放到了独立进程，设置是否在stop的时候杀死这个进程
        option.setEnableSimulateGps(false);
        //可选，设置是否需要gps仿真结果
        option.setNeedDeviceDirect(true);
        //可选，是否需要设备方向结果
        locationClient.setLocOption(option);
        // From here fixes reach MyLocationListener; with a scan span of 1000 ms the callback
        // repeats about once a second rather than running once.
        locationClient.start();

        mIconLocation=BitmapDescriptorFactory.fromResource(R.mipmap.w_zuobiao);
    }

    //BDLocationListener接口有1个方法需要实现：1.接收异步返回的定位结果，
    //参数是BDLocation类型参数
    public class MyLocationListener implements BDLocationListener {

        /**
         * Runs for every fix: the location layer and stored coordinates are refreshed each time,
         * while the camera animation and address toast are guarded by isFirst.
         */
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            //定位请求回调函数
            //1.bdLocation:定位结果
            if (bdLocation == null || mMapView == null) {
                // Drops fixes that are null or that arrive after the map view field has been
                // cleared by unbinding.
                return;
            }
            //将获取的location信息给百度map
            MyLocationData locationData = new MyLocationData.Builder().direction(100)
                    //设置定位数据的精度值，方便绘制定位数据的精度圈
                    .accuracy((float) bdLocation.getRadius())
                    //设置定位数据的纬度。取值范围在-90.0到90.0之间，如果为空会导致定位图标无法显示，所以必须传入。
                    .latitude(bdLocation.getLatitude())
                    //设置定位数据的经度。取值范围在-180.0到180.0之间，如果为空会导致定位图标无法显示，所以必须传入。
                    .longitude(bdLocation.getLongitude())
                    //创建地图定位数据
                    .build();
            mBaiduMap.setMyLocationData(locationData);//为baiduMap设置定位数据
            mLatitude = bdLocation.getLatitude();
            mLongtude = bdLocation.getLongitude();

            Log.e("经纬度","latitude"+String.valueOf( bdLocation.getLatitude())+
                    "longtude"+String.valueOf(bdLocation.getLongitude()));

            //定位配置 参数1：定位模式 2：是否显示水平方向的方向角 3：定位图标
            MyLocationConfiguration configuration = new MyLocationConfiguration(MyLocationConfiguration
                    .LocationMode.NORMAL, true, mIconLocation);

            mBaiduMap.setMyLocationConfiguration(configuration);
            //第一次定位
            if (isFirst) {
                // Cleared first so that later fixes, arriving about once a second, never re-centre
                // the camera or show the toast again.
                isFirst = false;
                LatLng latLng = new LatLng(mLatitude, mLongtude);
                //描述地图将要发生的变化

                MapStatusUpdate msu = MapStatusUpdateFactory.newLatLng(latLng);
                //改变地图状态

                mBaiduMap.animateMapStatus(msu);
                //返回此时此刻的具体位置信息
                String atr = bdLocation.getAddrStr();

                // getAddrStr returns null when no address was resolved; in that case a fixed text
                // is shown instead.
                if (atr == null) {

                    atr = "湖南省长沙市红十字会";
                }

                Toast.makeText(getApplicationContext(), atr, Toast.LENGTH_LONG).show();
            }
        }

        /**
         * Required by the listener interface; hotspot messages are ignored.
         */
        @Override
        public void onConnectHotSpotMessage(String s, int i) {

        }


    }


    /**
     * 初始化地图控件
     */
    private void initView() {


        // The map, its UI settings and all overlays depend on the bound view, so this must run
        // after ButterKnife.bind.
        mBaiduMap = mMapView.getMap();
        uiSettings = mBaiduMap.getUiSettings();
        mMapView.showZoomControls(false); //传入false，隐藏缩放控件，true显示
//隐藏百度的LOGO
        View child = mMapView.getChildAt(1);
        // Only the child at index 1 is examined, and it is hidden only when it is an ImageView or
        // ZoomControls; a child of any other type stays visible.
        if (child != null && (child instanceof ImageView || child instanceof ZoomControls)) {
            child.setVisibility(View.INVISIBLE);
        }
        mIconLocation=BitmapDescriptorFactory.fromResource(R.mipmap.w_zuobiao);

        //初始化经纬度信息
        LatLng latLng = new LatLng(28.148102,112.997650);
        // Applied immediately, without animation, at zoom 19 on the same point the marker uses.
        MapStatus mMapStatus = new MapStatus.Builder().target(latLng).zoom(19).build(); //zoom设置
        // zIndex 9 orders the marker among overlays, and draggable lets the user move it, while
        // showLocation still anchors its popup at the fixed coordinate.
        OverlayOptions options = new MarkerOptions().position(latLng).icon(mIconLocation).zIndex(9).draggable(true);
        //2.MapStatusUpdateFactory生成地图将要发生的变化
        MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
        //地图状态的改变
        mBaiduMap.setMapStatus(mMapStatusUpdate);
        mBaiduMap.addOverlay(options);

        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener()
        {
            @Override
            public boolean onMarkerClick(Marker marker) {
                showLocation(marker);
                return false;
            }
        });
    }

    /**
     * Inflates a fresh popup view on each click and anchors it at the same fixed coordinate as the
     * marker, with a vertical offset of -100.
     */
    private void showLocation(Marker marker) {
        //创建InfoWindow展示的view
        View show=LayoutInflater.from(this).inflate(R.layout.popu_marker_layout, null);
        LatLng ll = new LatLng(28.148102,112.997650);
        mInfoWindow =new InfoWindow(show,ll,-100);

//显示InfoWindow
        mBaiduMap.showInfoWindow(mInfoWindow);
    }

    /**
     * The map view's lifecycle calls are forwarded so that it can release or resume its rendering
     * alongside the activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }
}
