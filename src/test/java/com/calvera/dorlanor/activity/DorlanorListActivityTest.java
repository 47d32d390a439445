package com.calvera.dorlanor.activity;

import static com.calvera.dorlanor.LessonTestServer.loopUntil;
import static com.calvera.dorlanor.LessonTestServer.route;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import backend.TestBackend;
import com.calvera.AppStart;
import com.calvera.RealTabHost;
import com.calvera.baselibrary.model.user.entity.Doctor;
import com.calvera.cmpt.pay.ui.NativePayActivityTest;
import com.calvera.dorlanor.LessonTestServer;
import com.calvera.dorlanor.databinding.DorlanorWindowOrderBindingImpl;
import com.calvera.dorlanor.vm.DorlanorItemVm;
import com.calvera.home.ui.HomeActivity;

import com.calvera.baseresource.common.SearchActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


import app.ui.popup3.OrderPopupWindow;

import java.util.Arrays;
import java.util.Calendar;

/**
 * The public lesson list: it loads the lessons and filters, its search finds lessons by a part of their
 * name, a free lesson is applied for (and joined for that user only), a paid one is ordered and handed to payment.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {RealTabHost.class, RealTabHost.RealTabSpec.class})
public class DorlanorListActivityTest {

    private LessonTestServer server;

    @Before
    public void startServer() throws Exception {
        server = new LessonTestServer();
        server.signIn();
    }

    @After
    public void stopServer() {
        AppStart.stop(server.server);
    }

    private DorlanorListActivity openList() {
        return openList(route("calvera://biz/dorlanor/list"));
    }

    private static DorlanorListActivity openList(Intent intent) {
        DorlanorListActivity list = Robolectric.buildActivity(DorlanorListActivity.class, intent).setup().get();
        loopUntil(() -> list.adapter.getItemCount() == 3 && list.viewModel.dictListMap.containsKey("TYPE_SUBJECT")
                && list.viewModel.currentYear.get() != 0);
        return list;
    }

    private static DorlanorItemVm item(DorlanorListActivity list, String id) {
        for (DorlanorItemVm item : list.adapter.getData()) {
            if (id.equals(item.id)) {
                return item;
            }
        }
        return null;
    }

    @Test
    public void searchListsTheLessonsWhoseNameHoldsTheWord() {
        DorlanorListActivity list = openList();
        list.actionHandler.onReset();
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class,
                shadowOf(list).getNextStartedActivityForResult().intent).setup().get();
        search.doSearch("伦理");
        DorlanorListResultActivity result = Robolectric.buildActivity(DorlanorListResultActivity.class,
                shadowOf(search).getNextStartedActivity()).setup().get();
        loopUntil(() -> result.adapter.getItemCount() > 0);
        assertEquals(1, result.adapter.getItemCount());
        assertEquals("医学伦理学", result.adapter.getData().get(0).lessonName.get());
    }

    @Test
    public void theListChecksTheUsersInformationAsItOpens() {
        DorlanorListActivity list = openList();
        TestBackend.loopUntilAnswered();
        // answered: the signed-in doctor's information lacks the id card, gender and unit
        assertFalse(list.viewModel.showFreeStatus.get());
        assertFalse(String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("网络异常"));
    }

    /**
     * 公需课 from the home grid, the list once its lessons have come.
     */
    private static DorlanorListActivity openFromHome(HomeActivity home) {
        AppStart.loopUntil(() -> AppStart.gridItem(home, "公需课") != null);
        AppStart.gridItem(home, "公需课").performClick();
        return openList(AppStart.started(DorlanorListActivity.class));
    }

    /**
     * From the app's start: the free lesson applied for (确定) is joined and its detail shows its video; for
     * another account, who never applied, it is still to be applied for.
     */
    @Test
    public void anAppliedFreeLessonIsJoinedForTheUserWhoAppliedOnly() throws Exception {
        HomeActivity home = AppStart.home(AppStart.enter(AppStart.splash(AppStart.launch()), true));
        server.signIn();
        DorlanorListActivity list = openFromHome(home);
        // the year of the server's clock
        assertEquals(Calendar.getInstance().get(Calendar.YEAR), list.viewModel.currentYear.get());
        // the subjects of the filter: "all" first, then the server's
        assertEquals("外科", list.viewModel.dictListMap.get("TYPE_SUBJECT").get(2).title);
        DorlanorItemVm free = item(list, "lesson-1");
        assertEquals("医疗纠纷防范与处理", free.lessonName.get());
        assertTrue(free.free.get());
        assertFalse(free.joined.get());

        list.actionHandler.onActionClick(free);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        loopUntil(() -> item(list, "lesson-1").joined.get());
        AlertDialog success = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(success.isShowing());
        success.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        DorlanorDetailActivity detail = Robolectric.buildActivity(DorlanorDetailActivity.class,
                shadowOf(list).getNextStartedActivityForResult().intent).setup().get();
        loopUntil(() -> detail.adapter.getItemCount() == 1);
        detail.detailBinding.executePendingBindings();
        assertTrue(AppStart.shownTexts(detail).containsAll(Arrays.asList("医疗纠纷防范与处理", "第一讲 纠纷的成因")));
        assertFalse(String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("网络异常"));

        // doctor-2 signed in: the lesson asks him to apply
        server.signIn("doctor-2", Doctor.class);
        DorlanorListActivity other = openFromHome(home);
        assertFalse(item(other, "lesson-1").joined.get());
        other.actionHandler.onActionClick(item(other, "lesson-1"));
        assertTrue(AppStart.shownTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("你确定要申请学习吗？"));
    }

    @Test
    public void paidLessonOrderIsCreatedAndGoesToPayment() {
        DorlanorListActivity list = openList();
        DorlanorItemVm paid = item(list, "lesson-2");
        assertFalse(paid.free.get());

        list.actionHandler.onActionClick(paid);
        loopUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() instanceof OrderPopupWindow);
        OrderPopupWindow order = (OrderPopupWindow) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(order.isShowing());
        shadowOf(Looper.getMainLooper()).idle();
        ((DorlanorWindowOrderBindingImpl) order.binding).mboundView6.performClick();
        assertFalse(order.isShowing());
        // after the shipped one (doctor-1's paid lesson-3)
        loopUntil(() -> server.records("public/lesson/order").size() == 2);
        assertEquals("lesson-2", server.records("public/lesson/order").get(1).optString("publicLessonId"));
        // the order comes back at the lesson's cost (the pay screen started); its payment goes to the channel, which answers unpaid
        Intent[] pay = new Intent[1];
        loopUntil(() -> {
            Intent next = shadowOf(list).getNextStartedActivity();
            pay[0] = next != null && next.getComponent().getClassName().endsWith("NativePayActivity") ? next : pay[0];
            return pay[0] != null;
        });
        NativePayActivityTest.fetchPayRules();
        NativePayActivityTest.payUnpaid(pay[0], "¥30.0");
    }
}
