/*
 * Lets one callback serve many views by binding a fixed index to each click listener and passing
 * that index with the clicked view.
 */
package app.ui.indexclick;

import android.view.View;

/**
 * 带索引的点击事件
 *
 */
public final class IndexClickListener implements View.OnClickListener {

    /**
     * 索引指向
     */
    private final int index;

    private final Callback callback;

    public IndexClickListener(Callback callback, int index) {
        this.callback = callback;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        // The index is fixed at construction, so a view whose index changes needs a new listener.
        callback.onIndexClick(index, v);
    }

    /**
     * 索引点击回调监听
     *
     */
    public interface Callback {

        /**
         * 当索引点击
         *
         * @param index
         * @param v
         */
        void onIndexClick(int index, View v);
    }
}
