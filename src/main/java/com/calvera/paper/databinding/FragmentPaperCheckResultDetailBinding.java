/*
 * Declares the binding type for the result detail layout. It keeps the IRecyclerView handed in by
 * a concrete subclass and requires setters for the download presenter and the detail view model.
 */
package com.calvera.paper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.paper.check.ui.PaperResultDownloadPresenter;

public abstract class FragmentPaperCheckResultDetailBinding extends ViewDataBinding {

    @NonNull
    public final com.calvera.baseresource.view.recyclerview.IRecyclerView recyclerView;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observable slots; the concrete
     * class passes 0.
     */
    public FragmentPaperCheckResultDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, com.calvera.baseresource.view.recyclerview.IRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setListener(@Nullable PaperResultDownloadPresenter listener);

    public abstract void setVm(@Nullable com.calvera.paper.vm.FragmentPaperCheckResultDetailVM vm);
}
