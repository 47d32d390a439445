/*
 * Turns a view click into a ClickHandler.onItemClick call carrying the position fixed at
 * construction, so one handler can serve many list items, each with its own listener.
 */
package app.vip.click;

import android.view.View;

public final class ClickListener implements View.OnClickListener {

    public final ClickHandler handler;
    public final int position;

    public ClickListener(ClickHandler handler, int position) {
        this.handler = handler;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        handler.onItemClick(position, v);
    }

    public interface ClickHandler {
        void onItemClick(int position, View view);
    }
}
