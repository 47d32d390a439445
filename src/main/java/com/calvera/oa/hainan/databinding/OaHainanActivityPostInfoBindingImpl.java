/*
 * Keeps a scrolling screen of fourteen included title/content rows, three row containers and six
 * plain views in step with an OAPostDocInfoVm whose fields are observable strings plus one
 * observable boolean, isPost. setVm and the sixteen observable registrations feed change callbacks
 * that only set bits in mDirtyFlags, and the base class then schedules executeBindings. That pass
 * snapshots and clears the bits, reads just the fields whose bits are set, pushes titles, content
 * and visibility into the row bindings, and finally runs each row's own bindings. isPost picks
 * between outgoing and incoming label texts and shows or hides the rows that belong to one mode
 * only, while invalidateAll sets a separate bit that forces every step, including the fixed row
 * titles.
 */
package com.calvera.oa.hainan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.calvera.oa.hainan.vm.OAPostDocInfoVm;

public class OaHainanActivityPostInfoBindingImpl extends OaHainanActivityPostInfoBinding  {

    /**
     * Describes which included layouts sit inside which parent slot: 24 binding slots in all, with
     * rows 10–13 under slot 1, rows 14–16 under slot 3 and rows 17–23 under slot 5, each row an
     * oa_hainan_item_normal layout.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no view is looked up by id; every view reaches this class only through its slot
     * in the binding array.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The capacity of 24 must match the slot count passed to mapBindings in the constructor
        // and cover the highest slot, 23.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        // The three arrays in each call run in parallel: the n-th include tag, slot index and
        // layout resource describe the same row.
        sIncludes.setIncludes(1, 
            new String[] {"oa_hainan_item_normal", "oa_hainan_item_normal", "oa_hainan_item_normal", "oa_hainan_item_normal"},
            new int[] {10, 11, 12, 13},
            new int[] {com.calvera.oa.hainan.R.layout.oa_hainan_item_normal, com.calvera.oa.hainan.R.layout.oa_hainan_item_normal, com.calvera.oa.hainan.R.layout.oa_hainan_item_normal, com.calvera.oa.hainan.R.layout.oa_hainan_item_normal});
        sIncludes.setIncludes(3, 
            new String[] {"oa_hainan_item_normal", "oa_hainan_item_normal", "oa_hainan_item_normal"},
            new int[] {14, 15, 16},
            new int[] {com.calvera.oa.hainan.R.layout.oa_hainan_item_normal, com.calvera.oa.hainan.R.layout.oa_hainan_item_normal, com.calvera.oa.hainan.R.layout.oa_hainan_item_normal});
        sIncludes.setIncludes(5, 
            new String[] {"oa_hainan_item_normal", "oa_hainan_item_normal", "oa_hainan_item_normal", "oa_hainan_item_normal", "oa_hainan_item_normal", "oa_hainan_item_normal", "oa_hainan_item_normal"},
            new int[] {17, 18, 19, 20, 21, 22, 23},
            new int[] {com.calvera.oa.hainan.R.layout.oa_hainan_item_normal, com.calvera.oa.hainan.R.layout.oa_hainan_item_normal, com.calvera.oa.hainan.R.layout.oa_hainan_item_normal, com.calvera.oa.hainan.R.layout.oa_hainan_item_normal, com.calvera.oa.hainan.R.layout.oa_hainan_item_normal, com.calvera.oa.hainan.R.layout.oa_hainan_item_normal, com.calvera.oa.hainan.R.layout.oa_hainan_item_normal});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Container for the first row group, slots 10 to 13.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    /**
     * Rows 10, 11 and 12 carry unit name, user name and draft date, and their titles switch with
     * isPost; row 13 carries party work and is shown only when isPost is true.
     */
    @Nullable
    public final com.calvera.oa.hainan.databinding.OaHainanItemNormalBinding mboundView10;
    @Nullable
    public final com.calvera.oa.hainan.databinding.OaHainanItemNormalBinding mboundView11;
    @Nullable
    public final com.calvera.oa.hainan.databinding.OaHainanItemNormalBinding mboundView12;
    @Nullable
    public final com.calvera.oa.hainan.databinding.OaHainanItemNormalBinding mboundView13;
    /**
     * Plain view with no content of its own; only its visibility is set, following
     * postOnlyVisibility.
     */
    @NonNull
    public final android.view.View mboundView2;
    /**
     * Container for rows 14 to 16, which carry secret rank, emergency and open way; rows 14 and 15
     * stay visible in both modes, row 16 only when isPost is true.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView3;
    @Nullable
    public final com.calvera.oa.hainan.databinding.OaHainanItemNormalBinding mboundView14;
    @Nullable
    public final com.calvera.oa.hainan.databinding.OaHainanItemNormalBinding mboundView15;
    @Nullable
    public final com.calvera.oa.hainan.databinding.OaHainanItemNormalBinding mboundView16;
    /**
     * Like mboundView2, only its visibility is ever set, following postOnlyVisibility.
     */
    @NonNull
    public final android.view.View mboundView4;
    /**
     * Container for rows 17 to 23.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView5;
    /**
     * Rows 17 to 20 carry main sending, copy sending, print count and showInWeb, and are all
     * hidden when isPost is false.
     */
    @Nullable
    public final com.calvera.oa.hainan.databinding.OaHainanItemNormalBinding mboundView17;
    @Nullable
    public final com.calvera.oa.hainan.databinding.OaHainanItemNormalBinding mboundView18;
    @Nullable
    public final com.calvera.oa.hainan.databinding.OaHainanItemNormalBinding mboundView19;
    @Nullable
    public final com.calvera.oa.hainan.databinding.OaHainanItemNormalBinding mboundView20;
    /**
     * Row 21 carries the document number; its title follows isPost and its visibility is never
     * changed here, so it shows in both modes.
     */
    @Nullable
    public final com.calvera.oa.hainan.databinding.OaHainanItemNormalBinding mboundView21;
    /**
     * Row 22 carries documentGetDate and is shown only when isPost is true.
     */
    @Nullable
    public final com.calvera.oa.hainan.databinding.OaHainanItemNormalBinding mboundView22;
    /**
     * Row 23 carries the register number and is the one row whose visibility runs opposite to
     * isPost.
     */
    @Nullable
    public final com.calvera.oa.hainan.databinding.OaHainanItemNormalBinding mboundView23;
    /**
     * Views 6 to 9, like 2 and 4, only ever get postOnlyVisibility.
     */
    @NonNull
    public final android.view.View mboundView6;
    @NonNull
    public final android.view.View mboundView7;
    @NonNull
    public final android.view.View mboundView8;
    @NonNull
    public final android.view.View mboundView9;

