/*
 * Binds a mobile number to the current user. The code button checks the number's format, disables
 * itself and queries UrlPaths.userQuery for that number through PhoneCheckListener; the bind
 * button requires a code and posts user id, mobile, code and credentialId to UrlPaths.bindMobile
 * through BindingListener. The static handle methods act on the activity they are given, so
 * callback objects can report results. CountdownHandler runs its count on the main thread and is
 * cleared, together with the SMS helper, in onDestroy.
 */
package com.calvera.user.ui.common;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

import app.user.paths.UrlPaths;
import app.user.sms.SmsManager;
import common.util.text.StringUtils;
import user.ui.callback.BindingListener;
import user.ui.callback.PhoneCheckListener;

import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.model.user.qo.UserQO;
import com.calvera.baseresource.base.helper.BaseHelperActivity;
import com.calvera.user.R;

/**
 * 绑定手机号：校验手机号未注册后发送验证码，绑定成功后重新登录
 */
public class BindingActivity extends BaseHelperActivity<SmsManager> implements View.OnClickListener {

    public EditText mobileInput;
    public EditText codeInput;
    public TextView codeButton;
    public TextView bindButton;
    /**
     * 验证码凭证
     */
    public String credentialId;
    public String mobile;
    /**
     * 60 ticks one second apart; the count starts only when a COUNTDOWN message is sent to it.
     */
    public CountdownHandler countdownHandler = new CountdownHandler(60, 1000L);

    @Override
    public void initHelper() {
        helper = new SmsManager();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_binding);
        setTitle("绑定手机号");
        showBackIcon();
        mobileInput = (EditText) findViewById(R.id.edt_binding_mobile);
        codeInput = (EditText) findViewById(R.id.edt_binding_code);
        codeButton = (TextView) findViewById(R.id.btn_binding_code);
        bindButton = (TextView) findViewById(R.id.btn_binding);
        codeButton.setOnClickListener(this);
        bindButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btn_binding_code) {
            if (!StringUtils.isMobile(mobileInput.getText().toString())) {
                showToast("请输入正确的11位手机号码");
                return;
            }
            // Disabled before the request so repeated taps don't send more queries while it runs.
            codeButton.setEnabled(false);
            UserQO userQO = new UserQO();
            userQO.setResultType(BaseQO.RESULT_TYPE_UNIQUE);
            userQO.setMobile(mobileInput.getText().toString());
            PostEngine.requestObject(UrlPaths.userQuery, userQO, new PhoneCheckListener(this));
        } else if (v.getId() == R.id.btn_binding) {
            if (TextUtils.isEmpty(codeInput.getText())) {
                showToast("请输入验证码");
                return;
            }
            // credentialId goes as smsValidToken; if no credential was stored it is sent as null.
            Map<String, Object> command = new HashMap<>();
            command.put("userId", getCurrentUser().getId());
            command.put("mobile", mobileInput.getText().toString());
            command.put("smsValidCode", codeInput.getText().toString());
            command.put("smsValidToken", credentialId);
            showLoading();
            PostEngine.retrofitPost(UrlPaths.bindMobile, command, new BindingListener(this));
        }
    }

    @Override
    public void onDestroy() {
        // Drops pending countdown messages so no tick runs against a destroyed screen.
        countdownHandler.removeCallbacksAndMessages(null);
        helper.destroy();
        super.onDestroy();
    }

    /**
     * handleBindFailed and handleBindSuccess only dismiss the progress dialog.
     */
    public static void handleBindFailed(BindingActivity activity) {
        activity.dismissProgressDialog();
    }

    public static void handleBindSuccess(BindingActivity activity) {
        activity.dismissProgressDialog();
    }

    public static void handleMobileCheckFailed(BindingActivity activity, String message) {
        activity.showToast(message);
    }

    public static void handleSmsError(BindingActivity activity, String message) {
        activity.showToast(message);
    }

    public static void handleSmsSent(BindingActivity activity, String message) {
        activity.showToast(message);
    }

    /**
     * 验证码重发倒计时
     */
    public static class CountdownHandler extends Handler {

        static final int COUNTDOWN = 37121;

        public final int initialCount;
        public int remainingSeconds;
        public long intervalMillis;
        public CountdownListener listener;

        public CountdownHandler(int seconds, long intervalMillis) {
            // Bound to the main looper, so handleMessage and the listener calls run on the UI
            // thread.
            super(Looper.getMainLooper());
            this.initialCount = seconds;
            this.remainingSeconds = seconds;
            this.intervalMillis = intervalMillis;
        }

        @Override
        public void handleMessage(Message msg) {
            // Other message codes are ignored.
            if (msg.what == COUNTDOWN) {
                // Trace from 60: each message reports the current count, schedules the next one
                // and decrements, giving ticks 60 down to 1; the message after that sees 0, calls
                // onFinish and stops. remainingSeconds isn't reset here, so any later COUNTDOWN
                // message finishes at once.
                if (remainingSeconds == 0) {
                    if (listener != null) {
                        listener.onFinish();
                    }
                    // Also removes any other pending COUNTDOWN messages, ending a second chain if
                    // two were started.
                    removeCallbacksAndMessages(null);
                    return;
                }
                if (listener != null) {
                    listener.onTick(remainingSeconds);
                }
                sendEmptyMessageDelayed(COUNTDOWN, intervalMillis);
                remainingSeconds--;
            }
        }

        /**
         * Both callbacks default to no-ops, and a null listener is skipped, so the countdown runs
         * with or without one.
         */
        public interface CountdownListener {

            default void onTick(int remainingSeconds) {
            }

            default void onFinish() {
            }
        }
    }
}
