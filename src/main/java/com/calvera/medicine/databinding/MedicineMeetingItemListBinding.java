/*
 * Holds typed references to the views of one meeting row: its root, image, type, new badge, title,
 * host unit, and begin and end dates. It also holds the item view model and the click listener.
 * The concrete binding fills the views from the view model and sends row clicks to the listener.
 * The view references never change after construction.
 */
package com.calvera.medicine.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.calvera.medicine.ui.meeting.list.MeetingItemVM;

/**
 * Binding of medicine_meeting_item_list: one meeting of the list.
 */
public abstract class MedicineMeetingItemListBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout itemRoot;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView typeView;
    @NonNull
    public final TextView newView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView hostUnitView;
    @NonNull
    public final TextView beginDateView;
    @NonNull
    public final TextView endDateView;
    /**
     * Source of every displayed value. While it is null, the texts are cleared and the new badge
     * is hidden.
     */
    @Bindable
    public MeetingItemVM mVm;
    /**
     * Receives the row's view model when the row is clicked. While it is null, clicks do nothing.
     */
    @Bindable
    public MeetingItemVM.Listener mListener;

    public MedicineMeetingItemListBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout itemRoot, ImageView imageView, TextView typeView, TextView newView, TextView titleView, TextView hostUnitView, TextView beginDateView, TextView endDateView) {
        super(bindingComponent, root, localFieldCount);
        this.itemRoot = itemRoot;
        this.imageView = imageView;
        this.typeView = typeView;
        this.newView = newView;
        this.titleView = titleView;
        this.hostUnitView = hostUnitView;
        this.beginDateView = beginDateView;
        this.endDateView = endDateView;
    }

    public abstract void setVm(@Nullable MeetingItemVM vm);

    public abstract void setListener(@Nullable MeetingItemVM.Listener listener);
}
