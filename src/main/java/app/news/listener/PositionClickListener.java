/*
 * Click listener bound to one fixed position that forwards each click, with that position and the
 * clicked view, to a Callback, so one callback can serve many list items.
 */
package app.news.listener;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {
    public final Callback listener;
    public final int position;

    public PositionClickListener(Callback listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        listener.onItemClick(position, v);
    }

    public interface Callback {
        void onItemClick(int position, View view);
    }
}
