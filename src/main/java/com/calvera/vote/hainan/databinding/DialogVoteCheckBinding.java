/*
 * Holds the dialog's container layout, set once in the constructor, and two bindable variables,
 * the view model and the click listener. A concrete subclass implements their setters so the
 * layout's expressions can read them.
 */
package com.calvera.vote.hainan.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvera.vote.hainan.dialog.DialogVoteCheckVM;

/**
 * Binding of dialog_vote_check: the four texts of a DialogVoteCheckVM in a container.
 */
public abstract class DialogVoteCheckBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout containerLayout;
    @Bindable
    public DialogVoteCheckVM vm;
    @Bindable
    public DialogVoteCheckVM.DialogVoteCheckListener listener;

    public DialogVoteCheckBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout containerLayout) {
        super(bindingComponent, root, localFieldCount);
        this.containerLayout = containerLayout;
    }

    /**
     * Takes null, which clears the model the layout reads.
     */
    public abstract void setVm(@Nullable DialogVoteCheckVM vm);

    public abstract void setListener(@Nullable DialogVoteCheckVM.DialogVoteCheckListener listener);
}
