/*
 * Fragment counterpart of ActivityViewObserver: on subscribe it keeps the Disposable in the
 * fragment's disposable field, so the fragment can cancel its click stream; other callbacks
 * perform no further work.
 */
package ui.binding;

import android.view.View;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import com.calvera.baselibrary.base.BaseClickFragment;

public class FragmentViewObserver implements Observer {

    public final BaseClickFragment fragment;

    public FragmentViewObserver(BaseClickFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable d) {
        fragment.disposable = d;
    }

    @Override
    public void onNext(Object o) {
        View v = (View) o;
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
