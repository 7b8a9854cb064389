/*
 * Wraps a request body so that writing it reports the cumulative bytes written to a listener.
 * Content type and length come straight from the wrapped body.
 */
package com.jalnevik.brirolio.model.network.retrofit.progress;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

final class ProgressRequestBody extends RequestBody {
    private final RequestBody delegate;
    private final ProgressListener listener;

    public ProgressRequestBody(RequestBody delegate, ProgressListener listener) {
        this.delegate = delegate;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return delegate.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return delegate.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // The length is read once, before writing, and passed as the total on every callback;
        // OkHttp uses -1 when the length is unknown.
        final long len = delegate.contentLength();

        BufferedSink wrapSink = Okio.buffer(new ForwardingSink(sink) {
            private long writeAccount = 0L;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                // The count is updated and reported before the bytes are forwarded. For example,
                // the listener sees 8192 of 20000 just before those 8192 bytes reach the sink.
                writeAccount += byteCount;
                listener.onProgress(writeAccount, len);
                super.write(source, byteCount);
            }
        });

        delegate.writeTo(wrapSink);
        // Flushing pushes out bytes still held in the wrapping buffer; without it the tail of the
        // body could stay unsent and unreported.
        wrapSink.flush();
    }
}
