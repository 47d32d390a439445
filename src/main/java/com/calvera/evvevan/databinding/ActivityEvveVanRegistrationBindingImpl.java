/*
 * Binds the registration screen: the view model's name and mobile are observed as local fields 0
 * and 1 and copied into their text views. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each act on this binding and then on the included image section, so the two
 * rebind together. The setters for the view model and the handler both store the value, set the
 * dirty bit, announce the id and request a rebind.
 */
package com.calvera.evvevan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.callback2.ExamStepObserver;

import com.calvera.evvevan.R;
import com.calvera.evvevan.vm.ActivityEvveVanRegistrationVM;

/**
 * Binds activity_exam_apply_registration: name and mobile follow the view model; slot 4 is the
 * included image section.
 */
public class ActivityEvveVanRegistrationBindingImpl extends ActivityEvveVanRegistrationBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    static {
        // Five slots: the scroll view root at 0, the inner linear layout at 1, name at 2, mobile
        // at 3, and the image section at 4, included inside slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, new String[] {"activity_exam_apply_registration_image"}, new int[] {4},
                new int[] {R.layout.activity_exam_apply_registration_image});
    }
    @NonNull
    public final ScrollView mboundView0;
    @NonNull
    public final LinearLayout mboundView1;
    public long mDirtyFlags = -1L;

    public ActivityEvveVanRegistrationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityEvveVanRegistrationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local field slots; executeBindings registers slots 0 and 1.
        super(bindingComponent, root, 3
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (ActivityEvveVanRegistrationImageBinding) bindings[4]);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.nameText.setTag(null);
        this.mobileText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The image section is invalidated too, so it binds afresh along with this screen.
        imageSection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the lock; the image section is asked only when they are
        // clear, after the lock is released.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return imageSection.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 17 is the view model and 3 the handler; any other id returns false.
        if (17 == variableId) {
            setVm((ActivityEvveVanRegistrationVM) variable);
        }
        else if (3 == variableId) {
            setHandler((ExamStepObserver) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable ActivityEvveVanRegistrationVM vm) {
        this.vm = vm;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable ExamStepObserver handler) {
        this.handler = handler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included section observes with the same lifecycle owner as this screen.
        imageSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change of an observed field rebinds the views.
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
        ActivityEvveVanRegistrationVM vm = this.vm;
        // There is no early return here: with clean flags the text views are left alone, but the
        // image section below still runs its bindings.
        if (dirtyFlags != 0) {
            // Each registration replaces the field observed in its slot; a null view model empties
            // slots 0 and 1 and sets both texts to null.
            updateRegistration(0, vm != null ? vm.name : null);
            TextViewBindingAdapter.setText(this.nameText, vm != null && vm.name != null ? vm.name.get() : null);
            updateRegistration(1, vm != null ? vm.mobile : null);
            TextViewBindingAdapter.setText(this.mobileText, vm != null && vm.mobile != null ? vm.mobile.get() : null);
        }
        executeBindingsOn(imageSection);
    }
}
