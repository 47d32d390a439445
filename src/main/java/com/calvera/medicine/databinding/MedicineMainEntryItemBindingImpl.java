/*
 * Connects one main-page entry to a MedicineEntryItemVM. The constructor maps four views and
 * requests the first pass. setVm stores the model and schedules a rebind; executeBindings observes
 * the iconUrl, name and count LiveData and writes them into the icon and the two text views. The
 * count is read twice, once for the badge text and once for its visibility. Any change in an
 * observed field sets mDirty so the next pass repeats every step.
 */
package com.calvera.medicine.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import app.base.tools.AppUtils;
import com.calvera.medicine.ui.appraisal.main.MedicineEntryItemVM;

/**
 * Local fields: 0 vm.iconUrl, 1 vm.name, 2 vm.count, 3 vm.count. Slots: itemRoot 0, icon 1, nameView 2, countView 3.
 */
public class MedicineMainEntryItemBindingImpl extends MedicineMainEntryItemBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    public boolean mDirty = true;

    public MedicineMainEntryItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private MedicineMainEntryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields are passed because count is registered twice, under slots 2 and 3.
        super(bindingComponent, root, 4, (LinearLayout) bindings[0], (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        itemRoot.setTag(null);
        icon.setTag(null);
        nameView.setTag(null);
        countView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        mDirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return mDirty;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 17 is accepted, since this layout has no handler variable.
        if (17 == variableId) {
            setVm((MedicineEntryItemVM) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable MedicineEntryItemVM vm) {
        this.mVm = vm;
        mDirty = true;
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        mDirty = true;
        return true;
    }

    @Override
    public void executeBindings() {
        mDirty = false;
        // The icon value is cast to String, so a value of another type throws here; null passes
        // through to the loader.
        LiveData<?> value0 = mVm == null ? null : mVm.iconUrl;
        updateLiveDataRegistration(0, value0);
        AppUtils.loadRectImage(icon, (String) (value0 == null ? null : value0.getValue()));
        LiveData<?> value1 = mVm == null ? null : mVm.name;
        updateLiveDataRegistration(1, value1);
        Object text1 = value1 == null ? null : value1.getValue();
        TextViewBindingAdapter.setText(nameView, text1 == null ? null : text1.toString());
        // Slot 2 drives the badge text; a count of 12 shows "12" through toString.
        LiveData<?> value2 = mVm == null ? null : mVm.count;
        updateLiveDataRegistration(2, value2);
        Object text2 = value2 == null ? null : value2.getValue();
        TextViewBindingAdapter.setText(countView, text2 == null ? null : text2.toString());
        // The same count LiveData registered again under slot 3, for visibility.
        LiveData<?> value3 = mVm == null ? null : mVm.count;
        updateLiveDataRegistration(3, value3);
        Object count3 = value3 == null ? null : value3.getValue();
        // The badge shows only for an Integer above zero: a count of 3 is VISIBLE, while 0, a
        // negative number, null or a non-Integer such as the String "5" all give GONE.
        countView.setVisibility(count3 instanceof Integer && (Integer) count3 > 0 ? View.VISIBLE : View.GONE);
    }
}
