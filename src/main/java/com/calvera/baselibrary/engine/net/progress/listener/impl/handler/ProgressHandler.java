/*
 * Delivers progress events to a UI listener on the main thread. Senders post a Message whose what
 * is UPDATE, START or FINISH and whose obj is a ProgressModel. handleMessage unpacks the byte
 * counts and the done flag and calls the matching abstract method, which subclasses implement. The
 * listener is held weakly, so once it has been collected, further messages are dropped without any
 * call.
 */
package com.calvera.baselibrary.engine.net.progress.listener.impl.handler;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.calvera.baselibrary.engine.net.progress.listener.impl.UIProgressListener;
import com.calvera.baselibrary.engine.net.progress.listener.impl.model.ProgressModel;

import java.lang.ref.WeakReference;

/**
 * 进度Handler
 *
 */

public abstract class ProgressHandler extends Handler {

    public static final int UPDATE = 1;
    public static final int START = 2;
    public static final int FINISH = 3;

    public final WeakReference<UIProgressListener> mUIProgressListenerWeakReference;

    public ProgressHandler(UIProgressListener uiProgressListener) {
        // Bound to the main looper, so handleMessage runs on the UI thread whichever thread sent
        // the message.
        super(Looper.getMainLooper());
        // The weak reference keeps queued messages from holding the listener alive.
        this.mUIProgressListenerWeakReference = new WeakReference<>(uiProgressListener);
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            //进度更新
            case UPDATE:

                UIProgressListener progressListener = mUIProgressListenerWeakReference.get();
                if (progressListener != null) {
                    // For these three codes obj must be a ProgressModel; any other object throws
                    // ClassCastException at this cast.
                    ProgressModel progressModel = (ProgressModel) msg.obj;
                    progress(progressListener, progressModel.getCurrentBytes(), progressModel.getContentLength(),
                            progressModel.isDone());
                }
                break;
            case START:
                UIProgressListener startUIProgressListener = mUIProgressListenerWeakReference.get();
                if (startUIProgressListener != null) {
                    ProgressModel startProgressModel = (ProgressModel) msg.obj;
                    start(startUIProgressListener, startProgressModel.getCurrentBytes(), startProgressModel.getContentLength(),
                            startProgressModel.isDone());
                }
                break;
            case FINISH:
                UIProgressListener finishUIProgressListener = mUIProgressListenerWeakReference.get();
                if (finishUIProgressListener != null) {
                    ProgressModel finishProgressModel = (ProgressModel) msg.obj;
                    finish(finishUIProgressListener, finishProgressModel.getCurrentBytes(), finishProgressModel.getContentLength(),
                            finishProgressModel.isDone());
                }
                break;
            default:
                // Codes other than the three above fall through to the default Handler handling.
                super.handleMessage(msg);
        }
    }

    public abstract void progress(UIProgressListener progressListener, long currentBytes, long contentLength, boolean done);

    public abstract void start(UIProgressListener progressListener, long currentBytes, long contentLength, boolean done);

    public abstract void finish(UIProgressListener progressListener, long currentBytes, long contentLength, boolean done);
}
