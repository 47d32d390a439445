package com.calvera.oa.hainan.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of oa_hainan_item_normal: one labelled row (title and value) of the OA forms, shown or
 * hidden, with a mark when the value is required.
 */
public abstract class OaHainanItemNormalBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView contentView;
    @Bindable
    public String mTitle;
    @Bindable
    public String mContent;
    @Bindable
    public Boolean mIsShow;
    @Bindable
    public Boolean mRequired;

    public OaHainanItemNormalBinding(Object bindingComponent, View root, int localFieldCount, TextView titleView, TextView contentView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.contentView = contentView;
    }

    public abstract void setTitle(@Nullable String title);

    public abstract void setContent(@Nullable String content);

    public abstract void setIsShow(@Nullable Boolean isShow);

    public abstract void setRequired(@Nullable Boolean required);

    /** The forms hand the row's value in under this name too. */
    public void setValue(@Nullable String value) {
        setContent(value);
    }
}
