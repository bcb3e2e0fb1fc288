/*
 * Shows one supplier's goods in a two-column grid with pull-to-refresh and paged load-more, inside
 * a navigation drawer whose header shows the user's avatar, name and invite code. onStart calls
 * onRefresh, which resets page to 1 and calls getResult(true); reaching the end of the grid calls
 * onLoadMoreRequested, which advances page and calls getResult(false). Both paths write into
 * goodInListBean, the list that backs storeAdapter, and click handlers read it back by position.
 * doBusiness must run in onCreate before onStart, because onRefresh uses storeAdapter. Tapping a
 * good opens its detail screen, its edit view fetches the good and opens a buy screen, and the
 * menu shares an invite link.
 */
package com.qualator;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.activity.Activity_shangpingxiangqing_lijigoumai;
import com.adapter.BaseAdapter;
import com.beans.GoodsInfoBean;
import com.beans.SupplierGoodListBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.http.CallBack;
import com.http.HttpClient;
import com.elvaren.Base2Activity;
import com.elvaren.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.utils.CustomShareListener;
import com.utils.GlideCircleTransform;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class StoreActivity extends Base2Activity
        implements NavigationView.OnNavigationItemSelectedListener, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawer;
    @BindView(R.id.nav_view)
    NavigationView navigationView;
    @BindView(R.id.title_back)
    ImageView title_img;
    @BindView(R.id.store_recycle)
    RecyclerView storeRecycle;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    private List<String> storeList = new ArrayList<>();
    private BaseAdapter<SupplierGoodListBean.GoodInfoListBean.ItemsBean> storeAdapter;
    /**
     * Page number sent with the next list request: reset to 1 on refresh, raised before each
     * load-more and lowered again if that load-more fails.
     */
    private int page = 1;
    /**
     * Taken from the last successful list response and both 0 until one arrives;
     * onLoadMoreRequested compares against them to decide whether more pages exist.
     */
    private int total_pages, total_items;
    private View notDataView, errorView;
    /**
     * Backing list handed to storeAdapter itself, so clearing or appending here and then calling
     * notifyDataSetChanged updates the grid.
     */
    private List<SupplierGoodListBean.GoodInfoListBean.ItemsBean> goodInListBean = new ArrayList<>();
    /**
     * goodId is set by a click handler just before it is read, by the detail intent or by
     * http_Wd's request.
     */
    private String goodId, goodAiId, goodPrice;
    /**
     * Read from preferences in onCreate but overwritten by each http_Wd response, so later list
     * requests use the supplier returned for the last good bought.
     */
    private String supplier_id;//供应商id
    private ImageView headImg;//头像
    private TextView userName;
    private TextView uesrMa;//邀请码
    private String wo_yaoqingma;
    int goodNumber = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store);
        ButterKnife.bind(this);
        //用户数据
        SharedPreferences userreferences = getSharedPreferences("userinfo", MODE_PRIVATE);
        //供应商详情数据
        SharedPreferences sharedPreferences = getSharedPreferences("supplierinfo", MODE_PRIVATE);
        //头像
        String w_img = "https://img.store.example/" + userreferences.getString("aInfoPicture", "");
        // Falls back to an empty string when no supplier is stored, and that empty value is then
        // sent as supplierId.
        supplier_id = (String) sharedPreferences.getString("sId", "");
        wo_yaoqingma = userreferences.getString("mInviteCode", "");

        //清空标题
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        //左上角抽屉开关
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        // Makes the toolbar's drawer icon match whether the drawer is currently open.
        toggle.syncState();
        // The same avatar URL fills both the toolbar image and the drawer header, cropped to a
        // circle.
        Glide.with(this).load(w_img).crossFade().placeholder(R.drawable.ic_empty).transform(new GlideCircleTransform(this)).into(title_img);
        navigationView.setNavigationItemSelectedListener(this);
        //侧滑抽屉
        View view = navigationView.getHeaderView(0);
        TextView textView = (TextView) view.findViewById(R.id.textView);
        headImg = view.findViewById(R.id.head_imageView);
        userName = view.findViewById(R.id.head_name);
        uesrMa = view.findViewById(R.id.head_yaoqingma);
        // The header's text view closes this screen rather than opening another.
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        Glide.with(this).load(w_img).crossFade().transform(new GlideCircleTransform(this)).placeholder(R.drawable.ic_empty).into(headImg);
        userName.setText(userreferences.getString("aInfoName", ""));
        uesrMa.setText("邀请码：" + wo_yaoqingma);
        // Runs here so storeAdapter exists before onStart calls onRefresh.
        doBusiness();
    }

    /**
     * Wires refresh, the adapter, click handling and the empty and error views; it loads no data
     * itself.
     */
    public void doBusiness() {
        swipeLayout.setOnRefreshListener(this);
        storeAdapter = new BaseAdapter<SupplierGoodListBean.GoodInfoListBean.ItemsBean>(R.layout.item_chanpin, goodInListBean) {
            @Override
            protected void convert(BaseViewHolder helper, SupplierGoodListBean.GoodInfoListBean.ItemsBean itemBean) {
                super.convert(helper, itemBean);
                helper.setText(R.id.products_name, itemBean.getGName())
                        .setText(R.id.products_price, "￥" + itemBean.getGmPrice())
                        .addOnClickListener(R.id.products_edit);
                // Picture paths from the server are relative, so the image host is prefixed.
                Glide.with(mContext).load("https://img.store.example/" + itemBean.getGPicture()).into((ImageView) helper.getView(R.id.products_img));
            }
        };
        storeRecycle.setHasFixedSize(true);
        storeRecycle.setLayoutManager(new GridLayoutManager(this, 2));
        storeAdapter.setOnLoadMoreListener(this);
        storeRecycle.setAdapter(storeAdapter);
        storeRecycle.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes goodInListBean directly, which holds because that list is
                // the adapter's data.
                goodId = goodInListBean.get(position).getGId();
                Intent intent = new Intent(StoreActivity.this, Activity_weidianxiangqing.class);
                intent.putExtra("goodId", goodId);
                startActivity(intent);
            }
        });
        // products_edit is the only child view registered, so every child click here is an edit
        // tap and starts the buy flow.
        storeRecycle.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                goodId = goodInListBean.get(position).getGId();
                http_Wd();
            }
        });
        // Inflated against the grid's parent but not attached, so the adapter can later show it as
        // its empty view.
        notDataView = getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) storeRecycle.getParent(), false);
        // Tapping the empty or error view retries by reloading from page 1.
        notDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRefresh();
            }
        });
        errorView = getLayoutInflater().inflate(R.layout.error_view, (ViewGroup) storeRecycle.getParent(), false);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRefresh();
            }
        });

    }

    /**
     * Fetches the tapped good, then opens the buy screen for one unit using the first attribute
     * entry of the response.
     */
    private void http_Wd() {
        HashMap<String, String> parms = new HashMap<>();
        parms.put("goodId", goodId);
        HttpClient.post(this, "https://api.store.example/good/info", parms, new CallBack<GoodsInfoBean>() {

            @Override
            public void onSuccess(GoodsInfoBean result) {
                //设置商品名称title
                setTitle(result.getGoodInfo().getGName());
                supplier_id = (String) result.getSupplierInfo().getSId();
                goodAiId = result.getGaInfoList().get(0).getGaId();
                goodPrice = (String) result.getGoodInfo().getGPrice();
                Bundle bundle = new Bundle();
                // The buy screen receives a quantity of 1, way 0 and order mode "oc_buy" together
                // with the ids read from the response.
                bundle.putSerializable("goodId", goodId);
                bundle.putSerializable("supplierId", supplier_id);
                bundle.putSerializable("goodNumber", 1);
                bundle.putSerializable("goodaiId", goodAiId);
                bundle.putSerializable("way", 0);
                bundle.putSerializable("orderWay", "oc_buy");
                startActivity(new Intent(StoreActivity.this, Activity_shangpingxiangqing_lijigoumai.class).putExtras(bundle));
            }

            @Override
            public void onFailure(int errorType, String message) {
                // A failure only runs the callback's default handling; no screen is opened.
                super.onFailure(errorType, message);
            }
        });
    }

    /**
     * Posts one page request for the current supplier; isRefresh decides whether the response
     * replaces the list and whether a failure shows the error view or rolls back page.
     */
    private void getResult(final boolean isRefresh) {
        //关闭加载提示
        swipeLayout.setRefreshing(false);
        //打开能加载更多
        storeAdapter.setEnableLoadMore(true);
        //请求参数
        final HashMap<String, String> parms = new HashMap<>();
        parms.put("listWay", "Supplier");
        parms.put("page", String.valueOf(page));// 这里的page是根据上面设置默认值的字段。
        parms.put("supplierId", supplier_id);
        HttpClient.post(this, "https://api.store.example/good/list", parms, new CallBack<SupplierGoodListBean>() {

            @Override
            public void onSuccess(SupplierGoodListBean result) {
                storeAdapter.loadMoreComplete();
                storeAdapter.setEnableLoadMore(true);
                swipeLayout.setEnabled(true);
                // Clearing only on refresh makes page 1 replace the old list while later pages
                // append to it.
                if (isRefresh) {
                    goodInListBean.clear();
                }
                // An empty page replaces the loading view that onRefresh set with the no-data
                // view.
                if (result.getGood_info_list().getItems().size() == 0) {
                    storeAdapter.setEmptyView(notDataView);
                }
                // Totals are refreshed on every page so the load-more checks use the latest
                // counts.
                total_items = result.getGood_info_list().getTotal_items();
                total_pages = result.getGood_info_list().getTotal_pages();
                goodInListBean.addAll(result.getGood_info_list().getItems());
                //刷新数据
                storeAdapter.notifyDataSetChanged();

                storeAdapter.loadMoreComplete();
            }

            @Override
            public void onFailure(int errorType, String message) {
                super.onFailure(errorType, message);

                // A failed load-more lowers page, so a retry requests the same page: page 3
                // becomes 2 again and the next attempt raises it back to 3.
                if (isRefresh) {
                    storeAdapter.setEmptyView(errorView);
                } else {
                    page--;
                }
                storeAdapter.setEnableLoadMore(true);
                swipeLayout.setEnabled(true);
                // Marks the load-more footer as failed.
                storeAdapter.loadMoreFail();
            }
        });
    }


    @Override
    public void onBackPressed() {
        // Back closes an open drawer first and leaves the screen only when the drawer is already
        // closed.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // The shared register link carries this user's invite code as sInviteCode.
            UMWeb web = new UMWeb("https://api.store.example/account/register?" + "sInviteCode="
                    + wo_yaoqingma + "#!home");
            web.setTitle(getResources().getString(R.string.shareTitle));
            web.setThumb(new UMImage(this, R.drawable.log));  //缩略图
            web.setDescription(getResources().getString(R.string.sharecontent));
            // The share panel offers four targets: WeChat, WeChat Moments, QQ and QZone.
            new ShareAction(this).withText("掌益")
                    .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                    .withMedia(web).setCallback(new CustomShareListener(this))
                    .open();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        // Each drawer entry opens its own screen; only the nav_share entry passes an extra, way
        // set to "all".
        if (id == R.id.nav_camera) {
            startActivity(Activity_chanpin.class);
        } else if (id == R.id.nav_gallery) {
            startActivity(Activity_qianbao.class);
        } else if (id == R.id.nav_slideshow) {
            startActivity(Activity_weidianxinxi.class);
        } else if (id == R.id.nav_manage) {
            startActivity(Activity_shujutongji.class);
        } else if (id == R.id.nav_share) {
            startActivity(new Intent(this, Activity_jingfeimingxi.class).putExtra("way", "all"));
        } else if (id == R.id.nav_send) {
            startActivity(Activity_fenxiao.class);
        }

        // The drawer closes after any selection, including ids that match no branch.
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Reloads from page 1 every time the screen becomes visible, such as when returning from a
        // detail or buy screen.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        page = 1;
        // Shows a loading view as the empty view until the response replaces it or adds items.
        storeAdapter.setEmptyView(R.layout.loading_views, (ViewGroup) storeRecycle.getParent());
        getResult(true);
        // getResult has just turned load-more on, so this line turns it off again; onSuccess and
        // onFailure switch it back on.
        storeAdapter.setEnableLoadMore(false);
    }

    @Override
    public void onLoadMoreRequested() {
        // Pull-to-refresh is disabled while a page loads; every branch below or the request
        // callback re-enables it.
        swipeLayout.setEnabled(false);

        // page only exceeds total_pages in rare cases, for example when total_pages is still 0
        // because no response has arrived yet; the footer is then hidden.
        if (page > total_pages) {
            storeAdapter.loadMoreEnd(true);
            swipeLayout.setEnabled(true);
        } else {
            int size = storeAdapter.getData().size();
            // Counts loaded items against the server's total: with 25 items in total and 20
            // loaded, page goes from 2 to 3 and is fetched; at 25 loaded, the end footer is shown
            // instead.
            if (size < total_items) {
                page++;
                getResult(false);
            } else {
                storeAdapter.loadMoreEnd(false);
                swipeLayout.setEnabled(true);
            }
        }
    }
}
