/*
 * Binds the member-apply edit layout to a MemberApplyVM and a Navigator handler. It shows or hides
 * one LinearLayout by whether statusMessage holds a value, keeps a CheckBox and the view model's
 * agreed LiveData in two-way sync, and routes clicks on two TextViews through
 * PositionClickListener into onItemClick. Setters and LiveData callbacks only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later copies and clears those bits and updates
 * only the views whose bits are set. The submit click checks the fragment's form items in a fixed
 * order, requires agreement, then builds a CreateMedicalBranchApplyRecordCommand and passes it to
 * submitApply.
 */
package com.calvera.membership.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.ui.click.PositionClickListener;
import app.base.tools.AppUtils;

import com.calvera.membership.R;
import com.calvera.membership.data.model.command.CreateMedicalBranchApplyRecordCommand;
import com.calvera.membership.ui.member.apply.MemberApplyFragment;
import com.calvera.membership.ui.member.apply.MemberApplyVM;

import java.util.Date;

/**
 * Implements PositionCallback so that both click listeners created in the constructor call back
 * into this object's onItemClick with their position, 1 or 2.
 */
public class MemberApplyEditBindingImpl extends MemberApplyEditBinding implements PositionClickListener.PositionCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the container view id to slot 5 of the bindings array, so mapBindings finds that view
     * and the constructor can hand it to the base class.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.member_container_apply_first, 5);
    }

    /**
     * Its visibility follows statusMessage: GONE while the value is null, VISIBLE otherwise.
     */
    @NonNull
    public final LinearLayout mboundView1;
    /**
     * Reports position 2 to onItemClick and is attached to mboundView4 on the first full binding.
     */
    @Nullable
    public final View.OnClickListener mCallback2;
    /**
     * Reports position 1 to onItemClick and is attached to mboundView3 on the first full binding.
     */
    @Nullable
    public final View.OnClickListener mCallback1;
    // inverse binding
    public InverseBindingListener mboundView2androidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when the user toggles the CheckBox and writes the new state into vm.agreed. The
        // write is silently dropped if applyVm or its agreed field is null at that moment.
        @Override
        public void onChange() {
            // checkbox state
            boolean agreedGetValue = mboundView2.isChecked();
            MemberApplyVM vm = applyVm;
            // vm.agreed != null
            boolean vmAgreedJavaLangBooleanNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.agreed
            MutableLiveData<Boolean> vmAgreed = null;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmAgreed = vm.agreed;

                vmAgreedJavaLangBooleanNull = (vmAgreed) != (null);
                if (vmAgreedJavaLangBooleanNull) {




                    // The change comes back through onChangeApplyVmAgreed, which sets bit 0x2, so
                    // the next pass sets the CheckBox to the value just written.
                    vmAgreed.setValue(((boolean) (agreedGetValue)));
                }
            }
        }
    };
    // views
    @NonNull
    public final android.widget.TextView mboundView3;
    /**
     * Two-way bound to applyVm.agreed, and a null value shows as unchecked.
     */
    @NonNull
    public final CheckBox mboundView2;
    @NonNull
    public final LinearLayout mboundView0;
    /**
     * Submit trigger: its click reaches onItemClick with position 2.
     */
    @NonNull
    public final android.widget.TextView mboundView4;

    public MemberApplyEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root for 6 bound views, placing the tagged views at indices 0 to 4
        // and the id-mapped container at index 5. The private constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private MemberApplyEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 for statusMessage and slot 1 for
        // agreed. These match the slots used in updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
                , (android.widget.LinearLayout) bindings[5]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view, now that the view is held in a
        // field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.CheckBox) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new PositionClickListener(this, 2);
        mCallback1 = new PositionClickListener(this, 1);
        // Sets only the 0x10 bit, replacing the all-ones initial value. The first executeBindings
        // therefore updates every view and also attaches the listeners, which are set only under
        // 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the full-rebind bit, and every mask tested in executeBindings includes it.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including a lone 0x8 from setApplyHandler, even
            // though no view update depends on that bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 17 and 3 are the ids of the applyVm and applyHandler variables, the same ids passed to
        // notifyPropertyChanged. A value of the wrong type for its id throws ClassCastException.
        if (17 == variableId) {
            setApplyVm((com.calvera.membership.ui.member.apply.MemberApplyVM) variable);
        } else if (3 == variableId) {
            setApplyHandler((com.calvera.membership.ui.member.apply.MemberApplyVM.Navigator) variable);
        } else {
            // Unknown ids change nothing and make the method return false.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setApplyVm(@Nullable com.calvera.membership.ui.member.apply.MemberApplyVM ApplyVm) {
        this.applyVm = ApplyVm;
        synchronized (this) {
            // Bit 0x4 makes the next pass re-read both statusMessage and agreed, since masks 0x15
            // and 0x16 both include it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setApplyHandler(@Nullable com.calvera.membership.ui.member.apply.MemberApplyVM.Navigator ApplyHandler) {
        this.applyHandler = ApplyHandler;
        synchronized (this) {
            // Bit 0x8 appears in no mask in executeBindings. The handler is read from the field
            // only when a click arrives, so this rebind updates no view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is statusMessage and 1
        // is agreed. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeApplyVmTitle(fieldId);
            case 1 :
                return onChangeApplyVmAgreed(fieldId);
        }
        return false;
    }
    public final boolean onChangeApplyVmTitle(int fieldId) {
        // Only fieldId 0 sets the title bit 0x1; other ids are ignored and return false.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeApplyVmAgreed(int fieldId) {
        // Only fieldId 0 sets the agreed bit 0x2; other ids are ignored and return false.
        if (fieldId == 0) {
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
        // Copies and clears the bits under the lock, so a setter running during this pass leaves
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String applyVmTitleGetValue = null;
        com.calvera.membership.ui.member.apply.MemberApplyVM applyVm = this.applyVm;
        boolean androidxDatabindingViewDataBindingSafeUnboxApplyVmAgreedGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> applyVmAgreed = null;
        boolean applyVmTitleJavaLangObjectNull = false;
        androidx.lifecycle.LiveData<java.lang.String> applyVmTitle = null;
        int applyVmTitleJavaLangObjectNullViewGONEViewVISIBLE = 0;
        java.lang.Boolean applyVmAgreedGetValue = null;

        // 0x17 covers the title, agreed, applyVm and full-rebind bits, so a lone 0x8 skips every
        // read.
        if ((dirtyFlags & 0x17L) != 0) {
            // 0x15 is 0x10 | 0x4 | 0x1: a full rebind, a new view model or a statusMessage change.
            if ((dirtyFlags & 0x15L) != 0) {

                if (applyVm != null) {
                    // read applyVm.title
                    applyVmTitle = applyVm.statusMessage;
                }
                // Registering in slot 0 moves the observer onto the current statusMessage
                // LiveData. A null value only drops the old registration, so a null applyVm leaves
                // the value null and hides the container.
                updateLiveDataRegistration(0, applyVmTitle);
                if (applyVmTitle != null) {
                    // read applyVm.title.getValue()
                    applyVmTitleGetValue = applyVmTitle.getValue();
                }


                // read applyVm.title.getValue() == null
                applyVmTitleJavaLangObjectNull = (applyVmTitleGetValue) == (null);

                if((dirtyFlags & 0x15L) != 0) {
                    if(applyVmTitleJavaLangObjectNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // the container is hidden while applyVm.title has no value
                applyVmTitleJavaLangObjectNullViewGONEViewVISIBLE = applyVmTitleJavaLangObjectNull ? View.GONE : View.VISIBLE;
            }
            // 0x16 is 0x10 | 0x4 | 0x2: a full rebind, a new view model or an agreed change.
            if ((dirtyFlags & 0x16L) != 0) {



                if (applyVm != null) {
                    // read applyVm.agreed
                    applyVmAgreed = applyVm.agreed;
                }
                // Slot 1 watches agreed, so later changes to it arrive at onChangeApplyVmAgreed.
                updateLiveDataRegistration(1, applyVmAgreed);



                if (applyVmAgreed != null) {
                    // read applyVm.agreed.getValue()
                    applyVmAgreedGetValue = applyVmAgreed.getValue();
                }


                // read applyVm.agreed.getValue(), null counts as false
                androidxDatabindingViewDataBindingSafeUnboxApplyVmAgreedGetValue = ViewDataBinding.safeUnbox(applyVmAgreedGetValue);
            }
        }
        // Each view is touched only when its bit group is dirty. For example, an agreed change
        // alone (0x2) skips the visibility update.
        if ((dirtyFlags & 0x15L) != 0) {

            this.mboundView1.setVisibility(applyVmTitleJavaLangObjectNullViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // Example: agreed holding null or false leaves the box unchecked, and true checks it.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxApplyVmAgreedGetValue);
        }
        // Listeners are attached only on a full rebind and stay in place across setApplyVm and
        // setApplyHandler. The null first argument means only the inverse listener is installed,
        // with no plain checked-change listener.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView2, null, mboundView2androidCheckedAttrChanged);
            this.mboundView3.setOnClickListener(mCallback1);
            this.mboundView4.setOnClickListener(mCallback2);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int value, android.view.View source) {
                // Position 1 comes from mboundView3 and position 2 from mboundView4. The default
                // label's place in the switch does not change which case matches.
                switch(value) {
                    case 2: {


                        MemberApplyVM.Navigator applyHandler = this.applyHandler;
                        boolean hasVariable = false;
                        hasVariable = (applyHandler) != (null);
                        if (hasVariable) {
                            // The handler must be a MemberApplyFragment.ApplyListener, since any
                            // other Navigator throws ClassCastException here, and
                            // listener.fragment must be non-null.
                            MemberApplyFragment.ApplyListener listener = (MemberApplyFragment.ApplyListener) applyHandler;
                            MemberApplyFragment fragment = listener.fragment;
                            // the first required item left empty stops the submit with a hint
                            boolean complete = false;
                            // An item blocks the submit only when it exists, its checked value is
                            // true and its text is empty. An item whose checked value is null or
                            // false is skipped even if blank. For example, with name and mobile
                            // both checked and blank, only the name hint shows.
                            if (fragment.photoItem != null && fragment.photoItem.checked.getValue() != null
                                    && fragment.photoItem.checked.getValue().booleanValue()
                                    && TextUtils.isEmpty(fragment.photoItem.text)) {
                                // Each branch shows its own fixed hint through showToast and
                                // leaves complete false, so nothing is sent.
                                fragment.showToast("\u8bf7\u4e0a\u4f20\u5934\u50cf");
                            } else if (fragment.nameItem != null && fragment.nameItem.checked.getValue() != null
                                    && fragment.nameItem.checked.getValue().booleanValue()
                                    && TextUtils.isEmpty(fragment.nameItem.text)) {
                                fragment.showToast("\u8bf7\u8f93\u5165\u59d3\u540d");
                            } else if (fragment.genderItem != null && fragment.genderItem.checked.getValue() != null
                                    && fragment.genderItem.checked.getValue().booleanValue()
                                    && TextUtils.isEmpty(fragment.genderItem.text)) {
                                fragment.showToast("\u8bf7\u9009\u62e9\u6027\u522b");
                            } else if (fragment.mobileItem != null && fragment.mobileItem.checked.getValue() != null
                                    && fragment.mobileItem.checked.getValue().booleanValue()
                                    && TextUtils.isEmpty(fragment.mobileItem.text)) {
                                fragment.showToast("\u8bf7\u8f93\u5165\u624b\u673a\u53f7");
                            } else if (fragment.nativePlaceItem != null && fragment.nativePlaceItem.checked.getValue() != null
                                    && fragment.nativePlaceItem.checked.getValue().booleanValue()
                                    && TextUtils.isEmpty(fragment.nativePlaceItem.text)) {
                                fragment.showToast("\u8bf7\u8f93\u5165\u7c4d\u8d2f");
                            } else if (fragment.nationItem != null && fragment.nationItem.checked.getValue() != null
                                    && fragment.nationItem.checked.getValue().booleanValue()
                                    && TextUtils.isEmpty(fragment.nationItem.text)) {
                                fragment.showToast("\u8bf7\u9009\u62e9\u6c11\u65cf");
                            } else if (fragment.birthdayItem != null && fragment.birthdayItem.checked.getValue() != null
                                    && fragment.birthdayItem.checked.getValue().booleanValue()
                                    && TextUtils.isEmpty(fragment.birthdayItem.text)) {
                                fragment.showToast("\u8bf7\u9009\u62e9\u51fa\u751f\u65e5\u671f");
                            } else if (fragment.idNumberItem != null && fragment.idNumberItem.checked.getValue() != null
                                    && fragment.idNumberItem.checked.getValue().booleanValue()
                                    && TextUtils.isEmpty(fragment.idNumberItem.text)) {
                                fragment.showToast("\u8bf7\u8f93\u5165\u8eab\u4efd\u8bc1\u53f7");
                            } else if (fragment.ageItem != null && fragment.ageItem.checked.getValue() != null
                                    && fragment.ageItem.checked.getValue().booleanValue()
                                    && TextUtils.isEmpty(fragment.ageItem.text)) {
                                fragment.showToast("\u8bf7\u8f93\u5165\u5e74\u9f84");
                            } else if (fragment.schoolItem != null && fragment.schoolItem.checked.getValue() != null
                                    && fragment.schoolItem.checked.getValue().booleanValue()
                                    && TextUtils.isEmpty(fragment.schoolItem.text)) {
                                fragment.showToast("\u8bf7\u8f93\u5165\u6bd5\u4e1a\u5b66\u6821");
                            } else if (fragment.educationItem != null && fragment.educationItem.checked.getValue() != null
                                    && fragment.educationItem.checked.getValue().booleanValue()
                                    && TextUtils.isEmpty(fragment.educationItem.text)) {
                                fragment.showToast("\u8bf7\u8f93\u5165\u6700\u9ad8\u5b66\u5386");
                            } else if (fragment.politicalIdItem != null && fragment.politicalIdItem.checked.getValue() != null
                                    && fragment.politicalIdItem.checked.getValue().booleanValue()
                                    && TextUtils.isEmpty(fragment.politicalIdItem.text)) {
                                fragment.showToast("\u8bf7\u9009\u62e9\u515a\u6d3e");
                            } else if (fragment.unitNameItem != null && fragment.unitNameItem.checked.getValue() != null
                                    && fragment.unitNameItem.checked.getValue().booleanValue()
                                    && TextUtils.isEmpty(fragment.unitNameItem.text)) {
                                fragment.showToast("\u8bf7\u8f93\u5165\u5de5\u4f5c\u5355\u4f4d");
                            } else if (fragment.administrativeOfficeItem != null && fragment.administrativeOfficeItem.checked.getValue() != null
                                    && fragment.administrativeOfficeItem.checked.getValue().booleanValue()
                                    && TextUtils.isEmpty(fragment.administrativeOfficeItem.text)) {
                                fragment.showToast("\u8bf7\u8f93\u5165\u79d1\u5ba4");
                            } else if (fragment.workerTypeItem != null && fragment.workerTypeItem.checked.getValue() != null
                                    && fragment.workerTypeItem.checked.getValue().booleanValue()
                                    && TextUtils.isEmpty(fragment.workerTypeItem.text)) {
                                fragment.showToast("\u8bf7\u8f93\u5165\u804c\u4e1a");
                            } else if (fragment.titleNameItem != null && fragment.titleNameItem.checked.getValue() != null
                                    && fragment.titleNameItem.checked.getValue().booleanValue()
                                    && TextUtils.isEmpty(fragment.titleNameItem.text)) {
                                fragment.showToast("\u8bf7\u8f93\u5165\u804c\u79f0");
                            } else if (fragment.professionNameItem != null && fragment.professionNameItem.checked.getValue() != null
                                    && fragment.professionNameItem.checked.getValue().booleanValue()
                                    && TextUtils.isEmpty(fragment.professionNameItem.text)) {
                                fragment.showToast("\u8bf7\u8f93\u5165\u4e13\u4e1a\u7c7b\u522b");
                            } else if (fragment.societyItem != null && fragment.societyItem.checked.getValue() != null
                                    && fragment.societyItem.checked.getValue().booleanValue()
                                    && TextUtils.isEmpty(fragment.societyItem.text)) {
                                fragment.showToast("\u8bf7\u8f93\u5165\u52a0\u5165\u5230\u5b66\u4f1a");
                            } else if (fragment.icNumberItem != null && fragment.icNumberItem.checked.getValue() != null
                                    && fragment.icNumberItem.checked.getValue().booleanValue()
                                    && TextUtils.isEmpty(fragment.icNumberItem.text)) {
                                fragment.showToast("\u8bf7\u8f93\u5165\u5b66\u5206\u5361\u53f7");
                            } else {
                                // Reached only when no checked item is blank.
                                complete = true;
                            }
                            if (complete) {
                                // The fragment's viewModel must be a MemberApplyVM. An agreed
                                // value of null or false falls to the else branch, which shows the
                                // agreement hint and sends nothing.
                                if (((MemberApplyVM) fragment.viewModel).agreed.getValue() != null
                                        && ((MemberApplyVM) fragment.viewModel).agreed.getValue().booleanValue()) {
                                    CreateMedicalBranchApplyRecordCommand command = new CreateMedicalBranchApplyRecordCommand();
                                    // Most fields copy an item's text, and a missing item gives
                                    // null.
                                    command.setTitileImageId(fragment.photoItem != null ? fragment.photoItem.text : null);
                                    command.setName(MemberApplyFragment.getNameItem(fragment) != null
                                            ? MemberApplyFragment.getNameItem(fragment).text : null);
                                    command.setGender(fragment.genderItem != null ? fragment.genderItem.text : null);
                                    command.setMobile(MemberApplyFragment.getMobileItem(fragment) != null
                                            ? MemberApplyFragment.getMobileItem(fragment).text : null);
                                    // Native place, office, worker type, title and profession take
                                    // the item's subtitle LiveData value rather than its text.
                                    command.setNativePlace(MemberApplyFragment.getNativePlaceItem(fragment) != null
                                            ? MemberApplyFragment.getNativePlaceItem(fragment).subtitle.getValue() : null);
                                    command.setNation(fragment.nationItem != null ? fragment.nationItem.text : null);
                                    // birthdayItem.data must hold a Date or be null, otherwise the
                                    // cast throws.
                                    command.setBirthday(fragment.birthdayItem != null ? (Date) fragment.birthdayItem.data : null);
                                    command.setIdNumber(MemberApplyFragment.getIdNumberItem(fragment) != null
                                            ? MemberApplyFragment.getIdNumberItem(fragment).text : null);
                                    command.setAge(fragment.ageItem != null ? fragment.ageItem.text : null);
                                    command.setSchool(MemberApplyFragment.getSchoolItem(fragment) != null
                                            ? MemberApplyFragment.getSchoolItem(fragment).text : null);
                                    command.setEducation(fragment.educationItem != null ? fragment.educationItem.text : null);
                                    // The IC number is read through getIcNumberItem.
                                    command.setIcNumber(MemberApplyFragment.getIcNumberItem(fragment) != null
                                            ? MemberApplyFragment.getIcNumberItem(fragment).text : null);
                                    command.setPoliticalId(fragment.politicalIdItem != null ? fragment.politicalIdItem.text : null);
                                    // The unit item supplies two fields: its subtitle value as the
                                    // name and its text as the id.
                                    command.setUnitName(fragment.unitNameItem != null ? fragment.unitNameItem.subtitle.getValue() : null);
                                    command.setUnitId(fragment.unitNameItem != null ? fragment.unitNameItem.text : null);
                                    command.setAdministrativeOfficeName(MemberApplyFragment.getAdministrativeOfficeItem(fragment) != null
                                            ? MemberApplyFragment.getAdministrativeOfficeItem(fragment).subtitle.getValue() : null);
                                    command.setWorkerType(fragment.workerTypeItem != null ? fragment.workerTypeItem.subtitle.getValue() : null);
                                    command.setTitleName(fragment.titleNameItem != null ? fragment.titleNameItem.subtitle.getValue() : null);
                                    command.setProfessionName(fragment.professionNameItem != null ? fragment.professionNameItem.subtitle.getValue() : null);
                                    ((MemberApplyVM) fragment.viewModel).submitApply(command);
                                } else {
                                    fragment.showToast("\u8bf7\u5148\u52fe\u9009\u7533\u8bf7\u534f\u8bae");
                                }
                            }
                        }
                        break;
                    }
                    default: {
                        break;
                    }
                    case 1: {
                        //         is applyHandler
                        MemberApplyVM.Navigator applyHandler = this.applyHandler;
                        boolean hasVariable = false;
                        //         is applyHandler != null
                        hasVariable = (applyHandler) != (null);
                        //         is applyHandler != null
                        if (hasVariable) {
                            MemberApplyFragment.ApplyListener listener = (MemberApplyFragment.ApplyListener) applyHandler;
                            // Passes the fragment's context, the current statusMessage value and a
                            // fixed title string to AppUtils.openHtml. The value is null if
                            // statusMessage holds nothing.
                            AppUtils.openHtml(listener.fragment.getContext(),
                                    ((MemberApplyVM) MemberApplyFragment.viewModelOf(listener.fragment)).statusMessage.getValue(),
                                    "\u4f1a\u5458\u7533\u8bf7\u534f\u8bae");
                        }

                        break;
                    }
                }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

}
