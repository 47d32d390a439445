/*
 * Abstract base for the waiting-result binding: it holds the bindable VoteWatingVM that subclasses
 * assign in setViewModel. It passes the binding component, root view and local field count on to
 * ViewDataBinding.
 */
package com.calvera.vote.hainan.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvera.vote.hainan.fragment.waitingresult.VoteWatingVM;

public abstract class FragmentElectionWaitingBinding extends ViewDataBinding {

    public FragmentElectionWaitingBinding(Object bindingComponent, View root, int localFieldCount, ImageView imaWaitingResultPic) {
        super(bindingComponent, root, localFieldCount);
    }

    @Bindable
    public VoteWatingVM mViewModel;

    public abstract void setViewModel(@Nullable VoteWatingVM ViewModel);
}
