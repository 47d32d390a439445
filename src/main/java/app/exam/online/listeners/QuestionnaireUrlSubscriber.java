/*
 * Fetches the questions in two steps. This observer receives a response carrying a questionnaire
 * file URL and queues a download of that file. The outcome goes to QuestionnaireDownloadListener,
 * which reads the questions. Both failures handled here, an unsuccessful response and a stream
 * error, fall back to OnlineExamQuestionActivity.loadQuestions.
 */
package app.exam.online.listeners;

import com.calvera.baselibrary.engine.net.okhttp.download.DownloadManager;
import com.calvera.baselibrary.engine.net.okhttp.download.DownloadTask;
import com.calvera.exam.online.activity.OnlineExamQuestionActivity;
import com.calvera.exam.xuzhou.data.model.entity.QiniuExamDTO;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import net.garrobex.ApiResponse;

/**
 * 用于处理题目的二进制缓存文件的下载
 *
 */
public class QuestionnaireUrlSubscriber implements Observer {

    public final OnlineExamQuestionActivity activity;

    public QuestionnaireUrlSubscriber(OnlineExamQuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        //未用到
    }

    @Override
    public void onComplete() {
        //未用到
    }

    @Override
    public void onNext(Object object) {
        // The cast is unchecked, so any other object type throws ClassCastException here.
        ApiResponse<QiniuExamDTO> response = (ApiResponse<QiniuExamDTO>) object;
        if (!response.isSuccessful()) {
            //网络请求获取缓存文件失败. 改成请求json代替
            OnlineExamQuestionActivity.loadQuestions(activity);
        } else {
            QiniuExamDTO qiniuExamDTO = response.getData();
            String url = qiniuExamDTO.getQuestionnairUrl();
            // The task goes to the shared DownloadManager instance. Its listener keeps this
            // subscriber so it can reach the activity.
            final DownloadTask taskRead = new DownloadTask.Builder().setUrl(url).build();
            taskRead.setListener(new QuestionnaireDownloadListener(this));
            DownloadManager.getInstance().addDownloadTask(taskRead);
        }

    }

    @Override
    public void onError(Throwable throwable) {
        OnlineExamQuestionActivity.loadQuestions(activity);
    }
}
