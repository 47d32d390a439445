/*
 * Wraps an OkHttp response body so that reading it reports download progress. Length and media
 * type come from the wrapped body. source() builds one buffered source over a counting source on
 * first use and returns that same instance afterwards, so all reads share one running total. The
 * listener gets the bytes read so far, the wrapped body's length and a done flag.
 */
package com.calvera.baselibrary.engine.net.progress.progress;

import com.calvera.baselibrary.engine.net.progress.listener.ProgressListener;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;


import java.io.IOException;

/**
 * 带进度的ResponBody.
 * 
 */
public class ProgressResponseBody extends ResponseBody {

    public final ResponseBody responseBody;
    public BufferedSource bufferedSource;
    public ForwardingSource mForwardingSource;
    public final ProgressListener progressListener;

    public ProgressResponseBody (ResponseBody responseBody,ProgressListener progressListener){
        this.responseBody = responseBody;
        this.progressListener = progressListener;
    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    @Override
    public BufferedSource source() {
        if (bufferedSource == null){
            bufferedSource = Okio.buffer(source(responseBody.source()));
        }
        return bufferedSource;
    }

    private Source source(Source source){
        if (mForwardingSource != null){
            // 避免重复代理
            return mForwardingSource.delegate();
        }
        return new ForwardingSource(source) {

            public long totalBytesRead = 0;

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                long bytesRead = super.read(sink, byteCount);
                // A read of -1 marks the end and adds nothing; for example, 300 bytes read as 200,
                // 100, then -1 report 200, 300, and 300 with done true.
                totalBytesRead += bytesRead != -1?bytesRead:0;
                if (progressListener != null){
                    progressListener.onProgress(totalBytesRead,responseBody.contentLength(),bytesRead == -1);
                }
                return bytesRead;
            }
        };
    }
}
