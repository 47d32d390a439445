/*
 * Concrete binding for the committee-application layout. It resolves fourteen views, shows eleven
 * LiveData fields of the detail view model and keeps the remark box and the view model's remark in
 * step in both directions. Upload clicks are forwarded, with the view model, to the listener.
 * Setters, LiveData changes and invalidateAll all set one dirty bit. executeBindings consumes that
 * bit, re-registers each LiveData in slots 0 to 10 and rewrites every view. The grid at index 1 is
 * found by id and passed to the parent.
 */
package com.calvera.membership.databinding;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import app.base.tools.AppUtils;

import com.calvera.membership.R;

/**
 * Binding of member_activity_spaclal_commitee_apply: the applicant, the remark, the pictures and the submit button.
 */
public class MemberActivitySpaclalCommiteeApplyBindingImpl extends MemberActivitySpaclalCommiteeApplyBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The grid has an id but no binding expression, so mapBindings finds it by id and puts it
        // at index 1 of the bindings array.
        sViewsWithIds.put(R.id.member_grid_apply_images, 1);
    }

    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView avatarImage;
    @NonNull
    public final android.widget.TextView branchText;
    @NonNull
    public final android.widget.TextView previousTitleText;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView genderText;
    @NonNull
    public final android.widget.TextView ageText;
    @NonNull
    public final android.widget.TextView mobileText;
    @NonNull
    public final android.widget.TextView unitText;
    @NonNull
    public final android.widget.TextView officeText;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.EditText remarkEdit;
    @NonNull
    public final android.widget.TextView uploadButton;
    /**
     * -1 marks everything pending until the constructor's invalidateAll narrows it to bit 1.
     */
    public long mDirtyFlags = -1L;

    public MemberActivitySpaclalCommiteeApplyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array: the root at 0, the grid at 1 and the twelve bound
        // views at 2 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private MemberActivitySpaclalCommiteeApplyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 observed local fields, one for each LiveData slot, 0 to 10, registered in
        // executeBindings.
        super(bindingComponent, root, 11
                , (androidx.gridlayout.widget.GridLayout) bindings[1]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.avatarImage = (android.widget.ImageView) bindings[2];
        this.branchText = (android.widget.TextView) bindings[3];
        this.previousTitleText = (android.widget.TextView) bindings[4];
        this.nameText = (android.widget.TextView) bindings[5];
        this.genderText = (android.widget.TextView) bindings[6];
        this.ageText = (android.widget.TextView) bindings[7];
        this.mobileText = (android.widget.TextView) bindings[8];
        this.unitText = (android.widget.TextView) bindings[9];
        this.officeText = (android.widget.TextView) bindings[10];
        this.titleText = (android.widget.TextView) bindings[11];
        this.remarkEdit = (android.widget.EditText) bindings[12];
        this.uploadButton = (android.widget.TextView) bindings[13];
        // This watcher is the view-to-model half of the two-way remark binding. executeBindings
        // supplies the model-to-view half.
        this.remarkEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Writes only when the text differs, so the rebind caused by setValue finds box
                // and value equal and does not loop. For example, typing "ok" while remark holds
                // "o" stores "ok", and the next bind leaves the box alone. With no mVm, typing
                // changes nothing.
                if (mVm != null && !TextUtils.equals(s, mVm.remark.getValue())) {
                    mVm.remark.setValue(s.toString());
                }
            }
        });
        setRootTag(root);
        // Schedules the first full bind, which fills all views and registers the eleven observers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag used, so any pending work means one full rebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than 17 or 3 returns false and sets nothing.
        if (17 == variableId) {
            setVm((com.calvera.membership.ui.specialcommittee.applydetail.SpacialCommiteeApplyDetailVM) variable);
            return true;
        }
        if (3 == variableId) {
            setListener((com.calvera.membership.ui.specialcommittee.applydetail.SpacialCommiteeApplyDetailVM.UploadClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable com.calvera.membership.ui.specialcommittee.applydetail.SpacialCommiteeApplyDetailVM vm) {
        // The old view model's LiveData stays observed until the next executeBindings re-registers
        // slots 0 to 10.
        this.mVm = vm;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable com.calvera.membership.ui.specialcommittee.applydetail.SpacialCommiteeApplyDetailVM.UploadClickListener listener) {
        // The upload lambda reads mListener at click time, so a new listener acts on the next
        // click even before the rebind runs.
        this.mListener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // every observed LiveData rebinds the whole layout
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // localFieldId is ignored: a change in any of the eleven slots sets the one bit, so every
        // view is rewritten.
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change made during this pass
            // schedules another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (dirtyFlags == 0) {
            return;
        }
        com.calvera.membership.ui.specialcommittee.applydetail.SpacialCommiteeApplyDetailVM vm = this.mVm;
        com.calvera.membership.ui.specialcommittee.applydetail.SpacialCommiteeApplyDetailVM.UploadClickListener listener = this.mListener;
        // Each LiveData below follows one pattern: a null vm gives null data, registration moves
        // the observer for its fixed slot, and a null value clears the view.
        LiveData<String> avatarUrlData = vm == null ? null : vm.avatarUrl;
        // Slot numbers must stay within 0 to 10, below the 11 given to the parent constructor.
        // Reusing a slot would drop the observer registered there before.
        updateLiveDataRegistration(0, avatarUrlData);
        String avatarUrl = avatarUrlData != null ? avatarUrlData.getValue() : null;
        LiveData<String> memberBranchNameData = vm == null ? null : vm.memberBranchName;
        updateLiveDataRegistration(1, memberBranchNameData);
        String memberBranchName = memberBranchNameData != null ? memberBranchNameData.getValue() : null;
        LiveData<String> previousCommitteeTitleData = vm == null ? null : vm.previousCommitteeTitle;
        updateLiveDataRegistration(2, previousCommitteeTitleData);
        String previousCommitteeTitle = previousCommitteeTitleData != null ? previousCommitteeTitleData.getValue() : null;
        LiveData<String> nameData = vm == null ? null : vm.name;
        updateLiveDataRegistration(3, nameData);
        String name = nameData != null ? nameData.getValue() : null;
        LiveData<String> genderData = vm == null ? null : vm.gender;
        updateLiveDataRegistration(4, genderData);
        String gender = genderData != null ? genderData.getValue() : null;
        LiveData<String> ageData = vm == null ? null : vm.age;
        updateLiveDataRegistration(5, ageData);
        String age = ageData != null ? ageData.getValue() : null;
        LiveData<String> mobileData = vm == null ? null : vm.mobile;
        updateLiveDataRegistration(6, mobileData);
        String mobile = mobileData != null ? mobileData.getValue() : null;
        LiveData<String> unitNameData = vm == null ? null : vm.unitName;
        updateLiveDataRegistration(7, unitNameData);
        String unitName = unitNameData != null ? unitNameData.getValue() : null;
        LiveData<String> administrativeOfficeNameData = vm == null ? null : vm.administrativeOfficeName;
        updateLiveDataRegistration(8, administrativeOfficeNameData);
        String administrativeOfficeName = administrativeOfficeNameData != null ? administrativeOfficeNameData.getValue() : null;
        LiveData<String> titleNameData = vm == null ? null : vm.titleName;
        updateLiveDataRegistration(9, titleNameData);
        String titleName = titleNameData != null ? titleNameData.getValue() : null;
        LiveData<String> remarkData = vm == null ? null : vm.remark;
        updateLiveDataRegistration(10, remarkData);
        String remark = remarkData != null ? remarkData.getValue() : null;
        // The avatar URL goes to AppUtils.loadRectImage as read, including null when there is no
        // view model or no value.
        AppUtils.loadRectImage(this.avatarImage, avatarUrl);
        this.branchText.setText(memberBranchName);
        this.previousTitleText.setText(previousCommitteeTitle);
        this.nameText.setText(name);
        this.genderText.setText(gender);
        this.ageText.setText(age);
        this.mobileText.setText(mobile);
        this.unitText.setText(unitName);
        this.officeText.setText(administrativeOfficeName);
        this.titleText.setText(titleName);
        // the remark is two-way: the box writes the view model, which is written back only when they differ
        if (!TextUtils.equals(remark, this.remarkEdit.getText())) {
            // A null remark never equals the box's empty text, because TextUtils.equals(null, "")
            // is false. So setText runs, and with a view model present the watcher writes "" into
            // remark. The following rebind then finds both "" and skips this line.
            this.remarkEdit.setText(remark);
        }
        // The view model passed is whatever mVm holds at click time, and may be null.
        this.uploadButton.setOnClickListener(v -> {
            if (this.mListener != null) {
                this.mListener.onUploadClick(v, this.mVm);
            }
        });
    }
}
