/*
 * Shows a paged, pull-to-refresh list of service points filtered by a region code, which the user
 * picks as a province, city or district from one bottom popup of wheel views. onCreate loads the
 * area data, builds the popup and the list adapter, then loads the list for a fixed default code.
 * Tapping an address TextView sets Flag and fills one wheel; the popup's confirm button reads that
 * wheel, looks the chosen name up in a name-to-code map and reloads page one. searchResult posts
 * the code and page number and either replaces or appends BeanList, while onLoadMoreRequested
 * advances page until it reaches last. Tapping a row opens the dialer with that row's contact.
 */
package com.synerel;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.adapter.BaseAdapter;
import com.meldeto.ArrayWheelAdapter;
import com.beans.RcInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.http.CallBack;
import com.http.HttpClient;
import com.elvaren.Base2Activity;
import com.elvaren.MyApp;
import com.elvaren.R;
import com.qualator.CustomLoadMoreView;
import com.syvaza.WheelView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class VolunteerInActivity extends Base2Activity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    private Context context;
    private int state;

    @BindView(R.id.tv_address_province)
    TextView tvAddressProvince;
    @BindView(R.id.tv_address_city)
    TextView tvAddressCity;
    @BindView(R.id.tv_address_area)
    TextView tvAddressArea;
    /**
     * One popup serves all three pickers; onClick hides the two wheels not in use before showing
     * it.
     */
    PopupWindow mPopupWindow1;
    View popupView1;

    WheelView mViewProvince;
    WheelView mViewCity;
    WheelView mViewDistrict;

    TextView mTvCancel;
    TextView mTvSure;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.maincontent)
    LinearLayout maincontent;
    /**
     * Set to 1, 2 or 3 by onClick and read by the confirm button; while it is 0, confirm only
     * dismisses the popup.
     */
    private int Flag;/*用来区分省、市、区的点击按钮，以便使用相应的数据*/
    /**
     * 1-based page number sent to the server; reset to 1 on each refresh or new selection,
     * incremented before a load-more request and decremented again if that request fails.
     */
    private int page = 1;
    /**
     * Copied from each response; last bounds the paging done in onLoadMoreRequested.
     */
    private int current, last;
    private BaseAdapter<RcInfo.RcInfoListBean.ItemsBean> baseAdapter;
    /**
     * Handed to the adapter by reference, so it is cleared or appended in place and the adapter is
     * then notified, never replaced.
     */
    private List<RcInfo.RcInfoListBean.ItemsBean> BeanList = new ArrayList<>();
    /**
     * Inflated in pullView; both views retry by calling onRefresh when tapped.
     */
    private View notDataView;
    private View errorView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("加入志愿者");
        setContentLayout(R.layout.activity_volunteerin);
        // Binding must come before initView and getAdapter, which read the bound views.
        ButterKnife.bind(this);
        context = this;
        initAreaData();
        initView();
        // getAdapter already starts the first load; pullView then creates the retry views and
        // registers the swipe listener.
        getAdapter();
        pullView();
    }

    private void getAdapter() {
        baseAdapter = new BaseAdapter<RcInfo.RcInfoListBean.ItemsBean>(R.layout.item_rcinfo, BeanList) {
            @Override
            protected void convert(BaseViewHolder helper, RcInfo.RcInfoListBean.ItemsBean item) {
                // Binds each row's contact, location and name; the contact is underlined, matching
                // the row click that dials it.
                super.convert(helper, item);
                TextView tv = helper.getView(R.id.tv_service_phone);
                tv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
                helper.setText(R.id.tv_service_phone, item.getRcContact());
                helper.setText(R.id.tv_service_address, item.getRcLocation());
                helper.setText(R.id.tv_service_name, item.getRcName());
            }
        };
        recycleView.setHasFixedSize(true);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        baseAdapter.setLoadMoreView(new CustomLoadMoreView());
        // The adapter calls onLoadMoreRequested when the user scrolls to the end of recycleView.
        baseAdapter.setOnLoadMoreListener(this, recycleView);
        baseAdapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_LEFT);
        recycleView.setAdapter(baseAdapter);
        recycleView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The DIAL action only opens the dialer with the number filled in and does not
                // place the call; position is used as an index into BeanList.
                Intent intent_call = new Intent();
                intent_call.setAction("android.intent.action.DIAL");
                intent_call.setData(Uri.parse("tel:" + BeanList.get(position).getRcContact()));
                startActivity(intent_call);
            }
        });
        // Default region code for the first load, before any picker is used; the pickers later
        // overwrite the same field.
        mCurrentZipCode = "430000";
        onRefresh();
    }

    private void pullView() {
        // Inflated against the RecyclerView's parent without attaching, so its layout params
        // resolve; the adapter places it when it is set as the empty view.
        notDataView = getLayoutInflater().inflate(R.layout.empty_view2, (ViewGroup) recycleView.getParent(), false);
        notDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRefresh();
            }
        });
        errorView = getLayoutInflater().inflate(R.layout.error_view, (ViewGroup) recycleView.getParent(), false);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRefresh();
            }
        });
        swipeLayout.setOnRefreshListener(this);
    }

    @Override
    public void onRefresh() {
        // A loading layout is the empty view until searchResult's callback fills the list or swaps
        // in the no-data or error view; load-more is switched on again after each refresh.
        page = 1;
        /*设置进入加载*/
        baseAdapter.setEmptyView(R.layout.loading_views, (ViewGroup) recycleView.getParent());
        searchResult(true);
        baseAdapter.setEnableLoadMore(true);
    }

    private void initView() {
        // Inflated once without a parent; the same view and wheels are reused each time a picker
        // opens.
        popupView1 = getLayoutInflater().inflate(R.layout.popupwindow_bottom_add, null, false);
        mViewProvince = (WheelView) popupView1.findViewById(R.id.id_province);
        mViewCity = (WheelView) popupView1.findViewById(R.id.id_city);
        mViewDistrict = (WheelView) popupView1.findViewById(R.id.id_district);

        mViewProvince.setVisibleItems(7);
        mViewCity.setVisibleItems(7);
        mViewDistrict.setVisibleItems(7);
        mTvCancel = (TextView) popupView1.findViewById(R.id.tv_cancel);
        mTvSure = (TextView) popupView1.findViewById(R.id.tv_sure);
        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow1.dismiss();
            }
        });
        mTvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // page resets to 1 and each case calls searchResult(true), so a new selection
                // replaces the list rather than appending to it.
                page = 1;
                switch (Flag) {
                    case 1:
                        int p = mViewProvince.getCurrentItem();
                        mCurrentProviceName = mProvinces[p];
                        // Clearing the city and district names means the district button shows its
                        // toast until a new city is picked under this province.
                        mCurrentCityName = "";
                        mCurrentDistrictName = "";
                        tvAddressProvince.setText(mCurrentProviceName);
                        mCurrentZipCode = area_data.get(mCurrentProviceName);
                        Log.e("ZipCode", mCurrentZipCode);
                        searchResult(true);
                        break;
                    case 2:
                        int c = mViewCity.getCurrentItem();
                        mCurrentCityName = mCities[c];
                        tvAddressCity.setText(mCurrentCityName);
                        mCurrentZipCode = city_data.get(mCurrentCityName);
                        Log.e("ZipCode", mCurrentZipCode);
                        searchResult(true);
                        break;
                    case 3:
                        int d = mViewDistrict.getCurrentItem();
                        mCurrentDistrictName = mAreas[d];
                        tvAddressArea.setText(mCurrentDistrictName);
                        mCurrentZipCode = district_data.get(mCurrentDistrictName);
                        Log.e("ZipCode", mCurrentZipCode);
                        searchResult(true);
                        break;
                    default:
                        break;
                }
                mPopupWindow1.dismiss();
            }
        });
        // The popup is focusable so its content view can receive the key events handled below.
        mPopupWindow1 = new PopupWindow(popupView1, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow1.setTouchable(true);
        mPopupWindow1.setOutsideTouchable(true);
        // A background drawable is set so that touches outside the popup can dismiss it.
        mPopupWindow1.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
        mPopupWindow1.setAnimationStyle(R.style.main_menu_animstyle);
        mPopupWindow1.getContentView().setFocusableInTouchMode(true);
        mPopupWindow1.getContentView().setFocusable(true);
        // Every way the popup closes restores the full window opacity that onClick lowered to 0.5.
        mPopupWindow1.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });
        mPopupWindow1.getContentView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the first DOWN event of the menu key is consumed and closes the popup; any
                // other key returns false and passes through.
                if ((keyCode == KeyEvent.KEYCODE_MENU) && (event.getRepeatCount() == 0) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
                    if (mPopupWindow1 != null && mPopupWindow1.isShowing()) {
                        mPopupWindow1.dismiss();
                    }
                    return true;
                }
                return false;
            }
        });
    }

    private void searchResult(final boolean isRefresh) {
        HashMap<String, String> map = new HashMap<>();
        // The search term is always sent empty, so results are filtered only by region code and
        // page.
        map.put("rcAs", mCurrentZipCode);
        map.put("search", "");
        map.put("page", page + "");
        HttpClient.post(this, "https://api.volunteer.example//common/loadRcList", map, new CallBack<RcInfo>() {
            @Override
            public void onSuccess(RcInfo result) {
                current = result.getRcInfoList().getCurrent();
                last = result.getRcInfoList().getLast();
                // loadMoreComplete clears the footer's loading state before the list is changed.
                baseAdapter.loadMoreComplete();
                // Clearing only on refresh lets the same callback serve both a refresh of page 1
                // and a load-more append.
                if (isRefresh) {
                    BeanList.clear();
                }
                // A null or empty item list sets notDataView as the empty view; rows are appended
                // only when the list is non-null.
                if (result.getRcInfoList().getItems() == null || result.getRcInfoList().getItems().size() == 0) {

                    baseAdapter.setEmptyView(notDataView);
                }
                if (swipeLayout != null) {
                    swipeLayout.setRefreshing(false);
                }
                if (result.getRcInfoList().getItems() != null) {
                    BeanList.addAll(result.getRcInfoList().getItems());
                }
                baseAdapter.notifyDataSetChanged();

            }

            @Override
            public void onFailure(int errorType, String message) {
                super.onFailure(errorType, message);
                if (swipeLayout != null) {
                    swipeLayout.setRefreshing(false);
                }
                if (isRefresh) {
                    baseAdapter.setEmptyView(errorView);
                } else {
                    page--;
                }
                baseAdapter.loadMoreFail();
            }
        });
    }

    /*把省份数据配置到滚轮*/
    private void setUpData() {
        // Rebuilt from province each time the province picker opens, then attached to the wheel.
        mProvinces = new String[province.size()];
        for (int i = 0; i < province.size(); i++) {
            mProvinces[i] = province.get(i);
        }
        mViewProvince.setViewAdapter(new ArrayWheelAdapter<String>(this, mProvinces));
    }

    private void updateAreas() {
        try {
            // Reads the entries under the current city's code in mDistrict; each entry is a pair
            // whose index 0 is the name and index 1 the code. Names fill the wheel, and
            // name-to-code pairs go into district_data for the confirm lookup.
            JSONArray json_arr = mDistrict.getJSONArray(city_data.get(mCurrentCityName));
            mAreas = new String[json_arr.length()];
            for (int j = 0; j < json_arr.length(); j++) {
                JSONArray json_arr_1 = json_arr.getJSONArray(j);
                district_data.put(json_arr_1.getString(0), json_arr_1.getString(1));
                mAreas[j] = json_arr_1.getString(0);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mViewDistrict.setViewAdapter(new ArrayWheelAdapter<String>(this, mAreas));
        // Each opening starts at the first district, so a stale index from an earlier list is not
        // reused.
        mViewDistrict.setCurrentItem(0);
    }

    /**
     * Current contents of the three wheels; the indexes that the confirm handler gets from
     * getCurrentItem point into these arrays.
     */
    private String[] mProvinces;
    private String[] mCities;
    private String[] mAreas;

    private void updateCities() {
        try {
            // Same pair layout as updateAreas, keyed by the province's code in mCity; city_data
            // collects the name-to-code pairs that updateAreas and the confirm handler then use.
            JSONArray cityArr = mCity.getJSONArray(area_data.get(mCurrentProviceName));
            mCities = new String[cityArr.length()];
            for (int j = 0; j < cityArr.length(); j++) {
                JSONArray array = cityArr.getJSONArray(j);
                city_data.put(array.getString(0), array.getString(1));
                mCities[j] = array.getString(0);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mViewCity.setViewAdapter(new ArrayWheelAdapter<String>(this, mCities));
        mViewCity.setCurrentItem(0);
    }

    @OnClick({R.id.tv_address_province, R.id.tv_address_city, R.id.tv_address_area})
    public void onClick(View view) {
        // Each case sets Flag, fills and shows only its own wheel, dims the window to half opacity
        // and shows the popup at the bottom of maincontent. The city picker needs a province and
        // the district picker needs a city; otherwise a toast is shown and no popup opens.
        switch (view.getId()) {
            case R.id.tv_address_province:
                Flag = 1;
                setUpData();
                mViewProvince.setVisibility(View.VISIBLE);
                mViewCity.setVisibility(View.GONE);
                mViewDistrict.setVisibility(View.GONE);
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 0.5f;
                getWindow().setAttributes(params);
                mPopupWindow1.showAtLocation((View) maincontent, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.tv_address_city:
                if (mCurrentProviceName.isEmpty()) {
                    Toast.makeText(MyApp.getContext(), "请先选择省!", Toast.LENGTH_SHORT).show();
                    break;
                }
                Flag = 2;
                updateCities();
                mViewProvince.setVisibility(View.GONE);
                mViewCity.setVisibility(View.VISIBLE);
                mViewDistrict.setVisibility(View.GONE);
                WindowManager.LayoutParams params1 = getWindow().getAttributes();
                params1.alpha = 0.5f;
                getWindow().setAttributes(params1);
                mPopupWindow1.showAtLocation((View) maincontent, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.tv_address_area:
                if (mCurrentCityName.isEmpty()) {
                    Toast.makeText(MyApp.getContext(), "请先选择市!", Toast.LENGTH_SHORT).show();
                    break;
                }
                Flag = 3;
                updateAreas();
                mViewProvince.setVisibility(View.GONE);
                mViewCity.setVisibility(View.GONE);
                mViewDistrict.setVisibility(View.VISIBLE);
                WindowManager.LayoutParams params2 = getWindow().getAttributes();
                params2.alpha = 0.5f;
                getWindow().setAttributes(params2);
                mPopupWindow1.showAtLocation((View) maincontent, Gravity.BOTTOM, 0, 0);
                break;
            default:
                break;
        }

    }

    /**
     * 加载更多期间禁用下拉刷新
     */
    @Override
    public void onLoadMoreRequested() {
        // Both branches below re-enable pull-to-refresh before this method returns.
        swipeLayout.setEnabled(false);
        // Last is compared with page as a page count. Past the last page the list is ended with
        // its end view, and pull-to-refresh is enabled again.
        if (page > last) {
            baseAdapter.loadMoreEnd(true);
            swipeLayout.setEnabled(true);
        } else {
            // Once the last page is loaded, loading ends without the end view and no
            // request is sent.
            if (page >= last) {
                baseAdapter.loadMoreEnd(false);
            } else {
                // Example with last = 3: page 1 becomes 2 and page 2 becomes 3, each fetched with
                // searchResult(false) so it appends; at page 3 the branch above ends loading
                // instead.
                page++;
                searchResult(false);
            }
            swipeLayout.setEnabled(true);
        }
    }
}
