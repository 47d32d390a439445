/*
 * Connects one expert row to an ExpertItemVM and a click handler. The constructor maps the five
 * views, installs a root click listener and marks everything dirty. setVm stores the model and
 * schedules a rebind; executeBindings then reads the four LiveData fields, registers each under
 * its local-field index, and pushes the current values into the image and text views. A change in
 * any registered LiveData sets mDirty again, so the next pass repeats all four reads. mDirty links
 * the setters, the change callback and executeBindings.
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
import com.calvera.medicine.ui.expert.list.ExpertItemVM;

/**
 * Local fields: 0 vm.headImageUrl, 1 vm.nameText, 2 vm.titleText, 3 vm.workUnitText. Slots: itemRoot 0, headView 1, nameView 2, titleView 3, workUnitView 4.
 */
public class MedicineExpertItemListBindingImpl extends MedicineExpertItemListBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * True while a binding pass is owed; it starts true so the first pass shows the model.
     */
    public boolean mDirty = true;

    public MedicineExpertItemListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 5-slot array whose indices match the slot list in the
        // class comment.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private MedicineExpertItemListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4, (LinearLayout) bindings[0], (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
        itemRoot.setTag(null);
        headView.setTag(null);
        nameView.setTag(null);
        titleView.setTag(null);
        workUnitView.setTag(null);
        setRootTag(root);
        // The listener reads mHandler and mVm when the click happens, so setHandler needs no
        // rebind, and a click before a handler is set does nothing.
        itemRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mHandler != null) {
                    mHandler.onItemClick(mVm);
                }
            }
        });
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
        // Any other id returns false, which tells the caller that this layout has no such
        // variable.
        if (17 == variableId) {
            setVm((ExpertItemVM) variable);
            return true;
        } else if (3 == variableId) {
            setHandler((ExpertItemVM.ExpertItemMarker) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable ExpertItemVM vm) {
        this.mVm = vm;
        mDirty = true;
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable ExpertItemVM.ExpertItemMarker handler) {
        this.mHandler = handler;
    }

    /**
     * Every local field is handled the same way: any change marks the binding dirty, and returning
     * true lets the base class schedule the rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        mDirty = true;
        return true;
    }

    @Override
    public void executeBindings() {
        mDirty = false;
        // With no view model every source is null, so registrations are cleared, the text views
        // get null text and the image loader gets a null URL.
        LiveData<?> value0 = mVm == null ? null : mVm.headImageUrl;
        // Registering under slot 0 replaces whatever LiveData was held there, so after a model
        // swap only the new model's field is observed.
        updateLiveDataRegistration(0, value0);
        AppUtils.loadRectImage(headView, (String) (value0 == null ? null : value0.getValue()));
        LiveData<?> value1 = mVm == null ? null : mVm.nameText;
        updateLiveDataRegistration(1, value1);
        Object text1 = value1 == null ? null : value1.getValue();
        // toString lets values that are not Strings display, and a null value clears the text.
        TextViewBindingAdapter.setText(nameView, text1 == null ? null : text1.toString());
        LiveData<?> value2 = mVm == null ? null : mVm.titleText;
        updateLiveDataRegistration(2, value2);
        Object text2 = value2 == null ? null : value2.getValue();
        TextViewBindingAdapter.setText(titleView, text2 == null ? null : text2.toString());
        LiveData<?> value3 = mVm == null ? null : mVm.workUnitText;
        updateLiveDataRegistration(3, value3);
        Object text3 = value3 == null ? null : value3.getValue();
        TextViewBindingAdapter.setText(workUnitView, text3 == null ? null : text3.toString());
    }
}
