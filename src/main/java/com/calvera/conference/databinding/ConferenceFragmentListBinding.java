/*
 * Holds three filter TextViews and an IRecyclerView, plus a bindable list view model and its
 * handler. The views are fixed by the constructor. The model and handler are meant to change
 * through the abstract setters that a concrete subclass implements.
 */
package com.calvera.conference.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvera.baseresource.view.recyclerview.IRecyclerView;
import com.calvera.conference.mvvm.ui.list.ConferenceListVM;

/**
 * Binding of conference_fragment_list: the office, credit type and state filters over the list.
 */
public abstract class ConferenceFragmentListBinding extends ViewDataBinding {

    @NonNull
    public final TextView officeFilterText;
    @NonNull
    public final TextView scoreFilterText;
    @NonNull
    public final TextView stateFilterText;
    @NonNull
    public final IRecyclerView conferenceList;
    /**
     * Both start null.
     */
    @Bindable
    public ConferenceListVM model;
    @Bindable
    public ConferenceListVM.ConferenceFragmentHandler handler;

    /**
     * The four views are stored in argument order: office, score and state text, then the list.
     */
    public ConferenceFragmentListBinding(Object bindingComponent, View root, int localFieldCount, TextView officeFilterText,
                                         TextView scoreFilterText, TextView stateFilterText, IRecyclerView conferenceList) {
        super(bindingComponent, root, localFieldCount);
        this.officeFilterText = officeFilterText;
        this.scoreFilterText = scoreFilterText;
        this.stateFilterText = stateFilterText;
        this.conferenceList = conferenceList;
    }

    public abstract void setModel(@Nullable ConferenceListVM model);

    /**
     * Both setters take null; in ConferenceFragmentListBindingImpl a null handler makes filter
     * taps do nothing.
     */
    public abstract void setHandler(@Nullable ConferenceListVM.ConferenceFragmentHandler handler);
}
