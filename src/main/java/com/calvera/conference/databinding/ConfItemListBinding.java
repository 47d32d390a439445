/*
 * Holds the views of a list item and one bindable item view model. There are twelve views: a
 * FrameLayout, a LinearLayout, seven TextViews, an ImageView, a FlexboxLayout and a
 * RoundImageView. All are final and passed in by the constructor. The view model is meant to
 * change only through setViewModel, which a concrete subclass implements.
 */
package com.calvera.conference.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout that ConfItemListBindingImpl binds: its views and variables.
 */
public abstract class ConfItemListBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout confImgItem;
    @NonNull
    public final android.widget.LinearLayout confLlItemLabel;
    @NonNull
    public final android.widget.TextView beginTimeText;
    @NonNull
    public final android.widget.TextView endTimeText;
    @NonNull
    public final android.widget.TextView typeTextView;
    @NonNull
    public final android.widget.TextView topLabel;
    @NonNull
    public final android.widget.ImageView liveIcon;
    @NonNull
    public final android.widget.TextView scoreTextView;
    @NonNull
    public final android.widget.TextView sponsorText;
    @NonNull
    public final android.widget.TextView titleText;
    /**
     * A view from the Flexbox library; this class adds no children to it.
     */
    @NonNull
    public final com.google.android.flexbox.FlexboxLayout tagContainer;
    @NonNull
    public final com.calvera.baselibrary.view.RoundImageView coverImageView;
    /**
     * Starts null; setViewModel, which accepts null, is the setter meant to change it.
     */
    @Bindable
    public com.calvera.conference.mvvm.ui.list.ConferenceItemVM mViewModel;

    /**
     * The twelve views follow the ViewDataBinding arguments in the order listed, and a subclass
     * must pass them in exactly that order because each one is assigned by position.
     */
    public ConfItemListBinding(Object bindingComponent, View root, int localFieldCount, android.widget.FrameLayout confImgItem, android.widget.LinearLayout confLlItemLabel, android.widget.TextView beginTimeText, android.widget.TextView endTimeText, android.widget.TextView typeTextView, android.widget.TextView topLabel, android.widget.ImageView liveIcon, android.widget.TextView scoreTextView, android.widget.TextView sponsorText, android.widget.TextView titleText, com.google.android.flexbox.FlexboxLayout tagContainer, com.calvera.baselibrary.view.RoundImageView coverImageView) {
        super(bindingComponent, root, localFieldCount);
        this.confImgItem = confImgItem;
        this.confLlItemLabel = confLlItemLabel;
        this.beginTimeText = beginTimeText;
        this.endTimeText = endTimeText;
        this.typeTextView = typeTextView;
        this.topLabel = topLabel;
        this.liveIcon = liveIcon;
        this.scoreTextView = scoreTextView;
        this.sponsorText = sponsorText;
        this.titleText = titleText;
        this.tagContainer = tagContainer;
        this.coverImageView = coverImageView;
    }

    public abstract void setViewModel(@Nullable com.calvera.conference.mvvm.ui.list.ConferenceItemVM viewModel);
}
