/*
 * Checks for an app update in its constructor. If a newer version exists, it offers the download
 * in a dialog. Choosing update starts the download, which streams the APK on a background thread
 * to app-specific external storage. Progress and the result are posted back to the main thread
 * through a Handler. On success, install hands the file to the system installer. When the
 * installed version is below the lowest supported one, the dialog cannot be dismissed and offers
 * no "later" option.
 */
package com.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.widget.Toast;

import com.elvaren.MyApp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Request;
import okhttp3.Response;

/**
 * 版本更新：服务端版本高于本机时弹框，本机低于最低兼容版本则必须更新；
 * 下载安装包（进度框）后调起安装。7.0 起经 FileProvider（authority 为 包名.fileprovider）。
 */
public class UpdateManager {
	private final Context context;
	/**
	 * Bound to the main looper so that dialog and toast updates posted from the download thread
	 * run on the UI thread.
	 */
	private final Handler handler = new Handler(Looper.getMainLooper());
	/**
	 * Created when the download starts, and read afterwards by the posted progress and finish
	 * tasks.
	 */
	private ProgressDialog progress;

	public UpdateManager(Activity activity, Context context, int versionCode, String url, String info, int lowestVersionCode, int type) {
		// Prefers the activity, because a dialog needs a window context. The given context is used
		// only when activity is null.
		this(activity != null ? activity : context, versionCode, url, info, lowestVersionCode, type);
	}

	/** type：调用方均传1（检查后提示） */
	public UpdateManager(Context context, int versionCode, final String url, String info, int lowestVersionCode, int type) {
		this.context = context;
		int current = Utils.getVersionCode();
		// Returns without showing anything when the server's version is not newer. In that case
		// context is the only field set.
		if (versionCode <= current) {
			return;
		}
		// For example, with an installed version of 5 and a lowest version of 6, the update is
		// forced: the dialog cannot be cancelled and has no "later" button.
		boolean force = current < lowestVersionCode;
		AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle("发现新版本").setMessage(info)
				.setCancelable(!force)
				.setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						download(url);
					}
				});
		if (!force) {
			builder.setNegativeButton("以后再说", null);
		}
		builder.show();
	}

	private void download(final String url) {
		// The progress dialog cannot be cancelled, so it stays up until the download finishes or
		// fails.
		progress = new ProgressDialog(context);
		progress.setTitle("正在下载");
		progress.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		progress.setCancelable(false);
		progress.show();
		// A fixed file name, so each download overwrites the previous APK.
		final File apk = new File(context.getExternalFilesDir(null), "update.apk");
		new Thread(new Runnable() {
			@Override
			public void run() {
				boolean ok = false;
				// try-with-resources closes the HTTP response even when an exception occurs while
				// copying.
				try (Response response = MyApp.getClient().newCall(new Request.Builder().url(url).build()).execute()) {
					if (response.isSuccessful()) {
						// contentLength is -1 when the server does not send a length, and the
						// percentage then stays at 0.
						long total = response.body().contentLength(), done = 0;
						try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(apk)) {
							byte[] buf = new byte[8192];
							// read returns -1 at the end of the stream, which ends the loop.
							for (int n; (n = in.read(buf)) > 0; ) {
								out.write(buf, 0, n);
								done += n;
								// For example, 4,096 of 8,192 bytes gives 50. The multiplication
								// is done in long arithmetic, so large files do not overflow.
								final int percent = total > 0 ? (int) (done * 100 / total) : 0;
								// One update is posted per buffer read, because ProgressDialog
								// must only be touched on the main thread.
								handler.post(new Runnable() {
									@Override
									public void run() {
										progress.setProgress(percent);
									}
								});
							}
						}
						// Set only after the whole body has been copied and the streams closed, so
						// a partial file is never installed.
						ok = true;
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				final boolean success = ok;
				// The dialog is always dismissed. Then either the installer starts or a failure
				// toast appears.
				handler.post(new Runnable() {
					@Override
					public void run() {
						progress.dismiss();
						if (success) {
							install(apk);
						} else {
							Toast.makeText(context, "下载失败", Toast.LENGTH_SHORT).show();
						}
					}
				});
			}
		}).start();
	}

	private void install(File apk) {
		Intent intent = new Intent(Intent.ACTION_VIEW).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		Uri uri;
		if (Build.VERSION.SDK_INT >= 24) {
			// From API 24 a content URI is required, and its authority must match a FileProvider
			// declared with this name. The read grant lets the installer open it.
			uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apk);
			intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		} else {
			uri = Uri.fromFile(apk);
		}
		context.startActivity(intent.setDataAndType(uri, "application/vnd.android.package-archive"));
	}
}
