/*
 * Abstract base for the detail item binding. It keeps the action text view, date text view and
 * divider handed in by a subclass, plus the bindable view model and download click presenter.
 * Subclasses store those two through setViewModel and setClickHandler so they can mark their own
 * dirty bits.
 */
package com.calvera.paper.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.paper.check.ui.PaperResultDownloadPresenter;

import com.calvera.paper.vm.ItemFragmentPaperCheckResultDetailVM;

public abstract class ItemFragmentPaperCheckResultDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView actionView;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final View divider;
    /**
     * Read by the subclass when it binds and on click; assign it through setViewModel so a rebind
     * is requested.
     */
    @Bindable
    public ItemFragmentPaperCheckResultDetailVM mViewModel;
    /**
     * Read only when the action view is clicked; assign it through setClickHandler.
     */
    @Bindable
    public PaperResultDownloadPresenter mClickHandler;

    /**
     * The three views arrive already cast from the subclass's bindings array, and _localFieldCount
     * goes straight to ViewDataBinding.
     */
    public ItemFragmentPaperCheckResultDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView actionView
            , TextView dateText, View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionView = actionView;
        this.dateText = dateText;
        this.divider = divider;
    }

    public abstract void setViewModel(@Nullable com.calvera.paper.vm.ItemFragmentPaperCheckResultDetailVM vm);

    public abstract void setClickHandler(@Nullable PaperResultDownloadPresenter clickHandler);

}
