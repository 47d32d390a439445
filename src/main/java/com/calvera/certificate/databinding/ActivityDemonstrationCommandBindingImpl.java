/*
 * Binds ActivityDemonstrationCommandVM to the command form and sends the form's clicks to a
 * DemonstrationCommandActivity.CommandHandler. The constructor finds the views once. After that,
 * the long mask mDirtyFlags records what changed. Setters and observable-field callbacks set bits
 * under the instance lock. executeBindings takes and clears the mask, reads again only the fields
 * whose bits are set, and writes their text into the matching views. Each click carries a fixed
 * index into _internalCallbackOnClick, which reads the current listener and view model at that
 * moment. The submit click checks the required items before it shows a confirmation dialog.
 */
package com.calvera.certificate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.listener.IndexClickListener;
import app.demonstration.listener.DismissDialogListener;
import app.demonstration.listener.CommandConfirmDialogListener;
import common.util.text.StringUtils;

import com.calvera.certificate.R;
import com.calvera.demonstration.ui.DemonstrationCommandActivity;
import com.calvera.demonstration.ui.view.ItemApplyView;
import com.calvera.demonstration.vm.ActivityDemonstrationCommandVM;

/**
 * The class is its own IndexClickCallback, so all twelve click listeners it builds lead into one
 * dispatch method.
 */
