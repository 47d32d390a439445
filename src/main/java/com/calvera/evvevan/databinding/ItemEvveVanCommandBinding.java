package com.calvera.evvevan.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_exam_apply_command: one row of the exam application form, its title, its value
 * and a mark when it must be filled.
 */
public abstract class ItemEvveVanCommandBinding extends ViewDataBinding {

    @NonNull
    public final TextView requiredText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView valueText;
    @Bindable
    public Boolean first;
    @Bindable
    public String title;
    @Bindable
    public Boolean required;
    @Bindable
    public String value;

    public ItemEvveVanCommandBinding(Object bindingComponent, View root, int localFieldCount, TextView requiredText,
            TextView titleText, TextView valueText) {
        super(bindingComponent, root, localFieldCount);
        this.requiredText = requiredText;
        this.titleText = titleText;
        this.valueText = valueText;
    }

    public abstract void setFirst(@Nullable Boolean first);

    public abstract void setTitle(@Nullable String title);

    public abstract void setRequired(@Nullable Boolean required);

    public abstract void setValue(@Nullable String value);

    /**
     * Marks a row whose value is picked rather than typed; the row looks the same either way.
     */
    public void setIsRight(boolean isRight) {
    }
}
