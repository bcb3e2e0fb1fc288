// Stand-in for RxPermissions 0.9 (not served by a registry): emits each permission's current grant state (no system dialog here).
package com.tbruyelle.rxpermissions;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class RxPermissions {
    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    public Observable<Permission> requestEach(String... permissions) {
        List<Permission> list = new ArrayList<>();
        for (String p : permissions) {
            list.add(new Permission(p, ContextCompat.checkSelfPermission(activity, p) == PackageManager.PERMISSION_GRANTED));
        }
        return Observable.from(list);
    }
}
