/*
 * Pairs one shared callback with a fixed index so that many views can report which item was
 * tapped, along with the view itself.
 */
package app.position.click;

import android.view.View;

/**
 * 点击时把位置/索引连同被点击的 View 一起回调出去。
 */
public final class PositionClickListener implements View.OnClickListener {

    public final PositionClickCallback callback;
    /**
     * Fixed at construction, so an item that moves needs a new listener to report its new index.
     */
    public final int position;

    public PositionClickListener(PositionClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        callback.onPositionClick(position, v);
    }

    public interface PositionClickCallback {
        void onPositionClick(int pos, View view);
    }
}
