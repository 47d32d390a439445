/*
 * Declares the binding for one list item: it keeps seven view references handed in by a concrete
 * subclass, plus four bindable variables that the subclass fills through the abstract setters.
 */
package com.calvera.learning.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvera.learning.mvvm.learning.list.adapter.LearningItemVM;
import com.google.android.flexbox.FlexboxLayout;

/**
 * 列表子项目
 */
public abstract class LearningItemListBinding extends ViewDataBinding {

    @NonNull
    public final ImageView avatar;
    @NonNull
    public final TextView title;
    @NonNull
    public final FlexboxLayout tagsLayout;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView statusText;

    /**
     * These variables are meant to be set through the setters below; until then position and
     * selected hold their defaults, 0 and false.
     */
    @Bindable
    public LearningItemVM item;
    @Bindable
    public LearningItemVM.ItemCallback itemHandler;
    @Bindable
    public int position;
    @Bindable
    public boolean selected;

    /**
     * _localFieldCount tells the base class how many observable slots the concrete binding
     * registers; the seven views are stored as given.
     */
    public LearningItemListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView avatar, TextView title, FlexboxLayout tagsLayout, TextView subtitle, TextView dateText, TextView countText,
        TextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.title = title;
        this.tagsLayout = tagsLayout;
        this.subtitle = subtitle;
        this.dateText = dateText;
        this.countText = countText;
        this.statusText = statusText;
    }


    public abstract void setItem(@Nullable LearningItemVM item);
    public abstract void setItemHandler(@Nullable LearningItemVM.ItemCallback itemHandler);
    public abstract void setPosition(int position);
    public abstract void setSelected(boolean selected);

}
