/*
 * RxJava observer that replaces the items in OrganizationSearchActivity's hospital adapter with
 * each emitted list. An error marks the result view as failed and shows the message; completion
 * finishes its loading with false.
 */
package app.hospital.listener;

import com.calvera.user.ui.hospital.OrganizationSearchActivity;

import java.util.List;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class OrganizationSearchObserver implements Observer {
    public final OrganizationSearchActivity activity;

    public OrganizationSearchObserver(OrganizationSearchActivity activity) {
        this.activity = activity;
    }

    /**
     * The subscription handle is dropped here, so the stream cannot be cancelled through this
     * observer.
     */
    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object ahItems) {
        List organizationBeans = (List) ahItems;
        activity.hospitalAdapter.setItems(organizationBeans);
    }

    @Override
    public void onError(Throwable e) {
        activity.resultRecyclerView.loadFailed();
        activity.showToast(e.getMessage());
    }

    @Override
    public void onComplete() {
        activity.resultRecyclerView.finishLoad(false);
    }
}
