/*
 * Declares the abstract binding for a layout with one text view, messageText, and two bindable
 * variables, a view model and its click handler. A concrete subclass supplies the setters and the
 * binding logic.
 */
package com.calvera.certificate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvera.certificate.expert.vm.ActivityExpertCommandFinalVM;

public abstract class ActivityExpertCommandFinalBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView messageText;
    @Bindable
    public ActivityExpertCommandFinalVM mViewModel;
    @Bindable
    public ActivityExpertCommandFinalVM.ClickHandler mClickHandler;

    /**
     * Passes the number of observed local fields to ViewDataBinding and keeps the view the
     * subclass located.
     */
    public ActivityExpertCommandFinalBinding(Object _bindingComponent, View _root,
                                                int _localFieldCount
            , android.widget.TextView messageText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageText = messageText;
    }

    public abstract void setViewModel(@Nullable ActivityExpertCommandFinalVM viewModel);

    public abstract void setClickHandler(@Nullable ActivityExpertCommandFinalVM.ClickHandler clickHandler);

}
