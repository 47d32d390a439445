/*
 * Abstract binding for the search screen. It exposes the search field, clear button, cancel text,
 * result RecyclerView and refresh layout as fields. It also holds the search view model and its
 * callback as bindable fields, which the concrete binding's setters fill.
 */
package com.calvera.conference.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityConferenceTakePlaceSearchBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView confTakePlaceSearchRecy;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout confTakePlaceSearchRefresh;
    @NonNull
    public final android.widget.EditText searchInput;
    @NonNull
    public final android.widget.ImageView clearButton;
    @NonNull
    public final android.widget.TextView cancelText;
    /**
     * Written by setViewModel in the concrete binding, and read there when a click is dispatched.
     */
    @Bindable
    public com.calvera.conference.ui.vm.ActivityConferenceTakePlaceInfoSearchListVM mViewModel;
    /**
     * Receives the click events that the concrete binding routes from its three listeners.
     */
    @Bindable
    public com.calvera.conference.ui.vm.ActivityConferenceTakePlaceInfoSearchListVM.Callback mActions;

    /**
     * The views arrive in the order the concrete binding casts them from its bindings array;
     * _localFieldCount is the number of LiveData slots that binding observes.
     */
    public ActivityConferenceTakePlaceSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.recyclerview.widget.RecyclerView confTakePlaceSearchRecy
            , com.scwang.smartrefresh.layout.SmartRefreshLayout confTakePlaceSearchRefresh
            , android.widget.EditText searchInput
            , android.widget.ImageView searchInputIcon
            , android.widget.ImageView clearButton
            , android.widget.LinearLayout llConfTakePlaceSearchHead
            , android.widget.LinearLayout toolbarSearchContainer
            , android.widget.TextView cancelText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confTakePlaceSearchRecy = confTakePlaceSearchRecy;
        this.confTakePlaceSearchRefresh = confTakePlaceSearchRefresh;
        this.searchInput = searchInput;
        this.clearButton = clearButton;
        this.cancelText = cancelText;
    }
    public abstract void setViewModel(@Nullable com.calvera.conference.ui.vm.ActivityConferenceTakePlaceInfoSearchListVM viewModel);
    public abstract void setActions(@Nullable com.calvera.conference.ui.vm.ActivityConferenceTakePlaceInfoSearchListVM.Callback actions);
}
