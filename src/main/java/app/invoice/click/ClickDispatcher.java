/*
 * Forwards a view click to the callback together with the position fixed at construction, so one
 * callback can serve many views and still tell them apart.
 */
package app.invoice.click;

import android.view.View;

public final class ClickDispatcher implements View.OnClickListener {

    public final ItemClickCallback callback;
    public final int position;

    public ClickDispatcher(ItemClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        callback.onItemClick(position, v);
    }

    public interface ItemClickCallback {
        void onItemClick(int position, View v);
    }
}
