/*
 * Robolectric tests drive the report screens: the list opened by routing from a home entry, a
 * report's detail, its order, the pay screen, and the download of a report's file. A fresh backend
 * is created before each test and stopped after it. openList turns an entry key into the list
 * screen through the router, and the key decides whether the list loads at all and which filters
 * it shows. Tests wait with TestBackend.loopUntil for view-model fields to change, and they click
 * generated binding views directly.
 */
package com.calvera.knowledge.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.calvera.AppStart;
import com.calvera.baselibrary.model.entry.MainEntry;
import com.calvera.baselibrary.model.user.entity.User;
import com.calvera.cmpt.pay.databinding.PayActivityBasePayBindingImpl;
import com.calvera.cmpt.pay.ui.NativePayActivity;
import com.calvera.cmpt.pay.ui.NativePayActivityTest;
import com.calvera.knowledge.R;
import com.calvera.knowledge.databinding.ReportActivityDetailBindingImpl;
import com.calvera.knowledge.databinding.ReportActivityDownloadBindingImpl;
import com.calvera.knowledge.databinding.ReportActivityOrderBindingImpl;
import com.calvera.knowledge.databinding.ReportItemListBinding;
import com.calvera.knowledge.report.ui.ReportDetailActivity;
import com.calvera.knowledge.report.ui.ReportDownloadActivity;
import com.calvera.knowledge.report.ui.ReportListActivity;
import com.calvera.knowledge.report.ui.ReportOrderActivity;
import com.calvera.knowledge.report.vm.ItemReportVm;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.TestBackend;
import router.Router2;

