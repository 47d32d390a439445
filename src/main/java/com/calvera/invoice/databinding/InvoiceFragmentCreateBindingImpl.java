/*
 * Binds the invoice-creation form to an InvoiceCreateVM and sends its clicks to an
 * InvoiceCreateActions object. Six LiveData of the view model (service name, remark, amount,
 * email, tax number, title) are observed under local ids 0–5. A change to any of them, or a call
 * to setViewModel, setState or invalidateAll, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits and refreshes only the views whose bits are
 * set. The two EditTexts also push typed text back into the email and remark LiveData, and the
 * four click listeners read the current state only when a click arrives.
 */
package com.calvera.invoice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.invoice.click.ClickDispatcher;
import app.exam.util.EvveVanUtils;

import com.calvera.invoice.R;

/**
 * Bits of mDirtyFlags: 0x1 service name, 0x2 remark, 0x4 amount, 0x8 email, 0x10 tax number and
 * 0x20 title, matching local field ids 0–5; then 0x40 view model, 0x80 state and 0x100 full
 * invalidation. Every refresh mask in executeBindings contains 0x40 and 0x100, so a new view model
 * or invalidateAll refreshes every text, while 0x80 appears in no mask.
 */
public class InvoiceFragmentCreateBindingImpl extends InvoiceFragmentCreateBinding implements ClickDispatcher.ItemClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout view ids to slots 11–19 of the 20-slot array filled by mapBindings; slots
        // 0–10 hold the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.id_invoice_fill_billing_alert_container, 11);
        sViewsWithIds.put(R.id.id_invoice_fill_billing_alert_icon, 12);
        sViewsWithIds.put(R.id.id_invoice_fill_billing_invoice_title, 13);
        sViewsWithIds.put(R.id.id_invoice_fill_billing_id_number, 14);
        sViewsWithIds.put(R.id.id_invoice_fill_billing_service_name, 15);
        sViewsWithIds.put(R.id.id_invoice_fill_billing_email_container, 16);
        sViewsWithIds.put(R.id.id_invoice_fill_billing_remark_container, 17);
        sViewsWithIds.put(R.id.id_invoice_main_bottom_left_view, 18);
        sViewsWithIds.put(R.id.id_invoice_main_bottom_left_fee_hint, 19);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Shows viewModel.title (bit 0x20); mboundView4 shows the tax number (0x10) and mboundView6
     * the service name (0x1).
     */
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView6;
    /**
     * Email input, written from viewModel.email under bit 0x8; its typed text flows back through
     * emailInverseListener.
     */
    @NonNull
    public final android.widget.EditText mboundView7;
    /**
     * Remark input, written from viewModel.remark under bit 0x2; its typed text flows back through
     * remarkInverseListener.
     */
    @NonNull
    public final android.widget.EditText mboundView8;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback11;
    /**
     * The four click listeners carry source ids 4, 2, 3 and 1 (mCallback11, mCallback9,
     * mCallback10, mCallback8), and these ids are the cases onItemClick switches on.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback9;
    @Nullable
    public final android.view.View.OnClickListener mCallback10;
    @Nullable
    public final android.view.View.OnClickListener mCallback8;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener emailInverseListener = new androidx.databinding.InverseBindingListener() {
        // Runs when the email EditText's text changes and copies that text into viewModel.email.
        // The text is dropped if no view model or no email LiveData is set. Setting the LiveData
        // reaches the observer registered under local id 3, which marks 0x8, so a later pass
        // writes the value back into mboundView7.
        @Override
        public void onChange() {
            // Inverse of viewModel.email
            String emailInverse = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView7);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.email != null
            boolean viewModelEmailJavaLangObjectNull = false;
            // viewModel
            com.calvera.invoice.ui.create.InvoiceCreateVM viewModel = mViewModel;
            // viewModel.email
            androidx.lifecycle.MutableLiveData viewModelEmail = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelEmail = viewModel.email;

                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {
                    viewModelEmail.setValue(((String) (emailInverse)));
                }
            }
        }
    };
    /**
     * Same write-back as the email listener, but from mboundView8 into viewModel.remark, which is
     * observed under local id 1 and bit 0x2.
     */
    public androidx.databinding.InverseBindingListener remarkInverseListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.remark
            String remarkInverse = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView8);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.remark != null
            boolean viewModelRemarkJavaLangObjectNull = false;
            // viewModel
            com.calvera.invoice.ui.create.InvoiceCreateVM viewModel = mViewModel;
            // viewModel.remark
            androidx.lifecycle.MutableLiveData viewModelRemark = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelRemark = viewModel.remark;

                viewModelRemarkJavaLangObjectNull = (viewModelRemark) != (null);
                if (viewModelRemarkJavaLangObjectNull) {
                    viewModelRemark.setValue(((String) (remarkInverse)));
                }
            }
        }
    };
    // pending rebind flags, one bit per observed field or variable
    public long mDirtyFlags = -1L;

    public InvoiceFragmentCreateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots cover indices 0–19: the bound views plus the ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private InvoiceFragmentCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of locally observed fields, ids 0–5, used by onFieldChange and
        // updateLiveDataRegistration; the remaining arguments hand the base class its views by
        // slot.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.TextView) bindings[10]
            );
        this.formLayout.setTag(null);
        this.headerLayout.setTag(null);
        this.submitButton.setTag(null);
        this.hintText.setTag(null);
        this.footerLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.EditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.EditText) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new ClickDispatcher(this, 4);
        mCallback9 = new ClickDispatcher(this, 2);
        mCallback10 = new ClickDispatcher(this, 3);
        mCallback8 = new ClickDispatcher(this, 1);
        // Called last so that the first pass, which runs with only 0x100 set, finds all four
        // callbacks already assigned and attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the initial -1 and any pending bits; 0x100
                // alone is enough because every refresh mask includes it.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including an invalidation that has not yet been
            // executed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 and 3 are the ids that setViewModel and setState pass to notifyPropertyChanged. Any
        // other id returns false and the value is ignored.
        if (17 == variableId) {
            setViewModel((com.calvera.invoice.ui.create.InvoiceCreateVM) variable);
        }
        else if (3 == variableId) {
            setState((com.calvera.invoice.ui.create.InvoiceCreateVM.InvoiceCreateActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calvera.invoice.ui.create.InvoiceCreateVM ViewModel) {
        // Marks 0x40, which every field mask contains, so the next pass re-registers observers on
        // all six LiveData of the new view model (or drops them when it is null) and rereads their
        // values.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable com.calvera.invoice.ui.create.InvoiceCreateVM.InvoiceCreateActions State) {
        // The state is read only inside onItemClick, and 0x80 appears in no refresh mask, so this
        // rebind changes no view; clicks simply use the new state from then on.
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateLiveDataRegistration calls in executeBindings; for example, id
        // 2 is registered on viewModel.amount and marks the 0x4 bit that drives the price hint.
        switch (localFieldId) {
            case 0 :
                return onViewModelServiceNameChanged(fieldId);
            case 1 :
                return onViewModelRemarkChanged(fieldId);
            case 2 :
                return onViewModelFeeChanged(fieldId);
            case 3 :
                return onViewModelEmailChanged(fieldId);
            case 4 :
                return onViewModelTaxNumberChanged(fieldId);
            case 5 :
                return onViewModelTitleChanged(fieldId);
        }
        // An unknown local id reports no change, so no rebind follows.
        return false;
    }
    // field id 0 means the whole observed object changed
    public final boolean onViewModelServiceNameChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onViewModelRemarkChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onViewModelFeeChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onViewModelEmailChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onViewModelTaxNumberChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Example: a title change arrives with field id 0 and sets 0x20, which only the title mask
     * 0x160 and the outer 0x17f test pick up, so only mboundView2 is rewritten.
     */
    public final boolean onViewModelTitleChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared under the lock, so bits set by other threads during this
        // pass stay in mDirtyFlags for the next pass instead of being wiped after the views are
        // updated.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        com.calvera.invoice.ui.create.InvoiceCreateVM viewModel = mViewModel;
        // viewModel.fee
        double viewModelFee = 0.0;
        // viewModel.serviceName
        java.lang.String viewModelServiceName = null;
        // viewModel.remark
        java.lang.String viewModelRemark = null;
        // viewModel.email
        java.lang.String viewModelEmail = null;
        // viewModel.title
        java.lang.String viewModelTitle = null;
        // viewModel.taxNumber
        java.lang.String viewModelTaxNumber = null;

        // 0x17f covers every field bit plus 0x40 and 0x100, so a pass started only by setState
        // (0x80) skips all reads.
        if ((dirtyFlags & 0x17fL) != 0) {
            // Example: if only the service name changed, dirtyFlags is 0x1, so this block runs and
            // the other five are skipped, because 0x1 is in none of 0x142, 0x144, 0x148, 0x150 or
            // 0x160.
            if ((dirtyFlags & 0x141L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> serviceNameData = null;
                if (viewModel != null) {
                    serviceNameData = viewModel.serviceName;
                }
                // Moves the observer for local id 0 onto the current LiveData; passing null when
                // there is no view model drops the old registration, so an earlier view model no
                // longer marks bits.
                updateLiveDataRegistration(0, serviceNameData);
                if (serviceNameData != null) {
                    viewModelServiceName = serviceNameData.getValue();
                }
            }
            if ((dirtyFlags & 0x142L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> remarkData = null;
                if (viewModel != null) {
                    remarkData = viewModel.remark;
                }
                updateLiveDataRegistration(1, remarkData);
                if (remarkData != null) {
                    viewModelRemark = remarkData.getValue();
                }
            }
            if ((dirtyFlags & 0x144L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Double> feeData = null;
                if (viewModel != null) {
                    // The amount LiveData uses the fee bit 0x4 and local id 2.
                    feeData = viewModel.amount;
                }
                updateLiveDataRegistration(2, feeData);
                // safeUnbox turns a missing LiveData or a null value into 0.0, so the price helper
                // always receives a number.
                viewModelFee = androidx.databinding.ViewDataBinding.safeUnbox(feeData != null ? feeData.getValue() : null);
            }
            if ((dirtyFlags & 0x148L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> emailData = null;
                if (viewModel != null) {
                    emailData = viewModel.email;
                }
                updateLiveDataRegistration(3, emailData);
                if (emailData != null) {
                    viewModelEmail = emailData.getValue();
                }
            }
            if ((dirtyFlags & 0x150L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> taxNumberData = null;
                if (viewModel != null) {
                    taxNumberData = viewModel.taxNumber;
                }
                updateLiveDataRegistration(4, taxNumberData);
                if (taxNumberData != null) {
                    viewModelTaxNumber = taxNumberData.getValue();
                }
            }
            if ((dirtyFlags & 0x160L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> titleData = null;
                if (viewModel != null) {
                    titleData = viewModel.title;
                }
                updateLiveDataRegistration(5, titleData);
                if (titleData != null) {
                    viewModelTitle = titleData.getValue();
                }
            }
        }

        // Runs when the amount, view-model or full-invalidation bit is set; hintText receives the
        // unboxed amount, or 0.0 when there is none.
        if ((dirtyFlags & 0x144L) != 0) {
            EvveVanUtils.bindInvoicePrice(this.hintText, viewModelFee);
        }
        // Listeners and text watchers are attached only on a full invalidation, so later passes do
        // not reinstall them.
        if ((dirtyFlags & 0x100L) != 0) {
            this.footerLayout.setOnClickListener(mCallback11);
            this.formLayout.setOnClickListener(mCallback9);
            this.headerLayout.setOnClickListener(mCallback10);
            this.submitButton.setOnClickListener(mCallback8);
            // The three nulls leave the before-, on- and after-change callbacks unset; only the
            // inverse listener is hooked, so each edit feeds viewModel.email.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, null, null, null, emailInverseListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView8, null, null, null, remarkInverseListener);
        }
        // Each setText uses the same mask as the read of its value, so a view is written only in a
        // pass where its local was filled; otherwise the null default would blank it.
        if ((dirtyFlags & 0x160L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTitle);
        }
        if ((dirtyFlags & 0x150L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelTaxNumber);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelServiceName);
        }
        if ((dirtyFlags & 0x148L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelEmail);
        }
        if ((dirtyFlags & 0x142L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelRemark);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // state
        com.calvera.invoice.ui.create.InvoiceCreateVM.InvoiceCreateActions state = mState;
        // state != null
        boolean stateJavaLangObjectNull = false;

        // Source ids match the ClickDispatcher constructions: 1 submitButton, 2 formLayout, 3
        // headerLayout, 4 footerLayout. mState is read at click time, so a click before setState,
        // or after the state is set to null, does nothing.
        switch(sourceId) {
            case 4: {
                // state
                com.calvera.invoice.ui.create.InvoiceCreateVM.InvoiceCreateActions state1 = mState;
                // state != null
                boolean stateJavaLangObjectNull1 = false;

                stateJavaLangObjectNull1 = (state1) != (null);
                if (stateJavaLangObjectNull1) {
                    state1.validateAndShowConfirm();
                }
                break;
            }
            case 2: {
                stateJavaLangObjectNull = (state) != (null);
                if (stateJavaLangObjectNull) {
                    state.openTitleList();
                }
                break;
            }
            case 3: {
                stateJavaLangObjectNull = (state) != (null);
                if (stateJavaLangObjectNull) {
                    state.showServiceList();
                }
                break;
            }
            case 1: {
                stateJavaLangObjectNull = (state) != (null);
                if (stateJavaLangObjectNull) {
                    state.onTitleClick();
                }
                break;
            }
        }
    }
}
