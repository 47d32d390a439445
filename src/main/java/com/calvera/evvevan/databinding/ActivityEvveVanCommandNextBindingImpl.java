/*
 * Binds a screen with a title text, an action text whose click is forwarded to a step callback,
 * and two included layouts, exam and image, which receive the view model and handlers set here.
 * Setters and observer callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and updates only the targets whose bits are
 * set. The vm is observed as local field 0 and its signature field as local field 1.
 */
package com.calvera.evvevan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.calvera.evvevan.R;

public class ActivityEvveVanCommandNextBindingImpl extends ActivityEvveVanCommandNextBinding implements com.calvera.certificate.generated.callback.OnClickListener.Listener {

    /**
     * Six binding slots. The view in slot 1 hosts the two included layouts, whose bindings land in
     * slots 4 and 5.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"activity_exam_apply_command_next_exam", "activity_exam_apply_command_next_img"},
            new int[] {4, 5},
            new int[] {R.layout.activity_exam_apply_command_next_exam,
                R.layout.activity_exam_apply_command_next_img});
        sViewsWithIds = null;
    }
    /**
     * Bits: 0x1 vm, 0x2 signature field, 0x4 local field 2, 0x8 image handler, 0x10 next handler,
     * 0x20 full rebind. Every read and write happens under the lock on this.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.LinearLayout containerLayout;
    @Nullable
    public final com.calvera.evvevan.databinding.ActivityEvveVanCommandNextExamBinding examBinding;
    // listeners
    @Nullable
    public final View.OnClickListener nextClickListener;

    public ActivityEvveVanCommandNextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityEvveVanCommandNextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields match observer ids 0 to 2 in onFieldChange. Slot 0 is the root, slot
        // 3 the action text and slot 5 the image include.
        super(bindingComponent, root, 3
            , (com.calvera.evvevan.databinding.ActivityEvveVanCommandNextImgBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        this.contentLayout.setTag(null);
        this.actionText.setTag(null);
        this.containerLayout = (android.widget.LinearLayout) bindings[1];
        this.containerLayout.setTag(null);
        this.examBinding = (com.calvera.evvevan.databinding.ActivityEvveVanCommandNextExamBinding) bindings[4];
        // As a contained binding, the exam include sends its rebind requests through this binding.
        setContainedBinding(this.examBinding);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        nextClickListener = new com.calvera.certificate.generated.callback.OnClickListener(this, 1);
        // Runs last because it touches both includes, and its full rebind attaches
        // nextClickListener, so everything must be assigned first.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        examBinding.invalidateAll();
        imageBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (examBinding.hasPendingBindings()) {
            return true;
        }
        if (imageBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable ids as assigned in the generated BR class
        if (17 == variableId) {
            setVm((com.calvera.evvevan.vm.ActivityEvveVanCommandNextVM) variable);
        }
        else if (93 == variableId) {
            setImageHandler((com.calvera.evvevan.vm.ItemEvveVanCommandImgVM.CommandImgMarker) variable);
        }
        else if (3 == variableId) {
            setNextHandler((app.callback2.ExamStepCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.calvera.evvevan.vm.ActivityEvveVanCommandNextVM Vm) {
        updateRegistration(0, Vm);
        this.vm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setImageHandler(@Nullable com.calvera.evvevan.vm.ItemEvveVanCommandImgVM.CommandImgMarker imageHandler) {
        this.imageHandler = imageHandler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    @Override
    public void setNextHandler(@Nullable app.callback2.ExamStepCallback nextHandler) {
        this.nextHandler = nextHandler;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        examBinding.setLifecycleOwner(lifecycleOwner);
        imageBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onVmChanged(fieldId);
            case 1 :
                return onTextFieldChanged(fieldId);
            case 2 :
                return onImgBindingChanged(fieldId);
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
    public final boolean onImgBindingChanged(int fieldId) {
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
    /**
     * A whole-field signature change (fieldId 0) sets 0x2, which only the 0x23 mask includes, so
     * just the title text is rebound.
     */
    public final boolean onTextFieldChanged(int fieldId) {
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

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calvera.evvevan.vm.ActivityEvveVanCommandNextVM vm = this.vm;
        app.callback2.ExamStepCallback nextHandler = this.nextHandler;
        com.calvera.evvevan.vm.ItemEvveVanCommandImgVM.CommandImgMarker imageHandler = this.imageHandler;
        java.lang.String vmSignature = null;

        // updateRegistration(1, …) re-points the field observer to the current vm's signature, or
        // drops it when vm is null, which leaves vmSignature null for the title.
        if ((dirtyFlags & 0x23L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> vmSignatureField = null;
                if (vm != null) {
                    // read vm.signature
                    vmSignatureField = vm.signature;
                }
                updateRegistration(1, vmSignatureField);
                if (vmSignatureField != null) {
                    vmSignature = vmSignatureField.get();
                }
        }
        if ((dirtyFlags & 0x28L) != 0) {
            imageBinding.setImgVm(imageHandler);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            imageBinding.setVm(vm);
            examBinding.setVm(vm);
        }
        // The listener never changes, so only a full rebind attaches it.
        if ((dirtyFlags & 0x20L) != 0) {
            this.actionText.setOnClickListener(nextClickListener);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            examBinding.setExamVm(nextHandler);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, vmSignature);
        }
        // The includes run last so they apply the values set above in this same pass.
        executeBindingsOn(examBinding);
        executeBindingsOn(imageBinding);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.calvera.evvevan.vm.ActivityEvveVanCommandNextVM vm = this.vm;
        app.callback2.ExamStepCallback nextHandler = this.nextHandler;

        // only forward the click once a handler is bound
        if (nextHandler != null) {
            nextHandler.next(vm);
        }
    }
}
