/*
 * Shows one registration record and routes three taps to the handler. Unlike the other row
 * bindings, setItem also observes the record itself in slot 0, while executeBindings observes its
 * name, date and status fields in slots 1 to 3. A change reported by the record or by a field
 * reaches onFieldChange and leads to a full pass. That pass rewrites all three texts and
 * recomputes the resubmit button's visibility from isFailed. Three listeners, built once with
 * source ids 1 to 3, are reattached on each pass and dispatched by onItemClick.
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
import com.calvera.evvevan.vm.ItemEvveVanRecordVM;

/**
 * Binds item_exam_apply_record.
 */
public class ItemEvveVanRecordBindingImpl extends ItemEvveVanRecordBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final LinearLayout mboundView0;
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback3;
    public long mDirtyFlags = -1L;

    public ItemEvveVanRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views are mapped: the row layout at 0, then the name, date and status texts and the
        // check and resubmit buttons at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemEvveVanRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields: slot 0 for the record and slots 1 to 3 for its three text fields.
        super(bindingComponent, root, 4
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        this.dateText.setTag(null);
        this.statusText.setTag(null);
        this.checkButton.setTag(null);
        this.resubmitButton.setTag(null);
        setRootTag(root);
        mCallback1 = new PositionClickListener(this, 1);
        mCallback2 = new PositionClickListener(this, 2);
        mCallback3 = new PositionClickListener(this, 3);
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
        if (17 == variableId) {
            setItem((ItemEvveVanRecordVM) variable);
        }
        else if (3 == variableId) {
            setHandler((ItemEvveVanRecordVM.RecordMarker) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable ItemEvveVanRecordVM item) {
        // Moves the slot 0 listener from the old record to the new one; a null record just clears
        // it.
        updateRegistration(0, item);
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable ItemEvveVanRecordVM.RecordMarker handler) {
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
        // True makes the base class schedule a rebind. Because a pass recomputes every view, a
        // notification from the record in slot 0 also refreshes the resubmit button.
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
        ItemEvveVanRecordVM item = this.item;
        ItemEvveVanRecordVM.RecordMarker handler = this.handler;
        updateRegistration(1, item != null ? item.examName : null);
        TextViewBindingAdapter.setText(this.nameText, (item != null && item.examName != null ? item.examName.get() : null));
        updateRegistration(2, item != null ? item.examDate : null);
        TextViewBindingAdapter.setText(this.dateText, (item != null && item.examDate != null ? item.examDate.get() : null));
        updateRegistration(3, item != null ? item.status : null);
        TextViewBindingAdapter.setText(this.statusText, (item != null && item.status != null ? item.status.get() : null));
        // GONE removes the button from the layout, so rows that are not failed show no gap; a null
        // record also hides it.
        this.resubmitButton.setVisibility((item != null && item.isFailed()) ? View.VISIBLE : View.GONE);
        // Every path that dirties the binding sets bit 0x1, so past the early return the three
        // listeners are reattached on each pass.
        if ((dirtyFlags & 0x1L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
            this.checkButton.setOnClickListener(mCallback2);
            this.resubmitButton.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        ItemEvveVanRecordVM item = this.item;
        ItemEvveVanRecordVM.RecordMarker handler = this.handler;
        // The ids match those given to the three listeners in the constructor: 1 is the row, 2 the
        // check button and 3 the resubmit button. A null handler makes all three taps do nothing,
        // and the current item, possibly null, is passed as is.
        switch (sourceId) {
            case 1:
                if (handler != null) {
                    handler.onItemClick(item);
                }
                break;
            case 2:
                if (handler != null) {
                    handler.onCheckClick(item);
                }
                break;
            case 3:
                if (handler != null) {
                    handler.onResubmitClick(item);
                }
                break;
        }
    }
}
