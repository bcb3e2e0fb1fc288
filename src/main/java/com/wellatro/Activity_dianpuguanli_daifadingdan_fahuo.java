/*
 * Lets the user pick one entry from a fixed action sheet and shows the picked entry's label in a
 * text view. onCreate installs the layout through the base activity, then initview looks up the
 * two views and data attaches this activity as the row's click listener, so initview must run
 * first. A tap on that row reaches onClick, which builds and shows a new dialog each time. Each
 * sheet item's listener writes its own label into the text view, replacing whatever an earlier
 * pick wrote.
 */
package com.wellatro;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dialog.ActionSheetDialog;
import com.elvaren.Base2Activity;
import com.elvaren.R;

public class Activity_dianpuguanli_daifadingdan_fahuo extends Base2Activity implements View.OnClickListener {
    private Context context;
    /**
     * The tappable row that opens the sheet; it stays null until initview runs, so data() and
     * onClick depend on that order.
     */
    private RelativeLayout relate_fahuo_wuliuxuanzhe;
    /**
     * Receives the label of whichever sheet item was picked last; it is the only place a pick is
     * remembered.
     */
    private TextView textview_fahuo_kuaidigongsi;

    /**
     * Because this runs at construction, the field refers to the activity even before onCreate has
     * built its window.
     */
    public Activity_dianpuguanli_daifadingdan_fahuo() {
        this.context = this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentLayout comes from the base activity and is called before any lookup, since
        // initview searches the layout it installs.
        setContentLayout(R.layout.main_dianpuguanli_daifadingdan_fahuoqu);
        setTitle(R.string.fh);
        // initview has to precede data, which dereferences the row field; in reverse order data
        // would throw a NullPointerException.
        initview();
        data();
    }

    private void initview() {
        relate_fahuo_wuliuxuanzhe = (RelativeLayout) findViewById(R.id.relate_fahuo_wuliuxuanzhe);
        textview_fahuo_kuaidigongsi = (TextView) findViewById(R.id.textview_fahuo_kuaidigongsi);
    }

    private void data() {
        // Registering the activity itself means every click on this row goes through the switch in
        // onClick below.
        relate_fahuo_wuliuxuanzhe.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the row's id is matched; any other view routed here falls to the default branch and
        // nothing happens.
        switch (v.getId()) {
            case R.id.relate_fahuo_wuliuxuanzhe:
                // A fresh dialog is built on every tap, so no selection is carried inside the
                // dialog between openings. Both cancel flags are passed false before the items are
                // added, and show is called only after all ten items are in place.
                new ActionSheetDialog(this)
                        .builder()
                        .setTitle("\ufffd\ufffd\u0461\ufffd\ufffd\ufffd\u0779\ufffd\u02fe")
                        .setCancelable(false)
                        .setCanceledOnTouchOutside(false)
                        .addSheetItem("\ufffd\ufffd\u0368\ufffd\ufffd\ufffd", ActionSheetDialog.SheetItemColor.Blue,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        textview_fahuo_kuaidigongsi.setText("\ufffd\ufffd\u0368\ufffd\ufffd\ufffd");
                                    }
                                })
                        .addSheetItem("\ufffd\ufffd\u0368\ufffd\ufffd\ufffd", ActionSheetDialog.SheetItemColor.Blue,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        textview_fahuo_kuaidigongsi.setText("\ufffd\ufffd\u0368\ufffd\ufffd\ufffd");
                                    }
                                })
                        .addSheetItem("\u0532\u0368\ufffd\ufffd\ufffd", ActionSheetDialog.SheetItemColor.Blue,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        textview_fahuo_kuaidigongsi.setText("\u0532\u0368\ufffd\ufffd\ufffd");
                                    }
                                })
                        .addSheetItem("\ufffd\ufffd\u0368\ufffd\ufffd\ufffd", ActionSheetDialog.SheetItemColor.Blue,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        textview_fahuo_kuaidigongsi.setText("\ufffd\ufffd\u0368\ufffd\ufffd\ufffd");
                                    }
                                })
                        .addSheetItem("\ufffd\u03f4\ufffd\ufffd\ufffd", ActionSheetDialog.SheetItemColor.Blue,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        textview_fahuo_kuaidigongsi.setText("\ufffd\u03f4\ufffd\ufffd\ufffd");
                                    }
                                })
                        .addSheetItem("\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd", ActionSheetDialog.SheetItemColor.Blue,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        textview_fahuo_kuaidigongsi.setText("\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd");
                                    }
                                })
                        .addSheetItem("\ufffd\ufffd\ufffd\ufffdEMS", ActionSheetDialog.SheetItemColor.Blue,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        textview_fahuo_kuaidigongsi.setText("\ufffd\ufffd\ufffd\ufffdEMS");
                                    }
                                })
                        .addSheetItem(" \u02f3\ufffd\ufffd\ufffd\u0675\ufffd", ActionSheetDialog.SheetItemColor.Blue,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        // The text written here lacks the leading space that the
                                        // label passed on the line above carries, so the view
                                        // shows this entry without it.
                                        textview_fahuo_kuaidigongsi.setText("\u02f3\ufffd\ufffd\ufffd\u0675\ufffd");
                                    }
                                })
                        .addSheetItem("\ufffd\ufffd\u0368\ufffd\ufffd\ufffd", ActionSheetDialog.SheetItemColor.Blue,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        textview_fahuo_kuaidigongsi.setText("\ufffd\ufffd\u0368\ufffd\ufffd\ufffd");
                                    }
                                })
                        .addSheetItem("\u056c\ufffd\ufffd\ufffd\u037f\ufffd\ufffd", ActionSheetDialog.SheetItemColor.Blue,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        textview_fahuo_kuaidigongsi.setText("\u056c\ufffd\ufffd\ufffd\u037f\ufffd\ufffd");
                                    }
                                })
                        .show();
                break;
            default:
                break;
        }
    }
}
