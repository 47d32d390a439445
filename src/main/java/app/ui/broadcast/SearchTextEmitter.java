/*
 * Hands the subscriber's emitter to the search activity, which keeps it in editableSubject so text
 * edits can be pushed into the stream.
 */
package app.ui.broadcast;

import android.text.Editable;

import androidx.annotation.NonNull;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import com.calvera.baseresource.base.BaseSearchActivity;

public class SearchTextEmitter implements ObservableOnSubscribe<Editable> {

    public final BaseSearchActivity activity;

    public SearchTextEmitter(BaseSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void subscribe(@NonNull ObservableEmitter<Editable> emitter) throws Exception {
        // Each new subscription replaces the previously stored emitter.
        activity.editableSubject = emitter;
    }
}
