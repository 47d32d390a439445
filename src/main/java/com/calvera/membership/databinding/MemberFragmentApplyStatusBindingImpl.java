/*
 * Concrete binding for the membership-application status screen. It reads seven LiveData strings
 * from ApplyStatusVM into four texts and three buttons, hides each button whose text is null and
 * sends button clicks to the ApplyStatusListener. Any setter call or observed change sets the one
 * dirty bit and requests a rebind. executeBindings clears that bit, moves the observers in slots 0
 * to 6 to the current view model's LiveData and rewrites every view. The ImageView at index 1 goes
 * to the parent.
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
 * The state of the membership application and the action it offers.
 */
public class MemberFragmentApplyStatusBindingImpl extends MemberFragmentApplyStatusBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Left empty, so every view is found by its binding tag.
        sViewsWithIds = new SparseIntArray();
    }

    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView statusText;
    @NonNull
    public final android.widget.TextView medicalText;
    @NonNull
    public final android.widget.TextView causeText;
    @NonNull
    public final android.widget.TextView moneyText;
    @NonNull
    public final android.widget.TextView certButton;
    @NonNull
    public final android.widget.TextView payButton;
    @NonNull
    public final android.widget.TextView reapplyButton;
    /**
     * -1 keeps the binding pending until the constructor's invalidateAll narrows it to bit 1.
     */
    public long mDirtyFlags = -1L;

    public MemberFragmentApplyStatusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine entries: the root at 0, the parent's ImageView at 1, and the four texts and three
        // buttons at 2 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private MemberFragmentApplyStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 observed fields, one for each LiveData slot, 0 to 6.
        super(bindingComponent, root, 7
                , (android.widget.ImageView) bindings[1]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.statusText = (android.widget.TextView) bindings[2];
        this.medicalText = (android.widget.TextView) bindings[3];
        this.causeText = (android.widget.TextView) bindings[4];
        this.moneyText = (android.widget.TextView) bindings[5];
        this.certButton = (android.widget.TextView) bindings[6];
        this.payButton = (android.widget.TextView) bindings[7];
        this.reapplyButton = (android.widget.TextView) bindings[8];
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
        // Id 3 sets the listener and id 17 the view model. Any other id returns false.
        if (3 == variableId) {
            setStatusActions((com.calvera.membership.ui.member.apply.status.ApplyStatusVM.ApplyStatusListener) variable);
            return true;
        }
        if (17 == variableId) {
            setApplyStatusVm((com.calvera.membership.ui.member.apply.status.ApplyStatusVM) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setStatusActions(@Nullable com.calvera.membership.ui.member.apply.status.ApplyStatusVM.ApplyStatusListener statusActions) {
        // The click lambdas read mStatusActions at click time, so a new listener acts on the next
        // click.
        this.mStatusActions = statusActions;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setApplyStatusVm(@Nullable com.calvera.membership.ui.member.apply.status.ApplyStatusVM applyStatusVm) {
        // The old view model's LiveData stays observed until executeBindings re-registers slots 0
        // to 6.
        this.mApplyStatusVm = applyStatusVm;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // every observed LiveData rebinds the whole layout
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // localFieldId is ignored: a change in any of the seven slots sets the one bit and redraws
        // all views.
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change made during the bind
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (dirtyFlags == 0) {
            return;
        }
        com.calvera.membership.ui.member.apply.status.ApplyStatusVM.ApplyStatusListener statusActions = this.mStatusActions;
        com.calvera.membership.ui.member.apply.status.ApplyStatusVM applyStatusVm = this.mApplyStatusVm;
        // A null view model makes every LiveData and value null, so all texts are cleared and all
        // three buttons are hidden.
        LiveData<String> statusData = applyStatusVm == null ? null : applyStatusVm.statusText;
        updateLiveDataRegistration(0, statusData);
        String status = statusData != null ? statusData.getValue() : null;
        LiveData<String> medicalData = applyStatusVm == null ? null : applyStatusVm.medicalInfo;
        updateLiveDataRegistration(1, medicalData);
        String medical = medicalData != null ? medicalData.getValue() : null;
        LiveData<String> causeData = applyStatusVm == null ? null : applyStatusVm.disapprovedCause;
        updateLiveDataRegistration(2, causeData);
        String cause = causeData != null ? causeData.getValue() : null;
        LiveData<String> moneyData = applyStatusVm == null ? null : applyStatusVm.chargeMoney;
        updateLiveDataRegistration(3, moneyData);
        String money = moneyData != null ? moneyData.getValue() : null;
        LiveData<String> certData = applyStatusVm == null ? null : applyStatusVm.certButtonText;
        updateLiveDataRegistration(4, certData);
        String cert = certData != null ? certData.getValue() : null;
        LiveData<String> payData = applyStatusVm == null ? null : applyStatusVm.payButtonText;
        updateLiveDataRegistration(5, payData);
        String pay = payData != null ? payData.getValue() : null;
        LiveData<String> reapplyData = applyStatusVm == null ? null : applyStatusVm.reapplyButtonText;
        updateLiveDataRegistration(6, reapplyData);
        String reapply = reapplyData != null ? reapplyData.getValue() : null;
        this.statusText.setText(status);
        this.medicalText.setText(medical);
        this.causeText.setText(cause);
        this.moneyText.setText(money);
        // Button labels come from the view model, so the state decides what each button says as
        // well as whether it shows.
        this.certButton.setText(cert);
        this.payButton.setText(pay);
        this.reapplyButton.setText(reapply);
        // a button shows only while the state offers it
        this.certButton.setVisibility(cert == null ? View.GONE : View.VISIBLE);
        // Only null hides a button. An empty string from payButtonText, for example, keeps the pay
        // button visible with no label.
        this.payButton.setVisibility(pay == null ? View.GONE : View.VISIBLE);
        this.reapplyButton.setVisibility(reapply == null ? View.GONE : View.VISIBLE);
        // Listeners are set on every bind, even for hidden buttons. A GONE view gets no clicks,
        // and with no listener set a click does nothing.
        this.certButton.setOnClickListener(v -> {
            if (this.mStatusActions != null) {
                this.mStatusActions.openMemberPage();
            }
        });
        this.payButton.setOnClickListener(v -> {
            if (this.mStatusActions != null) {
                this.mStatusActions.pay();
            }
        });
        this.reapplyButton.setOnClickListener(v -> {
            if (this.mStatusActions != null) {
                this.mStatusActions.openApplyPage();
            }
        });
    }
}
