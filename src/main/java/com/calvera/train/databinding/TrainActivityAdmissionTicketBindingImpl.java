/*
 * Binds the admission ticket layout using a bit set of dirty flags. Bits are set when the view
 * model, its ticketTitle field or the presenter change. executeBindings takes and clears the flags
 * and applies only the work their bits select. The image view is loaded from the ticketTitle
 * string, and the text view gets one click listener that forwards to presenter.share().
 */
package com.calvera.train.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvera.train.BR;
import com.calvera.train.ui.vm.TrainAdmissionTicketVm;

import app.base.tools.AppUtils;
import base.common.binding.adapter.listener.ViewClickListener;

public class TrainActivityAdmissionTicketBindingImpl extends TrainActivityAdmissionTicketBinding implements ViewClickListener.ViewClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @NonNull
    public final android.widget.TextView mboundView2;
    /**
     * Starts with every bit set, but invalidateAll in the constructor replaces it with 0x8 before
     * the first bind.
     */
    public long mDirtyFlags = -1L;

    public TrainActivityAdmissionTicketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 3 views into an array by binding index: 0 is the root
        // LinearLayout, 1 the ImageView and 2 the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TrainActivityAdmissionTicketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: slot 0 for the view model and slot 1 for its ticketTitle field.
        super(bindingComponent, root, 2
                , (android.widget.ImageView) bindings[1]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.ticketImage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ViewClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Set the variable value for viewModel
     *
     * @param viewModel The new value for viewModel
     */
    @Override
    public void setViewModel(@Nullable TrainAdmissionTicketVm viewModel) {
        // Watches the new view model in slot 0 so that its change notifications reach
        // onFieldChange.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable TrainAdmissionTicketVm.TicketListener presenter) {
        this.presenter = presenter;
        synchronized (this) {
            // Bit 0x4 is outside the 0xb mask, so a new presenter updates no view. A click reads
            // this.presenter at the moment it happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id other than 17 and 3, telling the caller this layout has no such
        // variable.
        if (17 == variableId) {
            setViewModel((TrainAdmissionTicketVm) variable);
        } else if (3 == variableId) {
            setPresenter((TrainAdmissionTicketVm.TicketListener) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are assigned, not ORed. The single bit 0x8 is enough to pass both the 0xb
            // check and the 0x8 check, so everything is rebound.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onViewModelChanged(fieldId);
            case 1:
                return onTextChanged(fieldId);
        }
        return false;
    }

    public final boolean onViewModelChanged(int fieldId) {
        // Only a whole-object change (BR._all) sets the bit. A notification for one specific
        // property returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onTextChanged(int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. Changes that arrive during binding then
        // set fresh bits and schedule another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TrainAdmissionTicketVm viewModel = this.viewModel;
        java.lang.String ticketTile = null;
        androidx.databinding.ObservableField<java.lang.String> androidXDatabindingObservableFieldStringViewModelTicketTitle = null;

        // 0xb is 0x1 | 0x2 | 0x8. Example: flags 0x2 after a title change give 0x2 & 0xb = 0x2, so
        // the title is read again. Flags of 0x4 alone give 0, and this block is skipped.
        if ((dirtyFlags & 0xbL) != 0) {


            if (viewModel != null) {
                // read viewModel.ticketTitle
                androidXDatabindingObservableFieldStringViewModelTicketTitle = viewModel.ticketTitle;
            }
            // Moves the slot-1 registration to the current ticketTitle field, or clears it when
            // there is none.
            updateRegistration(1, androidXDatabindingObservableFieldStringViewModelTicketTitle);


            if (androidXDatabindingObservableFieldStringViewModelTicketTitle != null) {
                // read viewModel.ticketTitle.get()
                ticketTile = androidXDatabindingObservableFieldStringViewModelTicketTitle.get();
            }
        }
        // Only an invalidateAll pass sets the listener; partial rebinds leave it in place.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView2.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            AppUtils.loadRectImage(this.ticketImage, ticketTile);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        TrainAdmissionTicketVm.TicketListener presenter = this.presenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;


        // With a null presenter, a click does nothing.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.share();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.ticketTitle
        flag 2 (0x4L): presenter
        flag 3 (0x8L): null
    flag mapping end*/
}
