/*
 * Collects a name, ID-card number, bank-card number and chosen bank, and posts them with the
 * stored login and password for real-name verification. data() builds a fixed list of Bean_bank
 * entries from four parallel arrays and preselects the first. Tapping the bank row opens a bottom
 * dialog of that list, and picking an item updates BankName and its label. Confirming sends an
 * xUtils POST whose reply, after any leading BOM is removed, is parsed as JSON. A status of "2022"
 * opens Web_touzi_detail with the returned HTML, and any other status shows the server message.
 */
package com.taltarex;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.adapter.Adapter_bank;
import com.bean.Bean_bank;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.elvaren.BaseActivity;
import com.elvaren.R;
import com.utils.HeaderObject;
import com.webview001.Web_touzi_detail;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**用户实名认证**/
public class Activity_shimingrenzheng extends BaseActivity implements View.OnClickListener{
	private Context context=this;
	private RelativeLayout relate_xuanzeyh;//选择银行
	private ImageButton imagebutton_smrz_back;
	//选择银行dialog所需要的属性
	private Adapter_bank adapter_bank;
	/**
	 * Built once in data() and handed to the adapter of every dialog, so list positions in
	 * onItemClick index straight into it.
	 */
	private ArrayList<Bean_bank> data;
	private EditText edittext_smrz_name,edittext_smrz_sfz,edittext_smrz_yhkh;//姓名、身份证、银行卡号
	private Button button_smrz_true;//确定
	private TextView textview_smrz_bank;//所选择银行的名字
	/**网络请求**/
	private HttpUtils httpUtils_smrz;//实名认证
	/**
	 * Starts as the first bank, so a request sent without ever opening the dialog still carries a
	 * bank name.
	 */
	private String BankName;//银行卡名字
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_setting_shimingrenzheng);
		initview();
		data();
	}

	private void initview() {
		imagebutton_smrz_back=(ImageButton) findViewById(R.id.imagebutton_smrz_back);
		relate_xuanzeyh=(RelativeLayout) findViewById(R.id.relate_xuanzeyh);
		textview_smrz_bank=(TextView) findViewById(R.id.textview_smrz_bank);
		button_smrz_true=(Button) findViewById(R.id.button_smrz_true);
		edittext_smrz_name=(EditText) findViewById(R.id.edittext_smrz_name);
		edittext_smrz_sfz=(EditText) findViewById(R.id.edittext_smrz_sfz);
		edittext_smrz_yhkh=(EditText) findViewById(R.id.edittext_smrz_yhkh);
	}

	private void data() {
		imagebutton_smrz_back.setOnClickListener(this);
		relate_xuanzeyh.setOnClickListener(this);
		button_smrz_true.setOnClickListener(this);
		//初始化银行信息
		final String[] bank=new String[]{"农业银行","浦发银行","交通银行","工商银行","邮储银行","广发银行","民生银行","平安银行","招商银行","中国银行","建设银行","光大银行","兴业银行","中兴银行","华夏银行"};
		// danbi, danri and page are read with the same index i as bank, so each must be at least
		// as long and in the same order; a shorter array throws ArrayIndexOutOfBoundsException and
		// a reordered one pairs a bank with the wrong limits or icon.
		final String[] danbi=new String[]{"单笔限额2万/","单笔限额5万/","单笔限额5万/","单笔限额5万/","单笔限额0.5万/","单笔限额5万/","单笔限额5万/","单笔限额5万/","单笔限额5万/","单笔限额5万/","单笔限额5万/","单笔限额5万/","单笔限额5万/","单笔限额5万/","单笔限额5万/"};
		final String[] danri=new String[]{"单日限额5万元","单日限额5万元","单日限额5万元","单日限额5万元","单日限额5万元","单日限额5万元","单日限额5万元","单日限额5万元","单日限额5万元","单日限额5万元","单日限额5万元","单日限额5万元","单日限额5万元","单日限额5万元","单日限额5万元"};
		final int[] page=new int[]{R.drawable.nyyh_bank,R.drawable.pdfz_bank,R.drawable.jtyh_bank,R.drawable.gsyh_bank,R.drawable.yzcx_bank,R.drawable.gfyh_bank,R.drawable.msyh_bank,R.drawable.pingan_bank,R.drawable.zsyh_bank,R.drawable.zgyh_bank,R.drawable.jsyh_bank,R.drawable.gdyn_bank,R.drawable.xyyh_bank,R.drawable.zxyh_bank,R.drawable.hxyh_bank};
		data=new ArrayList<Bean_bank>();
		for (int i = 0; i < bank.length; i++) {
			Bean_bank bean=new Bean_bank();
			bean.setBank(bank[i]);
			bean.setDanbi(danbi[i]);	
			bean.setDanri(danri[i]);	
			bean.setPage(page[i]);	
			data.add(bean);///银行卡有关信息
		}
		// Label and BankName come from the same entry, keeping what is shown equal to what is
		// sent.
		textview_smrz_bank.setText(bank[0]);//设置已选择状态下的银行名称
		BankName=bank[0];
	}
	@Override
	public void onClick(View button) {
		switch (button.getId()) {
		case R.id.imagebutton_smrz_back:
			finish();
			break;
		case R.id.relate_xuanzeyh:
			//创建dialog对象
			final AlertDialog dialog001= new AlertDialog.Builder(context).create();
			 // 获取Dialog布局
	        View view = LayoutInflater.from(context).inflate(R.layout.dialog_bank00001, null);
	        // 设置Dialog布局
	        dialog001.setView(view);
	        // 显示Dialog
	        dialog001.show();
	        Window window=dialog001.getWindow();
			// The content is set on the window after show(), and the views below are looked up
			// through window.findViewById, so they belong to this content.
			window.setContentView(R.layout.dialog_bank00001);
			dialog001.setCanceledOnTouchOutside(true);
			// 为获取屏幕宽、高
			WindowManager.LayoutParams params = window.getAttributes();
			window.setGravity(Gravity.BOTTOM);//此处可以设置dialog显示的位置
			WindowManager m = getWindowManager();
			Display d = m.getDefaultDisplay(); 
			// Height is 40% of the screen and width the full screen; a 1920x1080 display gives 768
			// by 1080 pixels.
			params.height = (int) (d.getHeight()*0.4); 
			params.width = (int) (d.getWidth()*1.0); 
			window.setWindowAnimations(R.style.main_menu_animstyle); //将自定义的style设置到dialog中
			// Gravity, size and animation take effect once these attributes are written back to
			// the showing window.
			window.setAttributes(params);
			///加载dialog上的listiview
			ListView listview_dialog_bank=(ListView) window.findViewById(R.id.listview_dialog_bank001);
			//加载确定，取消按钮
			Button button_bank_quxiao01=(Button) window.findViewById(R.id.button_bank_quxiao01);
			Button button_bank_true01=(Button) window.findViewById(R.id.button_bank_true01);
			//设置适配器，并且添加点击效果
			adapter_bank=new Adapter_bank(context, data);
			listview_dialog_bank.setAdapter(adapter_bank);
			button_bank_quxiao01.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dialog001.dismiss();
				}
			});
			button_bank_true01.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The confirm button only closes the dialog, because an item click has already
					// stored the choice.
					dialog001.dismiss();
				}
			});
			listview_dialog_bank.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View itemView,
						int position, long id) {
					itemView.setBackgroundColor(Color.GRAY);//设置被选中项的颜色
					//存储用户选择了该项
					Bean_bank bean=data.get(position);
					// The choice is committed at once: BankName and the label change, then the
					// dialog closes.
					BankName=bean.getBank();
					textview_smrz_bank.setText(bean.getBank());
					dialog001.dismiss();
				}
			});
			
			dialog001.show();
			
			break;
		case R.id.button_smrz_true:
			//实名认证的网络请求
			httpUtils_smrz();
			break;
		default:
			break;
		}
	}

	/**实名认证网络请求**/
	public void httpUtils_smrz(){
		httpUtils_smrz=new HttpUtils();
		// The endpoint is HeaderObject.URL followed by a query that selects the verification
		// action.
		String URL=HeaderObject.URL+"index.php?g=Api&m=Client&a=verfiy";
		RequestParams params01=new RequestParams();
		SharedPreferences mySharedPreferences = context.getSharedPreferences("userinfo",Context.MODE_PRIVATE);
		//获取用户的登陆信息
		String pwd=mySharedPreferences.getString("pwd", "");
		String login=mySharedPreferences.getString("login", "");
		//p0.地址参数 2.用户信息（账号，密码） 3.用户的详细信息（用户名，身份证，银行卡号，银行卡类型）
		params01.addBodyParameter("tel", login);
		params01.addBodyParameter("pwd", pwd);
		params01.addBodyParameter("name", edittext_smrz_name.getText().toString());
		params01.addBodyParameter("idCardNo", edittext_smrz_sfz.getText().toString());
		params01.addBodyParameter("bCardNo", edittext_smrz_yhkh.getText().toString());
		params01.addBodyParameter("bCardName", BankName);
		//p01.访问网络
		httpUtils_smrz.send(HttpRequest.HttpMethod.POST, URL, params01,new RequestCallBack<String>() {
			
			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				Log.e("用户认证资料填写成功！-------", responseInfo.result);
				// A leading BOM character would make new JSONObject throw, so it is removed first.
				String result=JSONTokener(responseInfo.result);
				try {
					JSONObject object=new JSONObject(result);
					// getString throws JSONException when a key is absent, which lands in the
					// generic failure toast below.
					String status=object.getString("status");
					String message=object.getString("message");
					// Only this status opens the web page; it also needs result.html_text, and if
					// that is missing the catch below runs.
					if (status.equals("2022")) {
						/**获取返回的html内容，并且跳转到网页去进行支付**/
						JSONObject object2=object.getJSONObject("result");
						String content=object2.getString("html_text");
						Log.e("content====", content);
						Intent intent_zhifu=new Intent();
						// The returned HTML and the page title travel to Web_touzi_detail as the
						// "texthtml" and "title" extras.
						intent_zhifu.putExtra("texthtml", content);
						intent_zhifu.setClass(context, Web_touzi_detail.class);
						intent_zhifu.putExtra("title", "认证支付");
						startActivity(intent_zhifu);
					}else {
						Toast.makeText(context, message, Toast.LENGTH_LONG).show();
					}
				} catch (JSONException e) {
					e.printStackTrace();
					// Any parse failure, including a body that is not JSON, shows the same retry
					// message.
					Toast.makeText(context, "实名认证失败，请稍后重试", Toast.LENGTH_LONG).show();
				}
			}
			
			@Override
			public void onFailure(HttpException error, String msg) {
				Log.e("用户认证资料填写失败鸟-------", msg);
				// Transport failures log the library message and show a generic network toast.
				Toast.makeText(context, "网络请求失败，请检查网络后重试", Toast.LENGTH_LONG).show();
			}
		});
	
	}

	/**
	 * 去掉返回内容开头的BOM
	 * @param in
	 * @return
	 */
	public static String JSONTokener(String in) {
		// consume an optional byte order mark (BOM) if it exists
		if (in != null && in.startsWith("\ufeff")) {
			in = in.substring(1);
		}
		return in;
	}
}
