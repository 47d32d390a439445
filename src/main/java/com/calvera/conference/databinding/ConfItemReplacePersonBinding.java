/*
 * Declares the binding contract for a replace-applicant row: a CheckBox view plus bindable item
 * and handler fields, with setItem and setHandler left to a subclass.
 */
package com.calvera.conference.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvera.conference.ui.vm.ItemReplaceApplyPersonVM;

public abstract class ConfItemReplacePersonBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox checkBox;

    @Bindable
    public ItemReplaceApplyPersonVM mItem;

    @Bindable
    public ItemReplaceApplyPersonVM.Callback mHandler;

    /**
     * _localFieldCount is the number of observer slots the subclass uses; checkBox is kept here so
     * callers can reach it from the base type.
     */
    public ConfItemReplacePersonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox checkBox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
    }
    public abstract void setItem(@Nullable ItemReplaceApplyPersonVM item);

    public abstract void setHandler(@Nullable ItemReplaceApplyPersonVM.Callback handler);
}
