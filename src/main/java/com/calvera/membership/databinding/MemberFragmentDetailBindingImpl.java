/*
 * Fills the branch-member detail layout from eight LiveData<String> fields of the view model's
 * memberItemVM: the avatar through AppUtils.loadRectImage, and name, gender, unit, title, office,
 * mobile and branch as text. Every trigger sets the same dirty bit: setViewModel, invalidateAll,
 * or a change in any registered LiveData reported through onFieldChange. executeBindings takes
 * that bit, re-registers the eight LiveData in slots 0 to 7, and writes all views at once. A null
 * view model clears every registration and passes null to each view.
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
 * Binding of member_fragment_detail: one member of a branch.
 */
public class MemberFragmentDetailBindingImpl extends MemberFragmentDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // No resource ids are listed. The nine views handed to the private constructor all come
        // from mapBindings walking the layout.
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
    /**
     * The initial value sets every bit, but the constructor's invalidateAll replaces it with 0x1,
     * the only bit this class uses.
     */
    public long mDirtyFlags = -1L;

    public MemberFragmentDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private MemberFragmentDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eight local fields, one per LiveData slot used in executeBindings (ids 0 to 7). The
        // count must grow with the number of registrations.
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
        // Only id 17 maps to setViewModel; any other id returns false. A value of the wrong type
        // under id 17 throws ClassCastException.
        if (17 == variableId) {
            setViewModel((com.calvera.membership.ui.member.detail.MemberDetailVM) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.calvera.membership.ui.member.detail.MemberDetailVM viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // every observed LiveData rebinds the whole layout
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags in one locked step means a change posted during the
            // pass below sets the bit again and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (dirtyFlags == 0) {
            return;
        }
        com.calvera.membership.ui.member.detail.MemberDetailVM viewModel = this.mViewModel;
        // With viewModel null, every step passes null to updateLiveDataRegistration, which drops
        // the slot's old observer, and leaves the value null. If only mobile later changes,
        // onFieldChange(6, ...) still leads to all eight being read again.
        LiveData<String> imageUrlData = viewModel == null ? null : viewModel.memberItemVM.imageUrl;
        updateLiveDataRegistration(0, imageUrlData);
        String imageUrl = imageUrlData != null ? imageUrlData.getValue() : null;
        LiveData<String> nameData = viewModel == null ? null : viewModel.memberItemVM.name;
        updateLiveDataRegistration(1, nameData);
        String name = nameData != null ? nameData.getValue() : null;
        LiveData<String> genderData = viewModel == null ? null : viewModel.memberItemVM.gender;
        updateLiveDataRegistration(2, genderData);
        String gender = genderData != null ? genderData.getValue() : null;
        LiveData<String> unitNameData = viewModel == null ? null : viewModel.memberItemVM.unitName;
        updateLiveDataRegistration(3, unitNameData);
        String unitName = unitNameData != null ? unitNameData.getValue() : null;
        LiveData<String> titleData = viewModel == null ? null : viewModel.memberItemVM.title;
        updateLiveDataRegistration(4, titleData);
        String title = titleData != null ? titleData.getValue() : null;
        LiveData<String> administrativeOfficeData = viewModel == null ? null : viewModel.memberItemVM.administrativeOffice;
        updateLiveDataRegistration(5, administrativeOfficeData);
        String administrativeOffice = administrativeOfficeData != null ? administrativeOfficeData.getValue() : null;
        LiveData<String> mobileData = viewModel == null ? null : viewModel.memberItemVM.mobile;
        updateLiveDataRegistration(6, mobileData);
        String mobile = mobileData != null ? mobileData.getValue() : null;
        LiveData<String> branchNameData = viewModel == null ? null : viewModel.memberItemVM.branchName;
        updateLiveDataRegistration(7, branchNameData);
        String branchName = branchNameData != null ? branchNameData.getValue() : null;
        // Views are written only after all eight values are read. A TextView given null shows
        // empty text.
        AppUtils.loadRectImage(this.avatarImage, imageUrl);
        this.nameText.setText(name);
        this.genderText.setText(gender);
        this.unitText.setText(unitName);
        this.titleText.setText(title);
        this.officeText.setText(administrativeOffice);
        this.mobileText.setText(mobile);
        this.branchText.setText(branchName);
    }
}
