/*
 * Binds one invoice title row whose root is a SwipeMenuLayout: two LiveData fields of an
 * InvoiceTitleItemVM fill nameView and idView, and click listeners on contentLayout and deleteView
 * pass the current item to the ItemActions handler. Setters and LiveData callbacks set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears the bits under the lock and
 * writes only the views whose mask matches. Slot 0 observes item.taxId and slot 1 item.name, both
 * in executeBindings and onFieldChange.
 */
package com.calvera.invoice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.invoice.click.ClickDispatcher;

import com.calvera.invoice.R;
import com.calvera.invoice.ui.titles.list.InvoiceTitleItemVM;

public class InvoiceItemTitleBindingImpl extends InvoiceItemTitleBinding implements ClickDispatcher.ItemClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with ids but no binding expression, placed at indices 5 and 6 of the mapped array.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.invoice_title_item_name, 5);
        sViewsWithIds.put(R.id.invoice_title_item_id_number, 6);
    }

    // flag bits 0-1: item live data, 2: item, 3: handler, 4: rebind all
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final com.calvera.invoice.view.SwipeMenuLayout swipeLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    public final android.widget.TextView deleteView;
    /**
     * Source id 1, attached to contentLayout on a full rebind.
     */
    @Nullable
    public final android.view.View.OnClickListener contentClickCallback;
    /**
     * Source id 2, attached to deleteView on a full rebind.
     */
    @Nullable
    public final android.view.View.OnClickListener deleteClickCallback;

    public InvoiceItemTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array, indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private InvoiceItemTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 LiveData slots; indices map to the superclass parameters as 6 id number, 3 nameView, 5
        // title name and 2 idView.
        super(bindingComponent, root, 2
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
        );
        this.nameView.setTag(null);
        this.idView.setTag(null);
        // Index 0 is the root, 1 contentLayout and 4 deleteView, the views that get click
        // listeners.
        this.swipeLayout = (com.calvera.invoice.view.SwipeMenuLayout) bindings[0];
        this.swipeLayout.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.deleteView = (android.widget.TextView) bindings[4];
        this.deleteView.setTag(null);
        setRootTag(root);
        // listeners
        contentClickCallback = new ClickDispatcher(this, 1);
        // Distinct source ids let the single onItemClick tell the two clicks apart.
        deleteClickCallback = new ClickDispatcher(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 (0x10) is in every mask, so it rewrites both texts and both listeners.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only ids 17 and 3 are accepted here; any other id, 74 included, returns false.
        if (17 == variableId) {
            setItem((InvoiceTitleItemVM) variable);
        } else if (3 == variableId) {
            setHandler((InvoiceTitleItemVM.ItemActions) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable InvoiceTitleItemVM item) {
        this.item = item;
        synchronized (this) {
            // Bit 2 (0x4) is in masks 0x15 and 0x16, so a new item re-registers both slots and
            // rewrites both texts.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable InvoiceTitleItemVM.ItemActions handler) {
        this.itemHandler = handler;
        synchronized (this) {
            // Bit 3 (0x8) is in no mask; onItemClick reads itemHandler at click time.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is item.taxId, registered first in executeBindings, so onNameChanged reacts to
        // taxId changes; slot 1 is item.name and goes to onIdChanged; other slots return false.
        switch (localFieldId) {
            case 0:
                return onNameChanged(fieldId);
            case 1:
                return onIdChanged(fieldId);
        }
        return false;
    }

    // field id 0 means the whole value changed
    public final boolean onNameChanged(int fieldId) {
        // Bit 0 feeds the 0x15 mask, which writes the taxId value into nameView.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onIdChanged(int fieldId) {
        // Bit 1 feeds the 0x16 mask, which writes the name value into idView.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps changes made during this pass for a later
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTaxIdGet = null;
        java.lang.String itemNameGet = null;
        com.calvera.invoice.ui.titles.list.InvoiceTitleItemVM item = this.item;
        androidx.lifecycle.MutableLiveData<java.lang.String> itemTaxId = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> itemName = null;

        // 0x17 is bits 0, 1, 2 and 4. Example: a name update sets only bit 1; 0x2 & 0x15 is zero
        // and 0x2 & 0x16 is not, so only item.name is read and only idView is written.
        if ((dirtyFlags & 0x17L) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {

                    if (item != null) {
                        // read item.taxId
                        itemTaxId = item.taxId;
                    }
                    // With a null item null is registered in slot 0, replacing any earlier
                    // observer, and nameView gets null text.
                    updateLiveDataRegistration(0, itemTaxId);


                    if (itemTaxId != null) {
                        // read item.taxId.getValue()
                        itemTaxIdGet = itemTaxId.getValue();
                    }
            }
            if ((dirtyFlags & 0x16L) != 0) {

                    if (item != null) {
                        // read item.name
                        itemName = item.name;
                    }
                    updateLiveDataRegistration(1, itemName);


                    if (itemName != null) {
                        // read item.name.getValue()
                        itemNameGet = itemName.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, itemTaxIdGet);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idView, itemNameGet);
        }
        // Only a full rebind attaches the two listeners, which are final and never replaced.
        if ((dirtyFlags & 0x10L) != 0) {

            this.contentLayout.setOnClickListener(contentClickCallback);
            this.deleteView.setOnClickListener(deleteClickCallback);
        }
    }

    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // Source 2, the deleteView listener, calls onSetDefault; source 1, the contentLayout
        // listener, calls onDelete; other ids do nothing.
        switch (sourceId) {
            case  2: {
                // item
                com.calvera.invoice.ui.titles.list.InvoiceTitleItemVM item = this.item;
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                InvoiceTitleItemVM.ItemActions handler = this.itemHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                // A null handler makes the click a no-op; the item passed is the one current at
                // click time and may be null.
                if (handlerJavaLangObjectNull) {


                    handler.onSetDefault(item);
                }

                break;
            }
            case  1: {
                // item
                com.calvera.invoice.ui.titles.list.InvoiceTitleItemVM item = this.item;
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                InvoiceTitleItemVM.ItemActions handler = this.itemHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onDelete(item);
                }

                break;
            }
        }
    }
}
