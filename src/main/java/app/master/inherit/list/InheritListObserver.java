/*
 * Feeds a list of inherit records from a reactive stream into the fragment's adapter. On error it
 * stops the loader and shows a toast; once the stream completes it asks the presenter to load the
 * fragment's current page.
 */
package app.master.inherit.list;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import com.calvera.master.mvp.master.list.InheritListFragment;

import java.util.List;

/**
 * 继承列表观察者
 * InheritListObserver
 */

public class InheritListObserver implements Observer<List> {

    /**
     * 外部容器
     * outer class
     */
    public final InheritListFragment fragment;

    /**
     * 构造方法
     * InheritListObserver
     */
    public InheritListObserver(InheritListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(List inheritRecords) {
        // display inherit records
        fragment.getAdapter().setItems(inheritRecords);
    }

    @Override
    public void onError(Throwable e) {

        // hide loading
        InheritListFragment.getLoader(fragment).finishLoading();

        // show message
        fragment.showToast(e.getMessage());
    }

    /**
     * fragment.page is read at completion time, so whatever page number the fragment holds then is
     * the one requested.
     */
    @Override
    public void onComplete() {

        // check loading more
        InheritListFragment.getPresenter(fragment).loadPage(fragment.page);
    }

}
