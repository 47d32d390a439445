/*
 * Binds a view-model's three observables to a pair of opposite visibilities and a partly coloured
 * message, and forwards submit clicks to a callback. Setters and onFieldChange handlers set bits
 * in mDirtyFlags and request a rebind. executeBindings swaps the bits out and reads only the model
 * fields behind the set bits. It then re-registers those observables in local slots 1 to 3 and
 * writes each view under its own mask. The handler has a bit of its own but is read only when the
 * submit view is clicked, through the listener built in the constructor.
 */
package com.calvera.evvevan.databinding;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.click.PositionClickListener;

import app.common.text.util.StringUtils;

import com.calvera.evvevan.R;

public class ActivityEvveVanCheckBindingImpl extends ActivityEvveVanCheckBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the list view is found by id, in slot 5; the other slots come from tags, and the
        // constructor's casts read the same indices.
        sViewsWithIds.put(R.id.id_recycler_exam_apply_check, 5);
    }
    // views
    @NonNull
    public final ScrollView mboundView0;
    /**
     * Visible only while vm.agreed is true.
     */
    @NonNull
    public final LinearLayout mboundView1;
    /**
     * Receives the contact message built from vm.phone and vm.email.
     */
    @NonNull
    public final TextView mboundView2;
    /**
     * Visibility is always the opposite of mboundView1's.
     */
    @NonNull
    public final View mboundView3;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ActivityEvveVanCheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityEvveVanCheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Count 4 gives slots 0 (vm), 1 (vm.agreed), 2 (vm.email) and 3 (vm.phone).
        super(bindingComponent, root, 4
            , (com.calvera.baseresource.view.recyclerview.IRecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tag that mapBindings used to find each tagged view.
        this.submitButton.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        // mCallback1 must already exist here, because this schedules the first pass, and bit 0x20
        // in that pass attaches it to submitButton.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask (0x2f, 0x23, 0x2d) and alone satisfies the listener guard,
                // so only a full invalidation attaches the click listener.
                mDirtyFlags = 0x20L;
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
        // Ids 17 and 3 match the notifyPropertyChanged calls in setVm and setHandler; any other id
        // returns false.
        if (17 == variableId) {
            setVm((com.calvera.evvevan.vm.ActivityEvveVanCheckVM) variable);
        }
        else if (3 == variableId) {
            setHandler((com.calvera.evvevan.vm.ActivityEvveVanCheckVM.CheckCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.calvera.evvevan.vm.ActivityEvveVanCheckVM Vm) {
        updateRegistration(0, Vm);
        this.vm = Vm;
        synchronized(this) {
            // Bit 0x1 lies in masks 0x23 and 0x2d, so a new model recomputes both the visibilities
            // and the message.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.calvera.evvevan.vm.ActivityEvveVanCheckVM.CheckCallback Handler) {
        // The handler is never registered, and its bit 0x10 is outside every mask in
        // executeBindings, so setting it changes no view.
        this.handler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot order matches the updateRegistration calls: 0 vm, 1 agreed, 2 email, 3 phone;
        // unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onVmChanged(fieldId);
            case 1 :
                return onExpandedChanged(fieldId);
            case 2 :
                return onSecondaryTextChanged(fieldId);
            case 3 :
                return onPrimaryTextChanged(fieldId);
        }
        return false;
    }
    /**
     * Each handler marks its bit only for field id 0 and returns false for any other id.
     */
    public final boolean onVmChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds vm.agreed; its bit 0x2 falls only in mask 0x23, the visibility pair.
     */
    public final boolean onExpandedChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds vm.email; its bit 0x4 falls in mask 0x2d, so the message is rebuilt.
     */
    public final boolean onSecondaryTextChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 holds vm.phone; its bit 0x8 also falls in 0x2d and rebuilds the message.
     */
    public final boolean onPrimaryTextChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String messageText = null;
        int vmExpandedViewVisibilityInt2 = 0;
        int vmExpandedViewVisibilityInt = 0;
        androidx.databinding.ObservableBoolean vmExpanded = null;
        boolean vmExpandedGet = false;
        androidx.databinding.ObservableField<java.lang.String> vmSecondaryText = null;
        androidx.databinding.ObservableField<java.lang.String> vmPrimaryText = null;
        java.lang.String vmSecondaryTextGet = null;
        java.lang.String vmPrimaryTextGet = null;
        com.calvera.evvevan.vm.ActivityEvveVanCheckVM vm = this.vm;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x2f leaves out 0x10, so a change to the handler alone reads no model field.
        if ((dirtyFlags & 0x2fL) != 0) {


            // Example: agreed true gives mboundView1 VISIBLE and mboundView3 GONE; a null vm or
            // field reads as false and gives the reverse.
            if ((dirtyFlags & 0x23L) != 0) {
                    if (vm != null) {
                        // read vm.expanded
                        vmExpanded = vm.agreed;
                    }
                    updateRegistration(1, vmExpanded);


                    if (vmExpanded != null) {
                        // read vm.expanded.get()
                        vmExpandedGet = vmExpanded.get();
                    }
                if((dirtyFlags & 0x23L) != 0) {
                    if(vmExpandedGet) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read vm.expanded.get() ? View.GONE : View.VISIBLE
                    vmExpandedViewVisibilityInt2 = ((vmExpandedGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read vm.expanded.get() ? View.VISIBLE : View.GONE
                    vmExpandedViewVisibilityInt = ((vmExpandedGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Both text fields are read together, so a change to either rebuilds the message from
            // both current values.
            if ((dirtyFlags & 0x2dL) != 0) {


                    if (vm != null) {
                        // read vm.secondaryText
                        vmSecondaryText = vm.email;
                        // read vm.primaryText
                        vmPrimaryText = vm.phone;
                    }
                    // Called even with null, so the slots track the current model's fields.
                    updateRegistration(2, vmSecondaryText);
                    updateRegistration(3, vmPrimaryText);


                    if (vmSecondaryText != null) {
                        // read vm.secondaryText.get()
                        vmSecondaryTextGet = vmSecondaryText.get();
                    }
                    if (vmPrimaryText != null) {
                        // read vm.primaryText.get()
                        vmPrimaryTextGet = vmPrimaryText.get();
                    }


                    // primary text followed by the secondary text
                    messageText = StringUtils.formatContact(vmPrimaryTextGet, vmSecondaryTextGet);
            }
        }
        if ((dirtyFlags & 0x23L) != 0) {

            this.mboundView1.setVisibility(vmExpandedViewVisibilityInt);
            this.mboundView3.setVisibility(vmExpandedViewVisibilityInt2);
        }
        // The guard is 0x20 alone, so the listener is set on the first pass after invalidateAll
        // and never by setVm or field changes.
        if ((dirtyFlags & 0x20L) != 0) {

            this.submitButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x2dL) != 0) {

            // Resolves the alert colour against mboundView2's context.
            int alertColor = getColorFromResource(this.mboundView2, R.color.text_global_alert);
            // An empty or null phone leaves the message uncoloured.
            if (!TextUtils.isEmpty(vmPrimaryTextGet)) {
                Spannable spannable = new SpannableString(messageText);
                // highlight the part that follows the primary text
                if (messageText.contains(String.valueOf(vmPrimaryTextGet)) && messageText.length() > vmPrimaryTextGet.length()) {
                    // The span starts at the phone text's length and runs to the end: a
                    // 4-character phone inside a 10-character message colours indices 4 to 9. A
                    // message no longer than the phone gets no span.
                    spannable.setSpan(new ForegroundColorSpan(alertColor), vmPrimaryTextGet.length(), messageText.length(), 33);
                }
                this.mboundView2.setText(spannable);
            } else {
                this.mboundView2.setText(messageText);
            }
        }
    }
    @Override
    public final void onItemClick(int position, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.calvera.evvevan.vm.ActivityEvveVanCheckVM vm = this.vm;
        com.calvera.evvevan.vm.ActivityEvveVanCheckVM.CheckCallback handler = this.handler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        handlerJavaLangObjectNull = (handler) != (null);
        // A null handler makes the click do nothing; vm is passed on even when it is null.
        if (handlerJavaLangObjectNull) {



            handler.onCheckSubmit(vm);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.expanded
        flag 2 (0x4L): vm.secondaryText
        flag 3 (0x8L): vm.primaryText
        flag 4 (0x10L): handler
        flag 5 (0x20L): null
        flag 6 (0x40L): !vm.expanded
        flag 7 (0x80L): vm.expanded
        flag 8 (0x100L): !vm.expanded
        flag 9 (0x200L): vm.expanded
    flag mapping end*/
}
