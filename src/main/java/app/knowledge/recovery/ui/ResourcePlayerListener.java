/*
 * Receives player events for RecoveryResourceActivity. Pause, start, ready, completion, error and
 * playing-state changes are forwarded to static PlayerEvents handlers together with this listener,
 * and network notices are shown directly as toasts on the activity.
 */
package app.knowledge.recovery.ui;

import com.calvera.baselibrary.view.player.SimplePlayerView;
import com.calvera.knowledge.recovery.RecoveryResourceActivity;
import app.player.PlayerEvents;

public class ResourcePlayerListener implements SimplePlayerView.PlayerEventListener {
    public final RecoveryResourceActivity activity;

    public ResourcePlayerListener(RecoveryResourceActivity activity) {
        this.activity = activity;
    }

    public void onPause() {
        // Passing this listener gives PlayerEvents access to the activity through its public
        // field.
        PlayerEvents.onPause(this);
    }

    @Override
    public void onPlayingChanged(boolean buffering) {
        PlayerEvents.onPlayingChanged(this, buffering);
    }

    @Override
    public void onError(int code, String message) {
        PlayerEvents.onError(this, code, message);
    }

    public void onNetworkDisconnected() {
        activity.showToast("网络链接断开");
    }

    @Override
    public void onStart() {
        PlayerEvents.onStart(this);
    }

    @Override
    public void onPlayerReady() {
        PlayerEvents.onPlayerReady(this);
    }

    @Override
    public void onComplete() {
        PlayerEvents.onComplete(this);
    }

    public void onNoNetwork() {
        activity.showToast("无网络链接");
    }

    /**
     * The player reports a change to a mobile network.
     */
    @Override
    public void onNetworkChanged() {
        // Any network change is shown as the mobile-network toast; the network type is not checked
        // here.
        onMobileNetwork();
    }

    @Override
    public void onMobileNetwork() {
        activity.showToast("当前网络环境是手机网络");
    }
}
