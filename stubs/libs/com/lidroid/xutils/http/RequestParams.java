// Stand-in for xUtils 2 (not served by a registry): form fields and headers of one request.
package com.lidroid.xutils.http;

import java.util.LinkedHashMap;
import java.util.Map;

public class RequestParams {
    public final Map<String, String> bodyParams = new LinkedHashMap<>();
    public final Map<String, String> headers = new LinkedHashMap<>();

    public void addBodyParameter(String name, String value) {
        bodyParams.put(name, value);
    }

    public void addHeader(String name, String value) {
        headers.put(name, value);
    }
}
