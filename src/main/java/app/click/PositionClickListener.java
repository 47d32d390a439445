/*
 * Click listener that fixes a position at construction and forwards each click, together with the
 * clicked view, to an item callback.
 */
package app.click;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {
    public final ItemClickCallback listener;
    public final int position;

    public PositionClickListener(ItemClickCallback listener, int position) {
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
