/*
 * Binds one step row: the item's status_name, isChecked and description are observed as local
 * fields 0, 1 and 2. setItem, or a change to any of those fields, sets the single dirty bit.
 * executeBindings then re-registers the three fields and writes the name text, the name view's
 * selected state and the description text.
 */
package com.calvera.evvevan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.calvera.evvevan.vm.ItemEvveVanCheckVM;

/**
 * Binds item_exam_apply_check.
 */
public class ItemEvveVanCheckBindingImpl extends ItemEvveVanCheckBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final LinearLayout mboundView0;
    public long mDirtyFlags = -1L;

    public ItemEvveVanCheckBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the name at 1 and the description at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemEvveVanCheckBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local field slots, one for each observed field of the item.
        super(bindingComponent, root, 3
                , (TextView) bindings[1]
                , (TextView) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 17 selects the item here; any other id returns false.
        if (17 == variableId) {
            setItem((ItemEvveVanCheckVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable ItemEvveVanCheckVM item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change of an observed field or variable rebinds the views.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Clean flags mean nothing changed since the last pass, so the views are left as they are.
        if (dirtyFlags == 0) {
            return;
        }
        ItemEvveVanCheckVM item = this.item;
        // With a null item all three slots are emptied and both texts are set to null.
        updateRegistration(0, item != null ? item.status_name : null);
        TextViewBindingAdapter.setText(this.nameText, (item != null && item.status_name != null ? item.status_name.get() : null));
        updateRegistration(1, item != null ? item.isChecked : null);
        // The name view is selected only when item and isChecked are present and its value is
        // true; a null item or a null isChecked leaves it unselected.
        this.nameText.setSelected((item != null && item.isChecked != null && item.isChecked.get()));
        updateRegistration(2, item != null ? item.description : null);
        TextViewBindingAdapter.setText(this.descriptionText, (item != null && item.description != null ? item.description.get() : null));
    }
}
