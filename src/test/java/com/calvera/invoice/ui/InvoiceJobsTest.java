/*
 * Drives the invoice screens end to end under Robolectric against a local backend: the order list,
 * the invoice request form, the prepare form, invoice titles and invoice records. Each test starts
 * with a server that setUp seeds from JSON families, with user u1 signed in. Tests that begin from
 * the app's start swap that server for a TestBackend through invoicesFromTheStart, so tearDown
 * stops whichever server the field holds last. Each next screen is built from the Intent the
 * previous activity or the application recorded, taken with getNextStartedActivity, which removes
 * it from the shadow's queue. Asynchronous loads are awaited with waitFor or loopUntil on LiveData
 * values or shown texts before any assertion.
 */
package com.calvera.invoice.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calvera.AppStart;
import com.calvera.RealTabHost;
import com.calvera.baselibrary.model.user.entity.User;
import com.calvera.baseresource.common.activity.ContainerActivity;
import com.calvera.bind.base.adapter.BaseBindViewHolder;
import com.calvera.conference.ConferenceScreens;
import com.calvera.evvevan.ui.EvveVanTestSupport;
import com.calvera.home.ui.HomeActivity;
import com.calvera.invoice.databinding.InvoiceFragmentRecordDetailBinding;
import com.calvera.invoice.databinding.InvoiceItemTitleBindingImpl;
import com.calvera.invoice.ui.create.InvoiceCreateFragment;
import com.calvera.invoice.ui.create.InvoiceCreateVM;
import com.calvera.invoice.ui.create.result.InvoiceCreateResultFragment;
import com.calvera.invoice.ui.orders.OrderListFragment;
import com.calvera.invoice.ui.prepare.InvoicePrepareFragment;
import com.calvera.invoice.ui.prepare.InvoicePrepareVM;
import com.calvera.invoice.ui.record.detail.InvoiceRecordDetailFragment;
import com.calvera.invoice.ui.record.detail.InvoiceRecordDetailVM;
import com.calvera.invoice.ui.record.list.InvoiceRecordItemVM;
import com.calvera.invoice.ui.record.list.InvoiceRecordListFragment;
import com.calvera.invoice.ui.record.orders.InvoiceRecordOrdersFragment;
import com.calvera.invoice.databinding.InvoiceFragmentTitleCreateBindingImpl;
import com.calvera.invoice.ui.titles.create.InvoiceTitleCreateFragment;
import com.calvera.invoice.ui.titles.create.InvoiceTitleCreateVM;
import com.calvera.invoice.ui.titles.list.InvoiceTitleListFragment;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;


import java.util.Arrays;
import java.util.List;

import backend.BackendServer;
import backend.TestBackend;
import router.RouteBuilder;
import router.Router2;

