/*
 * Binds one member list row: string values from seven LiveData fields of a MemberItemVM fill an
 * image view and five text views, a boolean shows or hides one text view, and a click on the row
 * root goes to a click handler. Setters and LiveData observers only OR a bit into mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the instance lock and
 * updates only the views whose masks match. The constructor ends with invalidateAll, so the first
 * pass reads every field and attaches the row listener.
 */
package com.calvera.membership.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.base.tools.AppUtils;
import app.ui.click.PositionClickListener;

import com.calvera.baselibrary.view.RoundImageView;
import com.calvera.membership.ui.member.list.MemberItemVM;

/**
 * Implements PositionCallback so that the click listener built in the constructor can call back
 * into onItemClick on this binding.
 */
public class MemberItemBindingImpl extends MemberItemBinding implements PositionClickListener.PositionCallback {

    /**
     * Both static tables are null, so mapBindings has no included layouts and no id-only views to
     * add to the seven tagged views it returns.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Root layout taken from bindings[0]; it is the only view that receives the click listener.
     */
    @NonNull
    public final RelativeLayout mboundView0;
    /**
     * Created once in the constructor and attached to the root only when the full-rebind bit is
     * set.
     */
    @Nullable
    public final View.OnClickListener mCallback13;
    // bits 0-6: LiveData fields, 7: viewModel, 8: selected, 9: handler, 10: full rebind
    public long mDirtyFlags = -1L;

