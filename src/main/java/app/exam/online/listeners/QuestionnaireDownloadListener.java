/*
 * Receives the outcome of downloading the questionnaire file. A readable, non-empty file fills the
 * activity's questions, which are pushed to its question observer as a response with code "0". An
 * unreadable or empty file falls back to loadQuestionsForSheet, and a download error falls back to
 * loadQuestions.
 */
package app.exam.online.listeners;

import com.calvera.baselibrary.engine.net.okhttp.download.DownloadTask;
import com.calvera.baselibrary.engine.net.okhttp.download.DownloadTaskListener;
import com.calvera.exam.online.activity.OnlineExamQuestionActivity;

import java.io.File;

import net.garrobex.ApiResponse;

public class QuestionnaireDownloadListener implements DownloadTaskListener {

    public final QuestionnaireUrlSubscriber owner;

    public QuestionnaireDownloadListener(QuestionnaireUrlSubscriber owner) {
        this.owner = owner;
    }

    @Override
    public void onDownloadSuccess(DownloadTask task, File file) {
        owner.activity.questions = OnlineExamQuestionActivity.readQuestions(owner.activity, file);
        if (owner.activity.questions == null || owner.activity.questions.isEmpty()) {
            //读取题目发生错误从网络中重新查询.
            owner.activity.loadQuestionsForSheet();
        } else {
            owner.activity.questionObserver.onNext(new ApiResponse<>("0", "", owner.activity.questions));
        }
    }

    @Override
    public void onError(DownloadTask task, int errorCode) {
        OnlineExamQuestionActivity.loadQuestions(owner.activity);
    }
}
