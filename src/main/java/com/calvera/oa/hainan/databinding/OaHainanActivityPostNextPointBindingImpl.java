/*
 * Keeps the next-point screen's views in step with an OAPostDocNextPointVm and turns taps into
 * actions on the hosting activity. Each observable the view model exposes is registered in a
 * numbered slot, and a change in slot N sets bit 1<<N in mDirtyFlags. executeBindings takes that
 * bitmask, recomputes only the values whose inputs changed, and pushes them into the views and the
 * three included rows. Clicks reach _internalCallbackOnClick with a source id, which then works on
 * the activity reached through the click handler. setViewModel and setClickHandler must both be
 * called before taps do anything, because every click branch checks the handler first.
 */
package com.calvera.oa.hainan.databinding;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.core.search.ui.binding.callback.ClickHandler;

import app.core.base.util.json.JsonUtils;
import lesson.util.PublicLessonUtils;

import com.calvera.oa.hainan.R;
import com.calvera.oa.hainan.ui.OAPostDocNextPointActivity;
import com.calvera.oa.hainan.ui.OAPostDocNextPointUserChooseActivity;
import com.calvera.oa.hainan.vm.OAPostDocNextPointVm;

import java.util.List;

/**
 * Binding for the "post next point" screen: three included item rows (process, department,
 * transactor), an add/remove section and a list. Observable view-model fields feed views through
 * dirty bits, and all clicks go through one _internalCallbackOnClick switch keyed by source id.
 */
public class OaHainanActivityPostNextPointBindingImpl extends OaHainanActivityPostNextPointBinding implements ClickHandler.Listener {

    /**
     * Eighteen binding slots. Container indexes 2, 4 and 6 each include one oa_hainan_item_normal
     * layout, whose bindings land in slots 14, 15 and 16.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(2, 
            new String[] {"oa_hainan_item_normal"},
            new int[] {14},
            new int[] {R.layout.oa_hainan_item_normal});
        sIncludes.setIncludes(4, 
            new String[] {"oa_hainan_item_normal"},
            new int[] {15},
            new int[] {R.layout.oa_hainan_item_normal});
        sIncludes.setIncludes(6, 
            new String[] {"oa_hainan_item_normal"},
            new int[] {16},
            new int[] {R.layout.oa_hainan_item_normal});
        // Slot 17 is the list, the only view found by id rather than by binding tag; the
        // constructor passes it to the superclass as a RecyclerView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.oa_hainan_post_next_point_list, 17);
    }
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    /**
     * Container whose click reaches _internalCallbackOnClick as source id 4, the user chooser.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView10;
    /**
     * Shown only while vm.hasItems() returns true; it is refreshed on bit 0x1, bit 0x800 or a full
     * invalidation.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView11;
    /**
     * Click source 5, which goes back.
     */
    @NonNull
    public final android.widget.TextView mboundView12;
    /**
     * Click source 6, which checks the selection and returns it as the activity result.
     */
    @NonNull
    public final android.widget.TextView mboundView13;
    /**
     * Process row container: click source 1. Its visibility and that of mboundView3 both come from
     * processVisibility.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView2;
    /**
     * The included row bindings: 14 gets the process title and deptText, 15 the department title
     * and userText, 16 the transactor title and roleText. Several methods call them with no null
     * check, so mapBindings must supply all three.
     */
    @Nullable
    public final OaHainanItemNormalBinding mboundView14;
    @NonNull
    public final android.view.View mboundView3;
    /**
     * Department row container: click source 2. It has no visibility binding.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView4;
    @Nullable
    public final OaHainanItemNormalBinding mboundView15;
    /**
     * This view and mboundView6 share showAddVisibility, driven by vm.showAdd.
     */
    @NonNull
    public final android.view.View mboundView5;
    @NonNull
    public final android.widget.LinearLayout mboundView6;
    @Nullable
    public final OaHainanItemNormalBinding mboundView16;
    /**
     * This view and mboundView8 share showRemoveVisibility, driven by vm.showRemove.
     */
    @NonNull
    public final android.widget.Space mboundView7;
    @NonNull
    public final android.widget.LinearLayout mboundView8;
    /**
     * Its text is vm.roleLabel.
     */
    @NonNull
    public final android.widget.TextView mboundView9;
    // click callbacks, each forwarding its source id to _internalCallbackOnClick(int, View)
    @Nullable
    public final View.OnClickListener mCallback7;
    @Nullable
    public final View.OnClickListener mCallback5;
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback8;
    @Nullable
    public final View.OnClickListener mCallback6;
    @Nullable
    public final View.OnClickListener mCallback2;

