/*
 * Receives the call object of a sign-up post and ignores it; the activity passed to the
 * constructor is not kept.
 */
package app.exam.listener;

import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.exam.activity.ExamJoinSignUpActivity;
import okhttp3.Call;

/**
 * 请求回调，不做处理
 */

public class SignUpCallListener implements PostEngine.OnCallListener {

    public SignUpCallListener(ExamJoinSignUpActivity activity){

    }
    @Override
    public void onListenCall(Call callEvent) {
    }
}
