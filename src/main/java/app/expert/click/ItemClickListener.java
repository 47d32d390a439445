/*
 * Binds a fixed list position to a shared click callback, so one callback can serve many rows:
 * each row view gets its own listener, and a click forwards the stored position together with the
 * clicked view.
 */
package app.expert.click;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {

    public final ItemClickCallback callback;
    public final int position;

    public ItemClickListener(ItemClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        callback.onItemClick(position, v);
    }

    /**
     * 条目点击回调
     */
    public interface ItemClickCallback {
        void onItemClick(int position, View view);
    }
}
