/*
 * Declares the bindable vm and handler of an item layout backed by an ItemCompanySearchHistoryVM,
 * with abstract setters that the concrete binding implements. Subclasses pass the number of
 * observable slots they use to ViewDataBinding through _localFieldCount.
 */
package com.calvera.certificate.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCompanySearchHistoryBinding extends ViewDataBinding {
    // variables
    @Bindable
    public com.calvera.demonstration.vm.ItemCompanySearchHistoryVM vm;
    @Bindable
    public com.calvera.demonstration.vm.ItemCompanySearchHistoryVM.CompanySearchHistoryCallback handler;

    public ItemCompanySearchHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
    }
    public abstract void setVm(@Nullable com.calvera.demonstration.vm.ItemCompanySearchHistoryVM vm);
    public abstract void setHandler(@Nullable com.calvera.demonstration.vm.ItemCompanySearchHistoryVM.CompanySearchHistoryCallback handler);

}
