/*
 * Binds the invoice confirmation dialog's six text views to LiveData values of an
 * InvoiceConfirmDialogVM and routes confirm-button clicks to a ConfirmListener. Setters, LiveData
 * callbacks and invalidateAll only set bits in mDirtyFlags and ask for a rebind; executeBindings
 * then takes and clears those bits under the object lock, re-reads only the values whose bits are
 * set and writes them to their views. Each LiveData is registered under a local field id from 0 to
 * 5, and onFieldChange maps that id back to its dirty bit.
 */
package com.calvera.invoice.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.invoice.click.ClickDispatcher;

import com.calvera.invoice.R;
import com.calvera.invoice.ui.create.InvoiceConfirmDialogVM;

public class InvoiceDialogCreateConfirmBindingImpl extends InvoiceDialogCreateConfirmBinding implements ClickDispatcher.ItemClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout mboundView0;
    @Nullable
    public final View.OnClickListener mCallback1;

    static {
        sIncludes = null;
        // Views with an id but no binding expression get fixed slots 8 to 12; slots 0 to 7 are the
        // root and the seven bound views, which mapBindings locates by their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.id_dialog_invoice_title, 8);
        sViewsWithIds.put(R.id.id_dialog_invoice_title_underline, 9);
        sViewsWithIds.put(R.id.id_dialog_invoice_content, 10);
        sViewsWithIds.put(R.id.id_dialog_invoice_fill_billing_title, 11);
        sViewsWithIds.put(R.id.id_invoice_record_detail_id_number, 12);
    }

    /**
     * Bits 0x1 to 0x20 are the six LiveData fields in local-field order, 0x40 the view model, 0x80
     * the click listener and 0x100 a full rebind. The initial all-ones value is replaced with
     * 0x100 by the constructor's invalidateAll before any binding runs.
     */
    public long mDirtyFlags = -1L;

    public InvoiceDialogCreateConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the number of view slots, 0 through 12, that mapBindings fills from the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private InvoiceDialogCreateConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the count of local observable fields, matching the registration ids 0 to 5 used in
        // executeBindings.
        super(bindingComponent, root, 6
                , (android.widget.TextView) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[8]
                , (android.view.View) bindings[9]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
        );
        // Clears the tags that mapBindings used to locate these views, once the views are held in
        // fields.
        this.confirmButton.setTag(null);
        this.titleText.setTag(null);
        this.emailText.setTag(null);
        this.amountText.setTag(null);
        this.taxNumberText.setTag(null);
        this.remarkText.setTag(null);
        this.serviceNameText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Built once and given this binding and the id 1; it is typed as a View.OnClickListener
        // and is attached to the confirm button only on a full rebind.
        mCallback1 = new app.invoice.click.ClickDispatcher(this, 1);
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable com.calvera.invoice.ui.create.InvoiceConfirmDialogVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x40 is part of every per-view mask, so a new view model rebinds all six texts and
            // moves their LiveData registrations. notifyPropertyChanged uses 17, the id that
            // setVariable maps to the view model.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: every mask tested in executeBindings includes 0x100, so
            // this bit alone forces all texts and the click listener to be rebound.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids follow the registration order in executeBindings: 0 service name, 1 remark, 2
        // amount, 3 email, 4 tax number, 5 title. An unknown id returns false and schedules no
        // rebind.
        switch (localFieldId) {
            case 0:
                return onServiceNameChanged(fieldId);
            case 1:
                return onRemarkChanged(fieldId);
            case 2:
                return onAmountChanged(fieldId);
            case 3:
                return onEmailChanged(fieldId);
            case 4:
                return onTaxNumberChanged(fieldId);
            case 5:
                return onTitleChanged(fieldId);
        }
        return false;
    }

    public final boolean onServiceNameChanged(int fieldId) {
        // Only fieldId 0 marks the field dirty; any other fieldId is ignored and returns false.
        // The five handlers below follow the same pattern, each with its own bit from 0x2 to 0x20.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onRemarkChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onAmountChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onEmailChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onTaxNumberChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onTitleChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 17 and 3 are the ones the two setters announce through notifyPropertyChanged; any
        // other id leaves the binding untouched and returns false.
        boolean variableSet = true;
        if (17 == variableId) {
            setViewModel((com.calvera.invoice.ui.create.InvoiceConfirmDialogVM) variable);
        }
        else if (3 == variableId) {
            setClickActions((com.calvera.invoice.ui.create.InvoiceConfirmDialogVM.ConfirmListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickActions(@Nullable com.calvera.invoice.ui.create.InvoiceConfirmDialogVM.ConfirmListener clickActions) {
        this.clickActions = clickActions;
        synchronized (this) {
            // 0x80 is left out of every mask in executeBindings, so a new listener starts a rebind
            // pass that updates no view; onItemClick reads the field at click time instead.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means a change that arrives while
        // views are being updated sets a fresh bit and causes another pass, instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InvoiceConfirmDialogVM viewModel = this.viewModel;
        String titleValue = null;
        String serviceNameValue;
        String remarkValue;
        String amountString;
        String emailValue;
        String taxNumberValue;

        // 0x17f is every bit except the listener's 0x80. Each block below tests its own bit
        // together with 0x40 and 0x100. For example, after only a remark change dirtyFlags is 0x2:
        // 0x2 & 0x142 is nonzero, so the remark is re-read, while 0x2 & 0x141 is zero, so the
        // service name is left alone.
        if ((dirtyFlags & 0x17fL) != 0) {
            if ((dirtyFlags & 0x141L) != 0) {
                LiveData<String> serviceName;
                if (viewModel != null) {
                    serviceName = viewModel.serviceName;
                } else {
                    serviceName = null;
                }
                // Registering under id 0 moves the observer to the current LiveData, or drops it
                // when the view model is null, so later changes reach onFieldChange as local field
                // 0.
                updateLiveDataRegistration(0, serviceName);
                if (serviceName != null) {
                    serviceNameValue = serviceName.getValue();
                } else {
                    serviceNameValue = null;
                }
            } else {
                serviceNameValue = null;
            }
            if ((dirtyFlags & 0x142L) != 0) {
                MutableLiveData<String> remark;
                if (viewModel != null) {
                    remark = viewModel.remark;
                } else {
                    remark = null;
                }
                updateLiveDataRegistration(1, remark);
                if (remark != null) {
                    remarkValue = remark.getValue();
                } else {
                    remarkValue = null;
                }
            } else {
                remarkValue = null;
            }
            if ((dirtyFlags & 0x144L) != 0) {
                MutableLiveData<Double> amount;
                if (viewModel != null) {
                    amount = viewModel.amount;
                } else {
                    amount = null;
                }
                updateLiveDataRegistration(2, amount);
                Double amountValue = amount != null ? amount.getValue() : null;
                amountString = amountText.getResources().getString(R.string.invoice_main_item_money_formatter, amountValue);
            } else {
                amountString = null;
            }
            if ((dirtyFlags & 0x148L) != 0) {
                MutableLiveData<String> email;
                if (viewModel != null) {
                    email = viewModel.email;
                } else {
                    email = null;
                }
                updateLiveDataRegistration(3, email);
                if (email != null) {
                    emailValue = email.getValue();
                } else {
                    emailValue = null;
                }
            } else {
                emailValue = null;
            }
            if ((dirtyFlags & 0x150L) != 0) {
                MutableLiveData<String> taxNumber;
                if (viewModel != null) {
                    taxNumber = viewModel.taxNumber;
                } else {
                    taxNumber = null;
                }
                updateLiveDataRegistration(4, taxNumber);
                if (taxNumber != null) {
                    taxNumberValue = taxNumber.getValue();
                } else {
                    taxNumberValue = null;
                }
            } else {
                taxNumberValue = null;
            }
            if ((dirtyFlags & 0x160L) != 0) {
                LiveData<String> title;
                if (viewModel != null) {
                    title = viewModel.title;
                } else {
                    title = null;
                }
                updateLiveDataRegistration(5, title);
                if (title != null) {
                    titleValue = title.getValue();
                }
            }
        } else {
            // Reached only when no bit in 0x17f is set, such as a listener-only pass with 0x80; no
            // per-view mask matches then, so the nulls are never written to the views.
            titleValue = null;
            serviceNameValue = null;
            amountString = null;
            emailValue = null;
            remarkValue = null;
            taxNumberValue = null;
        }
        // The listener object never changes, so it is attached only on a full rebind, normally the
        // first pass after the constructor's invalidateAll.
        if ((dirtyFlags & 0x100L) != 0) {
            this.confirmButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x160L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, titleValue);
        }
        if ((dirtyFlags & 0x148L) != 0) {
            TextViewBindingAdapter.setText(this.emailText, emailValue);
        }
        if ((dirtyFlags & 0x144L) != 0) {
            TextViewBindingAdapter.setText(this.amountText, amountString);
        }
        if ((dirtyFlags & 0x150L) != 0) {
            TextViewBindingAdapter.setText(this.taxNumberText, taxNumberValue);
        }
        if ((dirtyFlags & 0x142L) != 0) {
            TextViewBindingAdapter.setText(this.remarkText, remarkValue);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            TextViewBindingAdapter.setText(this.serviceNameText, serviceNameValue);
        }
    }

    @Override
    public final void onItemClick(int position, android.view.View view) {
        // The position argument is unused. The listener is read at click time and skipped when
        // null, so a click before setClickActions does nothing.
        boolean clickActionsJavaLangObjectNull = false;
        com.calvera.invoice.ui.create.InvoiceConfirmDialogVM.ConfirmListener clickActions = this.clickActions;

        clickActionsJavaLangObjectNull = (clickActions) != (null);
        if (clickActionsJavaLangObjectNull) {
            clickActions.onConfirm();
        }
    }
}
