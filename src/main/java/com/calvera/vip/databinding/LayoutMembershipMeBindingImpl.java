/*
 * Binds the membership-center layout to MembershipMeVM and MembershipMePresenter. The observed
 * canRenew, expireTime, title and isEmpty fields, the two variables and a full invalidate each set
 * bits in mDirtyFlags. executeBindings turns those bits into texts, visibilities, the list adapter
 * and click listeners. The included vip-info binding in mboundView12 is invalidated, given the
 * lifecycle owner and view model, and executed along with this one. ClickListener reports clicks
 * as ids 2 (btnRenew) and 1 (mboundView3), and onItemClick sends them on to the presenter.
 */
package com.calvera.vip.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.base.tools.AppUtils;
import app.vip.bridge.MembershipMePresenter;
import app.vip.click.ClickListener;

import com.calvera.vip.R;
import com.calvera.vip.adapter.MembershipMeAdapter;
import com.calvera.vip.vm.MembershipMeVM;

import java.util.Date;

/**
 * 我的-会员中心
 */
public class LayoutMembershipMeBindingImpl extends LayoutMembershipMeBinding implements ClickListener.ClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final LinearLayout mboundView1;
    @NonNull
    public final TextView mboundView10;
    @Nullable
    public final LayoutVipInfoBinding mboundView12;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final TextView mboundView5;
    @NonNull
    public final View mboundView6;
    @NonNull
    public final LinearLayout mboundView7;
    @NonNull
    public final TextView mboundView8;
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;

    static {
        // 13 view slots in all; the include inside the view at index 1 places the layout_vip_info
        // binding in slot 12.
        sIncludes = new IncludedLayouts(13);
        sIncludes.setIncludes(
            1, new String[]{"layout_vip_info"},
            new int[]{12}, new int[]{R.layout.layout_vip_info});
        sViewsWithIds = null;
    }

    public LayoutMembershipMeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // In the mapped array, slot 9 is the RecyclerView, slot 11 the button, slot 12 the
        // included binding, and the rest are the mboundView fields of the same number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private LayoutMembershipMeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed fields: canRenew, commitDate, renewHint and isEmpty, in
        // registration slots 0 to 3.
        super(bindingComponent, root, 4
            , (Button) bindings[11]
            , (RecyclerView) bindings[9]
            );
        this.btnRenew.setTag(null);
        this.recyclerView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (LayoutVipInfoBinding) bindings[12];
        // Makes this binding the container of the included one; its pass is run from
        // executeBindingsOn at the end of executeBindings.
        setContainedBinding(this.mboundView12);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // Each id becomes the position seen by onItemClick. Both callbacks must exist before
        // invalidateAll, because the first pass attaches them.
        mCallback2 = new ClickListener(this, 2);
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings contains 0x40, so this single bit refreshes
                // the whole layout, and it is the only bit that attaches the click listeners.
                mDirtyFlags = 0x40L;
        }
        // A full refresh covers the included layout as well.
        mboundView12.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending here.
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 is the view model's variable id and 3 the presenter's; any other id returns false.
        if (17 == variableId) {
            setVm((MembershipMeVM) variable);
        }
        else if (3 == variableId) {
            setPresenter((MembershipMePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included binding observes its LiveData under the same lifecycle.
        mboundView12.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setVm(@Nullable MembershipMeVM Vm) {
        this.membershipVM = Vm;
        synchronized(this) {
            // 0x10 is in every data mask of executeBindings, so a new view model re-reads and
            // re-registers every field.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable MembershipMePresenter Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // No mask in executeBindings contains 0x20, so this rebind changes no view; the
            // presenter is read only when a click arrives.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the registration indexes used in executeBindings: 0 canRenew, 1
        // expireTime, 2 title, 3 isEmpty.
        switch (localFieldId) {
            case 0 : {
                MutableLiveData<Boolean> vmCanRenew = (MutableLiveData<Boolean>) object;
                return onChangeVmLiveDataCanRenew(fieldId);
            }
            case 1 : {
                MediatorLiveData<Date> vmCommitDate = (MediatorLiveData<Date>) object;
                return onChangeVmLiveDataCommitDate(fieldId);
            }
            case 2 : {
                MutableLiveData<String> vmRenewHint = (MutableLiveData<String>) object;
                return onChangeVmLiveDataRenewHint(fieldId);
            }
            case 3 : {
                ObservableBoolean vmIsEmpty = (ObservableBoolean) object;
                return onChangeVmIsEmpty(fieldId);
            }
        }
        return false;
    }
    /**
     * Only fieldId 0, a whole-value change, sets the bit and asks for a rebind; the three handlers
     * below follow the same rule with their own bits.
     */
    public final boolean onChangeVmLiveDataCanRenew(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmLiveDataCommitDate(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmLiveDataRenewHint(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmIsEmpty(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MembershipMeVM vm = this.membershipVM;
        boolean canRenew = false;
        int renewHintVisibility = 0;
        MembershipMeAdapter vmAdapter = null;
        Date commitDate = null;
        MutableLiveData<String> vmRenewHint = null;
        String renewHint = null;
        String renewHintText = null;
        boolean isEmpty = false;
        int emptyVisibility = 0;
        int notEmptyVisibility = 0;
        ObservableBoolean vmIsEmpty = null;

        // 0x5f is true if any observed field, the view model or a full invalidate is dirty.
        if ((dirtyFlags & 0x5fL) != 0) {
            // 0x5d leaves out the date bit 0x2, because canRenew feeds the button visibility, the
            // overdue text and the hint visibility, but not the date.
            if ((dirtyFlags & 0x5dL) != 0) {
                MutableLiveData<Boolean> vmCanRenew = null;
                if (vm != null) {
                    // read vm.canRenew
                    vmCanRenew = vm.canRenew;
                }
                // Re-registering slot 0 swaps the observer over to the current view model's
                // LiveData, or drops it when vm is null.
                updateLiveDataRegistration(0, vmCanRenew);
                // read vm.canRenew.getValue(), null counts as false
                canRenew = ViewDataBinding.safeUnbox(vmCanRenew != null ? vmCanRenew.getValue() : null);
                // The bits set from here up are internal branch flags chosen from canRenew; they
                // pick which later blocks run in this pass only.
                if ((dirtyFlags & 0x59L) != 0) {
                    // True sets 0x100, which later computes notEmpty, and 0x40000, which re-reads
                    // isEmpty.
                    if (canRenew) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x20000L;
                    }
                }
                if ((dirtyFlags & 0x55L) != 0) {
                    // Under mask 0x55 (canRenew, title, vm, invalidate), 0x1000 picks the
                    // one-argument overdue string and 0x800 the two-argument one.
                    if (canRenew) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x51L) != 0) {
                    if (canRenew) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
                if ((dirtyFlags & 0x51L) != 0) {
                    // The hint view mboundView10 shows only when canRenew is true; a null canRenew
                    // unboxes to false, so it is GONE.
                    renewHintVisibility = canRenew ? View.VISIBLE : View.GONE;
                }
            }
            // The adapter is a plain field with no observer, so it is read only when the view
            // model is replaced or on a full invalidate.
            if ((dirtyFlags & 0x50L) != 0 && vm != null) {
                // read vm.adapter
                vmAdapter = vm.adapter;
            }
            if ((dirtyFlags & 0x52L) != 0) {
                MediatorLiveData<Date> vmCommitDate = null;
                if (vm != null) {
                    // read vm.commitDate
                    vmCommitDate = vm.expireTime;
                }
                // The date shown in mboundView2 comes from vm.expireTime, registered in slot 1; a
                // change sets 0x2 and re-runs only the 0x52 date block.
                updateLiveDataRegistration(1, vmCommitDate);
                if (vmCommitDate != null) {
                    commitDate = vmCommitDate.getValue();
                }
            }
            if ((dirtyFlags & 0x54L) != 0) {
                if (vm != null) {
                    // read vm.renewHint
                    vmRenewHint = vm.title;
                }
                // The hint text comes from vm.title, observed in slot 2.
                updateLiveDataRegistration(2, vmRenewHint);
                if (vmRenewHint != null) {
                    renewHint = vmRenewHint.getValue();
                }
                // The same title fills both placeholders; String.format writes a null title as the
                // text null.
                renewHintText = mboundView10.getResources().getString(R.string.vip_me_renew_hint, renewHint, renewHint);
            }
            if ((dirtyFlags & 0x58L) != 0) {
                if (vm != null) {
                    // read vm.isEmpty
                    vmIsEmpty = vm.isEmpty;
                }
                // updateRegistration rather than updateLiveDataRegistration, because isEmpty is an
                // ObservableBoolean.
                updateRegistration(3, vmIsEmpty);
                if (vmIsEmpty != null) {
                    isEmpty = vmIsEmpty.get();
                }
                if ((dirtyFlags & 0x58L) != 0) {
                    if (isEmpty) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                    }
                }
                // Example: isEmpty true makes mboundView4 and mboundView7 VISIBLE and mboundView5
                // and mboundView6 GONE; false does the reverse.
                emptyVisibility = isEmpty ? View.VISIBLE : View.GONE;
                notEmptyVisibility = isEmpty ? View.GONE : View.VISIBLE;
            }
        }

        String overdueHint = null;
        String overdueHuaianHint = null;
        // 0x1000 and 0x800 were set from canRenew above, so only the hint string for the current
        // branch is formatted.
        if ((dirtyFlags & 0x1800L) != 0) {
            if (vm != null) {
                vmRenewHint = vm.title;
            }
            // When only canRenew changed, the 0x54 block above was skipped, so the title is read
            // here to build the overdue text.
            updateLiveDataRegistration(2, vmRenewHint);
            if (vmRenewHint != null) {
                renewHint = vmRenewHint.getValue();
            }
            if ((dirtyFlags & 0x1000L) != 0) {
                // canRenew uses a one-argument hint; not canRenew uses a two-argument hint, both
                // filled from renewHint.
                overdueHint = mboundView8.getResources().getString(R.string.vip_me_overdue_hint, renewHint);
            }
            if ((dirtyFlags & 0x800L) != 0) {
                overdueHuaianHint = mboundView8.getResources().getString(R.string.vip_me_overdue_huaian_hint, renewHint, renewHint);
            }
        }

        boolean notEmpty = false;
        // Re-reads isEmpty when 0x100 (canRenew) or 0x40000 marks it as needed, even if isEmpty did
        // not change this pass.
        if ((dirtyFlags & 0x40100L) != 0) {
            // When canRenew changed but isEmpty did not, the 0x58 block was skipped, so isEmpty is
            // read here to decide the buttons.
            if (vm != null) {
                vmIsEmpty = vm.isEmpty;
            }
            updateRegistration(3, vmIsEmpty);
            if (vmIsEmpty != null) {
                isEmpty = vmIsEmpty.get();
            }
            if ((dirtyFlags & 0x58L) != 0) {
                if (isEmpty) {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x100L) != 0) {
                // notEmpty is computed only on the canRenew branch; otherwise it stays false and
                // the commit view is hidden.
                notEmpty = !isEmpty;
            }
        }

        int commitVisibility = 0;
        int renewVisibility = 0;
        // Example: canRenew true, isEmpty false gives renew GONE and commit VISIBLE; not canRenew
        // hides both.
        if ((dirtyFlags & 0x59L) != 0) {
            // both buttons only show while the membership can be renewed
            if (!canRenew) {
                notEmpty = false;
            }
            if (!canRenew) {
                isEmpty = false;
            }
            if ((dirtyFlags & 0x59L) != 0) {
                dirtyFlags |= notEmpty ? 0x10000L : 0x8000L;
            }
            if ((dirtyFlags & 0x59L) != 0) {
                dirtyFlags |= isEmpty ? 0x400000L : 0x200000L;
            }
            commitVisibility = notEmpty ? View.VISIBLE : View.GONE;
            renewVisibility = isEmpty ? View.VISIBLE : View.GONE;
        }

        String overdueText = null;
        if ((dirtyFlags & 0x55L) != 0) {
            // Example: canRenew false picks the two-argument string with the title in both places;
            // true picks the one-argument string.
            overdueText = canRenew ? overdueHint : overdueHuaianHint;
        }

        if ((dirtyFlags & 0x40L) != 0) {
            // The callback objects never change, so listeners are set only on a full invalidate.
            this.btnRenew.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x59L) != 0) {
            this.btnRenew.setVisibility(renewVisibility);
            this.mboundView3.setVisibility(commitVisibility);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // A new view model replaces the adapter and the included layout's view model together;
            // a null vm sets a null adapter.
            this.recyclerView.setAdapter(vmAdapter);
            this.mboundView12.setViewModel(vm);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, renewHintText);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            this.mboundView10.setVisibility(renewHintVisibility);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            // The date pattern comes from resources, so the date format can change without code
            // changes.
            AppUtils.setFormattedDate(this.mboundView2, commitDate, mboundView2.getResources().getString(R.string.vip_commit_date_pattern));
        }
        if ((dirtyFlags & 0x58L) != 0) {
            this.mboundView4.setVisibility(emptyVisibility);
            this.mboundView5.setVisibility(notEmptyVisibility);
            this.mboundView6.setVisibility(notEmptyVisibility);
            this.mboundView7.setVisibility(emptyVisibility);
        }
        if ((dirtyFlags & 0x55L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, overdueText);
        }

        // Runs last, so the view model just handed to the included binding is applied in this same
        // pass.
        executeBindingsOn(mboundView12);
    }

    @Override
    public final void onItemClick(int position, View callbackArg_0) {
        // position is the id given to ClickListener in the constructor.
        switch(position) {
            case 2: {
                MembershipMeVM vm = this.membershipVM;
                MembershipMePresenter presenter = this.presenter;
                // With no presenter set, the click is dropped; the view model is passed as it is,
                // even when null.
                if (presenter != null) {
                    presenter.openCommit(getRoot().getContext(), vm);
                }
                break;
            }

            case 1: {
                MembershipMeVM vm = this.membershipVM;
                MembershipMePresenter presenter = this.presenter;
                if (presenter != null) {
                    presenter.openRenew(getRoot().getContext(), vm);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.canRenew
        flag 1 (0x2L): vm.commitDate
        flag 2 (0x4L): vm.renewHint
        flag 3 (0x8L): vm.isEmpty
        flag 4 (0x10L): vm
        flag 5 (0x20L): presenter
        flag 6 (0x40L): null
    flag mapping end*/
}
