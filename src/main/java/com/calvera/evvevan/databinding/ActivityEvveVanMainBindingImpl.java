/*
 * Fills the main screen's title from the view model. Both setters set the single dirty bit,
 * announce the variable's id and request a rebind. executeBindings then takes and clears the bit,
 * re-registers the view model's examTitle as observed field 0 and copies its value into titleText.
 * A later change of examTitle arrives through onFieldChange, which sets the bit again.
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
import com.calvera.baseresource.view.recyclerview.IRecyclerView;
import com.calvera.evvevan.vm.ActivityEvveVanMainVM;

/**
 * Binds activity_exam_apply_main.
 */
public class ActivityEvveVanMainBindingImpl extends ActivityEvveVanMainBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final LinearLayout mboundView0;
    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to the one bit used,
     * 0x1, and executeBindings resets it to 0.
     */
    public long mDirtyFlags = -1L;

    public ActivityEvveVanMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root layout at 0, titleText at 1 and the recycler view at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityEvveVanMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used for the observed examTitle.
        super(bindingComponent, root, 1
                , (TextView) bindings[1]
                , (IRecyclerView) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.recyclerView.setTag(null);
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
        // Id 17 selects the view model and 3 the handler; any other id returns false, and a value
        // of the wrong type fails the cast with a ClassCastException.
        if (17 == variableId) {
            setVm((ActivityEvveVanMainVM) variable);
        }
        else if (3 == variableId) {
            setHandler((ActivityEvveVanMainVM.MainCallback) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable ActivityEvveVanMainVM vm) {
        this.vm = vm;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable ActivityEvveVanMainVM.MainCallback handler) {
        this.handler = handler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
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
        // Taking and clearing the flags under the lock means a change that lands while binding
        // runs sets the bit again and gets its own pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (dirtyFlags == 0) {
            return;
        }
        ActivityEvveVanMainVM vm = this.vm;
        ActivityEvveVanMainVM.MainCallback handler = this.handler;
        // Points slot 0 at the current examTitle, so a replaced view model stops driving the text.
        // With a null view model the slot is emptied and the text below is set to null.
        updateRegistration(0, vm != null ? vm.examTitle : null);
        TextViewBindingAdapter.setText(this.titleText, (vm != null && vm.examTitle != null ? vm.examTitle.get() : null));
    }
}
