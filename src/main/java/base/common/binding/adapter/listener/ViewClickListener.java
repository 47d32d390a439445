package base.common.binding.adapter.listener;

import android.view.View;

/**
 * Hands each click on to the binding that created it, with the source id the binding gave, so
 * that one binding can tell its views apart.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final ViewClickCallback listener;
    public final int sourceId;

    public ViewClickListener(ViewClickCallback listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        listener._internalCallbackOnClick(sourceId, view);
    }

    public interface ViewClickCallback {
        void _internalCallbackOnClick(int sourceId, View view);
    }
}
