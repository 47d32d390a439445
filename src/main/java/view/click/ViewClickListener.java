/*
 * Forwards each click, with the clicked view and a fixed position, to a ClickCallback, so one
 * callback can serve many item views.
 */
package view.click;

import android.view.View;

public final class ViewClickListener implements View.OnClickListener {
    public final ClickCallback callback;
    /**
     * Fixed when the listener is built, so an item that moves needs a new listener to report its
     * new position.
     */
    public final int position;

    public ViewClickListener(ClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }


    @Override
    public void onClick(View v) {

        callback.onItemClick(position, v);
    }

    public interface ClickCallback {
        void onItemClick(int position, View view);

    }


}
