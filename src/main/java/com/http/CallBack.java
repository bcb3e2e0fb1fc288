/*
 * Callback contract for HttpClient; the default failure handling toasts a non-empty message using
 * the application context, so it needs no activity.
 */
package com.http;

import android.widget.Toast;

import com.elvaren.MyApp;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 请求回调：re_code 20000 时把 re_data 按 T 交给 onSuccess，否则交给 onFailure。回调都在主线程。
 */
public abstract class CallBack<T> {

    public abstract void onSuccess(T result);

    public void onFailure(int errorType, String message) {
        if (message != null && !message.isEmpty()) {
            Toast.makeText(MyApp.getContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

    Type getType() {
        Type type = getClass().getGenericSuperclass();
        // For new CallBack<Foo>(){} this yields Foo; a raw subclass yields String.class, so
        // re_data is then delivered as text.
        return type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments()[0] : String.class;
    }
}
