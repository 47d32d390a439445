/*
 * Shows one row made of a title, a plain value, a formatted date and a divider. Setters store a
 * field, mark one dirty bit and request a rebind. executeBindings then updates only the views tied
 * to the bits set since the last pass. No fields are observed, so the row changes only through its
 * setters, which the info and commit layouts call before flushing it.
 */
package com.calvera.vip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.base.tools.AppUtils;

public class LayoutVipCommitItemBindingImpl extends LayoutVipCommitItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView valueView;
    @NonNull
    public final android.widget.TextView dateView;
    /**
     * Bits: 0x1 value, 0x2 title, 0x4 hidden, 0x8 date, 0x10 full invalidate; the constructor's
     * invalidateAll replaces the starting -1 with 0x10.
     */
    public long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public LayoutVipCommitItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutVipCommitItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed local fields. Slots 2 and 1 hold the title and divider kept by the base
        // class, and slots 3 and 4 hold the value and date views.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.divider.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        this.valueView = (android.widget.TextView) bindings[3];
        this.valueView.setTag(null);
        this.dateView = (android.widget.TextView) bindings[4];
        this.dateView.setTag(null);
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
        // Returns false for any id other than 33, 28, 131 or 130, and leaves this binding as it
        // was.
        if (33 == variableId) {
            setValue((java.lang.String) variable);
        }
        else if (28 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (131 == variableId) {
            setHidden((java.lang.Boolean) variable);
        }
        else if (130 == variableId) {
            setDate((java.util.Date) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setValue(@Nullable java.lang.String Value) {
        this.mValue = Value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public void setHidden(@Nullable java.lang.Boolean Hidden) {
        this.mHidden = Hidden;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    @Override
    public void setDate(@Nullable java.util.Date Date) {
        this.mDate = Date;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable field is ever registered here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once, so every view in this pass sees the same values.
        java.lang.String value = mValue;
        java.lang.String title = mTitle;
        java.lang.Boolean hidden = mHidden;
        java.util.Date date = mDate;
        int valueViewVISIBLEValueViewGONE = 0;
        int dividerGONEDividerVISIBLE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxHidden1 = false;
        boolean dateJavaLangObjectNull = false;

        // Runs on a hidden change or a full invalidate. safeUnbox turns a null hidden into false,
        // so hidden = TRUE gives a GONE divider, while null or FALSE gives VISIBLE. Only the
        // divider is affected, not the row.
        if ((dirtyFlags & 0x14L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(hidden)
                androidxDatabindingViewDataBindingSafeUnboxHidden1 = androidx.databinding.ViewDataBinding.safeUnbox(hidden);
            if((dirtyFlags & 0x14L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxHidden1) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(hidden) ? View.GONE : View.VISIBLE
                dividerGONEDividerVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxHidden1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // A null date makes valueView VISIBLE and a non-null date makes it GONE; the date view is
        // updated under the same bit test below.
        if ((dirtyFlags & 0x18L) != 0) {



                // read date == (null)
                dateJavaLangObjectNull = (date) == (null);
            if((dirtyFlags & 0x18L) != 0) {
                if(dateJavaLangObjectNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read (date) == (null) ? View.VISIBLE : View.GONE
                valueViewVISIBLEValueViewGONE = ((dateJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // the plain value is only shown while no date is set
            this.valueView.setVisibility(valueViewVISIBLEValueViewGONE);
            // Both the date and the pattern string go to AppUtils.setFormattedDate, even when date
            // is null.
            AppUtils.setFormattedDate(this.dateView, date, this.dateView.getResources().getString(com.calvera.vip.R.string.vip_commit_date_pattern));
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.divider.setVisibility(dividerGONEDividerVISIBLE);
        }
        // Title and value are set independently: a title-only change gives 0x2 & 0x11 = 0, so the
        // value text is left alone.
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, value);
        }
    }
}
