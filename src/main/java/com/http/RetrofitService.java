/*
 * Retrofit interface for two form-encoded POST calls, both parsed into TokenBean. user/edit takes
 * three named fields, and service/requestToken takes an arbitrary field map.
 */
package com.http;

import com.beans.TokenBean;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface RetrofitService {
    @FormUrlEncoded
    @POST("user/edit")
    Call<TokenBean> getAStken(@Field("pv") String pv,
                      @Field("refresh_token") String ht,
                      @Field("request_way") String prt
    );
    @FormUrlEncoded
    @POST("service/requestToken")
    Call<TokenBean> getToken(@FieldMap Map<String, String> map
    );
}
