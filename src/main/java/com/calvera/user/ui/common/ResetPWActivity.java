/*
 * Runs the reset-password screen, where the user enters a mobile, an SMS code and a new password
 * twice, then submits. The code button checks the mobile's format and posts a user lookup to
 * UrlPaths.userQuery with ResetPhoneCheckListener; the reset button validates the fields and posts
 * a ResetPasswordCommand to UrlPaths.resetPassword with ResetPasswordListener, showing a progress
 * view in place of the form. The static handle methods take the activity as an argument and toast,
 * toggle progress, or finish and go to login. A main-looper CountdownHandler counts down by
 * messages, and onStop and onStart drop and re-post its pending tick so it only advances while the
 * screen is started.
 */
package com.calvera.user.ui.common;

import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import common.util.text.StringUtils;

import app.util.ToastUtil;
import app.user.paths.UrlPaths;
import app.user.sms.NoPasteActionModeCallback;
import app.user.sms.SmsManager;
import user.ui.callback.ResetPasswordListener;
import user.ui.callback.ResetPhoneCheckListener;

import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.model.user.command.ResetPasswordCommand;
import com.calvera.baselibrary.model.user.qo.UserQO;
import com.calvera.baseresource.base.BaseActivity;
import com.calvera.user.R;

/**
 * 重置密码 activity
 */
