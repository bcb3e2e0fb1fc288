/*
 * Shows the signed-in user's profile picture, name and phone, all read from the "userinfo"
 * SharedPreferences. onCreate binds the views and click listeners once, and onStart reloads the
 * values each time the screen becomes visible. With no local "imagePath", the picture named by
 * "aInfoPicture" is fetched and rounded on a worker thread, then posted back with runOnUiThread.
 * Otherwise the local file is decoded, rotated by its recorded degree when that is positive, saved
 * as a JPEG and rounded.
 */
package com.taltarex;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.elvaren.BaseActivity;
import com.elvaren.R;
import com.utils.HeaderObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class Activity_setting_mymessage extends BaseActivity implements View.OnClickListener{
	private Context context=this;
	private ImageButton imagebutton_wdzl_back,imagebutton_wdzl_xgzl;
	public ImageView myinfo_circleimageview;
	public TextView myinfo_NameTextView,myinfo_phoneTextView;//姓名，手机号，
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_wodezhiliao);
		initview();
		data();
	}
	private void initview() {
		imagebutton_wdzl_back=(ImageButton) findViewById(R.id.imagebutton_wdzl_back);
		imagebutton_wdzl_xgzl=(ImageButton) findViewById(R.id.imagebutton_wdzl_xgzl);
		myinfo_circleimageview=(ImageView) findViewById(R.id.myinfo_circleimageview);
		myinfo_NameTextView=(TextView) findViewById(R.id.myinfo_NameTextView);
		myinfo_phoneTextView=(TextView) findViewById(R.id.myinfo_phoneTextView);
	}
	private void data() {
		imagebutton_wdzl_back.setOnClickListener(this);
		imagebutton_wdzl_xgzl.setOnClickListener(this);
	}
	
	/**
	 * Reading preferences here rather than in onCreate means values saved by another screen appear
	 * when the user returns.
	 */
	@Override
	protected void onStart() {
		super.onStart();
		SharedPreferences mySharedPreferences = context.getSharedPreferences("userinfo",Context.MODE_PRIVATE);
		String Photo_filePath=mySharedPreferences.getString("imagePath", "");
		if(Photo_filePath==null||Photo_filePath.equals("")){
			//获取头像、名字、手机号
			final String aInfoPicture=mySharedPreferences.getString("aInfoPicture", "");
			// 头像在子线程下载，下完再回主线程显示
			new Thread(new Runnable() {
				@Override
				public void run() {
					// The download runs off the main thread, and the ImageView may only be touched
					// on the UI thread, hence the nested runOnUiThread.
					Bitmap bitmap =HeaderObject.returnBitmap(aInfoPicture);
					final Bitmap roudBitmap=HeaderObject.toRoundBitmap(bitmap); 
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							myinfo_circleimageview.setImageBitmap(roudBitmap);
						}
					});
				}
			}).start();
		}else {
			Log.e("Photo_filePath======", Photo_filePath);
			setImageView(Photo_filePath);
			
		}
		// Name and phone are set straight away and do not wait for the avatar thread.
		myinfo_NameTextView.setText(mySharedPreferences.getString("aInfoName", ""));
		myinfo_phoneTextView.setText(mySharedPreferences.getString("aInfoPhone", ""));
		
		
	}
	/**
	 * 为imageview设置图片，并且读取图片的旋转角度进行处理
	 * @param realPath
	 */
	private void setImageView(String realPath) {
		Bitmap bmp = BitmapFactory.decodeFile(realPath);
		int degree = HeaderObject.readPictureDegree(realPath);
		// A degree of 0 or less uses the decoded bitmap as is; a positive value such as 90 rotates
		// it first.
		if (degree<=0) {
			//获取圆形图片
			Bitmap roudBitmap=HeaderObject.toRoundBitmap(bmp); 
			myinfo_circleimageview.setImageBitmap(roudBitmap);//显示原图 或者显示圆角头像
		} else {
			Matrix matrix = new Matrix();
			matrix.postRotate(degree);
			// Copies the whole bitmap through the rotation matrix with filtering, so a 400x300
			// image rotated 90 degrees becomes 300x400.
			Bitmap bm = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(),
					bmp.getHeight(), matrix, true);
			// saveBitmap runs inside this log call, so deleting the log line also stops the
			// rotated copy being written.
			Log.e("图片更改后的路径----------", saveBitmap(bm).getPath());
			Bitmap roudBitmap=HeaderObject.toRoundBitmap(bm); 
			myinfo_circleimageview.setImageBitmap(roudBitmap);
		}
	}
	/**
	 * Writes to one fixed path at JPEG quality 50, overwriting any earlier file; an IOException is
	 * only printed and the File is still returned.
	 */
	private File saveBitmap(Bitmap bmp) {
		File f = new File("/sdcard/myFolder");
		if (!f.exists()) {
			f.mkdir();
		}
		String tempPath = "/sdcard/bee_head.jpg";
		tempPath = tempPath.trim();
		File myCaptureFile = new File(tempPath);
		try {
			myCaptureFile.createNewFile();
			FileOutputStream fos = new FileOutputStream(myCaptureFile);
			try {
				bmp.compress(Bitmap.CompressFormat.JPEG, 50, fos);
				fos.flush();
			} finally {
				// Closing in finally releases the stream even when compress or flush throws.
				fos.close();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return myCaptureFile;
	}
	@Override
	public void onClick(View button) {
		// Only the back button is handled; a click on imagebutton_wdzl_xgzl reaches default and
		// does nothing.
		switch (button.getId()) {
		case R.id.imagebutton_wdzl_back:
			finish();
			break;
		default:
			break;
		}
	}
}
