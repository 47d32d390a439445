/*
 * Holds the views of the live sign-in fragment, namely the remark flipper, the sign button and
 * three text views, and exposes the bindable callback and view model that a subclass observes and
 * writes into them.
 */
package com.calvera.conference.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvera.conference.ui.vm.FragmentConfLiveSignVM;

public abstract class FragmentConfLiveSignBinding extends ViewDataBinding {

    /**
     * Read by the subclass's click dispatch when a bound view is tapped.
     */
    @Bindable
    public FragmentConfLiveSignVM.Callback actions;
    /**
     * The subclass watches this object and four of its observables.
     */
    @Bindable
    public FragmentConfLiveSignVM viewModel;

    @NonNull
    public final com.calvera.baseresource.view.SafeViewFlipper remarkFlipper;
    @NonNull
    public final ImageView signButton;
    @NonNull
    public final TextView actionText;
    @NonNull
    public final TextView signStatusText;
    @NonNull
    public final TextView timeText;
    /**
     * _localFieldcount tells ViewDataBinding how many observable slots the subclass registers.
     */
    public FragmentConfLiveSignBinding(Object _bindingComponent, View _root, int _localFieldcount
        , com.calvera.baseresource.view.SafeViewFlipper remarkFlipper
        , LinearLayout remarkContainer
        , ImageView signButton
        , LinearLayout liveContainer
        , TextView actionText
        , TextView signStatusText
        , TextView timeText
        ) {
        super(_bindingComponent, _root, _localFieldcount);
        this.remarkFlipper = remarkFlipper;
        this.signButton = signButton;
        this.actionText = actionText;
        this.signStatusText = signStatusText;
        this.timeText = timeText;
    }

    /**
     * The subclass stores the value in the matching field and requests a rebind.
     */
    public abstract void setActions(@Nullable FragmentConfLiveSignVM.Callback Actions);

    public abstract void setViewModel(@Nullable FragmentConfLiveSignVM ViewModel);
}
