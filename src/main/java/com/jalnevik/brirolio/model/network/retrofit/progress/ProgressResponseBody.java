/*
 * Wraps a response body so that each read from its source reports the running byte total and the
 * content length to a listener.
 */
package com.jalnevik.brirolio.model.network.retrofit.progress;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

final class ProgressResponseBody extends ResponseBody {
    private final ResponseBody body;
    private final ProgressListener listener;
    /**
     * Created lazily by source() and then reused, so every reader shares one counting stream and
     * the total is not restarted.
     */
    private BufferedSource bufferedSource;

    public ProgressResponseBody(ResponseBody body, ProgressListener listener) {
        this.body = body;
        this.listener = listener;
    }

    private Source wrapSource(Source source) {
        return new ForwardingSource(source) {
            long totalBytes = 0;

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                long bytesRead = super.read(sink, byteCount);

                // A result of -1 marks end of stream and adds nothing, so the last callback
                // repeats the final total, e.g. 5000 of 5000.
                totalBytes += bytesRead != -1 ? bytesRead : 0;

                // The total comes from the wrapped body's contentLength, which is -1 when the
                // length is unknown.
                listener.onProgress(totalBytes, body.contentLength());
                return bytesRead;
            }
        };
    }

    @Override
    public long contentLength() {
        return body.contentLength();
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public BufferedSource source() {
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(wrapSource(body.source()));
        }
        return bufferedSource;
    }
}
