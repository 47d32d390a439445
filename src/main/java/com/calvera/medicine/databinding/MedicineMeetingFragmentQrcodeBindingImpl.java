/*
 * Shows the avatar and user name of a MeetingQrcodeVM and sends clicks on the sign status button
 * to that view model. The constructor captures the views, attaches the click listener and
 * schedules a first bind. executeBindings observes imageUrl and userName and rewrites both views
 * whenever either changes. Only avatarView and userNameView receive values here.
 */
package com.calvera.medicine.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import app.base.tools.AppUtils;
import com.calvera.medicine.ui.meeting.qrcode.MeetingQrcodeVM;

/**
 * Local fields: 0 viewModel.imageUrl, 1 viewModel.userName. Slots: root 0, avatarView 1, userNameView 2, imgQrCode 3, signStatusButton 4.
 */
public class MedicineMeetingFragmentQrcodeBindingImpl extends MedicineMeetingFragmentQrcodeBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    public boolean mDirty = true;

    public MedicineMeetingFragmentQrcodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private MedicineMeetingFragmentQrcodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (ImageView) bindings[1], (TextView) bindings[2], (ImageView) bindings[3], (Button) bindings[4]);
        root.setTag(null);
        avatarView.setTag(null);
        userNameView.setTag(null);
        imgQrCode.setTag(null);
        signStatusButton.setTag(null);
        setRootTag(root);
        // The listener reads mViewModel at click time, so it follows later setViewModel calls
        // without being attached again. With no view model the click is ignored.
        signStatusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mViewModel != null) {
                    mViewModel.loadSignRecords();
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
        // 17 selects the view model and 3 selects the callback. Any other id returns false.
        if (17 == variableId) {
            setViewModel((MeetingQrcodeVM) variable);
            return true;
        } else if (3 == variableId) {
            setCallback((MeetingQrcodeVM.QrcodeCallback) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable MeetingQrcodeVM viewModel) {
        this.mViewModel = viewModel;
        mDirty = true;
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setCallback(@Nullable MeetingQrcodeVM.QrcodeCallback callback) {
        // The callback is only stored. No rebind is requested because executeBindings does not
        // read it.
        this.mCallback = callback;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change in either observed LiveData marks the binding dirty and triggers a rebind of
        // both views.
        mDirty = true;
        return true;
    }

    @Override
    public void executeBindings() {
        mDirty = false;
        LiveData<?> value0 = mViewModel == null ? null : mViewModel.imageUrl;
        updateLiveDataRegistration(0, value0);
        // Because of the cast, imageUrl must hold a String or null. With no view model, null is
        // passed to the image loader.
        AppUtils.loadRectImage(avatarView, (String) (value0 == null ? null : value0.getValue()));
        LiveData<?> value1 = mViewModel == null ? null : mViewModel.userName;
        updateLiveDataRegistration(1, value1);
        Object text1 = value1 == null ? null : value1.getValue();
        // A non-String value is shown through toString. A null value or a missing view model gives
        // null text.
        TextViewBindingAdapter.setText(userNameView, text1 == null ? null : text1.toString());
    }
}
