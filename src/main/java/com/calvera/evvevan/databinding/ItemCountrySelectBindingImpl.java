/*
 * Binds one country-list row made of a clickable LinearLayout holding a TextView. The text shows
 * the current item's target string, and a click hands that item to the handler. Setters and change
 * notices from item.target OR bits into mDirtyFlags under the lock and request a rebind.
 * executeBindings takes a snapshot of the bits, re-reads and re-observes target, and writes the
 * child TextView. The whole row, not only the text, receives the click listener.
 */
package com.calvera.evvevan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.click.PositionClickListener;
import app.apply.model.ObservableItem;

import com.calvera.evvevan.ui.CountrySelectActivity;

public class ItemCountrySelectBindingImpl extends ItemCountrySelectBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray sparseIncludes;
    /**
     * Bits: 0x1 item.target changed, 0x2 item set, 0x4 handler set, 0x8 full rebind. The
     * constructor's invalidateAll replaces this all-ones start value with 0x8.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView1;
    @Nullable
    public final View.OnClickListener clickListener;
    static {
        includedLayouts = null;
        sparseIncludes = null;
    }

    public ItemCountrySelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One local field id, 0, is reserved, for item.target.
        super(bindingComponent, root, 1
                );
        // Two tagged views are mapped: slot 0 is the root LinearLayout and slot 1 its TextView.
        Object[] bindings =
                mapBindings(bindingComponent, root, 2, includedLayouts, sparseIncludes);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new PositionClickListener(this, 1);
        // Bit 0x8 makes the first pass attach the listener to the root and set the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 17 is the item and id 3 the handler. Any other id leaves state unchanged and returns
        // false.
        if (17 == variableId) {
            setItem((ObservableItem) variable);
        }
        else if (3 == variableId) {
            setHandler((ObservableItem.Listener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ObservableItem Item) {
        // Only item.target is observed, not the item itself, so only target.set() calls lead back
        // here through onItemChanged.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable ObservableItem.Listener Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x4 lies outside the 0xb mask, so a new handler touches no view and is read at
            // the next click.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onItemChanged(fieldId);
        }
        return false;
    }
    public final boolean onItemChanged(int fieldId) {
        // Only field id 0, the id an ObservableField reports on set, marks bit 0x1. Other ids
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen under the lock, so changes that land during the pass set
        // new bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemTargetGet = null;
        ObservableField<String> itemTarget = null;
        ObservableItem item = mItem;

        // 0xb is the full rebind, a new item or a target change. Example: with bits 0x2 after
        // setItem, 0x2 & 0xb is non-zero, so the new item's target is read and shown. A null item
        // shows null text.
        if ((dirtyFlags & 0xbL) != 0) {


                if (item != null) {
                    // read item.target
                    itemTarget = item.target;
                }
                // Moves local id 0 onto the current target, dropping the listener on the previous
                // item's field.
                updateRegistration(0, itemTarget);


                if (itemTarget != null) {
                    // read item.target.get()
                    itemTargetGet = itemTarget.get();
                }
        }
        // The listener goes on the root LinearLayout, so a tap anywhere on the row counts, and it
        // is attached only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, itemTargetGet);
        }
    }
    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // handler
        ObservableItem.Listener handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // item
        ObservableItem item = mItem;



        // A null handler ignores the click. Otherwise the handler is cast to
        // CountrySelectActivity.ClickHandler, so another Listener type throws ClassCastException,
        // and it receives the current item, possibly null.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




            ((CountrySelectActivity.ClickHandler) handler).returnCountry(item);
        }
    }
}
