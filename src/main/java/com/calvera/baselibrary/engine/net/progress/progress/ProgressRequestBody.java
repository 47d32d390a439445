/*
 * Wraps an OkHttp request body so that uploading it reports progress. Length and media type pass
 * straight through to the wrapped body, and writeTo sends the wrapped body's bytes through a
 * counting sink that calls the listener after each chunk reaches the real sink. The listener gets
 * the running byte count, the total and a done flag.
 */
package com.calvera.baselibrary.engine.net.progress.progress;

import com.calvera.baselibrary.engine.net.progress.listener.ProgressListener;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;


import java.io.IOException;

/**
 * 带进度的RequestBody.
 * 
 */
public class ProgressRequestBody extends RequestBody {


    /**
     * 实际的待包装请求体
     */
    public final RequestBody requestBody;
    public BufferedSink bufferedSink;
    public final ProgressListener progressListener;

    public ProgressRequestBody(RequestBody requestBody, ProgressListener progressListener){
        this.requestBody = requestBody;
        this.progressListener = progressListener;
    }

    @Override
    public long contentLength() throws IOException {
        return requestBody.contentLength();
    }

    @Override
    public MediaType contentType() {
        return requestBody.contentType();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // The wrapped sink is built for each call, so a second writeTo call (a retry or a redirect)
        // writes into the sink it is given and counts its progress from the start.
        bufferedSink = Okio.buffer(sink(sink));
        requestBody.writeTo(bufferedSink);
        // Flushing pushes the last buffered bytes through the counting sink, and that is when the
        // final callback with the done flag fires.
        bufferedSink.flush();
    }

    private Sink sink(Sink sink){
        return new ForwardingSink(sink) {
            public long bytesWritten = 0;
            public long contentLength = 0;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                super.write(source, byteCount);

                // contentLength() here is the outer body's method, read on the first write; for
                // example, a total of 1000 written as 400, 400 and 200 reports 400, 800, then 1000
                // with done true.
                if (contentLength == 0){
                    contentLength = contentLength();
                }

                bytesWritten += byteCount;

                if (progressListener != null){
                    progressListener.onProgress(bytesWritten,contentLength,bytesWritten == contentLength);
                }

            }

        };
    }



}
