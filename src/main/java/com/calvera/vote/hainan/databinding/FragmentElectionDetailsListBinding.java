/*
 * Declares the base binding for the election detail list screen. It holds the views the layout
 * exposes: three vote radio buttons in a radio group, title and subtitle texts, three count texts,
 * the list, its refresh layout and an empty-state layout. It also holds two @Bindable variables,
 * viewModel and listener. A concrete subclass supplies the views through the constructor and
 * implements setViewModel and setListener.
 */
package com.calvera.vote.hainan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentElectionDetailsListBinding extends ViewDataBinding {

    // variables
    @Bindable
    public com.calvera.vote.hainan.fragment.electiondetail.VoteDetaisListVM viewModel;
    /**
     * Set through setListener, which a subclass implements, just as viewModel is set through
     * setViewModel.
     */
    @Bindable
    public com.calvera.vote.hainan.fragment.electiondetail.VoteDetaisListVM.ListActionListener listener;
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton radioAbstain;
    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton radioApprove;
    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton radioDisapprove;
    @NonNull
    public final android.widget.RadioGroup radioGroup;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvSubtitle;
    @NonNull
    public final android.widget.TextView tvCountA;
    @NonNull
    public final android.widget.TextView tvCountB;
    @NonNull
    public final android.widget.TextView tvCountC;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerList;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.LinearLayout layoutEmpty;

    /**
     * Views are passed in once and kept in final fields, so they cannot be swapped after
     * construction; localFieldCount goes to ViewDataBinding as the number of observed fields the
     * subclass will use.
     */
    public FragmentElectionDetailsListBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout layoutSummary, androidx.appcompat.widget.AppCompatRadioButton radioAbstain, androidx.appcompat.widget.AppCompatRadioButton radioApprove, androidx.appcompat.widget.AppCompatRadioButton radioDisapprove, android.widget.RadioGroup radioGroup, android.widget.TextView tvTitle, android.widget.TextView tvSubtitle, android.widget.TextView tvCountA, android.widget.TextView tvCountB, android.widget.TextView tvCountC, androidx.recyclerview.widget.RecyclerView recyclerList, com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout, android.widget.LinearLayout layoutEmpty
    ) {
        super(bindingComponent, root, localFieldCount);
        this.radioAbstain = radioAbstain;
        this.radioApprove = radioApprove;
        this.radioDisapprove = radioDisapprove;
        this.radioGroup = radioGroup;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvCountA = tvCountA;
        this.tvCountB = tvCountB;
        this.tvCountC = tvCountC;
        this.recyclerList = recyclerList;
        this.refreshLayout = refreshLayout;
        this.layoutEmpty = layoutEmpty;
    }
    /**
     * Implemented by the subclass; the annotations allow a null model or listener.
     */
    public abstract void setViewModel(@Nullable com.calvera.vote.hainan.fragment.electiondetail.VoteDetaisListVM ViewModel);
    public abstract void setListener(@Nullable com.calvera.vote.hainan.fragment.electiondetail.VoteDetaisListVM.ListActionListener Listener);
}
