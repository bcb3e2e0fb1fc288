// Stand-in for the Qiniu upload SDK (see com.qiniu.android.storage.UploadManager): the upload's HTTP status (-1: no answer).
package com.qiniu.android.http;

public final class ResponseInfo {
    public final int statusCode;

    public ResponseInfo(int statusCode) {
        this.statusCode = statusCode;
    }
}
