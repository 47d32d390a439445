/*
 * Declares the views and bindable variables for the order window layout; the implementation sets
 * mOrder and mHandler through setOrder and setHandler. Of the five views passed to the
 * constructor, only orderIcon, lessonTitle and promptText are kept in fields. _localFieldCount
 * tells the base binding how many observable slots the implementation may register.
 */
package com.calvera.dorlanor.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.model.bind.OrderViewModel;

import com.calvera.baselibrary.view.RoundImageView;

public abstract class DorlanorWindowOrderBinding extends ViewDataBinding {

    @NonNull
    public final RoundImageView orderIcon;
    @NonNull
    public final TextView lessonTitle;
    @NonNull
    public final TextView promptText;

    @Bindable
    public OrderViewModel mOrder;

    @Bindable
    public OrderViewModel.OrderListener mHandler;

    public DorlanorWindowOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView lessonItemCost
        , TextView lessonTitle
        , TextView lessonItemPeriod
        , RoundImageView orderIcon
        , TextView promptText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.orderIcon = orderIcon;
        this.lessonTitle = lessonTitle;
        this.promptText = promptText;
    }

    public abstract void setOrder(@Nullable OrderViewModel order);

    public abstract void setHandler(@Nullable OrderViewModel.OrderListener handler);

}
