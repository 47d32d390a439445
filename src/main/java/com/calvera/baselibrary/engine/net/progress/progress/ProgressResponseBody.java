package com.calvera.baselibrary.engine.net.progress.progress;

import com.calvera.baselibrary.engine.net.progress.listener.ProgressListener;

import f.e0;
import f.w;

import g.e_2;
import g.g_2;
import g.j_2;
import g.n;
import g.v;

import java.io.IOException;

/**
 * 带进度的ResponBody.
 * 
 */
public class ProgressResponseBody extends e0 {

    public final e0 responseBody;
    public g_2 bufferedSource;
    /**
     * This field is never assigned here, so a new forwarding source is created each time.
     */
    public j_2 mForwardingSource;
    public final ProgressListener progressListener;

    public ProgressResponseBody (e0 responseBody,ProgressListener progressListener){
        this.responseBody = responseBody;
        this.progressListener = progressListener;
    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    public w contentType() {
        return responseBody.contentType();
    }

    @Override
    public g_2 source() {
        // The source is wrapped once, so later callers share one buffer and one running byte
        // total.
        if (bufferedSource == null){
            bufferedSource = n.a(source(responseBody.source()));
        }
        return bufferedSource;
    }

    private v source(v source){
        if (mForwardingSource != null){
            // 避免重复代理
            return mForwardingSource.delegate();
        }
        return new j_2(source) {

            public long totalBytesRead = 0;

            @Override
            public long read(e_2 sink, long byteCount) throws IOException {
                long bytesRead = super.read(sink, byteCount);
                // At end of stream the read returns -1, which must not be added to the total; 0 is
                // added in its place.
                totalBytesRead += bytesRead != -1?bytesRead:0;
                if (progressListener != null){
                    // Done is reported from end of stream, not from the length, so an unknown
                    // length still ends with true.
                    progressListener.onProgress(totalBytesRead,responseBody.contentLength(),bytesRead == -1);
                }
                return bytesRead;
            }
        };
    }
}
