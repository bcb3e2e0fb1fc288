/*
 * Form for adding or editing a shipping address, chosen by the boolean extra Tag. In edit mode the
 * fields are prefilled from the intent extras. The area is picked through a chain of dialogs,
 * province, then city, then district, which builds the area text and keeps the last code picked in
 * saSerial. save validates the fields, posts them to the create or update endpoint, and on success
 * returns the saved shipper id to the caller before finishing.
 */
package com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.beans.ShipperBean;
import com.elvaren.Base2Activity;
import com.elvaren.R;
import com.http.CallBack;
import com.http.HttpClient;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 新增（Tag=false）或编辑（Tag=true，extras id/name/phone/province/location/state）收货地址。
 */
public class Activity_me_shouhuodizhi_zengjia extends Base2Activity {
    private EditText etName, etPhone, etLocation;
    private TextView tvArea;
    private CheckBox cbDefault;
    /**
     * Code of the deepest area level picked in this session; it stays null until a pick is made.
     */
    private String saSerial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_shouhuodizhi_zengjia);
        // This one flag decides the title, the prefill, the endpoint and whether shipperId is
        // sent.
        final boolean edit = getIntent().getBooleanExtra("Tag", false);
        setTitle(edit ? "编辑收货地址" : "新增收货地址");
        etName = (EditText) findViewById(R.id.et_shdz_name);
        etPhone = (EditText) findViewById(R.id.et_shdz_phone);
        tvArea = (TextView) findViewById(R.id.tv_shdz_area);
        etLocation = (EditText) findViewById(R.id.et_shdz_location);
        cbDefault = (CheckBox) findViewById(R.id.cb_shdz_default);
        if (edit) {
            Intent in = getIntent();
            etName.setText(in.getStringExtra("name"));
            etPhone.setText(in.getStringExtra("phone"));
            tvArea.setText(in.getStringExtra("province"));
            etLocation.setText(in.getStringExtra("location"));
            // "S" marks the default address; save sends "S" when the box is checked and "A" when
            // it isn't.
            cbDefault.setChecked("S".equals(in.getStringExtra("state")));
        }
        initAreaData();
        tvArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every pick restarts at the province level with an empty prefix, so the area text
                // is rebuilt from scratch.
                pickArea(0, null, "");
            }
        });
        findViewById(R.id.btn_shdz_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save(edit);
            }
        });
    }

    /** 依次选省、市、区（level 0/1/2），code 是上一级的编码 */
    private void pickArea(final int level, String code, final String prefix) {
        // names and codes are parallel lists, so the index the dialog reports picks the matching
        // code.
        final List<String> names = new ArrayList<>();
        final List<String> codes = new ArrayList<>();
        if (level == 0) {
            names.addAll(province);
            codes.addAll(value_arr);
        } else {
            // Level 1 looks up cities under the province code and level 2 looks up districts under
            // the city code; each entry is a pair, name at index 0 and code at index 1.
            JSONArray arr = (level == 1 ? mCity : mDistrict).optJSONArray(code);
            for (int i = 0; arr != null && i < arr.length(); i++) {
                names.add(arr.optJSONArray(i).optString(0));
                codes.add(arr.optJSONArray(i).optString(1));
            }
        }
        // If a region has no entries below it, the chain stops here, and the area text and
        // saSerial keep the last level picked.
        if (names.isEmpty()) {
            return;
        }
        new MaterialDialog.Builder(this)
                .title(level == 0 ? "选择省" : level == 1 ? "选择市" : "选择区")
                .items(names)
                .itemsCallback(new MaterialDialog.ListCallback() {
                    @Override
                    public void onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                        // After picking province P and then city C, the text reads "P C", and "P C
                        // " is passed down as the prefix for the district.
                        String line = prefix + text;
                        tvArea.setText(line);
                        saSerial = codes.get(which);
                        // Picking a district (level 2) ends the chain.
                        if (level < 2) {
                            pickArea(level + 1, saSerial, line + " ");
                        }
                    }
                })
                .positiveText(android.R.string.cancel)
                .show();
    }

    private void save(boolean edit) {
        String name = etName.getText().toString().trim();
        String phone = etPhone.getText().toString().trim();
        String area = tvArea.getText().toString().trim();
        String location = etLocation.getText().toString().trim();
        if (name.isEmpty()) {
            showToast("请输入收货人姓名");
        } else if (phone.length() != 11) {
            showToast("请输入正确的手机号码");
        } else if (area.isEmpty()) {
            showToast("请选择所在地区");
        } else if (location.isEmpty()) {
            showToast("请输入详细地址");
        } else {
            HashMap<String, String> map = new HashMap<>();
            if (edit) {
                map.put("shipperId", getIntent().getStringExtra("id"));
            }
            map.put("shipperName", name);
            map.put("shipperPhone", phone);
            map.put("saLine", area);
            // saSerial is sent only when an area was picked in this session; in edit mode, an
            // untouched area sends only its text in saLine.
            if (saSerial != null) {
                map.put("saSerial", saSerial);
            }
            map.put("shipperLocation", location);
            map.put("sState", cbDefault.isChecked() ? "S" : "A");
            showLoadingDialog();
            HttpClient.post(this, "https://api.app.example/shipper/" + (edit ? "update" : "create"), map, new CallBack<ShipperBean>() {
                @Override
                public void onSuccess(ShipperBean result) {
                    hideLoadingDialog();
                    showToast("保存成功");
                    // The caller receives the id the server returned for the saved address.
                    setResult(RESULT_OK, new Intent().putExtra("id", result.getShipperId()));
                    finish();
                }

                @Override
                public void onFailure(int errorType, String message) {
                    super.onFailure(errorType, message);
                    // The loading dialog is hidden on both the success path and the failure path.
                    hideLoadingDialog();
                }
            });
        }
    }
}
