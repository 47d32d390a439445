/*
 * Binds one expert list row: a root RelativeLayout holding an image and three text views, filled
 * from the LiveData fields of an ExpertItemVM, with a click on the row passed to an
 * ItemClickListener. All state is the bitmask mDirtyFlags. Setters, LiveData change callbacks and
 * invalidateAll set its bits under the object's lock. executeBindings takes and clears the mask,
 * re-reads only the LiveData whose bits are set, re-registers observers on them and writes the
 * values to the views. The listener is never read while binding, only when the row is clicked.
 */
package com.calvera.expert.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.common.expert.binding.callback.ViewClickListener;
import app.base.tools.AppUtils;

/**
 * Implements ItemClickCallback itself, so the ViewClickListener built in the constructor calls
 * back into onItemClick here.
 */
public class ExpertItemListBindingImpl extends ExpertItemListBinding
        implements ViewClickListener.ItemClickCallback {

    /**
     * Both are null: the row has no included layouts and no views looked up by id.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final RelativeLayout mboundView0;
    // listener
    @Nullable
    public final View.OnClickListener mCallback1;

    /**
     * Bits 0x1 to 0x8 mark the four LiveData slots 0 to 3, 0x10 the item, 0x20 the listener and
     * 0x40 a full rebind. The constructor's invalidateAll replaces the starting value with 0x40.
     */
    public long mDirtyFlags = -1L;

    public ExpertItemListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the number of bound views: the root at index 0, then the image and three text
        // views at indexes 1 to 4, in the order the private constructor casts them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ExpertItemListBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 4 is the count of local observable fields, matching the registration ids 0 to 3 used
        // in executeBindings.
        super(bindingComponent, root, 4
                , (com.calvera.baselibrary.view.RoundImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
        );
        // Clears the tags that mapBindings used to find these views.
        this.imageView.setTag(null);
        this.nameView.setTag(null);
        this.titleView.setTag(null);
        this.workUnitView.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ViewClickListener(this, 1);
        // Marks the first pass as a full rebind, so every LiveData is read, its observer
        // registered and the click listener attached.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that the setters and change callbacks write with, since those
        // may run on other threads.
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
            // Assigns instead of ORing. 0x40 alone is enough because every mask in executeBindings
            // includes it, so all four slots and the click listener are redone.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 17 goes to setItem and id 3 to setListener. Any other id returns false, telling the
        // caller this binding has no such variable.
        if (17 == variableId) {
            setItem((com.calvera.expert.ui.list.ExpertItemVM) variable);
        } else if (3 == variableId) {
            setListener((com.calvera.expert.ui.list.ExpertItemVM.ItemClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.calvera.expert.ui.list.ExpertItemVM Item) {
        this.item = Item;
        synchronized (this) {
            // Bit 0x10 is in all four slot masks (0x51, 0x52, 0x54, 0x58), so a new item re-reads
            // and re-registers every one of its LiveData.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable com.calvera.expert.ui.list.ExpertItemVM.ItemClickListener Listener) {
        this.listener = Listener;
        synchronized (this) {
            // Bit 0x20 is in no mask of executeBindings, so a new listener changes nothing on
            // screen and is picked up at the next click.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids are those passed to updateLiveDataRegistration. Id 0 sets bit 0x1, 1 sets 0x2,
        // 2 sets 0x4 and 3 sets 0x8, and executeBindings re-reads the LiveData registered under
        // that same id. An unknown id returns false, and no rebind follows.
        switch (localFieldId) {
            case 0:
                return onImageChanged(fieldId);
            case 1:
                return onNameChanged(fieldId);
            case 2:
                return onSubtitleChanged(fieldId);
            case 3:
                return onTitleChanged(fieldId);
        }
        return false;
    }

    public final boolean onImageChanged(int fieldId) {
        // Only fieldId 0 marks the slot. Any other fieldId returns false and requests no rebind,
        // and the three handlers below follow the same rule.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onNameChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onSubtitleChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onTitleChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taken and cleared under the lock, so a change arriving during this pass sets new bits
        // and causes another rebind rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemImageUrlGetValue = null;
        java.lang.String itemNameGetValue = null;
        java.lang.String itemWorkUnitGetValue = null;
        com.calvera.expert.ui.list.ExpertItemVM item = this.item;
        java.lang.String itemTitleGetValue = null;

        // 0x5f is every bit except the listener's 0x20, so a pass caused only by setListener skips
        // all reads.
        if ((dirtyFlags & 0x5fL) != 0) {


            // 0x51 means a full rebind (0x40), a new item (0x10) or slot 0 (0x1). For example, a
            // change to the image LiveData sets only 0x1, so only this block and the image load
            // below run and the text views keep their values.
            if (((dirtyFlags & 0x51L) != 0)) {

                    androidx.lifecycle.LiveData<java.lang.String> itemImageUrl = null;
                    if (item != null) {
                        // read item.imageUrl
                        itemImageUrl = item.imageUrl;
                    }

                    // Moves registration id 0 onto the current LiveData, or drops it when that is
                    // null, so a replaced item's old LiveData no longer triggers rebinds.
                    updateLiveDataRegistration(0, itemImageUrl);


                    // With no item or a null LiveData the value stays null and is still passed to
                    // the view below.
                    if (itemImageUrl != null) {
                        // read item.imageUrl.getValue()
                        itemImageUrlGetValue = itemImageUrl.getValue();
                    }
            }
            if (((dirtyFlags & 0x52L) != 0)) {

                    androidx.lifecycle.LiveData<java.lang.String> itemTitle = null;
                    if (item != null) {
                        // read item.title
                        itemTitle = item.title;
                    }

                    updateLiveDataRegistration(1, itemTitle);


                    if (itemTitle != null) {
                        // read item.title.getValue()
                        itemTitleGetValue = itemTitle.getValue();
                    }
            }
            if (((dirtyFlags & 0x54L) != 0)) {

                    androidx.lifecycle.LiveData<java.lang.String> itemName = null;
                    if (item != null) {
                        // read item.name
                        itemName = item.name;
                    }

                    updateLiveDataRegistration(2, itemName);


                    if (itemName != null) {
                        // read item.name.getValue()
                        itemNameGetValue = itemName.getValue();
                    }
            }
            if (((dirtyFlags & 0x58L) != 0)) {

                    androidx.lifecycle.LiveData<java.lang.String> itemWorkUnit = null;
                    if (item != null) {
                        // read item.workUnit
                        itemWorkUnit = item.workUnit;
                    }

                    updateLiveDataRegistration(3, itemWorkUnit);


                    if (itemWorkUnit != null) {
                        // read item.workUnit.getValue()
                        itemWorkUnitGetValue = itemWorkUnit.getValue();
                    }
            }
        }
        // Each view write uses the same mask as its read block, so a view is touched only when its
        // value was read again in this pass.
        if ((dirtyFlags & 0x51L) != 0) {

            AppUtils.loadRectImage(this.imageView, itemImageUrlGetValue);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            TextViewBindingAdapter.setText(this.nameView, itemNameGetValue);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, itemTitleGetValue);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            TextViewBindingAdapter.setText(this.workUnitView, itemWorkUnitGetValue);
        }
        // The click listener is set only on a full rebind, which the constructor's invalidateAll
        // ensures for the first pass.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void onItemClick(int position, android.view.View transitionView) {
        // localize variables for thread safety
        com.calvera.expert.ui.list.ExpertItemVM item = this.item;
        com.calvera.expert.ui.list.ExpertItemVM.ItemClickListener listener = this.listener;
        if (listener != null) {
            listener.onItemClick(item);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item.imageUrl
        flag 1 (0x2L): item.title
        flag 2 (0x4L): item.name
        flag 3 (0x8L): item.workUnit
        flag 4 (0x10L): item
        flag 5 (0x20L): listener
        flag 6 (0x40L): null
    flag mapping end*/
}
