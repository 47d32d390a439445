/*
 * Runnable that shows a playback error on a SimplePlayerView by clearing play-when-ready on its
 * player, making the error view visible, and putting the message into the error text.
 */
package app.player;

import android.view.View;

import com.calvera.baselibrary.view.player.SimplePlayerView;

public class ErrorDisplayTask implements Runnable {

    public final SimplePlayerView player;
    public final String message;

    public ErrorDisplayTask(SimplePlayerView player, String message) {
        this.player = player;
        this.message = message;
    }

    @Override
    public void run() {
        player.player.setPlayWhenReady(false);
        player.errorView.setVisibility(View.VISIBLE);
        player.errorText.setText(message);
    }

}
