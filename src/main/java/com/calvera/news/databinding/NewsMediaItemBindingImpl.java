/*
 * Binds one media row of a list to a MediaItemVM: the icon and three text views are filled from
 * the view model's four LiveData fields, and two click listeners forward taps to an
 * OnItemActionListener. A change sets a bit in mDirtyFlags and requests a rebind; the change comes
 * from setVm, setListener or a LiveData update reported through onFieldChange. executeBindings
 * later takes and clears the bits under the lock and refreshes only the views whose bits are set.
 * Bit 0x40 marks a full bind and is part of every mask, so invalidateAll, which the constructor
 * calls, makes the first pass fill every view and attach the click listeners.
 */
package com.calvera.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.news.listener.PositionClickListener;
import app.base.tools.AppUtils;

/**
 * Acts as the callback for both PositionClickListener instances, so each click on the row or the
 * status text arrives in onItemClick with the id that listener was built with.
 */
public class NewsMediaItemBindingImpl extends NewsMediaItemBinding implements PositionClickListener.Callback {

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
    public final android.widget.LinearLayout container;
    @NonNull
    public final android.widget.ImageView icon;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.TextView sizeView;
    @NonNull
    public final android.widget.TextView statusView;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public NewsMediaItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the number of views in the layout, so mapBindings returns an array whose
        // indices 0 to 4 are read by the private constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NewsMediaItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observed local fields, matching LiveData registration slots 0 to 3
        // and the four cases in onFieldChange.
        super(bindingComponent, root, 4
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once the view has been taken from the bindings array;
        // setRootTag then tags the root with this binding.
        this.container.setTag(null);
        this.icon = (android.widget.ImageView) bindings[1];
        this.icon.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        this.sizeView = (android.widget.TextView) bindings[3];
        this.sizeView.setTag(null);
        this.statusView = (android.widget.TextView) bindings[4];
        this.statusView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        mCallback2 = new PositionClickListener(this, 2);
        // Makes the first executeBindings fill every view even before setVm is called, in which
        // case the views receive null values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x40 is in every mask checked by executeBindings, so
                // any bits it clears are covered by the full rebind.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the listener-only bit 0x20 that changes no
            // view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 17 and 3 are the variable ids this binding accepts for vm and listener; any other id
        // returns false so the caller can tell the variable was not set.
        if (17 == variableId) {
            setVm((com.calvera.news.ui.detail.MediaItemVM) variable);
        }
        else if (3 == variableId) {
            setListener((com.calvera.news.ui.detail.MediaItemVM.OnItemActionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.calvera.news.ui.detail.MediaItemVM Vm) {
        // The field is written before the flag so the next executeBindings reads the new view
        // model; bit 0x10 is in all four LiveData masks, so a new vm re-registers and re-reads
        // every field.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.calvera.news.ui.detail.MediaItemVM.OnItemActionListener Listener) {
        // Bit 0x20 appears in none of executeBindings' masks because no view shows the listener;
        // onItemClick reads mListener at click time, so a new listener takes effect on the next
        // tap.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 title, 1 status, 2 size,
        // 3 icon. Returning true reports that a rebind is needed; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onTitleChanged(fieldId);
            case 1 :
                return onStatusChanged(fieldId);
            case 2 :
                return onSizeChanged(fieldId);
            case 3 :
                return onIconChanged(fieldId);
        }
        return false;
    }
    public final boolean onTitleChanged(int fieldId) {
        // Only fieldId 0 is acted on; any other id leaves the flags unchanged and returns false.
        // The three handlers below follow the same pattern with bits 0x2, 0x4 and 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onStatusChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSizeChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onIconChanged(int fieldId) {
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
        // Snapshot and clear under the lock, so a change arriving while the views are updated sets
        // a fresh bit and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmSizeLiveDataValue = null;
        java.lang.String vmIconLiveDataValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTitleLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmStatusLiveData = null;
        java.lang.String vmStatusLiveDataValue = null;
        java.lang.String vmTitleLiveDataValue = null;
        com.calvera.news.ui.detail.MediaItemVM vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmSizeLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmIconLiveData = null;

        // 0x5f is the union of the four LiveData masks; when only the listener bit 0x20 is set,
        // nothing below is read or written.
        if ((dirtyFlags & 0x5fL) != 0) {


            // 0x51 combines full bind 0x40, vm 0x10 and title 0x1. Example: the title LiveData
            // posts a value, onTitleChanged sets 0x1, and this pass re-reads only the title; 0x1
            // masked with 0x52, 0x54 and 0x58 gives zero, so the status, size and icon views are
            // left alone.
            if ((dirtyFlags & 0x51L) != 0) {
                    // read vm.titleLiveData
                    vmTitleLiveData = vm != null ? vm.titleLiveData : null;
                    // Re-registering moves the observer from an old vm's LiveData to the current
                    // one, and a null LiveData drops the observation of slot 0.
                    updateLiveDataRegistration(0, vmTitleLiveData);
                    // read vm.titleLiveData.getValue()
                    vmTitleLiveDataValue = vmTitleLiveData != null ? vmTitleLiveData.getValue() : null;
            }
            if ((dirtyFlags & 0x52L) != 0) {
                    // read vm.statusLiveData
                    vmStatusLiveData = vm != null ? vm.statusLiveData : null;
                    updateLiveDataRegistration(1, vmStatusLiveData);
                    // read vm.statusLiveData.getValue()
                    vmStatusLiveDataValue = vmStatusLiveData != null ? vmStatusLiveData.getValue() : null;
            }
            if ((dirtyFlags & 0x54L) != 0) {
                    // read vm.sizeLiveData
                    vmSizeLiveData = vm != null ? vm.sizeLiveData : null;
                    updateLiveDataRegistration(2, vmSizeLiveData);
                    // read vm.sizeLiveData.getValue()
                    vmSizeLiveDataValue = vmSizeLiveData != null ? vmSizeLiveData.getValue() : null;
            }
            if ((dirtyFlags & 0x58L) != 0) {
                    // read vm.iconLiveData
                    vmIconLiveData = vm != null ? vm.iconLiveData : null;
                    updateLiveDataRegistration(3, vmIconLiveData);
                    // read vm.iconLiveData.getValue()
                    vmIconLiveDataValue = vmIconLiveData != null ? vmIconLiveData.getValue() : null;
            }
        }
        // Listeners are attached only on a full bind, because the two callback objects never
        // change after construction.
        if ((dirtyFlags & 0x40L) != 0) {

            this.container.setOnClickListener(mCallback1);
            this.statusView.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            AppUtils.loadRectImage(this.icon, vmIconLiveDataValue);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, vmTitleLiveDataValue);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sizeView, vmSizeLiveDataValue);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusView, vmStatusLiveDataValue);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int position, android.view.View view) {
        // mVm and mListener are copied in each case; with no listener the click is ignored, and a
        // null vm is still passed to the listener.
        switch(position) {
            case 1: {
                // localize variables for thread safety
                // vm
                com.calvera.news.ui.detail.MediaItemVM vm = mVm;
                // listener
                com.calvera.news.ui.detail.MediaItemVM.OnItemActionListener listener = mListener;

                if (listener != null) {
                    listener.onOpen(vm);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm
                com.calvera.news.ui.detail.MediaItemVM vm = mVm;
                // listener
                com.calvera.news.ui.detail.MediaItemVM.OnItemActionListener listener = mListener;

                if (listener != null) {
                    listener.onDownload(vm);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.titleLiveData
        flag 1 (0x2L): vm.statusLiveData
        flag 2 (0x4L): vm.sizeLiveData
        flag 3 (0x8L): vm.iconLiveData
        flag 4 (0x10L): vm
        flag 5 (0x20L): listener
        flag 6 (0x40L): null
    flag mapping end*/
}
