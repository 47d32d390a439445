/*
 * Binds the title-creation form to an InvoiceTitleCreateVM in both directions. executeBindings
 * pushes the view model's title, taxId and a Boolean flag into two EditTexts, and two inverse
 * listeners write typed text back into the title and taxId LiveData. A setter call or an observed
 * LiveData change sets a bit in mDirtyFlags under a lock and leads to requestRebind. Each
 * executeBindings pass takes and clears those bits, then refreshes only the views whose bits are
 * set. A full rebind also attaches the save button listener, which reaches the Submitter through
 * onItemClick.
 */
package com.calvera.invoice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import app.invoice.click.ClickDispatcher;

import com.calvera.invoice.R;

public class InvoiceFragmentTitleCreateBindingImpl extends InvoiceFragmentTitleCreateBinding implements ClickDispatcher.ItemClickCallback {

    /**
     * The layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Puts the four views reached only by id into slots 4 to 7 of the bindings array; slots 0
        // to 3 hold the root and the three views the constructor binds.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.id_invoice_add_title_title_container, 4);
        sViewsWithIds.put(R.id.id_invoice_add_title_invoice_title, 5);
        sViewsWithIds.put(R.id.id_invoice_add_title_id_number_container, 6);
        sViewsWithIds.put(R.id.id_invoice_add_title_id_number, 7);
    }
    // Inverse Binding Event Handlers
    public InverseBindingListener titleEditandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when mboundView1's text changes and copies that text into viewModel.title. The edit
        // is dropped silently when either the view model or its title LiveData is null. The write
        // triggers onTitleChanged and a rebind, but setText then finds the text already matches
        // and leaves the field alone, so edits do not loop.
        @Override
        public void onChange() {
            // Inverse of viewModel.title
            //         is viewModel.title.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(InvoiceFragmentTitleCreateBindingImpl.this.mboundView1);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.calvera.invoice.ui.titles.create.InvoiceTitleCreateVM viewModel = InvoiceFragmentTitleCreateBindingImpl.this.viewModel;
            // viewModel.title != null
            boolean viewModelTitleJavaLangObjectNull = false;
            // viewModel.title
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelTitle = viewModel.title;

                viewModelTitleJavaLangObjectNull = (viewModelTitle) != (null);
                if (viewModelTitleJavaLangObjectNull) {

                    // This uses setValue rather than postValue because the text watcher fires on
                    // the main thread, which is what setValue requires.
                    viewModelTitle.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    public InverseBindingListener idNumberEditandroidTextAttrChanged = new InverseBindingListener() {
        // Does the same thing for mboundView2 and viewModel.taxId, with the view-model null check
        // done before the LiveData null check.
        @Override
        public void onChange() {
            // Inverse of viewModel.taxId
            //         is viewModel.taxId.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(InvoiceFragmentTitleCreateBindingImpl.this.mboundView2);
            // viewModel
            com.calvera.invoice.ui.titles.create.InvoiceTitleCreateVM viewModel = InvoiceFragmentTitleCreateBindingImpl.this.viewModel;
            // viewModel.taxId != null
            boolean viewModelTaxIdJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.taxId
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTaxId = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelTaxId = viewModel.taxId;

                viewModelTaxIdJavaLangObjectNull = (viewModelTaxId) != (null);
                if (viewModelTaxIdJavaLangObjectNull) {

                    viewModelTaxId.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Dirty bits: 0x1 enabled, 0x2 taxId, 0x4 title, 0x8 viewModel, 0x10 clickHandler, 0x20 full rebind
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView1 is the title field (bindings[1]) and mboundView2 is the tax id field
     * (bindings[2]); mboundView0 is the root layout.
     */
    @NonNull
    public final android.widget.EditText mboundView1;
    @NonNull
    public final android.widget.EditText mboundView2;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings walks the root view and fills an array of 8 slots, indices 0 to 7, which the
     * private constructor then casts to the expected view types.
     */
    public InvoiceFragmentTitleCreateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private InvoiceFragmentTitleCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed-field slots, matching ids 0 to 2 used by
        // updateLiveDataRegistration and onFieldChange. Of the five views passed to the parent,
        // bindings[3] becomes saveButton.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            );
        // Clears each bound view's tag after mapping, which leaves the views' tags free for other
        // use.
        this.saveButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        // setRootTag lets the library find this binding again from its root view.
        setRootTag(root);
        // listeners
        mCallback1 = new ClickDispatcher(this, 1);
        // Replaces the all-ones initial flags with just the full-rebind bit 0x20 and schedules the
        // first pass. That pass attaches the click listener and the text watchers and reads every
        // value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs because 0x20 alone already forces every branch in
                // executeBindings: each mask there includes it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until the first executeBindings clears the flags, and
        // again after any setter call or observed change.
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 and 3 are the ids the setters report through notifyPropertyChanged for viewModel and
        // clickHandler. Any other id returns false, telling the caller this layout has no such
        // variable. A value of the wrong type throws ClassCastException at the cast.
        if (17 == variableId) {
            setViewModel((com.calvera.invoice.ui.titles.create.InvoiceTitleCreateVM) variable);
        }
        else if (3 == variableId) {
            setClickHandler((com.calvera.invoice.ui.titles.create.InvoiceTitleCreateVM.Submitter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calvera.invoice.ui.titles.create.InvoiceTitleCreateVM ViewModel) {
        this.viewModel = ViewModel;
        // The bit is set under the same lock executeBindings uses to take the flags. A bit set
        // after a pass has taken its snapshot survives into the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable com.calvera.invoice.ui.titles.create.InvoiceTitleCreateVM.Submitter ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is the Boolean flag, 1
        // is taxId and 2 is title. Returning true asks the library to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onEnabledChanged(fieldId);
            case 1 :
                return onIdNumberChanged(fieldId);
            case 2 :
                return onTitleChanged(fieldId);
        }
        return false;
    }
    public final boolean onEnabledChanged(int fieldId) {
        // Only fieldId 0, the whole-value change a LiveData reports, sets the bit. Any other id
        // returns false, and nothing is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onIdNumberChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTitleChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. Changes that arrive while views are
        // being updated set fresh bits and cause another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTaxIdGetValue = null;
        com.calvera.invoice.ui.titles.create.InvoiceTitleCreateVM viewModel = this.viewModel;
        java.lang.String viewModelTitleGetValue = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelEnabled = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTaxId = null;
        boolean viewModelEnabledGetValue = false;
        androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelTitle = null;

        // 0x2f is the union of 0x1, 0x2, 0x4, 0x8 and 0x20, so values are read only when a value,
        // the view model or the whole binding is dirty. A clickHandler change (0x10) alone skips
        // all reads.
        if ((dirtyFlags & 0x2fL) != 0) {


            // 0x29 is full rebind 0x20, viewModel 0x8 and flag 0x1 combined. For example, a new
            // view model (0x8) re-reads all three values, while a taxId change alone (0x2) skips
            // this block.
            if ((dirtyFlags & 0x29L) != 0) {

                    // The Boolean is read from viewModel.defaultFlag and later becomes the enabled
                    // state of mboundView1.
                    if (viewModel != null) {
                        // read viewModel.enabled
                        viewModelEnabled = viewModel.defaultFlag;
                    }
                    // Re-points observation slot 0 at the current LiveData, or at nothing when the
                    // view model is null, so a replaced source no longer triggers
                    // onEnabledChanged.
                    updateLiveDataRegistration(0, viewModelEnabled);


                    // read viewModel.enabled.getValue(), a missing value reads as false
                    viewModelEnabledGetValue = safeUnbox(viewModelEnabled != null ? viewModelEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0x2aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.taxId
                        viewModelTaxId = viewModel.taxId;
                    }
                    // Slot 1 follows the current taxId LiveData; a value change there sets 0x2
                    // through onIdNumberChanged.
                    updateLiveDataRegistration(1, viewModelTaxId);


                    if (viewModelTaxId != null) {
                        // read viewModel.taxId.getValue()
                        viewModelTaxIdGetValue = viewModelTaxId.getValue();
                    }
            }
            if ((dirtyFlags & 0x2cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    // Slot 2 follows the current title LiveData; a value change there sets 0x4
                    // through onTitleChanged.
                    updateLiveDataRegistration(2, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
            }
        }
        // Listeners and watchers are attached only on a full rebind. They read viewModel and
        // clickHandler when they fire, so swapping either one needs no reattachment.
        if ((dirtyFlags & 0x20L) != 0) {

            this.saveButton.setOnClickListener(mCallback1);
            // Only the after-change hook is wired, to the inverse listener; the before-change and
            // on-change callbacks are left null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, titleEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, idNumberEditandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // When the new string equals the shown text, the adapter leaves the EditText
            // untouched, which keeps the cursor and stops write-back loops.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // A null view model, null LiveData or null value all unbox to false, which disables
            // the title field.
            this.mboundView1.setEnabled(viewModelEnabledGetValue);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // A null taxId value or a missing view model passes null to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTaxIdGetValue);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int position, android.view.View viewClick) {
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // clickHandler
        com.calvera.invoice.ui.titles.create.InvoiceTitleCreateVM.Submitter clickHandler = this.clickHandler;



        // The handler is read at click time, so a null handler turns the click into a no-op.
        // position and viewClick are not used.
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {



            clickHandler.submit();
        }
    }
}
