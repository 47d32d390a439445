/*
 * Binds the QR code layout to a VoteQRCodeShowVM by observing the view model's userName LiveData
 * in slot 0 and headImageUrl in slot 1. It shows them as the title text and the round portrait
 * image. Setters and LiveData callbacks set bits in dirtyFlags and request a rebind;
 * executeBindings takes and clears the bits and refreshes only the views whose inputs changed.
 */
package com.calvera.vote.hainan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import app.base.tools.AppUtils;

import com.calvera.baselibrary.view.RoundImageView;
import com.calvera.vote.hainan.R;
import com.calvera.vote.hainan.fragment.qrcode.VoteQRCodeShowVM;

public class FragmentQrcoeShowBindingImpl extends FragmentQrcoeShowBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_qr, 3);
        // The QR image and the unsign hint are looked up by id at indexes 3 and 4; index 1 is the
        // portrait and index 2 the title.
        sViewsWithIds.put(R.id.tv_unsign_hint, 4);
    }

    @NonNull
    public final ConstraintLayout layoutRoot;

    /**
     * Bit 1 is userName (slot 0), 2 is headImageUrl (slot 1), 4 is a new view model and 8 is a
     * full rebind.
     */
    public long dirtyFlags = -1L;

    public FragmentQrcoeShowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentQrcoeShowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields match the two LiveData slots registered in executeBindings.
        super(bindingComponent, root, 2
                , (ImageView) bindings[3]
                , (RoundImageView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
        );
        this.imgPortrait.setTag(null);
        this.layoutRoot = (ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (17 == variableId) {
            setViewModel((VoteQRCodeShowVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VoteQRCodeShowVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 4 is in both the 0xd and 0xe masks, so a new view model rereads both values and
            // rebinds both views.
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match updateLiveDataRegistration: 0 is userName and 1 is headImageUrl;
        // unknown slots return false.
        switch (localFieldId) {
            case 0:
                return onTitleChanged(fieldId);
            case 1:
                return onQrUrlChanged(fieldId);
        }
        return false;
    }

    public final boolean onTitleChanged(int fieldId) {
        // Only fieldId 0 sets the bit; other field ids return false, and onQrUrlChanged follows
        // the same rule.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onQrUrlChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so changes arriving during binding set
        // bits for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String ViewModelTitle = null;
        VoteQRCodeShowVM ViewModel = mViewModel;
        MutableLiveData<String> ViewModelHeadImageUrl = null;
        String ViewModelHeadImageUrlGetValue = null;
        MutableLiveData<String> ViewModelTitle1 = null;

        // Example: a userName change sets bit 1 only, so 0xf and 0xd pass but 0xe fails, and only
        // tvTitle is updated while the portrait is not reloaded.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                if (ViewModel != null) {
                    // read ViewModel.title
                    ViewModelTitle1 = ViewModel.userName;
                }
                // Registering on each pass moves slot 0 to the current view model's LiveData; a
                // null view model registers null.
                updateLiveDataRegistration(0, ViewModelTitle1);


                if (ViewModelTitle1 != null) {
                    // read ViewModel.title.getValue()
                    ViewModelTitle = ViewModelTitle1.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (ViewModel != null) {
                    // read ViewModel.headImageUrl
                    ViewModelHeadImageUrl = ViewModel.headImageUrl;
                }
                updateLiveDataRegistration(1, ViewModelHeadImageUrl);


                if (ViewModelHeadImageUrl != null) {
                    // read ViewModel.headImageUrl.getValue()
                    ViewModelHeadImageUrlGetValue = ViewModelHeadImageUrl.getValue();
                }
            }
        }
        // 0xe is the headImageUrl, view model and full-rebind bits; a null URL, from a missing
        // view model, LiveData or value, is passed to AppUtils.loadRectImage unchanged.
        if ((dirtyFlags & 0xeL) != 0) {

            AppUtils.loadRectImage(this.imgPortrait, ViewModelHeadImageUrlGetValue);
        }
        // 0xd is the userName, view model and full-rebind bits; the title is set to null when no
        // name is available.
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.tvTitle, ViewModelTitle);
        }
    }
}
