/*
 * Abstract binding for one row of the public lesson list: it holds the row's date, title, period
 * and speaker text views, plus a DorlanorItemVm and its ItemClickListener as bindable variables. A
 * subclass supplies setVm and setHandler, which bring a row's values and tap handling to the
 * views.
 */
package com.calvera.dorlanor.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvera.dorlanor.vm.DorlanorItemVm;

/**
 * Binding of dorlanor_item_list, one public lesson of the list.
 */
public abstract class DorlanorItemListBinding extends ViewDataBinding {

    @NonNull
    public final TextView lessonItemDate;
    @NonNull
    public final TextView lessonTitle;
    @NonNull
    public final TextView lessonItemPeriod;
    @NonNull
    public final TextView lessonItemSpeaker;
    /**
     * The row's lesson values; the row reads them under the alias names DorlanorItemVm declares.
     */
    @Bindable
    public DorlanorItemVm mVm;
    /**
     * Receives the row's action and item taps; it stays null until setHandler is called.
     */
    @Bindable
    public DorlanorItemVm.ItemClickListener mHandler;

    public DorlanorItemListBinding(Object bindingComponent, View root, int localFieldCount, TextView lessonItemDate,
                                   TextView lessonTitle, TextView lessonItemPeriod, TextView lessonItemSpeaker) {
        super(bindingComponent, root, localFieldCount);
        this.lessonItemDate = lessonItemDate;
        this.lessonTitle = lessonTitle;
        this.lessonItemPeriod = lessonItemPeriod;
        this.lessonItemSpeaker = lessonItemSpeaker;
    }

    public abstract void setVm(@Nullable DorlanorItemVm vm);

    public abstract void setHandler(@Nullable DorlanorItemVm.ItemClickListener handler);
}
