/*
 * Keeps three views' visibility and one list animation in step with three ObservableBoolean fields
 * of the bound vm. setVm and the onXChanged handlers only set bits in mDirtyFlags and request a
 * rebind. executeBindings later swaps the bits out under the lock and reads only the model fields
 * behind the set bits. It re-registers each observable under its local slot, so later changes come
 * back through onFieldChange, and then writes to the views. Each view write is guarded by the mask
 * of the bits it depends on, so a change to one field touches only the views that read it.
 */
package com.calvera.evvevan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.base.tools.AppUtils;

import com.calvera.evvevan.R;

public class ActivityCountrySelectBindingImpl extends ActivityCountrySelectBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id go into slots 5 to 7 of the array from mapBindings, and the
        // constructor's casts read those same slots back, so changing a slot here means changing
        // the matching cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_recycler_country_order_by_letter, 5);
        sViewsWithIds.put(R.id.indexBar_item_decoration, 6);
        sViewsWithIds.put(R.id.id_recycler_country_search, 7);
    }
    // views
    @NonNull
    public final LinearLayout listLayout;
    /**
     * Shown while vm.showEmpty is true, the inverse of listLayout.
     */
    @NonNull
    public final RelativeLayout searchLayout;

    public ActivityCountrySelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 8 slots, indices 0 to 7, each read once by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityCountrySelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 4 gives the registration slots 0 to 3, used for vm, showEmpty,
        // showList and showProgress in that order.
        super(bindingComponent, root, 4
            , (com.calvera.baseresource.view.recyclerview.IRecyclerView) bindings[2]
            , (com.calvera.baseresource.view.recyclerview.IRecyclerView) bindings[5]
            , (com.calvera.baseresource.view.recyclerview.IRecyclerView) bindings[7]
            , (com.calvera.evvevan.widget.IndexBar) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag that mapBindings used to find each tagged view; views found by id in
        // slots 5 to 7 are not cleared.
        this.countryRecycler.setTag(null);
        this.rootLayout.setTag(null);
        this.listLayout = (android.widget.LinearLayout) bindings[1];
        this.listLayout.setTag(null);
        this.searchLayout = (android.widget.RelativeLayout) bindings[4];
        this.searchLayout.setTag(null);
        this.emptyText.setTag(null);
        // Links the root view to this binding so the binding can be looked up from it.
        setRootTag(root);
        // Must come after every view field is assigned, because it schedules the pass that writes
        // to them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No setter sets bit 0x10, and every guard mask in executeBindings (0x13, 0x15 and
                // 0x19) contains it. This one bit therefore makes the next pass recompute and push
                // every value, and it also replaces the all-ones start value.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or field change until the next executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 17 matches notifyPropertyChanged(17) in setVm; any other id returns false, which
        // tells the caller this binding has no such variable.
        if (17 == variableId) {
            setVm((com.calvera.evvevan.vm.ActivityCountrySelectVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.calvera.evvevan.vm.ActivityCountrySelectVM Vm) {
        // Slot 0 ties the model's own change notifications to onVmChanged.
        updateRegistration(0, Vm);
        this.vm = Vm;
        synchronized(this) {
            // Bit 0x1 lies inside all three masks (0x13, 0x15, 0x19), so a new model re-reads all
            // three observables and updates every view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration slots: 0 is vm, 1 is showEmpty, 2 is showList and
        // 3 is showProgress; any unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onVmChanged(fieldId);
            case 1 :
                return onSearchStateChanged(fieldId);
            case 2 :
                return onDataFlagChanged(fieldId);
            case 3 :
                return onCountryFlagChanged(fieldId);
        }
        return false;
    }
    public final boolean onVmChanged(int fieldId) {
        // Only field id 0 marks the model dirty; any other id returns false and leaves the bits
        // unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds vm.showEmpty, registered in executeBindings; its bit 0x2 falls only in mask
     * 0x13, so only listLayout and searchLayout are redrawn.
     */
    public final boolean onSearchStateChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds vm.showList; its bit 0x4 falls only in mask 0x15, so only the animation call
     * reruns.
     */
    public final boolean onDataFlagChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 holds vm.showProgress; its bit 0x8 falls only in mask 0x19, so only emptyText's
     * visibility is rewritten.
     */
    public final boolean onCountryFlagChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        int vmShowListViewVisibilityInt = 0;
        int vmShowEmptyViewVisibilityInt = 0;
        int vmShowProgressViewVisibilityInt = 0;
        androidx.databinding.ObservableBoolean vmShowEmpty = null;
        androidx.databinding.ObservableBoolean vmShowList = null;
        com.calvera.evvevan.vm.ActivityCountrySelectVM vm = this.vm;
        boolean vmShowEmptyGet = false;
        boolean vmShowListGet = false;
        boolean vmShowProgressGet = false;
        androidx.databinding.ObservableBoolean vmShowProgress = null;

        synchronized(this) {
            // Taking and zeroing the bits in one locked step means a change that arrives during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x1f covers all five input bits; with none set, no model field is read and every later
        // guard fails too.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x13L) != 0) {
                    if (vm != null) {
                        // read vm.showEmpty
                        vmShowEmpty = vm.showEmpty;
                    }
                    // Called even when the field is null, so slot 1 always tracks the current
                    // model's field.
                    updateRegistration(1, vmShowEmpty);


                    // With the vm or the field null, vmShowEmptyGet stays false: listLayout
                    // becomes VISIBLE and searchLayout GONE.
                    if (vmShowEmpty != null) {
                        // read vm.showEmpty.get()
                        vmShowEmptyGet = vmShowEmpty.get();
                    }
                if((dirtyFlags & 0x13L) != 0) {
                    if(vmShowEmptyGet) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read vm.showEmpty.get() ? View.GONE : View.VISIBLE
                    vmShowListViewVisibilityInt = ((vmShowEmptyGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read vm.showEmpty.get() ? View.VISIBLE : View.GONE
                    vmShowEmptyViewVisibilityInt = ((vmShowEmptyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x15L) != 0) {
                    if (vm != null) {
                        // read vm.showList
                        vmShowList = vm.showList;
                    }
                    // Same pattern for slot 2; a null vm or field leaves vmShowListGet false.
                    updateRegistration(2, vmShowList);


                    if (vmShowList != null) {
                        // read vm.showList.get()
                        vmShowListGet = vmShowList.get();
                    }
            }
            // True gives emptyText VISIBLE; false, or a null vm or field, gives GONE.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (vm != null) {
                        // read vm.showProgress
                        vmShowProgress = vm.showProgress;
                    }
                    updateRegistration(3, vmShowProgress);


                    if (vmShowProgress != null) {
                        // read vm.showProgress.get()
                        vmShowProgressGet = vmShowProgress.get();
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    if(vmShowProgressGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read vm.showProgress.get() ? View.VISIBLE : View.GONE
                    vmShowProgressViewVisibilityInt = ((vmShowProgressGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // Runs when the vm, showList or the full-invalidation bit is dirty, passing the
            // current showList value (false when absent) together with true and 200.
            AppUtils.animateSearchHistoryShow(this.countryRecycler, true, 200l, vmShowListGet);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // Both values come from the same vmShowEmptyGet, so on each pass one layout is VISIBLE
            // and the other GONE.
            this.listLayout.setVisibility(vmShowListViewVisibilityInt);
            this.searchLayout.setVisibility(vmShowEmptyViewVisibilityInt);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // emptyText's visibility comes from vm.showProgress.
            this.emptyText.setVisibility(vmShowProgressViewVisibilityInt);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.showEmpty
        flag 2 (0x4L): vm.showList
        flag 3 (0x8L): vm.showProgress
        flag 4 (0x10L): null
        flag 5 (0x20L): !vm.showEmpty
        flag 6 (0x40L): vm.showEmpty
        flag 7 (0x80L): !vm.showProgress
        flag 8 (0x100L): vm.showProgress
        flag 9 (0x200L): !vm.showEmpty
        flag 10 (0x400L): vm.showEmpty
    flag mapping end*/
}
