/*
 * Binds promotion entries to rows that show a picture, a name and a remaining-time label. getView
 * reuses rows through a ViewHolder tag and loads the picture with Glide from a fixed host plus the
 * bean's picture path. It computes the seconds left as the end time from Utils.getLongTime minus
 * the current epoch seconds, then picks a day, hour or minute wording from that difference. The
 * label is worked out only when a row is bound, so it does not count down by itself.
 */
package com.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.beans.HomePromotionBean;
import com.bumptech.glide.Glide;
import com.elvaren.R;
import com.utils.Utils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;

public class CampaignAdapter extends BaseAdapter {
    private ArrayList<HomePromotionBean.MPromotionListBean> datas;
    private Context mContext;
    DecimalFormat fnum;

    {
        fnum = new DecimalFormat("##0.#");
    }

    public CampaignAdapter(ArrayList<HomePromotionBean.MPromotionListBean> datas, Context context) {
        this.datas = datas;
        this.mContext = context;
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder myViews;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_recommend_layout, null);
            myViews = new ViewHolder();
            myViews.mTvRecommendName = convertView.findViewById(R.id.tv_recommend_name);
            myViews.mTvRecommendTime = convertView.findViewById(R.id.tv_recommend_time);
            myViews.mIvTopPic = convertView.findViewById(R.id.iv_top_pic);
            convertView.setTag(myViews);
        } else {
            myViews = (ViewHolder) convertView.getTag();
        }
        HomePromotionBean.MPromotionListBean bean = datas.get(position);
        String mIamgeRul = "https://cdn.shop.example/" + bean.getPPicture();
        Glide.with(mContext).load(mIamgeRul).into(myViews.mIvTopPic);
        myViews.mTvRecommendName.setText(bean.getPName());
        // 剩余秒数 = 活动结束时间 - 当前时间
        long time = Utils.getLongTime(bean.getPEndTime()) - (new Date().getTime() / 1000);
        // Logs the remaining, current and end seconds on every bind. The subtraction above only
        // makes sense if Utils.getLongTime returns epoch seconds, like the Date value divided by
        // 1000.
        Log.e("time", time + "now====" + (new Date().getTime() / 1000) + "end====" + Utils.getLongTime(bean.getPEndTime()));
        if (time > 0) {
            // Integer division truncates. For 93784 seconds: day = 93784/3600/24 = 1, hour = 26 %
            // 24 = 2, and minute = 184/60 = 3, so the day branch shows 1 day 2 hours.
            int day = (int) (time / 3600 / 24);
            int hour = (int) (time / 3600 % 24);
            int minute = (int) (time % 3600) / 60;
            // Only the two largest units are shown, so minutes are dropped once at least a day
            // remains. With under 60 seconds left, the minute branch shows 0 minutes.
            if (day > 0) {
                myViews.mTvRecommendTime.setText("剩余" + day + "天" + hour + "小时");
            } else if (hour > 0) {
                myViews.mTvRecommendTime.setText("剩余" + hour + "小时" + minute + "分");
            } else {
                myViews.mTvRecommendTime.setText("剩余" + minute + "分");
            }
        } else {
            // A difference of zero or less, including the exact end second, shows the ended text.
            myViews.mTvRecommendTime.setText("活动已结束");
        }
        return convertView;
    }

    private class ViewHolder {
        TextView mTvRecommendName;
        TextView mTvRecommendTime;
        ImageView mIvTopPic;
    }
}
