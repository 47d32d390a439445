/*
 * Abstract binding for the invite command dialog. It exposes the message, share and close
 * TextViews plus two bindable variables: the view model whose text is shown and the handler that
 * receives button clicks.
 */
package com.calvera.vip.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvera.vip.vm.VipRecommendShibbolethDialogVM;

/**
 * Binding of dialog_show_command: the invite command, with share and close buttons.
 */
public abstract class DialogShowCommandBinding extends ViewDataBinding {

    @NonNull
    public final TextView messageText;
    @NonNull
    public final TextView shareButton;
    @NonNull
    public final TextView closeButton;
    @Bindable
    public VipRecommendShibbolethDialogVM viewModel;
    /**
     * Called with the current view model when share or close is tapped.
     */
    @Bindable
    public VipRecommendShibbolethDialogVM.ShibbolethDialogCallback handler;

    /**
     * localFieldCount is passed through to ViewDataBinding; the Impl passes 1, for messageText.
     */
    public DialogShowCommandBinding(Object bindingComponent, View root, int localFieldCount, TextView messageText,
                                    TextView shareButton, TextView closeButton) {
        super(bindingComponent, root, localFieldCount);
        this.messageText = messageText;
        this.shareButton = shareButton;
        this.closeButton = closeButton;
    }

    public abstract void setViewModel(@Nullable VipRecommendShibbolethDialogVM viewModel);

    public abstract void setHandler(@Nullable VipRecommendShibbolethDialogVM.ShibbolethDialogCallback handler);
}
