/*
 * Runnable that watches playback of RecoveryResourceActivity's player. Every 200 ms it posts one
 * of two empty handler messages, chosen by whether the position has passed 120000, and it stops
 * once the player is not playing or the thread is interrupted.
 */
package app.knowledge.recovery.ui;

import com.calvera.knowledge.recovery.RecoveryResourceActivity;

public class PlayerProgressPoller implements Runnable {
    public final RecoveryResourceActivity activity;

    public PlayerProgressPoller(RecoveryResourceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        while (true) {
            long current = this.activity.playerView.getCurrentPosition();
            String tag = this.activity.TAG;
            String INFO = current + "current     "
                    + this.activity.playerView.isPlaying();

            // 判断是否观看超出了两分钟
            if (current > 120000) {
                activity.handler.sendEmptyMessage(153);
            } else {
                activity.handler.sendEmptyMessage(152);
            }

            try {
                Thread.sleep(200);
            } catch (InterruptedException e) {
                e.printStackTrace();
                break;
            }

            // This check comes after the sleep, so each run posts at least one message even if
            // playback had already stopped.
            if ((!this.activity.playerView.isPlaying())) {
                break;
            }
        }
    }
}
