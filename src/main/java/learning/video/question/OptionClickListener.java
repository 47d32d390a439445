/*
 * Handles the confirm button of the right-or-wrong result dialog: it submits the chosen option key
 * for the question, then clears the pending flag and closes the dialog.
 */
package learning.video.question;

import android.content.DialogInterface;

import com.calvera.baselibrary.model.knowledge.dto.KBOptionDTO;
import com.calvera.baselibrary.model.knowledge.dto.KBQuestionDTO;

public class OptionClickListener implements DialogInterface.OnClickListener {
    public final LearningVideoPresenter presenter;
    public final boolean correct;
    public final KBOptionDTO option;
    public final KBQuestionDTO question;

    public OptionClickListener(LearningVideoPresenter presenter, boolean correct, KBOptionDTO option, KBQuestionDTO question) {
        this.presenter = presenter;
        this.correct = correct;
        this.option = option;
        this.question = question;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        presenter.submitAnswer(correct, option.getOptionKey(),question.getQuestionId());
        // Cleared so that, once playVideo restarts polling, the next due question can open.
        presenter.questionPending = false;
        dialog.dismiss();
    }
}
