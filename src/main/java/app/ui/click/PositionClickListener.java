/*
 * Binds a fixed position to a click: each instance stores a callback and the position it was built
 * with, and forwards both, plus the clicked view, on every click.
 */
package app.ui.click;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {
    public final PositionCallback callback;
    public final int position;

    public PositionClickListener(PositionCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        callback.onItemClick(position, view);
    }

    /**
     * Receives the position stored at construction, not one read from the view at click time.
     */
    public interface PositionCallback {
        void onItemClick(int position, View view);
    }
}
