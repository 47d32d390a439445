/*
 * Keeps one selected row in the appendix list: a tap clears the previous item's selected flag,
 * then stores the tapped item on the fragment and marks it selected.
 */
package app.appendix.select;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.list.listener.OnDataItemClickListener;

import com.calvera.membership.ui.activity.appendix.AppendixListFragment;

public class AppendixSelectListener implements OnDataItemClickListener {
    public final AppendixListFragment fragment;

    public AppendixSelectListener(AppendixListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(RecyclerView.Adapter adapter, View itemView, int position) {
        // This is null on the first tap. Tapping the same row twice clears its flag and then sets
        // it again, so the row stays selected.
        if (fragment.selectedItem != null) {
            fragment.selectedItem.selected.setValue(false);
        }
        fragment.selectedItem = fragment.adapter.getItem(position);
        fragment.selectedItem.selected.setValue(true);
    }
}
