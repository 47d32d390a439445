/*
 * Binds one apply-record list item: a clickable root layout, a time text and a status text, fed
 * from an ItemEduApplyRecordVM and a click Callback. Setters and change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes those bits and updates only the
 * views whose masks they hit. Two observables are tracked: the record VM in slot 0 and its
 * createTime field in slot 1. Clicks on the root go through an IndexClickListener into
 * onIndexClick, which reads the current handler at click time.
 */
package com.calvera.edu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.base.tools.AppUtils;
import app.ui.click3.IndexClickListener;

import com.calvera.edu.R;
import com.calvera.edu.apply.ui.EduApplyRecordActivity;

public class ItemEduMedicalApplyBindingImpl extends ItemEduMedicalApplyBinding implements IndexClickListener.IndexClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.TextView timeText;
    @NonNull
    public final android.widget.TextView statusText;
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback10;

    public ItemEduMedicalApplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemEduMedicalApplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.timeText = (android.widget.TextView) bindings[1];
        this.timeText.setTag(null);
        this.statusText = (android.widget.TextView) bindings[2];
        this.statusText.setTag(null);
        setRootTag(root);
        // Index 1 comes back as the index argument of onIndexClick; executeBindings attaches this
        // listener to the root under bit 0x20.
        mCallback10 = new IndexClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings, so this one bit reruns all four
                // view updates, including the click listener that no other bit attaches.
                mDirtyFlags = 0x20L;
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
        // 17 and 3 are the same ids the matching setters pass to notifyPropertyChanged.
        if (17 == variableId) {
            setApplyRecordVm((com.calvera.edu.apply.vm.ItemEduApplyRecordVM) variable);
        }
        else if (3 == variableId) {
            setClickHandler((com.calvera.edu.apply.vm.ItemEduApplyRecordVM.Callback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setApplyRecordVm(@Nullable com.calvera.edu.apply.vm.ItemEduApplyRecordVM applyRecordVm) {
        // Moves observable slot 0 onto the new VM, so that VM's property changes arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, applyRecordVm);
        this.applyRecordVm = applyRecordVm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable com.calvera.edu.apply.vm.ItemEduApplyRecordVM.Callback clickHandler) {
        this.clickHandler = clickHandler;
        synchronized(this) {
            // No view mask contains 0x4, because the handler is not drawn anywhere and
            // onIndexClick reads the field when the click happens; this bit only keeps
            // hasPendingBindings true until the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the VM and 1 for its
        // createTime field.
        switch (localFieldId) {
            case 0 :
                return onChangeApplyRecordVm(fieldId);
            case 1 :
                return onChangeApplyRecordVmCreateTime(fieldId);
        }
        return false;
    }
    public final boolean onChangeApplyRecordVm(int fieldId) {
        // fieldId 0 means the whole VM reported a change, so bit 0x1 reruns every VM-dependent
        // update. Ids 72 and 73 narrow the work to the status text (0x8, in mask 0x29) or the
        // status colour (0x10, in mask 0x31). Any other id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 72) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 73) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeApplyRecordVmCreateTime(int fieldId) {
        // A createTime change sets 0x2, and only mask 0x23 contains that bit. For example, setting
        // a new Date on the field leads to a pass that reformats the time text and skips the
        // status text and colour.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String dataAppRecordVmStatusText = null;
        com.calvera.edu.apply.vm.ItemEduApplyRecordVM applyRecordVm = this.applyRecordVm;
        androidx.databinding.ObservableField<java.util.Date> applyRecordVmCreateTime = null;
        java.util.Date applyRecordVmCreateTimeGet = null;
        int applyRecordVmIsNotRejectedColor = 0;
        boolean applyRecordVmIsNotRejected = false;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x3b is the union of the three VM-reading masks (0x29, 0x31 and 0x23), so a pass
        // triggered only by 0x4 reads nothing from the VM.
        if ((dirtyFlags & 0x3bL) != 0) {

                if ((dirtyFlags & 0x29L) != 0) {
                    // With a null VM the status text stays null, and that null is what gets set on
                    // the view.
                    if (applyRecordVm != null) {
                        // read applyRecordVm.statusText
                        dataAppRecordVmStatusText = applyRecordVm.getStatusText();
                    }
                }
                if ((dirtyFlags & 0x31L) != 0) {


                    // A null VM leaves isNotRejected false, so the status then takes the alert
                    // colour.
                    if (applyRecordVm != null) {
                        // read applyRecordVm.isNotRejected
                        applyRecordVmIsNotRejected = applyRecordVm.isNotRejected();
                    }
                    if((dirtyFlags & 0x31L) != 0) {
                        if(applyRecordVmIsNotRejected) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }

                        // not rejected: primary colour, otherwise alert colour
                        applyRecordVmIsNotRejectedColor = getColorFromResource(this.statusText, applyRecordVmIsNotRejected ? R.color.colorPrimary : R.color.text_global_alert);
                }

                if ((dirtyFlags & 0x23L) != 0) {


                    if (applyRecordVm != null) {
                        // read applyRecordVm.createTime
                        applyRecordVmCreateTime = applyRecordVm.createTime;
                    }
                    // Registering during the pass points slot 1 at whichever createTime object the
                    // VM holds now; with a null VM the slot gets null and the date stays null.
                    updateRegistration(1, applyRecordVmCreateTime);
                    if (applyRecordVmCreateTime != null) {
                        applyRecordVmCreateTimeGet = applyRecordVmCreateTime.get();
                    }
                }
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The listener is attached only on full invalidation. It never needs rebinding,
            // because it dispatches to whatever clickHandler is current.
            this.rootLayout.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // The date pattern is read from resources on every pass, and a missing VM or date
            // sends a null Date to AppUtils.setFormattedDate.
            AppUtils.setFormattedDate(this.timeText, applyRecordVmCreateTimeGet, this.timeText.getResources().getString(R.string.edu_medical_apply_record_time_pattern));
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, dataAppRecordVmStatusText);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.statusText.setTextColor(applyRecordVmIsNotRejectedColor);
        }
    }
    @Override
    public final void onIndexClick(int index, android.view.View callbackArg_0) {
            // Both fields are read at click time, so the handler receives the current VM, which
            // may be null; with no handler set, the click is dropped. The index is not checked,
            // since this binding creates only one listener.
            com.calvera.edu.apply.vm.ItemEduApplyRecordVM applyRecordVm = this.applyRecordVm;
            // clickHandler != null
            boolean clickHandlerJavaLangObjectNull = false;
            com.calvera.edu.apply.vm.ItemEduApplyRecordVM.Callback clickHandler = this.clickHandler;



            clickHandlerJavaLangObjectNull = (clickHandler) != (null);
            if (clickHandlerJavaLangObjectNull) {
                clickHandler.onItemClick(applyRecordVm);
            }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
