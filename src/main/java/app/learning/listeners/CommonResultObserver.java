/*
 * Observes a proof request for a new learning: onNext keeps the latest ApiResponse, onError toasts
 * that response's message or else the throwable's, and onComplete acts on the kept data. When the
 * data reports a created record, it requests a credit certificate URL and opens it; otherwise a
 * non-empty information list is shown in a personal data dialog.
 */
package app.learning.listeners;

import android.text.TextUtils;

import app.learning.api.LearningNetApi;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import com.calvera.baselibrary.engine.net.BaseDataObserver;
import com.calvera.baselibrary.engine.net.exception.DataException;
import com.calvera.learning.model.entity.ProveNewLearning;
import com.calvera.learning.ui.CommonResultActivity;

import java.util.List;

import net.garrobex.ApiResponse;

/**
 * 普通结果
 */

public class CommonResultObserver implements Observer {

    public ApiResponse<ProveNewLearning> response;
    public final CommonResultActivity activity;

    public CommonResultObserver(CommonResultActivity activity) {
        this.activity = activity;
        this.response = null;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object o) {
        // Only the latest emission is kept, and onComplete reads this field, so completion
        // handling depends on onNext having stored a response first.
        response = (ApiResponse<ProveNewLearning>) o;

    }

    @Override
    public void onError(Throwable e) {
        activity.showToast(response != null ? response.getMessage() : e.getMessage());
    }

    @Override
    public void onComplete() {
        if (response.getData() != null) {
            ProveNewLearning data = response.getData();
            if (data.getCreated()) {
                LearningNetApi.createCreditCertificate(new BaseDataObserver() {
                    @Override
                    public void onDataError(DataException e) {
                        activity.showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(Object o) {
                        String url = (String) o;
                        // The URL is stored on the activity before the check, so the screen keeps
                        // the value even when it is empty; an empty value shows a toast instead of
                        // opening anything.
                        activity.proveUrl = url;
                        if (TextUtils.isEmpty(activity.proveUrl)) {
                            activity.showToast("无法获取网址");
                        } else {
                            activity.openUrl(activity.proveUrl);
                        }
                    }
                }, activity.learningId, "learning");
            } else if (data.getInformationList() != null && data.getInformationList().size() > 0) {
                List<List<String>> informationList = data.getInformationList();
                activity.showPersonalDataDialog(informationList);
            }
        }
    }
}
