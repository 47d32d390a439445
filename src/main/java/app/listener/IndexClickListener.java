/*
 * Forwards a view click to one shared callback with an index fixed at construction, so a single
 * callback can tell many clicked views apart.
 */
package app.listener;

import android.view.View;

public final class IndexClickListener implements View.OnClickListener {
    /**
     * IndexClickCallback
     */
    public final IndexClickCallback listener;
    /**
     * 点击项的位置
     */
    public final int index;

    public IndexClickListener(IndexClickCallback listener, int index) {
        this.listener = listener;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        this.listener._internalCallbackOnClick(this.index, view);
    }

    public interface IndexClickCallback{
        void _internalCallbackOnClick(int index,View view);
    }

}
