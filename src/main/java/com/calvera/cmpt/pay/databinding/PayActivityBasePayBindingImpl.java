/*
 * Binds the base pay page to a BasePayVM and a PayChangeListener. Every change, whether a new vm,
 * a new listener or a change in one of the vm's five observed fields, sets the same single dirty
 * bit, so executeBindings always redraws every view from the current vm. Each pass re-registers
 * the vm's fields and builds fresh click listeners that capture the vm and listener of that pass.
 */
package com.calvera.cmpt.pay.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calvera.cmpt.pay.vm.BasePayVM;

/**
 * Binding of pay_activity_base_pay: the amount, the remark, one radio button per pay method (shown
 * when the method is available, checked when selected), the rights, invoice and protocol entries
 * and the pay button. Any change of the vm or of its observed fields rebinds the whole page.
 */
public class PayActivityBasePayBindingImpl extends PayActivityBasePayBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final RadioButton alipayButton;
    @NonNull
    public final RadioButton wxpayButton;
    @NonNull
    public final RadioButton balanceButton;
    @NonNull
    public final RadioButton marksButton;
    @NonNull
    public final RadioButton offlinePayButton;
    @NonNull
    public final TextView rightsView;
    @NonNull
    public final TextView invoiceView;
    @NonNull
    public final TextView protocolView;
    @NonNull
    public final Button payButton;

    /**
     * Starts with every bit set so the binding counts as pending before the constructor's
     * invalidateAll; afterwards only bit 0x1 is ever set.
     */
    public long mDirtyFlags = -1L;

    public PayActivityBasePayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 view slots: root 0, amount 1, remark 2, the five methods 3 to 7, rights 8, invoice 9,
        // protocol 10, pay 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private PayActivityBasePayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 observed fields: vm, payAmount, hintText, selectedMethod, offlinePayChecked, payEnabled.
        super(bindingComponent, root, 6);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.amountText = (TextView) bindings[1];
        this.hintText = (TextView) bindings[2];
        this.alipayButton = (RadioButton) bindings[3];
        this.wxpayButton = (RadioButton) bindings[4];
        this.balanceButton = (RadioButton) bindings[5];
        this.marksButton = (RadioButton) bindings[6];
        this.offlinePayButton = (RadioButton) bindings[7];
        this.rightsView = (TextView) bindings[8];
        this.invoiceView = (TextView) bindings[9];
        this.protocolView = (TextView) bindings[10];
        this.payButton = (Button) bindings[11];
        // Clears the binding tags on all twelve views once mapBindings has used them to find the
        // views.
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ors: 0x1 is the only bit this binding sets, so a full
            // invalidation and a single change look the same.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 17 is the BR id of the view model, 3 of the listener.
        if (17 == variableId) {
            setVm((BasePayVM) variable);
        } else if (3 == variableId) {
            setListener((BasePayVM.PayChangeListener) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setVm(@Nullable BasePayVM vm) {
        // Field 0 observes the vm itself, so property changes it reports also mark the binding
        // dirty.
        updateRegistration(0, vm);
        this.vm = vm;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable BasePayVM.PayChangeListener listener) {
        // The listener is not observed; setting it still forces a rebind so the click listeners
        // are rebuilt around it.
        this.listener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Returning true tells the base class the change matters, and it then schedules a rebind.
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Flags are read and cleared under the lock, so a change arriving during the pass sets
            // the bit again and causes another pass.
            mDirtyFlags = 0;
        }
        final BasePayVM vm = this.vm;
        final BasePayVM.PayChangeListener listener = this.listener;
        // With no vm the pending flags are already cleared and every view keeps its previous
        // values and listeners.
        if (dirtyFlags == 0 || vm == null) {
            return;
        }
        // Registering on each pass moves observation to the fields of the current vm when the vm
        // has been replaced.
        updateRegistration(1, vm.payAmount);
        updateRegistration(2, vm.hintText);
        updateRegistration(3, vm.selectedMethod);
        updateRegistration(4, vm.offlinePayChecked);
        updateRegistration(5, vm.payEnabled);
        // The amount is shown with a yuan sign in front; a payAmount of 12.5 shows as ¥12.5.
        TextViewBindingAdapter.setText(this.amountText, "¥" + vm.payAmount.get());
        TextViewBindingAdapter.setText(this.hintText, vm.hintText.get());
        // Read once so all five buttons compare against the same selection.
        String selected = vm.selectedMethod.get();
        bindMethod(this.alipayButton, vm.isAlipayAvailable(), "alipay", selected, vm, listener);
        bindMethod(this.wxpayButton, vm.isWxpayAvailable(), "wxpay", selected, vm, listener);
        bindMethod(this.balanceButton, vm.isBalancePayAvailable(), "balance", selected, vm, listener);
        bindMethod(this.marksButton, vm.isMarksAvailable(), "marks", selected, vm, listener);
        bindMethod(this.offlinePayButton, vm.isOfflinePayAvailable(), "offlinePay", selected, vm, listener);
        // The invoice entry appears only while offline pay is checked and is removed from the
        // layout otherwise.
        this.invoiceView.setVisibility(vm.offlinePayChecked.get() ? View.VISIBLE : View.GONE);
        this.payButton.setEnabled(vm.payEnabled.get());
        // A null listener removes the click handlers; a non-null one gets handlers that pass the
        // vm of this pass.
        this.rightsView.setOnClickListener(listener == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onRightsClick(vm);
            }
        });
        this.invoiceView.setOnClickListener(listener == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onInvoiceClick(vm);
            }
        });
        this.protocolView.setOnClickListener(listener == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onProtocolClick(vm);
            }
        });
        this.payButton.setOnClickListener(listener == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onPayClick(vm);
            }
        });
    }

    /**
     * Shows the button only when its method is available and checks it only when method equals the
     * selected name; with selected wxpay only the wxpay button is checked, and a null selection
     * checks none.
     */
    private static void bindMethod(RadioButton button, boolean available, final String method, String selected,
                                   final BasePayVM vm, final BasePayVM.PayChangeListener listener) {
        button.setVisibility(available ? View.VISIBLE : View.GONE);
        CompoundButtonBindingAdapter.setChecked(button, method.equals(selected));
        button.setOnClickListener(listener == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onMethodSelected(vm, method);
                // the checked state follows vm.selectedMethod, not the click
                ((RadioButton) v).setChecked(method.equals(vm.selectedMethod.get()));
            }
        });
    }
}
