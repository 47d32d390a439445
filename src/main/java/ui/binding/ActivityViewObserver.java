/*
 * RxJava observer for an activity's click stream. On subscribe it stores the Disposable in the
 * activity's disposable field, so the activity can cancel the stream later; items, errors and
 * completion trigger no further work here.
 */
package ui.binding;

import android.view.View;

import androidx.annotation.NonNull;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import com.calvera.baselibrary.base.BaseClickActivity;

public class ActivityViewObserver implements Observer {

    public final BaseClickActivity activity;

    public ActivityViewObserver(BaseClickActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
        activity.disposable = d;
    }

    @Override
    public void onNext(@NonNull Object o) {
        View view = (View) o;
    }

    @Override
    public void onError(@NonNull Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
