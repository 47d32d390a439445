/*
 * Binds the applicant detail form to EvveVanDetailVM and EvveVanDetailCallback. executeBindings
 * registers the twelve LiveData fields again in slots 0 to 11 and copies eleven of their values
 * into text views. It maps editable to the visibility of mboundView33, then attaches thirteen
 * PositionClickListener callbacks. Each callback carries an id from 1 to 13, and onItemClick turns
 * that id into one call on fragment, passing the current viewModel. There is only one dirty bit,
 * so any setter call or LiveData change rebinds every view. All access to mDirtyFlags goes through
 * the binding's own monitor.
 */
package com.calvera.evvevan.xuzhou.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.click.PositionClickListener;
import com.calvera.evvevan.xuzhou.fragment.applydetail.EvveVanDetailVM;

/**
 * Binds evvevan_fragment_exam_apply_detail.
 */
public class EvvevanFragmentEvveVanDetailBindingImpl extends EvvevanFragmentEvveVanDetailBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ScrollView mboundView0;
    @NonNull
    public final LinearLayout mboundView1;
    @NonNull
    public final LinearLayout mboundView2;
    /**
     * mboundView3, and every third text view after it up to mboundView30, gets no value in
     * executeBindings; only its tag is cleared.
     */
    @NonNull
    public final TextView mboundView3;
    /**
     * mboundView4 shows userName. Each text view three places later shows the next field in slot
     * order: gender, idCard, mobile, hospitalName, roleName, schoolName, trainingBase,
     * trainStartDateText and trainEndDateText, ending at mboundView31.
     */
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final LinearLayout mboundView5;
    @NonNull
    public final TextView mboundView6;
    @NonNull
    public final TextView mboundView7;
    @NonNull
    public final LinearLayout mboundView8;
    @NonNull
    public final TextView mboundView9;
    @NonNull
    public final TextView mboundView10;
    @NonNull
    public final LinearLayout mboundView11;
    @NonNull
    public final TextView mboundView12;
    @NonNull
    public final TextView mboundView13;
    @NonNull
    public final LinearLayout mboundView14;
    @NonNull
    public final TextView mboundView15;
    @NonNull
    public final TextView mboundView16;
    @NonNull
    public final LinearLayout mboundView17;
    @NonNull
    public final TextView mboundView18;
    @NonNull
    public final TextView mboundView19;
    @NonNull
    public final LinearLayout mboundView20;
    @NonNull
    public final TextView mboundView21;
    @NonNull
    public final TextView mboundView22;
    @NonNull
    public final LinearLayout mboundView23;
    @NonNull
    public final TextView mboundView24;
    @NonNull
    public final TextView mboundView25;
    @NonNull
    public final LinearLayout mboundView26;
    @NonNull
    public final TextView mboundView27;
    @NonNull
    public final TextView mboundView28;
    @NonNull
    public final LinearLayout mboundView29;
    @NonNull
    public final TextView mboundView30;
    @NonNull
    public final TextView mboundView31;
    /**
     * Shown only while editable holds true. A click calls onRefresh.
     */
    @NonNull
    public final TextView mboundView33;
    /**
     * Gets no text here. A click calls onCancel.
     */
    @NonNull
    public final TextView mboundView34;
    /**
     * Each callback is built once in the constructor with its id and attached again on every bind.
     * The id selects the case in onItemClick.
     */
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback4;
    @Nullable
    public final View.OnClickListener mCallback5;
    @Nullable
    public final View.OnClickListener mCallback6;
    @Nullable
    public final View.OnClickListener mCallback7;
    @Nullable
    public final View.OnClickListener mCallback8;
    @Nullable
    public final View.OnClickListener mCallback9;
    @Nullable
    public final View.OnClickListener mCallback10;
    @Nullable
    public final View.OnClickListener mCallback11;
    @Nullable
    public final View.OnClickListener mCallback12;
    @Nullable
    public final View.OnClickListener mCallback13;
    /**
     * Every bit is set until invalidateAll narrows it to 0x1, the only bit in use.
     */
    public long mDirtyFlags = -1L;

    public EvvevanFragmentEvveVanDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 bound views at indices 0 to 35. Index 32 is imgAvatar, index 35 is submitButton, and
        // every other index n is mboundViewn.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }

    private EvvevanFragmentEvveVanDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Twelve local field slots, one for each LiveData registered in executeBindings.
        super(bindingComponent, root, 12
                , (ImageView) bindings[32]
                , (TextView) bindings[35]);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (LinearLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (LinearLayout) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (LinearLayout) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView30 = (TextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (TextView) bindings[31];
        this.mboundView31.setTag(null);
        this.imgAvatar.setTag(null);
        this.mboundView33 = (TextView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (TextView) bindings[34];
        this.mboundView34.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        // These ids 1 to 13 must match the cases in onItemClick. Renumbering one side without the
        // other sends clicks to the wrong callback method.
        mCallback1 = new PositionClickListener(this, 1);
        mCallback2 = new PositionClickListener(this, 2);
        mCallback3 = new PositionClickListener(this, 3);
        mCallback4 = new PositionClickListener(this, 4);
        mCallback5 = new PositionClickListener(this, 5);
        mCallback6 = new PositionClickListener(this, 6);
        mCallback7 = new PositionClickListener(this, 7);
        mCallback8 = new PositionClickListener(this, 8);
        mCallback9 = new PositionClickListener(this, 9);
        mCallback10 = new PositionClickListener(this, 10);
        mCallback11 = new PositionClickListener(this, 11);
        mCallback12 = new PositionClickListener(this, 12);
        mCallback13 = new PositionClickListener(this, 13);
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
        // Ids 17 and 3 are the ids that setViewModel and setFragment pass to
        // notifyPropertyChanged. Any other id returns false and sets nothing.
        if (17 == variableId) {
            setViewModel((EvveVanDetailVM) variable);
        }
        else if (3 == variableId) {
            setFragment((EvveVanDetailVM.EvveVanDetailCallback) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EvveVanDetailVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setFragment(@Nullable EvveVanDetailVM.EvveVanDetailCallback fragment) {
        this.fragment = fragment;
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
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and then zeroing under the lock keeps any change that arrives mid-bind for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (dirtyFlags == 0) {
            return;
        }
        EvveVanDetailVM viewModel = this.viewModel;
        EvveVanDetailVM.EvveVanDetailCallback fragment = this.fragment;
        // Each LiveData is registered again in its own slot on every bind, so observation follows
        // the current viewModel; a null viewModel unregisters all twelve. LiveData is observed
        // only while the binding has a LifecycleOwner. Without one, value changes appear only when
        // something else triggers a rebind.
        updateLiveDataRegistration(0, viewModel != null ? viewModel.userName : null);
        // If viewModel, the field or its value is null, the view is given null text.
        TextViewBindingAdapter.setText(this.mboundView4, (viewModel != null && viewModel.userName != null ? viewModel.userName.getValue() : null));
        updateLiveDataRegistration(1, viewModel != null ? viewModel.gender : null);
        TextViewBindingAdapter.setText(this.mboundView7, (viewModel != null && viewModel.gender != null ? viewModel.gender.getValue() : null));
        updateLiveDataRegistration(2, viewModel != null ? viewModel.idCard : null);
        TextViewBindingAdapter.setText(this.mboundView10, (viewModel != null && viewModel.idCard != null ? viewModel.idCard.getValue() : null));
        updateLiveDataRegistration(3, viewModel != null ? viewModel.mobile : null);
        TextViewBindingAdapter.setText(this.mboundView13, (viewModel != null && viewModel.mobile != null ? viewModel.mobile.getValue() : null));
        updateLiveDataRegistration(4, viewModel != null ? viewModel.hospitalName : null);
        TextViewBindingAdapter.setText(this.mboundView16, (viewModel != null && viewModel.hospitalName != null ? viewModel.hospitalName.getValue() : null));
        updateLiveDataRegistration(5, viewModel != null ? viewModel.roleName : null);
        TextViewBindingAdapter.setText(this.mboundView19, (viewModel != null && viewModel.roleName != null ? viewModel.roleName.getValue() : null));
        updateLiveDataRegistration(6, viewModel != null ? viewModel.schoolName : null);
        TextViewBindingAdapter.setText(this.mboundView22, (viewModel != null && viewModel.schoolName != null ? viewModel.schoolName.getValue() : null));
        updateLiveDataRegistration(7, viewModel != null ? viewModel.trainingBase : null);
        TextViewBindingAdapter.setText(this.mboundView25, (viewModel != null && viewModel.trainingBase != null ? viewModel.trainingBase.getValue() : null));
        updateLiveDataRegistration(8, viewModel != null ? viewModel.trainStartDateText : null);
        // The dates are shown as the ready-made strings in trainStartDateText and
        // trainEndDateText; no formatting happens here.
        TextViewBindingAdapter.setText(this.mboundView28, (viewModel != null && viewModel.trainStartDateText != null ? viewModel.trainStartDateText.getValue() : null));
        updateLiveDataRegistration(9, viewModel != null ? viewModel.trainEndDateText : null);
        TextViewBindingAdapter.setText(this.mboundView31, (viewModel != null && viewModel.trainEndDateText != null ? viewModel.trainEndDateText.getValue() : null));
        updateLiveDataRegistration(10, viewModel != null ? viewModel.editable : null);
        // safeUnbox turns a null Boolean into false. A missing viewModel, field or value therefore
        // hides mboundView33 with GONE, so it takes no space.
        this.mboundView33.setVisibility((viewModel != null && viewModel.editable != null && safeUnbox(viewModel.editable.getValue())) ? View.VISIBLE : View.GONE);
        updateLiveDataRegistration(11, viewModel != null ? viewModel.examTitle : null);
        // The submit button's label comes from examTitle.
        TextViewBindingAdapter.setText(this.submitButton, (viewModel != null && viewModel.examTitle != null ? viewModel.examTitle.getValue() : null));
        // 0x1 is the only bit ever set, so this test passes on every bind that gets past the early
        // return and reattaches the same listener objects.
        if ((dirtyFlags & 0x1L) != 0) {
            // A click on mboundView2 reaches case 1, which calls onCheck.
            this.mboundView2.setOnClickListener(mCallback1);
            // A click on mboundView5 reaches case 2, which calls onPay.
            this.mboundView5.setOnClickListener(mCallback2);
            // A click on mboundView8 reaches case 3, which calls onClose.
            this.mboundView8.setOnClickListener(mCallback3);
            // A click on mboundView14 reaches case 4, which calls onSuccess. mboundView11 gets no
            // listener.
            this.mboundView14.setOnClickListener(mCallback4);
            // A click on mboundView17 reaches case 5, which calls onError.
            this.mboundView17.setOnClickListener(mCallback5);
            // A click on mboundView20 reaches case 6, which calls onSubmit.
            this.mboundView20.setOnClickListener(mCallback6);
            // A click on mboundView23 reaches case 7, which calls onLoadStart.
            this.mboundView23.setOnClickListener(mCallback7);
            // A click on mboundView26 reaches case 8, which calls onReset.
            this.mboundView26.setOnClickListener(mCallback8);
            // A click on mboundView29 reaches case 9, which calls onNext.
            this.mboundView29.setOnClickListener(mCallback9);
            // A click on the avatar reaches case 10, which calls onLoadEnd.
            this.imgAvatar.setOnClickListener(mCallback10);
            // A click on mboundView33 reaches case 11, which calls onRefresh.
            this.mboundView33.setOnClickListener(mCallback11);
            // A click on mboundView34 reaches case 12, which calls onCancel.
            this.mboundView34.setOnClickListener(mCallback12);
            // A click on the submit button reaches case 13, which calls onPrevious.
            this.submitButton.setOnClickListener(mCallback13);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // Both values are read at click time, so the newest setter values are used. viewModel may
        // be null and is passed on as it is.
        EvveVanDetailVM viewModel = this.viewModel;
        EvveVanDetailVM.EvveVanDetailCallback fragment = this.fragment;
        // Every case checks fragment for null, so a click while no fragment is set does nothing.
        // An id with no case is ignored.
        switch (sourceId) {
            // Click on mboundView2.
            case 1:
                if (fragment != null) {
                    fragment.onCheck(viewModel);
                }
                break;
            // Click on mboundView5.
            case 2:
                if (fragment != null) {
                    fragment.onPay(viewModel);
                }
                break;
            // Click on mboundView8.
            case 3:
                if (fragment != null) {
                    fragment.onClose(viewModel);
                }
                break;
            // Click on mboundView14.
            case 4:
                if (fragment != null) {
                    fragment.onSuccess(viewModel);
                }
                break;
            // Click on mboundView17.
            case 5:
                if (fragment != null) {
                    fragment.onError(viewModel);
                }
                break;
            // Click on mboundView20.
            case 6:
                if (fragment != null) {
                    fragment.onSubmit(viewModel);
                }
                break;
            // Click on mboundView23.
            case 7:
                if (fragment != null) {
                    fragment.onLoadStart(viewModel);
                }
                break;
            // Click on mboundView26.
            case 8:
                if (fragment != null) {
                    fragment.onReset(viewModel);
                }
                break;
            // Click on mboundView29.
            case 9:
                if (fragment != null) {
                    fragment.onNext(viewModel);
                }
                break;
            // Click on imgAvatar.
            case 10:
                if (fragment != null) {
                    fragment.onLoadEnd(viewModel);
                }
                break;
            // Click on mboundView33.
            case 11:
                if (fragment != null) {
                    fragment.onRefresh(viewModel);
                }
                break;
            // Click on mboundView34.
            case 12:
                if (fragment != null) {
                    fragment.onCancel(viewModel);
                }
                break;
            // Click on submitButton.
            case 13:
                if (fragment != null) {
                    fragment.onPrevious(viewModel);
                }
                break;
        }
    }
}
