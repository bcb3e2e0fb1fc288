/*
 * Backs a list of shipping addresses. Each row shows a name, a phone number, a joined address
 * line, a default-address marker, and edit and delete actions. getView reuses inflated rows
 * through the MyBaby holder kept in the view tag, binds the item at the given position, and
 * attaches listeners that capture that item. Setting the default posts the item's id and name with
 * state "S"; on success it rewrites the states of the shared list in place. Deleting asks for
 * confirmation, posts the id and removes the item on success, while editing opens the address
 * editor with the item's fields as extras.
 */
package com.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.activity.Activity_me_shouhuodizhi_zengjia;
import com.beans.ShipperBean;
import com.beans.ShipperListBean;
import com.http.CallBack;
import com.http.HttpClient;
import com.elvaren.MyApp;
import com.elvaren.R;
import com.selrelio.util.SPUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class Adapter_shouhuodizhi extends BaseAdapter {
    private Context context;
    /**
     * List owned by the caller and shared with it; the default-setting and delete callbacks change
     * it in place, so the caller sees those changes too.
     */
    private ArrayList<ShipperListBean.ShipperInfoListBean> data_shdz;
    private String PHPSESSID;
    /**
     * Chooses how getView picks the default marker: with "-1" an item whose state is "S" is the
     * default, otherwise the item whose id equals this value is.
     */
    private String shipperId = "-1";

    public Adapter_shouhuodizhi(Context context, ArrayList<ShipperListBean.ShipperInfoListBean> data_shdz) {
        // Session id read from shared preferences once at construction, falling back to an empty
        // string when none is stored.
        PHPSESSID = (String) SPUtils.get(context, "PHPSESSID", "");
        this.context = context;
        this.data_shdz = data_shdz;
    }

    @Override
    public int getCount() {
        return data_shdz.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        MyBaby myViews;
        // Views are inflated and looked up only for a new row; a recycled row brings its holder
        // back through the tag set below.
        if (convertView == null) {
            myViews = new MyBaby();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_me_shouhuodizhi, null);
            myViews.textview0_bianji = (TextView) convertView.findViewById(R.id.textview_shdz_bj);
            myViews.textview_shdz_sc = (TextView) convertView.findViewById(R.id.textview_shdz_sc);
            myViews.textview_shdz_name = (TextView) convertView.findViewById(R.id.textview_shdz_name);
            myViews.textview_shdz_phone = (TextView) convertView.findViewById(R.id.textview_shdz_phone);
            myViews.textview_shdz_dz = (TextView) convertView.findViewById(R.id.textview_shdz_dz);
            myViews.mIvTacitlyApprove = (ImageView) convertView.findViewById(R.id.iv_tacitly_approve);
            convertView.setTag(myViews);
        } else {
            myViews = (MyBaby) convertView.getTag();
        }
        // Final so the listeners below capture this exact item rather than a position that may
        // point at another item by the time they run.
        final ShipperListBean.ShipperInfoListBean bean = data_shdz.get(position);
        myViews.textview_shdz_name.setText(bean.getShipperName());
        myViews.textview_shdz_phone.setText(bean.getShipperPhone());
        // Joins the two parts with no separator, so "Province" and "Road 1" show as "ProvinceRoad
        // 1".
        myViews.textview_shdz_dz.setText(bean.getSaLine() + bean.getShipperLocation());

        // Every branch sets both the image and the enabled state, because a recycled row would
        // otherwise keep the previous item's marker; the default row is disabled so it cannot be
        // set again.
        if (shipperId.equals("-1")) {
            if (bean.getSState().equals("S")) {
                myViews.mIvTacitlyApprove.setImageResource(R.drawable.circle_lv);
                myViews.mIvTacitlyApprove.setEnabled(false);
            } else {
                myViews.mIvTacitlyApprove.setImageResource(R.drawable.circle_hui);
                myViews.mIvTacitlyApprove.setEnabled(true);
            }
        } else {
            if (bean.getSId().equals(shipperId)){
                myViews.mIvTacitlyApprove.setImageResource(R.drawable.circle_lv);
                myViews.mIvTacitlyApprove.setEnabled(false);
            } else {
                myViews.mIvTacitlyApprove.setImageResource(R.drawable.circle_hui);
                myViews.mIvTacitlyApprove.setEnabled(true);
            }
        }

        myViews.mIvTacitlyApprove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request body: the item's id and name, plus state "S" to mark it as the default.
                HashMap<String, String> map = new HashMap<>();
                map.put("shipperId", bean.getSId());
                map.put("shipperName", bean.getShipperName());
                map.put("sState", "S");
                HttpClient.post(this, "https://api.shop.example/shipper/update", map, new CallBack<ShipperBean>() {
                    @Override
                    public void onSuccess(ShipperBean result) {
                        Toast.makeText(context, "默认地址设置成功", Toast.LENGTH_SHORT).show();
                        // Mirrors the server locally: the row holding the captured item becomes "S"
                        // and every other row becomes "A". After the refresh, exactly one row
                        // shows the default marker.
                        for (int i = 0; i < data_shdz.size(); i++) {
                            // Compared by reference, so only the captured object itself matches,
                            // not an equal copy.
                            if (data_shdz.get(i) == bean) {
                                data_shdz.get(i).setSState("S");
                            } else {
                                data_shdz.get(i).setSState("A");
                            }
                        }
                        notifyDataSetChanged();
                    }
                });
            }
        });
        myViews.textview0_bianji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SPUtils.put(MyApp.getContext(), "reload", true);
                Intent mintent = new Intent();
                // Sends "Tag" as true and every field of the item, with the getSaLine text going
                // under the key "province".
                mintent.putExtra("Tag", true);
                mintent.putExtra("id", bean.getSId());
                mintent.putExtra("name", bean.getShipperName());
                mintent.putExtra("phone", bean.getShipperPhone());
                mintent.putExtra("location", bean.getShipperLocation());
                mintent.putExtra("province", bean.getSaLine());
                mintent.putExtra("state", bean.getSState());
                mintent.setClass(context, Activity_me_shouhuodizhi_zengjia.class);
                context.startActivity(mintent);
            }
        });
        myViews.textview_shdz_sc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the positive button sends the delete request; the negative button just
                // closes the dialog.
                new AlertDialog.Builder(context)
                        .setTitle("示例商城")
                        .setMessage("亲，确定要删除吗？")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                HashMap<String, String> map = new HashMap<>();
                                map.put("shipperId", bean.getSId());
                                HttpClient.post(this, "https://api.shop.example/shipper/delete", map, new CallBack<String>() {
                                    @Override
                                    public void onSuccess(String result) {
                                        Toast.makeText(context, "收货地址删除成功", Toast.LENGTH_SHORT).show();
                                        // remove(Object) drops the first element equal to the
                                        // captured item, so the right row goes even if positions
                                        // shifted while the dialog was open.
                                        data_shdz.remove(bean);
                                        notifyDataSetChanged();
                                    }

                                    @Override
                                    public void onFailure(int errorType, String message) {
                                        // On failure only the base callback runs and the list is
                                        // left unchanged.
                                        super.onFailure(errorType, message);
                                    }
                                });
                            }
                        }).setNegativeButton("取消",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        }).show();
            }
        });
        return convertView;
    }

    protected WindowManager getWindowManager() {
        return null;
    }

    /**
     * View holder stored as each row's tag so the six findViewById lookups run once per inflated
     * row.
     */
    public static class MyBaby {
        TextView textview_shdz_name;
        TextView textview_shdz_phone;
        TextView textview_shdz_dz;
        TextView textview0_bianji;
        TextView textview_shdz_sc;
        ImageView mIvTacitlyApprove;
    }
}
