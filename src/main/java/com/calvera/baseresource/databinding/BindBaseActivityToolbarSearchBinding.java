/*
 * Declares the bindable state of the search activity layout: a search view model and four handler
 * fields, plus the root FrameLayout and three included bindings for the popup, the search toolbar
 * and the search history. The constructor keeps each included binding and registers it as
 * contained. The abstract setters are implemented by BindBaseActivityToolbarSearchBindingImpl,
 * which stores the value, sets a dirty bit and schedules a rebind.
 */
package com.calvera.baseresource.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.history.model.ToolbarSearchController;
import app.history.model.ToolbarSearchCallback;
import app.history.model.ToolbarActionListener;
import app.history.model.ToolbarStateListener;

abstract public class BindBaseActivityToolbarSearchBinding extends ViewDataBinding {
  /**
   * Written by the setters. A direct assignment to these public fields sets no dirty bit, so it is
   * not applied until that field's setter or invalidateAll marks it.
   */
  @Bindable
  public com.calvera.bind.view.toolbar.vm.BaseBindToolbarSearchVM mSearchVm;
  @Bindable
  public ToolbarStateListener mSearchListener;
  @Bindable
  public ToolbarActionListener mSearchHandler;
  @Bindable
  public ToolbarSearchController mHistoryHandler;
  @Bindable
  public ToolbarSearchCallback mPopupHandler;
  @NonNull public final android.widget.FrameLayout rootFrame;
  @NonNull public final com.calvera.baseresource.databinding.BindBasePopupBinding popupBinding;
  @NonNull public final com.calvera.baseresource.databinding.BindBaseToolbarSearchBinding searchBinding;
  @NonNull public final com.calvera.baseresource.databinding.BindBaseToolbarSearchHistoryBinding historyBinding;

  public BindBaseActivityToolbarSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout rootFrame
        , com.calvera.baseresource.databinding.BindBasePopupBinding popupBinding
        , com.calvera.baseresource.databinding.BindBaseToolbarSearchBinding searchBinding
        , com.calvera.baseresource.databinding.BindBaseToolbarSearchHistoryBinding historyBinding
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootFrame = rootFrame;
        this.popupBinding = popupBinding;
        // Each include is stored before setContainedBinding links it to this binding as its
        // container.
        setContainedBinding(this.popupBinding);
        this.searchBinding = searchBinding;
        setContainedBinding(this.searchBinding);
        this.historyBinding = historyBinding;
        setContainedBinding(this.historyBinding);
    }
  public abstract void setHistoryHandler(@Nullable ToolbarSearchController HistoryHandler);
  public abstract void setPopupHandler(@Nullable ToolbarSearchCallback PopupHandler);
  public abstract void setSearchHandler(@Nullable ToolbarActionListener SearchHandler);
  public abstract void setSearchListener(@Nullable ToolbarStateListener SearchListener);
  public abstract void setSearchVm(@Nullable com.calvera.bind.view.toolbar.vm.BaseBindToolbarSearchVM SearchVm);
}
