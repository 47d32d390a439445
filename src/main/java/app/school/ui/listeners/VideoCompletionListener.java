/*
 * When playback finishes, it clears the view's progress-updating flag and shows the play icon
 * again.
 */
package app.school.ui.listeners;

import android.media.MediaPlayer;

import com.calvera.school.R;
import com.calvera.school.ui.ui.PlayVidioView;

public class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
    public final PlayVidioView videoView;

    public VideoCompletionListener(PlayVidioView playVidioView) {
        videoView = playVidioView;
    }
    @Override
    public void onCompletion(MediaPlayer mp) {
        // With the flag cleared, the next play tap starts a fresh progress thread.
        videoView.progressUpdating = false;
        videoView.playButton.setBackgroundResource(R.drawable.btn_play);
    }
}
