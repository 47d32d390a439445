package com.calvera.qualatro;

import static backend.TestBackend.loopUntil;
import static backend.TestBackend.route;
import static com.calvera.conference.ConferenceScreens.tapText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvera.AppStart;
import com.calvera.RealTabHost;
import com.calvera.baselibrary.model.user.entity.User;
import com.calvera.baseresource.common.activity.ContainerActivity;
import com.calvera.qualatro.databinding.ItemFragmentQualaTroListBinding;
import com.calvera.qualatro.ui.QualaTroListFragment;
import com.calvera.qualatro.ui.QualaTroMainFragment;
import com.calvera.qualatro.ui.QualaTroTabFragment;
import com.calvera.home.ui.HomeActivity;

import qualatro.vm.CreditFilterVM;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.TestBackend;

/**
 * Credit management: the first class tab shows the year's totals per module from the server, a
 * module opens the list of its credit records for the signed-in user.
 */
@RunWith(RobolectricTestRunner.class)
public class QualaTroMainActivityTest {

    private TestBackend server;

    @Before
    public void startServer() throws Exception {
        server = new TestBackend();
        server.signIn("doctor-1", User.class);
    }

    @After
    public void stopServer() {
        AppStart.stop(server.server);
    }

    /** Taps the tab's year line, then the year in the popup that it opens, then the popup's button (确定, 取消). */
    private static void pickYear(Activity screen, QualaTroTabFragment tab, String year, String button) {
        AppStart.tap(tab.binding.totalText);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        tab.baseBinding.popupBinding.recyclerList.scrollToPosition(Integer.parseInt(year) - 2016);
        shadowOf(Looper.getMainLooper()).idle();
        tapText(screen, year);
        tapText(screen, button);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    @Test
    public void totalsPerModuleOpenTheModulesCreditList() {
        QualaTroMainActivity main = Robolectric.buildActivity(QualaTroMainActivity.class,
                route("calvera://biz/credit_management/main")).setup().get();
        QualaTroMainFragment fragment = (QualaTroMainFragment) main.getSupportFragmentManager().getFragments().get(0);
        QualaTroTabFragment first = (QualaTroTabFragment) fragment.viewModel.fragments.get(0);
        loopUntil(() -> first.viewModel.creditItems.getValue() != null);
        pickYear(main, first, "2026", "确定");
        loopUntil(() -> first.adapter.getItemCount() == 3);
        assertEquals(7.5, first.viewModel.totalCredit.get(), 0.001);
        assertEquals("我的学术会议", first.adapter.getItem(0).typeName.get());

        first.presenter.openCreditList(first.adapter.getItem(0), first.viewModel);
        Intent list = shadowOf(main).getNextStartedActivity();
        assertEquals(QualaTroListFragment.class.getCanonicalName(), list.getStringExtra(ContainerActivity.EXTRA_FRAGMENT));
        assertEquals("scene", list.getStringExtra("CREDIT_MODULE"));

        ContainerActivity container = Robolectric.buildActivity(ContainerActivity.class, list).setup().get();
        QualaTroListFragment records = (QualaTroListFragment) container.fragment;
        loopUntil(() -> records.adapter.getItemCount() > 0);
        assertEquals(1, records.adapter.getItemCount());
        assertEquals("心血管疾病诊疗进展学术会议", records.adapter.getItem(0).title.get());
        assertEquals("conf-credit-1", records.adapter.getItem(0).targetId);
    }

    /** 学分管理 opened from the home grid as the user. */
    private QualaTroMainActivity creditManagement(HomeActivity home, String userId) throws Exception {
        server.signIn(userId, User.class);
        AppStart.scrollToAndTap(() -> AppStart.gridItemOnPages(home, "学分管理"));
        return AppStart.track(Robolectric.buildActivity(QualaTroMainActivity.class, AppStart.started(QualaTroMainActivity.class))).setup().get();
    }

    /** The screen's tab of that index (一类学分, 二类学分), tapped where it shows, once its credits have come. */
    private static QualaTroTabFragment creditTab(QualaTroMainActivity main, int tab) {
        tapText(main, tab == 0 ? "一类学分" : "二类学分");
        // the pager's scroll to the tab, as its frames draw it
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        ((QualaTroMainFragment) main.fragment).binding.viewPager.computeScroll();
        QualaTroTabFragment page = (QualaTroTabFragment) ((QualaTroMainFragment) main.fragment).viewModel.fragments.get(tab);
        loopUntil(() -> page.viewModel.creditItems.getValue() != null);
        return page;
    }

    /** The tab's year picked with 确定: its year line shows the total. */
    private static void assertTotal(QualaTroMainActivity main, int tab, String year, String total) {
        QualaTroTabFragment page = creditTab(main, tab);
        pickYear(main, page, year, "确定");
        loopUntil(() -> page.binding.totalText.getText().toString().equals(year + "年 合计学分：" + total));
        assertEquals(year + "年 合计学分：" + total, page.binding.totalText.getText().toString());
    }

    /**
     * 学分管理 from the app's start: the tab's year line opens the year popup; a year picked with 确定 shows that
     * year's credits, one picked with 取消 leaves them; each account and credit type (tab) shows its own totals.
     * A module's credit list and 学分管理 show their names in the toolbar and one 返回, which leaves.
     */
    @Test
    @Config(shadows = {RealTabHost.class, RealTabHost.RealTabSpec.class})
    public void aYearPickedWithConfirmShowsItsCreditsAndCancelLeavesThem() throws Exception {
        HomeActivity home = AppStart.home(AppStart.enter(AppStart.splash(AppStart.launch()), true));
        QualaTroMainActivity main = creditManagement(home, "doctor-1");
        QualaTroTabFragment first = creditTab(main, 0);

        pickYear(main, first, "2025", "确定");
        loopUntil(() -> AppStart.shownTexts(main).contains("2025年 合计学分：3.5"));
        assertTrue(AppStart.shownTexts(main).contains("2025年 合计学分：3.5"));
        assertFalse(AppStart.shownTexts(main).contains("确定"));

        pickYear(main, first, "2026", "取消");
        assertTrue(AppStart.shownTexts(main).contains("2025年 合计学分：3.5"));
        pickYear(main, first, "2026", "确定");
        loopUntil(() -> AppStart.shownTexts(main).contains("2026年 合计学分：7.5"));
        assertTrue(AppStart.shownTexts(main).contains("2026年 合计学分：7.5"));

        tapText(main, "我的学术会议");
        ContainerActivity list = AppStart.track(Robolectric.buildActivity(ContainerActivity.class,
                AppStart.started(ContainerActivity.class))).setup().get();
        loopUntil(() -> AppStart.shownTexts(list).contains("心血管疾病诊疗进展学术会议"));
        AppStart.searchToolbarLeaves(list, ((QualaTroListFragment) list.fragment).baseBinding.searchBinding, "我的学术会议");
        assertTotal(main, 1, "2026", "3.0");
        assertTotal(main, 1, "2025", "1.5");
        AppStart.searchToolbarLeaves(main, ((QualaTroMainFragment) main.fragment).baseBinding.searchBinding, "学分管理");
        QualaTroMainActivity other = creditManagement(home, "doctor-2");
        assertTotal(other, 0, "2026", "4.0");
        assertTotal(other, 1, "2025", "0.5");
    }

    /**
     * Each module's credit list, opened by tapping the module's total on the tab where it shows, lists records of
     * the tab's year whose credits add up to that total.
     */
    private static void listsAddUp(QualaTroTabFragment page, String year) {
        List<String> totals = AppStart.shownTexts(page.binding.recyclerView);
        assertEquals(totals.toString(), 6, totals.size());
        for (int i = 0; i < totals.size(); i += 2) {
            tapText(page.binding.recyclerView, totals.get(i));
            ContainerActivity list = AppStart.track(Robolectric.buildActivity(ContainerActivity.class,
                    AppStart.started(ContainerActivity.class))).setup().get();
            QualaTroListFragment records = (QualaTroListFragment) list.fragment;
            loopUntil(() -> records.viewModel.records.getValue() != null);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            // each record's row: its title, credit and dates
            List<String> rows = new ArrayList<>();
            double sum = 0;
            for (int row = 0; row < records.binding.recyclerView.getChildCount(); row++) {
                ViewDataBinding shown = DataBindingUtil.getBinding(records.binding.recyclerView.getChildAt(row));
                if (shown instanceof ItemFragmentQualaTroListBinding) {
                    ItemFragmentQualaTroListBinding record = (ItemFragmentQualaTroListBinding) shown;
                    rows.add(record.titleText.getText() + " " + record.scoreText.getText() + " " + record.dateText.getText());
                    sum += Double.parseDouble(record.scoreText.getText().toString());
                    assertTrue(rows.toString(), record.dateText.getText().toString().matches(year + ".* ~ " + year + ".*"));
                }
            }
            assertEquals(year + " " + totals.get(i) + " " + rows, Double.parseDouble(totals.get(i + 1)), sum, 0.001);
            AppStart.tap(records.baseBinding.searchBinding.backContainer);
        }
    }

    /**
     * 学分管理 from the app's start, as 王医生 and 李医生: on each tab (一类学分, 二类学分), for 2026 and 2025, each
     * module's credit list shows that user's records of the credit type and year, which add up to the module's total.
     */
    @Test
    @Config(shadows = {RealTabHost.class, RealTabHost.RealTabSpec.class})
    public void eachCreditListAddsUpToItsTotal() throws Exception {
        HomeActivity home = AppStart.home(AppStart.enter(AppStart.splash(AppStart.launch()), true));
        for (String user : new String[]{"doctor-1", "doctor-2"}) {
            QualaTroMainActivity main = creditManagement(home, user);
            for (int tab = 0; tab < 2; tab++) {
                QualaTroTabFragment page = creditTab(main, tab);
                for (String year : new String[]{"2026", "2025"}) {
                    // another year's credits come in place of those shown
                    List<CreditFilterVM> shown = page.viewModel.creditItems.getValue();
                    boolean picked = year.equals(page.viewModel.selectedYear.get());
                    pickYear(main, page, year, "确定");
                    loopUntil(() -> picked || page.viewModel.creditItems.getValue() != shown);
                    shadowOf(Looper.getMainLooper()).idle();
                    listsAddUp(page, year);
                }
            }
        }
    }
}
