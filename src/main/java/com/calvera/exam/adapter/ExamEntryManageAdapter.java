/*
 * Binds each apply record view model to one list row, showing its exam title and a
 * minute-precision time, and passes row clicks to an optional listener. Rows are inflated with the
 * parent's context. Clicks do nothing while no listener is set.
 */
package com.calvera.exam.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvera.baseresource.view.recyclerview.adapter.IAdapter;
import com.calvera.baseresource.view.recyclerview.holder.IViewHolder;
import com.calvera.exam.R;
import com.calvera.exam.vm.ItemExamEntryManageVM;

import java.text.SimpleDateFormat;

/**
 * 报名记录: one apply record a row with its audit state and time.
 */
public class ExamEntryManageAdapter extends IAdapter<ItemExamEntryManageVM> {

    public ItemExamEntryManageVM.ItemEntryManageVMMarker listener;

    /**
     * One instance is shared by every bound row. It uses the device's default locale and time zone
     * and drops seconds.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    public void setListener(ItemExamEntryManageVM.ItemEntryManageVMMarker listener) {
        this.listener = listener;
    }

    @Override
    public IViewHolder onCreateViewHolder(ViewGroup group, int viewType) {
        return IViewHolder.create(group.getContext(), group, R.layout.item_exam_entry_manage);
    }

    @Override
    public void onBindViewHolder(IViewHolder holder, int position) {
        // The item is final so the anonymous click listener can capture it. A click reports the
        // view model that was bound at this position.
        final ItemExamEntryManageVM item = getItem(position);
        TextView titleView = holder.getView(R.id.tv_exam_entry_item_title);
        TextView timeView = holder.getView(R.id.tv_exam_entry_item_time);
        titleView.setText(item.exam_title.get());
        // A null time shows an empty string instead of being passed to format.
        timeView.setText(item.based_time.get() == null ? "" : dateFormat.format(item.based_time.get()));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read when the click happens, not at bind time, so a listener set
                // after binding still gets clicks.
                if (listener != null) {
                    listener.onItemClick(item);
                }
            }
        });
    }
}
