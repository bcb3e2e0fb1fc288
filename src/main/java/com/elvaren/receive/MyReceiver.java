/*
 * Receives JPush broadcasts and dispatches on the action: registration, connection and rich-push
 * events are only logged, custom messages become local notifications, and opened notifications
 * start a screen. Both routing paths read the extras JSON the same way: "pWay" picks a web page or
 * an in-app link, "path" picks the screen, and "pParams" holds the ids passed to it. For custom
 * messages the notification is built first, a worker thread then downloads a logo bitmap, and the
 * main-thread handler posts the notification. onReceive sets notifyId, and processCustomMessage,
 * the worker and the handler all share notifyId, notifyBuilder and bitmap.
 */
package com.elvaren.receive;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.NotificationCompat;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.allevo.Activity_sphuodong;
import com.calnovel.Activity_calnovel_zhifuxiangqing;
import com.me.Activity_dingdanxiangqing;
import com.pay.Activity_fenrun;
import com.elvaren.H5Activity;
import com.elvaren.MainActivity;
import com.elvaren.MyApp;
import com.elvaren.R;
import com.synerel.VolunteerFamilyActivity;
import com.synerel.VolunteerRealActivity;
import com.selrelio.util.SPUtils;
import com.qualator.Activity_jingfeimingxi;
import com.wellatro.Activity_wellatro_dianpushenhe2;
import com.wellatro.Activity_wellatro_dianpushenhei;
import com.wellatro.Activity_wellatro_shangpingxiangqing;
import com.torrilix.Activity_gonggaoxiangqing;
import com.torrilix.Activity_gongyi_juanzhuxiangqing;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义接收器
 */
public class MyReceiver extends BroadcastReceiver {
	private static final String TAG = "JPush";

	/**
	 * Action string for clearing a notification; nothing in this class reads it.
	 */
	private  static final String CLEAR_NOTI_ACTION = "com.sec.android.app.simrecord.CLEAR_NOTI_ACTION";
    /**
     * Written by the download thread and read by the handler, so the large icon is only set once
     * the download finishes or fails.
     */
    private Bitmap bitmap = null;
    private NotificationManager notifyManager = null;
    private NotificationCompat.Builder notifyBuilder = null;
    private Notification notification = null;
	/**
	 * Reset at the start of every broadcast. It is the request code of each PendingIntent, the id
	 * given to notify, and the id passed to clearNotificationById.
	 */
	private int notifyId;
	/**
	 * Image address that the worker thread downloads for the notification's large icon.
	 */
	private String url = "https://api.appserver.example/assets/api/images/logo.png";

