package app.ui.titlebar;

import android.view.View;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class TitleClickEmitter implements ObservableOnSubscribe<View> {
    public final TitleBar emitter;

    public TitleClickEmitter(TitleBar titleBar) {
        this.emitter = titleBar;
    }

    @Override
    public void subscribe(ObservableEmitter<View> emitter) throws Exception {
        // Stores the emitter on the title bar so onClick can push views into the stream; until
        // subscription it stays null.
        this.emitter.clickEmitter = emitter;
    }
}
