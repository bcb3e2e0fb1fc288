// Stand-in for xUtils 2 (not served by a registry): request failure.
package com.lidroid.xutils.exception;

public class HttpException extends Exception {
    public HttpException(String message) {
        super(message);
    }
}
