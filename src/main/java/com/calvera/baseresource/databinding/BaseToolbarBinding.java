package com.calvera.baseresource.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.share.callback.ToolbarViewCallback;

import com.calvera.bind.widget.vm.ToolbarVM;

/**
 * Abstract binding of base_toolbar, the layout of the Toolbar widget: a title with the left logo, a
 * subtitle, a right text with the right logo and a search box, fed from a ToolbarVM.
 */
public abstract class BaseToolbarBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView leftTextView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final EditText searchEdit;
    @NonNull
    public final TextView subtitleTextView;
    @Bindable
    public ToolbarVM mViewModel;
    @Bindable
    public ToolbarViewCallback mEventHandler;

    public BaseToolbarBinding(Object bindingComponent, View root, int localFieldCount, TextView titleView, TextView leftTextView, ConstraintLayout rootLayout, EditText searchEdit, TextView subtitleTextView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.leftTextView = leftTextView;
        this.rootLayout = rootLayout;
        this.searchEdit = searchEdit;
        this.subtitleTextView = subtitleTextView;
    }

    public abstract void setViewModel(@Nullable ToolbarVM viewModel);

    public abstract void setEventHandler(@Nullable ToolbarViewCallback eventHandler);
}
