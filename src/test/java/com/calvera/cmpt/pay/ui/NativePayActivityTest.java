/*
 * Drives the native pay screen end to end against TestBackend. A plain activity starts payment
 * through PayUtils, the started intent is built into NativePayActivity, and each test waits until
 * the screen has loaded its pay methods or closed. Tests then act through the data-binding views,
 * the view model or the request observer, and check the result intent, toasts, dialogs or the
 * records the backend kept. serveWithPayRules, fetchPayRules and payUnpaid are static so the other
 * pay tests reuse the same setup and unpaid path. The static PayChannel paid flag is reset after
 * every test.
 */
package com.calvera.cmpt.pay.ui;

import static backend.TestBackend.loopUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.Observable;

import app.api.AppCore;
import app.user.AppUtils;
import app.pay.callback.PayCallback;
import app.pay.callback.PayCallbacks;
import app.pay.util.PayUtils;

import backend.TestBackend;

import com.calvera.baseresource.common.activity.ContainerActivity;
import com.calvera.baseresource.common.pay.model.SingleBusinessOrderDTO;
import com.calvera.cmpt.pay.databinding.PayActivityBasePayBindingImpl;
import com.calvera.conference.ConferenceScreens;
import com.calvera.invoice.ui.prepare.InvoicePrepareFragment;
import com.calvera.invoice.ui.prepare.InvoicePrepareVM;
import com.calvera.invoice.ui.titles.list.InvoiceTitleListFragment;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import conference.pay.PaymentNavigator;

import pay.channel.PayChannel;
import pay.result.PayRedirectException;

