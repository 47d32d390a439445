/*
 * Keeps the apply screen's views in step with ActivityEduApplyVM in both directions: observable
 * string fields flow into four text views and a photo image, and text edited in those views is
 * written back into the same fields. Setters and field-change callbacks only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes and clears the flags under the
 * lock and refreshes only the views whose bits are set. Five click listeners share onIndexClick,
 * which sends each index to a method on the Callback in mListener, passing mVm to some of them.
 */
package com.calvera.edu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import app.ui.click3.IndexClickListener;
import app.base.tools.AppUtils;

import com.calvera.edu.apply.vm.ActivityEduApplyVM;

/**
 * Implements IndexClickCallback so each IndexClickListener made in the constructor calls back into
 * onIndexClick with its fixed index.
 */
public class ActivityEduMedicalApplyBindingImpl extends ActivityEduMedicalApplyBinding implements IndexClickListener.IndexClickCallback {

    /**
     * With no included layouts and no id lookup table, mapBindings finds the bound views only
     * through their binding tags, which the constructor then clears with setTag(null).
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
    public final android.widget.ScrollView mboundView0;
    @NonNull
    public final android.widget.RelativeLayout mboundView1;
    @NonNull
    public final android.widget.RelativeLayout mboundView4;
    /**
     * nameText, phoneText, idCardText and remarkEdit show and write back vm.certificate,
     * vm.defaultSchoolName, vm.applicantName and vm.idNumber respectively.
     */
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.RelativeLayout phoneLayout;
    @NonNull
    public final android.widget.TextView phoneText;
    @NonNull
    public final android.widget.RelativeLayout idCardLayout;
    @NonNull
    public final android.widget.TextView idCardText;
    @NonNull
    public final android.widget.EditText remarkEdit;
    @NonNull
    public final android.widget.LinearLayout mboundView8;
    // OnClickListener
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    // listeners
    public InverseBindingListener nameObserver = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.certificate.get()
            //         is vm.certificate.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameText);
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.certificate != null
            boolean vmCertificateJavaLangObjectNull = false;
            // vm.certificate
            androidx.databinding.ObservableField<java.lang.String> vmCertificate = null;
            // vm
            ActivityEduApplyVM vm = mVm;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmCertificate = vm.certificate;

                vmCertificateJavaLangObjectNull = (vmCertificate) != (null);
                if (vmCertificateJavaLangObjectNull) {

                    vmCertificate.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies phoneText's text into vm.defaultSchoolName, with the same null checks and round trip
     * through flag 0x10.
     */
    public InverseBindingListener phoneObserver = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.defaultSchoolName.get()
            //         is vm.defaultSchoolName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneText);
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.defaultSchoolName != null
            boolean vmDefaultSchoolNameJavaLangObjectNull = false;
            // vm.defaultSchoolName
            androidx.databinding.ObservableField<java.lang.String> vmDefaultSchoolName = null;
            // vm
            ActivityEduApplyVM vm = mVm;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmDefaultSchoolName = vm.defaultSchoolName;

                vmDefaultSchoolNameJavaLangObjectNull = (vmDefaultSchoolName) != (null);
                if (vmDefaultSchoolNameJavaLangObjectNull) {

                    vmDefaultSchoolName.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies idCardText's text into vm.applicantName, with the same null checks and round trip
     * through flag 0x4.
     */
    public InverseBindingListener idCardObserver = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.applicantName.get()
            //         is vm.applicantName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(idCardText);
            // vm.applicantName != null
            boolean vmApplicantNameJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.applicantName
            androidx.databinding.ObservableField<java.lang.String> vmApplicantName = null;
            // vm
            ActivityEduApplyVM vm = mVm;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmApplicantName = vm.applicantName;

                vmApplicantNameJavaLangObjectNull = (vmApplicantName) != (null);
                if (vmApplicantNameJavaLangObjectNull) {

                    vmApplicantName.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies remarkEdit's text into vm.idNumber, with the same null checks and round trip through
     * flag 0x20.
     */
    public InverseBindingListener remarkObserver = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.idNumber.get()
            //         is vm.idNumber.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(remarkEdit);
            // vm.idNumber != null
            boolean vmIdNumberJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.idNumber
            androidx.databinding.ObservableField<java.lang.String> vmIdNumber = null;
            // vm
            ActivityEduApplyVM vm = mVm;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmIdNumber = vm.idNumber;

                vmIdNumberJavaLangObjectNull = (vmIdNumber) != (null);
                if (vmIdNumberJavaLangObjectNull) {

                    vmIdNumber.set(callbackArg_0);
                }
            }
        }
    };

