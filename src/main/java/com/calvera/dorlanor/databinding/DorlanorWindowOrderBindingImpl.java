/*
 * Keeps the order window's views in step with an OrderViewModel and confirms the order on a click.
 * setOrder, setHandler and the five observable-field callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings takes and clears those bits, rereads the order fields that are
 * dirty, registers on them again, and writes the texts, the icon and the cost/free visibility. The
 * bits are 0x1 count, 0x2 price, 0x4 checked, 0x8 subject, 0x10 remark, 0x20 order, 0x40 handler
 * and 0x80 full invalidate. One IndexedClickListener on mboundView6 leads to onIndexClick, which
 * reads mOrder and mHandler at click time.
 */
package com.calvera.dorlanor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.base.tools.AppUtils;
import app.model.bind.OrderViewModel;
import app.ui.click2.IndexedClickListener;
import app.ui.popup3.OrderPopupWindow;

import com.calvera.baselibrary.view.RoundImageView;
import com.calvera.dorlanor.BR;
import com.calvera.dorlanor.R;

public class DorlanorWindowOrderBindingImpl extends DorlanorWindowOrderBinding implements IndexedClickListener.IndexedClickCallback {

    /**
     * Built with index 1 and attached to mboundView6 on a full rebind; its clicks go to
     * onIndexClick.
     */
    @Nullable
    public final View.OnClickListener mCallback2;
    /**
     * Starts with every bit set, so the binding is not clean before the constructor's
     * invalidateAll; it is read and written only inside synchronized(this).
     */
    public long mDirtyFlags = -1L;
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The period, cost and prompt views are located by id and take slots 7 to 9 of the bindings
     * array.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.lesson_item_period, 7);
        sViewsWithIds.put(R.id.lesson_item_cost, 8);
        sViewsWithIds.put(R.id.lesson_order_prompt, 9);
    }
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final TextView mboundView5;
    @NonNull
    public final TextView mboundView6;

    public DorlanorWindowOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DorlanorWindowOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0 to 4 hold count, price, checked, subject and remark. The order object itself has
        // no slot, so a notifyChange on the order dirties nothing here.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (RoundImageView) bindings[1]
            , (android.widget.TextView) bindings[9]
            );
        // Tags are cleared on the bound views, including orderIcon, once they have been mapped.
        this.lessonTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.orderIcon.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask tested in executeBindings, so this one bit reruns
                // every block.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Id 17 is routed to setOrder and id 3 to setHandler; any other id returns false.
        if (17 == variableId) {
            setOrder((OrderViewModel) variable);
        }
        else if (3 == variableId) {
            setHandler((OrderViewModel.OrderListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrder(@Nullable OrderViewModel Order) {
        // Only the reference is stored; the 0x20 bit makes every field block read again from the
        // new order on the next pass.
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable OrderViewModel.OrderListener Handler) {
        // The handler is read only at click time, so its 0x40 bit leads to a pass that writes
        // nothing.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only BR._all changes set a bit; each callback below returns false for every other field
        // id.
        switch (localFieldId) {
            case 0 :
                return onChangeOrderPeriod(fieldId);
            case 1 :
                return onChangeOrderPrice(fieldId);
            case 2 :
                return onChangeOrderFree(fieldId);
            case 3 :
                return onChangeOrderSubject(fieldId);
            case 4 :
                return onChangeOrderRemark(fieldId);
        }
        return false;
    }
    public final boolean onChangeOrderPeriod(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeOrderPrice(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeOrderFree(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeOrderSubject(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeOrderRemark(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The pending bits are taken and cleared under one lock, so changes made during the
            // pass schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderViewModel order = mOrder;
        ObservableField<Integer> orderPeriod = null;
        Integer orderPeriodGet = null;
        String periodText = null;
        ObservableField<Double> orderPrice = null;
        Double orderPriceGet = null;
        String costText = null;
        ObservableBoolean orderFree = null;
        boolean orderFreeGet = false;
        ObservableField<String> orderSubject = null;
        String orderSubjectGet = null;
        ObservableField<String> orderRemark = null;
        String orderRemarkGet = null;
        boolean priceIs0 = false;
        int costVisibility = 0;
        int freeVisibility = 0;

        // 0xbf covers every bit except the handler's 0x40.
        if ((dirtyFlags & 0xbfL) != 0) {
            if ((dirtyFlags & 0xa1L) != 0) {
                    // The period text comes from order.count, which is registered in slot 0 so
                    // that later changes dirty 0x1.
                    if (order != null) {
                        // read order.period
                        orderPeriod = order.count;
                    }
                    updateRegistration(0, orderPeriod);
                    if (orderPeriod != null) {
                        orderPeriodGet = orderPeriod.get();
                    }
                    // Uses the same period string resource as the lesson row, formatted with a
                    // value that may be null.
                    periodText = mboundView3.getResources().getString(R.string.dorlanor_item_period, orderPeriodGet);
            }
            if ((dirtyFlags & 0xa2L) != 0) {
                    if (order != null) {
                        // read order.price
                        orderPrice = order.price;
                    }
                    updateRegistration(1, orderPrice);
                    if (orderPrice != null) {
                        orderPriceGet = orderPrice.get();
                    }
                    // The cost uses its own window string resource and is formatted even when the
                    // cost view will be hidden.
                    costText = mboundView4.getResources().getString(R.string.dorlanor_window_order_cost, orderPriceGet);
            }
            // The free state is read from order.checked and registered in slot 2; the mask also
            // includes the price bit because visibility depends on both.
            if ((dirtyFlags & 0xa6L) != 0) {
                    if (order != null) {
                        // read order.free
                        orderFree = order.checked;
                    }
                    updateRegistration(2, orderFree);
                    if (orderFree != null) {
                        orderFreeGet = orderFree.get();
                    }
                if((dirtyFlags & 0xa6L) != 0) {
                    // A not-free order sets the local bit 0x100, which makes the zero-price check
                    // below run.
                    if(orderFreeGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            // The subject feeds lessonTitle.
            if ((dirtyFlags & 0xa8L) != 0) {
                    if (order != null) {
                        // read order.subject
                        orderSubject = order.subject;
                    }
                    updateRegistration(3, orderSubject);
                    if (orderSubject != null) {
                        orderSubjectGet = orderSubject.get();
                    }
            }
            // The remark is registered in slot 4 and used as the source for the icon image.
            if ((dirtyFlags & 0xb0L) != 0) {
                    if (order != null) {
                        // read order.remark
                        orderRemark = order.remark;
                    }
                    updateRegistration(4, orderRemark);
                    if (orderRemark != null) {
                        orderRemarkGet = orderRemark.get();
                    }
            }
        }

        // the price only matters when the order is not free
        if ((dirtyFlags & 0x100L) != 0) {
                // The price is read again because, when only checked is dirty (0x4), the 0xa2
                // block did not run and orderPriceGet is still null.
                if (order != null) {
                    orderPrice = order.price;
                }
                updateRegistration(1, orderPrice);
                if (orderPrice != null) {
                    orderPriceGet = orderPrice.get();
                }
                // safeUnbox maps a null price to 0.0, so an order without a price counts as
                // costing zero.
                priceIs0 = ViewDataBinding.safeUnbox(orderPriceGet) == 0.0;
        }

        if ((dirtyFlags & 0xa6L) != 0) {
            // free orders and zero prices swap the cost view for mboundView5
            boolean hideCost = orderFreeGet || priceIs0;
            if((dirtyFlags & 0xa6L) != 0) {
                if(hideCost) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
            }
            // Example: checked false with price 30.0 shows mboundView4 and hides mboundView5;
            // checked true, or a price of 0.0 or null, shows mboundView5 instead.
            costVisibility = hideCost ? View.GONE : View.VISIBLE;
            freeVisibility = hideCost ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xa8L) != 0) {
            TextViewBindingAdapter.setText(this.lessonTitle, orderSubjectGet);
        }
        if ((dirtyFlags & 0xb0L) != 0) {
            // AppUtils.loadRectImage receives orderRemarkGet, which is null when either the order
            // or its remark field is null.
            AppUtils.loadRectImage(this.orderIcon, orderRemarkGet);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, periodText);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, costText);
        }
        if ((dirtyFlags & 0xa6L) != 0) {
            // A change to checked alone (0x4) updates only visibility; the cost text changes only
            // on a price, order or full rebind.
            this.mboundView4.setVisibility(costVisibility);
            this.mboundView5.setVisibility(freeVisibility);
        }
        // The confirm listener is attached only on a full rebind, which the constructor triggers.
        if ((dirtyFlags & 0x80L) != 0) {
            this.mboundView6.setOnClickListener(mCallback2);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onIndexClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // order
        OrderViewModel order = mOrder;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        OrderViewModel.OrderListener handler = mHandler;

        // handler != null
        handlerJavaLangObjectNull = (handler) != (null);
        // closes the dialog, then hands the order on
        if (handlerJavaLangObjectNull) {
            // The handler must be an OrderPopupWindow.OrderDialogListener. The dialog is dismissed
            // before onConfirm, so onConfirm runs after the window has closed.
            OrderPopupWindow.OrderDialogListener orderDialogListener = (OrderPopupWindow.OrderDialogListener) handler;
            orderDialogListener.dialog.dismiss();
            // onOrderConfirmed receives the order bound at click time, which is null if setOrder
            // was never called with a value.
            orderDialogListener.listener.onOrderConfirmed(order);
        }
    }
}
