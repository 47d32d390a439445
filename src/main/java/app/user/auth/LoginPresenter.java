/*
 * Holds the state for the SMS form: it owns the SmsManager and a main-thread countdown handler,
 * and keeps the mobile and SMS id that LoginSmsCallback fills in. If the shared config is missing,
 * it reports a config error and returns early, leaving both helpers null. clear2 cancels pending
 * ticks, releases the sender and drops the view. After that, any callback that reads viewAction
 * sees null.
 */
package app.user.auth;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.user.AppUtils;
import app.ui.mvp.ActionHolder;
import app.user.sms.SmsManager;

public class LoginPresenter extends ActionHolder<LoginView> {

    public String mobile;
    public String smsId;
    public SmsManager smsSender;
    public CountDownHandler countDownTimer;

    public LoginPresenter(LoginView view) {
        super(view);
        if (AppUtils.commonConfig == null) {
            viewAction.showConfigError();
            return;
        }
        smsSender = new SmsManager();
        // 60 ticks, one second apart.
        countDownTimer = new CountDownHandler(60, 1000L);
    }

    public void clear2() {
        if (countDownTimer != null) {
            countDownTimer.removeMessages(CountDownHandler.WHAT_COUNT_DOWN);
        }
        if (smsSender != null) {
            smsSender.destroy();
        }
        viewAction = null;
    }

    /**
     * Counts down on the main looper by re-posting one message to itself. A restart removes the
     * pending ticks, resets remaining to totalSeconds and sends one message.
     */
    public static class CountDownHandler extends Handler {

        /**
         * Message id for the ticks; removeMessages with it cancels a countdown that is running.
         */
        static final int WHAT_COUNT_DOWN = 37121;

        public final int totalSeconds;
        public long intervalMillis;
        public int remaining;
        public CountDownCallback callback;

        public CountDownHandler(int totalSeconds, long intervalMillis) {
            super(Looper.getMainLooper());
            this.totalSeconds = totalSeconds;
            this.remaining = this.totalSeconds;
            this.intervalMillis = intervalMillis;
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case WHAT_COUNT_DOWN:
                    // With totalSeconds 60, the ticks report 60 down to 1; the 61st message sees
                    // 0, calls onFinish and clears the queue.
                    if (remaining == 0) {
                        if (callback != null) {
                            callback.onFinish();
                        }
                        removeCallbacksAndMessages(null);
                        return;
                    }
                    if (callback != null) {
                        callback.onCount(remaining);
                    }
                    sendEmptyMessageDelayed(WHAT_COUNT_DOWN, intervalMillis);
                    // Decremented after the next tick is scheduled; that tick cannot run before
                    // this line, since both are handled on the same looper thread.
                    remaining--;
                    break;
                default:
            }
            super.handleMessage(msg);
        }

        public interface CountDownCallback {
            void onCount(int second);

            void onFinish();
        }

    }
}
