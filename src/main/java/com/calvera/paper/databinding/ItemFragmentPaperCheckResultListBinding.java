/*
 * Abstract base for the result list item binding. Its constructor takes six views but keeps only
 * the divider, status text and title text as fields; the arrow and the two hint views are not
 * stored. It also holds the bindable item view model and the status click presenter, which a
 * subclass assigns through the abstract setters.
 */
package com.calvera.paper.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.paper.check.model.PaperCheckResultItemVM;
import app.paper.check.ui.PaperCheckStatusPresenter;

public abstract class ItemFragmentPaperCheckResultListBinding extends ViewDataBinding {
    @NonNull
    public final View divider;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView titleText;
    /**
     * Read by the subclass when it binds and on click; assign it through setViewModel so a rebind
     * is requested.
     */
    @Bindable
    public PaperCheckResultItemVM mViewModel;
    @Bindable
    public PaperCheckStatusPresenter mClickHandler;

    /**
     * The parameter order matches the subclass's bindings slots 8, 7, 1, 3, 6 and 4.
     */
    public ItemFragmentPaperCheckResultListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView arrow
            , TextView dateHint, View divider, TextView statusText, TextView titleHint
            , TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.statusText = statusText;
        this.titleText = titleText;
    }

    public abstract void setClickHandler(@Nullable PaperCheckStatusPresenter clickHandler);

    public abstract void setViewModel(@Nullable PaperCheckResultItemVM vm);

}
