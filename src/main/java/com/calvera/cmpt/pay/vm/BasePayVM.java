/*
 * Holds the state of the pay page: order identifiers, amounts, balances, the offered pay methods
 * and the user's selection. Availability getters combine the offered method names with whether a
 * cash amount or a marks price is above zero. setPayMethods replaces the method list and raises
 * binding notifications, so bound views recompute availability. setCoupon swaps payAmount between
 * a coupon amount and defaultAmount. setSelectedMethod and setOfflinePayFlag together decide
 * whether the offline-pay box is shown checked.
 */
package com.calvera.cmpt.pay.vm;

import android.text.TextUtils;

import androidx.annotation.RestrictTo;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableDouble;
import androidx.databinding.ObservableField;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class BasePayVM extends BaseObservable {

    public String domainId = "";
    public String domainType = "";
    public String orderId = "";
    public String tenantCode = "";

    public boolean itemSelected = false;
    public String selectedItemName = "";
    public String selectedItemId = "";

    public String sourceId;

    public String payChannel = null;

    public String pendingChannel = "";

    public ObservableField<String> hintText = new ObservableField<>("");

    public ObservableDouble defaultAmount = new ObservableDouble(.0);

    public ObservableDouble payAmount = new ObservableDouble(.0);

    public ObservableDouble marksPrice = new ObservableDouble(.0);
    public ObservableDouble balanceAmount = new ObservableDouble(.0);
    public ObservableDouble marksBalance = new ObservableDouble(.0);
    public ObservableDouble exchangeRate = new ObservableDouble(1.0);

    // 选择优惠券后 带入该字段
    public String couponCode = null;

    public final ObservableBoolean cashEnabled = new ObservableBoolean();
    public final ObservableBoolean balanceEnabled = new ObservableBoolean();
    public final ObservableBoolean offlinePayChecked = new ObservableBoolean();

    public boolean offlinePayFlag = false;
    public final ObservableBoolean marksSelected = new ObservableBoolean();

    public ObservableBoolean payEnabled = new ObservableBoolean(true);

    public List<String> payMethods = new ArrayList<>();

    public ObservableField<String> selectedMethod = new ObservableField<>();

    /**
     * Copies the selection, amounts, method list and order ids from another instance. Balances,
     * the exchange rate, the coupon code and the enabled and checked flags are not copied.
     */
    public void copyFrom(BasePayVM basePayVM) {
        this.selectedItemName = basePayVM.selectedItemName;
        this.selectedItemId = basePayVM.selectedItemId;
        this.sourceId = basePayVM.sourceId;
        this.payChannel = basePayVM.payChannel;
        this.hintText.set(basePayVM.hintText.get());
        this.payAmount.set(basePayVM.payAmount.get());
        this.defaultAmount.set(basePayVM.defaultAmount.get());
        this.marksPrice.set(basePayVM.marksPrice.get());

        notifyPropertyChanged(35);
        notifyPropertyChanged(39);
        // 可用支付方式
        setPayMethods(basePayVM.payMethods);

        this.domainId = basePayVM.domainId;
        this.domainType = basePayVM.domainType;
        this.orderId = basePayVM.orderId;
        this.tenantCode = basePayVM.tenantCode;
    }

    @Bindable
    public boolean isBalanceSufficient() {
        // The pay amount is converted by the exchange rate before it is compared. For example, 100
        // at a rate of 10 needs a balance of at least 10. A rate of zero makes the quotient
        // infinite or NaN, so the result is false.
        return balanceAmount.get() >= payAmount.get()/exchangeRate.get();
    }

    @Bindable
    public boolean isMarksSufficient() {
        return marksBalance.get() >= marksPrice.get();
    }

    @Bindable
    public boolean isAlipayAvailable() {
        // Each cash-type method is offered only when there is a positive amount to pay, so a fully
        // discounted order hides it even when the method is listed.
        return payMethods.contains("alipay") && hasPayAmount();
    }

    @Bindable
    public boolean isBalancePayAvailable() {
        return payMethods.contains("balance") && hasPayAmount();
    }

    @Bindable
    public boolean hasPayAmount() {
        return payAmount.get() > 0;
    }

    @Bindable
    public boolean isMarksAvailable() {
        return payMethods.contains("marks") && hasMarksPrice();
    }

    @Bindable
    public boolean hasMarksPrice() {
        return marksPrice.get() > 0;
    }

    @Bindable
    public boolean isOfflinePayAvailable() {
        return payMethods.contains("offlinePay") && hasPayAmount();
    }

    @Bindable
    public boolean isWxpayAvailable() {
        return payMethods.contains("wxpay") && hasPayAmount();
    }

    /**
     * The entries are copied into this instance's own list, so later changes to the caller's list
     * do not reach it.
     */
    public void setPayMethods(List<String> payMethods) {
        this.payMethods.clear();
        this.payMethods.addAll(payMethods);
        notifyPropertyChanged(36);
        notifyPropertyChanged(40);
        notifyPropertyChanged(37);
        notifyPropertyChanged(43);
        notifyPropertyChanged(38);
    }

    //设置优惠券
    public void setCoupon(String couponCode, String couponName, double amount) {
        // An empty or null code restores the original amount; any other code takes the passed
        // amount. notifyChange then refreshes every binding, including the availability getters
        // that depend on payAmount.
        this.couponCode = couponCode;
        if (TextUtils.isEmpty(couponCode)) {
            payAmount.set(defaultAmount.get());
        } else {
            payAmount.set(amount);
        }
        notifyChange();
    }

    /**
     * 计算可用支付方式个数
     */
    public int countAvailablePayMethods() {
        // Alipay, wxpay and offlinePay all count as one "cash" entry, and duplicates or unknown
        // names are ignored, so the result is at most 3. For example, [alipay, wxpay, balance]
        // with payAmount 50 gives 2. A list of [marks, alipay] with payAmount 0 and a positive
        // marks price gives 1.
        HashSet<String> set = new HashSet<>();
        boolean hasPayAmount = hasPayAmount();
        for (String payMethod : payMethods) {
            switch (payMethod) {
                case "alipay":
                case "wxpay":
                case "offlinePay":
                    if (hasPayAmount) {
                        set.add("cash");
                    }
                    break;
                case "marks":
                    if (hasMarksPrice()) {
                        set.add("marks");
                    }
                    break;
                case "balance":
                    if (hasPayAmount) {
                        set.add("balance");
                    }
                    break;
                default:
            }
        }
        return set.size();
    }

    public void setSelectedMethod(String selected) {
        this.selectedMethod.set(selected);
        // Choosing offline pay clears the checkbox. Choosing any other method restores the box to
        // the last value passed to setOfflinePayFlag.
        if ("offlinePay".equals(selected)) {
            offlinePayChecked.set(false);
        } else {
            offlinePayChecked.set(offlinePayFlag);
        }
    }

    public void setOfflinePayFlag(boolean offlinePayFlag) {
        this.offlinePayFlag = offlinePayFlag;
        this.offlinePayChecked.set(offlinePayFlag);
    }

    /**
     * 支付页的点击事件
     */
    public interface PayChangeListener {
        void onRightsClick(BasePayVM vm);

        void onProtocolClick(BasePayVM vm);

        void onInvoiceClick(BasePayVM vm);

        void onPayClick(BasePayVM vm);

        void onMethodSelected(BasePayVM vm, String method);
    }
}
