/*
 * Binds the report order screen to a ReportOrderViewModel: cover image, title text, price texts, a
 * member label, and discount and pay amounts, plus a click on mboundView10 that starts a sale
 * order. Setters and observable callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and recomputes only the views whose masks
 * match. Member status (vipLevel above 0) decides whether realPrice is read and whether the
 * discount is price minus realPrice or zero. The click callback reads the current listener and
 * view model when the click happens.
 */
package com.calvera.knowledge.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableDouble;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.user.UserSession;
import app.util.ToastUtil;
import app.base.tools.AppUtils;
import app.position.click.PositionClickListener;
import app.report.state.ReportOrderViewModel;

import com.calvera.baselibrary.model.common.StringIdBaseEntity;
import com.calvera.knowledge.R;
import com.calvera.knowledge.report.ui.ReportOrderActivity;

import router.Router;

/**
 * Implements PositionClickCallback so that mCallback1, a PositionClickListener built with id 1,
 * forwards clicks to onPositionClick.
 */
public class ReportActivityOrderBindingImpl extends ReportActivityOrderBinding implements PositionClickListener.PositionClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Both are null, so mapBindings collects only the views tagged for binding and no included
        // layouts.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bit map: 0x1 vm.cover, 0x2 vm.realPrice, 0x4 vm.title, 0x8 vm.vipLevel, 0x10 vm.price, 0x20
     * view model replaced, 0x40 listener replaced, 0x80 full rebind. Bits from 0x100 upward exist
     * only in the local copy inside executeBindings. It starts as -1 until the constructor's
     * invalidateAll sets it to 0x80.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final ImageView mboundView1;
    @NonNull
    public final TextView mboundView10;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final TextView mboundView5;
    @NonNull
    public final TextView mboundView6;
    @NonNull
    public final TextView mboundView7;
    @NonNull
    public final TextView mboundView8;
    @NonNull
    public final TextView mboundView9;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback1;

    public ReportActivityOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 11 views indexed by their binding index, which the private
        // constructor casts into the mboundView fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ReportActivityOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots (0 to 4) that updateRegistration uses in
        // executeBindings.
        super(bindingComponent, root, 5
            );
        // Each view's tag is cleared after it is captured, so the binding tags are not left on the
        // views.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings fills every view and attaches the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x80 is in every mask that executeBindings tests, so it
                // forces a full pass.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true while any dirty bit, including the listener-only bit 0x40, is still
            // waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 17 goes to setVm and id 3 to setListener. Any other id is rejected with
        // false, so the caller knows this layout lacks that variable.
        if (17 == variableId) {
            setVm((ReportOrderViewModel) variable);
        }
        else if (3 == variableId) {
            setListener((ReportOrderViewModel.ReportOrderListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ReportOrderViewModel Vm) {
        this.viewModel = Vm;
        synchronized(this) {
            // 0x20 is in every view mask (0xa1, 0xa4, 0xba, 0xa8, 0xb0), so a new view model
            // recomputes all texts and the image. The view model itself is not registered for
            // change notifications.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable ReportOrderViewModel.ReportOrderListener Listener) {
        this.listener = Listener;
        synchronized(this) {
            // 0x40 appears in no mask in executeBindings. The listener is only read inside
            // onPositionClick, so replacing it redraws nothing.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 cover, 1 realPrice, 2 title, 3
        // vipLevel, 4 price. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onNameChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onRealPriceChanged((ObservableDouble) object, fieldId);
            case 2 :
                return onContactChanged((ObservableField<String>) object, fieldId);
            case 3 :
                return onVipChanged((ObservableInt) object, fieldId);
            case 4 :
                return onPriceChanged((ObservableDouble) object, fieldId);
        }
        return false;
    }
    private boolean onNameChanged(ObservableField<String> vmName, int fieldId) {
        // The observable's own value change arrives as fieldId 0. Any other id is ignored and
        // returns false, so no rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onRealPriceChanged(ObservableDouble vmRealPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onContactChanged(ObservableField<String> vmContact, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onVipChanged(ObservableInt vmVipLevel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Watches vm.price and sets the 0x10 bit that drives both price texts and the pay amount.
     */
    private boolean onPriceChanged(ObservableDouble vmPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Takes a copy of the bits and clears them under the lock. Changes that arrive while
            // this pass runs set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, so the whole pass works on one instance even if setVm runs
        // meanwhile.
        ReportOrderViewModel vm = this.viewModel;
        String vmNameGet;
        String vmContactGet;
        boolean vipLevelGt0;
        String vipText;
        ObservableDouble vmPrice;
        double vmPriceGet;
        String infoPriceText;
        String priceFormatText;

        // 0xbf is every source bit except the listener's 0x40. When only the listener changed, all
        // locals fall to the defaults in the else branch.
        if ((dirtyFlags & 0xbfL) != 0) {
            if ((dirtyFlags & 0xa1L) != 0) {
                ObservableField<String> vmName = null;
                if (vm != null) {
                    // read vm.name
                    vmName = vm.cover;
                }
                // Registers slot 0 on the current cover observable, or on null when there is no
                // view model, so later changes to it call onNameChanged.
                updateRegistration(0, vmName);
                if (vmName != null) {
                    // read vm.name.get()
                    vmNameGet = vmName.get();
                } else {
                    vmNameGet = null;
                }
            } else {
                vmNameGet = null;
            }
            if ((dirtyFlags & 0xa4L) != 0) {
                ObservableField<String> vmContact = null;
                if (vm != null) {
                    // read vm.contact
                    vmContact = vm.title;
                }
                updateRegistration(2, vmContact);
                if (vmContact != null) {
                    // read vm.contact.get()
                    vmContactGet = vmContact.get();
                } else {
                    vmContactGet = null;
                }
            } else {
                vmContactGet = null;
            }
            // The member-dependent outputs (discount and pay amount) depend on vipLevel, price and
            // realPrice, plus the view model and full-rebind bits.
            long vipDirtyFlags = dirtyFlags & 0xbaL;
            if (vipDirtyFlags != 0) {
                ObservableInt vmVipLevel = null;
                if (vm != null) {
                    // read vm.vipLevel
                    vmVipLevel = vm.vipLevel;
                }
                updateRegistration(3, vmVipLevel);
                // read vm.vipLevel.get() > 0
                vipLevelGt0 = (vmVipLevel != null ? vmVipLevel.get() : 0) > 0;
                if (vipDirtyFlags != 0) {
                    // Members get 0x200 and 0x800, which later trigger the realPrice read and the
                    // discount subtraction. Non-members get 0x100 and 0x400, and 0x400 still
                    // re-reads price for the pay amount.
                    if (vipLevelGt0) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0xa8L) != 0) {
                    dirtyFlags |= vipLevelGt0 ? 0x2000L : 0x1000L;
                }
                // Entry 1 of the report_vip string array is shown for members and entry 0 for
                // everyone else.
                if ((dirtyFlags & 0xa8L) != 0) {
                    // read vm.vipLevel.get() > 0 ? report_vip[1] : report_vip[0]
                    vipText = vipLevelGt0
                            ? ViewDataBinding.getFromArray(mboundView4.getResources().getStringArray(R.array.report_vip), 1)
                            : ViewDataBinding.getFromArray(mboundView4.getResources().getStringArray(R.array.report_vip), 0);
                } else {
                    vipText = null;
                }
            } else {
                vipLevelGt0 = false;
                vipText = null;
            }
            if ((dirtyFlags & 0xb0L) != 0) {
                if (vm != null) {
                    // read vm.price
                    vmPrice = vm.price;
                } else {
                    vmPrice = null;
                }
                updateRegistration(4, vmPrice);
                if (vmPrice != null) {
                    // read vm.price.get()
                    vmPriceGet = vmPrice.get();
                } else {
                    // With no price observable, the price strings are formatted with 0.0.
                    vmPriceGet = 0.0;
                }
                infoPriceText = mboundView3.getResources().getString(R.string.report_order_info_price, vmPriceGet);
                priceFormatText = mboundView5.getResources().getString(R.string.report_order_price_format, vmPriceGet);
            } else {
                vmPriceGet = 0.0;
                infoPriceText = null;
                priceFormatText = null;
                vmPrice = null;
            }
        } else {
            vmPriceGet = 0.0;
            infoPriceText = null;
            priceFormatText = null;
            vmNameGet = null;
            vipLevelGt0 = false;
            vmContactGet = null;
            vipText = null;
            vmPrice = null;
        }

        double vmRealPriceGet;
        // 0xa00 holds only the member bits, so realPrice is read and registered in slot 1 only for
        // members. For non-members it stays 0.0.
        if ((dirtyFlags & 0xa00L) != 0) {
            ObservableDouble vmRealPrice = null;
            if (vm != null) {
                // read vm.realPrice
                vmRealPrice = vm.realPrice;
            }
            updateRegistration(1, vmRealPrice);
            if (vmRealPrice != null) {
                // read vm.realPrice.get()
                vmRealPriceGet = vmRealPrice.get();
            } else {
                vmRealPriceGet = 0.0;
            }
        } else {
            vmRealPriceGet = 0.0;
        }

        double cutPrice;
        // 0x600 is set on either vip branch. The vip group can be dirty through vipLevel or
        // realPrice alone, when the 0xb0 block skipped price; without this re-read the pay amount
        // would use 0.0.
        if ((dirtyFlags & 0x600L) != 0) {
            if (vm != null) {
                // read vm.price
                vmPrice = vm.price;
            }
            updateRegistration(4, vmPrice);
            if (vmPrice != null) {
                // read vm.price.get()
                vmPriceGet = vmPrice.get();
            }
            // Only the member bit 0x200 produces a real discount.
            if ((dirtyFlags & 0x200L) != 0) {
                // read vm.price.get() - vm.realPrice.get()
                cutPrice = vmPriceGet - vmRealPriceGet;
            } else {
                cutPrice = 0.0;
            }
        } else {
            cutPrice = 0.0;
        }

        // Same mask as the earlier vip test, recomputed because that variable lives inside the
        // earlier block.
        long vipDirtyFlags = dirtyFlags & 0xbaL;
        String cutPriceFormatText;
        String cutPriceText;
        String yuanPriceText;
        String payPriceFormatText;
        if (vipDirtyFlags != 0) {
            // Non-members always show a zero discount. For example, with price 99.0 and realPrice
            // 79.0, a member gets discount 20.0 and pays 79.0, while a non-member gets discount
            // 0.0 and pays 99.0.
            if (!vipLevelGt0) {
                cutPrice = 0.0;
            }
            // members pay the real price, everyone else the regular price
            double payPrice = vipLevelGt0 ? vmRealPriceGet : vmPriceGet;
            // Two discount views and two pay views format the same two numbers with different
            // string resources.
            cutPriceFormatText = mboundView6.getResources().getString(R.string.report_order_cutPrice_format, cutPrice);
            cutPriceText = mboundView9.getResources().getString(R.string.report_order_cutPrice, cutPrice);
            yuanPriceText = mboundView8.getResources().getString(R.string.report_yuan_price_1, payPrice);
            payPriceFormatText = mboundView7.getResources().getString(R.string.report_order_price_format, payPrice);
        } else {
            cutPriceFormatText = null;
            cutPriceText = null;
            yuanPriceText = null;
            payPriceFormatText = null;
        }

        if ((dirtyFlags & 0xa1L) != 0) {
            // Loads the value read from vm.cover into the image view, or null when there is no
            // view model.
            AppUtils.loadRectImage(this.mboundView1, vmNameGet);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // The click listener is attached only on a full rebind. It never changes afterwards
            // because mCallback1 is final.
            this.mboundView10.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, vmContactGet);
        }
        // Both price texts come from the same price value and are updated together.
        if ((dirtyFlags & 0xb0L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, infoPriceText);
            TextViewBindingAdapter.setText(this.mboundView5, priceFormatText);
        }
        if ((dirtyFlags & 0xa8L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, vipText);
        }
        // All four discount and pay texts are written together whenever any member-related input
        // changed.
        if (vipDirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, cutPriceFormatText);
            TextViewBindingAdapter.setText(this.mboundView7, payPriceFormatText);
            TextViewBindingAdapter.setText(this.mboundView8, yuanPriceText);
            TextViewBindingAdapter.setText(this.mboundView9, cutPriceText);
        }
    }
    // callback impls
    @Override
    public final void onPositionClick(int position, View callbackArg_0) {
        // The view model and listener are read at click time, not captured when binding.
        ReportOrderViewModel vm = this.viewModel;
        ReportOrderViewModel.ReportOrderListener listener = this.listener;
        // listener != null
        boolean listenerJavaLangObjectNull = (listener) != (null);
        // Without a listener the click does nothing.
        if (listenerJavaLangObjectNull) {
            // The listener must be a ReportOrderActivity.OrderActionListener. The cast is what
            // gives access to the hosting activity, its repository and its login state.
            ReportOrderActivity.OrderActionListener actionListener = (ReportOrderActivity.OrderActionListener) listener;
            StringIdBaseEntity entity = UserSession.getCurrentUser(actionListener.getActivity());
            // A current user with a non-null id starts a sale order for vm.id, and the activity's
            // OrderResultCallback receives the result.
            if (entity != null && entity.getId() != null) {
                actionListener.getActivity().repository.createSaleOrder(vm.id, entity.getId(), actionListener.getActivity().new OrderResultCallback());
            } else {
                // With no user or no user id, a toast is shown and the login route is opened
                // through Router instead of creating an order.
                ToastUtil.showToast(actionListener.getActivity(), "\u8bf7\u5148\u767b\u5f55!", 1);
                Router.Holder.INSTANCE.open("calvera://biz/user/login", null);
            }
        }
    }
}
