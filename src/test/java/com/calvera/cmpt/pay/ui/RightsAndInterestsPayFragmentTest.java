/*
 * Opens the rights list from the pay screen of a 120.0 conference order and checks what it sends
 * back. The setup builds the pay screen through PayUtils, taps its rights entry and builds the
 * started ContainerActivity, keeping the pay screen, container and fragment in fields. One test
 * checks the order data the list was opened with. The other feeds the list two rights directly,
 * selects them through the fragment's listener, confirms, and hands the result back to the pay
 * screen.
 */
package com.calvera.cmpt.pay.ui;

import static backend.TestBackend.loopUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import app.pay.util.PayUtils;

import backend.TestBackend;

import com.calvera.baseresource.common.activity.ContainerActivity;
import com.calvera.baseresource.common.pay.model.SingleBusinessOrderDTO;
import com.calvera.cmpt.pay.databinding.PayActivityBasePayBindingImpl;
import com.calvera.cmpt.pay.databinding.RightsAndInterestsPayBinding;
import com.calvera.cmpt.pay.vm.ItemRightsAndInterestsPayVM;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/**
 * Rights and interests on the pay screen: the list opens from the pay screen's entry and loads from
 * the backend stand-in; a chosen right that covers part of the price goes back to the pay screen.
 */
@RunWith(RobolectricTestRunner.class)
public class RightsAndInterestsPayFragmentTest {

    private TestBackend server;
    private NativePayActivity pay;
    private ContainerActivity container;
    private RightsAndInterestsPayFragment fragment;

    @Before
    public void openFromThePayScreen() throws Exception {
        server = NativePayActivityTest.serveWithPayRules();

        Activity business = Robolectric.buildActivity(Activity.class).setup().get();
        SingleBusinessOrderDTO order = new SingleBusinessOrderDTO();
        order.setBusinessOrderId("co-order-1");
        order.setBusinessOrderType("co_conference_sale");
        order.setAmount(120.0);
        // The domain id travels with the order to the rights list, as rightsListIsAskedForTheOrder
        // checks.
        order.setDomainId("domain-1");
        PayUtils.startPay(business, order, 289);
        pay = Robolectric.buildActivity(NativePayActivity.class, shadowOf(business).getNextStartedActivity()).setup().get();
        loopUntil(() -> pay.payVm.countAvailablePayMethods() > 0);

        PayActivityBasePayBindingImpl binding = (PayActivityBasePayBindingImpl) pay.binding2;
        binding.executePendingBindings();
        // The tap starts the rights list; Robolectric records the intent, which is built into the
        // container below.
        binding.rightsView.performClick();
        Intent started = shadowOf(pay).getNextStartedActivity();
        container = Robolectric.buildActivity(ContainerActivity.class, started).setup().get();
        fragment = (RightsAndInterestsPayFragment) container.fragment;
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void rightsListIsAskedForTheOrder() {
        // The list's view model holds the order's id, type and domain id from the pay screen.
        assertEquals("co-order-1", fragment.viewModel2.orderId);
        assertEquals("co_conference_sale", fragment.viewModel2.domainType);
        assertEquals("domain-1", fragment.viewModel2.domainId);
        // the generic stand-in answers this lookup with no data: nothing can be chosen, the page closes
        loopUntil(container::isFinishing);
        assertTrue(container.isFinishing());
    }

    @Test
    public void chosenDiscountGoesBackToThePayScreen() {
        // One right with no uses left and one with three, priced 10.0 and 30.0.
        ItemRightsAndInterestsPayVM usedUp = item("r-1", 0, 10.0, "会员");
        ItemRightsAndInterestsPayVM discount = item("r-2", 3, 30.0, "VIP");
        // Feeds the list through the fragment's observer, as a backend answer would.
        fragment.new BalanceListObserver().onNext(Arrays.asList(usedUp, discount));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, fragment.viewModel2.adapter.getItemCount());
        RightsAndInterestsPayBinding binding = fragment.binding;
        // The adapter count alone does not show that the rows are laid out; this waits for both
        // child views.
        loopUntil(() -> binding.recyclerView.getChildCount() == 2);
        assertEquals(2, binding.recyclerView.getChildCount());

        // confirming with nothing chosen is refused with the code's message
        binding.executePendingBindings();
        // The title view acts as the confirm button.
        binding.titleView.performClick();
        assertEquals("请选中用于抵扣的权益", ShadowToast.getTextOfLatestToast());

        // A right with 0 uses left is refused with a toast and stays unselected.
        fragment.rightsListener.onPayRequest(container, usedUp);
        assertEquals("您的会员权益可用次数不足，请选择其他渠道支付", ShadowToast.getTextOfLatestToast());
        assertFalse(usedUp.selected.get());

        fragment.rightsListener.onPayRequest(container, discount);
        assertTrue(discount.selected.get());
        binding.executePendingBindings();
        binding.titleView.performClick();
        assertTrue(container.isFinishing());
        // The result carries the chosen right's id and its price, 30.0, as discountAmount.
        Intent result = shadowOf(container).getResultIntent();
        assertEquals("r-2", result.getStringExtra("balanceDetailsId"));
        assertEquals(30.0, result.getDoubleExtra("discountAmount", 0), 0.001);

        // The result is handed to the pay screen under request code 353, as the coupon test in
        // NativePayActivityTest does.
        pay.onActivityResult(353, Activity.RESULT_OK, result);
        assertEquals("r-2", pay.payVm.couponCode);
        // The pay amount becomes the 30.0 handed back, not 120.0 minus it, because discountAmount
        // is read as what is left to pay.
        assertEquals(30.0, pay.payVm.payAmount.get(), 0.001);
    }

    /**
     * Builds a right with an id, remaining uses, price and remark; nothing else is set.
     */
    private static ItemRightsAndInterestsPayVM item(String id, int remaining, double price, String remark) {
        ItemRightsAndInterestsPayVM item = new ItemRightsAndInterestsPayVM();
        item.rightsId = id;
        item.price = price;
        item.remainingTimes.set(remaining);
        item.amountText.setValue(remark);
        return item;
    }
}