    /**
     * mapBindings walks the inflated tree and fills an 18-entry array, indexed by the slots above,
     * with views and included bindings.
     */
    public OaHainanActivityPostNextPointBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private OaHainanActivityPostNextPointBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observable registration slots, local field ids 0 to 9, which matches
        // the cases in onFieldChange.
        super(bindingComponent, root, 10
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView14 = (OaHainanItemNormalBinding) bindings[14];
        // Registers the included binding as a child of this one, so the framework treats it as
        // part of this binding.
        setContainedBinding(this.mboundView14);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView15 = (OaHainanItemNormalBinding) bindings[15];
        setContainedBinding(this.mboundView15);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView16 = (OaHainanItemNormalBinding) bindings[16];
        setContainedBinding(this.mboundView16);
        this.mboundView7 = (android.widget.Space) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Attaches this binding to the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback7 = new ClickHandler(this, 5);
        // A callback's field number differs from the source id it carries: mCallback7 carries 5,
        // mCallback5 carries 3, mCallback1 carries 1, mCallback8 carries 6, mCallback6 carries 4
        // and mCallback2 carries 2. The ids are what _internalCallbackOnClick switches on.
        mCallback5 = new ClickHandler(this, 3);
        mCallback1 = new ClickHandler(this, 1);
        mCallback8 = new ClickHandler(this, 6);
        mCallback6 = new ClickHandler(this, 4);
        mCallback2 = new ClickHandler(this, 2);
        // Marks everything dirty, so the first executeBindings binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1000 is part of every mask tested in executeBindings, so it forces every block
                // to run. It is also the only bit that installs click listeners and row titles. It
                // replaces the all-ones starting value.
                mDirtyFlags = 0x1000L;
        }
        // The included rows are invalidated too, because their title and content are only ever
        // pushed from this class.
        mboundView14.invalidateAll();
        mboundView15.invalidateAll();
        mboundView16.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock the writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in an included row counts as pending here, since executeBindings flushes
        // those rows at its end.
        if (mboundView14.hasPendingBindings()) {
            return true;
        }
        if (mboundView15.hasPendingBindings()) {
            return true;
        }
        if (mboundView16.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner on to each included row so their bindings follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
        mboundView15.setLifecycleOwner(lifecycleOwner);
        mboundView16.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17: view model variable, 3: click handler variable
        if (17 == variableId) {
            setViewModel((com.calvera.oa.hainan.vm.OAPostDocNextPointVm) variable);
        }
        else if (3 == variableId) {
            setClickHandler((com.calvera.oa.hainan.vm.OAPostDocNextPointVm.OAPostDocNextPointCallback) variable);
        }
        else {
            // Returning false tells the caller that this binding has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calvera.oa.hainan.vm.OAPostDocNextPointVm vm) {
        // Slot 0 now listens to the new view model, so changes in the old one no longer reach
        // onChangeViewModel.
        updateRegistration(0, vm);
        this.mViewModel = vm;
        synchronized(this) {
            // Bit 0x1 is in every recompute mask, so a new view model makes every field be read
            // again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable com.calvera.oa.hainan.vm.OAPostDocNextPointVm.OAPostDocNextPointCallback clickHandler) {
        this.mClickHandler = clickHandler;
        synchronized(this) {
            // 0x400 is left out of the 0x1bff mask in executeBindings because no view is bound
            // from the click handler; it is only read in _internalCallbackOnClick.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot, and each slot maps to dirty bit 1<<slot. For
        // example, slot 6 (roleText) sets 0x40 and slot 9 (userText) sets 0x200.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel(fieldId);
            case 1 :
                return onChangeFlag2(fieldId);
            case 2 :
                return onChangeFlag4(fieldId);
            case 3 :
                return onChangeFlag8(fieldId);
            case 4 :
                return onChangeFlag10(fieldId);
            case 5 :
                return onChangeFlag20(fieldId);
            case 6 :
                return onChangeFlag40(fieldId);
            case 7 :
                return onChangeFlag80(fieldId);
            case 8 :
                return onChangeFlag100(fieldId);
            case 9 :
                return onChangeFlag200(fieldId);
        }
        return false;
    }
    // field id 0 means "all properties changed"
    public final boolean onChangeViewModel(int fieldId) {
        // Field id 0 means the whole view model changed, which re-reads everything through bit
        // 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 31) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * For the observable fields only a whole-object change (id 0) counts. Returning true tells the
     * framework to schedule a rebind.
     */
    public final boolean onChangeFlag2(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFlag4(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFlag8(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFlag10(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFlag20(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFlag40(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFlag80(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFlag100(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFlag200(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the flags and clears them under the lock, so a change that arrives during this
            // pass sets fresh bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the view model once so that every block in this pass uses the same instance.
        com.calvera.oa.hainan.vm.OAPostDocNextPointVm vm = mViewModel;
        int showRemoveVisibility;
        boolean vmCanAddGetBooleanFalse;
        int canAddVisibility;
        int showAddVisibility;
        int hasItemsVisibility;
        java.lang.String vmRoleTextGet;
        java.lang.String vmRoleLabelGet;
        java.lang.String vmDeptTextGet;
        java.lang.String vmUserTextGet;

        // 0x1bff covers every input bit except 0x400. When none of those bits are set, the else
        // branch gives every value its default.
        if ((dirtyFlags & 0x1bffL) != 0) {
            // 0x1003 means a full invalidation (0x1000), the view model (0x1) or showRemove (0x2).
            if ((dirtyFlags & 0x1003L) != 0) {
                    ObservableBoolean vmShowRemove = null;
                    if (vm != null) {
                        vmShowRemove = vm.showRemove;
                    }
                    // Points slot 1 at the current view model's field and drops the listener on
                    // any earlier field. With a null vm, the slot listens to nothing.
                    updateRegistration(1, vmShowRemove);
                    boolean vmShowRemoveGet = false;
                    if (vmShowRemove != null) {
                        vmShowRemoveGet = vmShowRemove.get();
                    }
                if((dirtyFlags & 0x1003L) != 0) {
                    if(vmShowRemoveGet) {
                            // Bits from 0x2000 up exist only in this local copy. They record which
                            // branch was taken and are never stored back into mDirtyFlags.
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                    showRemoveVisibility = vmShowRemoveGet ? View.VISIBLE : View.GONE;
            }
            else {
                showRemoveVisibility = View.VISIBLE;
            }
            // 0x1035 is full, vm, canAdd (0x4), flagTwo (0x10) and canRemove (0x20). canAdd is
            // read again whenever any input of the process-row chain changes, not only when canAdd
            // itself does.
            if ((dirtyFlags & 0x1035L) != 0) {
                    ObservableBoolean vmCanAdd = null;
                    if (vm != null) {
                        vmCanAdd = vm.canAdd;
                    }
                    updateRegistration(2, vmCanAdd);
                    boolean vmCanAddGet = false;
                    if (vmCanAdd != null) {
                        vmCanAddGet = vmCanAdd.get();
                    }
                if((dirtyFlags & 0x1005L) != 0) {
                    if(vmCanAddGet) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                    vmCanAddGetBooleanFalse = !vmCanAddGet;
                if((dirtyFlags & 0x1035L) != 0) {
                    if(vmCanAddGetBooleanFalse) {
                            // 0x10000 marks that canAdd is false. It is the gate for reading
                            // canRemove below.
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                    // This value only matters when bit 0x1005 is set, which is the same test that
                    // guards its use on mboundView1.
                    canAddVisibility = ((dirtyFlags & 0x1005L) != 0 && !vmCanAddGet) ? View.GONE : View.VISIBLE;
            }
            else {
                canAddVisibility = View.VISIBLE;
                vmCanAddGetBooleanFalse = false;
            }
            if ((dirtyFlags & 0x1009L) != 0) {
                    ObservableBoolean vmShowAdd = null;
                    if (vm != null) {
                        vmShowAdd = vm.showAdd;
                    }
                    updateRegistration(3, vmShowAdd);
                    boolean vmShowAddGet = false;
                    if (vmShowAdd != null) {
                        vmShowAddGet = vmShowAdd.get();
                    }
                if((dirtyFlags & 0x1009L) != 0) {
                    if(vmShowAddGet) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                    showAddVisibility = vmShowAddGet ? View.VISIBLE : View.GONE;
            }
            else {
                showAddVisibility = View.VISIBLE;
            }
            // hasItems() is a method, not an observable field, so it is only refreshed by a new
            // view model, property 31 or a full invalidation.
            if ((dirtyFlags & 0x1801L) != 0) {
                    boolean vmHasItems = false;
                    if (vm != null) {
                        vmHasItems = vm.hasItems();
                    }
                if((dirtyFlags & 0x1801L) != 0) {
                    if(vmHasItems) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                    hasItemsVisibility = vmHasItems ? View.VISIBLE : View.GONE;
            }
            else {
                hasItemsVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x1041L) != 0) {
                    ObservableField<String> vmRoleText = null;
                    if (vm != null) {
                        vmRoleText = vm.roleText;
                    }
                    // Slot 6 follows roleText, and a change to it sets 0x40, which is in this
                    // block's mask 0x1041.
                    updateRegistration(6, vmRoleText);
                    if (vmRoleText != null) {
                        vmRoleTextGet = vmRoleText.get();
                    }
                    else {
                        vmRoleTextGet = null;
                    }
            }
            else {
                vmRoleTextGet = null;
            }
            if ((dirtyFlags & 0x1081L) != 0) {
                    ObservableField<String> roleLabelField = null;
                    if (vm != null) {
                        roleLabelField = vm.roleLabel;
                    }
                    updateRegistration(7, roleLabelField);
                    if (roleLabelField != null) {
                        vmRoleLabelGet = roleLabelField.get();
                    }
                    else {
                        vmRoleLabelGet = null;
                    }
            }
            else {
                vmRoleLabelGet = null;
            }
            if ((dirtyFlags & 0x1101L) != 0) {
                    ObservableField<String> vmDeptText = null;
                    if (vm != null) {
                        vmDeptText = vm.deptText;
                    }
                    updateRegistration(8, vmDeptText);
                    if (vmDeptText != null) {
                        vmDeptTextGet = vmDeptText.get();
                    }
                    else {
                        vmDeptTextGet = null;
                    }
            }
            else {
                vmDeptTextGet = null;
            }
            if ((dirtyFlags & 0x1201L) != 0) {
                    ObservableField<String> vmUserText = null;
                    if (vm != null) {
                        vmUserText = vm.userText;
                    }
                    updateRegistration(9, vmUserText);
                    if (vmUserText != null) {
                        vmUserTextGet = vmUserText.get();
                    }
                    else {
                        vmUserTextGet = null;
                    }
            }
            else {
                vmUserTextGet = null;
            }
        }
        else {
            vmRoleTextGet = null;
            vmRoleLabelGet = null;
            vmDeptTextGet = null;
            vmUserTextGet = null;
            showRemoveVisibility = View.VISIBLE;
            canAddVisibility = View.VISIBLE;
            showAddVisibility = View.VISIBLE;
            vmCanAddGetBooleanFalse = false;
            hasItemsVisibility = View.VISIBLE;
        }
        // !vm.canAdd.get() && !vm.canRemove.get()
        boolean noAddNoRemove;
        // canRemove is read and registered only when canAdd was false. While canAdd is true, this
        // pass does not register slot 5 again.
        if ((dirtyFlags & 0x10000L) != 0) {
                ObservableBoolean vmCanRemove = null;
                if (vm != null) {
                    vmCanRemove = vm.canRemove;
                }
                updateRegistration(5, vmCanRemove);
                noAddNoRemove = !(vmCanRemove != null ? vmCanRemove.get() : false);
        }
        else {
            noAddNoRemove = false;
        }
        // For example, canAdd false and canRemove false give noAddNoRemove true and set 0x400000.
        // canAdd true forces the value false and sets 0x200000 instead.
        if ((dirtyFlags & 0x1035L) != 0) {
            if (!vmCanAddGetBooleanFalse) {
                noAddNoRemove = false;
            }
            if((dirtyFlags & 0x1035L) != 0) {
                if(noAddNoRemove) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
        }
        else {
            noAddNoRemove = false;
        }
        boolean vmFlagTwoGet;
        // flagTwo is read and registered in slot 4 only when noAddNoRemove is true.
        if ((dirtyFlags & 0x400000L) != 0) {
                ObservableBoolean vmFlagTwo = null;
                if (vm != null) {
                    vmFlagTwo = vm.flagTwo;
                }
                updateRegistration(4, vmFlagTwo);
                if (vmFlagTwo != null) {
                    vmFlagTwoGet = vmFlagTwo.get();
                }
                else {
                    vmFlagTwoGet = false;
                }
        }
        else {
            vmFlagTwoGet = false;
        }
        // process row is hidden when nothing can be added or removed and flagTwo is set
        int processVisibility;
        // Worked case: canAdd false, canRemove false and flagTwo true hide mboundView2 and
        // mboundView3 (GONE). Changing only canRemove to true makes noAddNoRemove false, so
        // flagTwo is forced false and both views become VISIBLE.
        if ((dirtyFlags & 0x1035L) != 0) {
            if (!noAddNoRemove) {
                vmFlagTwoGet = false;
            }
            if((dirtyFlags & 0x1035L) != 0) {
                if(vmFlagTwoGet) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            processVisibility = vmFlagTwoGet ? View.GONE : View.VISIBLE;
        }
        else {
            processVisibility = View.VISIBLE;
        }
        // Apply phase. Each setter runs only when its own mask is dirty, so views whose inputs did
        // not change are left alone.
        if ((dirtyFlags & 0x1005L) != 0) {
            this.mboundView1.setVisibility(canAddVisibility);
        }
        // Listeners and titles are set only on a full invalidation. Ordinary field changes never
        // apply them again, and the title strings come from the root view's resources.
        if ((dirtyFlags & 0x1000L) != 0) {
            this.mboundView10.setOnClickListener(mCallback6);
            this.mboundView12.setOnClickListener(mCallback7);
            this.mboundView13.setOnClickListener(mCallback8);
            this.mboundView2.setOnClickListener(mCallback1);
            this.mboundView14.setTitle(getRoot().getResources().getString(R.string.oa_next_point_process));
            this.mboundView4.setOnClickListener(mCallback2);
            this.mboundView15.setTitle(getRoot().getResources().getString(R.string.oa_next_point_department));
            this.mboundView6.setOnClickListener(mCallback5);
            this.mboundView16.setTitle(getRoot().getResources().getString(R.string.oa_next_point_transactor));
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            this.mboundView11.setVisibility(hasItemsVisibility);
        }
        if ((dirtyFlags & 0x1035L) != 0) {
            this.mboundView2.setVisibility(processVisibility);
            this.mboundView3.setVisibility(processVisibility);
        }
        if ((dirtyFlags & 0x1101L) != 0) {
            // The process row shows deptText, the department row userText and the transactor row
            // roleText; _internalCallbackOnClick reads the same fields for the matching choosers and the result
            // extras.
            this.mboundView14.setContent(vmDeptTextGet);
        }
        if ((dirtyFlags & 0x1201L) != 0) {
            this.mboundView15.setContent(vmUserTextGet);
        }
        if ((dirtyFlags & 0x1009L) != 0) {
            this.mboundView5.setVisibility(showAddVisibility);
            this.mboundView6.setVisibility(showAddVisibility);
        }
        if ((dirtyFlags & 0x1041L) != 0) {
            this.mboundView16.setContent(vmRoleTextGet);
        }
        // mboundView7 and mboundView8 both follow showRemove.
        if ((dirtyFlags & 0x1003L) != 0) {
            this.mboundView7.setVisibility(showRemoveVisibility);
            this.mboundView8.setVisibility(showRemoveVisibility);
        }
        if ((dirtyFlags & 0x1081L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView9, vmRoleLabelGet);
        }
        // Flushes the included rows after their title and content setters, so their changes appear
        // in the same pass.
        ViewDataBinding.executeBindingsOn(this.mboundView14);
        ViewDataBinding.executeBindingsOn(this.mboundView15);
        ViewDataBinding.executeBindingsOn(this.mboundView16);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Reads the handler once. Each branch below casts it to
        // OAPostDocNextPointActivity.ItemRemoveListener, and any other implementation makes the
        // cast throw ClassCastException.
        com.calvera.oa.hainan.vm.OAPostDocNextPointVm.OAPostDocNextPointCallback clickHandler = mClickHandler;
        switch(sourceId) {
            case 1: {
                // choose the process
                if (clickHandler != null) {
                    // Works on the activity's own vm, not on this binding's mViewModel.
                    OAPostDocNextPointActivity activity = ((OAPostDocNextPointActivity.ItemRemoveListener) clickHandler).activity;
                    OAPostDocNextPointVm activityVm = activity.vm;
                    // Opens the process selector with processSource and the current process text,
                    // deptText.
                    activity.openSelector(32912, activityVm.processSource, activityVm.deptText.get());
                }
                break;
            }
            case 2: {
                // choose the department, a process has to be chosen first
                if (clickHandler != null) {
                    OAPostDocNextPointActivity activity = ((OAPostDocNextPointActivity.ItemRemoveListener) clickHandler).activity;
                    // && binds tighter than ||, so this reads (no add, no remove and flagTwo) or
                    // processId is non-empty. For example, canAdd true with an empty processId
                    // fails and shows the toast below.
                    if (!activity.vm.canAdd.get() && !activity.vm.canRemove.get() && activity.vm.flagTwo.get()
                            || !TextUtils.isEmpty(activity.vm.processId)) {
                        OAPostDocNextPointVm activityVm = activity.vm;
                        activity.openSelector(32913, activityVm.officeSource, activityVm.userText.get());
                        break;
                    }
                    // Reached only when the condition fails, because the success path breaks out
                    // first.
                    activity.showToast("\u8bf7\u5148\u9009\u62e9\u6d41\u7a0b");
                }
                break;
            }
            case 3: {
                // choose the transactor, process and department have to be chosen first
                if (clickHandler != null) {
                    OAPostDocNextPointActivity activity = ((OAPostDocNextPointActivity.ItemRemoveListener) clickHandler).activity;
                    if (!activity.vm.canAdd.get() && !activity.vm.canRemove.get() && activity.vm.flagTwo.get()
                            || !TextUtils.isEmpty(activity.vm.processId)) {
                        // The department check runs only after the process condition has passed,
                        // so a missing process is reported first.
                        if (TextUtils.isEmpty(activity.vm.departmentId)) {
                            activity.showToast("\u8bf7\u5148\u9009\u62e9\u90e8\u95e8");
                            break;
                        }
                        OAPostDocNextPointVm activityVm = activity.vm;
                        activity.openSelector(32914, activityVm.departmentSource, activityVm.roleText.get());
                        break;
                    }
                    activity.showToast("\u8bf7\u5148\u9009\u62e9\u6d41\u7a0b");
                }
                break;
            }
            case 4: {
                // open the user chooser
                com.calvera.oa.hainan.vm.OAPostDocNextPointVm vm = mViewModel;
                if (clickHandler != null) {
                    OAPostDocNextPointActivity activity = ((OAPostDocNextPointActivity.ItemRemoveListener) clickHandler).activity;
                    // Blocks the chooser when adding is off, at least one of canRemove, flagTwo or
                    // flagThree is on, and no department has been picked.
                    if (!activity.vm.canAdd.get()
                            && (activity.vm.canRemove.get() || activity.vm.flagTwo.get() || activity.vm.flagThree.get())
                            && TextUtils.isEmpty(activity.vm.departmentId)) {
                        activity.showToast("\u8bf7\u5148\u9009\u62e9\u90e8\u95e8");
                        break;
                    }
                    // Auditors are converted with PublicLessonUtils.toSignChiefs and then
                    // serialised to JSON. The id passed is processId when flagThree is set, and
                    // flowId otherwise.
                    OAPostDocNextPointUserChooseActivity.start(activity.getActivity(), 39064,
                            JsonUtils.toJson(PublicLessonUtils.toSignChiefs(activity.vm.auditors)), vm.canAdd.get(),
                            vm.canRemove.get(), vm.flagOne.get(), vm.flagTwo.get(), vm.flagThree.get(),
                            activity.vm.flagThree.get() ? activity.vm.processId : activity.vm.flowId,
                            activity.vm.departmentId);
                }
                break;
            }
            case 5: {
                // Back from the toolbar behaves the same as the system back action.
                if (clickHandler != null) {
                    ((OAPostDocNextPointActivity.ItemRemoveListener) clickHandler).activity.onBackPressed();
                }
                break;
            }
            case 6: {
                // validate the selection and return it to the caller
                if (clickHandler != null) {
                    OAPostDocNextPointActivity activity = ((OAPostDocNextPointActivity.ItemRemoveListener) clickHandler).activity;
                    // The else-if chain reports only the first failure. For example, an empty
                    // processId with flagTwo false shows the first toast, and the department is
                    // never checked.
                    boolean valid = true;
                    if (TextUtils.isEmpty(activity.vm.processId) && !activity.vm.flagTwo.get()) {
                        activity.showToast("\u8bf7\u9009\u62e9\u6d41\u7a0b");
                        valid = false;
                    } else if (TextUtils.isEmpty(activity.vm.departmentId)) {
                        activity.showToast("\u8bf7\u9009\u62e9\u90e8\u95e8");
                        valid = false;
                    } else if (TextUtils.isEmpty(activity.vm.transactorId)
                            && !TextUtils.equals("\u4f20\u9605", activity.vm.deptText.get())
                            && !activity.vm.flagTwo.get() && !activity.vm.flagThree.get()) {
                        activity.showToast("\u8bf7\u9009\u62e9\u529e\u7406\u4eba");
                        valid = false;
                    } else if (TextUtils.equals("\u5176\u4ed6\u79d1\u5ba4\u4f1a\u7b7e", activity.vm.deptText.get())) {
                        List auditors = activity.vm.auditors;
                        if (auditors == null || auditors.size() <= 0) {
                            activity.showToast("\u8bf7\u9009\u62e9\u4f1a\u7b7e\u4eba\u5458");
                            valid = false;
                        }
                    } else if (TextUtils.equals("\u4f20\u9605", activity.vm.deptText.get())) {
                        List auditors = activity.vm.auditors;
                        if (auditors == null || auditors.size() <= 0) {
                            activity.showToast("\u8bf7\u9009\u62e9\u4f20\u9605\u4eba\u5458");
                            valid = false;
                        }
                    } else if (!activity.vm.canAdd.get() && !activity.vm.canRemove.get()) {
                        List auditors = activity.vm.auditors;
                        if (auditors == null || auditors.size() <= 0) {
                            activity.showToast("\u8bf7\u9009\u62e9\u534f\u529e\u4eba\u5458");
                            valid = false;
                        }
                    }
                    if (valid) {
                        // The extras carry the chosen ids together with the same texts the three
                        // rows display, plus the auditors as JSON.
                        Intent intent = new Intent();
                        intent.putExtra("KEY_PROCESS_ID", activity.vm.processId);
                        intent.putExtra("KEY_PROCESS", activity.vm.deptText.get());
                        intent.putExtra("KEY_DEPARTMENT_ID", activity.vm.departmentId);
                        intent.putExtra("KEY_DEPARTMENT", activity.vm.userText.get());
                        intent.putExtra("KEY_TRANSACTOR_ID", activity.vm.transactorId);
                        intent.putExtra("KEY_TRANSACTOR", activity.vm.roleText.get());
                        intent.putExtra("AUDITOR_LIST_STR_KEY", JsonUtils.toJson(PublicLessonUtils.toSignChiefs(activity.vm.auditors)));
                        // -1 is Activity.RESULT_OK. The result is set before finish so the caller
                        // receives it.
                        activity.setResult(-1, intent);
                        activity.finish();
                    }
                }
                break;
            }
            default:
                // Unknown source ids are ignored.
                break;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