    public MemberItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills an array of seven views, which the private
        // constructor then casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private MemberItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast depends on the layout placing a view of that type at that index; any other
        // type throws ClassCastException here.
        super(bindingComponent, root, 7, (RoundImageView) bindings[1], (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[3]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag each bound view carried so mapBindings could find it, leaving the view
        // tags free after mapping.
        this.mboundView0.setTag(null);
        this.avatarView.setTag(null);
        this.nameView.setTag(null);

        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.priceView.setTag(null);

        this.statusView.setTag(null);

        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);

        // Registers this binding as the callback, with id 1, for clicks on the row.
        this.mCallback13 = new PositionClickListener(this, 1);
        // Required: without it, only the initial -1L bits would be pending, and the first pass
        // must see the full-rebind bit.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1024;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                MutableLiveData<?> liveData = (MutableLiveData<?>) object;
                return onTitleChanged(fieldId);
            }
            case 1: {
                MutableLiveData<?> liveData = (MutableLiveData<?>) object;
                return onSubtitleChanged(fieldId);
            }
            case 2: {
                MutableLiveData<?> liveData = (MutableLiveData<?>) object;
                return onDetailChanged(fieldId);
            }
            case 3: {
                MutableLiveData<?> liveData = (MutableLiveData<?>) object;
                return onStatusChanged(fieldId);
            }
            case 4: {
                MutableLiveData<?> liveData = (MutableLiveData<?>) object;
                return onBadgeChanged(fieldId);
            }
            case 5: {
                MutableLiveData<?> liveData = (MutableLiveData<?>) object;
                return onFooterChanged(fieldId);
            }
            case 6: {
                MutableLiveData<?> liveData = (MutableLiveData<?>) object;
                return onExtraChanged(fieldId);
            }
        }
        return false;
    }

    // fieldId 0 stands for a change of the whole observed value
    public final boolean onTitleChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x1 belongs to local field 0, the unit-name LiveData, which the 0x481 mask
                // in executeBindings picks up.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 0x2 for local field 0x1, the branch-name LiveData checked by mask 0x482.
     */
    public final boolean onSubtitleChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 0x4 for local field 2, the image-URL LiveData; mask 0x4a4 also covers the gender
     * bit, so the avatar reloads with both values.
     */
    public final boolean onDetailChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 0x8 for local field 3, the name LiveData under mask 0x488.
     */
    public final boolean onStatusChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 0x10 for local field 4, the duty LiveData under mask 0x490.
     */
    public final boolean onBadgeChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 0x20 for local field 5, the gender LiveData, which shares mask 0x4a4 with the
     * image URL.
     */
    public final boolean onFooterChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 0x40 for local field 6, the title LiveData under mask 0x4c0.
     */
    public final boolean onExtraChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (17 == variableId) {
            setViewModel((MemberItemVM) variable);
        } else if (134 == variableId) {
            setSelected((boolean) variable);
        } else if (3 == variableId) {
            setHandler((MemberItemVM.ItemClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MemberItemVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setSelected(boolean Selected) {
        this.selected = Selected;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable MemberItemVM.ItemClickListener Handler) {
        this.handler = Handler;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Takes and clears the bits in one locked step. A change that arrives during the pass sets
        // fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the view model and flag once, so every group in this pass uses the same values.
        MemberItemVM viewModel = this.viewModel;
        boolean selected = this.selected;
        String viewModelUnitNameValue = null;
        String viewModelBranchNameValue = null;
        String viewModelImageUrlValue = null;
        String viewModelGenderValue = null;
        String viewModelNameValue = null;
        String viewModelDutyValue = null;
        String viewModelTitleValue = null;
        LiveData<String> viewModelUnitName = null;
        LiveData<String> viewModelBranchName = null;
        LiveData<String> viewModelImageUrl = null;
        LiveData<String> viewModelGender = null;
        LiveData<String> viewModelName = null;
        LiveData<String> viewModelDuty = null;
        LiveData<String> viewModelTitle = null;
        int selectedViewVisibleGone = 0;

        // Skips all LiveData work unless a field bit, the view-model bit or the full-rebind bit is
        // set.
        if ((dirtyFlags & 0x4ffL) != 0) {

            if ((dirtyFlags & 0x481L) != 0) {
                if (viewModel != null) {
                    // With a null view model, the registration call below gets null and drops the
                    // observer in that slot. The value stays null, so the view's text is cleared.
                    viewModelUnitName = viewModel.unitName;
                }
                updateLiveDataRegistration(0, viewModelUnitName);
                if (viewModelUnitName != null) {
                    viewModelUnitNameValue = viewModelUnitName.getValue();
                }
            }
            if ((dirtyFlags & 0x482L) != 0) {
                if (viewModel != null) {
                    viewModelBranchName = viewModel.branchName;
                }
                updateLiveDataRegistration(1, viewModelBranchName);
                if (viewModelBranchName != null) {
                    viewModelBranchNameValue = viewModelBranchName.getValue();
                }
            }
            // Image URL and gender are read together because the avatar needs both; a change to
            // either, bit 0x4 or 0x20, repeats both reads.
            if ((dirtyFlags & 0x4a4L) != 0) {
                if (viewModel != null) {
                    viewModelImageUrl = viewModel.imageUrl;
                    viewModelGender = viewModel.gender;
                }
                updateLiveDataRegistration(2, viewModelImageUrl);
                updateLiveDataRegistration(5, viewModelGender);
                if (viewModelImageUrl != null) {
                    viewModelImageUrlValue = viewModelImageUrl.getValue();
                }
                if (viewModelGender != null) {
                    viewModelGenderValue = viewModelGender.getValue();
                }
            }
            // Example: the name LiveData emits, onFieldChange(3) sets 0x8, and 0x8 & 0x488 is
            // non-zero while the other masks give zero, so only the price view updates.
            if ((dirtyFlags & 0x488L) != 0) {
                if (viewModel != null) {
                    viewModelName = viewModel.name;
                }
                updateLiveDataRegistration(3, viewModelName);
                if (viewModelName != null) {
                    viewModelNameValue = viewModelName.getValue();
                }
            }
            if ((dirtyFlags & 0x490L) != 0) {
                if (viewModel != null) {
                    viewModelDuty = viewModel.duty;
                }
                updateLiveDataRegistration(4, viewModelDuty);
                if (viewModelDuty != null) {
                    viewModelDutyValue = viewModelDuty.getValue();
                }
            }
            if ((dirtyFlags & 0x4c0L) != 0) {
                if (viewModel != null) {
                    viewModelTitle = viewModel.title;
                }
                updateLiveDataRegistration(6, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleValue = viewModelTitle.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x500L) != 0) {
            if (selected) {
                dirtyFlags |= 0x1000L;
            } else {
                dirtyFlags |= 0x800L;
            }
            // Runs when the selection bit or a full rebind is set: true gives VISIBLE, false gives
            // GONE.
            selectedViewVisibleGone = selected ? View.VISIBLE : View.GONE;
        }
        // The listener is attached only on a full rebind; it stays in place across later partial
        // passes.
        if ((dirtyFlags & 0x400L) != 0) {
            this.mboundView0.setOnClickListener(mCallback13);
        }
        if ((dirtyFlags & 0x4a4L) != 0) {
            // Either string may be null when the view model or its LiveData is null.
            AppUtils.loadDoctorAvatar(this.avatarView, viewModelImageUrlValue, viewModelGenderValue);
        }
        if ((dirtyFlags & 0x481L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, viewModelUnitNameValue);
        }
        if ((dirtyFlags & 0x482L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, viewModelBranchNameValue);
        }
        if ((dirtyFlags & 0x500L) != 0) {
            // Title view visibility and text come from separate masks, 0x500 and 0x482, so each
            // can change without the other.
            this.titleView.setVisibility(selectedViewVisibleGone);
        }
        if ((dirtyFlags & 0x490L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, viewModelDutyValue);
        }
        if ((dirtyFlags & 0x488L) != 0) {
            TextViewBindingAdapter.setText(this.priceView, viewModelNameValue);
        }
        if ((dirtyFlags & 0x4c0L) != 0) {
            TextViewBindingAdapter.setText(this.statusView, viewModelTitleValue);
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        MemberItemVM viewModel = this.viewModel;
        boolean handlerJavaLangObjectNull = false;
        MemberItemVM.ItemClickListener handler = this.handler;

        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
            handler.onItemClick(viewModel);
        }
    }
}
