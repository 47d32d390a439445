/*
 * Declares the five views and the item view model of the volunteer_item_list binding. The views
 * are final and set once from the implementation's slots 1 to 5; the view model is set later
 * through setVm.
 */
package com.calvera.activity.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvera.activity.mvvm.ui.list.VolunteerItemVM;

/**
 * Binding of volunteer_item_list: cover, title, holding time, sponsor and publish time of one
 * volunteer activity.
 */
public abstract class VolunteerItemListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgActive;
    @NonNull
    public final TextView tvActiveTitle;
    @NonNull
    public final TextView tvActiveTime;
    @NonNull
    public final TextView tvActiveOrganizer;
    @NonNull
    public final TextView tvActivePublishTime;

    /**
     * Read by the implementation's executeBindings at every rebind, so changing it without setVm
     * updates no view.
     */
    @Bindable
    public VolunteerItemVM mVm;

    /**
     * The views arrive in slot order (cover, title, time, sponsor, publish time), and
     * localFieldCount is the number of LiveData fields the implementation observes.
     */
    public VolunteerItemListBinding(Object bindingComponent, View root, int localFieldCount, ImageView imgActive,
                                    TextView tvActiveTitle, TextView tvActiveTime, TextView tvActiveOrganizer,
                                    TextView tvActivePublishTime) {
        super(bindingComponent, root, localFieldCount);
        this.imgActive = imgActive;
        this.tvActiveTitle = tvActiveTitle;
        this.tvActiveTime = tvActiveTime;
        this.tvActiveOrganizer = tvActiveOrganizer;
        this.tvActivePublishTime = tvActivePublishTime;
    }

    public abstract void setVm(@Nullable VolunteerItemVM vm);
}
