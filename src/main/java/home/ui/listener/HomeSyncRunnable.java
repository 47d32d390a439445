package home.ui.listener;

import com.calvera.home.ui.HomeActivity;

/**
 * The home screen's sync on its first resume, run off the main thread: brings the user's points up
 * to date.
 */
public class HomeSyncRunnable implements Runnable {
    public final HomeActivity activity;

    public HomeSyncRunnable(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        HomeActivity.handlePointUpdateFor(activity);
    }
}