    @Override
	public void onReceive(Context context, Intent intent) {
		// The cast keeps only the low 32 bits of the millisecond clock, so the id can be negative.
		// Two broadcasts at least a millisecond apart get different ids.
		notifyId = (int)System.currentTimeMillis();
		// The manager is fetched once per receiver instance and reused. processCustomMessage
		// fetches it again regardless.
		if(notifyManager == null) {
			notifyManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		}
		Bundle bundle = intent.getExtras();
		// printBundle builds a readable dump of every extra, with the JSON extra expanded key by
		// key.
		Log.d(TAG, "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));
		String registrationId = JPushInterface.getRegistrationID(context);
		Log.e(TAG,"[MyReceiver] 接收Registration Id : " + registrationId);
		Log.e(TAG,"[MyReceiver] 接收Registration Id : " + intent.getAction());
		if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
			String regId = bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID);
			Log.d(TAG, "[MyReceiver] 接收Registration Id : " + regId);
		} else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
			Log.d(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString(JPushInterface.EXTRA_MESSAGE));
			// Custom messages do not show anything themselves, so processCustomMessage builds and
			// posts a notification for them.
			processCustomMessage(context, bundle);

		} else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
			Log.d(TAG, "[MyReceiver] 接收到推送下来的通知");
			int notifactionId = bundle.getInt(JPushInterface.EXTRA_NOTIFICATION_ID);
			Log.d(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);
			Log.e(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);
		} else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
			Log.d(TAG, "[MyReceiver] 用户点击打开了通知");
			String extras = bundle.getString(JPushInterface.EXTRA_EXTRA);
			try {
				// A missing extra is parsed as an empty object. getString("pWay") then throws
				// JSONException, so the catch below opens MainActivity.
				JSONObject Data = new JSONObject(extras != null ? extras : "{}");
				Log.e(TAG, "[MyReceiver] JsonData - " + Data.toString());
				String pWay = Data.getString("pWay");
				String path = Data.getString("path");

				if (pWay.equals("web")) {
					Intent intent1 = new Intent(context,H5Activity.class);
					intent1.putExtra("url",path);
					// A receiver's context is not an activity, so starting an activity from it
					// needs FLAG_ACTIVITY_NEW_TASK. CLEAR_TOP brings back an existing instance of
					// the target with the activities above it removed.
					intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
					context.startActivity(intent1);
				} else if (pWay.equals("link")) {
					if (path.equals("certify/loadIdentityCertifyInfo")) {
						Intent localIntent = new Intent(context, Activity_wellatro_dianpushenhei.class);
						// The identity id is saved to SPUtils rather than added to the intent, so
						// the target screen has to read it from there.
						SPUtils.put(context,"identiy_id",Data.getJSONObject("pParams").getString("icId"));
						localIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
						context.startActivity(localIntent);
					} else if (path.equals("certify/loadBankCardCertifyInfo")) {
						Intent localIntent = new Intent(context, Activity_wellatro_dianpushenhe2.class);
						SPUtils.put(context,"bankCard_id",Data.getJSONObject("pParams").getString("bcId"));
						localIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
						context.startActivity(localIntent);
					} else if (path.equals("certify/loadRcCertifyInfo")) {
						Intent localIntent;
						// A "pParams.rcWay" equal to "RC--QGYT" opens the family screen and any
						// other value opens the real screen. Both receive the raw rcWay and rcId.
						if (Data.getJSONObject("pParams").getString("rcWay").equals("RC--QGYT")) {
							localIntent = new Intent(context, VolunteerFamilyActivity.class);
						} else {
							localIntent = new Intent(context, VolunteerRealActivity.class);
						}
						localIntent.putExtra("way", Data.getJSONObject("pParams").getString("rcWay"));
						localIntent.putExtra("rcid", Data.getJSONObject("pParams").getString("rcId"));
						localIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
						context.startActivity(localIntent);
					} else if (path.equals("order/info")) {
						Intent localIntent;
						// An oWay of "weal" opens the payment-detail screen with only orderId. Any
						// other oWay opens the order-detail screen with both oWay and orderId.
						if (Data.getJSONObject("pParams").getString("oWay").equals("weal")) {
							localIntent = new Intent(context, Activity_calnovel_zhifuxiangqing.class);
							localIntent.putExtra("orderId", Data.getJSONObject("pParams").getString("orderId"));
						} else {
							localIntent = new Intent(context, Activity_dingdanxiangqing.class);
							localIntent.putExtra("oWay", Data.getJSONObject("pParams").getString("oWay"));
							localIntent.putExtra("orderId", Data.getJSONObject("pParams").getString("orderId"));
						}
						localIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
						context.startActivity(localIntent);
					} else if (path.equals("good/info")) {
						Intent localIntent = new Intent(context, Activity_wellatro_shangpingxiangqing.class);
						// The goods screen always receives "product" as its "way".
						localIntent.putExtra("way", "product");
						localIntent.putExtra("goodId", Data.getJSONObject("pParams").getString("goodId"));
						localIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
						context.startActivity(localIntent);
					} else if (path.equals("weal/info")) {
						Intent localIntent = new Intent(context, Activity_gongyi_juanzhuxiangqing.class);
						localIntent.putExtra("wealId", Data.getJSONObject("pParams").getString("wealId"));
						localIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
						context.startActivity(localIntent);
					} else if (path.equals("mi/info")) {

					} else if (path.equals("promotion/pmList")) {
						Intent localIntent = new Intent(context, Activity_sphuodong.class);
						localIntent.putExtra("pLinkWay", Data.getJSONObject("pParams").getString("pLinkWay"));
						localIntent.putExtra("qPromotionId", Data.getJSONObject("pParams").getString("qPromotionId"));
						localIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
						context.startActivity(localIntent);
					} else if (path.equals("pay/list")) {
						// This "pWay" is the one inside pParams, not the top-level one. For
						// example, "asi" opens Activity_fenrun, "pays" gives way "all", "abo"
						// gives "deposit", and any other value gives "recharge".
						if (Data.getJSONObject("pParams").getString("pWay").equals("asi")) {
							Intent i = new Intent(context, Activity_fenrun.class);
							i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
							context.startActivity(i);
						} else {
							Intent j = new Intent(context, Activity_jingfeimingxi.class);
							j.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
							if (Data.getJSONObject("pParams").getString("pWay").equals("pays")) {
								j.putExtra("way", "all");
							}else if(Data.getJSONObject("pParams").getString("pWay").equals("abo")){
								j.putExtra("way","deposit");
							}else {
								j.putExtra("way", "recharge");
							}
							context.startActivity(j);
						}
					} else if(path.equals("order/info")){
                        Intent localIntent;
						localIntent = new Intent(context, Activity_dingdanxiangqing.class);
						localIntent.putExtra("oWay", Data.getJSONObject("pParams").getString("oWay"));
						localIntent.putExtra("orderId", Data.getJSONObject("pParams").getString("orderId"));
						localIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
						context.startActivity(localIntent);
					}else if(path.equals("common/notifyInfo")){
                        Intent localIntent = new Intent(context, Activity_gonggaoxiangqing.class);
                        // The id is read from "ntId" but passed under the "niId" extra, and "noN"
                        // is always true.
                        localIntent.putExtra("niId", Data.getJSONObject("pParams").getString("ntId"));
                        localIntent.putExtra("noN", true);
                        localIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        context.startActivity(localIntent);
                    }else {
						// A link path that matches no branch clears the notification with the
						// notifyId set at the top of this onReceive.
						JPushInterface.clearNotificationById(MyApp.getContext(),notifyId);
					}
				} else {
					// A top-level pWay other than "web" or "link" also only clears that
					// notification.
					JPushInterface.clearNotificationById(MyApp.getContext(),notifyId);
				}
			} catch (JSONException e) {
				e.printStackTrace();
				// Any missing key or malformed JSON in the routing above ends here, and the main
				// screen opens instead of the target.
				Intent i = new Intent(context, MainActivity.class);
				i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
				context.startActivity(i);
			}

		} else if (JPushInterface.ACTION_RICHPUSH_CALLBACK.equals(intent.getAction())) {
			// Rich-push callbacks and connection changes are only logged.
			Log.d(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString(JPushInterface.EXTRA_EXTRA));

		} else if(JPushInterface.ACTION_CONNECTION_CHANGE.equals(intent.getAction())) {
			boolean connected = intent.getBooleanExtra(JPushInterface.EXTRA_CONNECTION_CHANGE, false);
			Log.w(TAG, "[MyReceiver]" + intent.getAction() +" connected state change to "+connected);
		} else {
			Log.d(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
		}
	}

	/**
	 * Chooses the notification's tap target with the same pWay/path rules as the
	 * opened-notification branch, then starts the icon download that leads to the notification
	 * being posted. pe stays null, and the notification gets no tap target, when extras are
	 * absent, the JSON fails to parse, or the path is "mi/info" or unmatched. Unlike the
	 * opened-notification branch, an unknown top-level pWay opens MainActivity here. These intents
	 * carry no task flags because a PendingIntent from a notification is started by the system.
	 */
	private void processCustomMessage(Context context, Bundle bundle) {
        notifyManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notifyBuilder = new NotificationCompat.Builder(context);

        String title = bundle.getString(JPushInterface.EXTRA_TITLE);
        String message = bundle.getString(JPushInterface.EXTRA_MESSAGE);
        String extras = bundle.getString(JPushInterface.EXTRA_EXTRA);


        PendingIntent pe = null;
        if (extras != null) {
            try {
                JSONObject Data = new JSONObject(extras);
                Log.e(TAG, "[MyReceiver] JsonData - " + Data.toString());
                String pWay = Data.getString("pWay");
                String path = Data.getString("path");
                if (pWay.equals("web")) {
                    Intent intent1 = new Intent(context,H5Activity.class);
                    intent1.putExtra("url",path);
                    // notifyId as the request code keeps one PendingIntent per notification.
                    // FLAG_UPDATE_CURRENT replaces the extras if an intent with the same code and
                    // target already exists.
                    pe = PendingIntent.getActivity(context, notifyId, intent1, PendingIntent.FLAG_UPDATE_CURRENT);
                } else if (pWay.equals("link")) {
                    if (path.equals("certify/loadIdentityCertifyInfo")) {
                        Intent localIntent = new Intent(context, Activity_wellatro_dianpushenhei.class);
                        // As in the opened path, the id is saved when the message arrives, not
                        // when the notification is tapped.
                        SPUtils.put(context,"identiy_id",Data.getJSONObject("pParams").getString("icId"));
                        pe = PendingIntent.getActivity(context, notifyId, localIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                    } else if (path.equals("certify/loadBankCardCertifyInfo")) {
                        Intent localIntent = new Intent(context, Activity_wellatro_dianpushenhe2.class);
                        SPUtils.put(context,"bankCard_id",Data.getJSONObject("pParams").getString("bcId"));
                        pe = PendingIntent.getActivity(context, notifyId, localIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                    } else if (path.equals("certify/loadRcCertifyInfo")) {
                        Intent localIntent;
                        if (Data.getJSONObject("pParams").getString("rcWay").equals("RC--QGYT")) {
                            localIntent = new Intent(context, VolunteerFamilyActivity.class);
                        } else {
                            localIntent = new Intent(context, VolunteerRealActivity.class);
                        }
                        localIntent.putExtra("way", Data.getJSONObject("pParams").getString("rcWay"));
                        localIntent.putExtra("rcid", Data.getJSONObject("pParams").getString("rcId"));
                        pe = PendingIntent.getActivity(context, notifyId, localIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                    } else if (path.equals("order/info")) {
                        Intent localIntent = new Intent(context, Activity_dingdanxiangqing.class);
                        localIntent.putExtra("oWay", Data.getJSONObject("pParams").getString("oWay"));
                        localIntent.putExtra("orderId", Data.getJSONObject("pParams").getString("orderId"));
                        pe = PendingIntent.getActivity(context, notifyId, localIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                    } else if (path.equals("good/info")) {
                        Intent localIntent = new Intent(context, Activity_wellatro_shangpingxiangqing.class);
                        localIntent.putExtra("way", "product");
                        localIntent.putExtra("goodId", Data.getJSONObject("pParams").getString("goodId"));
                        pe = PendingIntent.getActivity(context, notifyId, localIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                    } else if (path.equals("weal/info")) {
                        Intent localIntent = new Intent(context, Activity_gongyi_juanzhuxiangqing.class);
                        localIntent.putExtra("wealId", Data.getJSONObject("pParams").getString("wealId"));
                        pe = PendingIntent.getActivity(context, notifyId, localIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                    } else if (path.equals("mi/info")) {

                    } else if (path.equals("promotion/pmList")) {
                        Intent localIntent = new Intent(context, Activity_sphuodong.class);
                        localIntent.putExtra("pLinkWay", Data.getJSONObject("pParams").getString("pLinkWay"));
                        localIntent.putExtra("qPromotionId", Data.getJSONObject("pParams").getString("qPromotionId"));
                        pe = PendingIntent.getActivity(context, notifyId, localIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                    } else if (path.equals("pay/list")) {
                        Intent localIntent;
                        // Same mapping as the opened path: "asi" gives Activity_fenrun, and
                        // otherwise "pays", "abo" or anything else sets way to "all", "deposit" or
                        // "recharge".
                        if (Data.getJSONObject("pParams").getString("pWay").equals("asi")) {
                            localIntent = new Intent(context, Activity_fenrun.class);
                        } else {
                            localIntent = new Intent(context, Activity_jingfeimingxi.class);
                            if (Data.getJSONObject("pParams").getString("pWay").equals("pays")) {
                                localIntent.putExtra("way", "all");
                            } else if (Data.getJSONObject("pParams").getString("pWay").equals("abo")) {
                                localIntent.putExtra("way", "deposit");
                            } else {
                                localIntent.putExtra("way", "recharge");
                            }
                        }
                        pe = PendingIntent.getActivity(context, notifyId, localIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                    } else if (path.equals("common/notifyInfo")) {
                        Intent localIntent = new Intent(context, Activity_gonggaoxiangqing.class);
                        localIntent.putExtra("niId", Data.getJSONObject("pParams").getString("ntId"));
                        localIntent.putExtra("noN", true);
                        pe = PendingIntent.getActivity(context, notifyId, localIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                    }
                } else {
                    Intent i = new Intent(context, MainActivity.class);
                    pe = PendingIntent.getActivity(context, notifyId, i, PendingIntent.FLAG_UPDATE_CURRENT);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        notifyBuilder.setContentTitle(title);
        notifyBuilder.setContentText(message);
        notifyBuilder.setContentIntent(pe);
        // Auto-cancel removes the notification when it is tapped. The handler sets the same flag
        // again directly.
        notifyBuilder.setAutoCancel(true);
        // The download runs off the main thread because network I/O is not allowed there. The
        // handler message hands control back so the notification is built on the handler's thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                bitmap = returnBitMap(url);
                handler.sendEmptyMessage(1);
            }
        }).start();
    }

    /**
     * Formats each extra as "\nkey:…, value:…". The notification id is read as an int and the
     * connection flag as a boolean, and every other key is read as a string. The JSON extra gets
     * one line per inner key, and an empty JSON extra is skipped with an info log.
     */
    private static String printBundle(Bundle bundle) {
		StringBuilder sb = new StringBuilder();
		for (String key : bundle.keySet()) {
			if (key.equals(JPushInterface.EXTRA_NOTIFICATION_ID)) {
				sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
			}else if(key.equals(JPushInterface.EXTRA_CONNECTION_CHANGE)){
				sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
			} else if (key.equals(JPushInterface.EXTRA_EXTRA)) {
				if (bundle.getString(JPushInterface.EXTRA_EXTRA).isEmpty()) {
					Log.i(TAG, "This message has no Extra data");
					continue;
				}

				try {
					// A JSON parse error only logs, so the dump continues with the remaining keys.
					JSONObject json = new JSONObject(bundle.getString(JPushInterface.EXTRA_EXTRA));
					Iterator<String> it =  json.keys();

					while (it.hasNext()) {
						String myKey = it.next().toString();
						sb.append("\nkey:" + key + ", value: [" +
								myKey + " - " +json.optString(myKey) + "]");
					}
				} catch (JSONException e) {
					Log.e(TAG, "Get message extra JSON error!");
				}

			} else {
				sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
			}
		}
		return sb.toString();
	}

    /**
     * 主线程(UI线程)
     * 对于显示控件的界面更新只是由UI线程负责，如果是在非UI线程更新控件的属性值，更新后的显示界面不会反映到屏幕上
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // A failed or undecodable download leaves bitmap null, and the notification is then
            // posted with only the small icon.
            if(bitmap != null){
                notifyBuilder.setLargeIcon(bitmap);
            }
            notifyBuilder.setSmallIcon(R.drawable.log);
            notification = notifyBuilder.build();
            // Assigning flags and defaults replaces what the builder set, leaving auto-cancel plus
            // lights and the default sound.
            notification.flags = Notification.FLAG_AUTO_CANCEL | Notification.FLAG_SHOW_LIGHTS;
            notification.defaults = Notification.DEFAULT_SOUND;
            // Posts under notifyId as it stands when the message is handled, the same value used
            // as the PendingIntent request code if no other broadcast has reset it meanwhile.
            notifyManager.notify(notifyId, notification);
        }
    };
    /**
     * Opens a plain HTTP(S) connection, decodes the whole response body as an image and returns
     * it, or null on an I/O error or when the bytes are not a decodable image.
     */
    public Bitmap returnBitMap(String url) {
        URL myFileUrl = null;
        Bitmap bitmap = null;
        try {
            myFileUrl = new URL(url);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        try {
            HttpURLConnection conn = (HttpURLConnection) myFileUrl
                    .openConnection();
            conn.setDoInput(true);
            conn.connect();
            InputStream is = conn.getInputStream();
            // decodeStream returns null for data it cannot decode, so the caller has to check for
            // null.
            bitmap = BitmapFactory.decodeStream(is);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }
}
