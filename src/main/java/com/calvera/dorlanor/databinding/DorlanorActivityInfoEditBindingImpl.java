/*
 * Binds a personal-info edit screen's views to a PersonalInfoEditVM and sends clicks on its rows
 * and submit view to an EditCallback handler. Nine observables are registered under local ids 0–8:
 * the view model and eight of its fields. A change to one of them, or a call to setViewModel,
 * setHandler or invalidateAll, sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * copies and clears those bits, re-reads and re-registers only the observables whose masks match,
 * then pushes text and click enablement to the views. Clicks arrive through IndexedClickListener
 * instances that carry a source id, and onIndexClick switches on that id to open pickers or edit
 * popups, or to validate and submit the form.
 */
package com.calvera.dorlanor.databinding;

import common.util.text.StringUtils;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.ui.editdialog.BaseEditPopup;
import app.ui.editdialog.ShortEditPopup;
import dorlanor.ui.callback.PersonalInfoIdCardListener;
import dorlanor.ui.callback.PersonalInfoNameListener;
import dorlanor.ui.callback.PersonalInfoSaveObserver;
import app.ui.click2.IndexedClickListener;

import com.calvera.dorlanor.R;
import com.calvera.dorlanor.activity.PersonalInfoEditActivity;
import com.calvera.dorlanor.activity.PersonalInfoEditActivity.OrganizationPickerCallback;
import com.calvera.dorlanor.vm.PersonalInfoEditVM;

public class DorlanorActivityInfoEditBindingImpl extends DorlanorActivityInfoEditBinding implements IndexedClickListener.IndexedClickCallback {

    /**
     * Both are null, so mapBindings finds views only through their binding tags, with no included
     * layouts and no id lookups.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    
    // views
    @NonNull
    public final ScrollView mboundView0;
    @NonNull
    public final TextView mboundView10;
    @Nullable
    public final View.OnClickListener mboundView10android_viewOnClickAddListenerandroidRequestBindingsandroid_binding_indexandroidHandlerCallback;
    @NonNull
    public final RelativeLayout mboundView2;
    @Nullable
    public final View.OnClickListener mboundView2android_viewOnClickAddListenerandroidRequestBindingsandroid_binding_indexandroidHandlerCallback;
    @NonNull
    public final RelativeLayout mboundView4;
    @Nullable
    public final View.OnClickListener mboundView4android_viewOnClickAddListenerandroidRequestBindingsandroid_binding_indexandroidHandlerCallback;
    @NonNull
    public final RelativeLayout mboundView6;
    @Nullable
    public final View.OnClickListener mboundView6android_viewOnClickAddListenerandroidRequestBindingsandroid_binding_indexandroidHandlerCallback;
    @NonNull
    public final RelativeLayout mboundView8;
    @Nullable
    public final View.OnClickListener mboundView8android_viewOnClickAddListenerandroidRequestBindingsandroid_binding_indexandroidHandlerCallback;
    /**
     * Bit set of pending changes, guarded by synchronized(this). 0x1 is the view model, 0x2 to
     * 0x100 are the observables under local ids 1–8, 0x200 is the handler and 0x400 is a full
     * rebind. It starts at -1, with every bit set, until the constructor's invalidateAll narrows
     * it to 0x400.
     */
    public long mDirtyFlags = -1L;

