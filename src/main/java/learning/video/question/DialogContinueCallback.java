/*
 * Closes the finish popup from its continue action, resets the player and starts playback again,
 * which also restarts question polling.
 */
package learning.video.question;

import app.learning.popup.LearningResultPopup;

public class DialogContinueCallback implements LearningResultPopup.ResultCallback {
    public final LearningVideoPresenter presenter;

    public DialogContinueCallback(LearningVideoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onContinue() {
        presenter.finishDialog.dismiss();
        presenter.viewAction.resetPlayer();
        presenter.playVideo();
    }
}
