package app.core.knowledge.binding.callback;

import android.view.View;

/**
 * Hands each click on to the binding that created it, with the source id the binding gave, so
 * that one binding can tell its views apart.
 */
public final class OnPositionClickListener implements View.OnClickListener {
    public final OnPositionClickCallback listener;
    public final int sourceId;

    public OnPositionClickListener(OnPositionClickCallback listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        listener.onPositionClick(sourceId, view);
    }

    public interface OnPositionClickCallback {
        void onPositionClick(int sourceId, View view);
    }
}
