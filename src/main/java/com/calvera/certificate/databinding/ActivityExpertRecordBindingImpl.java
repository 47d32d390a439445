/*
 * Binds the expert record screen to an ActivityExpertRecordVM: the view model's text field is
 * shown in titleText, and the back button reports clicks through one IndexClickListener.
 * mDirtyFlags tracks changes with 0x1 for the view model, 0x2 for the text field, 0x4 for the
 * handler and 0x8 for a full refresh. Setters and field callbacks set bits and request a rebind,
 * and executeBindings consumes them. The recycler view is only located and handed to the base
 * class; nothing here binds data to it.
 */
package com.calvera.certificate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.listener.IndexClickListener;

import com.calvera.certificate.R;
import com.calvera.certificate.expert.ui.ExpertRecordActivity;

public class ActivityExpertRecordBindingImpl extends ActivityExpertRecordBinding implements IndexClickListener.IndexClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 3 is filled by resource id rather than by a binding, and the constructor passes
        // that view to the base class as recyclerView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.id_recycler_demonstration_record, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.ImageView backButton;
    @NonNull
    public final android.widget.TextView titleText;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback14;

    public ActivityExpertRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 4 slots: 0 rootLayout, 1 backButton, 2 titleText and 3 the recycler
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityExpertRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable local fields: id 0 is the view model and id 1 is vm.text.
        super(bindingComponent, root, 2
            , (com.calvera.baseresource.view.recyclerview.IRecyclerView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backButton = (android.widget.ImageView) bindings[1];
        this.backButton.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new IndexClickListener(this, 1);
        // Replaces the all-ones initial mDirtyFlags with 0x8, so the first pass reads text and
        // attaches the back listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 appears in every mask of executeBindings, so it alone forces every read and
                // write.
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
        // Variable id 17 goes to setVm and 3 to setHandler, and any other id returns false.
        if (17 == variableId) {
            setVm((com.calvera.certificate.expert.vm.ActivityExpertRecordVM) variable);
        }
        else if (3 == variableId) {
            setHandler((com.calvera.certificate.expert.vm.ActivityExpertRecordVM.Callback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.calvera.certificate.expert.vm.ActivityExpertRecordVM Vm) {
        // Moves observation of local field 0 to the new model, and bit 0x1 makes the next pass
        // reread its text field.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.calvera.certificate.expert.vm.ActivityExpertRecordVM.Callback Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x4 is in no mask of executeBindings because the handler is read only at click
            // time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 1 is the vm.text field registered in executeBindings, and a whole-object change
        // to it, fieldId 0, sets 0x2.
        switch (localFieldId) {
            case 0 :
                return onVmChanged(fieldId);
            case 1 :
                return onTitleChanged(fieldId);
        }
        return false;
    }
    public final boolean onVmChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTitleChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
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
        java.lang.String vmTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmText = null;
        com.calvera.certificate.expert.vm.ActivityExpertRecordVM vm = mVm;

        // 0xb is 0x8 | 0x2 | 0x1, meaning a full refresh, a text change or a new view model. For
        // example, setHandler alone leaves 0x4, and 0x4 & 0xb is 0, so the title is not touched.
        if ((dirtyFlags & 0xbL) != 0) {


            if ((dirtyFlags & 0xbL) != 0) {
                    if (vm != null) {
                        // read vm.text
                        vmText = vm.text;
                    }
                    // Registration is updated even with a null vm, so local id 1 stops observing
                    // the old model's field and titleText is set to null.
                    updateRegistration(1, vmText);


                    if (vmText != null) {
                        // read vm.text.get()
                        vmTextGet = vmText.get();
                    }
            }
        }
        // The listener never changes, so it is attached only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {

            this.backButton.setOnClickListener(mCallback14);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, vmTextGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // A null handler ignores the click, and a non-null one is cast to
        // ExpertRecordActivity.ActivityVmListener, so any other Callback implementation makes the
        // cast throw ClassCastException.
        com.calvera.certificate.expert.vm.ActivityExpertRecordVM.Callback handler = mHandler;

        // only the back button uses this listener, so the source id is not checked
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
            ((ExpertRecordActivity.ActivityVmListener) handler).activity.onBackPressed();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
