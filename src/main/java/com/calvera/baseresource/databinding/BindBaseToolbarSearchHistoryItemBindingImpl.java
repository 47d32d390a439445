/*
 * Binds one search history row to its state object. The item's selected flag hides the divider,
 * its visible flag shows or hides the delete icon, and its label fills the text. Setters and
 * observable change callbacks record what changed as bits in dirtyFlags. executeBindings reads
 * those bits once per pass, refreshes only the affected views and re-registers observers on the
 * current item's fields. A tap on the text reports onSelected and a tap on the delete icon reports
 * onDeselected to the current item listener, passing the current item.
 */
package com.calvera.baseresource.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.core.binding.callback.click.BindingClickListener;
import app.history.model.PopupItemState;

public class BindBaseToolbarSearchHistoryItemBindingImpl extends BindBaseToolbarSearchHistoryItemBinding implements BindingClickListener.Listener
{

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  /**
   * There are no includes and no id-only views, so all four views are found by their binding tags.
   */
  static
  {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  public final LinearLayout itemContainer;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView itemText;

  @NonNull
  public final ImageView deleteIcon;

  @Nullable
  public final android.view.View.OnClickListener itemClickListener;

  @Nullable
  public final android.view.View.OnClickListener deleteClickListener;

  /**
   * Bits: 0x1 selected changed, 0x2 visible changed, 0x4 label changed, 0x8 item set, 0x10
   * itemListener set, 0x20 full invalidate. The -1 start is replaced by invalidateAll in the
   * constructor.
   */
  public long dirtyFlags = -1L;

  public BindBaseToolbarSearchHistoryItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
  {
    // The 4 is the number of tagged views; bindings[0] through bindings[3] are the container,
    // divider, text and delete icon.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private BindBaseToolbarSearchHistoryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // Three observable slots: 0 for selected, 1 for visible, 2 for label.
    super(bindingComponent, root, 3);
    this.itemContainer = (LinearLayout) bindings[0];
    this.itemContainer.setTag(null);
    this.divider = (View) bindings[1];
    this.divider.setTag(null);
    this.itemText = (TextView) bindings[2];
    this.itemText.setTag(null);
    this.deleteIcon = (ImageView) bindings[3];
    this.deleteIcon.setTag(null);
    setRootTag(root);
    // listeners
    itemClickListener = new BindingClickListener(this, 1);
    deleteClickListener = new BindingClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // Overwrites instead of ORing, because 0x20 alone already falls inside every mask
      // executeBindings checks.
      dirtyFlags = 0x20L;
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
    // Variable id 17 maps to the item and 3 to its listener; other ids return false.
    if (17 == variableId)
    {
      setItem((PopupItemState) variable);
    }
    else if (3 == variableId)
    {
      setItemListener((PopupItemState.PopupItemStateListener) variable);
    }
    else
    {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable PopupItemState item)
  {
    this.item = item;
    synchronized (this)
    {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  public void setItemListener(@Nullable PopupItemState.PopupItemStateListener itemListener)
  {
    this.itemListener = itemListener;
    synchronized (this)
    {
      // 0x10 appears in no mask read by executeBindings, so a new listener changes no view; clicks
      // pick it up from the field.
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    // Slots match the updateRegistration calls in executeBindings. A true result makes the base
    // class request a rebind.
    switch (localFieldId)
    {
      case 0:
      {
        return onItemSelectedChanged(fieldId);
      }
      case 1:
      {
        return onItemVisibleChanged(fieldId);
      }
      case 2:
      {
        return onItemLabelChanged(fieldId);
      }
    }
    return false;
  }

  public final boolean onItemSelectedChanged(int fieldId)
  {
    // Only fieldId 0, the notification for the whole observable, marks the bit; other ids return
    // false.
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

  public final boolean onItemVisibleChanged(int fieldId)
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

  public final boolean onItemLabelChanged(int fieldId)
  {
    switch (fieldId)
    {
      case 0:
      {
        synchronized (this)
        {
          dirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings()
  {
    // Snapshots and clears the flags under the lock, so changes landing during the pass set new
    // bits and lead to another pass.
    long dirtyFlags = 0;
    synchronized (this)
    {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    ObservableBoolean itemSelected = null;
    ObservableBoolean itemVisible = null;
    ObservableField<String> itemLabel = null;
    PopupItemState item = this.item;

    int deleteIconVisibility = 0;
    int dividerVisibility = 0;
    boolean itemSelectedGet = false;
    boolean itemVisibleGet = false;
    java.lang.String itemLabelGet = null;
    // 0x2f is the union of the three per-field masks 0x29, 0x2a and 0x2c; a pass with only 0x10
    // set reads nothing from the item.
    if ((dirtyFlags & 0x2fL) != 0)
    {


      if ((dirtyFlags & 0x29L) != 0)
      {
        if (item != null)
        {
          // read item.selected
          itemSelected = item.selected;
        }
        // Registering on each qualifying pass follows the item: a new item moves the observer to
        // its selected field, and a null item registers null, so slot 0 stops observing.
        updateRegistration(0, itemSelected);


        if (itemSelected != null)
        {
          // read item.selected.get()
          itemSelectedGet = itemSelected.get();
        }
        if ((dirtyFlags & 0x29L) != 0)
        {
          if (itemSelectedGet)
          {
            dirtyFlags |= 0x200L;
          }
          else
          {
            dirtyFlags |= 0x100L;
          }
        }
        // read !item.selected.get() ? View.VISIBLE : View.GONE
        dividerVisibility = !itemSelectedGet ? View.VISIBLE : View.GONE;
      }
      if ((dirtyFlags & 0x2aL) != 0)
      {


        if (item != null)
        {
          // read item.visible
          itemVisible = item.visible;
        }
        updateRegistration(1, itemVisible);


        if (itemVisible != null)
        {
          // read item.visible.get()
          itemVisibleGet = itemVisible.get();
        }
        if ((dirtyFlags & 0x2aL) != 0)
        {
          if (itemVisibleGet)
          {
            dirtyFlags |= 0x80L;
          }
          else
          {
            dirtyFlags |= 0x40L;
          }
        }
        // read item.visible.get() ? View.VISIBLE : View.GONE
        deleteIconVisibility = (itemVisibleGet) ? View.VISIBLE : View.GONE;
      }
      if ((dirtyFlags & 0x2cL) != 0)
      {


        if (item != null)
        {
          // read item.label
          itemLabel = item.label;
        }
        // Slot 2 tracks the label field; a null item or label leaves the text null.
        updateRegistration(2, itemLabel);


        if (itemLabel != null)
        {
          // read item.label.get()
          itemLabelGet = itemLabel.get();
        }
      }
    }

    // Each view is written only when one of its own bits, the item bit or the invalidate bit is
    // set.
    if ((dirtyFlags & 0x29L) != 0)
    {
      this.divider.setVisibility(dividerVisibility);
    }
    if ((dirtyFlags & 0x20L) != 0)
    {
      // Listeners are attached only on a full invalidate, since the listener objects are fixed at
      // construction.
      this.itemText.setOnClickListener(this.itemClickListener);
      this.deleteIcon.setOnClickListener(this.deleteClickListener);
    }
    if ((dirtyFlags & 0x2cL) != 0)
    {
      // The adapter leaves the view unchanged when the new text matches the current one.
      TextViewBindingAdapter.setText(this.itemText, itemLabelGet);
    }
    if ((dirtyFlags & 0x2aL) != 0)
    {
      this.deleteIcon.setVisibility(deleteIconVisibility);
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
        // itemListener
        PopupItemState.PopupItemStateListener itemListener = this.itemListener;
        // item
        PopupItemState item = this.item;
        // itemListener != null
        boolean itemListenerJavaLangObjectNull = false;


        // With no listener the tap is ignored; a null item is still passed through as is.
        itemListenerJavaLangObjectNull = (itemListener) != (null);
        if (itemListenerJavaLangObjectNull)
        {


          itemListener.onSelected(item);
        }
        break;
      }
      // The delete icon reports onDeselected with the same current item the text tap would pass.
      case 2:
      {
        // localize variables for thread safety
        // itemListener
        PopupItemState.PopupItemStateListener itemListener = this.itemListener;
        // item
        PopupItemState item = this.item;
        // itemListener != null
        boolean itemListenerJavaLangObjectNull = false;


        itemListenerJavaLangObjectNull = (itemListener) != (null);
        if (itemListenerJavaLangObjectNull)
        {


          itemListener.onDeselected(item);
        }
        break;
      }
    }
  }

}
