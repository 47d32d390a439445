/*
 * Binds one meeting row to a MeetingItemVM. It loads the image, writes the type, title, host unit
 * and both dates, and shows the new badge only while newFlag is true. The constructor captures
 * eight views, with the row root in slot 0, installs a click handler and schedules the first bind.
 * The view model is read at bind time and at click time, so calling setVm is enough to show
 * another item in the same row.
 */
package com.calvera.medicine.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import app.base.tools.AppUtils;
import com.calvera.medicine.ui.meeting.list.MeetingItemVM;

/**
 * Local fields: 0 vm.imageUrl, 1 vm.typeText, 2 vm.newFlag, 3 vm.titleText, 4 vm.hostUnit, 5 vm.beginDateText, 6 vm.endDateText. Slots: itemRoot 0, imageView 1, typeView 2, newView 3, titleView 4, hostUnitView 5, beginDateView 6, endDateView 7.
 */
public class MedicineMeetingItemListBindingImpl extends MedicineMeetingItemListBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    public boolean mDirty = true;

    public MedicineMeetingItemListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count, covering indexes 0 to 7. The super call below must read the same
        // indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private MedicineMeetingItemListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 reserves one observer slot for each LiveData read in executeBindings, ids 0 to 6.
        super(bindingComponent, root, 7, (LinearLayout) bindings[0], (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7]);
        itemRoot.setTag(null);
        imageView.setTag(null);
        typeView.setTag(null);
        newView.setTag(null);
        titleView.setTag(null);
        hostUnitView.setTag(null);
        beginDateView.setTag(null);
        endDateView.setTag(null);
        setRootTag(root);
        // mListener and mVm are read at click time, so setting them after construction is enough.
        // A listener without a view model receives null.
        itemRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onItemClick(mVm);
                }
            }
        });
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        mDirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return mDirty;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 17 selects the view model and 3 selects the listener, the same ids the other bindings
        // use. Any other id returns false.
        if (17 == variableId) {
            setVm((MeetingItemVM) variable);
            return true;
        } else if (3 == variableId) {
            setListener((MeetingItemVM.Listener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable MeetingItemVM vm) {
        this.mVm = vm;
        mDirty = true;
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable MeetingItemVM.Listener listener) {
        // The listener is stored without a rebind, since only the click handler reads it.
        this.mListener = listener;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change to any of the seven LiveData values schedules a full rebind. The changed id is
        // ignored.
        mDirty = true;
        return true;
    }

    @Override
    public void executeBindings() {
        // Cleared first, so a change that arrives during the writes below still leads to another
        // pass.
        mDirty = false;
        LiveData<?> value0 = mVm == null ? null : mVm.imageUrl;
        updateLiveDataRegistration(0, value0);
        // Because of the cast, imageUrl must hold a String or null. When there is no view model,
        // null is passed on.
        AppUtils.loadRectImage(imageView, (String) (value0 == null ? null : value0.getValue()));
        LiveData<?> value1 = mVm == null ? null : mVm.typeText;
        updateLiveDataRegistration(1, value1);
        Object text1 = value1 == null ? null : value1.getValue();
        TextViewBindingAdapter.setText(typeView, text1 == null ? null : text1.toString());
        LiveData<?> value2 = mVm == null ? null : mVm.newFlag;
        updateLiveDataRegistration(2, value2);
        // The badge is VISIBLE only when newFlag holds Boolean.TRUE. False or null gives GONE, so
        // the badge takes no room in the row.
        newView.setVisibility(Boolean.TRUE.equals(value2 == null ? null : value2.getValue()) ? View.VISIBLE : View.GONE);
        LiveData<?> value3 = mVm == null ? null : mVm.titleText;
        updateLiveDataRegistration(3, value3);
        Object text3 = value3 == null ? null : value3.getValue();
        TextViewBindingAdapter.setText(titleView, text3 == null ? null : text3.toString());
        LiveData<?> value4 = mVm == null ? null : mVm.hostUnit;
        updateLiveDataRegistration(4, value4);
        Object text4 = value4 == null ? null : value4.getValue();
        TextViewBindingAdapter.setText(hostUnitView, text4 == null ? null : text4.toString());
        LiveData<?> value5 = mVm == null ? null : mVm.beginDateText;
        updateLiveDataRegistration(5, value5);
        Object text5 = value5 == null ? null : value5.getValue();
        TextViewBindingAdapter.setText(beginDateView, text5 == null ? null : text5.toString());
        LiveData<?> value6 = mVm == null ? null : mVm.endDateText;
        updateLiveDataRegistration(6, value6);
        Object text6 = value6 == null ? null : value6.getValue();
        // Both dates are shown through toString of whatever the LiveData holds. No formatting
        // happens here.
        TextViewBindingAdapter.setText(endDateView, text6 == null ? null : text6.toString());
    }
}
