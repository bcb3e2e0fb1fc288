/*
 * On construction, checks fine and coarse location permission for the activity and asks at runtime
 * only for those not yet granted.
 */
package com.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/** 创建时申请定位所需的运行时权限（未授予的） */
public class PermissionsUtils {
	/**
	 * The activity receives the request result in onRequestPermissionsResult, tagged with this
	 * code.
	 */
	private static final int REQUEST_CODE = 1001;

	public PermissionsUtils(Activity activity) {
		List<String> need = new ArrayList<>();
		for (String p : new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}) {
			if (ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) {
				need.add(p);
			}
		}
		// If both permissions are already granted, no request or system dialog appears.
		if (!need.isEmpty()) {
			ActivityCompat.requestPermissions(activity, need.toArray(new String[need.size()]), REQUEST_CODE);
		}
	}
}
