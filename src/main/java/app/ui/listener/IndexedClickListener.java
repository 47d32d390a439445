/*
 * Binds a fixed list position to a view's click, so one shared callback can learn which item was
 * tapped and on which view.
 */
package app.ui.listener;

import android.view.View;

public final class IndexedClickListener implements View.OnClickListener {

    public final ItemClickCallback listener;
    /**
     * The position is captured when the listener is made, so a listener must be rebuilt if its
     * item moves in the list.
     */
    public final int position;

    public IndexedClickListener(ItemClickCallback listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        listener.onItemClick(position, v);
    }

    public interface ItemClickCallback {
        void onItemClick(int position, View v);
    }
}