/**
 * Invoices: the orders to invoice of the first invoicing party and the invoice asked for them, the
 * invoice information asked for before paying, the invoice titles, and the issued invoices.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {RealTabHost.class, RealTabHost.RealTabSpec.class})
public class InvoiceJobsTest {

    // Each test gets a fresh directory, and its root is passed to startServer, so every test
    // begins from the same seeded data.
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    // Not final: invoicesFromTheStart replaces it with the TestBackend's server, and tearDown and
    // the store assertions use whichever instance it holds at that moment.
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        // Arguments alternate a family path and its JSON body. The seed holds classify c1 and
        // orders o1 (30.0) and o2 (25.0) with no invoiceId. It also holds o3 (88.0) already tied
        // to invoice i1, prepare record p1, the succeeded invoice i1 for 88.0, title t1 and
        // billing info b1 naming 会议费.
        server = EvveVanTestSupport.startServer(folder.getRoot(),
                "invoice/invoiceOrderClassify", "[{\"id\":\"c1\",\"name\":\"医学会\"}]",
                "invoice/order", "[{\"id\":\"o1\",\"title\":\"会员费\",\"amount\":30.0,\"userId\":\"u1\",\"invoiceOrderClassifyId\":\"c1\"},"
                        + "{\"id\":\"o2\",\"title\":\"考试费\",\"amount\":25.0,\"userId\":\"u1\",\"invoiceOrderClassifyId\":\"c1\"},"
                        + "{\"id\":\"o3\",\"title\":\"会议费\",\"amount\":88.0,\"userId\":\"u1\",\"invoiceOrderClassifyId\":\"c1\",\"invoiceId\":\"i1\"}]",
                "invoice/prepare_invoice_blue_info", "{\"id\":\"p1\",\"moduleOrderId\":\"o9\",\"orderType\":\"vip\",\"titleInfoId\":\"t1\","
                        + "\"gmfMcRequest\":\"某某医院\",\"gmfNsrsbhRequest\":\"91320000\",\"addressEmail\":\"a@b.com\","
                        + "\"billingInfoId\":\"b1\",\"invoiceOrderClassifyId\":\"c1\"}",
                "invoice", "[{\"id\":\"i1\",\"userId\":\"u1\",\"type\":\"blue_invoice\",\"status\":\"succeed\",\"invoiceRequest\":{\"gmfMcRequest\":\"某某医院\","
                        + "\"jshjRequest\":88.0,\"gmfNsrsbhRequest\":\"91320000\",\"xmmcRequest\":\"会议费\",\"addressEmail\":\"a@b.com\"}}]",
                "invoice/titleInfo", "[{\"id\":\"t1\",\"gmfMcRequest\":\"某某医院\",\"gmfNsrsbhRequest\":\"91320000\"}]",
                "invoice/billingInfo", "[{\"id\":\"b1\",\"xmmcRequest\":\"会议费\",\"invoiceOrderClassifyId\":\"c1\"}]");
        // Every seeded order and the invoice carry userId u1, so signing in as u1 makes them this
        // user's data.
        EvveVanTestSupport.signIn("u1");
    }

    @After
    public void tearDown() {
        // Stops the server held at the end of the test, which after invoicesFromTheStart is the
        // TestBackend one rather than the seeded one.
        AppStart.stop(server);
    }

    // Worked case: the list offers o1 and o2 only, because o3 already has invoiceId i1. Ticking o1
    // gives 30.0, below 50, so the button only shows the toast. Ticking o2 as well gives 55.0 and
    // opens the create form.
    @Test
    public void mainRouteListsThePartysOrdersAndInvoicesOnlyFromFiftyYuan() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Router2.build("calvera://biz/invoice/main").navigate(app);
        // The route is navigated from the application context, so the started Intent is read from
        // the application's shadow rather than from an activity's.
        Intent started = shadowOf(app).getNextStartedActivity();
        try (ActivityController<InvoiceMainActivity> controller = Robolectric.buildActivity(InvoiceMainActivity.class, started).setup()) {
            OrderListFragment orders = (OrderListFragment) controller.get().fragment;
            // Two rows, not three, because o3 already points at invoice i1.
            EvveVanTestSupport.waitFor(() -> orders.adapter.getItemCount() == 2);
            assertEquals("医学会", orders.viewModel.classifyName.getValue());

            orders.onItemChecked(orders.adapter.getItems().get(0));
            assertEquals("开发票", orders.binding.previewButton.getText().toString());
            // Only o1 is ticked, and 30.0 is below 50, so the tap ends in the toast and starts no
            // screen.
            AppStart.tap(orders.binding.previewButton);
            assertEquals("总金额满50元才能开票！", ShadowToast.getTextOfLatestToast());

            orders.onItemChecked(orders.adapter.getItems().get(1));
            // o1 plus o2 gives 30.0 + 25.0 = 55.0, which is at least 50, so the tap starts
            // ContainerActivity with InvoiceCreateFragment named in its fragment extra.
            AppStart.tap(orders.binding.previewButton);
            Intent create = shadowOf(controller.get()).getNextStartedActivity();
            assertEquals(InvoiceCreateFragment.class.getName(), create.getStringExtra(ContainerActivity.EXTRA_FRAGMENT));
        }
    }

    // With the classify's yesNoMultiple set to "N", a second tick on the same order unticks it.
    // Ticking o1 shows ￥30.00, and the second call on that same item brings the total back to
    // ￥0.00.
    @Test
    public void aPartyInvoicingOneOrderAtATimeShowsNoTotalOnceItsOrderIsUnticked() throws Exception {
        // The store is changed before navigating, so the classify the list loads already carries
        // the flag.
        server.store.families.get("invoice/invoiceOrderClassify").get(0).put("yesNoMultiple", "N");
        Application app = RuntimeEnvironment.getApplication();
        Router2.build("calvera://biz/invoice/main").navigate(app);
        try (ActivityController<InvoiceMainActivity> main = Robolectric.buildActivity(InvoiceMainActivity.class,
                shadowOf(app).getNextStartedActivity()).setup()) {
            OrderListFragment orders = (OrderListFragment) main.get().fragment;
            EvveVanTestSupport.waitFor(() -> orders.adapter.getItemCount() == 2);
            orders.onItemChecked(orders.adapter.getItems().get(0));
            // Flushes pending data binding so totalText reflects the ticked state before its text
            // is read.
            orders.binding.executePendingBindings();
            assertEquals("￥30.00", orders.binding.totalText.getText().toString());

            // The same item again, not the other order: the second tick on o1 is what clears the
            // total.
            orders.onItemChecked(orders.adapter.getItems().get(0));
            orders.binding.executePendingBindings();
            assertEquals("￥0.00", orders.binding.totalText.getText().toString());
        }
    }

    // Follows one request from ticking to records. The form's amount is the ticked sum, and 提交
    // refuses the form until a valid email is set. onConfirm sends the request, and the new record
    // then appears second in the record list, under way, with its detail showing the first ticked
    // order.
    @Test
    public void createFromTheTickedOrdersAsksForAValidEmailThenSendsTheRequest() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Router2.build("calvera://biz/invoice/main").navigate(app);
        try (ActivityController<InvoiceMainActivity> main = Robolectric.buildActivity(InvoiceMainActivity.class,
                shadowOf(app).getNextStartedActivity()).setup()) {
            OrderListFragment orders = (OrderListFragment) main.get().fragment;
            EvveVanTestSupport.waitFor(() -> orders.adapter.getItemCount() == 2);
            orders.onItemChecked(orders.adapter.getItems().get(0));
            orders.onItemChecked(orders.adapter.getItems().get(1));
            // Calls the handler directly rather than tapping; it starts the create form for the
            // ticked orders.
            orders.onCreateInvoiceClick();
            try (ActivityController<ContainerActivity> form = Robolectric.buildActivity(ContainerActivity.class,
                    shadowOf(main.get()).getNextStartedActivity()).setup()) {
                InvoiceCreateFragment create = (InvoiceCreateFragment) form.get().fragment;
                InvoiceCreateVM vm = (InvoiceCreateVM) create.viewModel;
                // The title comes from the seeded titleInfo t1 and the service items from
                // billingInfo; both must have loaded before an item can be selected.
                EvveVanTestSupport.waitFor(() -> "某某医院".equals(vm.title.getValue()) && vm.getServiceItems() != null);
                // The form's amount is the sum of the two ticked orders, 30.0 + 25.0.
                assertEquals(55.0, vm.amount.getValue(), 0.001);

                // Picks b1's item; serviceName becomes 会议费 only once the selection has been
                // applied, hence the wait below.
                vm.selectServiceItem(vm.getServiceItems().get(0));
                EvveVanTestSupport.waitFor(() -> "会议费".equals(vm.serviceName.getValue()));
                // No email has been set yet, so validation stops here with the email toast.
                ConferenceScreens.tapText(form.get(), "提交");
                assertEquals("请输入正确的电子邮箱地址！", ShadowToast.getTextOfLatestToast());

                vm.email.setValue("office@hospital.cn");
                // With a valid email the tap passes validation, and onConfirm then sends the
                // request.
                ConferenceScreens.tapText(form.get(), "提交");
                create.onConfirm();
                // Sending is asynchronous, so the result screen's Intent is only peeked here,
                // leaving it for getNextStartedActivity to take.
                EvveVanTestSupport.waitFor(() -> shadowOf(form.get()).peekNextStartedActivity() != null);
                Intent done = shadowOf(form.get()).getNextStartedActivity();
                assertEquals(InvoiceCreateResultFragment.class.getName(), done.getStringExtra(ContainerActivity.EXTRA_FRAGMENT));

                // the request is listed with the invoice records, under way
                try (ActivityController<ContainerActivity> result = Robolectric.buildActivity(ContainerActivity.class, done).setup()) {
                    ((InvoiceCreateResultFragment) result.get().fragment).goToRecordList();
                    // The result screen's goToRecordList started the record list, read here from
                    // the result activity's shadow.
                    try (ActivityController<ContainerActivity> records = Robolectric.buildActivity(ContainerActivity.class,
                            shadowOf(result.get()).getNextStartedActivity()).setup()) {
                        InvoiceRecordListFragment list = (InvoiceRecordListFragment) records.get().fragment;
                        // Two records: the seeded i1 and the request just sent.
                        EvveVanTestSupport.waitFor(() -> list.adapter.getItemCount() == 2);
                        // Index 1 is the new request, and index 0 stays the seeded invoice i1.
                        InvoiceRecordItemVM requested = list.adapter.getData().get(1);
                        assertEquals("某某医院", requested.buyerName.getValue());
                        assertEquals("会议费", requested.projectName.getValue());
                        // The record's total is the 55.0 of the two ticked orders.
                        assertEquals(55.0, requested.totalAmount.getValue(), 0.001);
                        assertEquals("开票中", requested.statusName.getValue());

                        // its detail shows the order it was asked for
                        list.onItemClick(requested);
                        // The detail opened from the new record names o1, the first ticked order,
                        // with its 30.0 amount.
                        try (ActivityController<ContainerActivity> shown = Robolectric.buildActivity(ContainerActivity.class,
                                shadowOf(records.get()).getNextStartedActivity()).setup()) {
                            InvoiceRecordDetailFragment detail = (InvoiceRecordDetailFragment) shown.get().fragment;
                            EvveVanTestSupport.waitFor(() -> "会员费".equals(((InvoiceRecordDetailVM) detail.viewModel).orderTitle.getValue()));
                            InvoiceFragmentRecordDetailBinding binding = (InvoiceFragmentRecordDetailBinding) detail.binding;
                            binding.executePendingBindings();
                            // The detail formats the amount with the ¥ sign, unlike the full-width
                            // ￥ the order list total uses.
                            assertEquals("¥30.00", binding.orderAmountView.getText().toString());
                        }
                    }
                }
            }
        }
    }

    // A submit that cannot reach the server must leave the form open, start no screen, and keep
    // the email as typed.
    @Test
    public void aFailedSubmitKeepsTheFormWithWhatWasEntered() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Router2.build("calvera://biz/invoice/main").navigate(app);
        try (ActivityController<InvoiceMainActivity> main = Robolectric.buildActivity(InvoiceMainActivity.class,
                shadowOf(app).getNextStartedActivity()).setup()) {
            OrderListFragment orders = (OrderListFragment) main.get().fragment;
            EvveVanTestSupport.waitFor(() -> orders.adapter.getItemCount() == 2);
            orders.onItemChecked(orders.adapter.getItems().get(0));
            orders.onItemChecked(orders.adapter.getItems().get(1));
            orders.onCreateInvoiceClick();
            try (ActivityController<ContainerActivity> form = Robolectric.buildActivity(ContainerActivity.class,
                    shadowOf(main.get()).getNextStartedActivity()).setup()) {
                InvoiceCreateFragment create = (InvoiceCreateFragment) form.get().fragment;
                InvoiceCreateVM vm = (InvoiceCreateVM) create.viewModel;
                EvveVanTestSupport.waitFor(() -> "某某医院".equals(vm.title.getValue()) && vm.getServiceItems() != null);
                vm.selectServiceItem(vm.getServiceItems().get(0));
                vm.email.setValue("office@hospital.cn");
                ConferenceScreens.tapText(form.get(), "提交");
                // the server can't be reached
                server.stop();
                // The server was stopped just above, so the request fails and submitResult turns
                // into a failed result instead of a screen being started.
                create.onConfirm();
                EvveVanTestSupport.waitFor(() -> vm.submitResult.getValue() != null && vm.submitResult.getValue().isFailed());
                assertFalse(form.get().isFinishing());
                // Peeking rather than taking confirms that nothing was queued, without changing
                // the queue.
                assertEquals(null, shadowOf(form.get()).peekNextStartedActivity());
                assertEquals("office@hospital.cn", vm.email.getValue());
            }
        }
    }

    // The route's bundle carries fee, order_id and order_type. The form loads the seeded prepare
    // record p1 and rejects an invalid email. It saves a valid one into that same record, then
    // finishes with RESULT_OK.
    @Test
    public void prepareRouteFillsThePreparedInformationAndSavesIt() throws Exception {
        // The route is navigated from an activity so the started Intent can be read from that
        // activity's shadow.
        Activity payer = Robolectric.buildActivity(Activity.class).setup().get();
        RouteBuilder route = Router2.build("calvera://biz/invoice/prepare");
        route.bundle.putDouble("fee", 88.0);
        // o9 and vip match p1's moduleOrderId and orderType in the seed.
        route.bundle.putString("order_id", "o9");
        route.bundle.putString("order_type", "vip");
        route.navigate(payer);
        Intent started = shadowOf(payer).getNextStartedActivity();
        try (ActivityController<ContainerActivity> controller = Robolectric.buildActivity(ContainerActivity.class, started).setup()) {
            InvoicePrepareFragment prepare = (InvoicePrepareFragment) controller.get().fragment;
            InvoicePrepareVM vm = (InvoicePrepareVM) prepare.viewModel;
            // Both values come from p1: its gmfMcRequest and its addressEmail.
            EvveVanTestSupport.waitFor(() -> "某某医院".equals(vm.titleName.getValue()) && "a@b.com".equals(vm.email.getValue()));

            vm.email.setValue("not-an-email");
            ConferenceScreens.tapText(controller.get(), "提交");
            assertEquals("请输入正确的电子邮箱地址！", ShadowToast.getTextOfLatestToast());

            vm.email.setValue("office@hospital.cn");
            ConferenceScreens.tapText(controller.get(), "提交");
            prepare.onConfirm();
            // onConfirm saves asynchronously; the screen finishing is what marks the save as done.
            EvveVanTestSupport.waitFor(() -> controller.get().isFinishing());
            assertEquals(Activity.RESULT_OK, shadowOf(controller.get()).getResultCode());
            // Index 0 is the seeded p1, so the new address must have been written into that
            // existing record.
            JSONObject saved = server.store.families.get("invoice/prepare_invoice_blue_info").get(0);
            assertEquals("office@hospital.cn", saved.getString("addressEmail"));
        }
    }

    // The invoice_id query parameter selects i1, whose invoiceRequest supplies buyer 某某医院, amount
    // 88.0 and item 会议费. Its 关联订单 lists the single order, o3, whose invoiceId is i1.
    @Test
    public void recordDetailRouteShowsTheInvoiceOfItsIdAndItsOrders() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Router2.build("calvera://biz/invoice/record/detail?invoice_id=i1").navigate(app);
        Intent started = shadowOf(app).getNextStartedActivity();
        try (ActivityController<ContainerActivity> controller = Robolectric.buildActivity(ContainerActivity.class, started).setup()) {
            InvoiceRecordDetailFragment detail = (InvoiceRecordDetailFragment) controller.get().fragment;
            InvoiceRecordDetailVM vm = (InvoiceRecordDetailVM) detail.viewModel;
            // The buyer name is the last value awaited; the amount and item are asserted only
            // after it has arrived.
            EvveVanTestSupport.waitFor(() -> "某某医院".equals(vm.titleName.getValue()));
            assertEquals(88.0, vm.totalAmount.getValue(), 0.001);
            assertEquals("会议费", vm.itemName.getValue());

            ConferenceScreens.tapText(controller.get(), "关联订单");
            try (ActivityController<ContainerActivity> orders = Robolectric.buildActivity(ContainerActivity.class,
                    shadowOf(controller.get()).getNextStartedActivity()).setup()) {
                InvoiceRecordOrdersFragment list = (InvoiceRecordOrdersFragment) orders.get().fragment;
                // Only o3 carries invoiceId i1, so exactly one row is expected.
                EvveVanTestSupport.waitFor(() -> list.adapter.getItemCount() == 1);
            }
        }
    }

    /**
     * From the app's start with the shipped data, doctor-1 signed in: 我的 > 我的发票 > the invoice records > invoice-1
     * shows the amounts of the invoice and its order, and its 关联订单 the order it was made out for.
     */
    @Test
    public void shippedInvoiceDetailShowsTheAmountsOfTheInvoiceAndItsOrders() throws Exception {
        // invoicesFromTheStart swaps the server and signs in doctor-1 before the invoice screen is
        // built.
        try (ActivityController<InvoiceMainActivity> main = invoicesFromTheStart("doctor-1")) {
            ((OrderListFragment) main.get().fragment).onReset();
            // onReset on the order list opens the record list. These controllers are not in
            // try-with-resources; they are closed explicitly at the end, innermost first.
            ActivityController<ContainerActivity> records = Robolectric.buildActivity(ContainerActivity.class,
                    shadowOf(main.get()).getNextStartedActivity()).setup();
            // tapText finds the row by its text, so it must be shown before the tap.
            AppStart.loopUntil(() -> AppStart.shownTexts(records.get()).contains("某某人民医院"));
            ConferenceScreens.tapText(records.get(), "某某人民医院");
            ActivityController<ContainerActivity> controller = Robolectric.buildActivity(ContainerActivity.class,
                    shadowOf(records.get()).getNextStartedActivity()).setup();
            InvoiceRecordDetailFragment detail = (InvoiceRecordDetailFragment) controller.get().fragment;
            InvoiceRecordDetailVM vm = (InvoiceRecordDetailVM) detail.viewModel;
            EvveVanTestSupport.waitFor(() -> "会议报名费".equals(vm.orderTitle.getValue()));
            InvoiceFragmentRecordDetailBinding binding = (InvoiceFragmentRecordDetailBinding) detail.binding;
            binding.executePendingBindings();
            // The invoice's total and its single order's amount are both 88.00 in this data.
            assertEquals("¥88.00", binding.totalAmountView.getText().toString());
            assertEquals("¥88.00", binding.orderAmountView.getText().toString());

            ConferenceScreens.tapText(controller.get(), "关联订单");
            ActivityController<ContainerActivity> orders = Robolectric.buildActivity(ContainerActivity.class,
                    shadowOf(controller.get()).getNextStartedActivity()).setup();
            InvoiceRecordOrdersFragment related = (InvoiceRecordOrdersFragment) orders.get().fragment;
            // Waits first for the adapter to fill and then for the row's text to be shown, before
            // checking that there is exactly one order.
            EvveVanTestSupport.waitFor(() -> related.adapter.getItemCount() > 0);
            AppStart.loopUntil(() -> AppStart.shownTexts(orders.get()).contains("会议报名费"));
            assertEquals(1, related.adapter.getItemCount());
            assertTrue(AppStart.shownTexts(orders.get()).contains("会议报名费"));
            // Closes in reverse of opening: orders, then detail, then records.
            orders.close();
            controller.close();
            records.close();
        }
    }

    /**
     * From the app's start with the shipped data, doctor-1 signed in: 我的 > 我的发票 offers his orders that have no
     * invoice (not invoice-1's 会议报名费), the form his title; once he has invoiced them through the form, a refresh offers none.
     */
    @Test
    public void shippedOrdersToInvoiceLeaveTheListOnceInvoiced() throws Exception {
        try (ActivityController<InvoiceMainActivity> main = invoicesFromTheStart("doctor-1")) {
            OrderListFragment orders = (OrderListFragment) main.get().fragment;
            // Waiting for one order's title makes sure the list has rendered before the other
            // titles are checked.
            AppStart.loopUntil(() -> AppStart.shownTexts(main.get()).contains("考试报名费"));
            assertTrue(AppStart.shownTexts(main.get()).contains("会员年费"));
            assertFalse(AppStart.shownTexts(main.get()).contains("会议报名费"));

            // The first two rows are the two orders offered; both are ticked for one request.
            orders.onItemChecked(orders.adapter.getItems().get(0));
            orders.onItemChecked(orders.adapter.getItems().get(1));
            orders.onCreateInvoiceClick();
            try (ActivityController<ContainerActivity> form = Robolectric.buildActivity(ContainerActivity.class,
                    shadowOf(main.get()).getNextStartedActivity()).setup()) {
                InvoiceCreateFragment create = (InvoiceCreateFragment) form.get().fragment;
                InvoiceCreateVM vm = (InvoiceCreateVM) create.viewModel;
                AppStart.loopUntil(() -> AppStart.shownTexts(form.get()).contains("某某人民医院") && vm.getServiceItems() != null);
                vm.selectServiceItem(vm.getServiceItems().get(0));
                vm.email.setValue("office@hospital.cn");
                ConferenceScreens.tapText(form.get(), "提交");
                create.onConfirm();
                // Starting the result screen marks the request as accepted; that screen is never
                // built.
                AppStart.loopUntil(() -> shadowOf(form.get()).peekNextStartedActivity() != null);
            }
            // The refresh reloads from the server, where both orders now belong to an invoice, so
            // none remain in the list.
            orders.onRefresh(orders.binding.refreshLayout);
            AppStart.loopUntil(() -> orders.adapter.getItemCount() == 0);
            assertFalse(AppStart.shownTexts(main.get()).contains("会员年费"));
        }
    }

    /**
     * From the app's start with the shipped data, doctor-1 signed in: 我的发票 > 开发票, the form shows each label over its own
     * value: the chosen title under 请选择发票抬头 and, once 会议费 is picked from 请选择服务名称, the service under that; its
     * 选择发票抬头 opens the title choice.
     */
    @Test
    public void shippedFormShowsEachLabelOverItsValue() throws Exception {
        try (ActivityController<InvoiceMainActivity> main = invoicesFromTheStart("doctor-1")) {
            OrderListFragment orders = (OrderListFragment) main.get().fragment;
            AppStart.loopUntil(() -> AppStart.shownTexts(main.get()).contains("考试报名费"));
            orders.onItemChecked(orders.adapter.getItems().get(0));
            orders.onItemChecked(orders.adapter.getItems().get(1));
            // Taps the preview button rather than calling onCreateInvoiceClick, so the form is
            // reached as in the UI.
            AppStart.tap(orders.binding.previewButton);
            try (ActivityController<ContainerActivity> form = Robolectric.buildActivity(ContainerActivity.class,
                    shadowOf(main.get()).getNextStartedActivity()).setup()) {
                InvoiceCreateVM vm = (InvoiceCreateVM) ((InvoiceCreateFragment) form.get().fragment).viewModel;
                AppStart.loopUntil(() -> AppStart.shownTexts(form.get()).contains("某某人民医院") && vm.getServiceItems() != null);
                // The service choice opens as a popup window, whose content view is read from the
                // application's shadow.
                ConferenceScreens.tapText(form.get(), "请选择服务名称");
                View services = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
                // tapRow selects the row, and 完成 confirms the choice.
                ConferenceScreens.tapRow(services, "会议费");
                ConferenceScreens.tapText(services, "完成");
                AppStart.loopUntil(() -> AppStart.shownTexts(form.get()).contains("会议费"));
                List<String> texts = AppStart.shownTexts(form.get());
                // A value must be the very next shown text after its label. For example, if
                // 请选择发票抬头 is text 4, then 某某人民医院 must be text 5.
                assertEquals(texts.indexOf("请选择发票抬头") + 1, texts.indexOf("某某人民医院"));
                assertEquals(texts.indexOf("请选择服务名称") + 1, texts.indexOf("会议费"));

                // The title label's tap starts the title list, whose fragment extra is checked
                // directly.
                ConferenceScreens.tapText(form.get(), "选择发票抬头");
                assertEquals(InvoiceTitleListFragment.class.getName(),
                        shadowOf(form.get()).getNextStartedActivity().getStringExtra(ContainerActivity.EXTRA_FRAGMENT));
            }
        }
    }

    /**
     * From the app's start with the shipped data, doctor-2 signed in: 我的 > 我的发票 offers none of doctor-1's
     * (王医生's) orders, and its 开票记录 lists none of his invoices; the invoice form's title choice none of his titles,
     * and a title added there is doctor-2's.
     */
    @Test
    public void shippedInvoiceListsShowAnotherUserNoneOfDoctorOnesOrdersOrInvoices() throws Exception {
        // The same journey as above, signed in as doctor-2 instead.
        try (ActivityController<InvoiceMainActivity> main = invoicesFromTheStart("doctor-2")) {
            OrderListFragment orders = (OrderListFragment) main.get().fragment;
            // Waits for the page load to succeed rather than for a count, because the expected
            // count is zero, which already holds before loading.
            AppStart.loopUntil(() -> orders.viewModel.orderPage.getValue() != null && orders.viewModel.orderPage.getValue().isSucceed());
            assertEquals(0, orders.adapter.getItemCount());
            assertFalse(AppStart.shownTexts(main.get()).contains("会员年费"));

            ConferenceScreens.tapText(main.get(), "开票记录");
            try (ActivityController<ContainerActivity> records = Robolectric.buildActivity(ContainerActivity.class,
                    shadowOf(main.get()).getNextStartedActivity()).setup()) {
                InvoiceRecordListFragment list = (InvoiceRecordListFragment) records.get().fragment;
                // The same reasoning applies: zero rows are expected, so the wait is on a
                // successful load.
                AppStart.loopUntil(() -> list.viewModel.itemsLiveData.getValue() != null && list.viewModel.itemsLiveData.getValue().isSucceed());
                assertEquals(0, list.adapter.getItemCount());
                assertFalse(AppStart.shownTexts(records.get()).contains("某某人民医院"));
            }

            // with an order of his own (the seed has none), the form's title choice offers none of doctor-1's titles,
            // and a title he adds there is his
            server.store.families.get("invoice/order").add(new JSONObject("{\"id\":\"order-9\",\"title\":\"考试报名费\","
                    + "\"amount\":60.0,\"userId\":\"doctor-2\",\"invoiceOrderClassifyId\":\"classify-1\"}"));
            // The order added to the store just above carries userId doctor-2, so the refresh
            // shows it as his one row.
            orders.onRefresh(orders.binding.refreshLayout);
            AppStart.loopUntil(() -> orders.adapter.getItemCount() == 1);
            orders.onItemChecked(orders.adapter.getItems().get(0));
            orders.onCreateInvoiceClick();
            try (ActivityController<ContainerActivity> form = Robolectric.buildActivity(ContainerActivity.class,
                    shadowOf(main.get()).getNextStartedActivity()).setup()) {
                // Tapping the title label opens the title list from the form.
                ConferenceScreens.tapText(form.get(), "请选择发票抬头");
                try (ActivityController<ContainerActivity> titles = Robolectric.buildActivity(ContainerActivity.class,
                        shadowOf(form.get()).getNextStartedActivity()).setup()) {
                    InvoiceTitleListFragment list = (InvoiceTitleListFragment) titles.get().fragment;
                    // Waits for success rather than a count, because zero titles are expected.
                    AppStart.loopUntil(() -> list.viewModel.titles.getValue() != null && list.viewModel.titles.getValue().isSucceed());
                    assertEquals(0, list.adapter.getItemCount());
                    assertFalse(AppStart.shownTexts(form.get()).contains("某某人民医院"));

                    // For doctor-2, addTitle expects 新乡市中心医院 as the default title and an editable
                    // field.
                    try (ActivityController<ContainerActivity> add = addTitle(titles.get(), "新乡市中心医院", true)) {
                        InvoiceTitleCreateFragment create = (InvoiceTitleCreateFragment) add.get().fragment;
                        InvoiceTitleCreateVM vm = (InvoiceTitleCreateVM) create.viewModel;
                        // Overwrites the default name and enters a tax number before saving.
                        vm.title.setValue("第二医院");
                        vm.taxId.setValue("91320001");
                        ConferenceScreens.tapText(add.get(), "保存");
                        AppStart.loopUntil(() -> add.get().isFinishing());
                    }
                    // The list does not show the saved title until it is refreshed from the
                    // server.
                    list.onRefresh(list.binding.refreshLayout);
                    AppStart.loopUntil(() -> AppStart.shownTexts(titles.get()).contains("第二医院"));
                    assertEquals(1, list.adapter.getItemCount());
                    // Index 1: the titleInfo family already holds one title, so the new one comes
                    // second and must carry doctor-2's userId.
                    assertEquals("doctor-2", server.store.families.get("invoice/titleInfo").get(1).getString("userId"));
                }
            }
        }
    }

    /** The title list's 添加抬头: the form, once it shows the default title, whose field is editable or not. */
    private static ActivityController<ContainerActivity> addTitle(ContainerActivity titles, String title, boolean editable) {
        // Opens the create form from the title list and returns its controller still open, for the
        // caller to close. It first waits until the form shows the expected default title, then
        // checks whether that field may be edited.
        ConferenceScreens.tapText(titles, "添加抬头");
        ActivityController<ContainerActivity> add = Robolectric.buildActivity(ContainerActivity.class,
                shadowOf(titles).getNextStartedActivity()).setup();
        InvoiceFragmentTitleCreateBindingImpl form = (InvoiceFragmentTitleCreateBindingImpl) ((InvoiceTitleCreateFragment) add.get().fragment).binding;
        // mboundView1 is the title field; the wait covers the asynchronous fill of the default
        // title.
        AppStart.loopUntil(() -> title.equals(form.mboundView1.getText().toString()));
        assertEquals(title, form.mboundView1.getText().toString());
        // For doctor-1 the field is expected to be disabled; for doctor-2 it is expected to be
        // enabled.
        assertEquals(editable, form.mboundView1.isEnabled());
        return add;
    }

    /**
     * From the app's start with the shipped data, doctor-1 signed in: 我的发票 > 开发票 > 请选择发票抬头 > 添加抬头 shows his
     * default title config, his unit, which he may not change (doctor-2's, in the test above, he may); saved with a
     * tax number typed in, then its 删除: it leaves the list, and the list opened again doesn't show it.
     */
    @Test
    public void aJustAddedTitleIsDeletedAndStaysDeleted() throws Exception {
        // doctor-1 adds a title, deletes it from the list, and the deletion must still hold after
        // the list is rebuilt.
        try (ActivityController<InvoiceMainActivity> main = invoicesFromTheStart("doctor-1")) {
            OrderListFragment orders = (OrderListFragment) main.get().fragment;
            // Both of doctor-1's orders without an invoice are expected.
            AppStart.loopUntil(() -> orders.adapter.getItemCount() == 2);
            orders.onItemChecked(orders.adapter.getItems().get(0));
            orders.onItemChecked(orders.adapter.getItems().get(1));
            AppStart.tap(orders.binding.previewButton);
            // AppStart.started supplies the create form's Intent. This activity is kept open,
            // because titlesOf is called on it twice.
            Activity form = Robolectric.buildActivity(ContainerActivity.class, AppStart.started(ContainerActivity.class)).setup().get();
            // Opens the title list from the form and waits for it to load.
            ActivityController<ContainerActivity> titles = titlesOf(form);
            try (ActivityController<ContainerActivity> add = addTitle(titles.get(), "新乡县人民医院", false)) {
                InvoiceFragmentTitleCreateBindingImpl create = (InvoiceFragmentTitleCreateBindingImpl) ((InvoiceTitleCreateFragment) add.get().fragment).binding;
                // mboundView2 takes the tax number; the title keeps its default, since that field
                // is disabled for doctor-1.
                create.mboundView2.setText("91320001");
                AppStart.tap(create.saveButton);
                AppStart.loopUntil(() -> add.get().isFinishing());
            }
            // Once the form finishes, the list shows the new title.
            AppStart.loopUntil(() -> AppStart.shownTexts(titles.get()).contains("新乡县人民医院"));

            RecyclerView rows = ((InvoiceTitleListFragment) titles.get().fragment).binding.recyclerView;
            // Only rows currently attached as child views are searched, and the delete view of
            // each row showing the new title is tapped.
            for (int i = 0; i < rows.getChildCount(); i++) {
                if (AppStart.shownTexts(rows.getChildAt(i)).contains("新乡县人民医院")) {
                    AppStart.tap(((InvoiceItemTitleBindingImpl) ((BaseBindViewHolder) rows.getChildViewHolder(rows.getChildAt(i))).getBinding()).deleteView);
                }
            }
            AppStart.loopUntil(() -> !AppStart.shownTexts(titles.get()).contains("新乡县人民医院"));
            // After deletion, the visible rows hold only the remaining title's three texts, in
            // this order.
            assertEquals(Arrays.asList("某某人民医院", "91320000000000000X", "删除"), AppStart.shownTexts(rows));
            // Destroying the list means titlesOf builds a fresh one that loads again from the
            // server. Matching rows there show the deletion was stored, not only removed from the
            // adapter.
            titles.pause().stop().destroy();
            assertEquals(Arrays.asList("某某人民医院", "91320000000000000X", "删除"),
                    AppStart.shownTexts(((InvoiceTitleListFragment) titlesOf(form).get().fragment).binding.recyclerView));
        }
    }

    /** The title list that the invoice form's 选择发票抬头 opens, once it has its answer. */
    private static ActivityController<ContainerActivity> titlesOf(Activity form) {
        // Taps the title label and builds the list from the started Intent. It waits until the
        // titles LiveData reports success, so callers can read the adapter at once.
        ConferenceScreens.tapText(form, "请选择发票抬头");
        ActivityController<ContainerActivity> titles = Robolectric.buildActivity(ContainerActivity.class,
                AppStart.started(ContainerActivity.class)).setup();
        InvoiceTitleListFragment list = (InvoiceTitleListFragment) titles.get().fragment;
        AppStart.loopUntil(() -> list.viewModel.titles.getValue() != null && list.viewModel.titles.getValue().isSucceed());
        return titles;
    }

    // Saving is refused without a name, then without a tax number, and succeeds only with both.
    @Test
    public void titleListAddsATitleOnlyWithItsNameAndTaxNumber() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Router2.build(InvoiceTitleListFragment.class.getCanonicalName()).navigate(app);
        try (ActivityController<ContainerActivity> titles = Robolectric.buildActivity(ContainerActivity.class,
                shadowOf(app).getNextStartedActivity()).setup()) {
            InvoiceTitleListFragment list = (InvoiceTitleListFragment) titles.get().fragment;
            // Only the seeded t1 at first.
            EvveVanTestSupport.waitFor(() -> list.adapter.getItemCount() == 1);

            // onReset on the title list opens the create form.
            list.onReset();
            try (ActivityController<ContainerActivity> form = Robolectric.buildActivity(ContainerActivity.class,
                    shadowOf(titles.get()).getNextStartedActivity()).setup()) {
                InvoiceTitleCreateFragment create = (InvoiceTitleCreateFragment) form.get().fragment;
                InvoiceTitleCreateVM vm = (InvoiceTitleCreateVM) create.viewModel;
                // Waits until the form has loaded its default, so the values set below come after
                // that load.
                EvveVanTestSupport.waitFor(() -> vm.defaultFlag.getValue() != null);
                vm.title.setValue("");
                // With an empty title, submit stops at the first toast.
                create.submit();
                assertEquals("请输入发票抬头", ShadowToast.getTextOfLatestToast());
                vm.title.setValue("第二医院");
                // With a title but no tax number, submit stops at the second toast.
                create.submit();
                assertEquals("请输入纳税人识别号", ShadowToast.getTextOfLatestToast());

                vm.taxId.setValue("91320001");
                // With both fields filled, submit saves, and the form finishing marks the save as
                // done.
                create.submit();
                EvveVanTestSupport.waitFor(() -> form.get().isFinishing());
                // Index 1, because the seeded t1 stays first.
                JSONObject saved = server.store.families.get("invoice/titleInfo").get(1);
                assertEquals("第二医院", saved.getString("gmfMcRequest"));
                // The list, still open behind the form, comes to hold t1 and the new title.
                EvveVanTestSupport.waitFor(() -> list.adapter.getItemCount() == 2);
            }
        }
    }

    @Test
    public void recordListFromTheMainMenuListsTheInvoicesAndOpensOne() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Router2.build("calvera://biz/invoice/main").navigate(app);
        try (ActivityController<InvoiceMainActivity> main = Robolectric.buildActivity(InvoiceMainActivity.class,
                shadowOf(app).getNextStartedActivity()).setup()) {
            ((OrderListFragment) main.get().fragment).onReset();
            // onReset on the order list starts the record list, read from the main activity's
            // shadow.
            try (ActivityController<ContainerActivity> records = Robolectric.buildActivity(ContainerActivity.class,
                    shadowOf(main.get()).getNextStartedActivity()).setup()) {
                InvoiceRecordListFragment list = (InvoiceRecordListFragment) records.get().fragment;
                // One record: the seeded i1.
                EvveVanTestSupport.waitFor(() -> list.adapter.getItemCount() == 1);
                assertEquals("某某医院", list.adapter.getData().get(0).buyerName.getValue());

                list.onItemClick(list.adapter.getData().get(0));
                // The click starts the detail screen; only the fragment named in its extra is
                // checked.
                Intent detail = shadowOf(records.get()).getNextStartedActivity();
                assertEquals(InvoiceRecordDetailFragment.class.getName(), detail.getStringExtra(ContainerActivity.EXTRA_FRAGMENT));
            }
        }
    }

    @Test
    public void recordDetailWithoutAnInvoiceIdSaysSo() {
        // Passes null as the fragment arguments, so there is no invoice id.
        Intent intent = ContainerActivity.createIntent(RuntimeEnvironment.getApplication(),
                InvoiceRecordDetailFragment.class.getName(), null);
        try (ActivityController<ContainerActivity> controller = Robolectric.buildActivity(ContainerActivity.class, intent).setup()) {
            // The toast is shown during setup, while the screen still holds the detail fragment.
            assertEquals("未获取到发票信息！", ShadowToast.getTextOfLatestToast());
            assertTrue(controller.get().fragment instanceof InvoiceRecordDetailFragment);
        }
    }

    /** 我的发票 from the app's start with the shipped data, the account signed in. */
    private ActivityController<InvoiceMainActivity> invoicesFromTheStart(String account) throws Exception {
        // Stops the seeded server and stores the TestBackend's server in the field, so store
        // assertions and tearDown use the new one.
        server.stop();
        TestBackend backend = new TestBackend();
        server = backend.server;
        // Goes through launch, splash and enter to reach HomeActivity.
        HomeActivity home = AppStart.home(AppStart.enter(AppStart.splash(AppStart.launch()), true));
        // Signs in once home is reached. The 我的发票 menu item then starts InvoiceMainActivity, whose
        // Intent AppStart.started returns for building.
        backend.signIn(account, User.class);
        AppStart.menuItem(home, "我的发票").performClick();
        return Robolectric.buildActivity(InvoiceMainActivity.class, AppStart.started(InvoiceMainActivity.class)).setup();
    }
}
