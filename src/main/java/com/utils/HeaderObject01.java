package com.utils;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.media.ExifInterface;

import com.beans.AccountInfosBean;
import com.elvaren.MyApp;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;

/** HeaderObject 的新版：URL 沿用，另加图片地址与头像处理 */
public class HeaderObject01 extends HeaderObject {
	public static String URL_tp = "http://img.appserver.example/";

	/** 供应商信息存入 supplierinfo，非供应商则清空 */
	public static void SaveUserInfo(AccountInfosBean.SupplierInfoBean info, SharedPreferences sp) {
		SharedPreferences.Editor editor = sp.edit().clear();
		if (info != null) {
			editor.putString("sId", info.getsId())
					.putString("sManId", info.getsManId())
					.putString("companyId", info.getCompanyId())
					.putString("supplierName", info.getSupplierName())
					.putString("supplierInfo", info.getSupplierInfo())
					.putString("supplierPicture", info.getSupplierPicture())
					.putString("supplierLocation", info.getSupplierLocation())
					.putString("supplierContact", info.getSupplierContact())
					.putString("supplierQQ", info.getSupplierQQ())
					.putString("authState", info.getAuthState());
		}
		editor.commit();
	}

	/** 照片的旋转角度 */
	public static int readPictureDegree(String path) {
		try {
			switch (new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
				case ExifInterface.ORIENTATION_ROTATE_90: return 90;
				case ExifInterface.ORIENTATION_ROTATE_180: return 180;
				case ExifInterface.ORIENTATION_ROTATE_270: return 270;
				default: return 0;
			}
		} catch (IOException e) {
			return 0;
		}
	}

	/** 下载网络图片（图片名则拼上 URL_tp），失败为 null；在子线程取，调用方可在主线程用 */
	public static Bitmap returnBitmap(String url) {
		if (url == null || url.isEmpty()) {
			return null;
		}
		final String u = url.startsWith("http") ? url : URL_tp + url;
		final Bitmap[] result = new Bitmap[1];
		Thread t = new Thread(new Runnable() {
			@Override
			public void run() {
				try (Response response = MyApp.getClient().newCall(new Request.Builder().url(u).build()).execute()) {
					if (response.isSuccessful()) {
						result[0] = BitmapFactory.decodeStream(response.body().byteStream());
					}
				} catch (IOException | IllegalArgumentException e) {
					e.printStackTrace();
				}
			}
		});
		t.start();
		try {
			t.join();
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
		return result[0];
	}

	/** 取中间正方形裁成圆形 */
	public static Bitmap toRoundBitmap(Bitmap bitmap) {
		if (bitmap == null) {
			return null;
		}
		int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
		Bitmap out = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
		Matrix m = new Matrix();
		m.setTranslate(-(bitmap.getWidth() - size) / 2f, -(bitmap.getHeight() - size) / 2f);
		shader.setLocalMatrix(m);
		paint.setShader(shader);
		new Canvas(out).drawCircle(size / 2f, size / 2f, size / 2f, paint);
		return out;
	}
}
