/*
 * Binds one committee row: an avatar and five text views show strings from LiveData fields of a
 * CommitteeItemVM, an expanded flag shows or hides one text view, and a root click goes to a
 * listener. Changes only set bits in mDirtyFlags. executeBindings clears those bits under the lock
 * and refreshes just the matching views. A trailing invalidateAll in the constructor makes the
 * first pass bind everything and attach the click listener.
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
import com.calvera.membership.ui.member.committee.list.CommitteeItemVM;

/**
 * Acts as the PositionCallback for its own click listener, so root clicks reach onItemClick.
 */
public class MemberItemCommitteeBindingImpl extends MemberItemCommitteeBinding implements PositionClickListener.PositionCallback {

    /**
     * Null tables mean mapBindings adds no included layouts and no id-only views to the seven
     * tagged views it returns.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final RelativeLayout mboundView0;
    /**
     * Built once in the constructor and attached to the root only when the full-rebind bit is set.
     */
    @Nullable
    public final View.OnClickListener mCallback13;
    // bits 0-6: LiveData fields, 7: item, 8: expanded, 9: listener, 10: full rebind
    public long mDirtyFlags = -1L;

    public MemberItemCommitteeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns seven views from the inflated root, and the private constructor
        // casts them by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private MemberItemCommitteeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view of the wrong type at any of these indexes throws ClassCastException.
        super(bindingComponent, root, 7, (RoundImageView) bindings[1], (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[3]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tags that located these views during mapping.
        this.mboundView0.setTag(null);
        this.avatar.setTag(null);
        this.badgeText.setTag(null);

        this.detailText.setTag(null);
        this.statusText.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);

        // Lets this binding be found later from its root view.
        setRootTag(root);

        this.mCallback13 = new PositionClickListener(this, 1);
        // Needed so the first pass carries the full-rebind bit that every mask in executeBindings
        // checks.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until the first executeBindings clears the bits.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        // Replaces the pending bits with 0x400 alone, which every mask includes, so no pending
        // view update is skipped.
        synchronized (this) {
            mDirtyFlags = 1024L;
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
                // Bit 0x1 is the unit-name slot; mask 0x481 refreshes the badge text.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 is the branch-name slot, refreshed by mask 0x482 into the detail text.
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
     * Bit 0x4 is the image-URL slot; it shares mask 0x4a4 with gender, so the avatar reloads.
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
     * Bit 0x8 is the name slot, mask 0x488, shown in the subtitle text.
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
     * Bit 0x10 is the duty slot, mask 0x490, shown in the status text.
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
     * Bit 0x20 is the gender slot, paired with the image URL under mask 0x4a4.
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
     * Bit 0x40 is the titleName slot, mask 0x4c0, shown in the title text.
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
            setItem((CommitteeItemVM) variable);
        } else if (134 == variableId) {
            setExpanded((boolean) variable);
        } else if (3 == variableId) {
            setListener((CommitteeItemVM.ItemClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable CommitteeItemVM item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setExpanded(boolean Expanded) {
        this.expanded = Expanded;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable CommitteeItemVM.ItemClickListener listener) {
        this.listener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value is read once, so this pass works from one consistent snapshot.
        CommitteeItemVM item = this.item;
        boolean expanded = this.expanded;
        String itemUnitNameValue = null;
        String itemBranchNameValue = null;
        String itemImageUrlValue = null;
        String itemGenderValue = null;
        String itemNameValue = null;
        String itemDutyValue = null;
        String itemTitleValue = null;
        LiveData<String> itemUnitName = null;
        LiveData<String> itemBranchName = null;
        LiveData<String> itemImageUrl = null;
        LiveData<String> itemGender = null;
        LiveData<String> itemName = null;
        LiveData<String> itemDuty = null;
        LiveData<String> itemTitle = null;
        int expandedViewVisibleGone = 0;

        // Gate covering the seven field bits, the item bit and the full-rebind bit.
        if ((dirtyFlags & 0x4ffL) != 0) {

            if ((dirtyFlags & 0x481L) != 0) {
                if (item != null) {
                    // With a null item, null is registered in the slot, which drops the previous
                    // observer, and the badge text is set to null.
                    itemUnitName = item.unitName;
                }
                updateLiveDataRegistration(0, itemUnitName);
                if (itemUnitName != null) {
                    itemUnitNameValue = itemUnitName.getValue();
                }
            }
            if ((dirtyFlags & 0x482L) != 0) {
                if (item != null) {
                    itemBranchName = item.branchName;
                }
                updateLiveDataRegistration(1, itemBranchName);
                if (itemBranchName != null) {
                    itemBranchNameValue = itemBranchName.getValue();
                }
            }
            // Example: the item's gender changes, so onFieldChange(5) sets 0x20; 0x20 & 0x4a4 is
            // non-zero, and both URL and gender are re-read for the avatar.
            if ((dirtyFlags & 0x4a4L) != 0) {
                if (item != null) {
                    itemImageUrl = item.imageUrl;
                    itemGender = item.gender;
                }
                updateLiveDataRegistration(2, itemImageUrl);
                updateLiveDataRegistration(5, itemGender);
                if (itemImageUrl != null) {
                    itemImageUrlValue = itemImageUrl.getValue();
                }
                if (itemGender != null) {
                    itemGenderValue = itemGender.getValue();
                }
            }
            if ((dirtyFlags & 0x488L) != 0) {
                if (item != null) {
                    itemName = item.name;
                }
                updateLiveDataRegistration(3, itemName);
                if (itemName != null) {
                    itemNameValue = itemName.getValue();
                }
            }
            if ((dirtyFlags & 0x490L) != 0) {
                if (item != null) {
                    itemDuty = item.duty;
                }
                updateLiveDataRegistration(4, itemDuty);
                if (itemDuty != null) {
                    itemDutyValue = itemDuty.getValue();
                }
            }
            if ((dirtyFlags & 0x4c0L) != 0) {
                if (item != null) {
                    // This slot reads titleName, not a field named title.
                    itemTitle = item.titleName;
                }
                updateLiveDataRegistration(6, itemTitle);
                if (itemTitle != null) {
                    itemTitleValue = itemTitle.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x500L) != 0) {
            if (expanded) {
                dirtyFlags |= 0x1000L;
            } else {
                dirtyFlags |= 0x800L;
            }
            // Runs when the expanded bit or a full rebind is set: expanded gives VISIBLE,
            // otherwise GONE.
            expandedViewVisibleGone = expanded ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // Attached only on a full rebind and kept across partial passes.
            this.mboundView0.setOnClickListener(mCallback13);
        }
        if ((dirtyFlags & 0x4a4L) != 0) {
            AppUtils.loadDoctorAvatar(this.avatar, itemImageUrlValue, itemGenderValue);
        }
        if ((dirtyFlags & 0x481L) != 0) {
            TextViewBindingAdapter.setText(this.badgeText, itemUnitNameValue);
        }
        if ((dirtyFlags & 0x482L) != 0) {
            TextViewBindingAdapter.setText(this.detailText, itemBranchNameValue);
        }
        if ((dirtyFlags & 0x500L) != 0) {
            // Detail text and its visibility use separate masks, so expanding never re-reads the
            // branch name.
            this.detailText.setVisibility(expandedViewVisibleGone);
        }
        if ((dirtyFlags & 0x490L) != 0) {
            TextViewBindingAdapter.setText(this.statusText, itemDutyValue);
        }
        if ((dirtyFlags & 0x488L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, itemNameValue);
        }
        if ((dirtyFlags & 0x4c0L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, itemTitleValue);
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        CommitteeItemVM item = this.item;
        boolean listenerJavaLangObjectNull = false;
        CommitteeItemVM.ItemClickListener listener = this.listener;

        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            listener.onItemClick(item);
        }
    }
}
