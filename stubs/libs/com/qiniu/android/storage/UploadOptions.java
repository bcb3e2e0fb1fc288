// Stand-in for the Qiniu upload SDK (see UploadManager): the custom "x:" fields and the file's MIME type.
package com.qiniu.android.storage;

import java.util.HashMap;
import java.util.Map;

public final class UploadOptions {
    final Map<String, String> params = new HashMap<>();
    final String mimeType;

    /** progress handler and cancellation signal: the callers pass none */
    public UploadOptions(Map<String, String> params, String mimeType, boolean checkCrc, Object progressHandler, Object cancellationSignal) {
        for (Map.Entry<String, String> e : params.entrySet()) {
            if (e.getKey().startsWith("x:") && e.getValue() != null) this.params.put(e.getKey(), e.getValue());
        }
        this.mimeType = mimeType;
    }
}
