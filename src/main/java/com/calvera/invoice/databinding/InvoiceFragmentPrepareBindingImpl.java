/*
 * Binds the invoice-preparation screen to an InvoicePrepareVM. Six LiveData fields of the view
 * model fill text views and two EditTexts, and text typed into those EditTexts flows back into the
 * view model's email and remark. Change notices, setViewModel, setHandler and invalidateAll each
 * set bits in mDirtyFlags and ask for a rebind. executeBindings then takes and clears those bits
 * under the object lock and refreshes only the views whose mask matches. Clicks on three views
 * pass through ClickDispatcher into onItemClick, which reads mHandler at click time.
 */
package com.calvera.invoice.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import app.exam.util.EvveVanUtils;
import app.invoice.click.ClickDispatcher;

import com.calvera.invoice.R;
import com.calvera.invoice.ui.prepare.InvoicePrepareVM;

/**
 * 开票准备
 */
public class InvoiceFragmentPrepareBindingImpl extends InvoiceFragmentPrepareBinding
        implements ClickDispatcher.ItemClickCallback {
    
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    
    /**
     * Maps layout ids to slots 10 to 19 of the array that mapBindings fills. Slots 0 to 9 hold the
     * root and the views this binding writes to or listens on.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    
    static {
        viewIdMap.put(R.id.id_invoice_fill_billing_alert_container, 10);
        viewIdMap.put(R.id.id_invoice_fill_billing_alert_icon, 11);
        viewIdMap.put(R.id.id_invoice_fill_billing_invoice_title, 12);
        viewIdMap.put(R.id.id_invoice_fill_billing_id_number, 13);
        viewIdMap.put(R.id.id_invoice_fill_billing_service_name_container, 14);
        viewIdMap.put(R.id.id_invoice_fill_billing_service_name, 15);
        viewIdMap.put(R.id.id_invoice_fill_billing_email_container, 16);
        viewIdMap.put(R.id.id_invoice_fill_billing_remark_container, 17);
        viewIdMap.put(R.id.id_invoice_main_bottom_left_view, 18);
        viewIdMap.put(R.id.id_invoice_main_bottom_left_fee_hint, 19);
    }
    
    // Inverse Binding Event Handlers
    public InverseBindingListener idInvoiceFillBillingInvoiceTitleandroidTextAttrChanged = new
    InverseBindingListener() {
        // Runs from the text watcher that executeBindings puts on the
        // idInvoiceFillBillingInvoiceTitle EditText. The typed text is dropped if either the view
        // model or its email field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.email.getValue()
            //         is viewModel.email.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(
                    InvoiceFragmentPrepareBindingImpl.this.idInvoiceFillBillingInvoiceTitle);
            // localize variables for thread safety
            InvoicePrepareVM viewModel = InvoiceFragmentPrepareBindingImpl.this.mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelEmail = viewModel.email;
                if (viewModelEmail != null) {
                    // LiveData.setValue must run on the main thread, which is where the text
                    // watcher fires. The new value comes back through the email observer as dirty
                    // bit 0x8.
                    viewModelEmail.setValue(callbackArg_0);
                }
            }
        }
    };
    public InverseBindingListener idInvoiceFillBillingIdNumberandroidTextAttrChanged = new
    InverseBindingListener() {
        // Same pattern for the idInvoiceFillBillingIdNumber EditText, whose text goes into
        // viewModel.remark and is dropped when the model or remark is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.remark.getValue()
            //         is viewModel.remark.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(
                    InvoiceFragmentPrepareBindingImpl.this.idInvoiceFillBillingIdNumber);
            // localize variables for thread safety
            InvoicePrepareVM viewModel = InvoiceFragmentPrepareBindingImpl.this.mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelRemark = viewModel.remark;
                if (viewModelRemark != null) {
                    viewModelRemark.setValue(callbackArg_0);
                }
            }
        }
    };
    
    /**
     * Bit map of pending work: 0x1 itemName, 0x2 remark, 0x4 fee, 0x8 email, 0x10 taxpayerNumber,
     * 0x20 titleName, 0x40 view model replaced, 0x80 handler replaced, 0x100 full rebind. It
     * starts at -1 (all bits set) until the constructor's invalidateAll replaces it with 0x100.
     * Each read and write after that happens under synchronized(this).
     */
    public long mDirtyFlags = -1L;
    
    // views
    @NonNull
    public final ConstraintLayout constraintLayout_;
    @NonNull
    public final TextView idInvoiceFillBillingServiceName;
    @NonNull
    public final TextView idInvoiceMainBottomLeftFee;
    @NonNull
    public final TextView idInvoiceMainBottomLeftFeeHint;
    @NonNull
    public final EditText idInvoiceFillBillingInvoiceTitle;
    @NonNull
    public final EditText idInvoiceFillBillingIdNumber;
    
    // listeners
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback4;
    @Nullable
    public final View.OnClickListener mCallback2;
    
    /**
     * mapBindings fills a 20-slot array from root, putting the views found through viewIdMap into
     * slots 10 to 19 and the others into slots 0 to 9. The private constructor then casts each
     * slot to its view type.
     */
    public InvoiceFragmentPrepareBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                             @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, includedLayouts,
                viewIdMap));
    }
    
    private InvoiceFragmentPrepareBindingImpl(DataBindingComponent bindingComponent, View root,
                                              Object[] bindings) {
        // The 6 gives the observer slots 0 to 5 that updateLiveDataRegistration and onFieldChange
        // use. Each cast throws ClassCastException if the layout's view at that slot has a
        // different type.
        super(bindingComponent, root, 6
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.TextView) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (android.widget.TextView) bindings[12]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.TextView) bindings[15]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
                , (android.widget.TextView) bindings[9]);
        // Clears the binding tags that mapBindings matched on to find these views.
        this.actionBottom.setTag(null);
        this.cancelButton.setTag(null);
        this.amountText.setTag(null);
        this.actionText.setTag(null);
        this.constraintLayout_ = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintLayout_.setTag(null);
        this.idInvoiceFillBillingServiceName = (android.widget.TextView) bindings[2];
        this.idInvoiceFillBillingServiceName.setTag(null);
        this.idInvoiceMainBottomLeftFee = (android.widget.TextView) bindings[4];
        this.idInvoiceMainBottomLeftFee.setTag(null);
        this.idInvoiceMainBottomLeftFeeHint = (android.widget.TextView) bindings[5];
        this.idInvoiceMainBottomLeftFeeHint.setTag(null);
        this.idInvoiceFillBillingInvoiceTitle = (android.widget.EditText) bindings[6];
        this.idInvoiceFillBillingInvoiceTitle.setTag(null);
        this.idInvoiceFillBillingIdNumber = (android.widget.EditText) bindings[7];
        this.idInvoiceFillBillingIdNumber.setTag(null);
        // Stores this binding on the root view so that it can be looked up from the root.
        setRootTag(root);
        // listeners
        mCallback3 = new ClickDispatcher(this, 2);
        // The second argument of each dispatcher matches a case in onItemClick. 1 (mCallback2,
        // cancelButton) calls openTitleList, 2 (mCallback3, actionBottom) calls onTitleClick, and
        // 3 (mCallback4, actionText) calls onSubmitClick.
        mCallback4 = new ClickDispatcher(this, 3);
        mCallback2 = new ClickDispatcher(this, 1);
        // mark everything dirty and schedule the first binding
        invalidateAll();
    }
    
    @Override
    public void setViewModel(@Nullable InvoicePrepareVM viewModel) {
        // Each LiveData mask in executeBindings includes 0x40. So the next pass re-reads all six
        // fields of the new model and moves every observer to it, even if the same model is set
        // again.
        mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    
    /**
     * Called by onFieldChange for local field 3, which executeBindings registers to
     * viewModel.email. Setting 0x8 makes only the email block run, which updates
     * idInvoiceFillBillingInvoiceTitle. Only field id 0 counts; any other id returns false and
     * marks nothing.
     */
    public final boolean onFeeChanged(int index) {
        if (index == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        
        return false;
    }
    
    /**
     * Handles local field 2, which is registered to viewModel.fee. Setting 0x4 makes the next pass
     * refresh amountText only.
     */
    public final boolean onAmountChanged(int index) {
        if (index == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        
        return false;
    }
    
    /**
     * Handles local field 1, which is registered to viewModel.remark. Setting 0x2 makes the next
     * pass refresh the idInvoiceFillBillingIdNumber EditText.
     */
    public final boolean onHintChanged(int index) {
        if (index == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        
        return false;
    }
    
    /**
     * Handles local field 4, which is registered to viewModel.taxpayerNumber. Setting 0x10 makes
     * the next pass refresh idInvoiceMainBottomLeftFee.
     */
    public final boolean onTitleChanged(int index) {
        if (index == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        
        return false;
    }
    
    /**
     * Example: when viewModel.fee takes a new value, onFieldChange(2, …, 0) sets 0x4. Here
     * dirtyFlags is then 0x4, which matches 0x17f, so only the 0x144 block re-reads fee and only
     * amountText is updated.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under one lock means a change that arrives during this pass sets
        // fresh bits for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        InvoicePrepareVM viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
        androidx.lifecycle.LiveData<java.lang.Double> viewModelFee = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTaxpayerNumber = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRemark = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelItemName = null;
        java.lang.String viewModelTitleNameGetValue = null;
        java.lang.String viewModelRemarkGetValue = null;
        boolean viewModelJavaLangObjectNull = false;
        double viewModelFeeGetValueJavaLangDoubleUnboxed = 0;
        java.lang.String viewModelItemNameGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitleName = null;
        java.lang.Double viewModelFeeGetValue = null;
        java.lang.String viewModelEmailGetValue = null;
        java.lang.String viewModelTaxpayerNumberGetValue = null;
        
        // 0x17f covers every bit except 0x80. A handler change alone therefore reads nothing here,
        // because onItemClick reads mHandler itself.
        if ((dirtyFlags & 0x17fL) != 0) {
            
            if ((dirtyFlags & 0x141L) != 0) {
                
                // read viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // read viewModel.itemName
                    viewModelItemName = viewModel.itemName;
                }
                // Registering again on each matching pass moves slot 0 to the current LiveData, or
                // releases it when the model or field is null. This stops a replaced view model
                // from driving the views.
                updateLiveDataRegistration(0, viewModelItemName);
                if (viewModelItemName != null) {
                    // read viewModel.itemName.getValue()
                    viewModelItemNameGetValue = viewModelItemName.getValue();
                }
                
            }
            if ((dirtyFlags & 0x142L) != 0) {
                
                // read viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // read viewModel.remark
                    viewModelRemark = viewModel.remark;
                }
                updateLiveDataRegistration(1, viewModelRemark);
                if (viewModelRemark != null) {
                    // read viewModel.remark.getValue()
                    viewModelRemarkGetValue = viewModelRemark.getValue();
                }
                
            }
            if ((dirtyFlags & 0x144L) != 0) {
                
                // read viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // read viewModel.fee
                    viewModelFee = viewModel.fee;
                }
                // A null model or fee leaves viewModelFeeGetValue null, which safeUnbox below
                // turns into 0.0 for amountText.
                updateLiveDataRegistration(2, viewModelFee);
                if (viewModelFee != null) {
                    // read viewModel.fee.getValue()
                    viewModelFeeGetValue = viewModelFee.getValue();
                }
                
                // read viewModel.fee.getValue(), null becomes 0
                viewModelFeeGetValueJavaLangDoubleUnboxed =
                        ViewDataBinding.safeUnbox(viewModelFeeGetValue);
                
            }
            if ((dirtyFlags & 0x148L) != 0) {
                
                // read viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // read viewModel.email
                    viewModelEmail = viewModel.email;
                }
                updateLiveDataRegistration(3, viewModelEmail);
                if (viewModelEmail != null) {
                    // read viewModel.email.getValue()
                    viewModelEmailGetValue = viewModelEmail.getValue();
                }
                
            }
            if ((dirtyFlags & 0x150L) != 0) {
                
                // read viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // read viewModel.taxpayerNumber
                    viewModelTaxpayerNumber = viewModel.taxpayerNumber;
                }
                updateLiveDataRegistration(4, viewModelTaxpayerNumber);
                if (viewModelTaxpayerNumber != null) {
                    // read viewModel.taxpayerNumber.getValue()
                    viewModelTaxpayerNumberGetValue = viewModelTaxpayerNumber.getValue();
                }
                
            }
            if ((dirtyFlags & 0x160L) != 0) {
                
                // read viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // read viewModel.titleName
                    viewModelTitleName = viewModel.titleName;
                }
                updateLiveDataRegistration(5, viewModelTitleName);
                if (viewModelTitleName != null) {
                    // read viewModel.titleName.getValue()
                    viewModelTitleNameGetValue = viewModelTitleName.getValue();
                }
                
            }
        }
        // Only a full rebind (0x100) attaches the click listeners and text watchers, because they
        // depend on neither the view model nor the handler. The watchers send edits in the two
        // EditTexts to the inverse listeners above.
        if ((dirtyFlags & 0x100L) != 0) {
            
            this.actionBottom.setOnClickListener(mCallback3);
            this.cancelButton.setOnClickListener(mCallback2);
            this.actionText.setOnClickListener(mCallback4);
            TextViewBindingAdapter.setTextWatcher(this.idInvoiceFillBillingInvoiceTitle, null,
                    null, null, idInvoiceFillBillingInvoiceTitleandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.idInvoiceFillBillingIdNumber, null, null,
                    null, idInvoiceFillBillingIdNumberandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x144L) != 0) {
            
            // amountText shows the fee through EvveVanUtils.bindInvoicePrice, so formatting
            // lives there and not in the view model.
            EvveVanUtils.bindInvoicePrice(this.amountText,
                    viewModelFeeGetValueJavaLangDoubleUnboxed);
        }
        // Each mask pairs one LiveData with one view. titleName goes to
        // idInvoiceFillBillingServiceName, taxpayerNumber to idInvoiceMainBottomLeftFee, itemName
        // to idInvoiceMainBottomLeftFeeHint, email to the idInvoiceFillBillingInvoiceTitle
        // EditText and remark to the idInvoiceFillBillingIdNumber EditText.
        if ((dirtyFlags & 0x160L) != 0) {
            
            TextViewBindingAdapter.setText(this.idInvoiceFillBillingServiceName,
                    viewModelTitleNameGetValue);
        }
        if ((dirtyFlags & 0x150L) != 0) {
            
            TextViewBindingAdapter.setText(this.idInvoiceMainBottomLeftFee,
                    viewModelTaxpayerNumberGetValue);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            
            TextViewBindingAdapter.setText(this.idInvoiceMainBottomLeftFeeHint,
                    viewModelItemNameGetValue);
        }
        if ((dirtyFlags & 0x148L) != 0) {
            
            // Setting text on an EditText fires its watcher, which writes that text back into
            // email. TextViewBindingAdapter.setText returns early when the text is unchanged,
            // which stops the round trip from repeating.
            TextViewBindingAdapter.setText(this.idInvoiceFillBillingInvoiceTitle,
                    viewModelEmailGetValue);
        }
        if ((dirtyFlags & 0x142L) != 0) {
            
            TextViewBindingAdapter.setText(this.idInvoiceFillBillingIdNumber,
                    viewModelRemarkGetValue);
        }
    }
    
    /**
     * Handles local field 5, which is registered to viewModel.titleName. Setting 0x20 makes the
     * next pass refresh idInvoiceFillBillingServiceName.
     */
    public final boolean onRemarkChanged(int index) {
        if (index == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        
        return false;
    }
    
    /**
     * Reports true from any dirty mark until executeBindings copies and zeroes the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * Assigns instead of ORing. 0x100 is part of every mask in executeBindings, so it alone reruns
     * every block, including the listener setup.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }
    
    /**
     * Routes a LiveData change by its local field id, 0 to 5 as registered in executeBindings, to
     * the method that sets that field's dirty bit. A true return makes the caller schedule a
     * rebind; ids outside 0 to 5 return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onServiceChanged(fieldId);
            case 1:
                return onHintChanged(fieldId);
            case 2:
                return onAmountChanged(fieldId);
            case 3:
                return onFeeChanged(fieldId);
            case 4:
                return onTitleChanged(fieldId);
            case 5:
                return onRemarkChanged(fieldId);
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (17 == variableId) {
            setViewModel((InvoicePrepareVM) variable);
        } else if (3 == variableId) {
            setHandler((InvoicePrepareVM.InvoicePrepareListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    
    @Override
    public void setHandler(@Nullable InvoicePrepareVM.InvoicePrepareListener Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    
    /**
     * Handles local field 0, which is registered to viewModel.itemName. Setting 0x1 makes the next
     * pass refresh idInvoiceMainBottomLeftFeeHint.
     */
    public final boolean onServiceChanged(int index) {
        if (index == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        
        return false;
    }
    
    @Override
    public final void onItemClick(int position, View v) {
        switch (position) {
            case 1: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                InvoicePrepareVM.InvoicePrepareListener handler = mHandler;
                
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    // read handler.openTitleList()
                    handler.openTitleList();
                }
                break;
            }
            case 2: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                InvoicePrepareVM.InvoicePrepareListener handler = mHandler;
                
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    // read handler.onTitleClick()
                    handler.onTitleClick();
                }
                break;
            }
            case 3: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                InvoicePrepareVM.InvoicePrepareListener handler = mHandler;
                
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    // read handler.onSubmitClick()
                    handler.onSubmitClick();
                }
                break;
            }
        }
    }
}
