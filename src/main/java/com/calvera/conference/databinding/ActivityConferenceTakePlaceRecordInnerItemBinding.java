/*
 * Holds the four views of a record row, a head image and three texts, and one bindable view model
 * that a concrete subclass turns into view content through setVm.
 */
package com.calvera.conference.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvera.conference.ui.vm.ActivityConferenceTakePlaceInfoRecordsInnerVM;

/**
 * Binding of activity_conference_take_place_record_inner_item: one person of a replacement apply
 * record and the state of their apply.
 */
public abstract class ActivityConferenceTakePlaceRecordInnerItemBinding extends ViewDataBinding {

    /**
     * Final view references handed in by the constructor and fixed for the binding's life.
     */
    @NonNull
    public final ImageView headImage;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView unitText;
    @NonNull
    public final TextView statusText;
    /**
     * Starts null until setVm is called.
     */
    @Bindable
    public ActivityConferenceTakePlaceInfoRecordsInnerVM vm;

    public ActivityConferenceTakePlaceRecordInnerItemBinding(Object bindingComponent, View root, int localFieldCount,
                                                              ImageView headImage, TextView nameText, TextView unitText, TextView statusText) {
        super(bindingComponent, root, localFieldCount);
        this.headImage = headImage;
        this.nameText = nameText;
        this.unitText = unitText;
        this.statusText = statusText;
    }

    /**
     * Accepts null; what a null view model shows is up to the implementation.
     */
    public abstract void setVm(@Nullable ActivityConferenceTakePlaceInfoRecordsInnerVM vm);
}
