/*
 * Binds an appendix row's TextView to an AppendixItemVM, taking the text from the item's title and
 * the background from its selected value. The setter and the LiveData callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the lock,
 * reads only the LiveData that the bits call for, and updates the text or the background. With
 * sViewsWithIds null, only the root LinearLayout and the TextView are mapped.
 */
package com.calvera.membership.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvera.membership.R;

public class MemberAppendixItemBindingImpl extends MemberAppendixItemBinding  {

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
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;

    public MemberAppendixItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: bindings[0] is the root layout and bindings[1] is the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MemberAppendixItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 gives slot 0 to title and slot 1 to selected, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x8, which lies in both 0xd and 0xe and so
        // forces a full first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Only id 17 is accepted. Any other id returns false and leaves the binding unchanged.
        if (17 == variableId) {
            setAppendixItem((com.calvera.membership.ui.activity.appendix.AppendixItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAppendixItem(@Nullable com.calvera.membership.ui.activity.appendix.AppendixItemVM AppendixItem) {
        this.mAppendixItem = AppendixItem;
        synchronized(this) {
            // 0x4 lies inside 0xd and 0xe, so a new item re-reads title and selected and
            // re-registers both observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is title and slot 1 is selected. Each reacts only to field id 0, meaning the
        // whole value changed, and then sets 0x1 or 0x2.
        switch (localFieldId) {
            case 0 :
                return onTitleChanged(fieldId);
            case 1 :
                return onSelectedChanged(fieldId);
        }
        return false;
    }
    public final boolean onTitleChanged(int fieldId) {
        switch (fieldId) {
            // 0: the whole observed object changed
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onSelectedChanged(int fieldId) {
        switch (fieldId) {
            // 0: the whole observed object changed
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
        synchronized(this) {
            // Snapshot and clear under the lock, so a change during this pass raises bits for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String appendixItemTitleValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> appendixItemSelected = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> appendixItemTitle = null;
        boolean appendixItemSelectedValue = false;
        com.calvera.membership.ui.activity.appendix.AppendixItemVM appendixItem = mAppendixItem;
        android.graphics.drawable.Drawable MboundView1AndroidIntegerMBaseResourceBaseRectLinePrimaryMboundView1AndroidIntegerMBaseResourceBaseRectLineNormal = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is title 0x1 plus item 0x4 plus full 0x8, and 0xe is selected 0x2 plus item 0x4
            // plus full 0x8. For example, a title change (0x1) passes only this test and leaves
            // the background untouched.
            if ((dirtyFlags & 0xdL) != 0) {

                if (appendixItem != null) {
                    // read appendixItem.title
                    appendixItemTitle = appendixItem.title;
                }
                updateLiveDataRegistration(0, appendixItemTitle);

                if (appendixItemTitle != null) {
                    // read appendixItem.title.getValue()
                    appendixItemTitleValue = appendixItemTitle.getValue();
                }
            }
            if((dirtyFlags & 0xeL) != 0) {

                if (appendixItem != null) {
                    // read appendixItem.selected
                    appendixItemSelected = appendixItem.selected;
                }
                // Registers selected under slot 1. A null item, a null LiveData or a null value
                // all unbox to false, which gives the normal outline.
                updateLiveDataRegistration(1, appendixItemSelected);

                // read androidx.databinding.ViewDataBinding.safeUnbox(appendixItem.selected.getValue())
                appendixItemSelectedValue = androidx.databinding.ViewDataBinding.safeUnbox(appendixItemSelected != null ? appendixItemSelected.getValue() : null);
            if((dirtyFlags & 0xeL) != 0) {
                // Both drawables are loaded through mboundView1's resources. Selected true picks
                // base_bg_rect_line_primary and false picks base_bg_rect_line_normal.
                if(appendixItemSelectedValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read appendixItem.selected ? base_bg_rect_line_primary : base_bg_rect_line_normal
                MboundView1AndroidIntegerMBaseResourceBaseRectLinePrimaryMboundView1AndroidIntegerMBaseResourceBaseRectLineNormal = ((appendixItemSelectedValue) ? (androidx.databinding.ViewDataBinding.getDrawableFromResource(mboundView1, R.drawable.base_bg_rect_line_primary)) : (androidx.databinding.ViewDataBinding.getDrawableFromResource(mboundView1, R.drawable.base_bg_rect_line_normal)));
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, MboundView1AndroidIntegerMBaseResourceBaseRectLinePrimaryMboundView1AndroidIntegerMBaseResourceBaseRectLineNormal);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // appendixItemTitleValue stays null when the item, its title LiveData or the title's
            // value is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, appendixItemTitleValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appendixItem.title
        flag 1 (0x2L): appendixItem.selected
        flag 2 (0x4L): appendixItem
        flag 3 (0x8L): null
        flag 4 (0x10L): appendixItem.selected is false
        flag 5 (0x20L): appendixItem.selected is true
    flag mapping end*/
}
