/*
 * Holds typed references to an attachment row's root, title, size and status views, with the item
 * view model and the click callback that the concrete binding reads. The root also serves as the
 * clickable row. The views are fixed once constructed.
 */
package com.calvera.medicine.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.calvera.medicine.ui.meeting.detail.MeetingAppendixItemVM;

/**
 * Binding of medicine_meeting_item_appendix: one attachment of a meeting: open it, or download it.
 */
public abstract class MedicineMeetingItemAppendixBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout itemRoot;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView sizeView;
    @NonNull
    public final TextView statusView;
    @Bindable
    public MeetingAppendixItemVM mVm;
    /**
     * Receives the row's view model on each click. While it is null, clicks on the row are
     * ignored.
     */
    @Bindable
    public MeetingAppendixItemVM.ItemCallback mListener;

    /**
     * localFieldCount is 3, one slot for each observed LiveData of the item.
     */
    public MedicineMeetingItemAppendixBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout itemRoot, TextView titleView, TextView sizeView, TextView statusView) {
        super(bindingComponent, root, localFieldCount);
        this.itemRoot = itemRoot;
        this.titleView = titleView;
        this.sizeView = sizeView;
        this.statusView = statusView;
    }

    public abstract void setVm(@Nullable MeetingAppendixItemVM vm);

    public abstract void setListener(@Nullable MeetingAppendixItemVM.ItemCallback listener);
}
