/*
 * Creates the activity's click Observable: each subscription hands its emitter to the activity's
 * clickEmitter field, replacing any earlier one, so code holding that field can push views into
 * the stream.
 */
package ui.binding;

import android.view.View;

import androidx.annotation.NonNull;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import com.calvera.baselibrary.base.BaseClickActivity;

public class ActivityViewSubscriber implements ObservableOnSubscribe<View> {

    public final BaseClickActivity activity;

    public ActivityViewSubscriber(BaseClickActivity activity) {
        this.activity = activity;
    }

    @Override
    public void subscribe(@NonNull ObservableEmitter<View> emitter) throws Exception {
        activity.clickEmitter = emitter;
    }
}
