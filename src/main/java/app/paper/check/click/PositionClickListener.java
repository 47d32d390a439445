/*
 * Binds a fixed list position to a click listener, so one callback can serve many views and still
 * learn which item and which view were tapped.
 */
package app.paper.check.click;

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
        listener.onItemClick(position,v);
    }

    public interface ItemClickCallback{
        void onItemClick(int position,View view);
    }
}
