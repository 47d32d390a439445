/*
 * Declares the binding for one take-place info item: an avatar, a name text and a phone text, plus
 * a bindable item vm and an ItemListener that subclasses fill through the two abstract setters.
 */
package com.calvera.conference.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ActivityConferenceTakePlaceItemBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Public and non-final so the subclass setter can replace it; it holds the current item vm.
     */
    @Bindable
    public com.calvera.conference.ui.vm.ActivityConferenceTakePlaceInfoItemVM mVm;
    @Bindable
    public com.calvera.conference.ui.vm.ActivityConferenceTakePlaceInfoItemVM.ItemListener mHandler;

    @NonNull
    public final com.calvera.baselibrary.view.RoundImageView avatarImage;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView phoneText;

    public ActivityConferenceTakePlaceItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.calvera.baselibrary.view.RoundImageView avatarImage
        , android.widget.TextView nameText
        , android.widget.TextView phoneText
    ) {
        // Stores the three views as given; the local field count goes straight to the library base
        // class.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.phoneText = phoneText;
    }
    public abstract void setHandler(@Nullable com.calvera.conference.ui.vm.ActivityConferenceTakePlaceInfoItemVM.ItemListener Handler);

    public abstract void setVm(@Nullable com.calvera.conference.ui.vm.ActivityConferenceTakePlaceInfoItemVM Vm);
}
