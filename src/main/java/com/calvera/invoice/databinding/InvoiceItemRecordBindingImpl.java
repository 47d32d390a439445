/*
 * Binds one invoice record list row: six LiveData fields of an InvoiceRecordItemVM fill the row's
 * text views, a selected flag hides the divider, and a click on clickLayout goes to an item click
 * listener. Setters and LiveData callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock and updates only the
 * views whose mask matches. Observers are registered in slots 0 to 5 inside executeBindings, and
 * onFieldChange maps the same slot numbers back to dirty bits, so both places must keep the same
 * slot order.
 */
package com.calvera.invoice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.exam.util.EvveVanUtils;
import app.base.tools.AppUtils;
import app.invoice.click.ClickDispatcher;

import com.calvera.invoice.R;
import com.calvera.invoice.ui.record.list.InvoiceRecordItemVM;

public class InvoiceItemRecordBindingImpl extends InvoiceItemRecordBinding implements ClickDispatcher.ItemClickCallback {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views that have an id but no binding expression; each id is placed at the given index
        // (9, 10, 11) of the array mapBindings returns, where the private constructor picks them
        // up by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.id_invoice_record_item_company_underline, 9);
        sViewsWithIds.put(R.id.id_invoice_record_item_id_number, 10);
        sViewsWithIds.put(R.id.id_invoice_record_item_arrow, 11);
    }

    // flag bits 0-5: view model live data, 6: viewModel, 7: clickHandler, 8: selected, 9: rebind all, 10-11: selected branch
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clickLayout;
    /**
     * Created once in the constructor with this binding and source id 1, and attached to
     * clickLayout during a full rebind.
     */
    @Nullable
    public final android.view.View.OnClickListener clickCallback;

    public InvoiceItemRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills a 12-slot array: views tagged by the
        // layout at their own index, and the ids from sViewsWithIds at 9 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private InvoiceItemRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of LiveData slots this binding observes (0 to 5); the casts pick views
        // from the array by index, so their order must match the superclass constructor's
        // parameter order.
        super(bindingComponent, root, 6
                , (android.widget.ImageView) bindings[11]
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[9]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.view.View) bindings[1]
        );
        // Clears the tags mapBindings used to find these views, so their tag slot is free once
        // binding is set up.
        this.nameView.setTag(null);
        this.feeView.setTag(null);
        this.userView.setTag(null);
        this.titleView.setTag(null);
        this.statusView.setTag(null);
        this.amountView.setTag(null);
        this.divider.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.clickLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.clickLayout.setTag(null);
        // Stores this binding on the root view so the data binding library can find it from the
        // root later.
        setRootTag(root);
        // listeners
        clickCallback = new ClickDispatcher(this, 1);
        // Starts with a full rebind; mDirtyFlags held -1 until here, and invalidateAll replaces it
        // with the single rebind-all bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 9 (0x200) is part of every mask in executeBindings, so this one bit makes the
            // next pass write all views and the click listener; assigning instead of OR-ing drops
            // other bits, which this bit already covers.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, even bit 7, which no view reads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 17, 3 and 74 are the ids each setter below passes to notifyPropertyChanged; an id not
        // listed changes nothing and returns false.
        if (17 == variableId) {
            setViewModel((com.calvera.invoice.ui.record.list.InvoiceRecordItemVM) variable);
        } else if (3 == variableId) {
            setClickHandler((InvoiceRecordItemVM.OnItemClickListener) variable);
        } else if (74 == variableId) {
            // A non-Boolean value throws ClassCastException, and null throws NullPointerException
            // when unboxed.
            setSelected((boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calvera.invoice.ui.record.list.InvoiceRecordItemVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 6 (0x40) is in each of the six LiveData masks, so a new view model re-reads and
            // re-registers all six fields and rewrites every text view.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setClickHandler(@Nullable InvoiceRecordItemVM.OnItemClickListener clickHandler) {
        this.clickHandler = clickHandler;
        synchronized (this) {
            // Bit 7 (0x80) appears in no mask of executeBindings, so the rebind writes nothing for
            // it; onItemClick reads clickHandler at the moment of the click.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
        synchronized (this) {
            // Bit 8 (0x100) only matches the 0x300 mask, so just the divider's visibility is
            // recomputed.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0
        // projectName, 1 totalAmount, 2 statusName, 3 buyerName, 4 buyerTaxId, 5 createDate; any
        // other slot returns false.
        switch (localFieldId) {
            case 0:
                return onTitleChanged(fieldId);
            case 1:
                return onAmountChanged(fieldId);
            case 2:
                return onSubtitleChanged(fieldId);
            case 3:
                return onStatusChanged(fieldId);
            case 4:
                return onIdChanged(fieldId);
            case 5:
                return onTimeChanged(fieldId);
        }
        return false;
    }

    // field id 0 means the whole value changed
    public final boolean onTitleChanged(int fieldId) {
        // A true result makes the base class request a rebind; bit 0 then runs only the 0x241
        // branches, refreshing titleView alone.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onAmountChanged(int fieldId) {
        // Bit 1 (slot 1, totalAmount) feeds the 0x242 mask, which reformats the amount text for
        // feeView.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onSubtitleChanged(int fieldId) {
        // Bit 2 (slot 2, statusName) feeds the 0x244 mask for statusView.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onStatusChanged(int fieldId) {
        // Bit 3 (slot 3, buyerName) feeds the 0x248 mask for nameView.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onIdChanged(int fieldId) {
        // Bit 4 (slot 4, buyerTaxId) feeds the 0x250 mask for userView.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onTimeChanged(int fieldId) {
        // Bit 5 (slot 5, createDate) feeds the 0x260 mask for the date shown in amountView.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags inside the lock means a setter or LiveData change during
        // this pass sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelProjectNameGet = null;
        // The fields are read once into locals so the whole pass uses one viewModel and one
        // selected value.
        com.calvera.invoice.ui.record.list.InvoiceRecordItemVM viewModel = this.viewModel;
        java.lang.Double viewModelTotalAmountGet = null;
        java.lang.String totalAmountText = null;
        boolean selected = this.selected;
        java.lang.String viewModelBuyerNameGet = null;
        java.lang.String viewModelBuyerTaxIdGet = null;
        java.lang.String viewModelStatusNameGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelProjectName = null;
        androidx.lifecycle.MutableLiveData<java.lang.Double> viewModelTotalAmount = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelStatusName = null;
        int selectedViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBuyerName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBuyerTaxId = null;
        androidx.lifecycle.MutableLiveData<java.util.Date> viewModelCreateDate = null;
        java.util.Date viewModelCreateDateGet = null;

        // 0x27f is bits 0 to 6 plus bit 9: any LiveData change, a new viewModel or a full rebind;
        // each inner mask pairs one LiveData bit with bits 6 and 9.
        if ((dirtyFlags & 0x27fL) != 0) {


            // Example: a projectName update sets only bit 0; 0x1 & 0x241 is nonzero, so this
            // branch runs, while the other five branches and their setText calls below are
            // skipped.
            if ((dirtyFlags & 0x241L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.projectName
                        viewModelProjectName = viewModel.projectName;
                    }
                    // Observes the current projectName in slot 0, replacing any earlier observer
                    // there; with a null viewModel null is registered, and the title text becomes
                    // null.
                    updateLiveDataRegistration(0, viewModelProjectName);


                    if (viewModelProjectName != null) {
                        // read viewModel.projectName.getValue()
                        viewModelProjectNameGet = viewModelProjectName.getValue();
                    }
            }
            if ((dirtyFlags & 0x242L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalAmount
                        viewModelTotalAmount = viewModel.totalAmount;
                    }
                    // Slot 1; the text below is formatted even when viewModel or its amount is
                    // null, in which case null is the format argument.
                    updateLiveDataRegistration(1, viewModelTotalAmount);


                    if (viewModelTotalAmount != null) {
                        // read viewModel.totalAmount.getValue()
                        viewModelTotalAmountGet = viewModelTotalAmount.getValue();
                    }


                    // read feeView.getResources().getString(R.string.invoice_main_item_money_formatter, viewModel.totalAmount.getValue())
                    totalAmountText = feeView.getResources().getString(R.string.invoice_main_item_money_formatter, viewModelTotalAmountGet);
            }
            if ((dirtyFlags & 0x244L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.statusName
                        viewModelStatusName = viewModel.statusName;
                    }
                    updateLiveDataRegistration(2, viewModelStatusName);


                    if (viewModelStatusName != null) {
                        // read viewModel.statusName.getValue()
                        viewModelStatusNameGet = viewModelStatusName.getValue();
                    }
            }
            if ((dirtyFlags & 0x248L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buyerName
                        viewModelBuyerName = viewModel.buyerName;
                    }
                    updateLiveDataRegistration(3, viewModelBuyerName);


                    if (viewModelBuyerName != null) {
                        // read viewModel.buyerName.getValue()
                        viewModelBuyerNameGet = viewModelBuyerName.getValue();
                    }
            }
            if ((dirtyFlags & 0x250L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buyerTaxId
                        viewModelBuyerTaxId = viewModel.buyerTaxId;
                    }
                    updateLiveDataRegistration(4, viewModelBuyerTaxId);


                    if (viewModelBuyerTaxId != null) {
                        // read viewModel.buyerTaxId.getValue()
                        viewModelBuyerTaxIdGet = viewModelBuyerTaxId.getValue();
                    }
            }
            if ((dirtyFlags & 0x260L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.createDate
                        viewModelCreateDate = viewModel.createDate;
                    }
                    updateLiveDataRegistration(5, viewModelCreateDate);


                    if (viewModelCreateDate != null) {
                        // read viewModel.createDate.getValue()
                        viewModelCreateDateGet = viewModelCreateDate.getValue();
                    }
            }
        }
        // Runs when selected changed (bit 8) or on a full rebind (bit 9): selected true gives
        // View.GONE, hiding the divider, and false gives View.VISIBLE.
        if ((dirtyFlags & 0x300L) != 0) {
                if ((dirtyFlags & 0x300L) != 0) {
                    if (selected) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }

                // read selected ? View.GONE : View.VISIBLE
                selectedViewGONEViewVISIBLE = ((selected) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The write phase tests the same masks as the read phase, so each view is set only when
        // its value was just computed in this pass; buyerName goes to nameView.
        if ((dirtyFlags & 0x248L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, viewModelBuyerNameGet);
        }
        if ((dirtyFlags & 0x242L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feeView, totalAmountText);
        }
        if ((dirtyFlags & 0x250L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userView, viewModelBuyerTaxIdGet);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelProjectNameGet);
        }
        if ((dirtyFlags & 0x244L) != 0) {

            // statusView and the status name go through EvveVanUtils.bindInvoiceStatus rather than
            // a plain setText.
            EvveVanUtils.bindInvoiceStatus(this.statusView, viewModelStatusNameGet);
        }
        if ((dirtyFlags & 0x260L) != 0) {

            // amountView shows createDate, formatted by AppUtils.bindFormatDate with the record
            // item time formatter string.
            AppUtils.bindFormatDate(this.amountView, viewModelCreateDateGet, this.amountView.getResources().getString(R.string.invoice_record_item_time_formatter));
        }
        if ((dirtyFlags & 0x300L) != 0) {

            this.divider.setVisibility(selectedViewGONEViewVISIBLE);
        }
        // Only a full rebind attaches the listener; clickCallback is final, so attaching it again
        // is never needed for a change.
        if ((dirtyFlags & 0x200L) != 0) {

            this.clickLayout.setOnClickListener(clickCallback);
        }
    }

    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // viewModel
        com.calvera.invoice.ui.record.list.InvoiceRecordItemVM viewModel = this.viewModel;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // clickHandler
        InvoiceRecordItemVM.OnItemClickListener clickHandler = this.clickHandler;



        // A null handler makes the click a no-op; otherwise it receives the viewModel current at
        // click time, which may be null; sourceId is not read because this row has one clickable
        // view.
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {



            clickHandler.onItemClick(viewModel);
        }
    }
}
