/*
 * Binds an expert application form to an ActivityExpertCommandNextVM. Ten observable string fields
 * on the view model are shown in text views. Ten tappable views report through IndexClickListener
 * indexes 1 to 10 into one click dispatcher. One mDirtyFlags bit set, guarded by synchronizing on
 * this, records what changed: 0x1 is the view model, 0x2 to 0x200 are the observed fields, 0x400
 * is the handler and 0x800 is a full refresh. Setters and field callbacks only set bits and
 * request a rebind, and executeBindings later takes the bits and rewrites just the affected views.
 */
package com.calvera.certificate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.listener.IndexClickListener;

import com.calvera.certificate.R;
import com.calvera.certificate.expert.ui.ExpertCommandNextActivity;

/**
 * Serves as its own IndexClickCallback: each listener carries a fixed index and hands it back to
 * _internalCallbackOnClick, so one switch handles every clickable view.
 */
public class ActivityExpertCommandNextBindingImpl extends ActivityExpertCommandNextBinding implements IndexClickListener.IndexClickCallback {

    /**
     * Both tables are null, so this layout has no included layouts and no extra views that
     * mapBindings must find by resource id.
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
     * Views are taken from fixed slots of the bindings array: rootLayout 0, backButton 1,
     * titleText 2, nextButton 3, jobItem 5, saveItem 7, closeItem 9, nextStepItem 11, selectItem
     * 13, creditIdItem 15 and doctorNumberItem 17.
     */
    @NonNull
    public final android.widget.ImageView backButton;
    @NonNull
    public final android.widget.RelativeLayout nextStepItem;
    @NonNull
    public final android.widget.RelativeLayout selectItem;
    @NonNull
    public final android.widget.RelativeLayout creditIdItem;
    @NonNull
    public final android.widget.LinearLayout doctorNumberItem;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.RelativeLayout nextButton;
    @NonNull
    public final android.widget.RelativeLayout jobItem;
    @NonNull
    public final android.widget.RelativeLayout saveItem;
    @NonNull
    public final android.widget.RelativeLayout closeItem;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback24;
    /**
     * Each listener is built once in the constructor with a fixed index, and the number in the
     * field name is not that index: mCallback24 carries 10 and mCallback8 carries 1, so follow the
     * constructor, not the name.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback20;
    @Nullable
    public final android.view.View.OnClickListener mCallback17;
    @Nullable
    public final android.view.View.OnClickListener mCallback13;
    @Nullable
    public final android.view.View.OnClickListener mCallback8;
    @Nullable
    public final android.view.View.OnClickListener mCallback21;
    @Nullable
    public final android.view.View.OnClickListener mCallback18;
    @Nullable
    public final android.view.View.OnClickListener mCallback15;
    @Nullable
    public final android.view.View.OnClickListener mCallback11;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;

    /**
     * mapBindings walks root and fills a 20-slot array, indexes 0 to 19, which the private
     * constructor then casts slot by slot, so a view's slot and its cast type must agree.
     */
    public ActivityExpertCommandNextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityExpertCommandNextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares 10 observable local fields, ids 0 to 9, matching the cases of onFieldChange and
        // the updateRegistration calls in executeBindings; the nine text views from slots 4, 6, 8,
        // 10, 12, 14, 16, 18 and 19 go to the base class.
        super(bindingComponent, root, 10
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tag that marked each bound view in the layout, now that mapBindings has used
        // it to find the view.
        this.text3.setTag(null);
        this.text12.setTag(null);
        this.text13.setTag(null);
        this.text8.setTag(null);
        this.text11.setTag(null);
        this.text4.setTag(null);
        this.text7.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backButton = (android.widget.ImageView) bindings[1];
        this.backButton.setTag(null);
        this.nextStepItem = (android.widget.RelativeLayout) bindings[11];
        this.nextStepItem.setTag(null);
        this.selectItem = (android.widget.RelativeLayout) bindings[13];
        this.selectItem.setTag(null);
        this.creditIdItem = (android.widget.RelativeLayout) bindings[15];
        this.creditIdItem.setTag(null);
        this.doctorNumberItem = (android.widget.LinearLayout) bindings[17];
        this.doctorNumberItem.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.nextButton = (android.widget.RelativeLayout) bindings[3];
        this.nextButton.setTag(null);
        this.jobItem = (android.widget.RelativeLayout) bindings[5];
        this.jobItem.setTag(null);
        this.saveItem = (android.widget.RelativeLayout) bindings[7];
        this.saveItem.setTag(null);
        this.closeItem = (android.widget.RelativeLayout) bindings[9];
        this.closeItem.setTag(null);
        this.text10.setTag(null);
        this.text6.setTag(null);
        // Tags the root view with this binding so the binding can later be found from the root.
        setRootTag(root);
        // listeners
        mCallback24 = new IndexClickListener(this, 10);
        // Indexes 1 to 10 are the case labels of _internalCallbackOnClick; which view gets which
        // listener is decided in the 0x800 block of executeBindings.
        mCallback20 = new IndexClickListener(this, 7);
        mCallback17 = new IndexClickListener(this, 5);
        mCallback13 = new IndexClickListener(this, 3);
        mCallback8 = new IndexClickListener(this, 1);
        mCallback21 = new IndexClickListener(this, 9);
        mCallback18 = new IndexClickListener(this, 8);
        mCallback15 = new IndexClickListener(this, 6);
        mCallback11 = new IndexClickListener(this, 4);
        mCallback6 = new IndexClickListener(this, 2);
        // mDirtyFlags starts as all ones from its field initializer, and invalidateAll replaces
        // that with 0x800, so the first executeBindings reads every field and attaches all
        // listeners.
        invalidateAll();
    }

