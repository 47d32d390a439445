/*
 * Runs once when TitleBar subscribes its click stream and stores the emitter on the bar, so that
 * TitleBar.onClick can push clicked views into the stream.
 */
package app.ui.titlebar;

import android.view.View;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class TitleClickEmitter implements ObservableOnSubscribe<View> {
    public final TitleBar titleBar;

    public TitleClickEmitter(TitleBar titleBar) {
        this.titleBar = titleBar;
    }

    @Override
    public void subscribe(ObservableEmitter<View> emitter) throws Exception {
        this.titleBar.clickEmitter = emitter;
    }
}
