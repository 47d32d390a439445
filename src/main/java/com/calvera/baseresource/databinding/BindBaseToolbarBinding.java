/*
 * Declares the toolbar binding's public surface: four view references fixed at construction and
 * the bindable values the layout reads, each with an abstract setter for a subclass to implement.
 * Only the setters mark a value as changed; writing a public field directly alters what the next
 * rebind reads but schedules nothing.
 */
package com.calvera.baseresource.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.history.model.CloseCallback;
import app.history.model.EventCallback;
import app.history.model.ResetCallback;

public abstract class BindBaseToolbarBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout leftLayout;
    @NonNull
    public final FrameLayout rightLayout;
    @NonNull
    public final TextView centerLabel;
    @NonNull
    public final TextView rightLabel;
    @Bindable
    public String title;
    @Bindable
    public int leftPadding;
    /**
     * Position values 0 to 3 choose the left, top, right or bottom drawable slot of a label; the
     * implementation shows no icon for any other value.
     */
    @Bindable
    public int leftDrawablePosition;
    @Bindable
    public Drawable leftIcon;
    @Bindable
    public String centerText;
    @Bindable
    public int rightDrawablePosition;
    @Bindable
    public Drawable rightIcon;
    @Bindable
    public int rightPadding;
    @Bindable
    public String rightText;
    /**
     * The three click callbacks have separate types: the left side calls onClose, the centre
     * onEvent and the right onReset.
     */
    @Bindable
    public CloseCallback leftListener;
    @Bindable
    public EventCallback centerListener;
    @Bindable
    public ResetCallback rightListener;

    /**
     * localFieldCount is the number of observable fields the subclass tracks; the implementation
     * passes 0.
     */
    public BindBaseToolbarBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout leftLayout, FrameLayout rightLayout, TextView centerLabel, TextView rightLabel) {
        super(bindingComponent, root, localFieldCount);
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.centerLabel = centerLabel;
        this.rightLabel = rightLabel;
    }

    public abstract void setCenterListener(@Nullable EventCallback callback);

    public abstract void setCenterText(@Nullable String text);

    public abstract void setLeftDrawablePosition(int position);

    public abstract void setLeftIcon(@Nullable Drawable icon);

    public abstract void setLeftListener(@Nullable CloseCallback callback);

    public abstract void setLeftPadding(int padding);

    public abstract void setRightDrawablePosition(int position);

    public abstract void setRightIcon(@Nullable Drawable icon);

    public abstract void setRightListener(@Nullable ResetCallback callback);

    public abstract void setRightPadding(int padding);

    public abstract void setRightText(@Nullable String text);

    public abstract void setTintColor(int color);

    public abstract void setTitle(@Nullable String title);
}
