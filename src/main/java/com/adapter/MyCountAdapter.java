/*
 * Binds a list of limited-time sale items to list rows, each showing a name, a picture, prices,
 * the remaining stock, tag badges, a countdown and a buy button. getView fills a cached row holder
 * from the item at the given position. It picks one of three sale states by comparing the item's
 * start and end times with the single time_Current value passed to the constructor, then hands
 * that state to updateTextView. updateTextView styles the button, writes a state code into the
 * item and formats the countdown through SetTime. Tapping the picture or the button opens the item
 * detail screen and passes the state code set during binding.
 */
package com.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.beans.GoodListBean;
import com.bumptech.glide.Glide;
import com.elvaren.MyApp;
import com.elvaren.R;
import com.wellatro.Activity_wellatro_shangpingxiangqing;

import java.util.List;

public class MyCountAdapter extends BaseAdapter {
    private Context context;
    /**
     * Backing list that getCount, getItem and getView all index into, so it must be non-null and
     * every requested position must be within its size.
     */
    private List<GoodListBean.GoodInfoListBean.ItemsBean> data_gongyi ;//公益专区的数据数据

    /**
     * Reference time for every row's countdown. It is only set in the constructor, so each bind
     * measures against the same instant.
     */
    private long time_Current;

    /**
     * 构造器
     */

    public MyCountAdapter(Context context, List<GoodListBean.GoodInfoListBean.ItemsBean> data, long time_Current) {
        this.context = context;
        this.data_gongyi = data;
        this.time_Current = time_Current;
    }

    @Override
    public int getCount() {
        return data_gongyi.size();
    }

