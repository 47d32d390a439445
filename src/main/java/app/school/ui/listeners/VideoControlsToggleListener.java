/*
 * Toggles the video view's control bar on each click. The controlsShowing flag records which state
 * is current.
 */
package app.school.ui.listeners;

import android.view.View;

import com.calvera.school.ui.ui.PlayVidioView;

public class VideoControlsToggleListener implements View.OnClickListener {
    public final PlayVidioView videoView;

    public VideoControlsToggleListener(PlayVidioView vidioView) {
        videoView = vidioView;
    }
    @Override
    public void onClick(View view) {
        // 判断控制栏是否显示
        if (videoView.controlsShowing) {
            // Hiding changes only the control bar; the header bar keeps whatever visibility it
            // had.
            videoView.controlBar.setVisibility(View.GONE);
            videoView.controlsShowing = false;
        } else {
            videoView.controlBar.setVisibility(View.VISIBLE);
            // Showing the controls also makes the header bar visible, since it may have been
            // hidden elsewhere.
            videoView.headerBar.setVisibility(View.VISIBLE);
            videoView.controlsShowing = true;
        }
    }
}
