/*
 * Abstract binding for one commit item row that holds the row's bindable data and its title and
 * divider views; the subclass maps the views and applies the data.
 */
package com.calvera.vip.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutVipCommitItemBinding extends ViewDataBinding {
    @Bindable
    public java.util.Date mDate;
    @Bindable
    public java.lang.String mTitle;
    @Bindable
    public java.lang.String mValue;
    @Bindable
    public java.lang.Boolean mHidden;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView titleView;
    /**
     * Subclasses pass in the title and divider views they mapped.
     */
    public LayoutVipCommitItemBinding(Object _bindingComponent, View _root,
          int _localFieldCount
        , TextView titleView_
        , View divider_
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView_;
        this.divider = divider_;
    }
    /**
     * hidden has no setter declared here, so holders of this type set it only through setVariable.
     */
    public abstract void setDate(@Nullable java.util.Date Date);
    public abstract void setTitle(@Nullable java.lang.String Title);
    public abstract void setValue(@Nullable java.lang.String Value);
}
