/*
 * Adapts an RxJava stream of ApiResponse lists to a NetResponseListener, so questionnaire calls
 * report through the same success and failure callbacks as other requests.
 */
package question.api;

import net.garrobex.ApiResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.common.Pagination;

import java.util.ArrayList;
import java.util.List;

public final class QuestionnaireObserver implements Observer {


    /**
     * listener
     */
    public final NetResponseListener listener;

    public QuestionnaireObserver(NetResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object o) {
        // The cast assumes every emitted item is an ApiResponse holding a List.
        ApiResponse<List> response = (ApiResponse<List>) o;
        if (response.isSuccessful()) {
            List list = response.getData();
            if (null == list) {
                list = new ArrayList<>();
            }
            // The whole list becomes one page, e.g. 3 items give Pagination(1, 3, 3, list), and a
            // null list becomes an empty page.
            Pagination pagination = new Pagination<>(1, list.size(), list.size(), list);
            listener.onSuccess(new JSONResultO(pagination));
        } else {
            listener.onFailed(new JSONResultO(response.getCode(), response.getMessage()));
        }
    }

    @Override
    public void onError(Throwable e) {
        // Stream errors reach the listener with the code "-1" and the throwable's message.
        listener.onFailed(new JSONResultO("-1", e.getMessage()));
    }

    @Override
    public void onComplete() {

    }
}
