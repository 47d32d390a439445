/*
 * Declares the binding for a popup with a title, a height-limited list and a cancel/confirm
 * footer. It keeps references to those views and holds three bindable variables: a toolbar-search
 * view model, a list adapter and an item handler, whose setters a subclass implements to push them
 * into the views. The constructor takes every view from the layout but keeps only six, storing the
 * root under the name rootLayout and the confirm container under the name footerLayout. The two
 * line views it receives are not kept in fields.
 */
package com.calvera.baseresource.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.history.model.ToolbarSearchCallback;
import app.history.model.ToolbarSearchController;

import com.calvera.baselibrary.view.MaxHeightRecyclerView;
import com.calvera.bind.view.toolbar.vm.BaseBindToolbarSearchVM;

public abstract class BindBasePopupBinding extends ViewDataBinding {
    // Views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final MaxHeightRecyclerView recyclerList;
    @NonNull
    public final TextView cancelText;
    @NonNull
    public final TextView confirmText;
    @NonNull
    public final ConstraintLayout footerLayout;
    // Variables
    @Bindable
    public BaseBindToolbarSearchVM mViewModel;
    @Bindable
    public ToolbarSearchController mListAdapter;
    @Bindable
    public ToolbarSearchCallback mItemHandler;

    /**
     * The parameter order must match the order in which a subclass passes the mapped views.
     */
    public BindBasePopupBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout cslRoot, TextView titleText, MaxHeightRecyclerView recyclerList, TextView cancelText, TextView confirmText, View topLine, View bottomLine, ConstraintLayout cslConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = cslRoot;
        this.titleText = titleText;
        this.recyclerList = recyclerList;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.footerLayout = cslConfirm;
    }

    /**
     * The three setters are abstract, so changing a value and triggering a rebind are left to the
     * implementing subclass.
     */
    public abstract void setViewModel(@Nullable BaseBindToolbarSearchVM viewModel);
    public abstract void setListAdapter(@Nullable ToolbarSearchController listAdapter);
    public abstract void setItemHandler(@Nullable ToolbarSearchCallback itemHandler);
}
