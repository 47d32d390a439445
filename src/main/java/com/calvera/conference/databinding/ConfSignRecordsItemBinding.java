/*
 * Declares the binding contract for a sign-record row: three text views and a bindable
 * ConferenceSignRecordsItemVM, with setItem left to a subclass.
 */
package com.calvera.conference.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvera.conference.ui.signrecord.ConferenceSignRecordsItemVM;

public abstract class ConfSignRecordsItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView name;
    @NonNull
    public final TextView time;
    @NonNull
    public final TextView unit;

    @Bindable
    public ConferenceSignRecordsItemVM mItem;

    /**
     * Stores only the three TextViews: name, time and unit take nameText, timeText and placeText
     * in that order, and the ConstraintLayout argument is not kept.
     */
    public ConfSignRecordsItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout lineItem, TextView nameText, TextView timeText, TextView placeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.name = nameText;
        this.time = timeText;
        this.unit = placeText;
    }
    public abstract void setItem(@Nullable ConferenceSignRecordsItemVM item);

}
