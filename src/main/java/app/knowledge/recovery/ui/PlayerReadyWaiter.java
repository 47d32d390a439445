/*
 * Runnable that loops until the player reports it is playing, then starts the activity's
 * infoThread and records the player's duration in lastTime.
 */
package app.knowledge.recovery.ui;

import com.calvera.knowledge.recovery.RecoveryResourceActivity;

public class PlayerReadyWaiter implements Runnable {
    public final RecoveryResourceActivity activity;

    public PlayerReadyWaiter(RecoveryResourceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        while (true) {
            if (this.activity.playerView.isPlaying()) {
                break;
            }
        }

        // A Thread can be started only once. Running this waiter a second time against the same
        // infoThread throws IllegalThreadStateException.
        activity.infoThread.start();
        activity.lastTime = activity.playerView.getDuration();

        try {
            Thread.sleep(200);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
