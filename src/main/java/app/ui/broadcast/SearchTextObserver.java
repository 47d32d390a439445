/*
 * Consumes the search-text stream for the search activity. It stores the subscription's disposable
 * on the activity and forwards each emitted text, as a string, to onSearchInput.
 */
package app.ui.broadcast;

import android.text.Editable;

import androidx.annotation.NonNull;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import com.calvera.baseresource.base.BaseSearchActivity;

public class SearchTextObserver implements Observer<Editable> {
    public final BaseSearchActivity activity;

    public SearchTextObserver(BaseSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
        // Kept on the activity so the activity can dispose of the stream later.
        activity.disposable = d;
    }

    @Override
    public void onNext(@NonNull Editable s) {
        activity.onSearchInput(s.toString());
    }

    /**
     * Errors and completion are ignored, and no further input arrives after either.
     */
    @Override
    public void onError(@NonNull Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