    @Override
    public Object getItem(int i) {
        return data_gongyi.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row position serves as its id.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
         MyBaby myViews;
        String ranks = "";//用来拼接判读的字母
        String ranksTag = "";//用来拼接服务器返回的特殊显示

        final GoodListBean.GoodInfoListBean.ItemsBean bean = data_gongyi.get(i);
        // First use of a row: inflate the item layout and cache each child view in a MyBaby holder
        // stored as the view's tag, so recycled rows skip the findViewById lookups.
        if (view == null) {
            myViews = new MyBaby();
            view = LayoutInflater.from(context).inflate(R.layout.item_gongyi, null);
            myViews.hoursTv = (TextView) view.findViewById(R.id.hours_tv);
            myViews.minutesTv = (TextView) view.findViewById(R.id.minutes_tv);
            myViews.secondsTv = (TextView) view.findViewById(R.id.seconds_tv);
            myViews.mTvGoodName = (TextView) view.findViewById(R.id.tv_good_name);
            myViews.mTvRealPrice = (TextView) view.findViewById(R.id.tv_real_price);
            myViews.mTvGoodPrice = (TextView) view.findViewById(R.id.tv_good_price);

            myViews.mIvRank= (ImageView) view.findViewById(R.id.iv_rank);
            myViews.mIvRank1= (ImageView) view.findViewById(R.id.iv_rank1);
            myViews.mIvRank2= (ImageView) view.findViewById(R.id.iv_rank2);
            myViews.mIvRank3= (ImageView) view.findViewById(R.id.iv_rank3);
            myViews.mIvRank4= (ImageView) view.findViewById(R.id.iv_rank4);
            myViews.mIvRank5= (ImageView) view.findViewById(R.id.iv_rank5);
            myViews.mIvRank6= (ImageView) view.findViewById(R.id.iv_rank6);

            myViews.mIvGoodPic = (ImageView) view.findViewById(R.id.iv_good_pic);
            myViews.mBtnBuyNow= (Button) view.findViewById(R.id.btn_now_bug);

            myViews.mTvRealSum = (TextView) view.findViewById(R.id.tv_real_sum);
            view.setTag(myViews);
        } else {
            // Recycled row: reuse the holder cached when the row was first inflated.
            myViews = (MyBaby) view.getTag();


            for (int m = 0; m < bean.getPAtTag().size(); m++) {
                ranks = ranks + bean.getPAtTag().get(m);
            }
            if (ranks.contains("S")) {
                myViews.mIvRank.setVisibility(View.VISIBLE);
            } else {
                myViews.mIvRank.setVisibility(View.GONE);
            }

            if (ranks.contains("I")) {
                myViews.mIvRank1.setVisibility(View.VISIBLE);
            } else {
                myViews.mIvRank1.setVisibility(View.GONE);
            }

            if (ranks.contains("D")) {
                myViews.mIvRank2.setVisibility(View.VISIBLE);
            } else {
                myViews.mIvRank2.setVisibility(View.GONE);
            }

            if (ranks.contains("U")) {
                myViews.mIvRank3.setVisibility(View.VISIBLE);
            } else {
                myViews.mIvRank3.setVisibility(View.GONE);
            }

            if (ranks.contains("V")) {
                myViews.mIvRank4.setVisibility(View.VISIBLE);
            } else {
                myViews.mIvRank4.setVisibility(View.GONE);
            }

            if (ranks.contains("W")) {
                myViews.mIvRank5.setVisibility(View.VISIBLE);
            } else {
                myViews.mIvRank5.setVisibility(View.GONE);
            }

            if (ranks.contains("X")) {
                myViews.mIvRank6.setVisibility(View.VISIBLE);
            } else {
                myViews.mIvRank6.setVisibility(View.GONE);
            }


        }

//        判断标签是否显示
        for (int m = 0; m < bean.getPAtTag().size(); m++) {
            ranksTag = ranksTag + bean.getPAtTag().get(m);
        }

        // The tag strings are joined into one string, and each badge is shown when its letter
        // appears anywhere in it. For example, tags ["S", "W"] give "SW", which shows mIvRank and
        // mIvRank5 and sets the other five to GONE. Setting GONE explicitly matters because a
        // recycled row may still show badges from its previous item.
        if (ranksTag.contains("S")) {
            myViews.mIvRank.setVisibility(View.VISIBLE);
        } else {
            myViews.mIvRank.setVisibility(View.GONE);
        }

        if (ranksTag.contains("I")) {
            myViews.mIvRank1.setVisibility(View.VISIBLE);
        } else {
            myViews.mIvRank1.setVisibility(View.GONE);
        }

        if (ranksTag.contains("D")) {
            myViews.mIvRank2.setVisibility(View.VISIBLE);
        } else {
            myViews.mIvRank2.setVisibility(View.GONE);
        }

        if (ranksTag.contains("U")) {
            myViews.mIvRank3.setVisibility(View.VISIBLE);
        } else {
            myViews.mIvRank3.setVisibility(View.GONE);
        }

        if (ranksTag.contains("V")) {
            myViews.mIvRank4.setVisibility(View.VISIBLE);
        } else {
            myViews.mIvRank4.setVisibility(View.GONE);
        }

        if (ranksTag.contains("W")) {
            myViews.mIvRank5.setVisibility(View.VISIBLE);
        } else {
            myViews.mIvRank5.setVisibility(View.GONE);
        }

        if (ranksTag.contains("X")) {
            myViews.mIvRank6.setVisibility(View.VISIBLE);
        } else {
            myViews.mIvRank6.setVisibility(View.GONE);
        }


//        剩余数量
        myViews.mTvRealSum.setText("还剩" + bean.getGStock());



        myViews.mTvGoodName.setText(bean.getGName());

        Glide.with(MyApp.getContext()).load("https://assets.example/" + bean.getGPicture())
                .centerCrop()
                .into(myViews. mIvGoodPic);

        // Prices below 0.1 are shown as ￥0, so a price of 0.05 displays ￥0, while 0.1 or more
        // displays the price value as returned.
        if (Double.valueOf(bean.getGPrice()) < 0.1) {

            myViews.mTvGoodPrice.setText("￥" + 0);

        } else {

            myViews.mTvGoodPrice.setText("￥" + bean.getGPrice());

        }
        myViews.mTvRealPrice.setText("价值￥" + bean.getGmPrice());

        // There are three states. Before the start, the countdown runs to the start (flag 0).
        // Between start and end, it runs to the end (flag 1). Otherwise the item is ended (flag
        // 2). A difference of exactly zero at the start time counts as started. The + ""
        // lets the times parse whatever type the getters return.
        if (Long.valueOf(bean.getGp_start_time() + "") - time_Current > 0) {
            // For example, with start 1000, end 4600 and time_Current 400, this counts 600 down to
            // the start with flag 0. A time_Current of 1000 counts 3600 to the end with flag 1,
            // and a time_Current of 5000 takes flag 2.
            updateTextView(bean, Long.valueOf(bean.getGp_start_time() + "") - time_Current, 0, myViews);
        } else if ((Long.valueOf(bean.getGp_start_time() + "") - time_Current <= 0) && (Long.valueOf(bean.getGp_end_time() + "") - time_Current > 0)) {
            updateTextView(bean, Long.valueOf(bean.getGp_end_time() + "") - time_Current, 1, myViews);
        } else {
            updateTextView(bean, Long.valueOf(bean.getGp_end_time() + "") - time_Current, 2, myViews);
        }

        // The click reads the stock and the pState written by updateTextView during this bind.
        // With zero stock it first shows a sold-out dialog and opens the detail screen only after
        // the confirm button is pressed; otherwise it opens the detail screen directly.
        myViews.mIvGoodPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (Integer.valueOf(bean.getGStock()) == 0) {
                    AlertDialog mDialog = new AlertDialog.Builder(context).setIcon(R.drawable.log).setTitle("提示")
                            .setMessage("商品已抢完")
                            .setNegativeButton("确认", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {

                                    dialogInterface.dismiss();
                                    Intent intent = new Intent(context, Activity_wellatro_shangpingxiangqing.class);
                                    intent.putExtra("goodId", bean.getGId());
                                    intent.putExtra("pState", bean.getpState());
                                    intent.putExtra("tags", bean.getPAtTag().toArray(new String[bean.getPAtTag().size()]));
                                    intent.putExtra("way", "limit");
                                    context.startActivity(intent);
                                }
                            }).create();
                    mDialog.show();
                } else {
                    // The detail screen receives the item id, the state code, the tags as a String
                    // array and the fixed way value "limit".
                    Intent intent = new Intent(context, Activity_wellatro_shangpingxiangqing.class);
                    intent.putExtra("goodId", bean.getGId());
                    intent.putExtra("pState", bean.getpState());
                    intent.putExtra("tags",bean.getPAtTag().toArray(new String[bean.getPAtTag().size()]));
                    intent.putExtra("way", "limit");
                    context.startActivity(intent);
                }
            }
        });

        /**
         * 动态设置事件的详情
         */

        myViews.mBtnBuyNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Same flow as the picture click: zero stock shows the dialog, and confirming it
                // still navigates to the detail screen.
                if (Integer.valueOf(bean.getGStock()) == 0) {
                    AlertDialog mDialog = new AlertDialog.Builder(context).setIcon(R.drawable.log).setTitle("提示")
                            .setMessage("商品已抢完")
                            .setNegativeButton("确认", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {

                                    dialogInterface.dismiss();
                                    Intent intent = new Intent(context, Activity_wellatro_shangpingxiangqing.class);
                                    intent.putExtra("goodId", bean.getGId());
                                    intent.putExtra("pState", bean.getpState());
                                    intent.putExtra("tags", bean.getPAtTag().toArray(new String[bean.getPAtTag().size()]));
                                    intent.putExtra("way", "limit");
                                    context.startActivity(intent);
                                }
                            }).create();
                    mDialog.show();
                } else {
                    Intent intent = new Intent(context, Activity_wellatro_shangpingxiangqing.class);
                    intent.putExtra("goodId", bean.getGId());
                    intent.putExtra("pState", bean.getpState());
                    intent.putExtra("tags",bean.getPAtTag() .toArray(new String[bean.getPAtTag().size()]));
                    intent.putExtra("way", "limit");
                    context.startActivity(intent);
                }
            }
        });
        return view;

    }

    /*
   活动倒计时的方法
*/
    public void updateTextView(GoodListBean.GoodInfoListBean.ItemsBean bean, Long rema_time, int flag, MyBaby holder) {

        // Flag 0 means not yet started, 1 means running and 2 means ended. Each branch restyles
        // the button and stores state code A, P or T in the bean, which the click handlers later
        // send to the detail screen. Any other flag changes nothing.
        if (flag == 0) {
            holder.mBtnBuyNow.setBackgroundResource(R.drawable.shap_diaoxianbing_jjkq);
            holder.mBtnBuyNow.setText("即将开抢");
            bean.setpState("A");
            SetTime(rema_time, holder);
        } else if (flag == 1) {
            holder.mBtnBuyNow.setBackgroundResource(R.drawable.shap_diaoxianbing_ljkq);
            holder.mBtnBuyNow.setText("立即开抢");
            bean.setpState("P");
            SetTime(rema_time, holder);

        } else if (flag == 2) {
            holder.mBtnBuyNow.setBackgroundResource(R.drawable.shap_diaoxianbing_hdjs);
            holder.mBtnBuyNow.setText("活动结束");
            bean.setpState("T");

            // SetTime is not called here, so the remainder is not shown, which is zero or negative
            // when getView picks this flag; the timers read 00 00 00 instead.
            holder.hoursTv.setText("00");
            holder.minutesTv.setText("00");
            holder.secondsTv.setText("00");


        }
    }

    /**
     * Splits a remaining number of seconds into hours, minutes and seconds, padding each below 10
     * with a leading zero. For example, 3725 leaves 5 seconds, (3725 - 5) / 60 = 62 leaves 2
     * minutes, and (62 - 2) / 60 = 1 hour, so the timers show 01, 02 and 05. Hours are not wrapped
     * at 24, so 90000 shows 25, 00 and 00.
     */
    private void SetTime(long rema_time, MyBaby holder) {
        //迭代试换算法
        long time_second = rema_time % 60;

        String str_second;
        if (time_second < 10) {
            str_second = "0" + time_second;
        } else {
            str_second = time_second + "";
        }

        // Subtracting the seconds first makes the division exact; for non-negative input it equals
        // plain integer division.
        long time_temp = (rema_time - time_second) / 60;

        long time_minute = time_temp % 60;

        String str_minute;
        if (time_minute < 10) {
            str_minute = "0" + time_minute;
        } else {
            str_minute = time_minute + "";
        }
        time_temp = (time_temp - time_minute) / 60;

        long time_hour = time_temp;
        String str_hour;

        if (time_hour < 10) {
            str_hour = "0" + time_hour;
        } else {
            str_hour = time_hour + "";
        }
        holder.hoursTv.setText(str_hour);
        holder.minutesTv.setText(str_minute);
        holder.secondsTv.setText(str_second);
    }


    /**
     * Row holder that caches the child views of one inflated item layout, kept in the row's tag so
     * a recycled row can be refilled without looking up its views again.
     */
    private class MyBaby {
        private TextView hoursTv;
        private TextView minutesTv;
        private TextView secondsTv;
        private TextView mTvGoodName;
        private TextView mTvRealPrice;
        private TextView mTvGoodPrice;
        private ImageView mIvRank;
        private ImageView mIvRank1;
        private ImageView mIvRank2;
        private ImageView mIvRank3;
        private ImageView mIvRank4;
        private ImageView mIvRank5;
        private ImageView mIvRank6;
        private ImageView mIvGoodPic;
        private Button mBtnBuyNow;

        private TextView mTvRealSum;
    }
}
