/*
 * Relays video player events for the play screen. Readiness, errors, play state changes,
 * full-screen entry and exit, and completion are forwarded to static handlers in PlayerEvents.
 * Each handler receives this listener, whose public field holds the activity. The last three
 * callbacks instead show fixed texts directly through the activity's message, notice and alert
 * helpers.
 */
package app.school.lecture;

import com.calvera.baselibrary.view.player.SimplePlayerView;
import com.calvera.school.ui.LecVideoPlayActivity;

import app.player.PlayerEvents;

public class PlayerStateListener implements SimplePlayerView.PlayerEventListener {
    public final LecVideoPlayActivity activity;

    public PlayerStateListener(LecVideoPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPlayerReady() {
        PlayerEvents.onPlayerReady(this);
    }

    @Override
    public void onError(int what, String extra) {
        // The error code and extra text are forwarded unchanged.
        PlayerEvents.onError(this, what, extra);
    }

    @Override
    public void onPlayingChanged(boolean playing) {
        PlayerEvents.onPlayingChanged(this, playing);
    }

    @Override
    public void onEnterFullScreen() {
        PlayerEvents.onEnterFullScreen(this);
    }

    @Override
    public void onExitFullScreen() {
        PlayerEvents.onExitFullScreen(this);
    }

    @Override
    public void onComplete() {
        PlayerEvents.onComplete(this);
    }

    @Override
    public void onNetworkChanged() {
        LecVideoPlayActivity.showMessage(activity, "正在使用移到网络!");
    }

    @Override
    public void onStart() {
        LecVideoPlayActivity.showNotice(activity, "网络已断开!");
    }

    @Override
    public void onMobileNetwork() {
        LecVideoPlayActivity.showAlert(activity, "无可用网络!");
    }
}
