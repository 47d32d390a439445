/*
 * Stacks a SurfaceView, a header bar and a bottom control bar, holding a play button and a 0 to
 * 100 seek bar, in one frame. The MediaPlayer draws once the surface exists. Buffering,
 * completion, play or pause, seeking and taps on the view go to listener objects that receive this
 * view and read its public fields. progressRunnable loops while progressUpdating is true, moving
 * the seek bar to the playing position every 500 ms.
 */
package com.calvera.school.ui.ui;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import app.school.ui.listeners.VideoBufferingListener;
import app.school.ui.listeners.VideoCompletionListener;
import app.school.ui.listeners.VideoControlsToggleListener;
import app.school.ui.listeners.VideoPlayPauseListener;
import app.school.ui.listeners.VideoSeekBarListener;

import com.calvera.school.R;

/**
 * A video player surface with a header bar and a control bar (play / pause, seek bar) that a tap
 * shows and hides; the seek bar follows the playing position.
 */
public class PlayVidioView extends FrameLayout {

    /**
     * One player for the view's whole life; it gets its display only in surfaceCreated.
     */
    public final MediaPlayer mediaPlayer = new MediaPlayer();
    public final View headerBar;
    public final LinearLayout controlBar;
    public final View playButton;
    public final SeekBar seekBar;
    /**
     * Starts true because both bars are added visible.
     */
    public boolean controlsShowing = true;
    /**
     * Loop condition of progressRunnable; setting it to false ends the loop after the current
     * sleep.
     */
    public boolean progressUpdating;
    public int playPosition;

    /** Moves the seek bar with the playing position while playing. */
    public final Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            // Blocks in a sleep loop, so running it on the UI thread would freeze the view.
            while (progressUpdating) {
                // A duration above zero guards the division below and skips players that are not
                // ready.
                if (mediaPlayer.isPlaying() && mediaPlayer.getDuration() > 0) {
                    // Scales the position to the bar's 0 to 100: 30000 ms played of 120000 ms
                    // gives 30000*100/120000 = 25.
                    seekBar.setProgress(mediaPlayer.getCurrentPosition() * seekBar.getMax() / mediaPlayer.getDuration());
                }
                try {
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    // An interrupt ends the updates even if progressUpdating is still true.
                    return;
                }
            }
        }
    };

    public PlayVidioView(Context context, AttributeSet attrs) {
        super(context, attrs);
        SurfaceView surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                // Before this runs the player has no surface, so video cannot show yet.
                mediaPlayer.setDisplay(holder);
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
            }
        });
        addView(surfaceView);
        headerBar = new TextView(context);
        addView(headerBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        controlBar = new LinearLayout(context);
        playButton = new View(context);
        playButton.setBackgroundResource(R.drawable.btn_play);
        seekBar = new SeekBar(context);
        // A maximum of 100 makes progress a percentage of the duration.
        seekBar.setMax(100);
        // The button is 96 by 96 pixels.
        controlBar.addView(playButton, new LinearLayout.LayoutParams(96, 96));
        // Width 0 with weight 1 gives the seek bar all width the button leaves.
        controlBar.addView(seekBar, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        LayoutParams barParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        barParams.gravity = android.view.Gravity.BOTTOM;
        addView(controlBar, barParams);

        mediaPlayer.setOnBufferingUpdateListener(new VideoBufferingListener(this));
        mediaPlayer.setOnCompletionListener(new VideoCompletionListener(this));
        playButton.setOnClickListener(new VideoPlayPauseListener(this));
        seekBar.setOnSeekBarChangeListener(new VideoSeekBarListener(this));
        // A tap anywhere on the view outside the button and bar goes to
        // VideoControlsToggleListener.
        setOnClickListener(new VideoControlsToggleListener(this));
    }
}
