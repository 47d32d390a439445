/*
 * Binds a detail screen: a title text, a subtitle text and a web view loaded with HTML, all taken
 * from three observable string fields of the view model. The vm is observed as local field 0, and
 * its content, title and subtitle fields as 1, 2 and 3. Each change only sets a bit in
 * mDirtyFlags, and executeBindings rereads and redraws just the fields whose bits are set.
 */
package com.calvera.evvevan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.base.tools.AppUtils;

public class ActivityEvveVanInformDetailBindingImpl extends ActivityEvveVanInformDetailBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bits: 0x1 vm, 0x2 content, 0x4 title, 0x8 subtitle, 0x10 full rebind. Every access is
     * guarded by the lock on this.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.ScrollView scrollView;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final com.calvera.baseresource.view.web.ContentWebView contentWebView;

    public ActivityEvveVanInformDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 the root scroll view, 1 title, 2 subtitle, 3 web view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityEvveVanInformDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields match observer ids 0 to 3 used by onFieldChange.
        super(bindingComponent, root, 4
            );
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[2];
        this.subtitleText.setTag(null);
        this.contentWebView = (com.calvera.baseresource.view.web.ContentWebView) bindings[3];
        this.contentWebView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // variable id of "vm" as assigned in the generated BR class
        if (17 == variableId) {
            setVm((com.calvera.evvevan.vm.ActivityEvveVanInformDetailVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.calvera.evvevan.vm.ActivityEvveVanInformDetailVM Vm) {
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onVmChanged(fieldId);
            case 1 :
                return onContentChanged(fieldId);
            case 2 :
                return onTitleChanged(fieldId);
            case 3 :
                return onSubtitleChanged(fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of all properties
    public final boolean onVmChanged(int fieldId) {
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
     * Each of these handlers marks only its own bit, and only for fieldId 0. For example, a title
     * change sets 0x4, which matches only the 0x15 mask, so the title is reread and set while the
     * subtitle and web view are left alone.
     */
    public final boolean onContentChanged(int fieldId) {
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
    public final boolean onTitleChanged(int fieldId) {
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
    public final boolean onSubtitleChanged(int fieldId) {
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

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calvera.evvevan.vm.ActivityEvveVanInformDetailVM vm = mVm;
        java.lang.String vmTitleGet = null;
        java.lang.String vmSubtitleGet = null;
        java.lang.String vmContentGet = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Each block re-points its field observer to the current vm's field, or drops it when
            // vm is null, which leaves the value null for the view.
            if ((dirtyFlags & 0x19L) != 0) {

                    androidx.databinding.ObservableField<java.lang.String> vmSubtitle = null;
                    if (vm != null) {
                        // read vm.subtitle
                        vmSubtitle = vm.subtitle;
                    }
                    updateRegistration(3, vmSubtitle);
                    if (vmSubtitle != null) {
                        vmSubtitleGet = vmSubtitle.get();
                    }
            }
            // 0x13 covers content 0x2, vm 0x1 or full 0x10.
            if ((dirtyFlags & 0x13L) != 0) {

                    androidx.databinding.ObservableField<java.lang.String> vmContent = null;
                    if (vm != null) {
                        // read vm.content
                        vmContent = vm.content;
                    }
                    updateRegistration(1, vmContent);
                    if (vmContent != null) {
                        vmContentGet = vmContent.get();
                    }
            }
            if ((dirtyFlags & 0x15L) != 0) {

                    androidx.databinding.ObservableField<java.lang.String> vmTitle = null;
                    if (vm != null) {
                        // read vm.title
                        vmTitle = vm.title;
                    }
                    updateRegistration(2, vmTitle);
                    if (vmTitle != null) {
                        vmTitleGet = vmTitle.get();
                    }
            }
        }
        // Views are written after all reads, each under the same mask as its read, so a view is
        // touched only when its value was reread.
        if ((dirtyFlags & 0x15L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, vmTitleGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, vmSubtitleGet);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // Content goes to the web view as HTML through AppUtils.loadHtml rather than as plain
            // text.
            AppUtils.loadHtml(this.contentWebView, vmContentGet);
        }
    }
}
