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

/**
 * Base binding for one election detail list item: three radio buttons in a group, four text views,
 * an avatar and the item layout. The generated implementation fills these fields and binds the
 * variables.
 */
public abstract class FragmentElectionDetailsItemBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatRadioButton radioButtonA;

    @NonNull
    public final AppCompatRadioButton radioButtonB;

    @NonNull
    public final AppCompatRadioButton radioButtonC;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final TextView textViewOne;

    @NonNull
    public final TextView textViewTwo;

    @NonNull
    public final TextView textViewThree;

    @NonNull
    public final TextView textViewFour;

    @NonNull
    public final RoundImageView avatarView;

    @NonNull
    public final RelativeLayout itemLayout;

    /**
     * Use setViewModel instead of assigning this field directly. The setter is what marks the
     * binding dirty and schedules a rebind.
     */
    @Bindable
    public VoteDetailItemVM mViewModel;

    @Bindable
    public VoteDetailItemVM.ItemActionListener mClickHandler;

    public FragmentElectionDetailsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                 AppCompatRadioButton radioButtonA, AppCompatRadioButton radioButtonB, AppCompatRadioButton radioButtonC, RadioGroup radioGroup, TextView textViewOne, TextView textViewTwo, TextView textViewThree, TextView textViewFour,
                                                 RoundImageView avatarView, RelativeLayout itemLayout) {
        // _localFieldCount is the number of observable fields the subclass observes. It sizes the
        // base class's listener slots.
        super(_bindingComponent, _root, _localFieldCount);
        this.radioButtonA = radioButtonA;
        this.radioButtonB = radioButtonB;
        this.radioButtonC = radioButtonC;
        this.radioGroup = radioGroup;
        this.textViewOne = textViewOne;
        this.textViewTwo = textViewTwo;
        this.textViewThree = textViewThree;
        this.textViewFour = textViewFour;
        this.avatarView = avatarView;
        this.itemLayout = itemLayout;
    }

    /**
     * Accepts null; the binding then shows the empty state for every bound field.
     */
    public abstract void setViewModel(@Nullable VoteDetailItemVM ViewModel);

    public abstract void setClickHandler(@Nullable VoteDetailItemVM.ItemActionListener ClickHandler);

}
