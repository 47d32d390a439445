/*
 * Binds one country-list row whose root view is a single TextView. The row shows the current
 * item's target string and, when clicked, hands that item to the handler. setItem, setHandler and
 * change notices from item.target set bits in mDirtyFlags under the lock and request a rebind.
 * executeBindings then takes a snapshot of the bits, re-reads and re-observes target, and writes
 * the text. Clicks go through onItemClick.
 */
package com.calvera.evvevan.databinding;

import android.util.SparseIntArray;
import android.view.View;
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

public class ItemCountryHotSelectBindingImpl extends ItemCountryHotSelectBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray sparseIncludes;
    /**
     * Bits: 0x1 item.target changed, 0x2 item set, 0x4 handler set, 0x8 full rebind. invalidateAll
     * writes 0x8 in the constructor over this all-ones start value.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final TextView mboundView0;
    @Nullable
    public final View.OnClickListener clickListener;
    static {
        includedLayouts = null;
        sparseIncludes = null;
    }

    public ItemCountryHotSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One local field id, 0, is reserved, and executeBindings uses it for item.target.
        super(bindingComponent, root, 1
                );
        Object[] bindings =
                mapBindings(bindingComponent, root, 1, includedLayouts, sparseIncludes);
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new PositionClickListener(this, 1);
        // Starting with bit 0x8 makes the first pass attach the click listener and read the text.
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
        // Variable id 17 carries the item and id 3 the handler. Any other id returns false without
        // changing state.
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
        // The item object itself is never registered; only its target field is, once a pass reads
        // it. A target.set() triggers a rebind, but changing which field item.target refers to is
        // seen only on the next pass.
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
            // Bit 0x4 lies outside the 0xb mask, so a new handler changes no view and is first
            // used on the next click.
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
        // Only field id 0, the id an ObservableField reports on set, marks bit 0x1.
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
        // The snapshot and clear happen under the lock, so a change made during the pass schedules
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemTargetGet = null;
        ObservableField<String> itemTarget = null;
        ObservableItem item = mItem;

        // Example: item.target.set("Japan") sets 0x1, and 0x1 & 0xb is non-zero, so target is
        // re-read and the TextView shows Japan. A null item or a null target leaves the text null.
        if ((dirtyFlags & 0xbL) != 0) {


                if (item != null) {
                    // read item.target
                    itemTarget = item.target;
                }
                // Re-points local id 0 at the current item's target, dropping any earlier
                // registration, or clears it when there is no target.
                updateRegistration(0, itemTarget);


                if (itemTarget != null) {
                    // read item.target.get()
                    itemTargetGet = itemTarget.get();
                }
        }
        // The listener is attached only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView0, itemTargetGet);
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



        handlerJavaLangObjectNull = (handler) != (null);
        // A null handler makes the click a no-op. Otherwise the handler is cast to
        // CountrySelectActivity.ClickHandler, so any other Listener implementation throws
        // ClassCastException. The current item is passed even when null, and sourceId is ignored.
        if (handlerJavaLangObjectNull) {




            ((CountrySelectActivity.ClickHandler) handler).returnCountry(item);
        }
    }
}