    /**
     * mapBindings walks the root view and returns a 24-element array, one entry per slot, placing
     * a row binding at each include slot named in sIncludes and a plain View elsewhere.
     */
    public OaHainanActivityPostInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type this class expects, so a layout whose view types differ at a
     * slot fails here with a ClassCastException.
     */
    private OaHainanActivityPostInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 16 reserves room for the local observable ids 0 to 15 used by updateRegistration: the vm
        // itself plus its fifteen observable fields.
        super(bindingComponent, root, 16
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clearing the tag drops the marker that mapBindings used to locate this view; every plain
        // view below gets the same treatment.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.calvera.oa.hainan.databinding.OaHainanItemNormalBinding) bindings[10];
        // Links the row to this binding as a contained child; each of the fourteen rows is linked
        // the same way.
        setContainedBinding(this.mboundView10);
        this.mboundView11 = (com.calvera.oa.hainan.databinding.OaHainanItemNormalBinding) bindings[11];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.calvera.oa.hainan.databinding.OaHainanItemNormalBinding) bindings[12];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (com.calvera.oa.hainan.databinding.OaHainanItemNormalBinding) bindings[13];
        setContainedBinding(this.mboundView13);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView14 = (com.calvera.oa.hainan.databinding.OaHainanItemNormalBinding) bindings[14];
        setContainedBinding(this.mboundView14);
        this.mboundView15 = (com.calvera.oa.hainan.databinding.OaHainanItemNormalBinding) bindings[15];
        setContainedBinding(this.mboundView15);
        this.mboundView16 = (com.calvera.oa.hainan.databinding.OaHainanItemNormalBinding) bindings[16];
        setContainedBinding(this.mboundView16);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView17 = (com.calvera.oa.hainan.databinding.OaHainanItemNormalBinding) bindings[17];
        setContainedBinding(this.mboundView17);
        this.mboundView18 = (com.calvera.oa.hainan.databinding.OaHainanItemNormalBinding) bindings[18];
        setContainedBinding(this.mboundView18);
        this.mboundView19 = (com.calvera.oa.hainan.databinding.OaHainanItemNormalBinding) bindings[19];
        setContainedBinding(this.mboundView19);
        this.mboundView20 = (com.calvera.oa.hainan.databinding.OaHainanItemNormalBinding) bindings[20];
        setContainedBinding(this.mboundView20);
        this.mboundView21 = (com.calvera.oa.hainan.databinding.OaHainanItemNormalBinding) bindings[21];
        setContainedBinding(this.mboundView21);
        this.mboundView22 = (com.calvera.oa.hainan.databinding.OaHainanItemNormalBinding) bindings[22];
        setContainedBinding(this.mboundView22);
        this.mboundView23 = (com.calvera.oa.hainan.databinding.OaHainanItemNormalBinding) bindings[23];
        setContainedBinding(this.mboundView23);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        // Attaches this binding to the root view so it can be looked up from the view later.
        setRootTag(root);
        // Runs only after every field is assigned, because invalidateAll calls into all fourteen
        // row bindings and would hit null fields if called earlier; it also replaces the all-ones
        // initial value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: 0x10000 is the full-refresh bit, and every mask in
        // executeBindings includes it, so any per-field bits already pending add nothing.
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        // Each row is invalidated too, so its own bindings rerun on the next pass, not just the
        // values this class pushes into it.
        mboundView10.invalidateAll();
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView14.invalidateAll();
        mboundView15.invalidateAll();
        mboundView16.invalidateAll();
        mboundView17.invalidateAll();
        mboundView18.invalidateAll();
        mboundView19.invalidateAll();
        mboundView20.invalidateAll();
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        mboundView23.invalidateAll();
        // Schedules executeBindings instead of running it now, so several invalidations before the
        // next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are checked under the same lock the callbacks use to set them; the rows are
        // asked afterwards, outside the lock, and the first row reporting work ends the scan.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView10.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        if (mboundView14.hasPendingBindings()) {
            return true;
        }
        if (mboundView15.hasPendingBindings()) {
            return true;
        }
        if (mboundView16.hasPendingBindings()) {
            return true;
        }
        if (mboundView17.hasPendingBindings()) {
            return true;
        }
        if (mboundView18.hasPendingBindings()) {
            return true;
        }
        if (mboundView19.hasPendingBindings()) {
            return true;
        }
        if (mboundView20.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView22.hasPendingBindings()) {
            return true;
        }
        if (mboundView23.hasPendingBindings()) {
            return true;
        }
        // Reached only when this binding has no dirty bits and all fourteen rows report nothing
        // pending.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 17 is the only variable known to this layout; for any other id nothing changes and
        // false tells the caller the variable does not belong here. A value of another type for id
        // 17 throws ClassCastException at the cast.
        boolean variableSet = true;
        // 17 is the variable id of vm
        if (17 == variableId) {
            setVm((com.calvera.oa.hainan.vm.OAPostDocInfoVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.calvera.oa.hainan.vm.OAPostDocInfoVm Vm) {
        // Moves the listener for local id 0 from the previous vm to the new one; passing null
        // simply drops the old listener, and executeBindings then sees a null vm.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is part of every field mask in executeBindings, so a new vm makes all
            // fifteen field reads rerun and re-register on the new vm's fields; the fixed row
            // titles are not redone, as they need bit 0x10000.
            mDirtyFlags |= 0x1L;
        }
        // Tells anyone observing this binding that property 17, the vm, has changed.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is handed to the base class first and then to every row, so observers inside
        // the rows follow the same lifecycle as this screen.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView10.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
        mboundView15.setLifecycleOwner(lifecycleOwner);
        mboundView16.setLifecycleOwner(lifecycleOwner);
        mboundView17.setLifecycleOwner(lifecycleOwner);
        mboundView18.setLifecycleOwner(lifecycleOwner);
        mboundView19.setLifecycleOwner(lifecycleOwner);
        mboundView20.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView22.setLifecycleOwner(lifecycleOwner);
        mboundView23.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 is the vm, 1 to 15 are its
        // fields in the order listed. Each handler sets bit 1 << id, so id 5 (showInWeb) sets
        // 0x20. Returning true lets the base class schedule a rebind; an unknown id returns false
        // and nothing is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeVm(fieldId);
            case 1 :
                return onChangeVmPrintCount(fieldId);
            case 2 :
                return onChangeVmRegisterNumber(fieldId);
            case 3 :
                return onChangeVmEmergency(fieldId);
            case 4 :
                return onChangeVmUnitName(fieldId);
            case 5 :
                return onChangeVmShowInWeb(fieldId);
            case 6 :
                return onChangeVmIsPost(fieldId);
            case 7 :
                return onChangeVmOpenWay(fieldId);
            case 8 :
                return onChangeVmDocumentNo(fieldId);
            case 9 :
                return onChangeVmSecretRank(fieldId);
            case 10 :
                return onChangeVmDraftDate(fieldId);
            case 11 :
                return onChangeVmCopySending(fieldId);
            case 12 :
                return onChangeVmMainSending(fieldId);
            case 13 :
                return onChangeVmDocumentGetDate(fieldId);
            case 14 :
                return onChangeVmUserName(fieldId);
            case 15 :
                return onChangeVmPartyWork(fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-object change notification, sets bit 0x1; a notification naming
     * one specific property id returns false and triggers nothing here.
     */
    public final boolean onChangeVm(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * The handlers below appear out of id order, but each still sets exactly 1 << its local id,
     * e.g. userName at id 14 sets 0x4000.
     */
    public final boolean onChangeVmUserName(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4000L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeVmRegisterNumber(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeVmEmergency(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeVmUnitName(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeVmShowInWeb(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeVmIsPost(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeVmOpenWay(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * partyWork at id 15 sets 0x8000, the highest per-field bit; the full-refresh bit 0x10000 sits
     * just above it, so no two sources share a bit.
     */
    public final boolean onChangeVmPartyWork(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8000L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeVmMainSending(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeVmCopySending(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * printCount at id 1 sets 0x2, the lowest field bit after the vm bit 0x1.
     */
    public final boolean onChangeVmPrintCount(int fieldId) {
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
    public final boolean onChangeVmDocumentGetDate(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2000L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeVmDocumentNo(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeVmSecretRank(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeVmDraftDate(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are copied and zeroed under the lock, so a change arriving while the rest of
        // this method runs sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mVm is read once, so the whole pass works from a single vm even if setVm runs meanwhile.
        OAPostDocInfoVm vm = mVm;
        // Every value starts null, so when the vm or a field is null the matching row receives
        // null content.
        java.lang.String vmPrintCountGet = null;
        java.lang.String vmRegisterNumberGet = null;
        java.lang.String vmEmergencyGet = null;
        java.lang.String vmUnitNameGet = null;
        java.lang.String vmShowInWebGet = null;
        java.lang.String draftDepartmentTitle = null;
        java.lang.String drafterTitle = null;
        java.lang.String draftTimeTitle = null;
        java.lang.String documentNoTitle = null;
        // 0 is View.VISIBLE; postOnlyVisibility is always overwritten whenever the block that uses
        // it runs, but registerNumberVisibility is only ever set to GONE, so it stays visible
        // unless isPost is true.
        int postOnlyVisibility = 0;
        int registerNumberVisibility = 0;
        java.lang.String vmOpenWayGet = null;
        java.lang.String vmDocumentNoGet = null;
        java.lang.String vmSecretRankGet = null;
        java.lang.String vmDraftDateGet = null;
        java.lang.String vmCopySendingGet = null;
        java.lang.String vmMainSendingGet = null;
        java.lang.String vmDocumentGetDateGet = null;
        java.lang.String vmUserNameGet = null;
        java.lang.String vmPartyWorkGet = null;

        // 0x1ffff covers bits 0x1 through 0x10000, every bit the callbacks, setVm and
        // invalidateAll can set.
        if ((dirtyFlags & 0x1ffffL) != 0) {
            // Each field mask is its own bit plus 0x1 (new vm) plus 0x10000 (full refresh):
            // 0x10003 = 0x10000 + 0x2 + 0x1, so a printCount change alone (0x2) runs this block
            // and no other field block.
            if ((dirtyFlags & 0x10003L) != 0) {
                ObservableField<String> vmPrintCount = null;
                if (vm != null) {
                    vmPrintCount = vm.printCount;
                }
                // Re-registering on every run moves the listener onto the current vm's field when
                // the vm was replaced; with a null vm, null is passed and the old listener is
                // dropped.
                updateRegistration(1, vmPrintCount);
                if (vmPrintCount != null) {
                    vmPrintCountGet = vmPrintCount.get();
                }
            }
            if ((dirtyFlags & 0x10005L) != 0) {
                ObservableField<String> vmRegisterNumber = null;
                if (vm != null) {
                    vmRegisterNumber = vm.registerNumber;
                }
                updateRegistration(2, vmRegisterNumber);
                if (vmRegisterNumber != null) {
                    vmRegisterNumberGet = vmRegisterNumber.get();
                }
            }
            if ((dirtyFlags & 0x10009L) != 0) {
                ObservableField<String> vmEmergency = null;
                if (vm != null) {
                    vmEmergency = vm.emergency;
                }
                updateRegistration(3, vmEmergency);
                if (vmEmergency != null) {
                    vmEmergencyGet = vmEmergency.get();
                }
            }
            if ((dirtyFlags & 0x10011L) != 0) {
                ObservableField<String> vmUnitName = null;
                if (vm != null) {
                    vmUnitName = vm.unitName;
                }
                updateRegistration(4, vmUnitName);
                if (vmUnitName != null) {
                    vmUnitNameGet = vmUnitName.get();
                }
            }
            if ((dirtyFlags & 0x10021L) != 0) {
                ObservableField<String> vmShowInWeb = null;
                if (vm != null) {
                    vmShowInWeb = vm.showInWeb;
                }
                updateRegistration(5, vmShowInWeb);
                if (vmShowInWeb != null) {
                    vmShowInWebGet = vmShowInWeb.get();
                }
            }
            // isPost feeds both the changing labels and every mode-dependent visibility, so this
            // block must run before those are pushed to the views.
            if ((dirtyFlags & 0x10041L) != 0) {
                ObservableBoolean vmIsPost = null;
                if (vm != null) {
                    vmIsPost = vm.isPost;
                }
                updateRegistration(6, vmIsPost);
                // False when the vm or its isPost is null, which selects the incoming label texts,
                // hides the outgoing-only rows and shows the register number row.
                boolean vmIsPostGet = false;
                if (vmIsPost != null) {
                    vmIsPostGet = vmIsPost.get();
                }
            if((dirtyFlags & 0x10041L) != 0) {
                if(vmIsPostGet) {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x8000000L;
                }
            }

                // labels switch between the outgoing and the incoming document texts
                draftDepartmentTitle = vmIsPostGet
                        ? getRoot().getResources().getString(com.calvera.oa.hainan.R.string.oa_post_info_draft_department)
                        : getRoot().getResources().getString(com.calvera.oa.hainan.R.string.oa_get_info_draft_department);
                // The string lookups repeat each time this block runs, so a configuration change
                // followed by a full refresh picks up the current resources.
                drafterTitle = getRoot().getResources().getString(vmIsPostGet
                        ? com.calvera.oa.hainan.R.string.oa_post_info_drafter
                        : com.calvera.oa.hainan.R.string.oa_get_info_drafter);
                draftTimeTitle = getRoot().getResources().getString(vmIsPostGet
                        ? com.calvera.oa.hainan.R.string.oa_post_info_draft_time
                        : com.calvera.oa.hainan.R.string.oa_get_info_draft_time);

                if (vmIsPostGet) {
                    postOnlyVisibility = View.VISIBLE;
                } else {
                    postOnlyVisibility = View.GONE;
                }

                // Trace: isPost true gives postOnlyVisibility VISIBLE and registerNumberVisibility
                // GONE; isPost false gives GONE and the unchanged 0, VISIBLE, so exactly one of
                // the two groups is shown.
                if (vmIsPostGet) {
                    registerNumberVisibility = View.GONE;
                }

                // The document number row keeps its place in both modes; only its label changes.
                if (vmIsPostGet) {
                    documentNoTitle = getRoot().getResources().getString(com.calvera.oa.hainan.R.string.oa_post_info_document_no);
                } else {
                    documentNoTitle = getRoot().getResources().getString(com.calvera.oa.hainan.R.string.oa_get_info_document_no);
                }
            }
            if ((dirtyFlags & 0x10081L) != 0) {
                ObservableField<String> vmOpenWay = null;
                if (vm != null) {
                    vmOpenWay = vm.openWay;
                }
                updateRegistration(7, vmOpenWay);
                if (vmOpenWay != null) {
                    vmOpenWayGet = vmOpenWay.get();
                }
            }
            if ((dirtyFlags & 0x10101L) != 0) {
                ObservableField<String> vmDocumentNo = null;
                if (vm != null) {
                    vmDocumentNo = vm.documentNo;
                }
                updateRegistration(8, vmDocumentNo);
                if (vmDocumentNo != null) {
                    vmDocumentNoGet = vmDocumentNo.get();
                }
            }
            if ((dirtyFlags & 0x10201L) != 0) {
                ObservableField<String> vmSecretRank = null;
                if (vm != null) {
                    vmSecretRank = vm.secretRank;
                }
                updateRegistration(9, vmSecretRank);
                if (vmSecretRank != null) {
                    vmSecretRankGet = vmSecretRank.get();
                }
            }
            // Trace: a draftDate change alone gives dirtyFlags 0x400, which passes the 0x1ffff
            // check, matches only the 0x10401 mask among the field blocks, and later reaches only
            // mboundView12.setContent.
            if ((dirtyFlags & 0x10401L) != 0) {
                ObservableField<String> vmDraftDate = null;
                if (vm != null) {
                    vmDraftDate = vm.draftDate;
                }
                updateRegistration(10, vmDraftDate);
                if (vmDraftDate != null) {
                    vmDraftDateGet = vmDraftDate.get();
                }
            }
            if ((dirtyFlags & 0x10801L) != 0) {
                ObservableField<String> vmCopySending = null;
                if (vm != null) {
                    vmCopySending = vm.copySending;
                }
                updateRegistration(11, vmCopySending);
                if (vmCopySending != null) {
                    vmCopySendingGet = vmCopySending.get();
                }
            }
            if ((dirtyFlags & 0x11001L) != 0) {
                ObservableField<String> vmMainSending = null;
                if (vm != null) {
                    vmMainSending = vm.mainSending;
                }
                updateRegistration(12, vmMainSending);
                if (vmMainSending != null) {
                    vmMainSendingGet = vmMainSending.get();
                }
            }
            if ((dirtyFlags & 0x12001L) != 0) {
                ObservableField<String> vmDocumentGetDate = null;
                if (vm != null) {
                    vmDocumentGetDate = vm.documentGetDate;
                }
                updateRegistration(13, vmDocumentGetDate);
                if (vmDocumentGetDate != null) {
                    vmDocumentGetDateGet = vmDocumentGetDate.get();
                }
            }
            if ((dirtyFlags & 0x14001L) != 0) {
                ObservableField<String> vmUserName = null;
                if (vm != null) {
                    vmUserName = vm.userName;
                }
                updateRegistration(14, vmUserName);
                if (vmUserName != null) {
                    vmUserNameGet = vmUserName.get();
                }
            }
            if ((dirtyFlags & 0x18001L) != 0) {
                ObservableField<String> vmPartyWork = null;
                if (vm != null) {
                    vmPartyWork = vm.partyWork;
                }
                updateRegistration(15, vmPartyWork);
                if (vmPartyWork != null) {
                    vmPartyWorkGet = vmPartyWork.get();
                }
            }
        }
        // Runs only on a full refresh: every row is told to show its content and most get a fixed
        // title. Rows 10, 11, 12 and 21 are skipped for titles because theirs come from the isPost
        // block instead.
        if ((dirtyFlags & 0x10000L) != 0) {
            this.mboundView10.setIsShow(Boolean.valueOf(true));
            this.mboundView11.setIsShow(Boolean.valueOf(true));
            this.mboundView12.setIsShow(Boolean.valueOf(true));
            this.mboundView13.setIsShow(Boolean.valueOf(true));
            this.mboundView13.setTitle(getRoot().getResources().getString(com.calvera.oa.hainan.R.string.oa_post_info_party_work));
            this.mboundView14.setIsShow(Boolean.valueOf(true));
            this.mboundView14.setTitle(getRoot().getResources().getString(com.calvera.oa.hainan.R.string.oa_post_info_secret_level));
            this.mboundView15.setIsShow(Boolean.valueOf(true));
            this.mboundView15.setTitle(getRoot().getResources().getString(com.calvera.oa.hainan.R.string.oa_post_info_emergency_degree));
            this.mboundView16.setIsShow(Boolean.valueOf(true));
            this.mboundView16.setTitle(getRoot().getResources().getString(com.calvera.oa.hainan.R.string.oa_post_info_public_mode));
            this.mboundView17.setIsShow(Boolean.valueOf(true));
            this.mboundView17.setTitle(getRoot().getResources().getString(com.calvera.oa.hainan.R.string.oa_post_info_document_main_sending));
            this.mboundView18.setIsShow(Boolean.valueOf(true));
            this.mboundView18.setTitle(getRoot().getResources().getString(com.calvera.oa.hainan.R.string.oa_post_info_document_copy_sending));
            this.mboundView19.setIsShow(Boolean.valueOf(true));
            this.mboundView19.setTitle(getRoot().getResources().getString(com.calvera.oa.hainan.R.string.oa_post_info_document_print_count));
            this.mboundView20.setIsShow(Boolean.valueOf(true));
            this.mboundView20.setTitle(getRoot().getResources().getString(com.calvera.oa.hainan.R.string.oa_post_info_document_show_in_web));
            this.mboundView21.setIsShow(Boolean.valueOf(true));
            this.mboundView22.setIsShow(Boolean.valueOf(true));
            this.mboundView22.setTitle(getRoot().getResources().getString(com.calvera.oa.hainan.R.string.oa_post_info_no_time));
            this.mboundView23.setIsShow(Boolean.valueOf(true));
            this.mboundView23.setTitle(getRoot().getResources().getString(com.calvera.oa.hainan.R.string.oa_get_info_register_number));
        }
        // Uses the same mask as the isPost block, so the labels and visibilities computed there
        // are always freshly set when they are applied here.
        if ((dirtyFlags & 0x10041L) != 0) {
            this.mboundView10.setTitle(draftDepartmentTitle);
            this.mboundView11.setTitle(drafterTitle);
            this.mboundView12.setTitle(draftTimeTitle);
            this.mboundView13.getRoot().setVisibility(postOnlyVisibility);
            this.mboundView2.setVisibility(postOnlyVisibility);
            this.mboundView16.getRoot().setVisibility(postOnlyVisibility);
            this.mboundView4.setVisibility(postOnlyVisibility);
            this.mboundView17.getRoot().setVisibility(postOnlyVisibility);
            this.mboundView18.getRoot().setVisibility(postOnlyVisibility);
            this.mboundView19.getRoot().setVisibility(postOnlyVisibility);
            this.mboundView20.getRoot().setVisibility(postOnlyVisibility);
            this.mboundView21.setTitle(documentNoTitle);
            this.mboundView22.getRoot().setVisibility(postOnlyVisibility);
            // Row 23 is the only row using registerNumberVisibility, so it is hidden exactly when
            // the rows and views above are shown.
            this.mboundView23.getRoot().setVisibility(registerNumberVisibility);
            this.mboundView6.setVisibility(postOnlyVisibility);
            this.mboundView7.setVisibility(postOnlyVisibility);
            this.mboundView8.setVisibility(postOnlyVisibility);
            this.mboundView9.setVisibility(postOnlyVisibility);
        }
        // Each content setter uses the same mask as the block that read its value, so the value
        // pushed is the one read in this pass, or null when the vm or field is null.
        if ((dirtyFlags & 0x10011L) != 0) {
            this.mboundView10.setContent(vmUnitNameGet);
        }
        if ((dirtyFlags & 0x14001L) != 0) {
            this.mboundView11.setContent(vmUserNameGet);
        }
        if ((dirtyFlags & 0x10401L) != 0) {
            this.mboundView12.setContent(vmDraftDateGet);
        }
        if ((dirtyFlags & 0x18001L) != 0) {
            this.mboundView13.setContent(vmPartyWorkGet);
        }
        if ((dirtyFlags & 0x10201L) != 0) {
            this.mboundView14.setContent(vmSecretRankGet);
        }
        if ((dirtyFlags & 0x10009L) != 0) {
            this.mboundView15.setContent(vmEmergencyGet);
        }
        if ((dirtyFlags & 0x10081L) != 0) {
            this.mboundView16.setContent(vmOpenWayGet);
        }
        if ((dirtyFlags & 0x11001L) != 0) {
            this.mboundView17.setContent(vmMainSendingGet);
        }
        if ((dirtyFlags & 0x10801L) != 0) {
            this.mboundView18.setContent(vmCopySendingGet);
        }
        if ((dirtyFlags & 0x10003L) != 0) {
            this.mboundView19.setContent(vmPrintCountGet);
        }
        if ((dirtyFlags & 0x10021L) != 0) {
            this.mboundView20.setContent(vmShowInWebGet);
        }
        if ((dirtyFlags & 0x10101L) != 0) {
            this.mboundView21.setContent(vmDocumentNoGet);
        }
        if ((dirtyFlags & 0x12001L) != 0) {
            this.mboundView22.setContent(vmDocumentGetDateGet);
        }
        if ((dirtyFlags & 0x10005L) != 0) {
            this.mboundView23.setContent(vmRegisterNumberGet);
        }
        // The rows' own bindings run unconditionally at the end, after all setters above, so
        // titles, content and visibility pushed in this pass reach the row views now rather than
        // on a later frame.
        ViewDataBinding.executeBindingsOn(mboundView10);
        ViewDataBinding.executeBindingsOn(mboundView11);
        ViewDataBinding.executeBindingsOn(mboundView12);
        ViewDataBinding.executeBindingsOn(mboundView13);
        ViewDataBinding.executeBindingsOn(mboundView14);
        ViewDataBinding.executeBindingsOn(mboundView15);
        ViewDataBinding.executeBindingsOn(mboundView16);
        ViewDataBinding.executeBindingsOn(mboundView17);
        ViewDataBinding.executeBindingsOn(mboundView18);
        ViewDataBinding.executeBindingsOn(mboundView19);
        ViewDataBinding.executeBindingsOn(mboundView20);
        ViewDataBinding.executeBindingsOn(mboundView21);
        ViewDataBinding.executeBindingsOn(mboundView22);
        ViewDataBinding.executeBindingsOn(mboundView23);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
