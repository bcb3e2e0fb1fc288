/*
 * Shows the user agreement in the web page screen, with the title extra set before the parent
 * onCreate runs.
 */
package com.activity;

import android.os.Bundle;

import com.elvaren.H5Activity;

//用户协议（service/loadAppLicense）
public class ProtocolActivity extends H5Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getIntent().putExtra("title", "用户协议");
        super.onCreate(savedInstanceState);
    }
}
