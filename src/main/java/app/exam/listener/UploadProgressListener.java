/*
 * Upload progress callback that calls showUploadProgress on the sign-up activity on each progress
 * update. The byte counts and the done flag are not passed to that call.
 */
package app.exam.listener;

import com.calvera.baselibrary.engine.net.progress.listener.impl.UIProgressListener;
import com.calvera.exam.activity.ExamJoinSignUpActivity;

public class UploadProgressListener extends UIProgressListener {

    public final ExamJoinSignUpActivity activity;

    public UploadProgressListener(ExamJoinSignUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUIProgress(long currentBytes, long contentLength, boolean done) {
        ExamJoinSignUpActivity.showUploadProgress(activity);
        String log = "currentBytes==" + currentBytes + "\n contentLength==" + contentLength + "\n done==" + done;
    }
}
