/*
 * Binds the rights-and-interests pay layout to its view model and click handler. The title view's
 * enabled state follows vm.rightsSelected, and a click on it either returns the chosen discount to
 * the calling activity or posts a pay request. Setters and field-change callbacks OR bits into
 * mDirtyFlags under the object's lock and then request a rebind. executeBindings later takes and
 * clears those bits and applies only the parts whose mask matches. Clicks go through
 * ItemClickListener back into onItemClick, which reads the listener and its host fragment at the
 * moment of the click.
 */
package com.calvera.cmpt.pay.databinding;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pay.click.ItemClickListener;
import pay.parser.BooleanResultParser;
import pay.rights.RightsPayHandler;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.cmpt.pay.R;
import com.calvera.cmpt.pay.model.cmd.RightsAndInterestsPayCommand;
import com.calvera.cmpt.pay.ui.RightsAndInterestsPayFragment;
import com.calvera.cmpt.pay.vm.RightsAndInterestsPayVM;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RightsAndInterestsPayBindingImpl extends RightsAndInterestsPayBinding  implements ItemClickListener.ClickCallback{

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that have ids but no expressions to their slot in the bindings array (2 and 3);
     * slots 0 and 1 hold the root layout and the title view, which is why mapBindings is asked for
     * four slots.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.id_recycler_view, 2);
        sViewsWithIds.put(R.id.id_tv_hint, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Built once in the constructor with id 1; executeBindings attaches it only when flag 3 is
     * set.
     */
    @Nullable
    public final android.view.View.OnClickListener clickListener;

    public RightsAndInterestsPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * bindings must have the slot layout described for sViewsWithIds; after the casts, the tags on
     * the bound views are cleared and the root tag is set.
     */
    private RightsAndInterestsPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable fields this binding registers; only vm.rightsSelected uses
        // local field id 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.titleView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ItemClickListener(this, 1);
        // Schedules the first bind; it has to come after clickListener is assigned, since that
        // bind attaches it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only flag 3 (0x8) is enough, because mask 0xb covers it and re-reads
                // vm.rightsSelected along with attaching the listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit counts as pending, including the listener bit 0x4 that executeBindings
        // itself never acts on.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 17 and 3 are the ids this class also passes to notifyPropertyChanged for vm and
        // listener; any other id returns false, so the caller can tell the variable does not
        // belong to this layout.
        if (17 == variableId) {
            setVm((com.calvera.cmpt.pay.vm.RightsAndInterestsPayVM) variable);
        }
        else if (3 == variableId) {
            setListener((RightsPayHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.calvera.cmpt.pay.vm.RightsAndInterestsPayVM Vm) {
        // Flag 1 (0x2) lies in mask 0xb, so the next bind re-reads vm.rightsSelected and moves the
        // registration to the new vm's field; with a null vm the title ends up disabled.
        this.vm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable RightsPayHandler Listener) {
        // Flag 2 (0x4) is outside every mask in executeBindings, so nothing is re-bound; the new
        // listener still takes effect because onItemClick reads this.listener at click time.
        this.listener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, registered in executeBindings for vm.rightsSelected, is observed;
        // any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onEnabledChanged(fieldId);
        }
        return false;
    }
    public final boolean onEnabledChanged(int fieldId) {
        // fieldId 0 means the observable's value changed; setting flag 0 and returning true has
        // the framework schedule a rebind that re-reads the boolean.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared under the lock, so bits set while the bind runs trigger
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calvera.cmpt.pay.vm.RightsAndInterestsPayVM vm = this.vm;
        androidx.databinding.ObservableBoolean vmSelected = null;
        boolean vmSelectedGet = false;

        // Mask 0xb joins flags 0, 1 and 3. After setVm only 0x2 is set, and 0x2 & 0xb = 0x2, so
        // the field is re-read; after setListener only 0x4 is set, and 0x4 & 0xb = 0, so this
        // block is skipped.
        if ((dirtyFlags & 0xbL) != 0) {
            if (vm != null) {
                vmSelected = vm.rightsSelected;
            }
            // Runs even when vmSelected is null, which drops the watch on an earlier vm's field;
            // vmSelectedGet then stays false and the title is disabled.
            updateRegistration(0, vmSelected);
            if (vmSelected != null) {
                vmSelectedGet = vmSelected.get();
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.titleView.setEnabled(vmSelectedGet);
        }
        // Only flag 3, which invalidateAll sets, attaches the click listener, so a vm change alone
        // does not re-attach it.
        if ((dirtyFlags & 0x8L) != 0) {
            this.titleView.setOnClickListener(clickListener);
        }
    }

    /**
     * A null listener makes the click do nothing; otherwise the listener must be a
     * RightsAndInterestsPayFragment.RightsItemListener, since it is cast, and its host fragment's
     * viewModel2 supplies every value used below.
     */
    @Override
    public final void onItemClick(int intface, android.view.View item) {
        RightsPayHandler listener = this.listener;
        boolean listenerJavaLangObjectNull = false;

        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            getRoot().getContext();
            RightsAndInterestsPayFragment.RightsItemListener handler = (RightsAndInterestsPayFragment.RightsItemListener) listener;
            // Reads the selection from the host's viewModel2, not from the vm bound here; with
            // nothing selected, only a toast is shown and no request is made.
            if (!handler.host.viewModel2.rightsSelected.get()) {
                handler.host.showToast("\u8bf7\u9009\u4e2d\u7528\u4e8e\u62b5\u6263\u7684\u6743\u76ca");
            } else {
                RightsAndInterestsPayFragment fragment = handler.host;
                // A positive selectedPrice, e.g. 12.5, ends the activity with RESULT_OK (-1) and
                // puts the rights id, charging method and amount in the extras; 0.0 or less pays
                // the order through the server instead.
                if (fragment.viewModel2.selectedPrice > 0.0) {
                    // a discount covers the order: hand the selection back to the caller
                    Intent intent = new Intent();
                    intent.putExtra("balanceDetailsId", handler.host.viewModel2.selectedRightsId);
                    intent.putExtra("chargingMethod", handler.host.viewModel2.chargingMethod);
                    intent.putExtra("discountAmount", handler.host.viewModel2.selectedPrice);
                    handler.host.getActivity().setResult(-1, intent);
                    handler.host.getActivity().finish();
                } else {
                    // The observer is an inner instance of the host fragment, so that fragment
                    // handles the Boolean result; showLoading runs on the main thread right after
                    // subscribing, before the observer is called back there.
                    RightsAndInterestsPayFragment.PayResultObserver observer = fragment.new PayResultObserver();
                    RightsAndInterestsPayVM payVM = handler.host.viewModel2;
                    String businessOrderId = payVM.orderId;
                    String payChannel = payVM.payChannel;
                    String balanceType = payVM.balanceType;
                    String balanceDetailsId = payVM.selectedRightsId;
                    RightsAndInterestsPayCommand command = new RightsAndInterestsPayCommand();
                    command.setBusinessOrderId(businessOrderId);
                    command.setPayChannel(payChannel);
                    command.setBalanceType(balanceType);
                    command.setBalanceDetailsId(balanceDetailsId);
                    // The response is checked and read as a Boolean before it reaches the
                    // observer.
                    PostEngine.getNetPOSTResultObservable("/importantPersonPay/order/pay", command)
                            .map(new BooleanResultParser()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(observer);
                    handler.host.showLoading();
                }
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.rightsSelected
        flag 1 (0x2L): vm
        flag 2 (0x4L): listener
        flag 3 (0x8L): null
    flag mapping end*/
}