    /**
     * Assigns instead of ORing because 0x800 is part of every mask in executeBindings, so this
     * single bit already forces every field to be reread and every view to be set.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the handler bit 0x400 on its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by id: 17 goes to setVm and 3 to setHandler, any other id returns false so
     * the caller knows this layout does not use it, and an object of the wrong type for 17 or 3
     * throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setVm((com.calvera.certificate.expert.vm.ActivityExpertCommandNextVM) variable);
        }
        else if (3 == variableId) {
            setHandler((com.calvera.certificate.expert.vm.ActivityExpertCommandNextVM.Callback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.calvera.certificate.expert.vm.ActivityExpertCommandNextVM Vm) {
        // Moves the observation of local field 0 to the new view model and drops the listener on
        // the old one; bit 0x1 then makes every field block in executeBindings reread, since every
        // mask there includes 0x1.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 17 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.calvera.certificate.expert.vm.ActivityExpertCommandNextVM.Callback Handler) {
        // The handler is stored but not observed, and it is only read when a click arrives, so
        // executeBindings never tests bit 0x400.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id n sets bit 1 << n, for example id 3 sets 0x8. The fields behind the
        // ids, as registered in executeBindings, are 1 officeName, 2 creditCardNo, 3 companyName,
        // 4 titleName, 5 practiceDate, 6 certificateNumber, 7 professionName, 8 title and 9
        // position. Returning true asks for a rebind, and false means the change is ignored.
        switch (localFieldId) {
            case 0 :
                return onVmChanged(fieldId);
            case 1 :
                return onOfficeChanged(fieldId);
            case 2 :
                return onCompanyNameChanged(fieldId);
            case 3 :
                return onCompanyChanged(fieldId);
            case 4 :
                return onJobTitleChanged(fieldId);
            case 5 :
                return onProfessionChanged(fieldId);
            case 6 :
                return onDoctorNumberChanged(fieldId);
            case 7 :
                return onJobChanged(fieldId);
            case 8 :
                return onCreditIdChanged(fieldId);
            case 9 :
                return onTitleChanged(fieldId);
        }
        return false;
    }
    public final boolean onVmChanged(int fieldId) {
        // Every onXChanged method reacts only to fieldId 0, the change notification for the
        // observed object as a whole; any other property id returns false, so no bit is set and no
        // rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is tested by mask 0x803, which rereads officeName and writes it to text10.
     */
    public final boolean onOfficeChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 2 is creditCardNo, so bit 0x4 refreshes text12 through mask 0x805.
     */
    public final boolean onCompanyNameChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 3 is companyName, shown in text3 under mask 0x809.
     */
    public final boolean onCompanyChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onJobTitleChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onProfessionChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 6 is certificateNumber, shown in text13 under mask 0x841.
     */
    public final boolean onDoctorNumberChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onJobChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCreditIdChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 9 is position, shown in text8 under mask 0xa01.
     */
    public final boolean onTitleChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change that lands while views are
        // being written sets fresh bits and starts another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> vmText12 = null;
        androidx.databinding.ObservableField<java.lang.String> vmText3 = null;
        java.lang.String vmText4Get = null;
        java.lang.String vmText11Get = null;
        androidx.databinding.ObservableField<java.lang.String> vmText13 = null;
        java.lang.String vmTitleGet = null;
        java.lang.String vmText8Get = null;
        androidx.databinding.ObservableField<java.lang.String> vmText10 = null;
        java.lang.String vmText6Get = null;
        java.lang.String vmText3Get = null;
        // The view model is read once into a local so every block below works on the same instance
        // even if setVm runs in between.
        com.calvera.certificate.expert.vm.ActivityExpertCommandNextVM vm = mVm;
        androidx.databinding.ObservableField<java.lang.String> vmText6 = null;
        java.lang.String vmText13Get = null;
        java.lang.String vmText10Get = null;
        java.lang.String vmText12Get = null;
        androidx.databinding.ObservableField<java.lang.String> vmText11 = null;
        androidx.databinding.ObservableField<java.lang.String> vmText4 = null;
        androidx.databinding.ObservableField<java.lang.String> vmTitle = null;
        androidx.databinding.ObservableField<java.lang.String> vmText8 = null;

