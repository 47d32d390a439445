/*
 * Stores the data of a successful API reply in the detail activity's pendingMessage, which the
 * share click listeners read. Unsuccessful replies, errors and completion are ignored, so in those
 * cases the field keeps its earlier value.
 */
package app.conference.listener2;

import net.garrobex.ApiResponse;
import com.calvera.conference.ui.ConferenceDetailActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 详情页面消息监听器
 *
 */
public class ConferenceDetailSubscriber implements Observer<ApiResponse<String>> {
    /**
     * 目标对象
     */
    public final ConferenceDetailActivity activity;

    public ConferenceDetailSubscriber(ConferenceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(ApiResponse<String> t) {
        // Only replies that report success overwrite the field.
        if (t.isSuccessful()) {
            activity.pendingMessage = t.getData();
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
