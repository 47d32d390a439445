/*
 * Gives typed access to the search layout's EditText as searchEdit. There are no bindable
 * variables, so this class declares no setters, and its subclass only tracks the dirty state.
 */
package com.calvera.evvevan.xuzhou.databinding;

import android.view.View;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of bind_layout_search_view.
 */
public abstract class BindLayoutSearchViewBinding extends ViewDataBinding {

    @NonNull
    public final EditText searchEdit;

    public BindLayoutSearchViewBinding(Object bindingComponent, View root, int localFieldCount, EditText searchEdit) {
        super(bindingComponent, root, localFieldCount);
        this.searchEdit = searchEdit;
    }
}
