package com.calvera.news.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvera.news.ui.detail.MediaItemVM;

/**
 * Binding of news_media_item: one attachment row of a news detail (its views are the Impl's).
 */
public abstract class NewsMediaItemBinding extends ViewDataBinding {

    @Bindable
    public MediaItemVM mVm;
    @Bindable
    public MediaItemVM.OnItemActionListener mListener;

    public NewsMediaItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setVm(@Nullable MediaItemVM vm);

    public abstract void setListener(@Nullable MediaItemVM.OnItemActionListener listener);
}