    public ActivityEduMedicalApplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the root for 11 tagged views, filling bindings[0] to bindings[10].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityEduMedicalApplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 local fields: slot 0 for the view model itself and slots 1 to 5 for its five
        // observable strings, matching the ids passed to updateRegistration. The image view comes
        // from bindings[9].
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[9]
            );
        this.imageView.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // mboundView4 takes bindings[10], not bindings[4]; bindings[4] is phoneText.
        this.mboundView4 = (android.widget.RelativeLayout) bindings[10];
        this.mboundView4.setTag(null);
        this.nameText = (android.widget.TextView) bindings[2];
        this.nameText.setTag(null);
        this.phoneLayout = (android.widget.RelativeLayout) bindings[3];
        this.phoneLayout.setTag(null);
        this.phoneText = (android.widget.TextView) bindings[4];
        this.phoneText.setTag(null);
        this.idCardLayout = (android.widget.RelativeLayout) bindings[5];
        this.idCardLayout.setTag(null);
        this.idCardText = (android.widget.TextView) bindings[6];
        this.idCardText.setTag(null);
        this.remarkEdit = (android.widget.EditText) bindings[7];
        this.remarkEdit.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new IndexClickListener(this, 2);
        mCallback3 = new IndexClickListener(this, 3);
        mCallback4 = new IndexClickListener(this, 4);
        mCallback5 = new IndexClickListener(this, 5);
        mCallback6 = new IndexClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the flag with no variable behind it. Every mask that executeBindings
                // tests (0x83, 0x85, 0x89, 0x91, 0xa1, 0xbf) includes it, so this single bit
                // forces every read and every view update.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 17 selects the view model and id 3 the listener. Any other id returns false, telling
        // the caller this layout has no such variable.
        if (17 == variableId) {
            setVm((com.calvera.edu.apply.vm.ActivityEduApplyVM) variable);
        }
        else if (3 == variableId) {
            setListener((com.calvera.edu.apply.vm.ActivityEduApplyVM.Callback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.calvera.edu.apply.vm.ActivityEduApplyVM Vm) {
        // Observes the new view model under slot 0 and drops the previous one. Bit 0x1 is part of
        // all five read masks, so a new vm re-reads and re-registers every field; 0x80 is not set,
        // so listeners and watchers are not attached again.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.calvera.edu.apply.vm.ActivityEduApplyVM.Callback Listener) {
        // No registration is needed because the listener is read only when a click arrives. Bit
        // 0x40 is outside 0xbf, so the rebind it requests updates no view and only clears the
        // flags.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration and selects which bit to mark, from
        // 0x1 for slot 0 up to 0x20 for slot 5. Ids outside 0 to 5 return false and request no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVm(fieldId);
            case 1 :
                return onChangeVmPhotoUrl(fieldId);
            case 2 :
                return onChangeVmApplicantName(fieldId);
            case 3 :
                return onChangeVmCertificate(fieldId);
            case 4 :
                return onChangeVmDefaultSchoolName(fieldId);
            case 5 :
                return onChangeVmIdNumber(fieldId);
        }
        return false;
    }
    public final boolean onChangeVm(int fieldId) {
        // Only fieldId 0, the whole-object change that an ObservableField reports on set, marks
        // the flag. A change of a single property is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmPhotoUrl(int fieldId) {
        // Each onChangeVm* method sets one bit: photoUrl 0x2, applicantName 0x4, certificate 0x8,
        // defaultSchoolName 0x10, idNumber 0x20.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmApplicantName(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmIdNumber(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmCertificate(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmDefaultSchoolName(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change arriving during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmPhotoUrlGet = null;
        java.lang.String vmApplicantNameGet = null;
        java.lang.String vmCertificateGet = null;
        java.lang.String vmDefaultSchoolNameGet = null;
        com.calvera.edu.apply.vm.ActivityEduApplyVM vm = mVm;
        java.lang.String vmIdNumberGet = null;

        // 0xbf joins the five read masks and leaves out 0x40, so a pass caused only by setListener
        // skips every read.
        if ((dirtyFlags & 0xbfL) != 0) {

                // read vm.photoUrl.get()
                if ((dirtyFlags & 0x83L) != 0) {
                        // read vm.photoUrl
                        androidx.databinding.ObservableField<java.lang.String> vmPhotoUrl = null;
                        if (vm != null) {
                            vmPhotoUrl = vm.photoUrl;
                        }
                        // Points slot 1 at the current photoUrl field, or unregisters it when vm
                        // or the field is null, so a replaced field object no longer triggers
                        // rebinds.
                        updateRegistration(1, vmPhotoUrl);

                        if (vmPhotoUrl != null) {
                            // The value stays null when vm or the field is null, and the view is
                            // then given null.
                            vmPhotoUrlGet = vmPhotoUrl.get();
                        }
                }
                // read vm.applicantName.get()
                if ((dirtyFlags & 0x85L) != 0) {
                        // read vm.applicantName
                        androidx.databinding.ObservableField<java.lang.String> vmApplicantName = null;
                        if (vm != null) {
                            vmApplicantName = vm.applicantName;
                        }
                        updateRegistration(2, vmApplicantName);

                        if (vmApplicantName != null) {
                            vmApplicantNameGet = vmApplicantName.get();
                        }
                }
                // read vm.certificate.get()
                if ((dirtyFlags & 0x89L) != 0) {
                        // read vm.certificate
                        androidx.databinding.ObservableField<java.lang.String> vmCertificate = null;
                        if (vm != null) {
                            vmCertificate = vm.certificate;
                        }
                        updateRegistration(3, vmCertificate);

                        if (vmCertificate != null) {
                            vmCertificateGet = vmCertificate.get();
                        }
                }
                // read vm.defaultSchoolName.get()
                if ((dirtyFlags & 0x91L) != 0) {
                        // read vm.defaultSchoolName
                        androidx.databinding.ObservableField<java.lang.String> vmDefaultSchoolName = null;
                        if (vm != null) {
                            vmDefaultSchoolName = vm.defaultSchoolName;
                        }
                        updateRegistration(4, vmDefaultSchoolName);

                        if (vmDefaultSchoolName != null) {
                            vmDefaultSchoolNameGet = vmDefaultSchoolName.get();
                        }
                }
                // read vm.idNumber.get()
                if ((dirtyFlags & 0xa1L) != 0) {
                        // read vm.idNumber
                        androidx.databinding.ObservableField<java.lang.String> vmIdNumber = null;
                        if (vm != null) {
                            vmIdNumber = vm.idNumber;
                        }
                        updateRegistration(5, vmIdNumber);

                        if (vmIdNumber != null) {
                            vmIdNumberGet = vmIdNumber.get();
                        }
                }
        }
        if ((dirtyFlags & 0x83L) != 0) {
            // Guarded by the same mask as the read, so the image is only reloaded from a freshly
            // read URL, which may be null.
            AppUtils.loadRectImage(this.imageView, vmPhotoUrlGet);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Runs only on a full invalidation, so click listeners and text watchers are attached
            // once per invalidateAll rather than on each field change. The watchers connect user
            // edits to the inverse observers above.
            this.mboundView1.setOnClickListener(mCallback6);
            this.mboundView4.setOnClickListener(mCallback5);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameObserver);
            this.phoneLayout.setOnClickListener(mCallback2);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneObserver);
            this.idCardLayout.setOnClickListener(mCallback3);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idCardText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, idCardObserver);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.remarkEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, remarkObserver);
            this.mboundView8.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            // Each setText uses the same mask as its read, so a view is never set from a variable
            // left null only because it was not read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, vmCertificateGet);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, vmDefaultSchoolNameGet);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idCardText, vmApplicantNameGet);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarkEdit, vmIdNumberGet);
        }
    }

    @Override
    public final void onIndexClick(int index, android.view.View source) {
        // listener
        com.calvera.edu.apply.vm.ActivityEduApplyVM.Callback listener = mListener;
        // vm
        com.calvera.edu.apply.vm.ActivityEduApplyVM vm = mVm;
        // listener != null
        boolean listenerJavaLangObjectNull = false;

        switch(index) {
            case 1: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.showNameEditDialog();
                }
                break;
            }
            case 2: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.validatePhone(vm);
                }
                break;
            }
            case 3: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onVmBound(vm);
                }
                break;
            }
            case 4: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.showPhotoPicker(vm);
                }
                break;
            }
            case 5: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.submitApplication();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.photoUrl
        flag 2 (0x4L): vm.applicantName
        flag 3 (0x8L): vm.certificate
        flag 4 (0x10L): vm.defaultSchoolName
        flag 5 (0x20L): vm.idNumber
        flag 6 (0x40L): listener
        flag 7 (0x80L): null
    flag mapping end*/
}
