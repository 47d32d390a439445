/*
 * Answers the question popup's actions. Submitting compares the chosen option with the first
 * standard answer and shows a result dialog that cannot be cancelled, whose button submits through
 * OptionClickListener. The other action either closes an already-right question or asks the user
 * to confirm submitting it unanswered.
 */
package learning.video.question;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.core.base.util.json.JsonUtils;
import app.learning.popup.QuestionOptionPopup;

import com.calvera.baselibrary.model.knowledge.dto.KBOptionDTO;
import com.calvera.baselibrary.model.knowledge.dto.KBQuestionDTO;

import java.util.List;
import java.util.Objects;

public class QuestionAnswerCallback implements QuestionOptionPopup.QuestionCallback {
    public final LearningVideoPresenter presenter;
    public final KBQuestionDTO question;

    public QuestionAnswerCallback(LearningVideoPresenter presenter, KBQuestionDTO question) {
        this.presenter = presenter;
        this.question = question;
    }

    @Override
    public void onSubmit(KBOptionDTO option) {
        // No option chosen: an error is shown and the popup stays open.
        if (option == null) {
            presenter.viewAction.showErrorMessage("未选择答案!");
            return;
        }
        String optionKey = option.getOptionKey();
        List<String> strings = JsonUtils.parseList(question.getStandardAnswer(), String.class);
        // The standard answer is a JSON list; its first entry is the correct key.
        String rightKey = strings.get(0);
        presenter.viewAction.showControls();
        if (Objects.equals(optionKey, rightKey)) {

            AlertDialog dialog = new AlertDialog.Builder(presenter.activity).setTitle("回答正确").setMessage(question.getStandardAnswerAnalysis())
                    .setPositiveButton("确定", new OptionClickListener(presenter, true, option, question))
                    .create();
            // Not cancellable, so the only way out is the button that submits the answer.
            dialog.setCancelable(false);
            dialog.show();
        } else {
            AlertDialog dialog = new AlertDialog.Builder(presenter.activity).setTitle("回答错误!").setMessage(question.getStandardAnswerAnalysis())
                    .setPositiveButton("确定", new OptionClickListener(presenter, false, option, question))
                    .create();
            dialog.setCancelable(false);
            dialog.show();
        }
    }

    @Override
    public void onCancel(KBOptionDTO option, View view) {
        // The view must be a TextView; its label is "继续播放" only when the question is already
        // marked right, so the popup just closes with nothing submitted.
        if (TextUtils.equals(((TextView) view).getText(), "继续播放")) {
            presenter.questionDialog.dismiss();
            presenter.questionPending = false;

        } else {

            AlertDialog alertDialog = new AlertDialog.Builder(presenter.activity).setTitle("当前题目未作答，提交后视频将自动播放，如不想作答可点击前方返回键，继续播放视频!")
                    .setPositiveButton("确定提交", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            presenter.viewAction.showControls();
                            // "-1" is sent as a wrong answer, so the question counts as answered
                            // and playback resumes after the server replies.
                            String answer = "-1";
                            presenter.submitAnswer(false, answer, question.getQuestionId());
                            presenter.questionPending = false;
                            dialog.dismiss();

                        }
                    })
                    .setNegativeButton("继续作答", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Only the confirmation closes, and the question popup stays open for
                            // an answer.
                            dialog.dismiss();
                        }
                    })
                    .create();
            alertDialog.setCancelable(false);
            alertDialog.show();
        }
    }
}
