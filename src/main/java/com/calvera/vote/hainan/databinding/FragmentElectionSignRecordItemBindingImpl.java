/*
 * Fills a sign-record row from five LiveData strings on VoteSignRecordItemVM: user name, title,
 * avatar URL, gender and unit name. A LiveData change or a new model only ORs a bit into
 * mDirtyFlags. executeBindings snapshots and clears the flags, then re-reads each value whose own
 * bit, the model bit 0x20 or the full-refresh bit 0x40 is set. It re-registers that LiveData under
 * its local id and writes only the matching views, with gender and avatar going through AppUtils
 * helpers instead of setText.
 */
package com.calvera.vote.hainan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.base.tools.AppUtils;

public class FragmentElectionSignRecordItemBindingImpl extends FragmentElectionSignRecordItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because all five views receive a bound value in executeBindings, so none needs an id
     * lookup.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentElectionSignRecordItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: 0 for the top ConstraintLayout, then avatar 1, user name 2, gender 3, unit 4
        // and title 5, as the constructor's casts show.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentElectionSignRecordItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 local fields, one per observed LiveData, using ids 0 to 4.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.calvera.baselibrary.view.RoundImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleNameText.setTag(null);
        this.unitNameText.setTag(null);
        this.genderText.setTag(null);
        this.userNameText.setTag(null);
        this.avatarImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full refresh uses bit 0x40, the bit above the model bit 0x20; it replaces all
                // earlier bits, and every mask includes it.
                mDirtyFlags = 0x40L;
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
        // 17 routes to setViewModel; any other id returns false, and a non-null value of the wrong
        // type throws ClassCastException.
        if (17 == variableId) {
            setViewModel((com.calvera.vote.hainan.fragment.signrecord.VoteSignRecordItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calvera.vote.hainan.fragment.signrecord.VoteSignRecordItemVM ViewModel) {
        // Bit 0x20 is in all five masks, so a new model re-reads everything; with null each
        // LiveData local stays null, its registration is dropped and every view receives a null
        // value.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows updateLiveDataRegistration: 0 user name, 1 title, 2 avatar URL, 3
        // gender, 4 unit name; each maps to bit 1 << id, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserName(fieldId);
            case 1 :
                return onChangeViewModelTitleName(fieldId);
            case 2 :
                return onChangeViewModelHeadImageUrl(fieldId);
            case 3 :
                return onChangeViewModelGender(fieldId);
            case 4 :
                return onChangeViewModelUnitName(fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelUserName(int fieldId) {
        // Only fieldId 0 sets the bit; a true result makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTitleName(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelHeadImageUrl(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelGender(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelUnitName(int fieldId) {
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
        synchronized(this) {
            // Snapshotting and clearing under the lock lets changes that arrive mid-pass set fresh
            // bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUserNameGetValue = null;
        com.calvera.vote.hainan.fragment.signrecord.VoteSignRecordItemVM viewModel = mViewModel;
        java.lang.String viewModelUnitNameGetValue = null;
        java.lang.String viewModelGenderGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitleName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUnitName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelHeadImageUrl = null;
        java.lang.String viewModelTitleNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGender = null;
        java.lang.String viewModelHeadImageUrlGetValue = null;

        // 0x7f is every bit, and each inner mask is 0x60 plus one value bit. Example: a title
        // change alone gives dirtyFlags = 0x2, only 0x2 & 0x62 is non-zero, so only the title is
        // re-read and titleNameText rewritten.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    // read viewModel.userName
                    viewModelUserName = viewModel.userName;
                }
                // Registering a null LiveData drops the observer held under id 0, so a replaced
                // model no longer triggers rebinds.
                updateLiveDataRegistration(0, viewModelUserName);
                if (viewModelUserName != null) {
                    // read viewModel.userName.getValue()
                    viewModelUserNameGetValue = viewModelUserName.getValue();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    // read viewModel.titleName
                    viewModelTitleName = viewModel.titleName;
                }
                updateLiveDataRegistration(1, viewModelTitleName);
                if (viewModelTitleName != null) {
                    // read viewModel.titleName.getValue()
                    viewModelTitleNameGetValue = viewModelTitleName.getValue();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    // read viewModel.headImageUrl
                    viewModelHeadImageUrl = viewModel.headImageUrl;
                }
                updateLiveDataRegistration(2, viewModelHeadImageUrl);
                if (viewModelHeadImageUrl != null) {
                    // read viewModel.headImageUrl.getValue()
                    viewModelHeadImageUrlGetValue = viewModelHeadImageUrl.getValue();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    // read viewModel.gender
                    viewModelGender = viewModel.gender;
                }
                updateLiveDataRegistration(3, viewModelGender);
                if (viewModelGender != null) {
                    // read viewModel.gender.getValue()
                    viewModelGenderGetValue = viewModelGender.getValue();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                if (viewModel != null) {
                    // read viewModel.unitName
                    viewModelUnitName = viewModel.unitName;
                }
                updateLiveDataRegistration(4, viewModelUnitName);
                if (viewModelUnitName != null) {
                    // read viewModel.unitName.getValue()
                    viewModelUnitNameGetValue = viewModelUnitName.getValue();
                }
            }
        }
        // Each apply mask equals its read mask; writing outside it would set the view from a
        // still-null local and blank it.
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleNameText, viewModelTitleNameGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unitNameText, viewModelUnitNameGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Gender goes to AppUtils.setGenderText as the raw LiveData string, and the avatar URL
            // to AppUtils.loadRectImage, each possibly null.
            AppUtils.setGenderText(this.genderText, viewModelGenderGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameText, viewModelUserNameGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            AppUtils.loadRectImage(this.avatarImage, viewModelHeadImageUrlGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
