/*
 * Remembers a list position and forwards each click, with that position and the clicked view, to
 * an ItemClickListener, so one callback can serve every row.
 */
package exam.listener;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {

    public final ItemClickListener callback;

    public final int position;

    public PositionClickListener(ItemClickListener callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        callback.onItemClick(position, v);
    }

    public interface ItemClickListener {

        void onItemClick(int position, View view);

    }
}
