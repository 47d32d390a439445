/*
 * Declares the data-binding contract for the head icon widget. It exposes the avatar, placeholder,
 * side icons and badge icon, and holds a bindable HeadIconVM and FloatViewCallback whose setters
 * the generated implementation supplies.
 */
package com.calvera.baseresource.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.share.callback.FloatViewCallback;

import com.calvera.baselibrary.view.RoundImageView;
import com.calvera.bind.widget.vm.HeadIconVM;

/**
 * 头像控件DataBinding.
 *
 */

public abstract class BaseBindHeadiconBinding extends ViewDataBinding {

    @NonNull
    public final RoundImageView avatarImage;
    @NonNull
    public final View placeholderView;
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final ImageView badgeIcon;
    /**
     * Set through setViewModel in the generated subclass.
     */
    @Bindable
    public HeadIconVM mViewModel;
    @Bindable
    public FloatViewCallback headIconActions;

    /**
     * Receives twelve views but stores only five: the avatar, placeholder, left, right and badge
     * images. The frame layouts, spacers and badge background views are not kept.
     */
    public BaseBindHeadiconBinding(Object bindingComponent, View root,
                                   int localFieldCount,RoundImageView avatarView , View placeholderView, View leftIconFrameLayout, View leftSpaceF,
                                   View leftSpaceS, ImageView leftIconImageView , View rightIconFrameLayout, View rightSpaceF,
                                   ImageView rightIconImageView, View badgeBgView, View badge, ImageView badgeImageView) {
        super(bindingComponent, root, localFieldCount);
        this.avatarImage = avatarView;
        this.placeholderView = placeholderView;
        this.leftIcon = leftIconImageView;
        this.rightIcon = rightIconImageView;
        this.badgeIcon = badgeImageView;
    }

    public abstract void setViewModel(@Nullable HeadIconVM headIconVM);

    public abstract void setHeadIconActions(@Nullable FloatViewCallback headIconActions);
}
