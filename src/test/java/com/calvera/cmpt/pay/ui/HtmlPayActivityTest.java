/*
 * Opens the HTML pay screen for a 120.0 conference order, waits for its pay methods, then feeds
 * its request observer a redirect error carrying a payment order id and a page address. The screen
 * loads that address into its web view and asks whether payment is done. Confirming dismisses the
 * dialog, and the test checks that the screen stays open because the order it looks up is unpaid.
 * Setup and teardown reuse the backend and config fetch of NativePayActivityTest.
 */
package com.calvera.cmpt.pay.ui;

import static backend.TestBackend.loopUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.core.base.util.json.JsonUtils;

import backend.TestBackend;

import com.calvera.baseresource.common.pay.model.SingleBusinessOrderDTO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;


import pay.result.PayRedirectException;

/**
 * Paying on the channel's web page: the page opens in the pay screen, the user is asked whether the
 * payment is done, and the order's state on the backend stand-in (unpaid) decides.
 */
@RunWith(RobolectricTestRunner.class)
public class HtmlPayActivityTest {

    private TestBackend server;

    @Before
    public void start() throws Exception {
        // Starts the backend and fetches the config, so the pay rules exist before the screen
        // reads them.
        server = NativePayActivityTest.serveWithPayRules();
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void payPageThenConfirmShowsTheUnpaidOrder() {
        SingleBusinessOrderDTO order = new SingleBusinessOrderDTO();
        order.setBusinessOrderId("co-order-1");
        order.setBusinessOrderType("co_conference_sale");
        order.setAmount(120.0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HtmlPayActivity.class);
        // The screen reads its order as JSON under this key.
        intent.putExtra("payment_order_data", JsonUtils.toJson(order));
        HtmlPayActivity pay = Robolectric.buildActivity(HtmlPayActivity.class, intent).setup().get();
        loopUntil(() -> pay.payVm.countAvailablePayMethods() > 0);
        assertTrue(pay.payVm.itemSelected);

        // The test hands the screen a redirect error, not a success, and then checks that the
        // channel's page address was loaded.
        pay.new PaymentRequestObserver().onError(new PayRedirectException("po-unpaid-1", "https://127.0.0.1:18080/pay/page"));
        assertEquals("https://127.0.0.1:18080/pay/page", shadowOf(pay.htmlBinding.webView).getLastLoadedUrl());
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("是否完成支付?", ((TextView) confirm.findViewById(android.R.id.message)).getText().toString());

        ((AlertDialog) confirm).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work the click posted before the dialog is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(confirm.isShowing());
        // the stand-in's order is still unpaid: the pay screen stays for another channel
        loopUntil(pay::isFinishing);
        // The wait above gives the order lookup time to answer; the screen must still be open
        // after it.
        assertFalse(pay.isFinishing());
    }
}
