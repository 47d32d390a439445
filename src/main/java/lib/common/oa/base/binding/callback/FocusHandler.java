package lib.common.oa.base.binding.callback;

import android.view.View;

/**
 * Hands each focus change on to the binding that created it, with the source id the binding gave, so
 * that one binding can tell its views apart.
 */
public final class FocusHandler implements View.OnFocusChangeListener {
    public final FocusListener listener;
    public final int sourceId;

    public FocusHandler(FocusListener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        listener._internalCallbackOnFocusChange(sourceId, view, hasFocus);
    }

    public interface FocusListener {
        void _internalCallbackOnFocusChange(int sourceId, View view, boolean hasFocus);
    }
}
