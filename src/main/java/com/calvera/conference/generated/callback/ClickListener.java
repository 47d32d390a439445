package com.calvera.conference.generated.callback;

import android.view.View;

/**
 * Hands each click on to the binding that created it, with the source id the binding gave, so
 * that one binding can tell its views apart.
 */
public final class ClickListener implements View.OnClickListener {
    public final Listener listener;
    public final int sourceId;

    public ClickListener(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        listener._internalCallbackOnClick(sourceId, view);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, View view);
    }
}
