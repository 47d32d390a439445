/*
 * Turns a view click into a ClickCallback call that also passes the position fixed at
 * construction, so one callback can serve many list items.
 */
package pay.click;

import android.view.View;

/**
 * 条目点击处理器
 *
 */
public final class ItemClickListener implements View.OnClickListener {

    public final ClickCallback listener;
    public final int position;

    public ItemClickListener(ClickCallback listener, int postion) {
        this.listener = listener;
        this.position = postion;
    }


    @Override
    public void onClick(View v) {
        listener.onItemClick(position, v);
    }


    public interface ClickCallback {
        void onItemClick(int position, View view);
    }


}
