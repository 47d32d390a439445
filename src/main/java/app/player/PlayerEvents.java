/*
 * Static hooks, one per player event, each taking a SimplePlayerView.PlayerEventListener plus any
 * event data such as error code or buffering state. Every method has an empty body, so a call
 * returns without touching the listener or its other arguments.
 */
package app.player;

import com.calvera.baselibrary.view.player.SimplePlayerView;

public final class PlayerEvents {

    public static void onPrepared(SimplePlayerView.PlayerEventListener listener) {
    }

    public static void onError(SimplePlayerView.PlayerEventListener listener, int errorCode, String errorMsg) {
    }

    public static void onBufferingChanged(SimplePlayerView.PlayerEventListener listener, boolean isBuffering) {
    }

    public static void onPause(SimplePlayerView.PlayerEventListener listener) {
    }

    public static void onStart(SimplePlayerView.PlayerEventListener listener) {
    }

    public static void onStop(SimplePlayerView.PlayerEventListener listener) {
    }

    public static void onComplete(SimplePlayerView.PlayerEventListener listener) {
    }

    public static void onPlayerReady(SimplePlayerView.PlayerEventListener listener) {
    }

    public static void onPlayingChanged(SimplePlayerView.PlayerEventListener listener, boolean playing) {
    }

    public static void onEnterFullScreen(SimplePlayerView.PlayerEventListener listener) {
    }

    public static void onExitFullScreen(SimplePlayerView.PlayerEventListener listener) {
    }

}
