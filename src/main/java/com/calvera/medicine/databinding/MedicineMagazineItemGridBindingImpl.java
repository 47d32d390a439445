/*
 * Connects one journal cell to a MagazineItemGridVM and a click handler. The constructor maps
 * three views, attaches a click listener to the root and requests the first pass. setVm stores the
 * model and schedules a rebind; executeBindings reads the two LiveData fields, registers them
 * under local fields 0 and 1, loads the cover image and sets the phase text. A later change in
 * either LiveData makes onFieldChange set mDirty, so the next pass rereads both.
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
import com.calvera.medicine.ui.magazine.grid.MagazineItemGridVM;

/**
 * Local fields: 0 vm.titleImageText, 1 vm.phaseText. Slots: itemRoot 0, coverView 1, phaseView 2.
 */
public class MedicineMagazineItemGridBindingImpl extends MedicineMagazineItemGridBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    public boolean mDirty = true;

    public MedicineMagazineItemGridBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, matching the class comment; the root itself is itemRoot at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private MedicineMagazineItemGridBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (LinearLayout) bindings[0], (ImageView) bindings[1], (TextView) bindings[2]);
        itemRoot.setTag(null);
        coverView.setTag(null);
        phaseView.setTag(null);
        setRootTag(root);
        // mHandler and mVm are read when the click happens, so a click before setHandler is
        // ignored and the model passed is whichever is current at that moment.
        itemRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mHandler != null) {
                    mHandler.onItemClick(mVm);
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
        // Id 17 selects the model and id 3 the handler; any other id returns false.
        if (17 == variableId) {
            setVm((MagazineItemGridVM) variable);
            return true;
        } else if (3 == variableId) {
            setHandler((MagazineItemGridVM.MagazineItemMarker) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable MagazineItemGridVM vm) {
        this.mVm = vm;
        mDirty = true;
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable MagazineItemGridVM.MagazineItemMarker handler) {
        this.mHandler = handler;
    }

    /**
     * The local field id is not checked, since a change in either field forces the same full pass.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        mDirty = true;
        return true;
    }

    @Override
    public void executeBindings() {
        mDirty = false;
        // A null model leaves both sources null, clearing both registrations.
        LiveData<?> value0 = mVm == null ? null : mVm.titleImageText;
        updateLiveDataRegistration(0, value0);
        // The LiveData value is cast to String, so the cover source must hold a String or null,
        // otherwise the cast throws here.
        AppUtils.loadRectImage(coverView, (String) (value0 == null ? null : value0.getValue()));
        LiveData<?> value1 = mVm == null ? null : mVm.phaseText;
        updateLiveDataRegistration(1, value1);
        Object text1 = value1 == null ? null : value1.getValue();
        // A null phase value clears the text; any other value is shown through toString.
        TextViewBindingAdapter.setText(phaseView, text1 == null ? null : text1.toString());
    }
}
