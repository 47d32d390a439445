/*
 * Decides what follows when the question popup closes. It restores brightness, then either resumes
 * the video or shows a non-cancelable dialog that reflects whether the chosen option matches the
 * standard answer. It reads the presenter and the question from the popup's callback, which must
 * be a QuestionAnswerCallback or the cast throws.
 */
package app.learning.popup;

import android.text.TextUtils;
import android.widget.PopupWindow;

import androidx.appcompat.app.AlertDialog;

import com.calvera.baselibrary.model.knowledge.dto.KBOptionDTO;

import java.util.ArrayList;
import java.util.List;

import core.util.StringUtils;
import app.core.base.util.json.JsonUtils;
import learning.video.question.LearningVideoPresenter;
import learning.video.question.OptionClickListener;
import learning.video.question.QuestionAnswerCallback;

public class QuestionPopupDismissListener implements PopupWindow.OnDismissListener {

    public final QuestionOptionPopup popup;

    public QuestionPopupDismissListener(QuestionOptionPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onDismiss() {
        StringUtils.setBackgroundAlpha(1.0f, popup.activity);

        QuestionOptionPopup.QuestionCallback callback = popup.callback;
        KBOptionDTO answer = popup.selectedOption;

        QuestionAnswerCallback answerCallback = (QuestionAnswerCallback) callback;

        // An already answered question and an empty choice both resume playback and clear
        // questionPending.
        if (answerCallback.presenter.checkQuestionAnswered(answerCallback.question)) {
            answerCallback.presenter.playVideo();
            answerCallback.presenter.questionPending = false;

        } else if (answer == null) {
            // 什么都没选择
            answerCallback.presenter.playVideo();
            answerCallback.presenter.questionPending = false;

        } else {

            String standardAnswer = answerCallback.question.getStandardAnswer();
            String selectOption = answer.getOptionKey();
            List<String> optionList = new ArrayList<>();
            optionList.add(selectOption);

            // The key is wrapped in a one-element list and serialized to JSON before the
            // comparison, so the standard answer must be stored in that same form. For example,
            // key B becomes a JSON array holding "B".
            selectOption = JsonUtils.toJson(optionList);

            String positiveText = "";
            String title = "";

            if (TextUtils.equals(standardAnswer, selectOption)) {
                title = "";
            } else {
                title = "";
            }

            // The dialog is kept on the presenter and cannot be cancelled. Its button's
            // OptionClickListener receives the correctness flag, the chosen option and the
            // question.
            answerCallback.presenter.alertDialog = new AlertDialog.Builder(answerCallback.presenter.activity)
                    .setPositiveButton(
                            positiveText
                            , new OptionClickListener(answerCallback.presenter, TextUtils.equals(standardAnswer, selectOption), answer, answerCallback.question))
                    .setCancelable(false)
                    .create();
            answerCallback.presenter.alertDialog.setTitle(title);
            answerCallback.presenter.alertDialog.show();
        }
    }
}
