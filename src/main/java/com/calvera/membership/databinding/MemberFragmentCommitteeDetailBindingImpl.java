/*
 * Shows one committee member by copying eight LiveData<String> values from the view model's itemVM
 * into an image view and seven text views. setVm, invalidateAll, or a change in any observed
 * LiveData sets the single dirty bit and requests a rebind. executeBindings then re-reads all
 * eight values, rewrites every view, and registers each LiveData in its own slot, 0 to 7, so that
 * later changes return through onFieldChange. With a null view model every slot is cleared and
 * each view receives null.
 */
package com.calvera.membership.databinding;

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
 * Binding of member_fragment_committee_detail: one committee member.
 */
public class MemberFragmentCommitteeDetailBindingImpl extends MemberFragmentCommitteeDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Left empty, so no view is mapped by resource id. All nine slots come from the layout
        // itself through mapBindings.
        sViewsWithIds = new SparseIntArray();
    }

    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView avatarImage;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView genderText;
    @NonNull
    public final android.widget.TextView unitText;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView officeText;
    @NonNull
    public final android.widget.TextView mobileText;
    @NonNull
    public final android.widget.TextView branchText;
    public long mDirtyFlags = -1L;

    public MemberFragmentCommitteeDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: index 0 is the root, and indices 1 to 8 are the image and the seven text
        // views, in the order the private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private MemberFragmentCommitteeDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 reserves one observer slot per LiveData registered in executeBindings, ids 0 to 7.
        // Registering a ninth value would need this count raised to 9.
        super(bindingComponent, root, 8);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.avatarImage = (android.widget.ImageView) bindings[1];
        this.nameText = (android.widget.TextView) bindings[2];
        this.genderText = (android.widget.TextView) bindings[3];
        this.unitText = (android.widget.TextView) bindings[4];
        this.titleText = (android.widget.TextView) bindings[5];
        this.officeText = (android.widget.TextView) bindings[6];
        this.mobileText = (android.widget.TextView) bindings[7];
        this.branchText = (android.widget.TextView) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Only id 17 is handled; other ids return false. A value that is not a CommitteeDetailVM
        // throws ClassCastException at the cast.
        if (17 == variableId) {
            setVm((com.calvera.membership.ui.member.committee.detail.CommitteeDetailVM) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable com.calvera.membership.ui.member.committee.detail.CommitteeDetailVM vm) {
        this.mVm = vm;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 17 is announced first. requestRebind then schedules a pass of
        // executeBindings that reads the new vm.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // every observed LiveData rebinds the whole layout
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // localFieldId is ignored because every observed LiveData maps to the same bit. Returning
        // true tells the base class the change matters, so it requests a rebind.
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock. A LiveData change or setter call
            // arriving while views are being written sets the bit again and causes one more pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (dirtyFlags == 0) {
            return;
        }
        com.calvera.membership.ui.member.committee.detail.CommitteeDetailVM vm = this.mVm;
        // Each value follows the same three steps. With vm null, the LiveData is null,
        // updateLiveDataRegistration(0, null) drops any observer left in slot 0, and the string
        // stays null. With a vm whose imageUrl LiveData is non-null, slot 0 observes it, and a new
        // value calls onFieldChange(0, ...), which rebinds all eight.
        LiveData<String> imageUrlData = vm == null ? null : vm.itemVM.imageUrl;
        updateLiveDataRegistration(0, imageUrlData);
        String imageUrl = imageUrlData != null ? imageUrlData.getValue() : null;
        LiveData<String> nameData = vm == null ? null : vm.itemVM.name;
        updateLiveDataRegistration(1, nameData);
        String name = nameData != null ? nameData.getValue() : null;
        LiveData<String> genderData = vm == null ? null : vm.itemVM.gender;
        updateLiveDataRegistration(2, genderData);
        String gender = genderData != null ? genderData.getValue() : null;
        LiveData<String> unitNameData = vm == null ? null : vm.itemVM.unitName;
        updateLiveDataRegistration(3, unitNameData);
        String unitName = unitNameData != null ? unitNameData.getValue() : null;
        LiveData<String> titleNameData = vm == null ? null : vm.itemVM.titleName;
        updateLiveDataRegistration(4, titleNameData);
        String titleName = titleNameData != null ? titleNameData.getValue() : null;
        LiveData<String> administrativeOfficeNameData = vm == null ? null : vm.itemVM.administrativeOfficeName;
        updateLiveDataRegistration(5, administrativeOfficeNameData);
        String administrativeOfficeName = administrativeOfficeNameData != null ? administrativeOfficeNameData.getValue() : null;
        LiveData<String> mobileData = vm == null ? null : vm.itemVM.mobile;
        updateLiveDataRegistration(6, mobileData);
        String mobile = mobileData != null ? mobileData.getValue() : null;
        LiveData<String> branchNameAndDutyData = vm == null ? null : vm.itemVM.branchNameAndDuty;
        updateLiveDataRegistration(7, branchNameAndDutyData);
        String branchNameAndDuty = branchNameAndDutyData != null ? branchNameAndDutyData.getValue() : null;
        // All registrations finish before any view is written. setText(null) on a TextView shows
        // empty text, so a missing view model blanks all seven texts.
        AppUtils.loadRectImage(this.avatarImage, imageUrl);
        this.nameText.setText(name);
        this.genderText.setText(gender);
        this.unitText.setText(unitName);
        this.titleText.setText(titleName);
        this.officeText.setText(administrativeOfficeName);
        this.mobileText.setText(mobile);
        this.branchText.setText(branchNameAndDuty);
    }
}
