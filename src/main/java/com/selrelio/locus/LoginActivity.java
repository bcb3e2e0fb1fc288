/*
 * Gate screen that unlocks with a pattern drawn on LocusPassWordView and records the result in the
 * private "userinfo" preferences, where the value stored under "login" is itself used as a key.
 * onCreate wires the pattern view and the button_ssmm_wangji button. onStart runs after onCreate
 * and again whenever the screen comes back, and it chooses between showing the pattern view and
 * the tvNoSetPassword prompt. A matching pattern marks that login in the preferences and opens
 * MainActivity, while the button wipes the preferences when that login key exists and then goes to
 * Activity_login.
 */
package com.selrelio.locus;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.elvaren.Activity_login;
import com.elvaren.BaseActivity;
import com.elvaren.MainActivity;
import com.elvaren.R;

public class LoginActivity extends BaseActivity {
	private LocusPassWordView lpwv;
	private Toast toast;
	private Button button_ssmm_wangji;
	/**
	 * One Toast is kept and reused, so quick repeated messages replace the shown text instead of
	 * queuing a toast each.
	 */
	private void showToast(CharSequence message) {
		if (null == toast) {
			toast = Toast.makeText(this, message, Toast.LENGTH_SHORT);
		} else {
			toast.setText(message);
		}
		toast.show();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.login_activity);
		button_ssmm_wangji = (Button) findViewById(R.id.button_ssmm_wangji);
		button_ssmm_wangji.setOnClickListener(new View.OnClickListener() 
		{		
			@Override
			public void onClick(View v) {	
					SharedPreferences mySharedPreferences = getSharedPreferences(
							"userinfo", Activity.MODE_PRIVATE);
					SharedPreferences.Editor editor = mySharedPreferences.edit();
						// The check only passes when a key named after the saved "login" value
						// exists; with no login saved, the lookup is for the empty-string key.
						if (mySharedPreferences.contains(mySharedPreferences.getString(
								"login", ""))) {
							
							editor.putString("isShowSetGest", "");
							editor.remove(mySharedPreferences.getString(
									"login", ""));
							// At commit an editor applies clear before its other edits, so the put
							// and remove above do not survive and the file ends up empty.
							editor.clear();
							editor.commit();
						}
				    jumpToActivity(Activity_login.class);
				
			}
		});
		lpwv = (LocusPassWordView) findViewById(R.id.mLocusPassWordView);
		lpwv.setOnCompleteListener(new LocusPassWordView.OnCompleteListener() {
			@Override
			public void onComplete(String mPassword) {	
				if (lpwv.verifyPassword(mPassword)) {
					SharedPreferences mySharedPreferences = getSharedPreferences(
							"userinfo", Activity.MODE_PRIVATE);
					SharedPreferences.Editor editor = mySharedPreferences.edit();
					// The login value is stored both as the isShowSetGest string and as a boolean
					// key set to true, which is the key the button handler's contains check looks
					// for.
					editor.putString("isShowSetGest", mySharedPreferences.getString(
							"login", ""));
					editor.putBoolean(mySharedPreferences.getString(
							"login", ""), true);
					editor.commit();
					showToast("解锁成功！");
					Intent intent = new Intent(LoginActivity.this,
							MainActivity.class);
					startActivity(intent);
					// Finishing here takes the lock screen off the back stack, so pressing back
					// from MainActivity does not return to it.
					finish();
		
				} else {
					showToast("密码输入错误,请重新输入");
					// On a wrong pattern the drawing is wiped so the user can try again at once.
					lpwv.clearPassword();
				}
			}

		});
	}
	@Override
	protected void onStart() {
		super.onStart();
		View noSetPassword = findViewById(R.id.tvNoSetPassword);
		TextView toastTv = (TextView) findViewById(R.id.login_toast);
		// lpwv was looked up in onCreate, which always runs before onStart, so it is set here.
		if (lpwv.isPasswordEmpty()) {
			lpwv.setVisibility(View.GONE);
			noSetPassword.setVisibility(View.VISIBLE);
			toastTv.setText("请先绘制手势密码");
			noSetPassword.setOnClickListener(new View.OnClickListener() {	
				@Override
				public void onClick(View v) {					
				    // LoginActivity.class is passed to jumpToActivity and then this instance is
				    // finished.
				    jumpToActivity(LoginActivity.class);					
					finish();
				}
			});
		} else {
			toastTv.setText("请输入手势密码");
			lpwv.setVisibility(View.VISIBLE);
			noSetPassword.setVisibility(View.GONE);
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
	}
}
