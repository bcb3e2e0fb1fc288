/*
 * Gives fragments a common base: onCreateView inflates the layout id a subclass returns from
 * getLayoutResource, shows a long toast when no network reports CONNECTED, and makes the status
 * bar transparent or translucent depending on the API level. Subclasses call super.onCreateView
 * first and then work with the shared view field, which holds the inflated root. onDestroy passes
 * this fragment to HttpClient.cancelRequest, the same object subclasses pass as the first argument
 * of HttpClient.post.
 */
package com.quarevex;

import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import com.http.HttpClient;

public abstract class BaseFragment extends Fragment {
    /**
     * Package-private so subclasses in this package can read and reassign it; it holds the root
     * set by onCreateView.
     */
    View view;
    private Context context;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        view = inflater.inflate(getLayoutResource(), container, false);

        // 判断是否有网络连接
        if (!isNetworkAvailable(context)) {
            // 提示网络无连接
            Toast.makeText(context.getApplicationContext(), "请检查当前网络是否可用！", Toast.LENGTH_LONG).show();
        }
        // 状态栏颜色
        if (Build.VERSION.SDK_INT >= 21) {
            // On API 21 and above, LAYOUT_STABLE with LAYOUT_FULLSCREEN lets the content draw
            // under the status bar, and the transparent color lets it show through.
            View decorView = getAttachActivity().getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            decorView.setSystemUiVisibility(option);
            getAttachActivity().getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= 19) {
            // On API 19 and 20 the translucent-status flag is ORed into the current flags, so
            // flags already set are kept.
            WindowManager.LayoutParams localLayoutParams = getAttachActivity().getWindow().getAttributes();
            localLayoutParams.flags = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | localLayoutParams.flags;
        }
        return view;
    }

    /**
     * Must return a valid layout id, because onCreateView inflates it before anything else.
     */
    protected abstract int getLayoutResource();

    /**
     * 获得依附的Activity
     */
    protected AppCompatActivity getAttachActivity() {
        // Returns null when the fragment is detached, and the cast throws ClassCastException if
        // the host is not an AppCompatActivity.
        return (AppCompatActivity) getActivity();
    }

    /**
     * 是否有任一网络处于已连接状态
     */
    public boolean isNetworkAvailable(final Context context) {
        //	1.获得连接管理器，通过Context的getSystemService()方法可以获得该实例。ConnectivityManager是一个专门用来管理网络连接的系统服务类，
        //	在应用程序中不能被直接实例化，只能通过上面方式来获得其实例。
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null service, a null array or an empty array all fall through to false.
        if (connectivityManager != null) {
            //	2.通过ConnectivityManager的getAllNetworkInfo()方法获得NetworkInfo对象数组，其描述了网络的状态。
            NetworkInfo allNetwork[] = connectivityManager.getAllNetworkInfo();
            if (allNetwork != null && allNetwork.length > 0) {
                for (int i = 0; i < allNetwork.length; i++) {
                    // Logs the state and type name of every network it checks until one is found
                    // connected.
                    System.out.println(i + "===状态===" + allNetwork[i].getState());
                    System.out.println(i + "===类型===" + allNetwork[i].getTypeName());
                    //	3.返回结果NetworkInfo的其他方法，可获得网络类型等信息。
                    if (allNetwork[i].getState() == NetworkInfo.State.CONNECTED) {
                        // Returns on the first connected network, so one connected entry is
                        // enough.
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        HttpClient.cancelRequest(this);
    }
}
