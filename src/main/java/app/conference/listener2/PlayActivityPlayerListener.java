/*
 * Routes playback events from a SimplePlayerView to static helpers on PlayActivity, passing the
 * held activity each time. Errors call getCurrentSource, start and mobile-network events pass an
 * empty string to message helpers, and a network change shows a fixed message.
 */
package app.conference.listener2;

import com.calvera.baselibrary.view.player.SimplePlayerView;
import com.calvera.conference.ui.PlayActivity;

public class PlayActivityPlayerListener implements SimplePlayerView.PlayerEventListener {

    public final PlayActivity activity;

    public PlayActivityPlayerListener(PlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int what, String extra) {
        // The error code and extra text are not passed on; only the activity reaches
        // getCurrentSource.
        PlayActivity.getCurrentSource(activity);
    }

    @Override
    public void onStart() {
        PlayActivity.showDownloadMessage(activity, "");
    }

    @Override
    public void onNetworkChanged() {
        PlayActivity.showMessageFor(activity, "正在使用移到网络!");
    }

    @Override
    public void onMobileNetwork() {
        PlayActivity.showPlaybackMessage(activity, "");
    }

    @Override
    public void onPlayingChanged(boolean isPlaying) {
        // This and the four overrides below only call the interface defaults, behaving as if not
        // overridden.
        SimplePlayerView.PlayerEventListener.super.onPlayingChanged(isPlaying);
    }

    @Override
    public void onExitFullScreen() {
        SimplePlayerView.PlayerEventListener.super.onExitFullScreen();
    }

    @Override
    public void onPlayerReady() {
        SimplePlayerView.PlayerEventListener.super.onPlayerReady();
    }

    @Override
    public void onEnterFullScreen() {
        SimplePlayerView.PlayerEventListener.super.onEnterFullScreen();
    }

    @Override
    public void onComplete() {
        SimplePlayerView.PlayerEventListener.super.onComplete();
    }
}
