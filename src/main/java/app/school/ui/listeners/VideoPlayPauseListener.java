/*
 * Switches a PlayVidioView between playing and paused on each click. It swaps the button icon and
 * starts the progress thread when none is flagged as running.
 */
package app.school.ui.listeners;

import android.view.View;

import com.calvera.school.R;
import com.calvera.school.ui.ui.PlayVidioView;

public class VideoPlayPauseListener implements View.OnClickListener {
    public final PlayVidioView videoView;

    public VideoPlayPauseListener(PlayVidioView playVidioView) {
        videoView = playVidioView;
    }

    @Override
    public void onClick(View v) {
        /*
         正在播放,暂停
          */
        if (videoView.mediaPlayer.isPlaying()) {
            videoView.playButton.setBackgroundResource(R.drawable.btn_play);
            // 记录播放位置
            videoView.mediaPlayer.pause();
            // The position is read after pause, so it records where playback stopped.
            videoView.playPosition = videoView.mediaPlayer.getCurrentPosition();

        } else {
            // The progressUpdating flag prevents a second progress thread from starting while one
            // is marked as running; the completion listener clears it.
            if (!videoView.progressUpdating) {
                videoView.progressUpdating = true;
                Thread t = new Thread(videoView.progressRunnable);
                t.start();
            }
            videoView.mediaPlayer.start();
            videoView.playButton.setBackgroundResource(R.drawable.btn_pause);
        }

    }
}
