/*
 * Holds the registration state. The sender and countdown handler are created in field
 * initializers, so unlike the login presenter they exist before the constructor body runs. The
 * mobile and SMS id are filled in by RegisterSmsCallback. clear2 cancels pending ticks, releases
 * the sender and nulls the view, after which callbacks that check viewAction stop early.
 */
package app.user.auth;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.ui.mvp.ActionHolder;
import app.user.sms.SmsManager;

public class RegisterPresenter extends ActionHolder<RegisterView> {

    public String mobile;
    public String smsId;
    public SmsManager smsSender = new SmsManager();
    public CountDownHandler countDownTimer = new CountDownHandler(60, 1000L);

    public RegisterPresenter(RegisterView view) {
        super(view);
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
     * Re-posts one message to itself on the main looper for each second; a restart removes pending
     * ticks, resets remaining and sends one message.
     */
    public static class CountDownHandler extends Handler {

        /**
         * Message id for the ticks; removeMessages with it stops a countdown that is running.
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
                    // With totalSeconds 60, the ticks pass 60 down to 1 to onCount; the next
                    // message finds 0, calls onFinish and empties the queue.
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
                    // Decremented after the next tick is posted; that tick runs later on the same
                    // looper thread, so it sees the lowered value.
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
