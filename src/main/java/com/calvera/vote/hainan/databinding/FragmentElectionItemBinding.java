/*
 * Declares the data-binding base class for one election list item: the item's text views and
 * avatar image, plus two bindable variables, the item view model and its click handler. Subclasses
 * implement the two setters to store these variables and refresh the views.
 */
package com.calvera.vote.hainan.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvera.baselibrary.view.RoundImageView;
import com.calvera.vote.hainan.fragment.electionlist.VoteElectionItemVM;

public abstract class FragmentElectionItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView voteNumberText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView positionText;
    @NonNull
    public final RoundImageView avatarImage;
    @NonNull
    public final TextView tipText;
    /**
     * Holds the current item view model; subclasses set it through setViewModel.
     */
    @Bindable
    public VoteElectionItemVM viewModel;
    /**
     * Holds the click handler for this item; subclasses set it through setHandler.
     */
    @Bindable
    public VoteElectionItemVM.OnItemClickListener handler;

    /**
     * Of the views passed in, frameLayout and countLayout are not kept in fields; the other seven
     * are stored as given.
     */
    public FragmentElectionItemBinding(Object _bindingComponent, View _root,
                                       int _localFieldCount, FrameLayout frameLayout, TextView voteNumberText, TextView nameText,
                                       TextView statusText, TextView countText, TextView positionText,
                                       RoundImageView avatarImage, LinearLayout countLayout, TextView tipText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.voteNumberText = voteNumberText;
        this.nameText = nameText;
        this.statusText = statusText;
        this.countText = countText;
        this.positionText = positionText;
        this.avatarImage = avatarImage;
        this.tipText = tipText;
    }

    /**
     * Subclasses store the view model and rebind the views from it; null is allowed.
     */
    public abstract void setViewModel(@Nullable VoteElectionItemVM viewModel);

    public abstract void setHandler(@Nullable VoteElectionItemVM.OnItemClickListener handler);
}
