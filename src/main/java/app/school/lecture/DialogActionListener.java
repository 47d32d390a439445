/*
 * Button callback for a simple dialog on the video play screen: confirming starts a download
 * request with the message captured at construction, and going back does nothing.
 */
package app.school.lecture;

import com.calvera.baseresource.view.dialog.SimpleDialogFragment;
import com.calvera.school.ui.LecVideoPlayActivity;

public class DialogActionListener implements SimpleDialogFragment.ButtonListener {
    public final LecVideoPlayActivity activity;
    public final String message;

    public DialogActionListener(LecVideoPlayActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void onOk() {
        LecVideoPlayActivity.requestDownload(activity, message);
    }

    @Override
    public void onBack() {
        // NOP
    }
}
