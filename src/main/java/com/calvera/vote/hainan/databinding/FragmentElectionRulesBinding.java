/*
 * Declares the rules layout's text view and its bindable view model. Setting the model and
 * rebinding are left to a subclass such as FragmentElectionRulesBindingImpl.
 */
package com.calvera.vote.hainan.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvera.vote.hainan.fragment.voterules.VoteRulesVM;

/**
 * Binding of fragment_election_rules: the rules text.
 */
public abstract class FragmentElectionRulesBinding extends ViewDataBinding {

    @NonNull
    public final TextView rulesText;
    @Bindable
    public VoteRulesVM viewModel;

    /**
     * localFieldCount is the number of observed fields that the subclass tracks.
     * FragmentElectionRulesBindingImpl passes 1, for the rules LiveData.
     */
    public FragmentElectionRulesBinding(Object bindingComponent, View root, int localFieldCount, TextView rulesText) {
        super(bindingComponent, root, localFieldCount);
        this.rulesText = rulesText;
    }

    public abstract void setViewModel(@Nullable VoteRulesVM viewModel);
}
