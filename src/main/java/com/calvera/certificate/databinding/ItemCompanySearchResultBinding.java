/*
 * Declares the base binding for a search-result item layout. It holds the four TextViews the
 * layout names, plus the bindable vm and handler, and leaves setVm and setHandler to a subclass.
 * The constructor only stores the view references that the subclass finds in the inflated layout
 * and hands in.
 */
package com.calvera.certificate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCompanySearchResultBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.TextView badgeText;
    @NonNull
    public final android.widget.TextView levelText;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.TextView titleText;
    // variables
    @Bindable
    public com.calvera.demonstration.vm.ItemCompanySearchResultVM vm;
    @Bindable
    public com.calvera.demonstration.vm.ItemCompanySearchResultVM.CompanySearchResultCallback handler;

    public ItemCompanySearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView badgeText, android.widget.TextView levelText, android.widget.TextView subtitleText
        , android.widget.TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount
            );
        // The fields are final, so these four views stay fixed for the binding's lifetime.
        this.badgeText = badgeText;
        this.levelText = levelText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }
    public abstract void setVm(@Nullable com.calvera.demonstration.vm.ItemCompanySearchResultVM vm);
    public abstract void setHandler(@Nullable com.calvera.demonstration.vm.ItemCompanySearchResultVM.CompanySearchResultCallback handler);

}
