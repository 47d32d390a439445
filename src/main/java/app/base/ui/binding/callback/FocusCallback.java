package app.base.ui.binding.callback;

import android.view.View;

/**
 * Hands each focus change on to the binding that created it, with the source id the binding gave, so
 * that one binding can tell its views apart.
 */
public final class FocusCallback implements View.OnFocusChangeListener {
    public final Listener listener;
    public final int sourceId;

    public FocusCallback(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        listener._internalCallbackOnFocusChange(sourceId, view, hasFocus);
    }

    public interface Listener {
        void _internalCallbackOnFocusChange(int sourceId, View view, boolean hasFocus);
    }
}
