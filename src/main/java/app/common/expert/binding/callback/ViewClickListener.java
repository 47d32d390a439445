package app.common.expert.binding.callback;

import android.view.View;

/**
 * Hands each click on to the binding that created it, with the source id the binding gave, so
 * that one binding can tell its views apart.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final ItemClickCallback listener;
    public final int sourceId;

    public ViewClickListener(ItemClickCallback listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        listener.onItemClick(sourceId, view);
    }

    public interface ItemClickCallback {
        void onItemClick(int sourceId, View view);
    }
}
