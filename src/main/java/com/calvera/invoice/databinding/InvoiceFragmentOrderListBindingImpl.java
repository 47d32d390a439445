/*
 * Binds the order list screen to an OrderListVM and an OrderListListener. Two LiveData of the view
 * model, classifyName and totalAmount, are observed under local ids 0 and 1. Their changes, and
 * calls to setViewModel, setHandler and invalidateAll, mark bits in mDirtyFlags and request a
 * rebind. executeBindings takes and clears the bits, refreshes the title text and the total price,
 * and on a full invalidation attaches the two click listeners, which call whichever handler is
 * current when the click arrives.
 */
package com.calvera.invoice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.invoice.click.ClickDispatcher;
import app.exam.util.EvveVanUtils;

import com.calvera.invoice.R;

/**
 * Bits of mDirtyFlags: 0x1 title, 0x2 amount, 0x4 view model, 0x8 handler and 0x10 full
 * invalidation. 0x8 is in no mask of executeBindings, so replacing the handler redraws nothing.
 */
public class InvoiceFragmentOrderListBindingImpl extends InvoiceFragmentOrderListBinding implements ClickDispatcher.ItemClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the unbound views to slots 4–8 of the nine-slot array; slots 0–3 are the root, the
        // title, the total and the preview button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.invoice_list_order_type, 4);
        sViewsWithIds.put(R.id.invoice_list_refresh, 5);
        sViewsWithIds.put(R.id.invoice_list_recycler, 6);
        sViewsWithIds.put(R.id.id_invoice_list_bottom_left_view, 7);
        sViewsWithIds.put(R.id.id_invoice_list_bottom_left_fee_hint, 8);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback15;
    @Nullable
    public final android.view.View.OnClickListener mCallback14;
    // pending rebind flags, one bit per observed field or variable
    public long mDirtyFlags = -1L;

    public InvoiceFragmentOrderListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private InvoiceFragmentOrderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields (ids 0 and 1). The slots follow the base constructor's
        // parameter order; for example, slot 2 becomes totalText and slot 3 previewButton.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            );
        this.totalText.setTag(null);
        this.previewButton.setTag(null);
        this.titleText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new ClickDispatcher(this, 1);
        // titleText's listener gets source id 1 and previewButton's gets id 2, matching
        // onItemClick.
        mCallback14 = new ClickDispatcher(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set, not OR-ed: the single bit 0x10 appears in every mask, so the next pass does
                // a full refresh and attaches the listeners.
                mDirtyFlags = 0x10L;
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
        // 17 and 3 match the ids passed to notifyPropertyChanged by the two setters; other ids
        // return false and leave the binding untouched.
        if (17 == variableId) {
            setViewModel((com.calvera.invoice.ui.orders.OrderListVM) variable);
        }
        else if (3 == variableId) {
            setHandler((com.calvera.invoice.ui.orders.OrderListVM.OrderListListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calvera.invoice.ui.orders.OrderListVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both 0x15 and 0x16, so a new view model re-registers and rereads both
            // title and amount.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.calvera.invoice.ui.orders.OrderListVM.OrderListListener Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the classifyName LiveData and id 1 is totalAmount, as registered in
        // executeBindings; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onVmTitleChanged(fieldId);
            case 1 :
                return onVmAmountChanged(fieldId);
        }
        return false;
    }
    // field id 0 means the whole observed object changed
    public final boolean onVmTitleChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onVmAmountChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed under the lock, so a change that lands mid-pass marks
            // a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        com.calvera.invoice.ui.orders.OrderListVM currentViewModel = mViewModel;
        // viewModel.amount.getValue()
        double currentViewModelAmountValue = 0.0;
        // viewModel.title.getValue()
        java.lang.String currentViewModelTitleGetValue = null;

        // 0x17 leaves out only the handler bit 0x8, so a pass started by setHandler reads nothing.
        if ((dirtyFlags & 0x17L) != 0) {
            if ((dirtyFlags & 0x15L) != 0) {
                // viewModel.title
                androidx.lifecycle.LiveData<java.lang.String> currentViewModelTitle = null;
                if (currentViewModel != null) {
                    // Example: with dirtyFlags equal to 0x1, only this read runs, because 0x1 is
                    // not in 0x16.
                    currentViewModelTitle = currentViewModel.classifyName;
                }
                // Passing null when there is no view model drops the earlier registration, so the
                // previous view model's title no longer marks 0x1.
                updateLiveDataRegistration(0, currentViewModelTitle);

                if (currentViewModelTitle != null) {
                    currentViewModelTitleGetValue = currentViewModelTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x16L) != 0) {
                // viewModel.amount
                androidx.lifecycle.LiveData<java.lang.Double> currentViewModelAmount = null;
                if (currentViewModel != null) {
                    currentViewModelAmount = currentViewModel.totalAmount;
                }
                updateLiveDataRegistration(1, currentViewModelAmount);
                // A missing LiveData or a null value unboxes to 0.0 before it reaches the price
                // helper.
                currentViewModelAmountValue = androidx.databinding.ViewDataBinding.safeUnbox(currentViewModelAmount != null ? currentViewModelAmount.getValue() : null);
            }
        }

        if ((dirtyFlags & 0x16L) != 0) {
            // totalText gets the amount through bindInvoicePrice whenever the amount, view-model
            // or full-invalidation bit is set.
            EvveVanUtils.bindInvoicePrice(this.totalText, currentViewModelAmountValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Click listeners are attached only on a full invalidation, so later passes keep the
            // same ones.
            this.previewButton.setOnClickListener(mCallback14);
            this.titleText.setOnClickListener(mCallback15);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // Written under the same mask as its read, so titleText is never blanked by the null
            // default in a pass that skipped the read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, currentViewModelTitleGetValue);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.calvera.invoice.ui.orders.OrderListVM.OrderListListener handler = mHandler;

        // A null handler makes both clicks no-ops; source 1 comes from titleText and source 2 from
        // previewButton.
        switch(sourceId) {
            case 1: {
                // handler != null
                boolean handlerJavaLangObjectNull1 = false;
                // handler
                com.calvera.invoice.ui.orders.OrderListVM.OrderListListener handler1 = mHandler;

                handlerJavaLangObjectNull1 = (handler1) != (null);
                if (handlerJavaLangObjectNull1) {
                    handler1.onSelectInvoiceType();
                }
                break;
            }
            case 2: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onCreateInvoiceClick();
                }
                break;
            }
        }
    }
}
