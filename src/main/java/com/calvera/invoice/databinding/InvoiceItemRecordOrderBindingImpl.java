/*
 * Binds one invoice record order row: an InvoiceRecordOrderItemVM's pay finish date, title and
 * amount LiveData fill timeView, nameView and amountView, the hidden flag hides dividerView, and a
 * click on clickLayout is forwarded to the handler with the current item. Setters and LiveData
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings takes and clears
 * the bits under the lock and writes only the views whose mask matches. Observers live in slots 0
 * to 2, registered in executeBindings and decoded by onFieldChange in that same order.
 */
package com.calvera.invoice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.base.tools.AppUtils;
import app.invoice.click.ClickDispatcher;

import com.calvera.invoice.R;
import com.calvera.invoice.ui.record.orders.InvoiceRecordOrderItemVM;

public class InvoiceItemRecordOrderBindingImpl extends InvoiceItemRecordOrderBinding implements ClickDispatcher.ItemClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The detail name view has an id but no binding expression; this puts it at index 6 of the
     * mapped array.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.id_invoice_detail_name, 6);
    }

    // flag bits 0-2: item live data, 3: item, 4: hidden, 5: handler, 6: rebind all, 7-8: hidden branch
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clickLayout;
    /**
     * Built in the constructor with source id 1 and attached to clickLayout during a full rebind.
     */
    @Nullable
    public final android.view.View.OnClickListener clickCallback;

    public InvoiceItemRecordOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array, indices 0 to 6, from the root's view tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private InvoiceItemRecordOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 LiveData slots; the array indices map to the superclass parameters as 5 timeView, 4
        // amountView, 6 the detail name view, 3 nameView and 1 dividerView.
        super(bindingComponent, root, 3
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[1]
        );
        // Clears the tags mapBindings used to locate these views.
        this.timeView.setTag(null);
        this.amountView.setTag(null);
        this.nameView.setTag(null);
        this.dividerView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.clickLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.clickLayout.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new ClickDispatcher(this, 1);
        // Starts with a full rebind; the initial -1 in mDirtyFlags is replaced by the rebind-all
        // bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 6 (0x40) is in every mask of executeBindings, so it alone rewrites all views and
            // the click listener.
            mDirtyFlags = 0x40L;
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
        // A non-Boolean value for id 74 throws ClassCastException, and null throws
        // NullPointerException on unboxing; unknown ids return false.
        if (17 == variableId) {
            setItem((com.calvera.invoice.ui.record.orders.InvoiceRecordOrderItemVM) variable);
        } else if (74 == variableId) {
            setHidden((boolean) variable);
        } else if (3 == variableId) {
            setHandler((InvoiceRecordOrderItemVM.OnItemClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.calvera.invoice.ui.record.orders.InvoiceRecordOrderItemVM item) {
        this.item = item;
        synchronized (this) {
            // Bit 3 (0x8) is in masks 0x49, 0x4a and 0x4c, so a new item re-registers all three
            // LiveData slots and rewrites time, title and amount.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setHidden(boolean hidden) {
        this.hidden = hidden;
        synchronized (this) {
            // Bit 4 (0x10) only matches the 0x50 mask, the divider visibility.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable InvoiceRecordOrderItemVM.OnItemClickListener handler) {
        this.handler = handler;
        synchronized (this) {
            // Bit 5 (0x20) is in no mask, so nothing is rewritten; onItemClick reads handler when
            // the click happens.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any slot other than 0 to 2 returns false.
        switch (localFieldId) {
            // Slot numbers follow the registration order in executeBindings: 0 is payFinishDate,
            // 1 the title and 2 the amount.
            case 0:
                return onPayFinishDateChanged(fieldId);
            case 1:
                return onTitleChanged(fieldId);
            case 2:
                return onAmountChanged(fieldId);
        }
        return false;
    }

    // field id 0 means the whole value changed
    public final boolean onPayFinishDateChanged(int fieldId) {
        // A true result makes the base class request a rebind, which then runs only the 0x49
        // branches and rewrites timeView.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onTitleChanged(int fieldId) {
        // Bit 1 (slot 1, title) feeds the 0x4a mask for nameView.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onAmountChanged(int fieldId) {
        // Bit 2 (slot 2, amount) feeds the 0x4c mask, which reformats the amount text.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means changes made during this pass set new bits and
        // trigger another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Double itemAmountGet = null;
        java.lang.String amountText = null;
        java.lang.String itemTitleGet = null;
        com.calvera.invoice.ui.record.orders.InvoiceRecordOrderItemVM item = this.item;
        androidx.lifecycle.MutableLiveData<java.lang.Double> itemAmount = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> itemTitle = null;
        androidx.lifecycle.MutableLiveData<java.util.Date> itemPayFinishDate = null;
        int hiddenViewGONEViewVISIBLE = 0;
        java.util.Date itemPayFinishDateGet = null;
        boolean hidden = this.hidden;

        // 0x4f is bits 0 to 3 plus bit 6; each inner mask pairs one LiveData bit with the item bit
        // 3 and the full-rebind bit 6.
        if ((dirtyFlags & 0x4fL) != 0) {


            if ((dirtyFlags & 0x49L) != 0) {

                    if (item != null) {
                        // read item.payFinishDate
                        itemPayFinishDate = item.payFinishDate;
                    }
                    // Observes the current payFinishDate in slot 0, replacing any earlier
                    // observer; with a null item null is registered and a null date is passed on
                    // for formatting.
                    updateLiveDataRegistration(0, itemPayFinishDate);


                    if (itemPayFinishDate != null) {
                        // read item.payFinishDate.getValue()
                        itemPayFinishDateGet = itemPayFinishDate.getValue();
                    }
            }
            if ((dirtyFlags & 0x4aL) != 0) {

                    if (item != null) {
                        // read item.title
                        itemTitle = item.title;
                    }
                    updateLiveDataRegistration(1, itemTitle);


                    if (itemTitle != null) {
                        // read item.title.getValue()
                        itemTitleGet = itemTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x4cL) != 0) {

                    if (item != null) {
                        // read item.amount
                        itemAmount = item.amount;
                    }
                    // Example: an amount update sets only bit 2; 0x4 & 0x4c is nonzero, so only
                    // this branch runs; the text is formatted even when the value is null.
                    updateLiveDataRegistration(2, itemAmount);


                    if (itemAmount != null) {
                        // read item.amount.getValue()
                        itemAmountGet = itemAmount.getValue();
                    }


                    // read amountView.getResources().getString(R.string.invoice_main_item_money_formatter, item.amount.getValue())
                    amountText = amountView.getResources().getString(R.string.invoice_main_item_money_formatter, itemAmountGet);
            }
        }
        // Runs when hidden changed (bit 4) or on a full rebind (bit 6): hidden true gives
        // View.GONE, false gives View.VISIBLE.
        if ((dirtyFlags & 0x50L) != 0) {
                if ((dirtyFlags & 0x50L) != 0) {
                    if (hidden) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }

                // read hidden ? View.GONE : View.VISIBLE
                hiddenViewGONEViewVISIBLE = ((hidden) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x49L) != 0) {

            // The write phase reuses the read masks, so timeView gets payFinishDate through
            // AppUtils.bindFormatDate only when the date was just read.
            AppUtils.bindFormatDate(this.timeView, itemPayFinishDateGet, this.timeView.getResources().getString(R.string.invoice_main_item_time_formatter));
        }
        if ((dirtyFlags & 0x4cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountView, amountText);
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, itemTitleGet);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            this.dividerView.setVisibility(hiddenViewGONEViewVISIBLE);
        }
        // Only a full rebind attaches the listener; clickCallback is final and never replaced.
        if ((dirtyFlags & 0x40L) != 0) {

            this.clickLayout.setOnClickListener(clickCallback);
        }
    }

    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // item
        com.calvera.invoice.ui.record.orders.InvoiceRecordOrderItemVM item = this.item;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        InvoiceRecordOrderItemVM.OnItemClickListener handler = this.handler;



        // A null handler makes the click a no-op; otherwise it gets the item current at click
        // time, which may be null.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {



            handler.onItemClick(item);
        }
    }
}