/**
 * Paying an order: a business screen hands it to PayUtils, the pay screen loads the channels that
 * the served config allows, and the pay request goes to the backend stand-in; the third-party
 * channel stand-in answers unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class NativePayActivityTest {

    private TestBackend server;
    /**
     * A bare activity that acts as the caller: PayUtils starts the pay screen from it, and its
     * next started intent is read back.
     */
    private Activity business;

    @Before
    public void start() throws Exception {
        server = serveWithPayRules();
        // Built through setup so it is a running activity that can start the pay screen.
        business = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * The stand-in started and the config fetched as at the app's start, with the pay rules that it serves.
     */
    static TestBackend serveWithPayRules() throws Exception {
        TestBackend server = new TestBackend();
        // The fetch runs after the backend exists, so its config request gets an answer.
        fetchPayRules();
        return server;
    }

    /**
     * The config fetched from the stand-in as at the app's start, so the pay screen finds its pay rules.
     */
    public static void fetchPayRules() {
        AppCore core = AppCore.getInstance();
        // the singleton outlives the test's application, as a process would not
        core.appContext = RuntimeEnvironment.getApplication();
        core.setCityId("1");
        // no config yet, as at the app's start: an earlier test's fetch whose answer was lost with its looper leaves it loading
        core.configLive.setValue(null);
        core.fetchConfig(true);
        // the pay rules of the served config are kept on the device
        loopUntil(() -> AppUtils.getPayRules(RuntimeEnvironment.getApplication(), "conference") != null);
    }

    /**
     * The pay screen that a pay flow started: it shows the order's amount; paid with alipay, the order's
     * payment goes to the channel, which answers unpaid, and the screen ends cancelled. Returns its result.
     */
    public static Intent payUnpaid(Intent started, String amount) {
        // The intent must name the native pay screen; any other route fails here.
        assertEquals(NativePayActivity.class.getName(), started.getComponent().getClassName());
        NativePayActivity pay = Robolectric.buildActivity(NativePayActivity.class, started).setup().get();
        // Also stops waiting if the screen closes, so an order it rejects does not stall the wait.
        loopUntil(() -> pay.payVm.countAvailablePayMethods() > 0 || pay.isFinishing());
        PayActivityBasePayBindingImpl binding = (PayActivityBasePayBindingImpl) pay.binding2;
        // Pushes view-model values into the views before the amount text is read.
        binding.executePendingBindings();
        assertEquals(amount, binding.amountText.getText().toString());
        // Alipay is selected before pay is pressed, so the request carries that channel.
        binding.alipayButton.performClick();
        binding.payButton.performClick();
        loopUntil(pay::isFinishing);
        // This is the intent a caller hands to PayUtils.handleResult, as
        // channelAnswersUnpaidUnlessTheTestSetsItPaid does.
        Intent result = shadowOf(pay).getResultIntent();
        // An unpaid answer from the channel ends as cancel with 支付取消, not as a failure.
        assertEquals("cancel", result.getStringExtra("pay_result"));
        assertEquals("支付取消", result.getStringExtra("error_msg"));
        return result;
    }

    @After
    public void stop() {
        server.stop();
        // channelAnswersUnpaidUnlessTheTestSetsItPaid sets the flag to true; resetting it keeps
        // later tests on the unpaid answer.
        PayChannel.setPaid(false);
    }

    private NativePayActivity openPayScreen(SingleBusinessOrderDTO order) {
        // 289 is the request code passed with the order; Robolectric records the start instead of
        // running it, so the next line reads the intent back.
        PayUtils.startPay(business, order, 289);
        Intent started = shadowOf(business).getNextStartedActivity();
        assertEquals(NativePayActivity.class.getName(), started.getComponent().getClassName());
        NativePayActivity pay = Robolectric.buildActivity(NativePayActivity.class, started).setup().get();
        // Returns once methods are listed or the screen has closed;
        // orderThatCannotBePaidClosesWithTheCodesMessage relies on the second case.
        loopUntil(() -> pay.payVm.countAvailablePayMethods() > 0 || pay.isFinishing());
        return pay;
    }

    private static SingleBusinessOrderDTO conferenceOrder(double amount) {
        SingleBusinessOrderDTO order = new SingleBusinessOrderDTO();
        order.setBusinessOrderId("co-order-1");
        order.setBusinessOrderType("co_conference_sale");
        order.setAmount(amount);
        // The remark is what the screen shows as its hint, as the first test checks.
        order.setRemark("会议报名费");
        return order;
    }

    @Test
    public void payJobShowsTheAllowedChannelsAndPostsThePayment() {
        NativePayActivity pay = openPayScreen(conferenceOrder(120.0));
        PayActivityBasePayBindingImpl binding = (PayActivityBasePayBindingImpl) pay.binding2;
        binding.executePendingBindings();
        // The amount is shown as the double's own text after a ¥ sign, so 120.0 becomes ¥120.0.
        assertEquals("¥120.0", binding.amountText.getText().toString());
        assertEquals("会议报名费", binding.hintText.getText().toString());
        assertEquals(View.VISIBLE, binding.alipayButton.getVisibility());
        assertEquals(View.VISIBLE, binding.balanceButton.getVisibility());
        assertEquals(View.GONE, binding.marksButton.getVisibility());

        binding.alipayButton.performClick();
        binding.executePendingBindings();
        assertTrue(binding.alipayButton.isChecked());
        binding.payButton.performClick();
        // the stand-in answers the order's payment order for the channel, which answers unpaid
        loopUntil(pay::isFinishing);
        assertEquals("cancel", shadowOf(pay).getResultIntent().getStringExtra("pay_result"));
        // Every order record for co-order-1 must carry the chosen channel and the un_pay status.
        for (JSONObject payment : server.records("order")) {
            if ("co-order-1".equals(payment.optString("businessOrderId"))) {
                assertEquals("alipay", payment.optString("payChannel"));
                assertEquals("un_pay", payment.optString("status"));
            }
        }
    }

    @Test
    public void aCouponThatChangesTheAmountTellsThePageThatDependsOnIt() {
        NativePayActivity pay = openPayScreen(conferenceOrder(120.0));
        List<Integer> told = new ArrayList<>();
        // Records every property change the view model announces, to prove the coupon notifies
        // bound views.
        pay.payVm.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                told.add(propertyId);
            }
        });
        // a coupon that covers the whole order
        pay.onActivityResult(353, Activity.RESULT_OK, new Intent().putExtra("balanceDetailsId", "coupon-1")
                .putExtra("chargingMethod", "全额抵扣").putExtra("discountAmount", 0.0));
        assertFalse(pay.payVm.isAlipayAvailable());
        assertFalse(told.isEmpty());
    }

    @Test
    public void channelAnswersUnpaidUnlessTheTestSetsItPaid() throws Exception {
        // Collects the callback's events in order, to check how each result maps.
        List<String> heard = new ArrayList<>();
        PayCallback callback = new PayCallback() {
            @Override
            public void onSuccess() {
                heard.add("success");
            }

            @Override
            public void onCancel() {
                heard.add("cancel");
            }

            @Override
            public void onFail(String message) {
                heard.add("fail " + message);
            }
        };
        NativePayActivity unpaid = openPayScreen(conferenceOrder(80.0));
        // A redirect carrying channel data sends the payment to PayChannel, which answers unpaid
        // here, and the screen is already finishing with no wait.
        unpaid.new PaymentRequestObserver().onError(new PayRedirectException("po-1", "{\"charge\":1}"));
        assertTrue(unpaid.isFinishing());
        // The cancel result maps to the callback's onCancel.
        PayUtils.handleResult(shadowOf(unpaid).getResultIntent(), callback);

        PayChannel.setPaid(true);
        // Stores po-2 as paid in the backend, so the screen's lookup of that order finds
        // pay_success.
        server.server.store.families.computeIfAbsent("order", family -> new ArrayList<>()).add(new JSONObject().put("id", "po-2").put("status", "pay_success"));
        NativePayActivity paid = openPayScreen(conferenceOrder(80.0));
        paid.new PaymentRequestObserver().onError(new PayRedirectException("po-2", "{\"charge\":1}"));
        loopUntil(paid::isFinishing);
        PayUtils.handleResult(shadowOf(paid).getResultIntent(), callback);

        // Two pay flows give two callbacks, in order: cancel for the unpaid one, success for the
        // paid one.
        assertEquals(2, heard.size());
        assertEquals("cancel", heard.get(0));
        assertEquals("success", heard.get(1));
    }

    @Test
    public void invoiceRowOpensTheInvoiceInformationWhichIsSavedWithItsBillingItem() throws Exception {
        // the titles are the signed-in user's
        server.signIn("doctor-1", com.calvera.baselibrary.model.user.entity.Doctor.class);
        NativePayActivity pay = openPayScreen(conferenceOrder(120.0));
        // Waits for offline pay to become checked before the invoice row's visibility is read.
        loopUntil(() -> pay.payVm.offlinePayChecked.get());
        PayActivityBasePayBindingImpl binding = (PayActivityBasePayBindingImpl) pay.binding2;
        binding.executePendingBindings();
        assertEquals(View.VISIBLE, binding.invoiceView.getVisibility());
        // The pre-invoice status query must not have failed.
        assertFalse(ShadowToast.showedToast("查询预开发票状态异常！"));

        binding.invoiceView.performClick();
        // The invoice form opens in a ContainerActivity whose fragment and view model are then
        // read directly.
        ContainerActivity form = Robolectric.buildActivity(ContainerActivity.class, shadowOf(pay).getNextStartedActivity()).setup().get();
        InvoicePrepareFragment prepare = (InvoicePrepareFragment) form.fragment;
        InvoicePrepareVM vm = (InvoicePrepareVM) prepare.viewModel;
        // the title is picked from the user's titles
        ConferenceScreens.tapText(form, "请选择发票抬头");
        ContainerActivity titles = Robolectric.buildActivity(ContainerActivity.class, shadowOf(form).getNextStartedActivity()).setup().get();
        InvoiceTitleListFragment titleList = (InvoiceTitleListFragment) titles.fragment;
        // Waits for the signed-in user's one title to load.
        loopUntil(() -> titleList.adapter.getItemCount() == 1);
        // The next wait expects the form to carry this row's title after this call.
        titleList.onDelete(titleList.adapter.getDataList().get(0));
        loopUntil(() -> "某某人民医院".equals(vm.titleName.getValue()));
        vm.email.setValue("office@hospital.cn");
        // the order's billing item, which the submit sends, has come
        loopUntil(() -> vm.requiredInfoResult.getValue() != null && vm.requiredInfoResult.getValue().getData() != null);
        ConferenceScreens.tapText(form, "提交");
        // onConfirm is called directly after the tap, and the form finishing marks the save as
        // done.
        prepare.onConfirm();
        loopUntil(form::isFinishing);
        JSONObject saved = server.records("invoice/prepare_invoice_blue_info").get(0);
        // The saved record joins the order's billing item with the picked title.
        assertEquals("billing-1", saved.getString("billingInfoId"));
        assertEquals("title-1", saved.getString("titleInfoId"));
    }

    @Test
    public void vipOrderWithoutAServerPayAddressGoesToTheChannel() throws Exception {
        // Puts a payment order for vip-order-1 into the backend's store before the start, so the
        // VIP flow finds one.
        server.server.store.families.computeIfAbsent("order", family -> new ArrayList<>())
                .add(new JSONObject().put("id", "po-vip").put("businessOrderId", "vip-order-1").put("amount", 198.0));
        SingleBusinessOrderDTO vip = new SingleBusinessOrderDTO();
        vip.setBusinessOrderId("vip-order-1");
        vip.setBusinessOrderType("VIP");
        vip.setAmount(198.0);
        PayUtils.startPay(business, vip, 289);
        // payUnpaid checks the amount ¥198.0 and the cancel result from the channel.
        payUnpaid(shadowOf(business).getNextStartedActivity(), "¥198.0");
    }

    @Test
    public void insufficientBalanceShowsTheAlertInsteadOfSelecting() {
        // A 50.0 order, which the user's balance does not cover according to the alert below.
        NativePayActivity pay = openPayScreen(conferenceOrder(50.0));
        PayActivityBasePayBindingImpl binding = (PayActivityBasePayBindingImpl) pay.binding2;
        binding.executePendingBindings();
        binding.balanceButton.performClick();
        binding.executePendingBindings();
        // three methods are open, so the message points at the others
        TextView alert = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("余额不足，请选择其他支付方式", alert.getText().toString());
        // Refused: the balance button is not checked and no method stays selected.
        assertFalse(binding.balanceButton.isChecked());
        assertEquals(null, pay.payVm.selectedMethod.get());
    }

    @Test
    public void orderThatCannotBePaidClosesWithTheCodesMessage() {
        // Without an order id the screen closes at once with 支付订单数据不存在.
        SingleBusinessOrderDTO noId = conferenceOrder(10.0);
        noId.setBusinessOrderId(null);
        NativePayActivity pay = openPayScreen(noId);
        assertTrue(pay.isFinishing());
        assertEquals("支付订单数据不存在", ShadowToast.getTextOfLatestToast());

        SingleBusinessOrderDTO unknownType = conferenceOrder(10.0);
        // An order type the screen does not know closes it with 订单类型错误.
        unknownType.setBusinessOrderType("no_such_sale");
        pay = openPayScreen(unknownType);
        assertTrue(pay.isFinishing());
        assertEquals("订单类型错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void payResultWithoutDataOrWithAnUnknownStateIsAFailure() {
        List<String> heard = new ArrayList<>();
        PayCallbacks.PayListener listener = new PayCallbacks.PayListener() {
            @Override
            public void onSuccess() {
                heard.add("success");
            }

            @Override
            public void cancel() {
                heard.add("cancel");
            }

            @Override
            public void onFail(String msg) {
                heard.add(msg);
            }
        };
        // A null result gives 获取支付数据失败, a fail result passes its error_msg on, and an unknown
        // pay_result state gives 获取订单状态失败, so all three reach onFail.
        PaymentNavigator.instance.handlePayResult(null, listener);
        PaymentNavigator.instance.handlePayResult(new Intent().putExtra("pay_result", "fail").putExtra("error_msg", "余额不足"), listener);
        PaymentNavigator.instance.handlePayResult(new Intent().putExtra("pay_result", "invalid"), listener);
        assertEquals(Arrays.asList("获取支付数据失败", "余额不足", "获取订单状态失败"), heard);
    }
}
