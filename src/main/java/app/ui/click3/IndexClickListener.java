/*
 * Click listener tied to a fixed index that forwards each click, with its view, to
 * IndexClickCallback. This lets one callback serve many views that are told apart by their index.
 */
package app.ui.click3;

import android.view.View;

public final class IndexClickListener implements View.OnClickListener {

    public final IndexClickCallback callback;
    public final int index;

    public IndexClickListener(IndexClickCallback callback, int index) {
        this.callback = callback;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        callback.onIndexClick(index, v);
    }

    public interface IndexClickCallback {
        void onIndexClick(int index, View v);
    }
}
