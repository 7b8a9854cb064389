/*
 * Callback that receives the running byte count of a transfer and its expected total.
 */
package com.jalnevik.brirolio.model.network.retrofit.progress;

public interface ProgressListener {
    void onProgress(long bytesCurrent, long bytesTotal);
}
