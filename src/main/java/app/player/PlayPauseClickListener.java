/*
 * Click handler whose only action is to call the player's onBackPressed, regardless of which view
 * was clicked.
 */
package app.player;

import android.view.View;

import com.calvera.baselibrary.view.player.SimplePlayerView;

public class PlayPauseClickListener implements View.OnClickListener {

    public final SimplePlayerView player;

    public PlayPauseClickListener(SimplePlayerView player) {
        this.player = player;
    }

    @Override
    public void onClick(View v) {
        player.onBackPressed();
    }

}
