/*
 * Static helpers with no shared mutable state beyond the two public base-address fields.
 * getUserInfo copies the account fields of a server JSON reply into SharedPreferences, and
 * SaveUserInfo replaces the stored supplier fields. isNetworkAvailable and getMD5 are independent
 * checks and hashing. returnBitmap downloads an image over OkHttp and resolves bare names against
 * URL_tp. Its result can go straight to toRoundBitmap, which accepts the null that a failed
 * download returns. readPictureDegree reports the EXIF rotation of a local photo.
 */
package com.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.media.ExifInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.beans.AccountInfosBean;
import com.elvaren.MyApp;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Request;
import okhttp3.Response;

public class HeaderObject {
	public static String URL = "http://m.appserver.example/";
	
	/**
	 * Expects the fields under a "result" object, and every key read below must be present with a
	 * usable type.
	 */
	public static void getUserInfo(String json, SharedPreferences mySharedPreferences){
		try {
			JSONObject jsonObject = new JSONObject(json);
			JSONObject jsonObject2 = jsonObject.getJSONObject("result");
			String syslv = jsonObject2.getString("syslv");
			// Amounts are read as double and narrowed to float, which keeps about seven
			// significant digits, so 12345678.9 is stored as 12345679.
			float twfu = (float) jsonObject2.getDouble("twfu");
			Log.e("twfu======", twfu+"");
			String stel = jsonObject2.getString("stel");
			String rmjl = jsonObject2.getString("rmjl");
			String umsg = jsonObject2.getString("umsg");
			int showyzcode = jsonObject2.getInt("showyzcode");
			int islogin = jsonObject2.getInt("islogin");
			String uhead = jsonObject2.getString("uhead");
			String ticket = jsonObject2.getString("ticket");
			String aname = jsonObject2.getString("aname");
			String id_no = jsonObject2.getString("id_no");
			int ulevel = jsonObject2.getInt("ulevel");
			int sysmember = jsonObject2.getInt("sysmember");
			float smoney = (float) jsonObject2.getDouble("smoney");
			float ugmoney = (float) jsonObject2.getDouble("ugmoney");
			float imoney = (float) jsonObject2.getDouble("imoney");
			Log.e("imoney======", imoney+"");
			float tmoney = (float) jsonObject2.getDouble("tmoney");
			float ujmoney = (float) jsonObject2.getDouble("ujmoney");
			float ucmoney = (float) jsonObject2.getDouble("ucmoney");
			int bcard = jsonObject2.getInt("bcard");
			String uuid = jsonObject2.getString("uuid");
			String login = jsonObject2.getString("login");
			int jifen = jsonObject2.getInt("jifen");
			int n1 = jsonObject2.getInt("n1");
			int n2 = jsonObject2.getInt("n2");
			int n3 = jsonObject2.getInt("n3");
			int n4 = jsonObject2.getInt("n4");
			int b1 = jsonObject2.getInt("b1");
			int b2 = jsonObject2.getInt("b2");
			int b3 = jsonObject2.getInt("b3");
			int b4 = jsonObject2.getInt("b4");
			int j1 = jsonObject2.getInt("j1");
			int j2 = jsonObject2.getInt("j2");
			int j3 = jsonObject2.getInt("j3");
			int j4 = jsonObject2.getInt("j4");
			String pwd = jsonObject2.getString("pwd");
			String sstel = jsonObject2.getString("sstel");
			int isshow = jsonObject2.getInt("isshow");
			
			// The editor is opened only after every read above has succeeded, so a JSONException
			// from any missing or mistyped key leaves the preferences untouched.
			SharedPreferences.Editor editor = mySharedPreferences.edit();
			editor.putString("syslv",syslv);
			editor.putFloat("twfu",twfu);
			editor.putString("stel",stel);
			editor.putString("rmjl",rmjl);
			editor.putString("umsg",umsg);
			editor.putInt("islogin",islogin);
			editor.putString("uhead",uhead);
			editor.putString("ticket",ticket);
			editor.putInt("sysmember",sysmember);
			editor.putFloat("smoney",smoney);
			editor.putFloat("ugmoney",ugmoney);
			editor.putFloat("imoney",imoney);
			editor.putFloat("tmoney",tmoney);
			editor.putFloat("ujmoney",ujmoney);
			editor.putFloat("ucmoney",ucmoney);
			editor.putInt("bcard",bcard);
			editor.putString("login",login); 
			editor.putString("uuid",uuid); 
			editor.putInt("jifen",jifen); 
			editor.putString("sstel", sstel); 
			editor.putInt("isshow", isshow); 
			editor.putString("pwd", pwd); 
			editor.putInt("showyzcode",showyzcode); 
			
			editor.putString("aname", aname);
			editor.putString("id_no",id_no);
			editor.putInt("ulevel",ulevel); 
			editor.putInt("n1", n1); 
			editor.putInt("n2",n2);
			editor.putInt("n3", n3); 
			editor.putInt("n4",n4);
			editor.putInt("b1",b1); 
			editor.putInt("b2",b2); 
			editor.putInt("b3",b3);
			editor.putInt("b4",b4);
			editor.putInt("j1",j1); 
			editor.putInt("j2",j2); 
			editor.putInt("j3",j3);
			editor.putInt("j4",j4);
			
			// isLoad is set only after a full parse, so it shows that a complete set of these
			// fields was stored.
			editor.putBoolean("isLoad", true);
			editor.commit();
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	static public boolean isNetworkAvailable(Context context) {
		boolean result = false;
		
	    ConnectivityManager connectivity =(ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
	
	    if (connectivity != null) {
	    	NetworkInfo info = connectivity.getActiveNetworkInfo();
	    	
	        // Returns true only if the service exists, there is an active network, isConnected is
	        // true and the state is CONNECTED. Any null along the way gives false.
	        if (info != null && info.isConnected()) {
	            if (info.getState() == NetworkInfo.State.CONNECTED)
	            	result = true;
	        }
	    }
	    
	    return result;
	}
	public static String getMD5(String info) {
		String result="";
		try {
		MessageDigest md5 = MessageDigest.getInstance("MD5");
		md5.update(info.getBytes("UTF-8"));
		byte[] encryption = md5.digest();
		StringBuffer strBuf = new StringBuffer();
		for (int i = 0; i < encryption.length; i++) {
		// Pads each byte to two lowercase hex digits. For 0x0a, toHexString gives "a", which
		// becomes "0a". The mask turns byte -1 into 255, giving "ff". The result is 32 characters
		// long.
		if (Integer.toHexString(0xff & encryption[i]).length() == 1) {
			strBuf.append("0").append(Integer.toHexString(0xff & encryption[i]));
		} else {
			strBuf.append(Integer.toHexString(0xff & encryption[i]));
		}}
			result=strBuf.toString();
		} catch (NoSuchAlgorithmException e) {
		} catch (UnsupportedEncodingException e) {}
		// On either caught exception the initial empty result is returned. A null info instead
		// throws NullPointerException from getBytes.
		return result;
 	}

	public static String URL_tp = "http://img.appserver.example/";

	/** 供应商信息存入 supplierinfo，非供应商则清空 */
	public static void SaveUserInfo(AccountInfosBean.SupplierInfoBean info, SharedPreferences sp) {
		// Android applies clear() before the puts in the same commit, so every existing key in
		// this file is removed and only the new supplier fields remain. With null info the file
		// ends up empty, and a null getter value acts as a removal for its key.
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
			// Mirrored and transposed orientations, and a missing tag, all fall to the default and
			// report 0.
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

	/** 下载网络图片（图片名则拼上 URL_tp），失败为 null；下完才返回，须在子线程调用 */
	public static Bitmap returnBitmap(String url) {
		if (url == null || url.isEmpty()) {
			return null;
		}
		// Anything that starts with "http", https included, is used as is. For example,
		// avatar/1.jpg becomes URL_tp followed by avatar/1.jpg.
		final String u = url.startsWith("http") ? url : URL_tp + url;
		// execute() blocks until the reply arrives, and try-with-resources closes the response and
		// its body after decoding. IllegalArgumentException comes from Request.Builder.url when
		// the resolved string is not a valid URL.
		try (Response response = MyApp.getClient().newCall(new Request.Builder().url(u).build()).execute()) {
			if (response.isSuccessful()) {
				// decodeStream returns null when the bytes cannot be decoded as an image, so
				// callers get null in that case too.
				return BitmapFactory.decodeStream(response.body().byteStream());
			}
		} catch (IOException | IllegalArgumentException e) {
			e.printStackTrace();
		}
		return null;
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
		// Shifts the shader so the centred square of the source lands at the origin. A 400x300
		// bitmap gives size 300 and an x offset of -50, so source columns 50 to 349 are drawn.
		m.setTranslate(-(bitmap.getWidth() - size) / 2f, -(bitmap.getHeight() - size) / 2f);
		shader.setLocalMatrix(m);
		paint.setShader(shader);
		// The new ARGB_8888 bitmap starts fully transparent, so the area outside the circle stays
		// transparent. The source bitmap is left unchanged and still belongs to the caller.
		new Canvas(out).drawCircle(size / 2f, size / 2f, size / 2f, paint);
		return out;
	}
}
