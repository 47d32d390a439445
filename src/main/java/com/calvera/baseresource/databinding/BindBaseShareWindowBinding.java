/*
 * Declares the share window's views as final fields, each set once by the constructor. The
 * bindable shareVM and shareHandler are filled by a subclass through setShareVM and
 * setShareHandler.
 */
package com.calvera.baseresource.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvera.bind.widget.vm.ShareVM;

/**
 * Abstract binding of bind_base_share_window: a title from the ShareVM, the chat and timeline
 * targets (an icon and a label each) and a close button.
 */
public abstract class BindBaseShareWindowBinding extends ViewDataBinding {

    @NonNull
    public final TextView closeView;
    @NonNull
    public final View baseShareDivider;
    @NonNull
    public final View baseShareHead;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final ImageView firstView;
    @NonNull
    public final TextView thirdView;
    @NonNull
    public final ImageView secondView;
    @NonNull
    public final TextView fourthView;
    /**
     * Written by setShareVM.
     */
    @Bindable
    public ShareVM shareVM;
    @Bindable
    public ShareVM.ShareHandler shareHandler;

    /**
     * The parameter order here differs from the field order above, so a subclass must pass the
     * views by position exactly as listed in this signature.
     */
    public BindBaseShareWindowBinding(Object bindingComponent, View root, int localFieldCount, TextView closeView, View baseShareDivider, View baseShareHead, TextView titleView, ImageView firstView, TextView thirdView, ImageView secondView, TextView fourthView) {
        super(bindingComponent, root, localFieldCount);
        this.closeView = closeView;
        this.baseShareDivider = baseShareDivider;
        this.baseShareHead = baseShareHead;
        this.titleView = titleView;
        this.firstView = firstView;
        this.thirdView = thirdView;
        this.secondView = secondView;
        this.fourthView = fourthView;
    }

    public abstract void setShareVM(@Nullable ShareVM shareVM);

    public abstract void setShareHandler(@Nullable ShareVM.ShareHandler shareHandler);
}
