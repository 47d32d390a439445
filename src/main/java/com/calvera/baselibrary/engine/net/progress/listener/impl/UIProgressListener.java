/*
 * Moves progress reports from the network thread to the main thread. onProgress wraps each report
 * in a ProgressModel message and sends it to a ProgressHandler, whose overrides call back
 * onUIStart, onUIProgress and onUIFinish by message type. For each report it sends START the first
 * time only, then UPDATE, then FINISH when done is true; one handler receives them, so they arrive
 * in that order.
 */
package com.calvera.baselibrary.engine.net.progress.listener.impl;

import android.os.Message;

import com.calvera.baselibrary.engine.net.progress.listener.ProgressListener;
import com.calvera.baselibrary.engine.net.progress.listener.impl.handler.ProgressHandler;
import com.calvera.baselibrary.engine.net.progress.listener.impl.model.ProgressModel;

/**
 * 进度监听，回调在主线程
 */
public abstract class UIProgressListener implements ProgressListener {

    /**
     * Set on the first progress report, so onUIStart is called once.
     */
    public boolean isFirst = false;

    /**
     * The handler holds this listener and forwards each message type to the matching UI callback.
     */
    public final ProgressHandler mHandler = new ProgressHandler(this) {
        @Override
        public void progress(UIProgressListener progressListener, long currentBytes, long contentLength, boolean done) {
            progressListener.onUIProgress(currentBytes, contentLength, done);
        }

        @Override
        public void start(UIProgressListener progressListener, long currentBytes, long contentLength, boolean done) {
            progressListener.onUIStart(currentBytes, contentLength, done);
        }

        @Override
        public void finish(UIProgressListener progressListener, long currentBytes, long contentLength, boolean done) {
            progressListener.onUIFinish(currentBytes, contentLength, done);
        }
    };

    @Override
    public void onProgress(long currentBytes, long contentLength, boolean done) {
        // isFirst is never reset, so a listener reused for a second transfer sends no second
        // START.
        if (!isFirst) {
            isFirst = true;
            send(ProgressHandler.START, currentBytes, contentLength, done);
        }
        send(ProgressHandler.UPDATE, currentBytes, contentLength, done);
        if (done) {
            send(ProgressHandler.FINISH, currentBytes, contentLength, done);
        }
    }

    private void send(int what, long currentBytes, long contentLength, boolean done) {
        // Message.obtain takes a message from the pool; the ProgressModel carries the two long
        // values and the flag, which the int fields of a Message cannot hold.
        Message message = Message.obtain();
        message.what = what;
        message.obj = new ProgressModel(currentBytes, contentLength, done);
        mHandler.sendMessage(message);
    }

    /**
     * 进度更新（主线程）
     */
    public abstract void onUIProgress(long currentBytes, long contentLength, boolean done);

    /**
     * 开始（主线程）
     */
    public void onUIStart(long currentBytes, long contentLength, boolean done) {
    }

    /**
     * 完成（主线程）
     */
    public void onUIFinish(long currentBytes, long contentLength, boolean done) {
    }
}
