/*
 * Binds a certificate item layout to a CertificateVM and a ModelListener. Setters and LiveData
 * change callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes
 * and clears those bits under the lock, then updates only the views whose inputs changed. Whether
 * defaultImage holds text decides what both image views show, whether ivCheckIcon is visible and
 * which background certificateLayout gets. Clicks on rootLayout go through mCallback1, and
 * onItemClick hands the current view model to the presenter.
 */
package com.calvera.membership.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.base.tools.AppUtils;
import app.ui.click.PositionClickListener;

import com.calvera.membership.R;

/**
 * onItemClick is the PositionCallback method; mCallback1 is constructed with this binding as its
 * callback.
 */
public class MemberSpacialCertificateBindingImpl extends MemberSpacialCertificateBinding implements PositionClickListener.PositionCallback {

    /**
     * Both tables are null, so this layout binds no included layouts and looks up no views through
     * an id table.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout3;
    @NonNull
    public final ImageView ivStatusIcon;
    @NonNull
    public final ImageView ivCheckIcon;
    // variables
    public long mDirtyFlags = -1L;
    // OnClickListener
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public MemberSpacialCertificateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views are collected at fixed indices in bindings: 0 rootLayout3, 1 rootLayout, 2
        // certificateLayout, 3 ivStatusIcon, 4 certificateImage, 5 ivCheckIcon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private MemberSpacialCertificateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed LiveData slots: slot 0 for defaultImage and slot 1 for
        // placeholderImage, matching the cases in onFieldChange.
        super(bindingComponent, root, 2, (android.widget.ImageView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        );
        this.rootLayout3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout3.setTag(null);
        this.ivStatusIcon = (android.widget.ImageView) bindings[3];
        this.ivStatusIcon.setTag(null);
        this.ivCheckIcon = (android.widget.ImageView) bindings[5];
        this.ivCheckIcon.setTag(null);
        this.certificateImage.setTag(null);
        this.certificateLayout.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        // This call must come after mCallback1 is assigned, because the first executeBindings it
        // schedules attaches that listener.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing replaces any pending bits with 0x10. That bit is in the
            // 0x17, 0x15 and 0x10 masks, so the next pass recomputes every view.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 17 and 3 are the ids that setViewModel and setPresenter pass to
        // notifyPropertyChanged. Any other id returns false, telling the caller this layout has no
        // such variable.
        if (17 == variableId) {
            setViewModel((com.calvera.membership.view.CertificateVM) variable);
        } else if (3 == variableId) {
            setPresenter((com.calvera.membership.view.CertificateVM.ModelListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.calvera.membership.view.CertificateVM.ModelListener Presenter) {
        this.presenter = Presenter;
        synchronized (this) {
            // Bit 0x8 is in no mask in executeBindings, so a new presenter changes no view;
            // onItemClick reads the field at click time instead.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.calvera.membership.view.CertificateVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x4 is in both the 0x17 and 0x15 masks, so a new view model re-reads the LiveData
            // and refreshes the images, the visibility and the background.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for defaultImage, 1 for
        // placeholderImage. Returning true reports that something was marked dirty.
        switch (localFieldId) {
            case 0:
                return onVmValueChanged(fieldId);
            case 1:
                return onVmSubtitleChanged(fieldId);
        }
        return false;
    }

    public final boolean onVmValueChanged(int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks bit 0x1; any other field id is ignored and returns false.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onVmSubtitleChanged(int fieldId) {
        switch (fieldId) {
            // Bit 0x2 is in mask 0x17 but not in 0x15, so a placeholder change only reloads the
            // two images and leaves the visibility and background alone.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so changes arriving while the views
            // update set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDefaultImageGetValue = null;
        android.graphics.drawable.Drawable certificateLayoutAndroidDrawableMemberSpcailOperatorAdded = null;
        boolean viewModelDefaultImageGetValueBoolean = false;
        int certificateLayoutAndroidDrawableMemberSpcailOperatorUnaddCertificateLayoutAndroidDrawableMemberSpcailOperatorAdded = 0;
        java.lang.String viewModelPlaceholderImageGetValue = null;
        com.calvera.membership.view.CertificateVM viewModel = this.viewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDefaultImage = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPlaceholderImage = null;

        // The 0x17 mask also includes the placeholder change 0x2, because the chosen image may
        // come from the placeholder.
        if ((dirtyFlags & 0x17L) != 0) {


            if (viewModel != null) {
                // read viewModel.defaultImage
                viewModelDefaultImage = viewModel.defaultImage;
            }
            // Keeps slot 0 tied to the current defaultImage, so that its changes reach
            // onFieldChange with localFieldId 0.
            updateLiveDataRegistration(0, viewModelDefaultImage);


            if (viewModelDefaultImage != null) {
                // read viewModel.defaultImage.getValue()
                viewModelDefaultImageGetValue = viewModelDefaultImage.getValue();
            }


            // read TextUtils.isEmpty(viewModel.defaultImage.getValue())
            viewModelDefaultImageGetValueBoolean = android.text.TextUtils.isEmpty(viewModelDefaultImageGetValue);
            // The derived bit 0x40 means defaultImage is empty and the placeholder is needed; 0x20
            // means defaultImage itself is used.
            if ((dirtyFlags & 0x17L) != 0) {
                if (viewModelDefaultImageGetValueBoolean) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x15L) != 0) {
                if (viewModelDefaultImageGetValueBoolean) {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                }
            }

            // Example: a null or "" defaultImage gives visibility 0 (View.VISIBLE) for ivCheckIcon
            // and the member_spcail_operator_added background. A non-empty value gives 4
            // (View.INVISIBLE) and member_spcail_operator_unadd.
            if ((dirtyFlags & 0x15L) != 0) {
                // read TextUtils.isEmpty(viewModel.defaultImage.getValue()) ? 0 : 4
                certificateLayoutAndroidDrawableMemberSpcailOperatorUnaddCertificateLayoutAndroidDrawableMemberSpcailOperatorAdded = ((viewModelDefaultImageGetValueBoolean) ? (0) : (4));


                // read TextUtils.isEmpty(viewModel.defaultImage.getValue()) ? member_spcail_operator_added : member_spcail_operator_unadd
                certificateLayoutAndroidDrawableMemberSpcailOperatorAdded = getDrawableFromResource(certificateLayout, ((viewModelDefaultImageGetValueBoolean) ? (R.drawable.member_spcail_operator_added) : (R.drawable.member_spcail_operator_unadd)));
            }
        }
        // placeholderImage is read and registered only when defaultImage is empty. With a
        // non-empty defaultImage, the placeholder value stays null here and is not used.
        if ((dirtyFlags & 0x40L) != 0) {

            if (viewModel != null) {
                // read viewModel.placeholderImage
                viewModelPlaceholderImage = viewModel.placeholderImage;
            }
            updateLiveDataRegistration(1, viewModelPlaceholderImage);


            if (viewModelPlaceholderImage != null) {
                // read viewModel.placeholderImage.getValue()
                viewModelPlaceholderImageGetValue = viewModelPlaceholderImage.getValue();
            }
        }
        // read TextUtils.isEmpty(viewModelDefaultImageGetValue) ? viewModel.placeholderImage.getValue() : viewModel.defaultImage.getValue()
        java.lang.String viewModelPlaceholderImageGetValueViewModelDefaultImageGetValueBoolean = null;
        // Example: defaultImage "" with placeholderImage "p.png" yields "p.png", while
        // defaultImage "d.png" yields "d.png" whatever the placeholder holds.
        if ((dirtyFlags & 0x17L) != 0) {
            viewModelPlaceholderImageGetValueViewModelDefaultImageGetValueBoolean = ((viewModelDefaultImageGetValueBoolean) ? (viewModelPlaceholderImageGetValue) : (viewModelDefaultImageGetValue));
        }
        if ((dirtyFlags & 0x17L) != 0) {

            // Both image views receive the same chosen source in this step.
            AppUtils.loadRectImage(this.ivStatusIcon, viewModelPlaceholderImageGetValueViewModelDefaultImageGetValueBoolean);
            AppUtils.loadRectImage(this.certificateImage, viewModelPlaceholderImageGetValueViewModelDefaultImageGetValueBoolean);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.ivCheckIcon.setVisibility(certificateLayoutAndroidDrawableMemberSpcailOperatorUnaddCertificateLayoutAndroidDrawableMemberSpcailOperatorAdded);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.certificateLayout, certificateLayoutAndroidDrawableMemberSpcailOperatorAdded);
        }
        // Only a full rebind (0x10) attaches the click listener; other passes leave the listener
        // already set.
        if ((dirtyFlags & 0x10L) != 0) {

            this.rootLayout.setOnClickListener(mCallback1);
        }
    }

    /**
     * The position and the clicked view are ignored. Both fields are copied to locals so that a
     * setter cannot swap them between the null check and the call. A null presenter makes the
     * click do nothing, while a null viewModel is passed on as it is.
     */
    @Override
    public final void onItemClick(int position, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.calvera.membership.view.CertificateVM viewModel = this.viewModel;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.calvera.membership.view.CertificateVM.ModelListener presenter = this.presenter;


        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {

            presenter.onModelChanged(viewModel);
        }
    }
}
