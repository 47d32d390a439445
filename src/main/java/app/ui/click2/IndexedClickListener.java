/*
 * Click listener tied to a fixed position: each click forwards that position and the clicked view
 * to the callback, so one callback can serve many rows.
 */
package app.ui.click2;

import android.view.View;

/**
 * 点击事件监听，携带角标
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final IndexedClickCallback callback;
    public final int position;
    public IndexedClickListener(IndexedClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        callback.onIndexClick(position, v);
    }

    public interface IndexedClickCallback {
        void onIndexClick(int position, View v);
    }
}
