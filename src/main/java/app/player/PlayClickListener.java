/*
 * Click handler for the play/retry control. If the clicked view is tagged ErrorKind.NET_MOBILE, it
 * sets the static SimplePlayerView.networkAllowed flag, which is shared by every player. It then
 * prepares the player, starts playback and calls resumeAfterNetwork.
 */
package app.player;

import android.view.View;

import com.calvera.baselibrary.view.player.SimplePlayerView;

public class PlayClickListener implements View.OnClickListener {

    public final SimplePlayerView player;

    public PlayClickListener(SimplePlayerView player) {
        this.player = player;
    }

    @Override
    public void onClick(View v) {
        // Views with no tag or a non-ErrorKind tag skip the flag and go straight to restarting
        // playback.
        if(v.getTag()!=null && v.getTag() instanceof SimplePlayerView.ErrorKind){
            if((SimplePlayerView.ErrorKind)v.getTag()==SimplePlayerView.ErrorKind.NET_MOBILE){
                SimplePlayerView.networkAllowed = true;
            }
        }
        player.player.prepare();
        player.player.setPlayWhenReady(true);
        player.resumeAfterNetwork();
    }

}
