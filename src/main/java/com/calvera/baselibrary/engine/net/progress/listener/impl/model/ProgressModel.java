/*
 * Immutable snapshot of a transfer: bytes moved so far, total length and a done flag, all fixed
 * once by the constructor. The getters only return the public final fields.
 */
package com.calvera.baselibrary.engine.net.progress.listener.impl.model;

import java.io.Serializable;

/**
 * 一次进度：已传字节、总字节、是否完成
 */
public class ProgressModel implements Serializable {

    public final long currentBytes;
    public final long contentLength;
    public final boolean done;

    /**
     * No relation between the two counts is checked, so currentBytes may exceed contentLength as
     * passed.
     */
    public ProgressModel(long currentBytes, long contentLength, boolean done) {
        this.currentBytes = currentBytes;
        this.contentLength = contentLength;
        this.done = done;
    }

    public long getCurrentBytes() {
        return currentBytes;
    }

    public long getContentLength() {
        return contentLength;
    }

    public boolean isDone() {
        return done;
    }
}
