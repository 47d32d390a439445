/*
 * Binds the recommend prize fragment. A new view model, or a change in one of its three LiveData
 * fields, sets a dirty bit and requests a rebind. executeBindings then reads all three values,
 * loads the poster, sets both texts and reattaches the button listeners. Button taps come back
 * through onItemClick with the id fixed in each ClickListener and go to the handler with the
 * current view model. Dirty bits are 0x1, 0x2 and 0x4 for the fields, 0x8 for view model replaced
 * and 0x20 for a full rebind.
 */
package com.calvera.vip.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.base.tools.AppUtils;
import app.vip.click.ClickListener;

import com.calvera.vip.ui.view.VerticalTextview;
import com.calvera.vip.vm.VipRecommendedPrizeVM;

/**
 * The poster follows the view model's imageUrl, the code and count texts its inviteCode and
 * inviteNumber (local fields 0 to 2); the award button calls showAwardExplain and the command
 * button showCommandDialog. Slots: root 0, poster 1, code 2, count 3, notices 4, award 5,
 * command 6.
 */
public class FragmentVipRecommendedPrizeBindingImpl extends FragmentVipRecommendedPrizeBinding implements ClickListener.ClickHandler {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    public final View mboundView0;
    @NonNull
    public final View.OnClickListener awardClick;
    @NonNull
    public final View.OnClickListener commandClick;
    /**
     * All ones until the constructor's invalidateAll narrows it to 0x20.
     */
    public long mDirtyFlags = -1L;

    public FragmentVipRecommendedPrizeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus six views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentVipRecommendedPrizeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3],
                (VerticalTextview) bindings[4], (TextView) bindings[5], (TextView) bindings[6]);
        mboundView0 = (View) bindings[0];
        mboundView0.setTag(null);
        posterImage.setTag(null);
        inviteCodeText.setTag(null);
        inviteNumberText.setTag(null);
        noticeView.setTag(null);
        awardButton.setTag(null);
        commandButton.setTag(null);
        setRootTag(root);
        // Ids 1 and 2 select showAwardExplain and showCommandDialog in onItemClick.
        awardClick = new ClickListener(this, 1);
        commandClick = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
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
        if (17 == variableId) {
            setViewModel((VipRecommendedPrizeVM) variable);
            return true;
        } else if (3 == variableId) {
            setHandler((VipRecommendedPrizeVM.PrizeCallback) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable VipRecommendedPrizeVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x8 marks the view model replaced, and notifyPropertyChanged(17) then tells property
            // listeners of the binding.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable VipRecommendedPrizeVM.PrizeCallback handler) {
        // Sets no dirty bit; onItemClick reads the field when a button is tapped, so a new handler
        // applies at once.
        this.handler = handler;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // Field ids 0, 1 and 2 give bits 0x1, 0x2 and 0x4, for imageUrl, inviteCode and
            // inviteNumber.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Cleared first, so a change during the bind requests a further pass; the bits are not
            // checked, and every pass rebinds all views.
            mDirtyFlags = 0;
        }
        VipRecommendedPrizeVM vm = viewModel;
        LiveData<String> image = vm == null ? null : vm.imageUrl;
        LiveData<String> code = vm == null ? null : vm.inviteCode;
        LiveData<String> number = vm == null ? null : vm.inviteNumber;
        // Each slot's registration is replaced, so the fields of an earlier or null view model
        // stop triggering rebinds.
        updateLiveDataRegistration(0, image);
        updateLiveDataRegistration(1, code);
        updateLiveDataRegistration(2, number);
        // A null URL or a null view model skips the load and leaves the poster as it was, while
        // the two texts below are set to null.
        if (image != null && image.getValue() != null) {
            AppUtils.loadRectImage(posterImage, image.getValue());
        }
        TextViewBindingAdapter.setText(inviteCodeText, code == null ? null : code.getValue());
        TextViewBindingAdapter.setText(inviteNumberText, number == null ? null : number.getValue());
        awardButton.setOnClickListener(awardClick);
        commandButton.setOnClickListener(commandClick);
    }

    @Override
    public final void onItemClick(int position, View view) {
        // Taps are dropped while no handler is set.
        if (handler == null) {
            return;
        }
        if (position == 1) {
            handler.showAwardExplain(viewModel);
        } else {
            handler.showCommandDialog(viewModel);
        }
    }
}
