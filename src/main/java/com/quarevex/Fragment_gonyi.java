/*
 * Runs the charity home tab: a collapsing header with a promotion banner, a marquee of
 * notifications, a daily sign-in bar and a paged list of charity projects. onActivityCreated wires
 * the toolbar, the empty and error views and the adapter in that order, then starts the project,
 * notification, update and banner requests. Projects load through getResult, driven by onRefresh
 * with page reset to 1 or by onLoadMoreRequested with page raised by one, and page, total_pages
 * and total_items are shared between them. The fields isFirst and isSign outlive a recreated view,
 * so a returning view skips the first refresh and keeps the sign bar hidden.
 */
package com.quarevex;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.adapter.BaseAdapter;
import com.beans.AppUpdateBean;
import com.beans.HomePromotionBean;
import com.beans.NotifyListBean;
import com.beans.WeanListBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cytetor.VerticalLampLayout;
import com.http.CallBack;
import com.http.HttpClient;
import com.allevo.Activity_dphuodong;
import com.allevo.Activity_sphuodong;
import com.allevo.Activity_tgsphuodong;
import com.login.Activity_login;
import com.elvaren.H5Activity;
import com.elvaren.MainActivity;
import com.elvaren.R;
import com.utils.GlideImageLoader;
import com.utils.GlideRoundTransform;
import com.utils.UpdateManager;
import com.utils.Utils;
import com.qualator.CustomLoadMoreView;
import com.wellatro.Activity_wellatro_shangpingxiangqing;
import com.torrilix.Activity_gonggao;
import com.torrilix.Activity_gongyi_juanzhuxiangqing;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("ALL")
public class Fragment_gonyi extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.collapsingToolbarLayout)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.main_sign_date)
    TextView mainSignDate;
    @BindView(R.id.main_sign_btn)
    Button mainSignBtn;
    @BindView(R.id.main_sign)
    RelativeLayout mainSign;
    @BindView(R.id.marqueeView)
    VerticalLampLayout marqueeView;
    @BindView(R.id.line_gonggao)
    ImageView lineGonggao;
    @BindView(R.id.iv_red)
    ImageView ivRed;
    @BindView(R.id.main_sign_close)
    Button mainSignClose;
    private View view;
    private BaseAdapter baseAdapter;
    /**
     * Opened on the "userinfo" file in onCreateView; read for the "isLogin" flag and the
     * "aSignDays" count.
     */
    SharedPreferences mySharedPreferences;
    private Context context;
    private List<String> images = new ArrayList<>();
    private boolean isUpdate = true;
    /**
     * One-based page of the project list that the next getResult call asks for.
     */
    private int page = 1;
    /**
     * Totals from the latest project response, checked by onLoadMoreRequested to decide whether
     * another page exists.
     */
    private int total_items;
    /**
     * Both views are built in pullView and shown through setEmptyView; tapping either runs
     * onRefresh again.
     */
    private View errorView;
    private View notDataView;
    private int total_pages;
    /**
     * Set false after the first successful project load, so onActivityCreated refreshes only until
     * one load has succeeded.
     */
    private boolean isFirst = true;
    /**
     * Set by either sign button; once true, a recreated view starts with the sign bar hidden.
     */
    private boolean isSign;
    private List<String> bannerList = new ArrayList<>();
    /**
     * Backing list handed to the adapter; item clicks index straight into it, so it must stay in
     * adapter order.
     */
    private List<WeanListBean.WealInfoListBean.ItemsBean> itemsBeanList = new ArrayList<>();
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);

        marqueeView.setData(null);
        // Kept as a field because httpRed, httpNotify and onClick all read the login flag from it.
        mySharedPreferences = getAttachActivity(). getSharedPreferences("userinfo", Context.MODE_PRIVATE);
        return view;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_gongyi;
    }

    @Override
    public void onActivityCreated( @Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        context = getActivity();
        initView();
        pullView();
        // getAdapter must run before onRefresh, because onRefresh and getResult call methods on
        // baseAdapter.
        getAdapter();

        if (isFirst) {
            onRefresh();
        }
        httpNotify();
        checkAppUpdate();
        http_lunbo(true);

        if (isSign) {
            mainSign.setVisibility(View.GONE);
        } else {
            mainSign.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        httpRed();
    }

    /**
     * Runs on every resume so the sign-day text and the unread dot follow a login or reads made in
     * other screens.
     */
    private void httpRed() {
        if (mySharedPreferences.getBoolean("isLogin", false)) {
            mainSignDate.setText("您已连续签到" + mySharedPreferences.getString("aSignDays", "") + "天");
            // The dot is hidden first and shown again only if the response holds at least one item
            // whose state is "Unread"; with no unread items it stays hidden.
            ivRed.setVisibility(View.GONE);
            Map<String, String> map = new HashMap<>();
            map.put("page", page + "");
            map.put("showWay", "list");
            HttpClient.post(this, "https://api.charity.example/common/notifyList", map, new CallBack<NotifyListBean>() {
                @Override
                public void onSuccess(NotifyListBean result) {
                    for (int i = 0; i < result.getNotifyInfoList().getItems().size(); i++) {
                        if (result.getNotifyInfoList().getItems().get(i).getNotifyState().equals("Unread")) {
                            ivRed.setVisibility(View.VISIBLE);
                        }
                    }
                }
            });
        } else {
            ivRed.setVisibility(View.GONE);
        }
    }

    /**
     * Logged-in users get notification names loaded asynchronously into the marquee; logged-out
     * users get three copies of a fixed placeholder line.
     */
    private void httpNotify() {
        final List<String> dataList = new ArrayList<>();
        if(mySharedPreferences.getBoolean("isLogin", false)) {
            Map<String, String> map = new HashMap<>();
            map.put("page", page + "");
            map.put("showWay", "list");
            HttpClient.post(this, "https://api.charity.example/common/notifyList", map, new CallBack<NotifyListBean>() {
                @Override
                public void onSuccess(NotifyListBean result) {
                    // Clearing first keeps names from a previous response from piling up in the
                    // shared list.
                    dataList.clear();
                    for (int i = 0; i < result.getNotifyInfoList().getItems().size(); i++) {
                        dataList.add(result.getNotifyInfoList().getItems().get(i).getNotifyName());
                    }
                    marqueeView.setData(dataList);
                }
            });
        }else{
            dataList.clear();
            dataList.add("暂无系统消息");

            dataList.add("暂无系统消息");
            dataList.add("暂无系统消息");
            marqueeView.setData(dataList);
        }
        if (dataList != null || dataList.size() != 0) {
            // Called right after the request is sent, so for a logged-in user the marquee starts
            // before the names have arrived.
            marqueeView.startRun();
        }
    }

    private void getAdapter() {
        // Each row shows the project name, description, target amount, amount raised and supporter
        // count as the server's strings.
        baseAdapter = new BaseAdapter<WeanListBean.WealInfoListBean.ItemsBean>(R.layout.layou_gongyi_item, itemsBeanList) {
            @Override
            protected void convert(BaseViewHolder helper, WeanListBean.WealInfoListBean.ItemsBean item) {
                super.convert(helper, item);
                helper.setText(R.id.gongyi_title, item.getWName())
                        .setText(R.id.gongyi_content, item.getWInfo())
                        .setText(R.id.gongyi_goal, item.getWTsAmount())
                        .setText(R.id.gongyi_yichou, item.getWHsAmount())
                        .setText(R.id.gongyi_aixin, item.getWHsVolume());
                // The server sends a relative picture path, which is appended to the image host
                // prefix; Glide shows ic_error if the load fails.
                String imgUrl = "https://img.charity.example/" + item.getWPicture();
                Glide.with(context).load(imgUrl).transform(new GlideRoundTransform(context, 10)).error(R.drawable.ic_error).into((ImageView) helper.getView(R.id.gongyi_img));
            }
        };
        //提高性能的作用
        recycleView.setHasFixedSize(true);
        //设置LayoutManager
        recycleView.setLayoutManager(new LinearLayoutManager(context));

        baseAdapter.setLoadMoreView(new CustomLoadMoreView());
        baseAdapter.setOnLoadMoreListener(this, recycleView);
        baseAdapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_LEFT);
        recycleView.setAdapter(baseAdapter);
        recycleView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter position is used as an index into itemsBeanList, and the project's
                // id is passed as "wealId" to the detail screen.
                WeanListBean.WealInfoListBean.ItemsBean bean = itemsBeanList.get(position);
                Intent intent = new Intent();
                intent.putExtra("wealId", bean.getWId());
                intent.setClass(context, Activity_gongyi_juanzhuxiangqing.class);
                startActivity(intent);
            }
        });
    }

    /**
     * pull more and refresh
     */

    private void pullView() {
        // Inflated against the RecyclerView's parent with attach set to false, so the layout
        // parameters fit but the adapter decides where the view goes.
        notDataView = getActivity().getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) recycleView.getParent(), false);
        notDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRefresh();
            }
        });
        errorView = getActivity().getLayoutInflater().inflate(R.layout.error_view, (ViewGroup) recycleView.getParent(), false);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRefresh();
            }
        });
        // The fragment is the refresh listener, so a pull gesture calls onRefresh.
        swipeRefresh.setOnRefreshListener(this);
    }

    /**
     * check up to update
     */
    public void checkAppUpdate() {
        Map<String, String> map = new HashMap<>();
        map.put("runPlatform", "android");
        // Only the version code decides: if the server sends 12 and the installed code is 11, an
        // UpdateManager is created with the URL, notes and lowest compatible code; equal or lower
        // codes do nothing.
        HttpClient.post(this, "https://api.charity.example/service/checkAppUpdate", map, new CallBack<AppUpdateBean>() {
            @Override
            public void onSuccess(AppUpdateBean result) {
                String runPlatform = result.getRunPlatform();
                int versionCode = result.getVersionCode();
                String versionName = result.getVersionName();
                int lowestCompatibleVersionCode = result.getLowestCompatibleVersionCode();
                String appName = result.getAppName();
                String appUpdateTitle = result.getAppUpdateTitle();
                String appUpdateInfo = result.getAppUpdateInfo();
                String appUpdateUrl = result.getAppUpdateUrl();
                if (result.getVersionCode() > Utils.getVersionCode()) {
                    new UpdateManager(getActivity(), context, result.getVersionCode(), appUpdateUrl, appUpdateInfo, lowestCompatibleVersionCode, 1);
                }
            }

            @Override
            public void onFailure(int errorType, String message) {
                super.onFailure(errorType, message);
            }
        });
    }

    /**
     * 轮播图
     */
    public void http_lunbo(final  boolean isRefresh) {
        Map<String, String> map = new HashMap<>();
        map.put("postWeb", "android");
        map.put("showWay", "home");
        HttpClient.post(this, "https://api.charity.example/promotion/showMpList", map, new CallBack<HomePromotionBean>() {
            @Override
            public void onSuccess(final HomePromotionBean result) {
                if(isRefresh){
                    bannerList.clear();
                }

                // Each promotion's picture path becomes a full image URL, in the same order as the
                // promotion list.
                for (HomePromotionBean.MPromotionListBean bannerImg : result.getMPromotionList()) {
                    String url = "https://img.charity.example/" + bannerImg.getPPicture();
                    bannerList.add(url);
                }
                banner.setImageLoader(new GlideImageLoader());
                banner.setImages(bannerList);
                banner.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        // The position is looked up in this response's promotion list, so banner
                        // positions must match that list's order; pLinkWay chooses the
                        // destination.
                        String type = result.getMPromotionList().get(position).getPLinkWay();
                        String pId = result.getMPromotionList().get(position).getPId();
                        String pLinkInfo = result.getMPromotionList().get(position).getPLinkInfo();
                        if (type.equals("SupplierPromote")) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("qPromotionId", pId);
                            startActivity(new Intent(context, Activity_dphuodong.class).putExtras(bundle));
                        } else if (type.equals("GoodPromote")) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("pLinkWay", "GoodPromote");
                            bundle.putSerializable("qPromotionId", pId);
                            startActivity(new Intent(context, Activity_sphuodong.class).putExtras(bundle));
                        } else if (type.equals("GoodPie")) {
                            // Switches MainActivity's shared tab host to tab index 2 instead of
                            // opening a new screen.
                            MainActivity.tabhost.setCurrentTab(2);
                        } else if (type.equals("ExpressFree")) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("pLinkWay", "ExpressFree");
                            bundle.putSerializable("qPromotionId", pId);
                            startActivity(new Intent(context, Activity_sphuodong.class).putExtras(bundle));
                        } else if (type.equals("MpSupplier")) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("supplierId", pLinkInfo);
                            startActivity(new Intent(context, Activity_tgsphuodong.class).putExtras(bundle));
                            //商品详情
                        } else if (type.equals("MpGood")) {
                            Intent  intent  =  new   Intent();
                            intent.putExtra("goodId",pLinkInfo );
                            intent.putExtra("way","product");
                            intent .setClass(context, Activity_wellatro_shangpingxiangqing .class );
                            startActivity(intent);
                            //公益项目
                        } else if (type.equals("MpWeal")) {
                            //              跳转公益页面。

                            Intent  intent2=new Intent();
                            intent2 .putExtra( "wealId" , pLinkInfo);
                            intent2 .setClass(context, Activity_gongyi_juanzhuxiangqing .class );
                            startActivity(intent2);
                        } else if (type.equals("MpMi")) {
                            Toast.makeText(getContext(), "暂未开放敬请期待", Toast.LENGTH_SHORT).show();
                        } else if (type.equals("MpWeb")) {
                            Intent intent = new Intent(getContext(), H5Activity.class);
                            intent.putExtra("url", pLinkInfo);
                            startActivity(intent);
                        }
                    }
                });
                banner.start();
            }

            @Override
            public void onFailure(int errorType, String message) {
                super.onFailure(errorType, message);
            }
        });
    }

    /**
     * 项目列表
     *
     * @param isRefresh
     */
    public void getResult(final boolean isRefresh) {
        // The pull spinner is stopped as soon as the request is sent, not when it finishes.
        swipeRefresh.setRefreshing(false);
        baseAdapter.setEnableLoadMore(true);

        Map<String, String> map = new HashMap<>();
        map.put("listWay", "Home");
        map.put("page", page + "");
        HttpClient.post(this, "https://api.charity.example/weal/list", map, new CallBack<WeanListBean>() {

            @Override
            public void onSuccess(WeanListBean result) {
                // Ends the footer's loading state whether this call was a refresh or a load-more.
                baseAdapter.loadMoreComplete();
                if (isRefresh) {
                    itemsBeanList.clear();
                }
                // An empty page sets notDataView as the adapter's empty view; the view is shown
                // only when the whole list is empty.
                if (result.getWeal_info_list().getItems().size() == 0) {
                    baseAdapter.setEmptyView(notDataView);
                }
                total_items = result.getWeal_info_list().getTotal_items();
                total_pages = result.getWeal_info_list().getTotal_pages();
                itemsBeanList.addAll(result.getWeal_info_list().getItems());
                baseAdapter.notifyDataSetChanged();
                isFirst = false;
            }

            @Override
            public void onFailure(int errorType, String message) {
                super.onFailure(errorType, message);
                if (swipeRefresh != null) {
                    swipeRefresh.setRefreshing(false);
                }
                if (isRefresh) {
                    baseAdapter.setEmptyView(errorView);
                } else {
                    // Undoes the page++ from onLoadMoreRequested: a failed request for page 3 sets
                    // page back to 2, so the next attempt asks for page 3 again.
                    page--;
                }
                baseAdapter.loadMoreFail();
            }
        });

    }

    private void initView() {
        //初始化透明
        toolbar.setTitleTextColor(Color.TRANSPARENT);
        // verticalOffset runs from 0 when fully expanded to minus the scroll range when collapsed;
        // at or past the range the toolbar shows its coloured background and title.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                //verticalOffset一直为负值
                if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                    //已经消失
                    toolbar.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
                    toolbarTitle.setText("公益");
                } else {
                    toolbar.setBackgroundColor(context.getResources().getColor(R.color.none_color));
                    toolbarTitle.setText("");
                    if (!swipeRefresh.isRefreshing()) {
                        // Pull-to-refresh works only near the top: an offset of -5 enables it, -40
                        // disables it, and the setting is left unchanged while a refresh is
                        // running.
                        boolean fullExpanded = verticalOffset > -10;
                        if (fullExpanded) {
                            swipeRefresh.setEnabled(true);
                        } else {
                            swipeRefresh.setEnabled(false);
                        }
                    }
                }
            }
        });

        toolbar.setTitleTextColor(Color.TRANSPARENT);
        collapsingToolbarLayout.setTitle("");
        collapsingToolbarLayout.setCollapsedTitleTextColor(getResources().getColor(R.color.colorAccent));
        collapsingToolbarLayout.setExpandedTitleColor(getResources().getColor(R.color.colorAccent));

        collapsingToolbarLayout.setExpandedTitleColor(Color.TRANSPARENT);
        // A second listener on the same bar shows the collapsing layout's title only when fully
        // collapsed and clears it otherwise.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                //verticalOffset一直为负值
                if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                    //已经消失
                    toolbar.setTitleTextColor(getResources().getColor(R.color.colorAccent));
                    collapsingToolbarLayout.setTitle("公 益");
                } else {
                    collapsingToolbarLayout.setTitle("");
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Banner auto-play runs only between onStart and onStop, while the fragment is visible.
        banner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        banner.stopAutoPlay();
    }

    @Override
    public void onRefresh() {
        page = 1;
        // Shows a loading layout as the empty view until getResult sets notDataView or errorView,
        // or the loaded items cover it.
        baseAdapter.setEmptyView(R.layout.loading_views, (ViewGroup) recycleView.getParent());
        getResult(true);
        baseAdapter.setEnableLoadMore(true);
    }

    @Override
    public void onLoadMoreRequested() {
        // Pull-to-refresh is turned off while load-more decides, and turned on again only in the
        // branch that is still within total_pages.
        swipeRefresh.setEnabled(false);
        // Checks total_pages first; if page has passed it, loadMoreEnd(true) ends loading without
        // showing the end footer.
        if (page > total_pages) {
            baseAdapter.loadMoreEnd(true);
        } else {

            int s = baseAdapter.getData().size();
            // Otherwise, counts the loaded rows: 30 loaded of 30 total calls loadMoreEnd(false),
            // which shows the end footer; 25 of 30 fetches the next page.
            if (s >= total_items) {
                baseAdapter.loadMoreEnd(false);
            } else {
                page++;
                getResult(false);
            }
            swipeRefresh.setEnabled(true);
        }
    }

    /**
     * 跳转方法
     */
    public static void MoveToPosition(LinearLayoutManager manager, RecyclerView mRecyclerView, int n) {
        int firstItem = manager.findFirstVisibleItemPosition();
        int lastItem = manager.findLastVisibleItemPosition();
        if (n <= firstItem) {
            mRecyclerView.scrollToPosition(n);
        } else if (n <= lastItem) {
            int top = mRecyclerView.getChildAt(n - firstItem).getTop();
            mRecyclerView.scrollBy(0, top);
        } else {
            mRecyclerView.scrollToPosition(n);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.line_gonggao,R.id.main_sign_btn,R.id.main_sign_close})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.main_sign_btn:
                // Logged-in users hide the bar, set isSign and open the sign page in H5Activity;
                // others go to the login screen and the bar stays.
                if (mySharedPreferences.getBoolean("isLogin", false)) {
                    mainSign.setVisibility(View.GONE);
                    isSign=true;
                    String payUri = "https://api.charity.example/common/sign";
                    Intent intent=new Intent(context,H5Activity.class);
                    intent.putExtra("url",payUri);
                    startActivity(intent);
                } else {
                    startActivity(new Intent(context, Activity_login.class));
                }
                break;
            case R.id.main_sign_close:
                // Closing hides the bar for the life of this fragment instance without signing in.
                mainSign.setVisibility(View.GONE);
                isSign=true;
                break;
            case R.id.line_gonggao:
                // Tapping the announcement line needs a login; otherwise it opens the login
                // screen.
                if (mySharedPreferences.getBoolean("isLogin", false)) {
                    startActivity(new Intent(getActivity(), Activity_gonggao.class));
                } else {
                    startActivity(new Intent(context, Activity_login.class));
                }
                break;
        }
    }
}
