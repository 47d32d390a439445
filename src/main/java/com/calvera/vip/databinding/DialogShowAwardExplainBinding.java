/*
 * Abstract binding for the award explanation dialog, holding its one TextView and the bound view
 * model; the Impl class does the observing and the text updates.
 */
package com.calvera.vip.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvera.vip.vm.VipRecommendAwardDialogVM;

/**
 * Binding of dialog_show_award_explain: the award text.
 */
public abstract class DialogShowAwardExplainBinding extends ViewDataBinding {

    @NonNull
    public final TextView awardText;
    @Bindable
    public VipRecommendAwardDialogVM viewModel;

    /**
     * localFieldCount is how many observable fields ViewDataBinding tracks for this layout; the
     * Impl passes 1.
     */
    public DialogShowAwardExplainBinding(Object bindingComponent, View root, int localFieldCount, TextView awardText) {
        super(bindingComponent, root, localFieldCount);
        this.awardText = awardText;
    }

    public abstract void setViewModel(@Nullable VipRecommendAwardDialogVM viewModel);
}
