/*
 * Binds a fixed list position to a click, so one ClickCallback can serve every row and still learn
 * which row was tapped. The position is captured at construction and never updated.
 */
package ui.listener;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {


    /**
     * view base click callback
     */
    public final ClickCallback callback;

    /**
     * list item position
     */
    public final int position;

    public PositionClickListener(ClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        callback.onItemClick(position, v);
    }

    public interface ClickCallback {

        void onItemClick(int position, View v);

    }

}
