/*
 * Shows one category's goods in a pull-to-refresh grid or, when the ciId argument is "-1", a list
 * of promotions instead. onCreate reads ciId, onCreateView finds the views and chooses which of
 * the two is visible, and onActivityCreated resets paging and sends the first request. The goods
 * request pages through results using page, current and last. xListStatus decides whether a
 * response replaces the grid data (1) or is appended to it (2). Tapping a grid item opens the
 * goods detail screen, and tapping a promotion opens Activity_sphuodong.
 */
package com.wellatro;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.SeltaVel.PullToRefreshLayout;
import com.SeltaVel.PullableGridView;
import com.adapter.Adapter_wellatro_wg;
import com.adapter.CampaignAdapter;
import com.beans.GoodListBean;
import com.beans.HomePromotionBean;
import com.quarevex.BaseFragment;
import com.http.CallBack;
import com.http.HttpClient;
import com.allevo.Activity_sphuodong;
import com.elvaren.R;

import java.util.ArrayList;
import java.util.HashMap;

public class Main01Activity extends BaseFragment implements AdapterView.OnItemClickListener, PullToRefreshLayout.OnRefreshListener {

    private PullableGridView wellatro01_gridView;
    private Adapter_wellatro_wg adapter_wellatro_wg;
    private ArrayList<GoodListBean.GoodInfoListBean.ItemsBean> data_wellatro_wg;
    private PullToRefreshLayout mPullToRefreshView;
    /**
     * Page number sent with the goods request; onActivityCreated and onRefresh reset it to 1, and
     * only onLoadMore raises it.
     */
    private int page = 1;
    private Context context;
    /**
     * current and last are page numbers from the latest non-empty goods response; when they are
     * equal, onLoadMore sends no further request.
     */
    private int current;
    private int last;
    private String ciId;
    private RelativeLayout relate_wellatro_jiazai;
    private ImageView mIvNone;
    private TextView mTvNone;
    private RelativeLayout relate_wellatro_data;
    private TextView mTvNone2;
    CampaignAdapter mAdapter;
    private ArrayList<HomePromotionBean.MPromotionListBean> datas;
    private ListView mListView;
    /**
     * 1 means the next goods response replaces the grid contents, 2 means it is appended to them.
     */
    private int xListStatus = 1;
    View view;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        Log.e("bundle", bundle + "");
        // The arguments bundle must carry ciId, because initview() and onActivityCreated both call
        // equals on it.
        ciId = bundle.getString("ciId");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initview() searches this view, so it must run after the assignment.
        view = super.onCreateView(inflater, container, savedInstanceState);
        initview();
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        context = getActivity();
        // A view made again (the tab comes back) loads from page 1 in replace mode, as on its first visit.
        page = 1;
        xListStatus = 1;
        // data() creates new empty backing lists before either request can fill them.
        data();
        // "-1" selects the promotion list; any other value is used as a category id for the goods
        // grid.
        if (ciId.equals("-1")) {
            httpCampaign();
        } else {
            httpUtils_wellatro();
        }

    }

    /**
     * Loads promotions once, with no paging: an empty list shows the second empty message,
     * otherwise the list replaces datas and a new CampaignAdapter is set.
     */
    private void httpCampaign() {
        HashMap<String, String> map = new HashMap<>();
        map.put("showWay", "gs");
        map.put("postWeb", "android");
        HttpClient.post(this, "https://api.shop.example//promotion/showMpList", map, new CallBack<HomePromotionBean>() {
            @Override
            public void onSuccess(HomePromotionBean result) {

                if (result.getMPromotionList().size() == 0) {
                    relate_wellatro_jiazai.setVisibility(View.INVISIBLE);
                    mTvNone2.setVisibility(View.VISIBLE);
                } else {
                    relate_wellatro_jiazai.setVisibility(View.INVISIBLE);
                    mListView.setVisibility(View.VISIBLE);
                    // Clearing first means a refresh shows only the latest promotions and never
                    // repeats earlier ones.
                    datas.clear();
                    datas.addAll(result.getMPromotionList());
                    mAdapter = new CampaignAdapter(datas, context);
                    mListView.setAdapter(mAdapter);
                }
            }
        });
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.layout_1;
    }

    /**
     * Must run after view is set; the ciId check shows either the grid or the list and makes the
     * other GONE.
     */
    private void initview() {
        wellatro01_gridView = (PullableGridView) view.findViewById(R.id.wellatro01_gridView);
        mListView = (ListView) view.findViewById(R.id.listview);
        mIvNone = (ImageView) view.findViewById(R.id.iv_none);
        mPullToRefreshView = (PullToRefreshLayout) view.findViewById(R.id.main_wellatro01_pull_refresh_view);
        mTvNone = (TextView) view.findViewById(R.id.tv_none);
        mTvNone2 = (TextView) view.findViewById(R.id.tv_none2);
        relate_wellatro_jiazai = (RelativeLayout) view.findViewById(R.id.relate_wellatro_jiazai);
        relate_wellatro_data = (RelativeLayout) view.findViewById(R.id.relate_wellatro_data);

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("pLinkWay", "GoodSpecial");
                // position indexes datas because datas is the list handed to the CampaignAdapter;
                // tapping the third row sends datas.get(2).getPId() as qPromotionId.
                bundle.putSerializable("qPromotionId", datas.get(position).getPId());
                startActivity(new Intent(context, Activity_sphuodong.class).putExtras(bundle));
            }
        });
        if (ciId.equals("-1")) {
            mListView.setVisibility(View.VISIBLE);
            wellatro01_gridView.setVisibility(View.GONE);
        } else {
            wellatro01_gridView.setVisibility(View.VISIBLE);
            mListView.setVisibility(View.GONE);
        }

    }

    /**
     * Runs on every onActivityCreated, so a recreated view starts with new empty lists and
     * registers its listeners again.
     */
    private void data() {
        wellatro01_gridView.setOnItemClickListener(this);
        mPullToRefreshView.setOnRefreshListener(this);
        data_wellatro_wg = new ArrayList<>();
        datas = new ArrayList<>();


        // The listener does nothing when a grid cell moves to the scrap heap.
        wellatro01_gridView.setRecyclerListener(new AbsListView.RecyclerListener() {
            @Override
            public void onMovedToScrapHeap(View view) {

            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> arg0, View view, int position,
                            long arg3) {
        // data_wellatro_wg backs adapter_wellatro_wg, so the grid position indexes it directly.
        GoodListBean.GoodInfoListBean.ItemsBean bean = data_wellatro_wg.get(position);
        Intent intent = new Intent(context, Activity_wellatro_shangpingxiangqing.class);
        // The detail screen receives the name, goodId and picture url, with way fixed to
        // "product".
        intent.putExtra("name", bean.getGName());
        intent.putExtra("goodId", bean.getGId());
        intent.putExtra("url", bean.getGPicture());
        intent.putExtra("way", "product");
        startActivity(intent);


    }

    /**
     * 获取网址的所有东西
     */
    public void httpUtils_wellatro() {
        // Requests one page of a category: listWay Category, the current page and ciId; for
        // example, page 3 is sent as the string "3".
        HashMap<String, String> map = new HashMap<>();
        map.put("listWay", "Category");
        map.put("page", page + "");
        map.put("ciId", ciId);
        HttpClient.post(this, "https://api.shop.example/good/list", map, new CallBack<GoodListBean>() {
            @Override
            public void onSuccess(GoodListBean result) {
                // An empty page hides the loading layout and shows the first empty message,
                // leaving any items already in the grid as they are.
                if (result.getGood_info_list().getItems().size() == 0) {
                    relate_wellatro_jiazai.setVisibility(View.INVISIBLE);
                    mTvNone.setVisibility(View.VISIBLE);
                } else {
                    relate_wellatro_jiazai.setVisibility(View.INVISIBLE);
                    relate_wellatro_data.setVisibility(View.VISIBLE);
                    // Saved for onLoadMore: if the server reports current 2 and last 5, the next
                    // pull-up fetches page 3; at current 5 it sends nothing.
                    current = result.getGood_info_list().getCurrent();
                    last = result.getGood_info_list().getLast();
                    // Mode 1 builds a new adapter over the cleared list; mode 2 keeps the adapter
                    // and appends, so the grid grows by the new items.
                    if (xListStatus == 1) {
                        data_wellatro_wg.clear();
                        data_wellatro_wg.addAll(result.getGood_info_list().getItems());
                        adapter_wellatro_wg = new Adapter_wellatro_wg(context, data_wellatro_wg);

                        wellatro01_gridView.setAdapter(adapter_wellatro_wg);
                    } else if (xListStatus == 2) {
                        data_wellatro_wg.addAll(result.getGood_info_list().getItems());
                        adapter_wellatro_wg.notifyDataSetChanged();
                    }


                    adapter_wellatro_wg.notifyDataSetChanged();

                }

            }

            @Override
            public void onFailure(int errorType, String message) {
                super.onFailure(errorType, message);
                getActivity().finish();
            }
        });



    }



    @Override
    public void onRefresh(final PullToRefreshLayout pullToRefreshLayout) {
        // Resetting page and mode makes a pull-down reload page 1 and replace the grid instead of
        // appending to it.
        page = 1;
        xListStatus = 1;
        // 下拉刷新操作
        new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (ciId.equals("-1")) {
                    httpCampaign();
                } else {
                    httpUtils_wellatro();
                }
                // 千万别忘了告诉控件刷新完毕了哦！
                pullToRefreshLayout.refreshFinish(0);

            }
        }.sendEmptyMessageDelayed(0, 1000);
    }

    @Override
    public void onLoadMore(final PullToRefreshLayout pullToRefreshLayout) {
        // Mode 2 makes the next goods response append to the grid.
        xListStatus = 2;
        // 加载操作
        if (current == last) {
            Toast.makeText(context, "没有更多数据", Toast.LENGTH_SHORT).show();
            pullToRefreshLayout.loadmoreFinish(1);
        } else {
            new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    // page only advances inside the delayed handler, so a single pull-up moves,
                    // for example, from page 2 to page 3 before the request is built.
                    page = page + 1;
                    httpUtils_wellatro();
                    // 千万别忘了告诉控件加载完毕了哦！
                    pullToRefreshLayout.loadmoreFinish(0);

                }
            }.sendEmptyMessageDelayed(0, 1000);
        }
    }

}
