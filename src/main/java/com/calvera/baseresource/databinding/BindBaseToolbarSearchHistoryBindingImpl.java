/*
 * Binds the search history panel to its view model. Setters and observable callbacks set bits in a
 * shared dirtyFlags mask, and executeBindings later reads that mask once per pass to update only
 * the affected views. The view model's historyShown flag drives the empty container's visibility
 * and the container animation, while the size of its historyItems list decides whether the list or
 * the title shows. The clear and cancel buttons go through _internalCallbackOnClick to the current
 * searchActions, which receives the current view model. Setters, change callbacks and
 * executeBindings change dirtyFlags only inside synchronized(this).
 */
package com.calvera.baseresource.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.base.tools.AppUtils;
import app.core.binding.callback.click.BindingClickListener;
import app.history.model.PopupItemState;
import app.history.model.ToolbarActionListener;

import com.calvera.bind.view.toolbar.vm.BaseBindToolbarSearchVM;

public class BindBaseToolbarSearchHistoryBindingImpl extends BindBaseToolbarSearchHistoryBinding implements BindingClickListener.Listener
{

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  /**
   * There are no included layouts and no id-only views, so mapBindings finds all six views by
   * their binding tags.
   */
  static
  {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  public final LinearLayout emptyContainer;

  @NonNull
  public final LinearLayout historyContainer;

  @NonNull
  public final TextView historyTitle;

  @NonNull
  public final TextView clearButton;

  @NonNull
  public final TextView cancelButton;

  @Nullable
  public final android.view.View.OnClickListener clearClickListener;

  @Nullable
  public final android.view.View.OnClickListener cancelClickListener;

  /**
   * Bits: 0x1 historyShown changed, 0x2 historyItems changed, 0x4 viewModel set, 0x8 searchActions
   * set, 0x10 full invalidate. The -1 start lasts only until the constructor's invalidateAll
   * replaces it.
   */
  public long dirtyFlags = -1L;

  public BindBaseToolbarSearchHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
  {
    // The 6 is the number of tagged views mapBindings collects; the array indexes match the
    // bindings[] casts in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private BindBaseToolbarSearchHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // The 2 reserves observable slot 0 for historyShown and slot 1 for historyItems, as used by
    // updateRegistration and onFieldChange.
    super(bindingComponent, root, 2, (RecyclerView) bindings[3]);
    // The tag only served to locate this view during mapBindings, so it is cleared once the
    // reference is stored.
    this.historyList.setTag(null);
    this.emptyContainer = (LinearLayout) bindings[0];
    this.emptyContainer.setTag(null);
    this.historyContainer = (LinearLayout) bindings[1];
    this.historyContainer.setTag(null);
    this.historyTitle = (TextView) bindings[2];
    this.historyTitle.setTag(null);
    this.clearButton = (TextView) bindings[4];
    this.clearButton.setTag(null);
    this.cancelButton = (TextView) bindings[5];
    this.cancelButton.setTag(null);
    setRootTag(root);
    // listeners
    clearClickListener = new BindingClickListener(this, 1);
    cancelClickListener = new BindingClickListener(this, 2);
    // Sets the full-invalidate bit so the first pass binds every view and attaches both click
    // listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // Assigns rather than ORs, because 0x10 is part of every mask executeBindings tests.
      dirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.dirtyFlags != 0)
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)
  {
    boolean variableSet = true;
    // 17 and 15 are the variable ids this layout accepts; any other id returns false so the caller
    // can tell the variable does not exist here.
    if (17 == variableId)
    {
      setViewModel((BaseBindToolbarSearchVM) variable);
    }
    else if (15 == variableId)
    {
      setSearchActions((ToolbarActionListener) variable);
    }
    else
    {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable BaseBindToolbarSearchVM viewModel)
  {
    this.viewModel = viewModel;
    synchronized (this)
    {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  public void setSearchActions(@Nullable ToolbarActionListener searchActions)
  {
    this.searchActions = searchActions;
    synchronized (this)
    {
      // 0x8 is in none of the masks executeBindings reads, so a new searchActions changes no view.
      // Clicks read the field at click time instead.
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    // Slot 0 is the historyShown registration and slot 1 the historyItems one, matching the
    // updateRegistration calls. Returning true makes the base class request a rebind.
    switch (localFieldId)
    {
      case 0:
      {
        return onClearVmChanged(fieldId);
      }
      case 1:
      {
        return onStateChanged(fieldId);
      }
    }
    return false;
  }

  public final boolean onClearVmChanged(int fieldId)
  {
    // Only fieldId 0, the notification for the whole observable, marks the bit; any other id
    // returns false and causes no rebind.
    switch (fieldId)
    {
      case 0:
      {
        synchronized (this)
        {
          dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  public final boolean onStateChanged(int fieldId)
  {
    switch (fieldId)
    {
      case 0:
      {
        synchronized (this)
        {
          dirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings()
  {
    // Copies and clears the flags under the lock, so a change that arrives during this pass sets
    // fresh bits and triggers another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized (this)
    {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    ObservableList<PopupItemState> stateHistoryItems0 = null;
    ObservableBoolean stateHistoryShown0 = null;
    BaseBindToolbarSearchVM viewModel = this.viewModel;

    boolean viewModelHistoryShown = false;
    int historyListVisibility = 0;
    int historyTitleVisibility = 0;
    int emptyContainerViewVISIBLEViewGONE = 0;
    // 0x17 covers every bit that needs the view model read; a pass with only 0x8 set skips all of
    // it.
    if ((dirtyFlags & 0x17L) != 0)
    {


      if ((dirtyFlags & 0x15L) != 0)
      {
        if (viewModel != null)
        {
          // read viewModel.historyShown
          stateHistoryShown0 = viewModel.historyShown;
        }
        // Re-registering on each qualifying pass moves the observer to a new view model's
        // historyShown. With a null view model or field, slot 0 is registered with null and
        // observes nothing.
        updateRegistration(0, stateHistoryShown0);


        if (stateHistoryShown0 != null)
        {
          // read viewModel.historyShown.get()
          viewModelHistoryShown = stateHistoryShown0.get();
        }
        if ((dirtyFlags & 0x15L) != 0)
        {
          if (viewModelHistoryShown)
          {
            dirtyFlags |= 0x100L;
          }
          else
          {
            dirtyFlags |= 0x80L;
          }
        }
        // A null view model or field leaves viewModelHistoryShown false, which gives GONE for the
        // empty container.
        emptyContainerViewVISIBLEViewGONE = viewModelHistoryShown ? View.VISIBLE : View.GONE;
      }
      if ((dirtyFlags & 0x16L) != 0)
      {


        if (viewModel != null)
        {
          // read viewModel.historyItems
          stateHistoryItems0 = viewModel.historyItems;
        }
        updateRegistration(1, stateHistoryItems0);


        // read viewModel.historyItems.size() == 0
        boolean historyItemsEmpty = (stateHistoryItems0 != null ? stateHistoryItems0.size() : 0) == 0;
        if ((dirtyFlags & 0x16L) != 0)
        {
          if (historyItemsEmpty)
          {
            dirtyFlags |= 0x40L;
            dirtyFlags |= 0x400L;
          }
          else
          {
            dirtyFlags |= 0x20L;
            dirtyFlags |= 0x200L;
          }
        }
        // Example: with 0 items the list is GONE and the title VISIBLE; with 3 items the list is
        // VISIBLE and the title GONE.
        historyListVisibility = historyItemsEmpty ? View.GONE : View.VISIBLE;
        historyTitleVisibility = historyItemsEmpty ? View.VISIBLE : View.GONE;
      }
    }

    // Views are written only when their own inputs' bits are set, so a historyShown change leaves
    // the list and title visibility alone.
    if ((dirtyFlags & 0x16L) != 0)
    {
      this.historyList.setVisibility(historyListVisibility);
      this.historyTitle.setVisibility(historyTitleVisibility);
    }
    if ((dirtyFlags & 0x15L) != 0)
    {
      this.emptyContainer.setVisibility(emptyContainerViewVISIBLEViewGONE);
      // Runs on every pass where a 0x15 bit is set, including the first pass and view model swaps,
      // not only when historyShown itself flips.
      AppUtils.animateSearchHistoryShow(this.historyContainer, true, 200L, viewModelHistoryShown);
    }
    // Listeners are attached only on a full invalidate, since the listener objects are fixed at
    // construction.
    if ((dirtyFlags & 0x10L) != 0)
    {
      this.clearButton.setOnClickListener(this.clearClickListener);
      this.cancelButton.setOnClickListener(this.cancelClickListener);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0)
  {
    switch (sourceId)
    {
      case 1:
      {
        // localize variables for thread safety
        // searchActions
        ToolbarActionListener searchActions = this.searchActions;
        // viewModel
        BaseBindToolbarSearchVM viewModel = this.viewModel;
        // searchActions != null
        boolean searchActionsJavaLangObjectNull = false;


        // With no searchActions set, the click does nothing; the view model, even if null, is
        // passed as is.
        searchActionsJavaLangObjectNull = (searchActions) != (null);
        if (searchActionsJavaLangObjectNull)
        {


          searchActions.onConfirm(viewModel);
        }
        break;
      }
      // Cancel forwards the same current view model as clear, but to onCancel.
      case 2:
      {
        // localize variables for thread safety
        // searchActions
        ToolbarActionListener searchActions = this.searchActions;
        // viewModel
        BaseBindToolbarSearchVM viewModel = this.viewModel;
        // searchActions != null
        boolean searchActionsJavaLangObjectNull = false;


        searchActionsJavaLangObjectNull = (searchActions) != (null);
        if (searchActionsJavaLangObjectNull)
        {


          searchActions.onCancel(viewModel);
        }
        break;
      }
    }
  }

}
