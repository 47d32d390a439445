/*
 * Seeks the view's media player when the user releases the seek bar, scaling the bar position to
 * the media duration.
 */
package app.school.ui.listeners;

import android.widget.SeekBar;

import com.calvera.school.ui.ui.PlayVidioView;

public class VideoSeekBarListener  implements SeekBar.OnSeekBarChangeListener{
    public final PlayVidioView videoView;

    public VideoSeekBarListener(PlayVidioView playVidioView) {
        videoView = playVidioView;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        int curProgress = videoView.seekBar.getProgress();
        int duration    = videoView.mediaPlayer.getDuration();
        // With a duration of 200000 ms, progress 25 and max 100, this seeks to 50000. Multiplying
        // before dividing keeps integer precision.
        int seekToPosition = (duration * curProgress) / videoView.seekBar.getMax();
        videoView.mediaPlayer.seekTo(seekToPosition);
    }
}
