/*
 * Source for a fragment's click Observable: each subscription stores its emitter in the fragment's
 * clickEmitter field, replacing the previous one, so views can be pushed into that stream.
 */
package ui.binding;

import android.view.View;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import com.calvera.baselibrary.base.BaseClickFragment;

public class FragmentViewSubscriber implements ObservableOnSubscribe<View> {

    public final BaseClickFragment fragment;

    public FragmentViewSubscriber(BaseClickFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void subscribe(ObservableEmitter<View> emitter) throws Exception {
        fragment.clickEmitter = emitter;
    }
}
