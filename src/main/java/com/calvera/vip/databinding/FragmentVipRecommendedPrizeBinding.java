/*
 * Abstract binding for the recommend prize fragment. It exposes the poster image, the invite code
 * and count texts, the scrolling notice view and two buttons. It also holds the bindable view
 * model that supplies the values and the PrizeCallback handler for the buttons, while the Impl
 * class fills and observes these fields.
 */
package com.calvera.vip.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvera.vip.ui.view.VerticalTextview;
import com.calvera.vip.vm.VipRecommendedPrizeVM;

/**
 * Binding of fragment_vip_recommended_prize: the recommend poster, the user's invite code and
 * count, the scrolling notices of the best recommenders, and the award and command buttons.
 */
public abstract class FragmentVipRecommendedPrizeBinding extends ViewDataBinding {

    @NonNull
    public final ImageView posterImage;
    @NonNull
    public final TextView inviteCodeText;
    @NonNull
    public final TextView inviteNumberText;
    /**
     * executeBindings in the Impl only clears this view's tag and sets nothing else on it.
     */
    @NonNull
    public final VerticalTextview noticeView;
    @NonNull
    public final TextView awardButton;
    @NonNull
    public final TextView commandButton;
    @Bindable
    public VipRecommendedPrizeVM viewModel;
    /**
     * Receives the current view model when the award or command button is tapped.
     */
    @Bindable
    public VipRecommendedPrizeVM.PrizeCallback handler;

    /**
     * localFieldCount passes through to ViewDataBinding; the Impl passes 3, for its three observed
     * LiveData fields.
     */
    public FragmentVipRecommendedPrizeBinding(Object bindingComponent, View root, int localFieldCount, ImageView posterImage,
                                              TextView inviteCodeText, TextView inviteNumberText, VerticalTextview noticeView,
                                              TextView awardButton, TextView commandButton) {
        super(bindingComponent, root, localFieldCount);
        this.posterImage = posterImage;
        this.inviteCodeText = inviteCodeText;
        this.inviteNumberText = inviteNumberText;
        this.noticeView = noticeView;
        this.awardButton = awardButton;
        this.commandButton = commandButton;
    }

    public abstract void setViewModel(@Nullable VipRecommendedPrizeVM viewModel);

    public abstract void setHandler(@Nullable VipRecommendedPrizeVM.PrizeCallback handler);
}
