/*
 * Receives the media player's buffering percentage for a PlayVidioView; neither the constructor
 * nor the callback changes any state.
 */
package app.school.ui.listeners;

import android.media.MediaPlayer;

import com.calvera.school.ui.ui.PlayVidioView;

public class VideoBufferingListener implements MediaPlayer.OnBufferingUpdateListener {
    public VideoBufferingListener(PlayVidioView playVidioView) {
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mediaPlayer, int percent) {
    }
}
