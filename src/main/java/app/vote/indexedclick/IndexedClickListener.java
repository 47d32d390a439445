/*
 * Binds a fixed item index to a click handler, so one shared ItemClickCallback can tell which item
 * was tapped. onClick passes the stored index and the clicked view on to the callback.
 */
package app.vote.indexedclick;

import android.view.View;

/**
 * 向控件里注入带序号的点击监听
 */
public final class IndexedClickListener
        implements View.OnClickListener {

    public final ItemClickCallback callback;

    public final int index;


    public IndexedClickListener(ItemClickCallback callback, int index) {
        this.callback = callback;

        this.index = index;
    }

    @Override
    public void onClick(View view) {
        callback.onItemClick(index, view);
    }


    /**
     * 子项点击回调
     */
    public interface ItemClickCallback {

        void onItemClick(int index, View view);
    }

}