public class ResetPWActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Input fields, each with its own ResetInputWatcher.
     */
    public EditText mobileEdit;
    public EditText validEdit;
    public EditText pwEdit;
    public EditText pwRepeatEdit;
    public ImageView pwEyeIcon;
    public ImageView pwRepeatEyeIcon;

    public ImageView mobileClearIcon;
    public ImageView validClearIcon;
    public ImageView pwClearIcon;
    public ImageView pwRepeatClearIcon;
    public TextView resetButton;
    public TextView countdownButton;
    public View pwDivider;
    public View pwRepeatDivider;
    public TextView forgetMobileText;

    /**
     * progressContainer and progressBar replace scrollView, the form, while a reset request is
     * pending; setProgressVisible switches between them.
     */
    public FrameLayout progressContainer;
    public ProgressBar progressBar;
    public ScrollView scrollView;

    public boolean pwVisible;
    public boolean pwRepeatVisible;

    public SmsManager presenter;
    /**
     * Sent with the reset command; it stays null unless assigned from outside this class before
     * the reset tap.
     */
    public String sagaId;
    public String sessionToken;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_reset_pw);
        showBackIcon();
        setTitle("重置密码");

        presenter = new SmsManager();
        // 60 seconds at 1000 ms per tick; the handler is created here, but no tick is posted from
        // onCreate.
        countdownHandler = new CountdownHandler(60, 1000);

        mobileEdit = (EditText) findViewById(R.id.edt_reset_mobile);
        validEdit = (EditText) findViewById(R.id.edt_reset_valid);
        pwEdit = (EditText) findViewById(R.id.edt_reset_pw);
        pwRepeatEdit = (EditText) findViewById(R.id.edt_reset_pw_repeat);

        countdownButton = (TextView) findViewById(R.id.btn_reset_valid);
        resetButton = (TextView) findViewById(R.id.btn_reset_pw);

        mobileClearIcon = (ImageView) findViewById(R.id.img_reset_mobile_clear);
        validClearIcon = (ImageView) findViewById(R.id.img_reset_valid_clear);
        pwClearIcon = (ImageView) findViewById(R.id.img_reset_pw_clear);
        pwRepeatClearIcon = (ImageView) findViewById(R.id.img_reset_pw_repeat_clear);
        pwEyeIcon = (ImageView) findViewById(R.id.img_reset_pw_eye);
        pwRepeatEyeIcon = (ImageView) findViewById(R.id.img_reset_pw_repeat_eye);

        pwDivider = findViewById(R.id.div_reset_pw);
        pwRepeatDivider = findViewById(R.id.div_reset_pw_repeat);

        forgetMobileText = (TextView) findViewById(R.id.tv_reset_forget_mobile);
        // Underlines the forgot-mobile text by setting the underline flag on its paint.
        forgetMobileText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

        progressContainer = (FrameLayout) findViewById(R.id.flayout_reset_progress_container);
        progressBar = (ProgressBar) findViewById(R.id.progress_reset);

        scrollView = (ScrollView) findViewById(R.id.scroll_reset_pw);

        // Reset stays disabled until the SMS-code watcher sees text.
        resetButton.setEnabled(false);

        resetButton.setOnClickListener(this);
        countdownButton.setOnClickListener(this);

        mobileClearIcon.setOnClickListener(this);
        validClearIcon.setOnClickListener(this);
        pwClearIcon.setOnClickListener(this);
        pwRepeatClearIcon.setOnClickListener(this);
        pwEyeIcon.setOnClickListener(this);
        pwRepeatEyeIcon.setOnClickListener(this);

        mobileEdit.addTextChangedListener(new ResetInputWatcher(mobileEdit));
        validEdit.addTextChangedListener(new ResetInputWatcher(validEdit));
        pwRepeatEdit.addTextChangedListener(new ResetInputWatcher(pwRepeatEdit));
        pwEdit.addTextChangedListener(new ResetInputWatcher(pwEdit));

        pwEdit.setCustomSelectionActionModeCallback(new NoPasteActionModeCallback());
        pwRepeatEdit.setCustomSelectionActionModeCallback(new NoPasteActionModeCallback());
    }

    /**
     * 更新显示的内容
     *
     */
    public final void setProgressVisible(boolean loading) {

        // true shows the progress container and bar and hides the form; false does the reverse, so
        // the two are never both visible through this method.
        if (loading) {

            progressContainer.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.VISIBLE);
            scrollView.setVisibility(View.GONE);

        } else {

            progressContainer.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
            scrollView.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        int id = v.getId();
        if (id == R.id.btn_reset_valid) {

            // 是否是手机号
            if (StringUtils.isMobile(mobileEdit.getText().toString())) {
                // The code button is disabled before the lookup is posted, and only a valid mobile
                // reaches this branch.
                countdownButton.setEnabled(false);
                // 校验手机号是否被注册
                UserQO userQO = new UserQO();
                userQO.setResultType(BaseQO.RESULT_TYPE_UNIQUE);
                userQO.setMobile(mobileEdit.getText().toString());
                PostEngine.requestObject(UrlPaths.userQuery, userQO, new ResetPhoneCheckListener(ResetPWActivity.this));
            }else {
                ToastUtil.show(ResetPWActivity.this, "请输入正确的11位手机号码", Toast.LENGTH_LONG);
                mobileEdit.requestFocus();
            }


        } else if (id == R.id.btn_reset_pw) {

            // allOk stays false until every check passes; the first failure shows one toast and
            // the method returns before any request or progress change.
            boolean allOk = false;

            String validCode = validEdit.getText().toString();
            String pw = pwEdit.getText().toString();
            String pwRepeat = pwRepeatEdit.getText().toString();
            if (StringUtils.isEmpty(validCode)) {
                ToastUtil.show(this, "请输入验证码", Toast.LENGTH_LONG);
                validEdit.requestFocus();
            } else if (StringUtils.checkPassword(pw, 6, 16) != null) {
                String msgRes = StringUtils.checkPassword(pw, 6, 16);
                ToastUtil.show(this, msgRes, Toast.LENGTH_LONG);
                pwEdit.requestFocus();
            } else if (!TextUtils.equals(pw, pwRepeat)) {
                ToastUtil.show(this, "两次输入的密码不同，请再次确认密码", Toast.LENGTH_LONG);
            } else if (validEdit.getText().toString().length() == 0) {
                ToastUtil.show(this, "请先获取验证码", Toast.LENGTH_LONG);
                mobileEdit.requestFocus();
            } else if (TextUtils.isEmpty(mobileEdit.getText().toString().trim())) {
                ToastUtil.show(this, "输入正确的手机号", Toast.LENGTH_LONG);
                mobileEdit.requestFocus();
            } else {
                allOk = true;
            }

            if (!allOk) {
                return;
            }
            // 设置进度条可见
            setProgressVisible(true);

            // Command fields are read again from the inputs; sagaId goes in as currently held,
            // possibly null.
            String newPassword = pwEdit.getText().toString();
            String repeatPassword = pwRepeatEdit.getText().toString();
            ResetPasswordCommand resetPasswordCommand = new ResetPasswordCommand();
            resetPasswordCommand.setNewPassword(newPassword);
            resetPasswordCommand.setRepeatPassword(repeatPassword);
            resetPasswordCommand.setMobile(mobileEdit.getText().toString().trim());
            resetPasswordCommand.setSmsValidCode(validEdit.getText().toString());
            resetPasswordCommand.setSagaId(sagaId);
            PostEngine.requestObject(UrlPaths.resetPassword, resetPasswordCommand, new ResetPasswordListener(ResetPWActivity.this));

        } else if (id == R.id.img_reset_mobile_clear) {
            mobileEdit.setText("");
        } else if (id == R.id.img_reset_valid_clear) {
            // Clearing the code disables reset at once; the watcher does the same when it sees the
            // empty text.
            validEdit.setText("");
            resetButton.setEnabled(false);
        } else if (id == R.id.img_reset_pw_clear) {
            pwEdit.setText("");
        } else if (id == R.id.img_reset_pw_repeat_clear) {
            pwRepeatEdit.setText("");
        } else if (id == R.id.img_reset_pw_eye) {

            // Each tap flips pwVisible; HideReturnsTransformationMethod shows the characters,
            // PasswordTransformationMethod masks them, and setSelected lets the icon follow.
            pwVisible = !pwVisible;
            pwEyeIcon.setSelected(pwVisible);

            if (pwVisible) {
                pwEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                pwEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }

        } else if (id == R.id.img_reset_pw_repeat_eye) {
            // Same toggle for the repeat field with its own flag.
            pwRepeatVisible = !pwRepeatVisible;
            pwRepeatEyeIcon.setSelected(pwRepeatVisible);
            if (pwRepeatVisible) {
                pwRepeatEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                pwRepeatEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
        }
    }

    /**
     * Set in onStop when a tick was pending, and cleared in onStart once that tick is re-posted.
     */
    private boolean countdownPaused;

    @Override
    public void onStart() {
        super.onStart();
        // A resumed countdown waits a full interval, so stopping 300 ms into a 1000 ms tick delays
        // the next tick by 1000 ms from onStart, not 700.
        if (countdownPaused && null != countdownHandler) {
            countdownPaused = false;
            countdownHandler.sendEmptyMessageDelayed(CountdownHandler.COUNTDOWN, countdownHandler.intervalMillis);
        }
    }

    @Override
    public void onStop() {
        if (null != countdownHandler) {
            // This drops the pending tick. A countdown stopped this way resumes in onStart.
            countdownPaused = countdownPaused || countdownHandler.hasMessages(CountdownHandler.COUNTDOWN);
            // hasMessages is read in the line above before this removal; with the order reversed
            // it would always be false and a stopped countdown would never resume.
            countdownHandler.removeMessages(CountdownHandler.COUNTDOWN);
        }
        super.onStop();
    }

    /**
     * 重置成功：关闭页面，重新登录
     */
    public static void handleResetSuccess(ResetPWActivity activity) {
        // The progress view is hidden first; gotoLogin still runs after finish, since finish does
        // not end this method.
        activity.setProgressVisible(false);
        activity.finish();
        activity.gotoLogin();
    }

    /**
     * Thin static wrappers that take the activity explicitly; handleSmsError and handleSmsSent
     * both just toast the given message.
     */
    public static void handleResetResult(ResetPWActivity activity, boolean loading) {
        activity.setProgressVisible(loading);
    }

    public static void handleSmsError(ResetPWActivity activity, String message) {
        activity.showToast(message);
    }

    public static void handleSmsSent(ResetPWActivity activity, String message) {
        activity.showToast(message);
    }

    /**
     * handler
     */
    public CountdownHandler countdownHandler;

    /**
     * Shows the field's clear icon (and divider for password fields) whenever it has any text;
     * unlike registration it does not strip spaces, so "  " counts as text.
     */
    public class ResetInputWatcher implements TextWatcher {

        public EditText input;

        public ResetInputWatcher(EditText input) {
            this.input = input;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

            int visibility = View.GONE;

            if (s.toString().length() > 0) {

                visibility = View.VISIBLE;

            }

            int id = input.getId();
            if (id == R.id.edt_reset_mobile) {

                mobileClearIcon.setVisibility(visibility);

            } else if (id == R.id.edt_reset_valid) {

                validClearIcon.setVisibility(visibility);
                // Reset depends only on the code field having text.
                if (s.toString().length() > 0) {
                    resetButton.setEnabled(true);
                } else {
                    resetButton.setEnabled(false);
                }

            } else if (id == R.id.edt_reset_pw) {

                pwClearIcon.setVisibility(visibility);
                pwDivider.setVisibility(visibility);

            } else if (id == R.id.edt_reset_pw_repeat) {

                pwRepeatClearIcon.setVisibility(visibility);
                pwRepeatDivider.setVisibility(visibility);

            }
        }
    }

    /**
     * 计时器
     */
    public static class CountdownHandler extends Handler {

        /**
         * 需要计时的时间
         */
        public final int totalSeconds;
        /**
         * 剩余多长时间
         */
        public int remainingSeconds;
        /**
         * 结果回调
         */
        public CountdownListener listener;
        /**
         * 间隔时间
         */
        public long intervalMillis;

        /**
         * 倒计时消息标识
         */
        private static final int COUNTDOWN = 37121;

        /**
         * Bound to the main looper, so ticks run on the UI thread; remainingSeconds starts equal
         * to totalSeconds.
         */
        public CountdownHandler(int seconds, long intervalMillis) {
            super(Looper.getMainLooper());
            this.totalSeconds = seconds;
            this.remainingSeconds = seconds;
            this.intervalMillis = intervalMillis;
        }

        @Override
        public void handleMessage(Message msg) {
            // Trace for 3 seconds: ticks report 3, 2 and 1, each re-posting and then decrementing;
            // the fourth message sees 0, calls onFinish and clears the queue, giving three onTick
            // calls and one onFinish three intervals after the first tick.
            if (msg.what == COUNTDOWN) {
                if (remainingSeconds == 0) {
                    if (null != listener) {
                        listener.onFinish();
                    }
                    // removeCallbacksAndMessages(null) clears everything queued on this handler,
                    // and the return skips super.handleMessage.
                    removeCallbacksAndMessages(null);
                    return;
                } else {
                    if (null != listener) {
                        listener.onTick(remainingSeconds);
                    }
                    // 再次发送
                    sendEmptyMessageDelayed(COUNTDOWN, intervalMillis);
                    // The next message is posted before the decrement, but both happen in this
                    // call, so the next tick still sees the decremented value.
                    --remainingSeconds;
                }
            }
            super.handleMessage(msg);
        }

        /**
         * onTick receives the remaining seconds and onFinish fires when the count reaches zero;
         * listener is null unless assigned, and a null listener is skipped.
         */
        public interface CountdownListener {

            void onTick(int message);

            void onFinish();

        }
    }

}
