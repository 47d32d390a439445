package app.paper.bind.click.callback;

import android.view.View;

/**
 * Hands each click on to the binding that created it, with the source id the binding gave, so
 * that one binding can tell its views apart.
 */
public final class BindClickListener implements View.OnClickListener {
    public final Handler listener;
    public final int sourceId;

    public BindClickListener(Handler listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        listener._internalCallbackOnClick(sourceId, view);
    }

    public interface Handler {
        void _internalCallbackOnClick(int sourceId, View view);
    }
}
