/*
 * Holds the election list screen's views and two bindable variables, the list's view model and the
 * action handler. The views are resolved once and passed to the constructor in field order. Both
 * variables start null and change only through the abstract setters, which a concrete subclass
 * implements.
 */
package com.calvera.vote.hainan.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvera.vote.hainan.fragment.electionlist.VoteElectionListVM;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding of fragment_election_list: back, conference type filter, keyword search and the
 * refreshable list of elections.
 */
public abstract class FragmentElectionListBinding extends ViewDataBinding {

    @NonNull
    public final TextView backButton;
    @NonNull
    public final TextView typeButton;
    @NonNull
    public final EditText keywordInput;
    @NonNull
    public final TextView searchButton;
    @NonNull
    public final TextView clearButton;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Null until setViewModel runs.
     */
    @Bindable
    public VoteElectionListVM viewModel;
    /**
     * Receives the screen's button actions; null until setHandler runs.
     */
    @Bindable
    public VoteElectionListVM.OnElectionListActionListener handler;

    /**
     * Four of the view parameters are TextView buttons, so swapping two of them still compiles but
     * wires the wrong button.
     */
    public FragmentElectionListBinding(Object bindingComponent, View root, int localFieldCount, TextView backButton,
                                       TextView typeButton, EditText keywordInput, TextView searchButton,
                                       TextView clearButton, SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
        // Java requires the superclass to be set up before any field is assigned.
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.typeButton = typeButton;
        this.keywordInput = keywordInput;
        this.searchButton = searchButton;
        this.clearButton = clearButton;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable VoteElectionListVM viewModel);

    public abstract void setHandler(@Nullable VoteElectionListVM.OnElectionListActionListener handler);
}