    public DorlanorActivityInfoEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout must hold 11 tagged views. mapBindings returns them in an array indexed by
        // tag number, which the private constructor casts to their view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DorlanorActivityInfoEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of local observable ids (0–8) used by updateRegistration and
        // onFieldChange. The TextViews at tags 9, 7, 3, 1 and 5 are handed to the superclass as
        // its view fields.
        super(bindingComponent, root, 9
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (ScrollView) bindings[0];
        // The tags served only to locate each view, so they are cleared once the view is captured.
        this.mboundView0.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.unitNameView.setTag(null);
        this.idCardView.setTag(null);
        this.nameView.setTag(null);
        this.promptView.setTag(null);
        this.genderView.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view.
        setRootTag(root);
        // listeners
        mboundView2android_viewOnClickAddListenerandroidRequestBindingsandroid_binding_indexandroidHandlerCallback = new IndexedClickListener(this, 4);
        mboundView4android_viewOnClickAddListenerandroidRequestBindingsandroid_binding_indexandroidHandlerCallback = new IndexedClickListener(this, 2);
        mboundView10android_viewOnClickAddListenerandroidRequestBindingsandroid_binding_indexandroidHandlerCallback = new IndexedClickListener(this, 5);
        mboundView6android_viewOnClickAddListenerandroidRequestBindingsandroid_binding_indexandroidHandlerCallback = new IndexedClickListener(this, 3);
        mboundView8android_viewOnClickAddListenerandroidRequestBindingsandroid_binding_indexandroidHandlerCallback = new IndexedClickListener(this, 1);
        // Schedules a full first pass, so every observable is read and the fixed listeners are
        // attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, which is enough because every mask tested in
                // executeBindings includes 0x400, so this bit alone refreshes everything.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change is waiting for executeBindings, which resets the flags to
            // zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 maps to the view model and 3 to the handler, the same ids these setters pass to
        // notifyPropertyChanged. Any other id changes nothing and returns false.
        if (17 == variableId) {
            setViewModel((PersonalInfoEditVM) variable);
        }
        else if (3 == variableId) {
            setHandler((PersonalInfoEditVM.EditCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PersonalInfoEditVM ViewModel) {
        // Registers the new model under local id 0 in place of the previous one. Bit 0x1 then
        // matches every inner mask in executeBindings, so all fields are re-read from the new
        // model.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable PersonalInfoEditVM.EditCallback Handler) {
        // The handler is not observed, and no mask in executeBindings includes 0x200. Clicks read
        // mHandler at the moment they happen, so a new handler takes effect without a rebind.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local id an observable was registered under decides which dirty bit is set, so these
        // cases must stay in step with the updateRegistration calls in executeBindings. For
        // example, id 1 is viewModel.unitName and id 4 is viewModel.nameEditable.
        switch (localFieldId) {
            case 0 : {
                PersonalInfoEditVM viewModel = (PersonalInfoEditVM) object;
                return onViewModelChanged(fieldId);
            }
            case 1 : {
                ObservableField field = (ObservableField) object;
                return onNameTextChanged(fieldId);
            }
            case 2 : {
                ObservableField field = (ObservableField) object;
                return onPhoneTextChanged(fieldId);
            }
            case 3 : {
                ObservableField field = (ObservableField) object;
                return onIdCardTextChanged(fieldId);
            }
            case 4 : {
                ObservableBoolean observable = (ObservableBoolean) object;
                return onIdCardEnabledChanged(fieldId);
            }
            case 5 : {
                ObservableBoolean observable = (ObservableBoolean) object;
                return onUnitEnabledChanged(fieldId);
            }
            case 6 : {
                ObservableBoolean observable = (ObservableBoolean) object;
                return onSexEnabledChanged(fieldId);
            }
            case 7 : {
                ObservableField field = (ObservableField) object;
                return onUnitTextChanged(fieldId);
            }
            case 8 : {
                ObservableBoolean observable = (ObservableBoolean) object;
                return onNameEnabledChanged(fieldId);
            }
        }
        // An unknown id reports no change, so no rebind is scheduled.
        return false;
    }
    public final boolean onViewModelChanged(int fieldId) {
        // Only fieldId 0, the whole-object notification, marks the model dirty. Changes to single
        // bindable properties return false because the model is read only through its observable
        // fields.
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
    public final boolean onNameTextChanged(int fieldId) {
        // Bit 0x2 belongs to local id 1, which executeBindings registers for viewModel.unitName.
        // Returning true asks the framework to rebind.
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
    public final boolean onPhoneTextChanged(int fieldId) {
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
    public final boolean onIdCardTextChanged(int fieldId) {
        // Bit 0x8 belongs to local id 3, registered for viewModel.name.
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
    public final boolean onIdCardEnabledChanged(int fieldId) {
        // Bit 0x10 belongs to local id 4, viewModel.nameEditable, which drives the clickability of
        // the row at tag 2.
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
    public final boolean onUnitEnabledChanged(int fieldId) {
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
    public final boolean onSexEnabledChanged(int fieldId) {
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
    public final boolean onUnitTextChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onNameEnabledChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock. A change arriving during this pass sets
        // a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PersonalInfoEditVM viewModel = mViewModel;
        String viewModelUnitNameGet = null;
        String viewModelIdCardGet = null;
        String viewModelNameGet = null;
        boolean viewModelNameEditableGet = false;
        String promptViewAndroidStringDorlanorPersonalInfoPromptPromptViewAndroidStringDorlanorPersonalInfoPromptModify = null;
        boolean viewModelIdCardEditableGet = false;
        String viewModelGenderTextGet = null;
        boolean viewModelGenderEditableGet = false;

        // 0x5ff covers the model bit, the eight observable bits and the full-rebind bit. Each
        // inner mask is 0x401 plus one observable's bit, so a new model or a full rebind refreshes
        // every field, while a single change refreshes only its own. For example, a unitName
        // change sets 0x2, which matches 0x403 and no other inner mask.
        if ((dirtyFlags & 0x5ffL) != 0) {
            if ((dirtyFlags & 0x403L) != 0) {
                    ObservableField<String> viewModelUnitName = null;
                    if (viewModel != null) {
                        viewModelUnitName = viewModel.unitName;
                    }
                    // Re-registering on each pass moves the listener to the current model's field,
                    // or drops it when there is no model or field.
                    updateRegistration(1, viewModelUnitName);

                    // With no model or field the value stays null, and that null is passed to
                    // setText below.
                    if (viewModelUnitName != null) {
                        viewModelUnitNameGet = viewModelUnitName.get();
                    }
            }
            if ((dirtyFlags & 0x405L) != 0) {
                    ObservableField<String> viewModelIdCard = null;
                    if (viewModel != null) {
                        viewModelIdCard = viewModel.idCard;
                    }
                    updateRegistration(2, viewModelIdCard);

                    if (viewModelIdCard != null) {
                        viewModelIdCardGet = viewModelIdCard.get();
                    }
            }
            if ((dirtyFlags & 0x409L) != 0) {
                    ObservableField<String> viewModelName = null;
                    if (viewModel != null) {
                        viewModelName = viewModel.name;
                    }
                    updateRegistration(3, viewModelName);

                    if (viewModelName != null) {
                        viewModelNameGet = viewModelName.get();
                    }
            }
            if ((dirtyFlags & 0x411L) != 0) {
                    ObservableBoolean viewModelNameEditable = null;
                    if (viewModel != null) {
                        viewModelNameEditable = viewModel.nameEditable;
                    }
                    updateRegistration(4, viewModelNameEditable);

                    // A missing model leaves this false, which makes the name row unclickable
                    // below.
                    if (viewModelNameEditable != null) {
                        viewModelNameEditableGet = viewModelNameEditable.get();
                    }
            }
            // modifyMode has no view of its own; its value only chooses which prompt string is
            // shown.
            if ((dirtyFlags & 0x421L) != 0) {
                    ObservableBoolean viewModelModifyMode = null;
                    boolean viewModelModifyModeGet = false;
                    if (viewModel != null) {
                        viewModelModifyMode = viewModel.modifyMode;
                    }
                    updateRegistration(5, viewModelModifyMode);

                    if (viewModelModifyMode != null) {
                        viewModelModifyModeGet = viewModelModifyMode.get();
                    }
                if((dirtyFlags & 0x421L) != 0) {
                    if(viewModelModifyModeGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                    // in modify mode the prompt asks to change the saved info
                    promptViewAndroidStringDorlanorPersonalInfoPromptPromptViewAndroidStringDorlanorPersonalInfoPromptModify = ((viewModelModifyModeGet) ? (promptView.getResources().getString(R.string.dorlanor_personal_info_prompt_modify)) : (promptView.getResources().getString(R.string.dorlanor_personal_info_prompt)));
            }
            if ((dirtyFlags & 0x441L) != 0) {
                    ObservableBoolean viewModelIdCardEditable = null;
                    if (viewModel != null) {
                        viewModelIdCardEditable = viewModel.idCardEditable;
                    }
                    updateRegistration(6, viewModelIdCardEditable);

                    if (viewModelIdCardEditable != null) {
                        viewModelIdCardEditableGet = viewModelIdCardEditable.get();
                    }
            }
            if ((dirtyFlags & 0x481L) != 0) {
                    ObservableField<String> viewModelGenderText = null;
                    if (viewModel != null) {
                        viewModelGenderText = viewModel.genderText;
                    }
                    updateRegistration(7, viewModelGenderText);

                    if (viewModelGenderText != null) {
                        viewModelGenderTextGet = viewModelGenderText.get();
                    }
            }
            if ((dirtyFlags & 0x501L) != 0) {
                    ObservableBoolean viewModelGenderEditable = null;
                    if (viewModel != null) {
                        viewModelGenderEditable = viewModel.genderEditable;
                    }
                    updateRegistration(8, viewModelGenderEditable);

                    if (viewModelGenderEditable != null) {
                        viewModelGenderEditableGet = viewModelGenderEditable.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x400L) != 0) {
            // The view at tag 10 (source id 5) and the row at tag 8 (source id 4) get fixed
            // listeners. They are attached only on a full rebind because no observable controls
            // them.
            this.mboundView10.setOnClickListener(mboundView10android_viewOnClickAddListenerandroidRequestBindingsandroid_binding_indexandroidHandlerCallback);
            this.mboundView8.setOnClickListener(mboundView2android_viewOnClickAddListenerandroidRequestBindingsandroid_binding_indexandroidHandlerCallback);
        }
        if ((dirtyFlags & 0x411L) != 0) {
            // setOnClick sets the listener and the clickable state. While nameEditable is false,
            // the row at tag 2 ignores taps; its listener carries source id 1.
            ViewBindingAdapter.setOnClick(this.mboundView2, mboundView8android_viewOnClickAddListenerandroidRequestBindingsandroid_binding_indexandroidHandlerCallback, viewModelNameEditableGet);
        }
        if ((dirtyFlags & 0x501L) != 0) {
            // The row at tag 4 uses source id 2 and is clickable only while genderEditable is
            // true.
            ViewBindingAdapter.setOnClick(this.mboundView4, mboundView4android_viewOnClickAddListenerandroidRequestBindingsandroid_binding_indexandroidHandlerCallback, viewModelGenderEditableGet);
        }
        if ((dirtyFlags & 0x441L) != 0) {
            // The row at tag 6 uses source id 3 and is clickable only while idCardEditable is
            // true.
            ViewBindingAdapter.setOnClick(this.mboundView6, mboundView6android_viewOnClickAddListenerandroidRequestBindingsandroid_binding_indexandroidHandlerCallback, viewModelIdCardEditableGet);
        }
        if ((dirtyFlags & 0x403L) != 0) {
            // Each text update runs only when its field's mask matched, so an unchanged field
            // skips setText.
            TextViewBindingAdapter.setText(this.unitNameView, viewModelUnitNameGet);
        }
        if ((dirtyFlags & 0x405L) != 0) {
            TextViewBindingAdapter.setText(this.idCardView, viewModelIdCardGet);
        }
        if ((dirtyFlags & 0x409L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, viewModelNameGet);
        }
        if ((dirtyFlags & 0x421L) != 0) {
            TextViewBindingAdapter.setText(this.promptView, promptViewAndroidStringDorlanorPersonalInfoPromptPromptViewAndroidStringDorlanorPersonalInfoPromptModify);
        }
        if ((dirtyFlags & 0x481L) != 0) {
            TextViewBindingAdapter.setText(this.genderView, viewModelGenderTextGet);
        }
    }
    // callback impls
    @Override
    public final void onIndexClick(int sourceId , View callbackArg_0) {
        // mHandler is read once into a local, so the null check and the calls see the same
        // handler. With no handler set, every click is ignored.
        final PersonalInfoEditVM.EditCallback handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;

        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
            // The handler must be an OrganizationPickerCallback. Every case casts to it, so a
            // different EditCallback would throw ClassCastException on the first click.
            switch(sourceId) {
                case 4: {
                    ((OrganizationPickerCallback) handler).selectUnit();
                    break;
                }
                case 2: {
                    ((OrganizationPickerCallback) handler).selectGender();
                    break;
                }
                case 5: {
                    // validates the form before submitting it
                    OrganizationPickerCallback callback = (OrganizationPickerCallback) handler;
                    // The values come from the activity's own view model, not mViewModel. The
                    // stored gender and unitId are checked, not the displayed genderText and
                    // unitName.
                    String name = callback.activity.viewModel.name.get();
                    String idCard = callback.activity.viewModel.idCard.get();
                    String unitId = callback.activity.viewModel.unitId.get();
                    String gender = callback.activity.viewModel.gender.get();
                    // The checks run in order and stop at the first failure, showing one toast.
                    // TextUtils.isEmpty also treats null as empty, so a field that was never set
                    // counts as missing.
                    if (TextUtils.isEmpty(name)) {
                        callback.activity.showToast("\u8bf7\u8f93\u5165\u59d3\u540d");
                    } else if (TextUtils.isEmpty(idCard)) {
                        callback.activity.showToast("\u8bf7\u8f93\u5165\u8eab\u4efd\u8bc1\u53f7");
                    } else if (!StringUtils.isIdCardNumber(idCard)) {
                        callback.activity.showToast("\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u8eab\u4efd\u8bc1\u53f7");
                    } else if (TextUtils.isEmpty(gender)) {
                        callback.activity.showToast("\u8bf7\u9009\u62e9\u6027\u522b");
                    } else if (TextUtils.isEmpty(unitId)) {
                        callback.activity.showToast("\u8bf7\u9009\u62e9\u5355\u4f4d");
                    } else {
                        // modifyUserInfo runs only after all five checks pass. A
                        // PersonalInfoSaveObserver wrapping the callback is passed as its
                        // observer.
                        callback.activity.repository.modifyUserInfo(new PersonalInfoSaveObserver(callback), name, idCard, unitId, gender);
                    }
                    break;
                }
                case 3: {
                    OrganizationPickerCallback callback = (OrganizationPickerCallback) handler;
                    // Builds a one-field popup in a context from
                    // PersonalInfoEditActivity.idCardEditContext. Submitted input goes to
                    // PersonalInfoIdCardListener.
                    ShortEditPopup.Builder builder = new ShortEditPopup.Builder(PersonalInfoEditActivity.idCardEditContext(callback.activity));
                    builder.titleText = "\u8eab\u4efd\u8bc1\u53f7";
                    builder.hintText = "\u8bf7\u8f93\u5165\u8eab\u4efd\u8bc1\u53f7";
                    builder.submitListener = new PersonalInfoIdCardListener(callback);
                    new ShortEditPopup(builder).showPopup();
                    break;
                }
                case 1: {
                    OrganizationPickerCallback callback = (OrganizationPickerCallback) handler;
                    // Same popup as for the ID card, but in the context from nameEditContext, with
                    // submitted input going to PersonalInfoNameListener.
                    ShortEditPopup.Builder builder = new ShortEditPopup.Builder(PersonalInfoEditActivity.nameEditContext(callback.activity));
                    builder.titleText = "\u59d3\u540d";
                    builder.hintText = "\u8bf7\u8f93\u5165\u59d3\u540d";
                    builder.submitListener = new PersonalInfoNameListener(callback);
                    new ShortEditPopup(builder).showPopup();
                    break;
                }
            }
        }
    }
}
