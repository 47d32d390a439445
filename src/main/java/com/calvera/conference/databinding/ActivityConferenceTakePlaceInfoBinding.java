/*
 * Declares the take-place info screen's binding: bindable vm and Listener fields, the five views
 * callers read (title, time and address texts, the action text and the apply-info recycler), and
 * abstract setters that subclasses implement. The constructor accepts more layout views, but only
 * those five are kept in fields.
 */
package com.calvera.conference.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ActivityConferenceTakePlaceInfoBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Written by setHandler; the subclass reads it again at each tap.
     */
    @Bindable
    public com.calvera.conference.ui.vm.ActivityConferenceTakePlaceInfoListVM.Listener mHandler;
    /**
     * Holds the list VM passed to setVm, which the subclass hands to the Listener on taps.
     */
    @Bindable
    public com.calvera.conference.ui.vm.ActivityConferenceTakePlaceInfoListVM mVm;

    @NonNull
    public final android.widget.TextView actionText;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView applyInfoRecycler;
    @NonNull
    public final android.widget.TextView conferenceTakePlaceAddress;
    @NonNull
    public final android.widget.TextView conferenceTakePlaceTime;
    @NonNull
    public final android.widget.TextView conferenceTakePlaceTitle;

    public ActivityConferenceTakePlaceInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView applyInfoRecycler
        , android.widget.TextView conferenceTakePlaceAddress
        , android.view.View conferenceTakePlaceLine
        , android.widget.TextView conferenceTakePlaceTime
        , android.widget.TextView conferenceTakePlaceTitle
        , android.widget.TextView actionText
        , androidx.constraintlayout.widget.ConstraintLayout consTakePlaceHead
        , android.widget.LinearLayout llConfAddHead
        , android.widget.LinearLayout llTakePlaceTime
        , android.widget.LinearLayout llTakePlaceTitle
    ) {
        // Views arrive already found and cast, and this class only stores them, so the parameter
        // order must match the subclass's argument order.
        super(_bindingComponent, _root, _localFieldCount);
        this.applyInfoRecycler = applyInfoRecycler;
        this.conferenceTakePlaceAddress = conferenceTakePlaceAddress;
        this.conferenceTakePlaceTime = conferenceTakePlaceTime;
        this.conferenceTakePlaceTitle = conferenceTakePlaceTitle;
        this.actionText = actionText;
    }
    public abstract void setHandler(@Nullable com.calvera.conference.ui.vm.ActivityConferenceTakePlaceInfoListVM.Listener Handler);

    public abstract void setVm(@Nullable com.calvera.conference.ui.vm.ActivityConferenceTakePlaceInfoListVM Vm);
}
