/*
 * Holds one news row's views as non-null fields set at construction: the cover image, title,
 * snippet, date and read count. It also declares three bindable variables: the item whose values
 * fill the views, its position in the list, and the click listener. A subclass supplies the
 * setters and the click handling.
 */
package com.calvera.news.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvera.news.ui.list.NewsItemVM;

/**
 * Binding of news_item_list: one news of the list.
 */
public abstract class NewsItemListBinding extends ViewDataBinding {

    @NonNull
    public final ImageView coverView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView snippetView;
    @NonNull
    public final TextView dateView;
    @NonNull
    public final TextView readNumView;
    @Bindable
    public NewsItemVM mItem;
    /**
     * Read when the row is tapped and handed to the listener together with the item.
     */
    @Bindable
    public int mPosition;
    /**
     * Receives the position and the item when the row is tapped.
     */
    @Bindable
    public NewsItemVM.OnItemClickListener mListener;

    public NewsItemListBinding(Object bindingComponent, View root, int localFieldCount, ImageView coverView,
                               TextView titleView, TextView snippetView, TextView dateView, TextView readNumView) {
        super(bindingComponent, root, localFieldCount);
        this.coverView = coverView;
        this.titleView = titleView;
        this.snippetView = snippetView;
        this.dateView = dateView;
        this.readNumView = readNumView;
    }

    public abstract void setItem(@Nullable NewsItemVM item);

    public abstract void setPosition(int position);

    public abstract void setListener(@Nullable NewsItemVM.OnItemClickListener listener);
}
