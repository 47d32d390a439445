/*
 * Keeps a dialog's container and four text views in step with a view model and forwards clicks on
 * three of them to a listener. Setters and observable-change callbacks only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits, rereads
 * only the observables they cover and writes only the views that depend on them. Each observable
 * read from the view model is registered under a local id from 0 to 6, and onFieldChange maps that
 * id back to its bit. Clicks arrive through indexed callbacks, which read the current view model
 * and listener at click time.
 */
package com.calvera.vote.hainan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvera.vote.hainan.dialog.DialogVoteCheckVM;

/**
 * Implements ItemClickCallback so the three IndexedClickListener instances built in the
 * constructor can call back into onItemClick with their fixed ids.
 */
public class DialogVoteCheckBindingImpl extends DialogVoteCheckBinding implements app.vote.indexedclick.IndexedClickListener.ItemClickCallback {

    /**
     * Both stay null, so mapBindings is given no included layouts and no extra id table.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    /**
     * These four text views are filled from bindings[2] to bindings[5] in the constructor;
     * thirdText and fourthText also receive click listeners.
     */
    @NonNull
    public final android.widget.TextView firstText;
    @NonNull
    public final android.widget.TextView secondText;
    @NonNull
    public final android.widget.TextView thirdText;
    @NonNull
    public final android.widget.TextView fourthText;

    // one bit per observed field and variable, 0x100 forces a full rebind
    public long mDirtyFlags = -1L;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback4;
    /**
     * mCallback3, mCallback4 and mCallback5 carry ids 1, 2 and 3, and executeBindings attaches
     * them to rootLayout, thirdText and fourthText on a full rebind.
     */
    @Nullable
    public final View.OnClickListener mCallback5;
    @Nullable
    public final View.OnClickListener mCallback3;

