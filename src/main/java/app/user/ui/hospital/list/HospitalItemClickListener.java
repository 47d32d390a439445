/*
 * Handles a click on an item inside one group of an AHAdapter. It marks the item as selected in
 * the inner adapter and stores the item's index under the group index in the outer adapter's
 * selectedOrgPositions. It then passes the clicked AreaItem to the outer adapter's selection
 * listener, if one is set.
 */
package app.user.ui.hospital.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.list.listener.OnDataItemClickListener;
import app.user.ui.hospital.OrgTypeSelectedHandler;

import com.calvera.user.ui.hospital.adapter.AHAdapter;

/**
 * 分组列表项的点击监听器，记录选中位置并通知分组选择
 */
public class HospitalItemClickListener implements OnDataItemClickListener {

    public final AHAdapter adapter;
    /**
     * Index of the group this listener belongs to; it is a different value from the item position
     * given to onItemClick.
     */
    public final int position;

    public HospitalItemClickListener(AHAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onItemClick(RecyclerView.Adapter adp, View v, int position) {
        AHAdapter mAdapter = (AHAdapter) adp;
        mAdapter.setSelectedPosition(position);
        // The inner adapter's items must be AHAdapter.AreaItem, or this cast throws.
        AHAdapter.AreaItem item = (AHAdapter.AreaItem) mAdapter.getItem(position);
        // Maps group index to chosen item index; a later click in the same group overwrites the
        // earlier entry.
        adapter.selectedOrgPositions.put(this.position, position);
        // The listener must be an OrgTypeSelectedHandler, because it is cast to that type before
        // onGroupSelected is called.
        if (adapter.onOrgTypeSelectedListener != null) {
            ((OrgTypeSelectedHandler) adapter.onOrgTypeSelectedListener).onGroupSelected(item);
        }
    }
}