public class ActivityDemonstrationCommandBindingImpl extends ActivityDemonstrationCommandBinding implements IndexClickListener.IndexClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Both are null, so mapBindings resolves no included layouts and no views by id. The 14
        // array entries are exactly the views the constructor casts.
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * One bit per pending change: 0x1 is the view model, 0x2 to 0x800 are observable slots 1 to 11
     * (bit 1 << slot), 0x1000 is the listener, and 0x2000 is a full rebind. The starting value -1
     * sets every bit, so hasPendingBindings is true until the constructor's invalidateAll replaces
     * the mask with 0x2000.
     */
    public long mDirtyFlags = -1L;

    /**
     * backView is bindings[1] and headerTitleView is bindings[2]. The base class has no fields for
     * these two views, so only this class holds them.
     */
    @NonNull
    public final ImageView backView;
    @NonNull
    public final TextView headerTitleView;
    /**
     * One listener per clickable view. Each is built once in the constructor and attached only on
     * a full rebind; none is ever replaced, so later passes never touch them.
     */
    @Nullable
    public final View.OnClickListener introClickListener;
    @Nullable
    public final View.OnClickListener contactClickListener;
    @Nullable
    public final View.OnClickListener addressClickListener;
    @Nullable
    public final View.OnClickListener submitClickListener;
    @Nullable
    public final View.OnClickListener phoneClickListener;
    @Nullable
    public final View.OnClickListener backClickListener;
    @Nullable
    public final View.OnClickListener emailClickListener;
    @Nullable
    public final View.OnClickListener applyTypeClickListener;
    @Nullable
    public final View.OnClickListener nameClickListener;
    @Nullable
    public final View.OnClickListener wxClickListener;
    @Nullable
    public final View.OnClickListener codeClickListener;
    @Nullable
    public final View.OnClickListener typeClickListener;

    public ActivityDemonstrationCommandBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array: indices 0 to 13, one per view the constructor
        // casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityDemonstrationCommandBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the observable slot count. The bindings indices follow the layout, not the
        // parameter order; for example, introEdit is bindings[12], nameView is bindings[5] and
        // typeView is bindings[3].
        super(bindingComponent, root, 12,
            (LinearLayout) bindings[0], (EditText) bindings[12], (ItemApplyView) bindings[5],
            (ItemApplyView) bindings[4], (ItemApplyView) bindings[8], (ItemApplyView) bindings[10],
            (ItemApplyView) bindings[3], (ItemApplyView) bindings[9], (ItemApplyView) bindings[7],
            (ItemApplyView) bindings[6], (ItemApplyView) bindings[11], (TextView) bindings[13]
            );
        // The tags are cleared once the views are mapped. setRootTag then marks the root view so
        // this binding can be looked up from it.
        this.rootLayout.setTag(null);
        this.introEdit.setTag(null);
        this.nameView.setTag(null);
        this.addressView.setTag(null);
        this.contactView.setTag(null);
        this.emailView.setTag(null);
        this.typeView.setTag(null);
        this.phoneView.setTag(null);
        this.codeView.setTag(null);
        this.applyTypeView.setTag(null);
        this.wxView.setTag(null);
        this.titleView.setTag(null);
        this.backView = (ImageView) bindings[1];
        this.backView.setTag(null);
        this.headerTitleView = (TextView) bindings[2];
        this.headerTitleView.setTag(null);
        setRootTag(root);
        // listeners
        introClickListener = new IndexClickListener(this, 11);
        // Each number is the case in _internalCallbackOnClick that handles that view, for example
        // 11 for introEdit, 12 for titleView as submit and 1 for backView. The numbers do not
        // match the views' bindings indices.
        contactClickListener = new IndexClickListener(this, 7);
        addressClickListener = new IndexClickListener(this, 3);
        submitClickListener = new IndexClickListener(this, 12);
        phoneClickListener = new IndexClickListener(this, 8);
        backClickListener = new IndexClickListener(this, 1);
        emailClickListener = new IndexClickListener(this, 9);
        applyTypeClickListener = new IndexClickListener(this, 5);
        nameClickListener = new IndexClickListener(this, 4);
        wxClickListener = new IndexClickListener(this, 10);
        codeClickListener = new IndexClickListener(this, 6);
        typeClickListener = new IndexClickListener(this, 2);

        // Sets the 0x2000 bit so the first pass reads every field and attaches all listeners.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs. 0x2000 is part of every mask tested in executeBindings, so other
     * bits add nothing once it is set.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit is waiting for executeBindings to clear it. This includes 0x1000,
     * which on its own makes that pass change nothing.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any other id returns false, so the caller can tell the variable belongs to another binding.
     * A value of the wrong type fails its cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 is the view model variable, 3 the listener variable
        if (17 == variableId) {
            setViewModel((ActivityDemonstrationCommandVM) variable);
        }
        else if (3 == variableId) {
            setListener((ActivityDemonstrationCommandVM.DemonstrationCommandCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ActivityDemonstrationCommandVM ViewModel) {
        // Slot 0 moves to the new model before the field is replaced, so notifications from the
        // old model stop. Bit 0x1 is in every field mask, so the next pass reads again and
        // re-registers all eleven fields of the new model.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 17 changed; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    /**
     * Only bit 0x1000 is set, and no read or view write in executeBindings tests it: 0x1000 &
     * 0x2fff is 0. The pass therefore changes no view, and the new listener takes effect on the
     * next click.
     */
    @Override
    public void setListener(@Nullable ActivityDemonstrationCommandVM.DemonstrationCommandCallback Listener) {
        this.listener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged(fieldId);
            case 1 :
                return onNameChanged(fieldId);
            case 2 :
                return onSubtitleChanged(fieldId);
            case 3 :
                return onHintChanged(fieldId);
            case 4 :
                return onRemarkChanged(fieldId);
            case 5 :
                return onTitleChanged(fieldId);
            case 6 :
                return onDescChanged(fieldId);
            case 7 :
                return onStatusChanged(fieldId);
            case 8 :
                return onTypeChanged(fieldId);
            case 9 :
                return onContentChanged(fieldId);
            case 10 :
                return onCodeChanged(fieldId);
            case 11 :
                return onCompanyChanged(fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, the id for a change of the whole object, marks the view model dirty. A
     * notification for one property returns false and causes no rebind.
     */
    public final boolean onViewModelChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each handler sets bit 1 << slot when fieldId is 0, the id an ObservableField reports from
     * set(). For slot 1 that is 0x2, which the 0x2003 mask tests before writing viewModel.name
     * into nameView.
     */
    public final boolean onNameChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSubtitleChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 3. Its bit 0x8 matches the 0x2009 mask, which reads viewModel.company again
     * into emailView.
     */
    public final boolean onHintChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 4. Its bit 0x10 matches 0x2011, so viewModel.hint is read again into introEdit.
     */
    public final boolean onRemarkChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 5. Its bit 0x20 matches 0x2021, so viewModel.type is read again into
     * applyTypeView.
     */
    public final boolean onTitleChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onDescChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onStatusChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 8. Its bit 0x100 matches 0x2101, so viewModel.remark is read again into
     * contactView.
     */
    public final boolean onTypeChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onContentChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 10. Its bit 0x400 matches 0x2401, so viewModel.title is read again into
     * headerTitleView.
     */
    public final boolean onCodeChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 11. Its bit 0x800 matches 0x2801, so viewModel.code is read again into
     * codeView.
     */
    public final boolean onCompanyChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the mask under the lock, then reads fields and writes views outside it. A
     * change that arrives during the pass sets a fresh bit for the next pass and is not lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelTitleGet = null;
        String viewModelContentGet = null;
        String viewModelRemarkGet = null;
        String viewModelCodeGet = null;
        String viewModelDescGet = null;
        ActivityDemonstrationCommandVM viewModel = this.viewModel;
        String viewModelStatusGet = null;
        String viewModelNameGet = null;
        String viewModelHintGet = null;
        String viewModelSubtitleGet = null;
        String viewModelTypeGet = null;
        String viewModelCompanyGet = null;

        // 0x2fff covers the view model, all eleven field bits and the full-rebind bit, but not
        // 0x1000. A change to the listener alone therefore skips every read.
        if ((dirtyFlags & 0x2fffL) != 0) {


            // Each read joins three bits: full rebind, view model and one field. For example,
            // 0x2401 is 0x2000 | 0x400 | 0x1, so title is read on a full rebind, a new model or a
            // slot-10 change. With no view model, updateRegistration gets null, which drops that
            // slot's old observer and leaves the value null.
            if ((dirtyFlags & 0x2401L) != 0) {
                    // read viewModel.title
                    ObservableField<String> viewModelTitle = (viewModel != null) ? viewModel.title : null;
                    updateRegistration(10, viewModelTitle);
                    viewModelTitleGet = (viewModelTitle != null) ? viewModelTitle.get() : null;
            }
            if ((dirtyFlags & 0x2201L) != 0) {
                    // read viewModel.content
                    ObservableField<String> viewModelContent = (viewModel != null) ? viewModel.content : null;
                    updateRegistration(9, viewModelContent);
                    viewModelContentGet = (viewModelContent != null) ? viewModelContent.get() : null;
            }
            if ((dirtyFlags & 0x2101L) != 0) {
                    // read viewModel.remark
                    ObservableField<String> viewModelRemark = (viewModel != null) ? viewModel.remark : null;
                    updateRegistration(8, viewModelRemark);
                    viewModelRemarkGet = (viewModelRemark != null) ? viewModelRemark.get() : null;
            }
            if ((dirtyFlags & 0x2801L) != 0) {
                    // read viewModel.code
                    ObservableField<String> viewModelCode = (viewModel != null) ? viewModel.code : null;
                    updateRegistration(11, viewModelCode);
                    viewModelCodeGet = (viewModelCode != null) ? viewModelCode.get() : null;
            }
            if ((dirtyFlags & 0x2041L) != 0) {
                    // read viewModel.desc
                    ObservableField<String> viewModelDesc = (viewModel != null) ? viewModel.desc : null;
                    updateRegistration(6, viewModelDesc);
                    viewModelDescGet = (viewModelDesc != null) ? viewModelDesc.get() : null;
            }
            if ((dirtyFlags & 0x2081L) != 0) {
                    // read viewModel.status
                    ObservableField<String> viewModelStatus = (viewModel != null) ? viewModel.status : null;
                    updateRegistration(7, viewModelStatus);
                    viewModelStatusGet = (viewModelStatus != null) ? viewModelStatus.get() : null;
            }
            if ((dirtyFlags & 0x2003L) != 0) {
                    // read viewModel.name
                    ObservableField<String> viewModelName = (viewModel != null) ? viewModel.name : null;
                    updateRegistration(1, viewModelName);
                    viewModelNameGet = (viewModelName != null) ? viewModelName.get() : null;
            }
            if ((dirtyFlags & 0x2011L) != 0) {
                    // read viewModel.hint
                    ObservableField<String> viewModelHint = (viewModel != null) ? viewModel.hint : null;
                    updateRegistration(4, viewModelHint);
                    viewModelHintGet = (viewModelHint != null) ? viewModelHint.get() : null;
            }
            if ((dirtyFlags & 0x2005L) != 0) {
                    // read viewModel.subtitle
                    ObservableField<String> viewModelSubtitle = (viewModel != null) ? viewModel.subtitle : null;
                    updateRegistration(2, viewModelSubtitle);
                    viewModelSubtitleGet = (viewModelSubtitle != null) ? viewModelSubtitle.get() : null;
            }
            if ((dirtyFlags & 0x2021L) != 0) {
                    // read viewModel.type
                    ObservableField<String> viewModelType = (viewModel != null) ? viewModel.type : null;
                    updateRegistration(5, viewModelType);
                    viewModelTypeGet = (viewModelType != null) ? viewModelType.get() : null;
            }
            if ((dirtyFlags & 0x2009L) != 0) {
                    // read viewModel.company
                    ObservableField<String> viewModelCompany = (viewModel != null) ? viewModel.company : null;
                    updateRegistration(3, viewModelCompany);
                    viewModelCompanyGet = (viewModelCompany != null) ? viewModelCompany.get() : null;
            }
        }
        // Listeners are attached only on a full rebind because they never change. titleView gets
        // the submit listener and backView the back listener.
        if ((dirtyFlags & 0x2000L) != 0) {

            this.introEdit.setOnClickListener(introClickListener);
            this.nameView.setOnClickListener(nameClickListener);
            this.addressView.setOnClickListener(addressClickListener);
            this.contactView.setOnClickListener(contactClickListener);
            this.emailView.setOnClickListener(emailClickListener);
            this.typeView.setOnClickListener(typeClickListener);
            this.phoneView.setOnClickListener(phoneClickListener);
            this.codeView.setOnClickListener(codeClickListener);
            this.applyTypeView.setOnClickListener(applyTypeClickListener);
            this.wxView.setOnClickListener(wxClickListener);
            this.titleView.setOnClickListener(submitClickListener);
            this.backView.setOnClickListener(backClickListener);
        }
        // Each write uses the same mask as the read that filled its value, so a view is written
        // only when its value was just read. Example: a status change sets 0x80, which passes only
        // the 0x2081 checks, so only phoneView is updated.
        if ((dirtyFlags & 0x2011L) != 0) {

            // TextViewBindingAdapter.setText returns early when the new text equals what the view
            // shows, so an unchanged hint leaves introEdit's text as it is.
            TextViewBindingAdapter.setText(this.introEdit, viewModelHintGet);
        }
        if ((dirtyFlags & 0x2003L) != 0) {

            this.nameView.setText(viewModelNameGet);
        }
        if ((dirtyFlags & 0x2005L) != 0) {

            this.addressView.setText(viewModelSubtitleGet);
        }
        if ((dirtyFlags & 0x2101L) != 0) {

            this.contactView.setText(viewModelRemarkGet);
        }
        if ((dirtyFlags & 0x2009L) != 0) {

            this.emailView.setText(viewModelCompanyGet);
        }
        if ((dirtyFlags & 0x2041L) != 0) {

            this.typeView.setText(viewModelDescGet);
        }
        if ((dirtyFlags & 0x2081L) != 0) {

            this.phoneView.setText(viewModelStatusGet);
        }
        if ((dirtyFlags & 0x2801L) != 0) {

            this.codeView.setText(viewModelCodeGet);
        }
        if ((dirtyFlags & 0x2021L) != 0) {

            this.applyTypeView.setText(viewModelTypeGet);
        }
        if ((dirtyFlags & 0x2201L) != 0) {

            this.wxView.setText(viewModelContentGet);
        }
        if ((dirtyFlags & 0x2401L) != 0) {

            TextViewBindingAdapter.setText(this.headerTitleView, viewModelTitleGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is the index given to each IndexClickListener in the constructor. Every case
        // reads the listener field at click time and does nothing when it is null. A non-null
        // listener must be a DemonstrationCommandActivity.CommandHandler, because each case casts
        // to it.
        switch(sourceId) {
            // Makes introEdit focusable through the activity's own binding, so the field can take
            // focus after it is tapped.
            case 11: {
                // listener
                ActivityDemonstrationCommandVM.DemonstrationCommandCallback listener = this.listener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    ((DemonstrationCommandActivity.CommandHandler) listener).activity.binding.introEdit.setFocusable(true);
                }
                break;
            }
            // Cases 7, 8, 9 and 10 have the same shape: each calls activity.editItem with a
            // number, the item view to fill and that view's hint string.
            case 7: {
                // listener
                ActivityDemonstrationCommandVM.DemonstrationCommandCallback listener = this.listener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    DemonstrationCommandActivity activity = ((DemonstrationCommandActivity.CommandHandler) listener).activity;
                    activity.editItem(281, activity.binding.contactView, R.string.demonstration_commit_company_contact_hint);
                }
                break;
            }
            // Cases 3, 4, 6 and 2 (address, name, code, type) give onItemClick the view model read
            // at click time. It is null if setViewModel was never called or was called with null.
            case 3: {
                // localize variables for thread safety
                // viewModel
                ActivityDemonstrationCommandVM viewModel = this.viewModel;
                // listener
                ActivityDemonstrationCommandVM.DemonstrationCommandCallback listener = this.listener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    ((DemonstrationCommandActivity.CommandHandler) listener).onItemClick(viewModel);
                }
                break;
            }
            // The submit click, which the constructor wires to titleView.
            case 12: {
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                ActivityDemonstrationCommandVM.DemonstrationCommandCallback listener = this.listener;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    DemonstrationCommandActivity.CommandHandler handler = (DemonstrationCommandActivity.CommandHandler) listener;
                    DemonstrationCommandActivity activity = handler.activity;
                    // every required item must be filled before the form can be submitted
                    boolean canSubmit = false;
                    // Checks run in this order: applyTypeView, contactView, phoneView, emailView,
                    // wxView, then the intro text through isIntroductionInvalid. The first failure
                    // toasts that item's hint and stops the chain, so with contact and email both
                    // empty only the contact hint shows. The name, address, type and code items
                    // are not checked.
                    if (StringUtils.isEmpty(activity.binding.applyTypeView, activity)) {
                        activity.toast(activity.getString(R.string.demonstration_commit_company_apply_type_hint));
                    } else if (StringUtils.isEmpty(activity.binding.contactView, activity)) {
                        activity.toast(activity.getString(R.string.demonstration_commit_company_contact_hint));
                    } else if (StringUtils.isEmpty(activity.binding.phoneView, activity)) {
                        activity.toast(activity.getString(R.string.demonstration_commit_company_phone_hint));
                    } else if (StringUtils.isEmpty(activity.binding.emailView, activity)) {
                        activity.toast(activity.getString(R.string.demonstration_commit_company_email_hint));
                    } else if (StringUtils.isEmpty(activity.binding.wxView, activity)) {
                        activity.toast(activity.getString(R.string.demonstration_commit_company_wx_hint));
                    } else if (activity.isIntroductionInvalid(activity.binding.introEdit.getText().toString())) {
                        activity.toast(activity.getString(R.string.apply_demonstration_introduction_wrong_hint));
                    } else {
                        canSubmit = true;
                    }
                    // Reached only when every check passed. The positive button gives the handler
                    // to CommandConfirmDialogListener and the negative button gives it to
                    // DismissDialogListener.
                    if (canSubmit) {
                        new AlertDialog.Builder(handler.activity).setTitle("\u786e\u5b9a\u63d0\u4ea4?")
                                .setPositiveButton("\u786e\u5b9a", new CommandConfirmDialogListener(handler))
                                .setNegativeButton("\u53d6\u6d88", new DismissDialogListener(handler)).create().show();
                    }
                }
                break;
            }
            case 8: {
                // listener
                ActivityDemonstrationCommandVM.DemonstrationCommandCallback listener = this.listener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    DemonstrationCommandActivity activity = ((DemonstrationCommandActivity.CommandHandler) listener).activity;
                    activity.editItem(288, activity.binding.phoneView, R.string.demonstration_commit_company_phone_hint);
                }
                break;
            }
            // The back arrow calls the activity's onBackPressed.
            case 1: {
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                ActivityDemonstrationCommandVM.DemonstrationCommandCallback listener = this.listener;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    ((DemonstrationCommandActivity.CommandHandler) listener).activity.onBackPressed();
                }
                break;
            }
            case 9: {
                // listener
                ActivityDemonstrationCommandVM.DemonstrationCommandCallback listener = this.listener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    DemonstrationCommandActivity activity = ((DemonstrationCommandActivity.CommandHandler) listener).activity;
                    activity.editItem(289, activity.binding.emailView, R.string.demonstration_commit_company_email_hint);
                }
                break;
            }
            // The apply-type item calls the static DemonstrationCommandActivity.selectApplyType
            // with the activity instead of calling editItem.
            case 5: {
                // listener
                ActivityDemonstrationCommandVM.DemonstrationCommandCallback listener = this.listener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    DemonstrationCommandActivity.selectApplyType(((DemonstrationCommandActivity.CommandHandler) listener).activity);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                ActivityDemonstrationCommandVM viewModel = this.viewModel;
                // listener
                ActivityDemonstrationCommandVM.DemonstrationCommandCallback listener = this.listener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    ((DemonstrationCommandActivity.CommandHandler) listener).onItemClick(viewModel);
                }
                break;
            }
            case 10: {
                // listener
                ActivityDemonstrationCommandVM.DemonstrationCommandCallback listener = this.listener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    DemonstrationCommandActivity activity = ((DemonstrationCommandActivity.CommandHandler) listener).activity;
                    activity.editItem(281, activity.binding.wxView, R.string.demonstration_commit_company_wx_hint);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel
                ActivityDemonstrationCommandVM viewModel = this.viewModel;
                // listener
                ActivityDemonstrationCommandVM.DemonstrationCommandCallback listener = this.listener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    ((DemonstrationCommandActivity.CommandHandler) listener).onItemClick(viewModel);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                ActivityDemonstrationCommandVM viewModel = this.viewModel;
                // listener
                ActivityDemonstrationCommandVM.DemonstrationCommandCallback listener = this.listener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    ((DemonstrationCommandActivity.CommandHandler) listener).onItemClick(viewModel);
                }
                break;
            }
        }
    }
}
