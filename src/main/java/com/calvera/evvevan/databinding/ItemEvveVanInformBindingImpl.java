/*
 * Shows one notice row from an item whose title, introduction and publish date are observable
 * fields, and forwards a tap on the whole row to the handler. Each pass of executeBindings
 * re-registers listeners on those three fields. A later change to any of them therefore reaches
 * onFieldChange, which marks the binding dirty and triggers another pass. The item and handler are
 * read again at tap time, so a tap reports whichever item is bound at that moment.
 */
package com.calvera.evvevan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.click.PositionClickListener;
import com.calvera.evvevan.vm.ItemEvveVanInformVM;

/**
 * Binds item_exam_apply_inform.
 */
public class ItemEvveVanInformBindingImpl extends ItemEvveVanInformBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final LinearLayout mboundView0;
    @Nullable
    public final View.OnClickListener mCallback1;
    public long mDirtyFlags = -1L;

    public ItemEvveVanInformBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped: index 0 is the row layout and 1 to 3 are the title, introduction
        // and date texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemEvveVanInformBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields match the three updateRegistration slots, 0 to 2, used in
        // executeBindings.
        super(bindingComponent, root, 3
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.introductionText.setTag(null);
        this.dateText.setTag(null);
        setRootTag(root);
        // Created once, so each binding pass attaches the same listener instance.
        mCallback1 = new PositionClickListener(this, 1);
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
        boolean variableSet = true;
        // Ids 17 and 3 are the same ids that setItem and setHandler pass to notifyPropertyChanged;
        // any other id is refused with false.
        if (17 == variableId) {
            setItem((ItemEvveVanInformVM) variable);
        }
        else if (3 == variableId) {
            setHandler((ItemEvveVanInformVM.InformMarker) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable ItemEvveVanInformVM item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable ItemEvveVanInformVM.InformMarker handler) {
        this.handler = handler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change of an observed field or variable rebinds the views.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Returning true tells the base class the change matters, so it schedules a rebind.
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (dirtyFlags == 0) {
            return;
        }
        ItemEvveVanInformVM item = this.item;
        ItemEvveVanInformVM.InformMarker handler = this.handler;
        // Registering slot 0 on the current title field drops the listener on whatever field slot
        // 0 held before, so replacing the item stops updates from the old one.
        updateRegistration(0, item != null ? item.title : null);
        // A null item or a null field yields null text, which empties the view.
        TextViewBindingAdapter.setText(this.titleText, (item != null && item.title != null ? item.title.get() : null));
        updateRegistration(1, item != null ? item.introduction : null);
        TextViewBindingAdapter.setText(this.introductionText, (item != null && item.introduction != null ? item.introduction.get() : null));
        updateRegistration(2, item != null ? item.publishDate : null);
        TextViewBindingAdapter.setText(this.dateText, (item != null && item.publishDate != null ? item.publishDate.get() : null));
        // Every path that dirties the binding sets bit 0x1, so once past the early return this
        // always runs.
        if ((dirtyFlags & 0x1L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // sourceId is not checked because the row has only one listener.
        ItemEvveVanInformVM item = this.item;
        ItemEvveVanInformVM.InformMarker handler = this.handler;
        if (handler != null) {
            handler.onItemClick(item);
        }
    }
}