/**
 * Reports of the knowledge market: the list from a home entry, a report's detail, its order at the
 * price for the user.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportJobsTest {

    private TestBackend server;

    /**
     * The application context is the one the router navigates from, and the place to read its
     * started intent.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void start() throws Exception {
        server = TestBackend.withImageLoader();
    }

    @After
    public void stop() {
        // Stopping the backend after each test frees it for the next test's fresh start.
        server.stop();
    }

    /**
     * Routes to the report list the way a home entry does, with a MainEntry under entry_data. Its
     * key picks the kind of report, and the built activity is returned.
     */
    private ReportListActivity openList(String key) {
        MainEntry entry = new MainEntry();
        entry.setKey(key);
        entry.setName("病例报告");
        Router2.build("calvera://biz/knowledge/report/main").withExtra("entry_data", entry).navigate(app);
        // The router starts the activity from the application, so the intent is read from the
        // application's shadow.
        Intent intent = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(ReportListActivity.class, intent).setup().get();
    }

    @Test
    public void reportListOpensADetailThatOrdersAtTheMembersPrice() throws Exception {
        server.signIn("doctor-1", User.class);
        ReportListActivity list = openList("memoir");
        // Both the report items and the two options of the first filter load asynchronously, so
        // the wait covers both.
        TestBackend.loopUntil(() -> list.adapter.getItemCount() > 0 && list.viewModel.itemsA.size() == 2);
        ItemReportVm report = null;
        // The report is found by its id rather than its position, so the order of the list is not
        // part of the test.
        for (ItemReportVm item : list.adapter.getItems()) {
            if ("kb-report-1".equals(item.id)) {
                report = item;
            }
        }
        assertEquals("李医生", report.author.get());
        assertEquals("全部专科", list.viewModel.itemsA.get(0).label.get());

        // The row binding is inflated on its own; executePendingBindings applies the view model
        // and listener, so the click below reaches the listener.
        ReportItemListBinding row = DataBindingUtil.inflate(LayoutInflater.from(list), R.layout.report_item_list, null, false);
        row.setVm(report);
        row.setListener(list.listener);
        row.executePendingBindings();
        row.getRoot().performClick();
        Intent detailIntent = shadowOf(list).getNextStartedActivity();
        // The detail is told the report type through DATA_TYPE, which carries the entry key.
        assertEquals("memoir", detailIntent.getStringExtra("DATA_TYPE"));

        ReportDetailActivity detail = Robolectric.buildActivity(ReportDetailActivity.class, detailIntent).setup().get();
        // clickable turns true once the detail has loaded.
        TestBackend.loopUntil(() -> detail.viewModel.clickable.get());
        assertEquals("心衰病例报告", detail.viewModel.title.get());
        // the seeded user's membership is approved: the members' price, not free, so not yet paid
        assertEquals(10.0, detail.viewModel.discount.get(), 0);
        assertFalse(detail.viewModel.paid.get());

        ((ReportActivityDetailBindingImpl) detail.detailBinding).tvBuy.performClick();
        Intent orderIntent = shadowOf(detail).getNextStartedActivity();
        ReportOrderActivity order = Robolectric.buildActivity(ReportOrderActivity.class, orderIntent).setup().get();
        // vipLevel reaches 1 once the order screen has loaded the user's membership.
        TestBackend.loopUntil(() -> order.viewModel.vipLevel.get() == 1);
        assertEquals(10.0, order.viewModel.realPrice.get(), 0);

        ((ReportActivityOrderBindingImpl) order.binding).mboundView10.performClick();
        // Two orders are seeded, so size 3 means the new order is at index 2; it carries the
        // report id as its lessonId.
        TestBackend.loopUntil(() -> server.records("knowledge/sale_order").size() == 3);
        assertEquals("kb-report-1", server.records("knowledge/sale_order").get(2).optString("lessonId"));

        // the pay screen charges the members' price; the user's valid VIP balance is checked against the order
        TestBackend.loopUntil(() -> shadowOf(order).peekNextStartedActivity() != null);
        NativePayActivityTest.fetchPayRules();
        NativePayActivity pay = Robolectric.buildActivity(NativePayActivity.class, shadowOf(order).getNextStartedActivity()).setup().get();
        TestBackend.loopUntil(() -> pay.payVm.cashEnabled.get());
        PayActivityBasePayBindingImpl payBinding = (PayActivityBasePayBindingImpl) pay.binding2;
        // Pending bindings are flushed so amountText holds the bound amount before it is read.
        payBinding.executePendingBindings();
        assertEquals("¥10.0", payBinding.amountText.getText().toString());
        assertTrue(pay.payVm.cashEnabled.get());
        // String.valueOf turns a missing toast into "null", so the check passes when no toast was
        // shown.
        assertFalse(String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("网络异常"));
    }

    @Test
    public void anEntryOtherThanReportsOrThesesClosesTheList() {
        // Any key other than memoir or thesis closes the list as soon as it starts.
        ReportListActivity list = openList("news");
        assertTrue(list.isFinishing());
        assertTrue(ShadowToast.showedToast("开发中"));
    }

    @Test
    public void aFilterOptionBecomesTheSelectionAndClosesTheFilterList() throws Exception {
        ReportListActivity list = openList("thesis");
        TestBackend.loopUntil(() -> list.viewModel.itemsA.size() == 2);
        // thesis: the first filter lists the types
        assertEquals("全部类型", list.viewModel.itemsA.get(0).label.get());
        // Opening the first filter sets hasCheckedA while its list is open.
        list.listener.onToggleFirstFilter(list.viewModel);
        assertTrue(list.viewModel.hasCheckedA.get());
        // Choosing option 1 makes it the selection, marks it selected, and closes the filter list.
        list.listener.executeInner(list.viewModel.itemsA.get(1));
        assertEquals("病例", list.viewModel.selectedA.get().id);
        assertFalse(list.viewModel.hasCheckedA.get());
        assertTrue(list.viewModel.itemsA.get(1).selected.get());
    }

    @Test
    public void aDownloadThatLosesTheNetworkClosesItsProgressAndSaysSo() throws Exception {
        server.signIn("doctor-1", User.class);
        ReportListActivity list = openList("memoir");
        // The file URL points at the test backend's own port, so stopping the backend makes the
        // download fail.
        ReportDownloadActivity.start(list, "<p>心衰病例报告</p>", "http://127.0.0.1:" + server.server.port + "/files/report.pdf", "心衰病例报告.pdf");
        ReportDownloadActivity download = Robolectric.buildActivity(ReportDownloadActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        // The backend is stopped after the screen is built but before the click, so only the
        // download request fails.
        server.stop();

        ((ReportActivityDownloadBindingImpl) download.binding).downloadText.performClick();
        // The progress dialog shows straight away on click, before the request fails.
        assertTrue(download.progressDialog.isShowing());
        TestBackend.loopUntil(() -> !download.progressDialog.isShowing());
        assertFalse(download.progressDialog.isShowing());
        assertEquals("下载失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aDownloadedReportOpensThroughTheFileProvider() throws Exception {
        server.signIn("doctor-1", User.class);
        // The bytes placed under files/report.pdf are what the download URL returns.
        server.server.store.work.files.put("files/report.pdf", "%PDF-1.4".getBytes());
        // as on a device, the public folders (Documents) lie in the external storage
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        ReportListActivity list = openList("memoir");
        ReportDownloadActivity.start(list, "<p>心衰病例报告</p>", "http://127.0.0.1:" + server.server.port + "/files/report.pdf", "心衰病例报告.pdf");
        ReportDownloadActivity download = Robolectric.buildActivity(ReportDownloadActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        TextView downloadText = ((ReportActivityDownloadBindingImpl) download.binding).downloadText;
        downloadText.performClick();
        // loaded turns true once the file has been saved.
        TestBackend.loopUntil(() -> download.viewModel.loaded.get());

        // A second click, once the file is loaded, opens the file instead of downloading it again.
        downloadText.performClick();
        Intent view = shadowOf(download).getNextStartedActivity();
        // The expected name is the user id, a %, and the file name; 8 is the length of the bytes
        // stored at the start of the test.
        AppStart.assertOpensThroughTheFileProvider(download, view, "doctor-1%心衰病例报告.pdf", 8);
    }
}
