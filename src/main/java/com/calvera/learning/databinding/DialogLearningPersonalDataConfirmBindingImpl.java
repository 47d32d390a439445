/*
 * Binds a personal data confirmation dialog layout, copying six string variables (title,
 * organization, name, invoice title, id number, gender) into their TextViews. Each setter stores
 * its value, ORs its own bit into mDirtyFlags, notifies the matching property id and requests a
 * rebind. executeBindings later takes and clears the flags under the lock and writes only the
 * TextViews whose bit, or the 0x80 all bit, is set. The constructor maps the views, clears the
 * bound views' tags and calls invalidateAll, so the first pass writes all six fields. setListener
 * ignores its argument.
 */
package com.calvera.learning.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.learning.popup.LearningPopupListener;

import com.calvera.learning.R;

public class DialogLearningPersonalDataConfirmBindingImpl extends DialogLearningPersonalDataConfirmBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Views that have ids are given slots 7 to 14 of the bindings array. As the super call's
        // casts show, slots 0 to 6 hold the root layout and the six bound TextViews.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_dialog_invoice_title, 7);
        sViewsWithIds.put(R.id.id_dialog_invoice_title_underline, 8);
        sViewsWithIds.put(R.id.id_dialog_constraint_container, 9);
        sViewsWithIds.put(R.id.id_dialog_invoice_fill_billing_title, 10);
        sViewsWithIds.put(R.id.id_invoice_record_detail_id_number, 11);
        sViewsWithIds.put(R.id.textView2, 12);
        sViewsWithIds.put(R.id.id_personal_comfirm_dialog_modify, 13);
        sViewsWithIds.put(R.id.id_personal_comfirm_dialog_confirm, 14);
    }

    /**
     * Dirty bits are 0x1 title, 0x2 organization, 0x4 name, 0x8 invoice title, 0x10 id number,
     * 0x40 gender and 0x80 all. The initial -1 sets every bit, so hasPendingBindings is already
     * true before the constructor runs invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public DialogLearningPersonalDataConfirmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array, covering slots 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private DialogLearningPersonalDataConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[9], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[7], (android.view.View) bindings[8], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[14], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[13], (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[12]
        );
        // The bound views' tags are cleared once the bindings array has been built, and setRootTag
        // then tags the root view for this binding.
        this.layoutRoot.setTag(null);
        this.tvTitle.setTag(null);
        this.tvInvoiceTitle.setTag(null);
        this.tvName.setTag(null);
        this.tvGender.setTag(null);
        this.tvIdNumber.setTag(null);
        this.tvOrganization.setTag(null);
        setRootTag(root);
        // Sets the 0x80 bit, so the first executeBindings writes every TextView even before any
        // setter is called.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The check runs under the same lock the setters use, so a bit set concurrently is
            // either seen here or set after this read.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, replacing any single-field bits with 0x80. Nothing is
            // lost, because every mask in executeBindings includes 0x80.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count passed up is 0), so a field
        // change never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Dispatches on the variable id, for example 28 goes to setName. An unknown id returns
        // false and stores nothing. A value of the wrong type throws ClassCastException at the
        // cast.
        boolean variableSet = true;
        if (75 == variableId) {
            setTitle((String) variable);
        } else if (78 == variableId) {
            setOrganization((String) variable);
        } else if (28 == variableId) {
            setName((String) variable);
        } else if (85 == variableId) {
            setInvoiceTitle((java.lang.String) variable);
        } else if (84 == variableId) {
            setIdNumber((java.lang.String) variable);
        } else if (3 == variableId) {
            setListener((LearningPopupListener) variable);
        } else if (80 == variableId) {
            setGender((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListener(@Nullable LearningPopupListener listener) {

    }

    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized (this) {
            // 0x4 is the name bit, matched by the 0x84 mask in executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    public void setInvoiceTitle(@Nullable String invoiceTitle) {
        this.mInvoiceTitle = invoiceTitle;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    public void setGender(@Nullable String gender) {
        this.mGender = gender;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    public void setOrganization(@Nullable String organization) {
        this.mOrganization = organization;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    public void setIdNumber(@Nullable String idNumber) {
        this.mIdNumber = idNumber;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // The flags are snapshotted and cleared in one locked step. A setter that runs during
        // binding therefore sets fresh bits for the next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = this.mTitle;
        java.lang.String organization = this.mOrganization;
        java.lang.String name = this.mName;
        java.lang.String invoiceTitle = this.mInvoiceTitle;
        java.lang.String idNumber = this.mIdNumber;
        java.lang.String gender = this.mGender;

        // For example, after only setTitle the flags are 0x1, so only this test passes and only
        // tvTitle is written. After invalidateAll the flags are 0x80, and all six tests pass.
        if ((0x81L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, title);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            TextViewBindingAdapter.setText(this.tvInvoiceTitle, invoiceTitle);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            TextViewBindingAdapter.setText(this.tvName, name);
        }
        // 0xc0 is the gender bit 0x40 combined with the all bit 0x80.
        if ((dirtyFlags & 0xc0L) != 0) {
            TextViewBindingAdapter.setText(this.tvGender, gender);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            TextViewBindingAdapter.setText(this.tvIdNumber, idNumber);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            TextViewBindingAdapter.setText(this.tvOrganization, organization);
        }

    }
}
