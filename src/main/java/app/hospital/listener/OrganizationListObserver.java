/*
 * RxJava observer that puts each emitted list into OrganizationSearchActivity's hospital adapter.
 * An error marks the result view as failed and shows the error message; completion ends the result
 * view's loading with false.
 */
package app.hospital.listener;

import com.calvera.user.ui.hospital.OrganizationSearchActivity;

import java.util.List;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class OrganizationListObserver implements Observer {
    public final OrganizationSearchActivity activity;

    public OrganizationListObserver(OrganizationSearchActivity activity) {
        this.activity = activity;
    }

    /**
     * The Disposable is not kept, so this observer cannot cancel its source.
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
