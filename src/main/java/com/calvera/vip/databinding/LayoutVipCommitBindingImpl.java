/*
 * Binds the VIP commit screen: a VipCommitVM drives an agreement checkbox, an agreement text, an
 * included info layout and an included date item, and a VipCommitPresenter handles two clicks.
 * Setters and observable callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits, then re-reads only the vm parts whose bits
 * are set. The checkbox is two-way: its listener writes back into vm.isSubmitting, the same
 * ObservableBoolean that is read to check it. Each pass ends by flushing both included bindings,
 * so they show the values set on them in that pass.
 */
package com.calvera.vip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.LifecycleOwner;

import app.vip.click.ClickListener;
import app.vip.bridge.VipCommitPresenter;

import com.calvera.vip.vm.VipCommitVM;

public class LayoutVipCommitBindingImpl extends LayoutVipCommitBinding implements ClickListener.ClickHandler {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @Nullable
    public final LayoutVipInfoBinding mboundView5;
    @Nullable
    public final LayoutVipCommitItemBinding mboundView6;
    // OnClickListener
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    /**
     * Runs when the user toggles agreementCheckBox and copies its state into vm.isSubmitting; the
     * change is dropped when vm or that field is null. Setting the ObservableBoolean notifies
     * local field 2, so onChangeVmChecked marks bit 0x4 and the next pass sets the checkbox to the
     * value it already shows.
     */
    public InverseBindingListener agreementCheckBoxandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.checked
            boolean vmCheckedGet = agreementCheckBox.isChecked();
            // vm
            VipCommitVM vm = LayoutVipCommitBindingImpl.this.vm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                ObservableBoolean vmChecked = vm.isSubmitting;
                if (vmChecked != null) {
                    vmChecked.set(vmCheckedGet);
                }
            }
        }
    };

    @NonNull
    public final android.widget.CheckBox agreementCheckBox;
    @NonNull
    public final android.widget.TextView mboundView3;

    // OnClickListener
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    /**
     * Bits: 0x1 vm.expireTime, 0x2 vm.agreementTip, 0x4 vm.isSubmitting, 0x8 vm, 0x10 presenter,
     * 0x20 full invalidate. The starting -1 is replaced by 0x20 when the constructor calls
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The LinearLayout in slot 1 holds both includes, whose bindings land in slots 5 and 6;
        // the size 7 passed to mapBindings must cover every slot.
        sIncludes.setIncludes(1, 
            new String[] {"layout_vip_info", "layout_vip_commit_item"},
            new int[] {5, 6},
            new int[] {com.calvera.vip.R.layout.layout_vip_info,
                com.calvera.vip.R.layout.layout_vip_commit_item});
        sViewsWithIds = null;
    }

    public LayoutVipCommitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutVipCommitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observed local fields (expireTime, agreementTip, isSubmitting);
        // bindings[4], a Button, is handed to the superclass.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[4]
            );
        this.agreementCheckBox = (android.widget.CheckBox) bindings[2];
        this.agreementCheckBox.setTag(null);
        this.btnCommit.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (LayoutVipInfoBinding) bindings[5];
        // Marks the include as contained in this binding, so its pending work is driven from this
        // binding's pass through executeBindingsOn.
        setContainedBinding(this.mboundView5);
        this.mboundView6 = (LayoutVipCommitItemBinding) bindings[6];
        setContainedBinding(this.mboundView6);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        // Must come last, because invalidateAll touches mboundView5 and mboundView6, which are
        // assigned just above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x20 is in every mask tested in
                // executeBindings, so any earlier bits are covered.
                mDirtyFlags = 0x20L;
        }
        mboundView5.invalidateAll();
        mboundView6.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setVm((com.calvera.vip.vm.VipCommitVM) variable);
        }
        else if (3 == variableId) {
            setPresenter((VipCommitPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.calvera.vip.vm.VipCommitVM Vm) {
        this.vm = Vm;
        synchronized(this) {
            // Bit 0x8 is in every vm-based mask, so a new vm re-reads all three fields and passes
            // vm to mboundView5 again; for example 0x8 & 0x29 = 0x8.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable VipCommitPresenter Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // Bit 0x10 is in no mask in executeBindings, because presenter is read only when a
            // click reaches onItemClick.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded to both includes so their LiveData observations follow the same owner as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
        mboundView6.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the first argument of the registration calls in executeBindings: 0
        // expireTime, 1 agreementTip, 2 isSubmitting; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVmDate(fieldId);
            case 1 :
                return onChangeVmAgreementTip(fieldId);
            case 2 :
                return onChangeVmChecked(fieldId);
        }
        return false;
    }
    public final boolean onChangeVmDate(int fieldId) {
        // Only fieldId 0 marks the bit; any other id returns false and leaves the flags as they
        // were.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmAgreementTip(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmChecked(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so a setter that runs during this pass
        // sets bits for the next pass and nothing is lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmCheckedGet = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmAgreementTip = null;
        androidx.databinding.ObservableBoolean vmChecked = null;
        java.lang.String vmAgreementTipGet = null;
        java.lang.String agreementText = null;
        java.util.Date vmDateGetValue = null;
        androidx.lifecycle.MediatorLiveData<java.util.Date> vmDate = null;
        com.calvera.vip.vm.VipCommitVM vm = this.vm;

        // Example: an expireTime change gives 0x1 & 0x29 = 0x1, so this block runs while the 0x2a
        // and 0x2c blocks are skipped.
        if ((dirtyFlags & 0x29L) != 0) {



                if (vm != null) {
                    // read vm.date
                    vmDate = vm.expireTime;
                }


                // Called even when vm is null, so the registration for local field 0 always tracks
                // the current vmDate, null included.
                updateLiveDataRegistration(0, vmDate);


                if (vmDate != null) {
                    // read vm.date.getValue()
                    vmDateGetValue = vmDate.getValue();
                }
        }
        if ((dirtyFlags & 0x2aL) != 0) {



                if (vm != null) {
                    // read vm.agreementTip
                    vmAgreementTip = vm.agreementTip;
                }


                updateLiveDataRegistration(1, vmAgreementTip);


                if (vmAgreementTip != null) {
                    // read vm.agreementTip.getValue()
                    vmAgreementTipGet = vmAgreementTip.getValue();
                }


                // read mboundView3.getResources().getString(R.string.vip_commit_agreement, vm.agreementTip.getValue())
                agreementText = mboundView3.getResources().getString(com.calvera.vip.R.string.vip_commit_agreement, vmAgreementTipGet);
        }
        if ((dirtyFlags & 0x2cL) != 0) {



                if (vm != null) {
                    // read vm.checked
                    vmChecked = vm.isSubmitting;
                }
                updateRegistration(2, vmChecked);


                if (vmChecked != null) {
                    // read vm.checked.get()
                    vmCheckedGet = vmChecked.get();
                }
        }
        if ((dirtyFlags & 0x29L) != 0) {

            this.mboundView6.setDate(vmDateGetValue);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.agreementCheckBox, vmCheckedGet);
        }
        // Only a full invalidate reaches this: the listeners and the fixed item title don't depend
        // on vm, so they are set once per invalidate.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.agreementCheckBox, null, agreementCheckBoxandroidCheckedAttrChanged);
            this.btnCommit.setOnClickListener(mCallback2);
            this.mboundView6.setTitle(getRoot().getResources().getString(com.calvera.vip.R.string.vip_commit_date));
            this.mboundView3.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.mboundView5.setViewModel(vm);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, agreementText);
        }
        // Children run after this binding has pushed setDate, setTitle and setViewModel into them,
        // so they show those values in the same pass.
        executeBindingsOn(mboundView5);
        executeBindingsOn(mboundView6);
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // presenter
                VipCommitPresenter presenter = this.presenter;
                // vm
                com.calvera.vip.vm.VipCommitVM vm = this.vm;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.commit(getRoot().getContext(), vm);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // presenter
                VipCommitPresenter presenter = this.presenter;
                // vm
                com.calvera.vip.vm.VipCommitVM vm = this.vm;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.share(getRoot().getContext(), vm);
                }
                break;
            }
        }
    }
    
}
