/*
 * Receives an apprentice from a reactive stream and shows it in the detail activity's fragment
 * container. The activity's static refreshView and restoreView helpers run at subscribe and
 * completion, and an error shows a message, drops the progress dialog and closes the activity.
 */
package app.master.inherit.detail;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import com.calvera.master.R;
import com.calvera.master.model.entity.Apprentice;
import com.calvera.master.mvp.master.detail.ApprenticeDetailFragment;
import com.calvera.master.mvp.master.detail.InheritDetailActivity;

/**
 * 徒弟信息观察者
 * ApprenticeDetailObserver
 */

public class ApprenticeDetailObserver implements Observer<Apprentice> {

    /**
     * 外部容器
     * outer class
     */
    public final InheritDetailActivity activity;

    /**
     * 构造方法
     * ApprenticeDetailObserver
     */
    public ApprenticeDetailObserver(InheritDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // refresh view
        InheritDetailActivity.refreshView(activity);
    }

    @Override
    public void onNext(Apprentice apprentice) {

        // create or seek apprentice fragment
        if ((activity.apprenticeFragment) == null) {
            // Built only once from the first apprentice received; later emissions reuse this same
            // fragment instance instead of one built from the new data.
            activity.apprenticeFragment = ApprenticeDetailFragment.newInstance(apprentice);
        }

        // commitAllowingStateLoss lets the swap go through after the activity has saved its state,
        // where commit would throw; the change can then be lost on restore.
        activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.base_fragment_container, activity.apprenticeFragment)
                .commitAllowingStateLoss();
    }

    @Override
    public void onError(Throwable e) {

        // show message
        InheritDetailActivity.showMessage(activity, e.getMessage());

        // dismiss dialog
        activity.dismissProgressDialog();
        activity.finish();
    }

    @Override
    public void onComplete() {

        // restore view
        InheritDetailActivity.restoreView(activity);
    }

}