        // 0xbff is every bit except the handler bit 0x400, so a handler change alone skips all
        // field reads.
        if ((dirtyFlags & 0xbffL) != 0) {


            // Each block's mask is the full-refresh bit 0x800, the view model bit 0x1 and the
            // field's own bit. For example, when officeName fires, onOfficeChanged sets 0x2.
            // Because 0x2 & 0x803 is nonzero, this block rereads officeName. Because 0x2 & 0x805
            // is 0, creditCardNo and its view are left as they are.
            if ((dirtyFlags & 0x803L) != 0) {
                    if (vm != null) {
                        // read vm.officeName
                        vmText10 = vm.officeName;
                    }
                    // updateRegistration runs even when vm is null, so local id 1 is moved to the
                    // current field or stops observing, and text10 then receives null text.
                    updateRegistration(1, vmText10);


                    if (vmText10 != null) {
                        // read vm.officeName.get()
                        vmText10Get = vmText10.get();
                    }
            }
            if ((dirtyFlags & 0x805L) != 0) {
                    if (vm != null) {
                        // read vm.creditCardNo
                        vmText12 = vm.creditCardNo;
                    }
                    updateRegistration(2, vmText12);


                    if (vmText12 != null) {
                        // read vm.creditCardNo.get()
                        vmText12Get = vmText12.get();
                    }
            }
            if ((dirtyFlags & 0x809L) != 0) {
                    if (vm != null) {
                        // read vm.companyName
                        vmText3 = vm.companyName;
                    }
                    updateRegistration(3, vmText3);


                    if (vmText3 != null) {
                        // read vm.companyName.get()
                        vmText3Get = vmText3.get();
                    }
            }
            if ((dirtyFlags & 0x811L) != 0) {
                    if (vm != null) {
                        // read vm.titleName
                        vmText4 = vm.titleName;
                    }
                    updateRegistration(4, vmText4);


                    if (vmText4 != null) {
                        // read vm.titleName.get()
                        vmText4Get = vmText4.get();
                    }
            }
            if ((dirtyFlags & 0x821L) != 0) {
                    if (vm != null) {
                        // read vm.practiceDate
                        vmText11 = vm.practiceDate;
                    }
                    updateRegistration(5, vmText11);


                    if (vmText11 != null) {
                        // read vm.practiceDate.get()
                        vmText11Get = vmText11.get();
                    }
            }
            if ((dirtyFlags & 0x841L) != 0) {
                    if (vm != null) {
                        // read vm.certificateNumber
                        vmText13 = vm.certificateNumber;
                    }
                    updateRegistration(6, vmText13);


                    if (vmText13 != null) {
                        // read vm.certificateNumber.get()
                        vmText13Get = vmText13.get();
                    }
            }
            if ((dirtyFlags & 0x881L) != 0) {
                    if (vm != null) {
                        // read vm.professionName
                        vmText6 = vm.professionName;
                    }
                    updateRegistration(7, vmText6);


                    if (vmText6 != null) {
                        // read vm.professionName.get()
                        vmText6Get = vmText6.get();
                    }
            }
            // title feeds titleText through local id 8 and bit 0x100.
            if ((dirtyFlags & 0x901L) != 0) {
                    if (vm != null) {
                        // read vm.title
                        vmTitle = vm.title;
                    }
                    updateRegistration(8, vmTitle);


                    if (vmTitle != null) {
                        // read vm.title.get()
                        vmTitleGet = vmTitle.get();
                    }
            }
            if ((dirtyFlags & 0xa01L) != 0) {
                    if (vm != null) {
                        // read vm.position
                        vmText8 = vm.position;
                    }
                    updateRegistration(9, vmText8);


                    if (vmText8 != null) {
                        // read vm.position.get()
                        vmText8Get = vmText8.get();
                    }
            }
        }
        // Views are written only after all reads, each under the same mask that guarded its read,
        // so a view is only set from a value refreshed in this same pass.
        if ((dirtyFlags & 0x809L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text3, vmText3Get);
        }
        if ((dirtyFlags & 0x805L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text12, vmText12Get);
        }
        if ((dirtyFlags & 0x841L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text13, vmText13Get);
        }
        if ((dirtyFlags & 0xa01L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text8, vmText8Get);
        }
        if ((dirtyFlags & 0x821L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text11, vmText11Get);
        }
        if ((dirtyFlags & 0x811L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text4, vmText4Get);
        }
        // Listeners depend only on fixed indexes, so they are attached only on a full refresh from
        // invalidateAll. Indexes per view: backButton 1, nextButton 2, jobItem 3, saveItem 4,
        // closeItem 5, nextStepItem 6, selectItem 7, creditIdItem 8, doctorNumberItem 9 and text7
        // 10.
        if ((dirtyFlags & 0x800L) != 0) {

            this.backButton.setOnClickListener(mCallback8);
            this.closeItem.setOnClickListener(mCallback17);
            this.creditIdItem.setOnClickListener(mCallback18);
            this.doctorNumberItem.setOnClickListener(mCallback21);
            this.jobItem.setOnClickListener(mCallback13);
            this.nextButton.setOnClickListener(mCallback6);
            this.nextStepItem.setOnClickListener(mCallback15);
            this.saveItem.setOnClickListener(mCallback11);
            this.selectItem.setOnClickListener(mCallback20);
            this.text7.setOnClickListener(mCallback24);
        }
        if ((dirtyFlags & 0x901L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, vmTitleGet);
        }
        if ((dirtyFlags & 0x803L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text10, vmText10Get);
        }
        if ((dirtyFlags & 0x881L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text6, vmText6Get);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.calvera.certificate.expert.vm.ActivityExpertCommandNextVM vm = mVm;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // Every case below ignores the click when handler is null and otherwise casts it to
        // ExpertCommandNextActivity.CallbackImpl, so any other Callback implementation makes the
        // cast throw ClassCastException.
        com.calvera.certificate.expert.vm.ActivityExpertCommandNextVM.Callback handler = mHandler;



        // sourceId is the index given to the IndexClickListener that fired, and an index with no
        // case does nothing.
        switch(sourceId) {
            // Case 10 (text7) checks five fields of activity.viewModel, not of the bound vm, in a
            // fixed order: companyName, position, officeName, professionName, titleName. It toasts
            // the hint for the first empty one only, because of the else-if chain. submit runs
            // only when all five are filled, and creditCardNo, certificateNumber and practiceDate
            // are not checked here.
            case 10: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    ExpertCommandNextActivity.CallbackImpl callback = (ExpertCommandNextActivity.CallbackImpl) handler;
                    ExpertCommandNextActivity activity = callback.activity;
                    // every required field must be filled before submitting
                    boolean valid = true;
                    if (activity.isEmpty(activity.viewModel.companyName.get())) {
                        activity.showToast(activity.getString(R.string.expert_apply_company_hint));
                        valid = false;
                    } else if (activity.isEmpty(activity.viewModel.position.get())) {
                        activity.showToast(activity.getString(R.string.expert_apply_job_hint));
                        valid = false;
                    } else if (activity.isEmpty(activity.viewModel.officeName.get())) {
                        activity.showToast(activity.getString(R.string.expert_apply_office_hint));
                        valid = false;
                    } else if (activity.isEmpty(activity.viewModel.professionName.get())) {
                        activity.showToast(activity.getString(R.string.expert_apply_profession_hint));
                        valid = false;
                    } else if (activity.isEmpty(activity.viewModel.titleName.get())) {
                        activity.showToast(activity.getString(R.string.expert_apply_job_title_hint));
                        valid = false;
                    }
                    if (valid) {
                        callback.activity.submit();
                    }
                }
                break;
            }
            // Case 7 (selectItem) passes text11, the view that shows practiceDate, to
            // activity.showOptions.
            case 7: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    ExpertCommandNextActivity activity = ((ExpertCommandNextActivity.CallbackImpl) handler).activity;
                    activity.showOptions(activity.binding.text11);
                }
                break;
            }
            // Case 5 (closeItem) calls the static selectProfession with the activity.
            case 5: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    ExpertCommandNextActivity.selectProfession(((ExpertCommandNextActivity.CallbackImpl) handler).activity);
                }
                break;
            }
            // Case 3 (jobItem) opens an input dialog for text8, which shows position, with the job
            // hint; the same first argument is passed to every input dialog in this switch.
            case 3: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    ExpertCommandNextActivity activity = ((ExpertCommandNextActivity.CallbackImpl) handler).activity;
                    activity.showInputDialog(281, activity.binding.text8, R.string.expert_apply_job_hint);
                }
                break;
            }
            // Case 1 (backButton) runs the activity's onBackPressed.
            case 1: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    ((ExpertCommandNextActivity.CallbackImpl) handler).activity.onBackPressed();
                }
                break;
            }
            // Case 8 (creditIdItem) opens an input dialog for text12, the creditCardNo view.
            case 8: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    ExpertCommandNextActivity activity = ((ExpertCommandNextActivity.CallbackImpl) handler).activity;
                    activity.showInputDialog(281, activity.binding.text12, R.string.expert_apply_credit_id_hint);
                }
                break;
            }
            // Case 6 (nextStepItem) calls the static selectJobTitle with the activity.
            case 6: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    ExpertCommandNextActivity.selectJobTitle(((ExpertCommandNextActivity.CallbackImpl) handler).activity);
                }
                break;
            }
            // Case 4 (saveItem), like case 2 (nextButton), passes the bound vm to the handler,
            // which is null if setVm was never called or was given null.
            case 4: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    ((ExpertCommandNextActivity.CallbackImpl) handler).selectOffice(vm);
                }
                break;
            }
            case 2: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    ((ExpertCommandNextActivity.CallbackImpl) handler).selectCompany(vm);
                }
                break;
            }
            // Case 9 (doctorNumberItem) opens an input dialog for text13, the certificateNumber
            // view.
            case 9: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    ExpertCommandNextActivity activity = ((ExpertCommandNextActivity.CallbackImpl) handler).activity;
                    activity.showInputDialog(281, activity.binding.text13, R.string.expert_apply_doctor_number_hint);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
