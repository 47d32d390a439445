/*
 * Keeps a personal-data confirm dialog in step with a PersonalConfirmDialogVM and routes its two
 * buttons to a ConfirmCallback. Six LiveData values of the view model (score, name, id card,
 * gender, title, unit name) are observed in slots 0 to 5. When one changes, onFieldChange sets its
 * bit in mDirtyFlags and asks for a rebind. executeBindings then takes and clears the bits and
 * refreshes only the text views whose masks they hit. setViewModel, setConfirmActions and
 * invalidateAll set further bits the same way, and clicks return through ClickListener to
 * _internalCallbackOnClick.
 */
package com.calvera.conference.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.calvera.conference.generated.callback.ClickListener;

import com.calvera.conference.R;
import com.calvera.conference.ui.vm.PersonalConfirmDialogVM;

/**
 * Binds the personal-data confirm dialog to a PersonalConfirmDialogVM and a ConfirmCallback; its
 * two click listeners report back through _internalCallbackOnClick with source ids 1 and 2.
 */
public class DialogPersonalDataConfirmBindingImpl extends DialogPersonalDataConfirmBinding implements ClickListener.Listener {

    /**
     * No included layouts, so mapBindings only resolves views of this layout itself.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that carry no bound expression but still need a field are located by id and placed
        // in slots 9 to 15 of the 16-slot array; the bound views fill slots 0 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.id_dialog_invoice_title, 9);
        sViewsWithIds.put(R.id.id_dialog_invoice_title_underline, 10);
        sViewsWithIds.put(R.id.id_dialog_invoice_content, 11);
        sViewsWithIds.put(R.id.id_dialog_invoice_fill_billing_title, 12);
        sViewsWithIds.put(R.id.id_invoice_record_detail_id_number, 13);
        sViewsWithIds.put(R.id.textView2, 14);
        sViewsWithIds.put(R.id.ll_bot, 15);
    }
    /**
     * Attached to confirmButton on a full pass (bit 0x100) and never replaced afterwards.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    /**
     * Attached to cancelButton in the same full pass as mCallback1.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    /**
     * Resolves all 16 view slots under root first, then hands the array to the private
     * constructor, which casts each slot to its view type.
     */
    public DialogPersonalDataConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DialogPersonalDataConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the local field count, one observer slot for each LiveData that executeBindings
        // registers.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[14]
            );
        // Clearing the tags that mapBindings used to find the bound views leaves those views' tags
        // free, and setRootTag then links the root view to this binding.
        this.rootLayout.setTag(null);
        this.cancelButton.setTag(null);
        this.nameText.setTag(null);
        this.confirmButton.setTag(null);
        this.scoreText.setTag(null);
        this.genderText.setTag(null);
        this.idCardText.setTag(null);
        this.titleText.setTag(null);
        this.unitNameText.setTag(null);
        setRootTag(root);
        // Source id 1 feeds the confirm action and id 2 the cancel action; _internalCallbackOnClick relies
        // on these exact numbers.
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        // Replaces the all-ones starting value of mDirtyFlags with 0x100 and schedules the first
        // pass, which fills every view and attaches both listeners.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, but nothing is lost: every mask tested in executeBindings includes
     * 0x100, so the next pass re-reads all six values and re-attaches both click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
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
        // Variable id 17 selects the view model and 3 the confirm callback; any other id is left
        // alone and reported by returning false.
        if (17 == variableId) {
            setViewModel((com.calvera.conference.ui.vm.PersonalConfirmDialogVM) variable);
        }
        else if (3 == variableId) {
            setConfirmActions((com.calvera.conference.ui.vm.PersonalConfirmDialogVM.ConfirmCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x40 is part of all six text masks (0x141 to 0x160), so a new model, or null, refreshes
     * every text view and moves each LiveData observer to the new model's fields.
     */
    public void setViewModel(@Nullable com.calvera.conference.ui.vm.PersonalConfirmDialogVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    /**
     * Bit 0x80 appears in no mask in executeBindings, so this rebind changes no view; the new
     * callback still takes effect because _internalCallbackOnClick reads confirmCallback when the
     * click arrives.
     */
    public void setConfirmActions(@Nullable com.calvera.conference.ui.vm.PersonalConfirmDialogVM.ConfirmCallback ConfirmActions) {
        this.confirmCallback = ConfirmActions;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onScoreLiveChanged(fieldId);
            case 1 :
                return onNameLiveChanged(fieldId);
            case 2 :
                return onIdCardLiveChanged(fieldId);
            case 3 :
                return onGenderLiveChanged(fieldId);
            case 4 :
                return onTitleLiveChanged(fieldId);
            case 5 :
                return onUnitNameLiveChanged(fieldId);
        }
        return false;
    }
    /**
     * Each of these handlers marks only its own bit and returns true to request a rebind, and only
     * when fieldId is 0; any other field id is ignored.
     */
    public final boolean onScoreLiveChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onNameLiveChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onIdCardLiveChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onGenderLiveChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTitleLiveChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onUnitNameLiveChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Reading and clearing the bits in one locked step means a change that arrives while the
        // views are being set adds fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Double viewModelGetScoreValue = null;
        java.lang.String viewModelScoreLiveGetValue = null;
        java.lang.String viewModelGetUnitNameValue = null;
        java.lang.String viewModelGetIdCardValue = null;
        java.lang.String viewModelGetTitleValue = null;
        java.lang.String viewModelGetGenderValue = null;
        LiveData viewModelUnitNameLive = null;
        PersonalConfirmDialogVM viewModel = this.viewModel;
        LiveData viewModelScoreLive = null;
        java.lang.String viewModelGetNameValue = null;
        LiveData viewModelNameLive = null;
        LiveData viewModelTitleLive = null;
        LiveData viewModelGenderLive = null;
        LiveData viewModelIdCardLive = null;

        // 0x17f covers the six LiveData bits, the view-model bit and the full-pass bit; a pass
        // with only the callback bit 0x80 reads nothing.
        if ((dirtyFlags & 0x17fL) != 0) {


            // Example: a name change sets only 0x2; 0x2 & 0x141 is 0, so this block is skipped,
            // while 0x2 & 0x142 is non-zero, so only the name read and the nameText update run.
            if ((dirtyFlags & 0x141L) != 0) {
                    // read viewModel.scoreLive
                    viewModelScoreLive = ((viewModel != null) ? viewModel.scoreLive : null);
                    // Re-points observer slot 0 at the current model's scoreLive, or at nothing
                    // when the model is null, so later score changes reach onScoreLiveChanged.
                    updateLiveDataRegistration(0, viewModelScoreLive);


                    // read viewModel.scoreLive.getValue()
                    viewModelGetScoreValue = ((viewModelScoreLive != null) ? (java.lang.Double) viewModelScoreLive.getValue() : null);


                    // The score line is formatted from a string resource with the Double as its
                    // argument; that argument is null when the model, the LiveData or its value is
                    // missing.
                    viewModelScoreLiveGetValue = this.scoreText.getResources().getString(R.string.conf_confirm_personal_score_details, viewModelGetScoreValue);
            }
            if ((dirtyFlags & 0x142L) != 0) {
                    // read viewModel.nameLive
                    viewModelNameLive = ((viewModel != null) ? viewModel.nameLive : null);
                    // Slot 1 links nameLive to onNameLiveChanged; slots 2 to 5 below follow the
                    // same pattern for id card, gender, title and unit name.
                    updateLiveDataRegistration(1, viewModelNameLive);


                    // read viewModel.nameLive.getValue()
                    viewModelGetNameValue = ((viewModelNameLive != null) ? (java.lang.String) viewModelNameLive.getValue() : null);
            }
            if ((dirtyFlags & 0x144L) != 0) {
                    // read viewModel.idCardLive
                    viewModelIdCardLive = ((viewModel != null) ? viewModel.idCardLive : null);
                    updateLiveDataRegistration(2, viewModelIdCardLive);


                    // read viewModel.idCardLive.getValue()
                    viewModelGetIdCardValue = ((viewModelIdCardLive != null) ? (java.lang.String) viewModelIdCardLive.getValue() : null);
            }
            if ((dirtyFlags & 0x148L) != 0) {
                    // read viewModel.genderLive
                    viewModelGenderLive = ((viewModel != null) ? viewModel.genderLive : null);
                    updateLiveDataRegistration(3, viewModelGenderLive);


                    // read viewModel.genderLive.getValue()
                    viewModelGetGenderValue = ((viewModelGenderLive != null) ? (java.lang.String) viewModelGenderLive.getValue() : null);
            }
            if ((dirtyFlags & 0x150L) != 0) {
                    // read viewModel.titleLive
                    viewModelTitleLive = ((viewModel != null) ? viewModel.titleLive : null);
                    updateLiveDataRegistration(4, viewModelTitleLive);


                    // read viewModel.titleLive.getValue()
                    viewModelGetTitleValue = ((viewModelTitleLive != null) ? (java.lang.String) viewModelTitleLive.getValue() : null);
            }
            if ((dirtyFlags & 0x160L) != 0) {
                    // read viewModel.unitNameLive
                    viewModelUnitNameLive = ((viewModel != null) ? viewModel.unitNameLive : null);
                    updateLiveDataRegistration(5, viewModelUnitNameLive);


                    // read viewModel.unitNameLive.getValue()
                    viewModelGetUnitNameValue = ((viewModelUnitNameLive != null) ? (java.lang.String) viewModelUnitNameLive.getValue() : null);
            }
        }
        // The listeners are fixed objects built in the constructor, so they are attached only on a
        // full pass.
        if ((dirtyFlags & 0x100L) != 0) {

                this.cancelButton.setOnClickListener(mCallback2);
                this.confirmButton.setOnClickListener(mCallback1);
        }
        // Each view write uses the same mask as the read that produced its value, so a view is
        // written only when its value was read in this pass.
        if ((dirtyFlags & 0x142L) != 0) {

                // TextViewBindingAdapter.setText returns early when the new text equals the
                // current one, so unchanged values cause no relayout.
                TextViewBindingAdapter.setText(this.nameText, viewModelGetNameValue);
        }
        if ((dirtyFlags & 0x141L) != 0) {

                TextViewBindingAdapter.setText(this.scoreText, viewModelScoreLiveGetValue);
        }
        if ((dirtyFlags & 0x148L) != 0) {

                TextViewBindingAdapter.setText(this.genderText, viewModelGetGenderValue);
        }
        if ((dirtyFlags & 0x144L) != 0) {

                TextViewBindingAdapter.setText(this.idCardText, viewModelGetIdCardValue);
        }
        if ((dirtyFlags & 0x150L) != 0) {

                TextViewBindingAdapter.setText(this.titleText, viewModelGetTitleValue);
        }
        if ((dirtyFlags & 0x160L) != 0) {

                TextViewBindingAdapter.setText(this.unitNameText, viewModelGetUnitNameValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The ids match those given to the two ClickListener instances in the constructor; any
        // other id does nothing.
        switch (sourceId) {
            case 1: {
                PersonalConfirmDialogVM.ConfirmCallback confirmCallback = this.confirmCallback;
                if (confirmCallback != null) {
                    confirmCallback.onConfirmData();
                }
                break;
            }
            case 2: {
                PersonalConfirmDialogVM.ConfirmCallback confirmCallback = this.confirmCallback;
                if (confirmCallback != null) {
                    confirmCallback.onModifyData();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.scoreLive
        flag 1 (0x2L): viewModel.nameLive
        flag 2 (0x4L): viewModel.idCardLive
        flag 3 (0x8L): viewModel.genderLive
        flag 4 (0x10L): viewModel.titleLive
        flag 5 (0x20L): viewModel.unitNameLive
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): confirmActions
        flag 8 (0x100L): null
    flag mapping end*/
}
