/*
 * Binds one unit member row: four TextViews show the name, paid-period start, paid-period end and
 * site strings from the item's LiveData. Taps on the name and site texts call two different
 * listener methods with the item. The setters and any LiveData change set the single dirty bit and
 * request a rebind. executeBindings takes and clears that bit under the lock, re-registers the
 * four LiveData in slots 0 to 3 and refreshes every text and both handlers.
 */
package com.calvera.membership.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.calvera.membership.R;

/**
 * Binding of member_item_unit: one unit member, its paid period and its site.
 */
public class MemberItemUnitBindingImpl extends MemberItemUnitBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
    }

    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView payBeginText;
    @NonNull
    public final android.widget.TextView payEndText;
    @NonNull
    public final android.widget.TextView urlText;
    /**
     * All bits stay set until invalidateAll in the constructor, so the row reports pending
     * bindings immediately.
     */
    public long mDirtyFlags = -1L;

    public MemberItemUnitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root at 0 and the four TextViews at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private MemberItemUnitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local field slots, one per LiveData registered in executeBindings.
        super(bindingComponent, root, 4);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText = (android.widget.TextView) bindings[1];
        this.payBeginText = (android.widget.TextView) bindings[2];
        this.payEndText = (android.widget.TextView) bindings[3];
        this.urlText = (android.widget.TextView) bindings[4];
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
        // Id 17 goes to setItem and id 3 to setListener; any other id returns false.
        if (17 == variableId) {
            setItem((com.calvera.membership.ui.member.unitsystemlist.MemberUnitItemVM) variable);
            return true;
        }
        if (3 == variableId) {
            setListener((com.calvera.membership.ui.member.unitsystemlist.MemberUnitItemVM.ItemActionListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable com.calvera.membership.ui.member.unitsystemlist.MemberUnitItemVM item) {
        this.mItem = item;
        // Set under the same lock executeBindings uses, so a change made during a rebind schedules
        // another pass.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable com.calvera.membership.ui.member.unitsystemlist.MemberUnitItemVM.ItemActionListener listener) {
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
        // Returning true makes the library request the rebind.
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Nothing to do when no change has arrived since the last pass.
        if (dirtyFlags == 0) {
            return;
        }
        com.calvera.membership.ui.member.unitsystemlist.MemberUnitItemVM item = this.mItem;
        com.calvera.membership.ui.member.unitsystemlist.MemberUnitItemVM.ItemActionListener listener = this.mListener;
        // A null item gives four null LiveData, which removes any earlier registrations and leaves
        // every text empty. For example, a row rebound with no item shows a blank name, blank
        // dates and a blank site.
        LiveData<String> nameData = item == null ? null : item.name;
        updateLiveDataRegistration(0, nameData);
        String name = nameData != null ? nameData.getValue() : null;
        LiveData<String> payBeginData = item == null ? null : item.payBeginText;
        updateLiveDataRegistration(1, payBeginData);
        String payBegin = payBeginData != null ? payBeginData.getValue() : null;
        LiveData<String> payEndData = item == null ? null : item.payEndText;
        updateLiveDataRegistration(2, payEndData);
        String payEnd = payEndData != null ? payEndData.getValue() : null;
        LiveData<String> urlData = item == null ? null : item.url;
        updateLiveDataRegistration(3, urlData);
        String url = urlData != null ? urlData.getValue() : null;
        this.nameText.setText(name);
        this.payBeginText.setText(payBegin);
        this.payEndText.setText(payEnd);
        this.urlText.setText(url);
        // A tap on the name calls openHospitalList with the item; the handler reads mListener and
        // mItem at tap time, so taps made before a listener is set do nothing.
        this.nameText.setOnClickListener(v -> {
            if (this.mListener != null) {
                this.mListener.openHospitalList(this.mItem);
            }
        });
        // The site text calls openUrl instead; the row root itself gets no click handler in this
        // layout.
        this.urlText.setOnClickListener(v -> {
            if (this.mListener != null) {
                this.mListener.openUrl(this.mItem);
            }
        });
    }
}
