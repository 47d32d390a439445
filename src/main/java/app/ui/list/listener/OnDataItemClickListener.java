package app.ui.list.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 数据Item点击事件Listener
 *
 */
public interface OnDataItemClickListener {

    /***
     *
     * @param adapter adapter
     * @param view    view
     * @param position position
     */
    void onItemClick(RecyclerView.Adapter adapter, View view, int position);
}
