/*
 * Wires the result screen's two buttons to a Navigator. The constructor maps five view slots,
 * creates two ClickDispatcher listeners and calls invalidateAll, whose 0x4 bit makes the first
 * executeBindings pass attach them. setHandler only stores the handler and marks 0x2, and
 * onItemClick reads the handler when a button is clicked. No LiveData is observed, so
 * onFieldChange never asks for a rebind.
 */
package com.calvera.invoice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.invoice.click.ClickDispatcher;

import com.calvera.invoice.R;

public class InvoiceFragmentCreateResultBindingImpl extends InvoiceFragmentCreateResultBinding implements ClickDispatcher.ItemClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The icon and text take slots 3 and 4 of the five-slot array; slots 0–2 are the root and
        // the two buttons.
        sViewsWithIds.put(R.id.id_invoice_commit_result_icon, 3);
        sViewsWithIds.put(R.id.id_invoice_commit_result_text, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback13;
    @Nullable
    public final android.view.View.OnClickListener mCallback12;

    public InvoiceFragmentCreateResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private InvoiceFragmentCreateResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields; slot 2 becomes the confirm button and slot 1 the back
        // button.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.confirmButton.setTag(null);
        this.backButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new ClickDispatcher(this, 1);
        // The back button gets source id 1 (mCallback13) and the confirm button gets id 2
        // (mCallback12), matching the cases in onItemClick.
        mCallback12 = new ClickDispatcher(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with the single full-invalidation bit, which
                // is the only bit executeBindings tests.
                mDirtyFlags = 0x4L;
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
        // 3 is the id setHandler passes to notifyPropertyChanged; any id other than 17 or 3
        // returns false and the value is ignored.
        if (17 == variableId) {
            setViewModel((com.calvera.invoice.ui.create.result.InvoiceCreateResultVM) variable);
        }
        else if (3 == variableId) {
            setHandler((com.calvera.invoice.ui.create.result.InvoiceCreateResultVM.Navigator) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // no binding in this layout reads the view model
    @Override
    public void setViewModel(@Nullable com.calvera.invoice.ui.create.result.InvoiceCreateResultVM ViewModel) {
    }
    @Override
    public void setHandler(@Nullable com.calvera.invoice.ui.create.result.InvoiceCreateResultVM.Navigator Handler) {
        this.mViewModelHandler = Handler;
        synchronized(this) {
            // Bit 0x2 is tested nowhere in executeBindings, because the handler is read only on
            // click; a new handler takes effect at the next click without redrawing any view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here, so no change ever marks a bit.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and reset under the lock, so a setHandler racing with this pass
            // keeps its bit for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Listeners are attached once per full invalidation; passes caused by setHandler leave
        // them in place.
        if ((dirtyFlags & 0x4L) != 0) {
            this.confirmButton.setOnClickListener(mCallback12);
            this.backButton.setOnClickListener(mCallback13);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // viewModelHandler
        com.calvera.invoice.ui.create.result.InvoiceCreateResultVM.Navigator viewModelHandler = mViewModelHandler;
        // viewModelHandler != null
        boolean viewModelHandlerJavaLangObjectNull = false;

        // A null handler turns either click into a no-op; id 1 comes from the back button and id 2
        // from the confirm button.
        switch(sourceId) {
            case 1: {
                // viewModelHandler
                com.calvera.invoice.ui.create.result.InvoiceCreateResultVM.Navigator viewModelHandler1 = mViewModelHandler;
                // viewModelHandler != null
                boolean viewModelHandlerJavaLangObjectNull1 = false;

                viewModelHandlerJavaLangObjectNull1 = (viewModelHandler1) != (null);
                if (viewModelHandlerJavaLangObjectNull1) {
                    viewModelHandler1.goToMainActivity();
                }
                break;
            }
            case 2: {
                viewModelHandlerJavaLangObjectNull = (viewModelHandler) != (null);
                if (viewModelHandlerJavaLangObjectNull) {
                    viewModelHandler.goToRecordList();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
