// Stand-in for Umeng share 4.x (not served by a registry): no share panel or sign-in service exists here; auth and user info report failure.
package com.umeng.socialize.controller;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.exception.SocializeException;
import com.umeng.socialize.sso.UMSsoHandler;

import java.util.HashMap;
import java.util.Map;

public class UMSocialService {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final Config config = new Config();

    public static class Config {
        private final Map<Integer, UMSsoHandler> handlers = new HashMap<>();

        public void setSsoHandler(UMSsoHandler handler) {
            handlers.put(handler.requestCode, handler);
        }

        public void setPlatforms(SHARE_MEDIA... platforms) {
        }

        public UMSsoHandler getSsoHandler(int requestCode) {
            return handlers.get(requestCode);
        }
    }

    UMSocialService() {
    }

    public Config getConfig() {
        return config;
    }

    /**
     * Shows no share panel, unlike Umeng's openShare.
     */
    public void openShare(Activity activity, boolean forceShowPanel) {
    }

    /**
     * Always fails: onStart runs now and onError follows on the main thread, where Umeng would run
     * the platform sign-in.
     */
    public void doOauthVerify(Context context, final SHARE_MEDIA platform, final SocializeListeners.UMAuthListener listener) {
        listener.onStart(platform);
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                listener.onError(new SocializeException("授权服务不可用"), platform);
            }
        });
    }

    public void getPlatformInfo(Context context, SHARE_MEDIA platform, final SocializeListeners.UMDataListener listener) {
        listener.onStart();
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(-1, null);
            }
        });
    }
}
