/*
 * Declares the abstract binding for one election detail list item. It holds references to the
 * item's views: an approve, disapprove and abstain radio choice inside a radio group, four text
 * views, a round avatar image and the item's relative layout. It also holds the bindable view
 * model and action listener. A concrete subclass passes in the views and implements the two
 * setters.
 */
package com.calvera.vote.hainan.databinding;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvera.baselibrary.view.RoundImageView;
import com.calvera.vote.hainan.fragment.electiondetail.VoteDetailItemVM;

public abstract class FragmentElectionDetailsItemBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatRadioButton radioAbstain;

    @NonNull
    public final AppCompatRadioButton radioApprove;

    @NonNull
    public final AppCompatRadioButton radioDisapprove;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final TextView tvGender;

    @NonNull
    public final TextView tvTitleName;

    @NonNull
    public final TextView tvUnitName;

    @NonNull
    public final TextView tvUserName;

    @NonNull
    public final RoundImageView avatarView;

    @NonNull
    public final RelativeLayout itemLayout;

    /**
     * Bindable so that property change notifications can be raised for the view model.
     */
    @Bindable
    public VoteDetailItemVM mViewModel;

    @Bindable
    public VoteDetailItemVM.ItemActionListener mClickHandler;

    /**
     * Passes _localFieldCount, the number of observable slots, to ViewDataBinding and stores each
     * view exactly as given.
     */
    public FragmentElectionDetailsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                 AppCompatRadioButton radioAbstain, AppCompatRadioButton radioApprove, AppCompatRadioButton radioDisapprove, RadioGroup radioGroup, TextView tvGender, TextView tvTitleName, TextView tvUnitName, TextView tvUserName,
                                                 RoundImageView avatarView, RelativeLayout itemLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radioAbstain = radioAbstain;
        this.radioApprove = radioApprove;
        this.radioDisapprove = radioDisapprove;
        this.radioGroup = radioGroup;
        this.tvGender = tvGender;
        this.tvTitleName = tvTitleName;
        this.tvUnitName = tvUnitName;
        this.tvUserName = tvUserName;
        this.avatarView = avatarView;
        this.itemLayout = itemLayout;
    }

    /**
     * Both setters accept null, as their annotations state; how a value is applied is left to the
     * implementing class.
     */
    public abstract void setViewModel(@Nullable VoteDetailItemVM ViewModel);

    public abstract void setClickHandler(@Nullable VoteDetailItemVM.ItemActionListener ClickHandler);

}
