/*
 * Receives a master record from a reactive stream and places a detail fragment for it in the
 * activity's container. The activity's static refreshData and restoreData helpers bracket the
 * stream, and an error shows a notice, drops the progress dialog and closes the activity.
 */
package app.master.inherit.detail;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import com.calvera.master.R;
import com.calvera.master.model.entity.Master;
import com.calvera.master.mvp.master.detail.InheritDetailActivity;
import com.calvera.master.mvp.master.detail.MasterDetailFragment;

/**
 * 师父信息观察者
 * MasterDetailObserver
 */

public class MasterDetailObserver implements Observer<Master> {

    /**
     * 外部容器
     * outer class
     */
    public final InheritDetailActivity activity;

    /**
     * 构造方法
     * MasterDetailObserver
     */
    public MasterDetailObserver(InheritDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // refresh data
        InheritDetailActivity.refreshData(activity);
    }

    @Override
    public void onNext(Master master) {

        // create or seek master fragment
        if ((activity.masterFragment) == null) {
            // Created lazily and kept on the activity, so only the first master emitted decides
            // the fragment's content.
            activity.masterFragment = MasterDetailFragment.newInstance(master);
        }

        // Replace removes whatever fragment is in the container first, so repeated emissions never
        // stack detail pages.
        activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.base_fragment_container, activity.masterFragment)
                .commitAllowingStateLoss();
    }

    @Override
    public void onError(Throwable e) {

        // show notice
        InheritDetailActivity.showNotice(activity, e.getMessage());

        // dismiss dialog
        activity.dismissProgressDialog();
        activity.finish();
    }

    @Override
    public void onComplete() {

        // restore data
        InheritDetailActivity.restoreData(activity);
    }

}