    /**
     * mapBindings collects six views from root into an array indexed 0 to 5, which the private
     * constructor casts into fields.
     */
    public DialogVoteCheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogVoteCheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of local observable ids, 0 to 6, used by updateRegistration and
        // onFieldChange; bindings[0] becomes the inherited containerLayout.
        super(bindingComponent, root, 7
            , (android.widget.LinearLayout) bindings[0]
            );
        // Each view's tag is cleared right after it is cast into its field.
        this.containerLayout.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.firstText = (android.widget.TextView) bindings[2];
        this.firstText.setTag(null);
        this.secondText = (android.widget.TextView) bindings[3];
        this.secondText.setTag(null);
        this.thirdText = (android.widget.TextView) bindings[4];
        this.thirdText.setTag(null);
        this.fourthText = (android.widget.TextView) bindings[5];
        this.fourthText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new app.vote.indexedclick.IndexedClickListener(this, 2);
        mCallback5 = new app.vote.indexedclick.IndexedClickListener(this, 3);
        mCallback3 = new app.vote.indexedclick.IndexedClickListener(this, 1);
        // Sets only the full-rebind bit 0x100, replacing the -1 start value, so the first
        // executeBindings reads every observable and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true while any bit is set, whether it came from a setter, an observable change
        // or invalidateAll; executeBindings resets the flags to zero.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops any bits already set, but 0x100 alone passes
                // every mask in executeBindings, so nothing is skipped.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 selects the view model and 3 the listener; any other id leaves the binding unchanged
        // and returns false.
        if (17 == variableId) {
            setVm((com.calvera.vote.hainan.dialog.DialogVoteCheckVM) variable);
        }
        else if (3 == variableId) {
            setListener((com.calvera.vote.hainan.dialog.DialogVoteCheckVM.DialogVoteCheckListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.calvera.vote.hainan.dialog.DialogVoteCheckVM Vm) {
        // Registers the view model itself under local id 0, so its own change notifications reach
        // onVmChanged.
        updateRegistration(0, Vm);
        this.vm = Vm;
        synchronized(this) {
            // Bit 0x1 is part of every per-view mask, so a new view model causes all six
            // observables to be reread on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public void setListener(@Nullable com.calvera.vote.hainan.dialog.DialogVoteCheckVM.DialogVoteCheckListener Listener) {
        // The listener is not registered for changes; it is read only when a click arrives.
        this.listener = Listener;
        synchronized(this) {
            // 0x80 is left out of every mask in executeBindings, so setting only the listener
            // updates no view.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 6 are the ones passed to updateRegistration; an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onVmChanged(fieldId);
            case 1 :
                return onFourthTextChanged(fieldId);
            case 2 :
                return onSecondTextChanged(fieldId);
            case 3 :
                return onFirstTextChanged(fieldId);
            case 4 :
                return onFourthTextVisibleChanged(fieldId);
            case 5 :
                return onThirdTextVisibleChanged(fieldId);
            case 6 :
                return onThirdTextChanged(fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks the view model dirty; any other field id returns false.
     */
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
    /**
     * This handler and the ones after it follow the same rule for their own bits: firstText 0x8,
     * thirdTextVisible 0x20, fourthText 0x2, thirdText 0x40, secondText 0x4 and fourthTextVisible
     * 0x10.
     */
    public final boolean onFirstTextChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onThirdTextVisibleChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onFourthTextChanged(int fieldId) {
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
    public final boolean onThirdTextChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onSecondTextChanged(int fieldId) {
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
    public final boolean onFourthTextVisibleChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Bits are taken and cleared under the lock, so a change arriving during this pass sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmThirdTextValue = null;
        androidx.databinding.ObservableField<java.lang.String> vmFourthText = null;
        androidx.databinding.ObservableField<java.lang.String> vmSecondText = null;
        int vmFourthTextVisibility = 0;
        int vmThirdTextVisibility = 0;
        java.lang.String vmFirstTextValue = null;
        java.lang.String vmFourthTextValue = null;
        androidx.databinding.ObservableField<java.lang.String> vmFirstText = null;
        // The view model is read once into a local; when it is null every value below keeps its
        // default, so the texts become null and both optional views become GONE.
        DialogVoteCheckVM vm = this.vm;
        java.lang.String vmSecondTextValue = null;
        androidx.databinding.ObservableBoolean vmFourthTextVisible = null;
        boolean vmFourthTextVisibleValue = false;
        androidx.databinding.ObservableField<java.lang.String> vmThirdText = null;
        androidx.databinding.ObservableBoolean vmThirdTextVisible = null;
        boolean vmThirdTextVisibleValue = false;

        // 0x17f is every bit except the listener's 0x80; when none of them is set, no observable
        // is reread.
        if ((dirtyFlags & 0x17fL) != 0) {


            // Each block tests its observable's bit together with the view model's 0x1 and the
            // full-rebind 0x100. For example, a secondText change gives dirtyFlags 0x4, which
            // fails 0x103 and passes 0x105, so only secondText is reread.
            if ((dirtyFlags & 0x103L) != 0) {

                    if (vm != null) {
                        // read vm.fourthText
                        vmFourthText = vm.fourthText;
                    }
                // Called even when the value is null, so the observation under id 1 follows
                // whatever field object the view model currently holds.
                updateRegistration(1, vmFourthText);


                if (vmFourthText != null) {
                    // read vm.fourthText.get()
                    vmFourthTextValue = vmFourthText.get();
                }
            }
            if ((dirtyFlags & 0x105L) != 0) {

                    if (vm != null) {
                        // read vm.secondText
                        vmSecondText = vm.secondText;
                    }
                updateRegistration(2, vmSecondText);


                if (vmSecondText != null) {
                    // read vm.secondText.get()
                    vmSecondTextValue = vmSecondText.get();
                }
            }
            if ((dirtyFlags & 0x109L) != 0) {

                    if (vm != null) {
                        // read vm.firstText
                        vmFirstText = vm.firstText;
                    }
                updateRegistration(3, vmFirstText);


                if (vmFirstText != null) {
                    // read vm.firstText.get()
                    vmFirstTextValue = vmFirstText.get();
                }
            }
            // A true value gives VISIBLE, while false or a null view model gives GONE, so
            // fourthText takes no space when hidden.
            if ((dirtyFlags & 0x111L) != 0) {

                    if (vm != null) {
                        // read vm.fourthTextVisible
                        vmFourthTextVisible = vm.fourthTextVisible;
                    }
                updateRegistration(4, vmFourthTextVisible);


                if (vmFourthTextVisible != null) {
                    // read vm.fourthTextVisible.get()
                    vmFourthTextVisibleValue = vmFourthTextVisible.get();
                }


                if((dirtyFlags & 0x111L) != 0) {
                    if(vmFourthTextVisibleValue) {

                            dirtyFlags |= 0x400L;
                    }
                    else {

                            dirtyFlags |= 0x200L;
                    }
                }


                    // read vm.fourthTextVisible.get() ? View.VISIBLE : View.GONE
                    vmFourthTextVisibility = ((vmFourthTextVisibleValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Derives thirdText's visibility the same way, under id 5 and bit 0x20.
            if ((dirtyFlags & 0x121L) != 0) {

                    if (vm != null) {
                        // read vm.thirdTextVisible
                        vmThirdTextVisible = vm.thirdTextVisible;
                    }
                updateRegistration(5, vmThirdTextVisible);


                if (vmThirdTextVisible != null) {
                    // read vm.thirdTextVisible.get()
                    vmThirdTextVisibleValue = vmThirdTextVisible.get();
                }


                if((dirtyFlags & 0x121L) != 0) {
                    if(vmThirdTextVisibleValue) {

                            dirtyFlags |= 0x1000L;
                    }
                    else {

                            dirtyFlags |= 0x800L;
                    }
                }


                    // read vm.thirdTextVisible.get() ? View.VISIBLE : View.GONE
                    vmThirdTextVisibility = ((vmThirdTextVisibleValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x141L) != 0) {

                    if (vm != null) {
                        // read vm.thirdText
                        vmThirdText = vm.thirdText;
                    }
                updateRegistration(6, vmThirdText);


                if (vmThirdText != null) {
                    // read vm.thirdText.get()
                    vmThirdTextValue = vmThirdText.get();
                }
            }
        }
        // Only a full rebind attaches the click listeners; they never change, so later passes
        // leave them alone.
        if ((dirtyFlags & 0x100L) != 0) {

            this.rootLayout.setOnClickListener(mCallback3);
            this.thirdText.setOnClickListener(mCallback4);
            this.fourthText.setOnClickListener(mCallback5);
        }
        // Each view write is guarded by the same mask as its read above, so a view is written only
        // when its value was computed in this pass.
        if ((dirtyFlags & 0x109L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstText, vmFirstTextValue);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondText, vmSecondTextValue);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdText, vmThirdTextValue);
        }
        // thirdText's visibility is set apart from its text, so a change of visibility alone
        // (0x20) leaves the text as it is.
        if ((dirtyFlags & 0x121L) != 0) {

            this.thirdText.setVisibility(vmThirdTextVisibility);
        }
        if ((dirtyFlags & 0x103L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fourthText, vmFourthTextValue);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            this.fourthText.setVisibility(vmFourthTextVisibility);
        }
    }

    // routes the click of each view to the listener by the id given to its callback
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // Each case reads the view model and listener at click time, so setters called after
        // binding take effect on the next click. With no listener the click is dropped, while a
        // null view model is passed on as null.
        switch (sourceId) {
            case 1: {
                DialogVoteCheckVM vm = this.vm;
                DialogVoteCheckVM.DialogVoteCheckListener listener = this.listener;
                if (listener != null) {
                    listener.onRootLayoutClick(vm);
                }
                break;
            }
            case 2: {
                DialogVoteCheckVM vm = this.vm;
                DialogVoteCheckVM.DialogVoteCheckListener listener = this.listener;
                if (listener != null) {
                    listener.onThirdTextClick(vm);
                }
                break;
            }
            case 3: {
                DialogVoteCheckVM vm = this.vm;
                DialogVoteCheckVM.DialogVoteCheckListener listener = this.listener;
                if (listener != null) {
                    listener.onFourthTextClick(vm);
                }
                break;
            }
        }
    }
}
