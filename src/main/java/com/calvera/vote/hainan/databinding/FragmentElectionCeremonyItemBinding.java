/*
 * Declares the office text view and the two bindable variables of an election-ceremony item
 * layout, the view model and the click listener, with abstract setters that a subclass implements
 * to bind them.
 */
package com.calvera.vote.hainan.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvera.vote.hainan.fragment.electionceremony.VoteElectionCeremonyItemVM;

public abstract class FragmentElectionCeremonyItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView officeText;

    @Bindable
    public VoteElectionCeremonyItemVM viewModel;
    @Bindable
    public VoteElectionCeremonyItemVM.ItemClickListener listener;

    public FragmentElectionCeremonyItemBinding(Object bindingComponent, View root, int localFieldCount,
                                       TextView officeText) {
        super(bindingComponent, root, localFieldCount);
        this.officeText = officeText;
    }

    /**
     * FragmentElectionCeremonyItemBindingImpl stores the value, sets its dirty bit and requests a
     * rebind.
     */
    public abstract void setListener(@Nullable VoteElectionCeremonyItemVM.ItemClickListener listener);

    public abstract void setViewModel(@Nullable VoteElectionCeremonyItemVM vm);

}
