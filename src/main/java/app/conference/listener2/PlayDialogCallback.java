/*
 * Button callback for a SimpleDialogFragment: OK hands the held activity and the message given at
 * construction to PlayActivity.playOrDownloadFor, and Back does nothing.
 */
package app.conference.listener2;

import com.calvera.baseresource.view.dialog.SimpleDialogFragment;
import com.calvera.conference.ui.PlayActivity;

public class PlayDialogCallback implements SimpleDialogFragment.ButtonListener {
    public final PlayActivity activity;
    public final String message;

    public PlayDialogCallback(PlayActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void onOk() {
        PlayActivity.playOrDownloadFor(activity, message);
    }

    @Override
    public void onBack() {

    }
}
