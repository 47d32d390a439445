/*
 * Exercises the signed-in doctor's wallet, bill, gift and point screens. Some tests open each
 * activity straight from its route, and others start the whole app through AppStart and tap
 * entries on the home screen's personal tab; the RealTabHost shadows let those tabs be selected.
 * Each test signs in first and waits on asynchronous answers with loopUntil. It checks what the
 * screens show and, through server.store.answer, what the backend holds afterwards, such as a
 * withdrawal or a deleted gift order.
 */
package com.calvera.user.ui.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.calvera.AppStart;
import com.calvera.RealTabHost;
import com.calvera.baseresource.view.dialog.SimpleDialogFragment;
import com.calvera.conference.ConferenceScreens;
import com.calvera.home.ui.HomeActivity;
import com.calvera.user.R;
import com.calvera.user.ui.pay.fragment.RechargeListFragment;
import com.calvera.user.ui.pay.point.AccountPointBillActivity;
import com.calvera.user.ui.pay.point.PointRulesActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.ui.datepicker.BirthdayPopup;
import user.pay.point.listener.PointBillFilterListener;

import backend.TestBackend;
import com.calvera.baselibrary.model.user.entity.Doctor;

/**
 * The signed-in doctor's money and points: wallet and withdrawal, account bills with the date
 * filter, received gifts, point bills and their rules.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {RealTabHost.class, RealTabHost.RealTabSpec.class})
public class WalletTest {

    // Built per test; its inner server is queried through store.answer and passed to AppStart.stop
    // in teardown.
    private TestBackend server;

    @Before
    public void start() throws Exception {
        server = new TestBackend();
        server.signIn("doctor-1", Doctor.class);
    }

    @After
    public void stop() {
        // Teardown passes the inner server to AppStart.stop, the same call VipJobsTest makes,
        // which also covers the tests that launched the whole app.
        AppStart.stop(server.server);
    }

    // Asserts that the intent targets the expected class before building it, so a route or button
    // that starts the wrong screen fails here and names both classes, instead of failing later on
    // a cast or on missing state.
    private static <T extends Activity> T open(Intent intent, Class<T> type) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void walletShowsTheBalanceAndAWithdrawalIsApplied() throws Exception {
        DoctorWalletActivity wallet = open(TestBackend.route("calvera://biz/user/wallet"), DoctorWalletActivity.class);
        // The balance arrives asynchronously, so the wait polls for the two-decimal value with its
        // 元 suffix.
        TestBackend.loopUntil(() -> "100.00元".equals(wallet.balanceView.getText().toString()));
        assertEquals("100.00元", wallet.balanceView.getText().toString());
        // Three pager pages; the recharge test further down reads page index 1 as
        // RechargeListFragment.
        assertEquals(3, wallet.walletPager.getAdapter().getCount());

        wallet.findViewById(R.id.tv_wallet_withdraw).performClick();
        WithdrawCashActivity withdraw = open(shadowOf(wallet).getNextStartedActivity(), WithdrawCashActivity.class);
        // Confirm stays disabled until an amount is given: tapping the amount row opens
        // encashDialog, and confirming 30 there enables the screen's button.
        assertFalse(withdraw.confirmButton.isEnabled());
        withdraw.amountRowLayout.performClick();
        withdraw.encashDialog.inputView.setText("30");
        withdraw.encashDialog.confirmButton.performClick();
        assertTrue(withdraw.confirmButton.isEnabled());
        withdraw.confirmButton.performClick();
        // The screen finishing marks a successful submission, after which the toast and then the
        // store are checked.
        TestBackend.loopUntil(withdraw::isFinishing);
        assertEquals("提现申请已提交，预计3个工作日内转入您的微信零钱包!", ShadowToast.getTextOfLatestToast());
        JSONObject query = new JSONObject().put("amount", 30.0).put("resultType", 2);
        // Querying withdraw_cash/query for amount 30.0 with resultType 2 must yield exactly one
        // record, the withdrawal just made.
        assertEquals(1, ((org.json.JSONArray) server.server.store.answer("withdraw_cash/query", query)).length());
    }

    @Test
    public void billsListThenTheFilterDatesComeBack() {
        AccountBillActivity bills = open(TestBackend.route("calvera://biz/user/pay/bill"), AccountBillActivity.class);
        TestBackend.loopUntil(() -> bills.adapter.getCount() == 2);
        assertEquals(2, bills.adapter.getCount());

        // On this screen onReload starts the filter activity, which is then taken as the next
        // started intent.
        bills.onReload();
        Intent asked = shadowOf(bills).getNextStartedActivity();
        BillFilterActivity filter = open(asked, BillFilterActivity.class);
        filter.startDate = "2024-05-03";
        filter.endDate = "2024-05-01";
        filter.findViewById(R.id.tv_bill_filter_confirm).performClick();
        // A start later than the end is rejected and confirm leaves the filter open; only once the
        // end moves past the start does confirm finish with RESULT_OK and return the start in
        // start_date.
        assertFalse(filter.isFinishing());
        filter.endDate = "2024-05-31";
        filter.findViewById(R.id.tv_bill_filter_confirm).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(filter).getResultCode());
        assertEquals("2024-05-03", shadowOf(filter).getResultIntent().getStringExtra("start_date"));
        // the list keeps the rows of the range only: the 05-02 one goes
        shadowOf(bills).receiveResult(asked, Activity.RESULT_OK, shadowOf(filter).getResultIntent());
        // receiveResult above delivers the filter intent to the bill list as onActivityResult
        // would; after that reload a single row remains.
        TestBackend.loopUntil(() -> bills.adapter.getCount() == 1);
        assertEquals("提现", bills.trades.get(0).getDescription());
    }

    /**
     * 我的 > 账户流水 > 筛选, a one-day range (05-02 to 05-02): the day's 10:00 row is listed.
     */
    @Test
    public void aOneDayFilterFromTheAccountMenuListsThatDaysRow() throws Exception {
        // Starts the app through launch, splash, enter and home; the sign-in that follows makes
        // the personal tab show the account entries.
        HomeActivity home = AppStart.home(AppStart.enter(AppStart.splash(AppStart.launch()), true));
        server.signIn("doctor-1", Doctor.class);
        home.selectTab("personal");
        // The personal tab fills its entries after the switch, so the wait looks for the 账户流水 text
        // before clicking it.
        TestBackend.loopUntil(() -> AppStart.shownTexts(home).contains("账户流水"));
        ConferenceScreens.clickText(home, "账户流水");
        // The bill screen's intent is read from the application's shadow, not from the home
        // activity's, and 提现 is the text the unfiltered list must show.
        AccountBillActivity bills = (AccountBillActivity) ConferenceScreens.startShowing(
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(), "提现");
        ConferenceScreens.clickText(bills, "筛选");
        Intent asked = shadowOf(bills).getNextStartedActivity();
        BillFilterActivity filter = open(asked, BillFilterActivity.class);
        // Both date fields are set through the picker popup, taken each time as the latest popup
        // window, to the same day; a one-day range passes the check that rejects a start after the
        // end.
        for (int id : new int[]{R.id.tv_bill_start_date, R.id.tv_bill_end_date}) {
            filter.findViewById(id).performClick();
            BirthdayPopup picker = (BirthdayPopup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            picker.datePicker.setDate(new java.text.SimpleDateFormat("yyyy-MM-dd").parse("2024-05-02"));
            picker.confirmButton.performClick();
        }
        // The end field shows the picked day, so the second picker's confirm wrote back to the
        // filter.
        assertEquals("2024-05-02", filter.endDateText.getText().toString());
        filter.findViewById(R.id.tv_bill_filter_confirm).performClick();
        shadowOf(bills).receiveResult(asked, Activity.RESULT_OK, shadowOf(filter).getResultIntent());
        // 提现 leaving the list shows that the filtered reload replaced the rows; the day's gift
        // row, 收到心意, must remain.
        TestBackend.loopUntil(() -> !AppStart.shownTexts(bills).contains("提现"));
        assertTrue(AppStart.shownTexts(bills).contains("收到心意"));
    }

    /** 我的 > 账户流水 as 李医生, who has no money account: none of 王医生's trades. */
    @Test
    public void anotherAccountsBillsListNoneOfTheFirstsTrades() throws Exception {
        HomeActivity home = AppStart.home(AppStart.enter(AppStart.splash(AppStart.launch()), true));
        server.signIn("doctor-2", Doctor.class);
        // doctor-2 is signed in after the app has started; its list must show only the empty-state
        // text and none of doctor-1's gift row.
        AccountBillActivity bills = (AccountBillActivity) ConferenceScreens.startShowing(AppStart.tapAccountEntry(home, "账户流水"), "暂无数据");
        assertTrue(AppStart.shownTexts(bills).contains("暂无数据"));
        assertFalse(AppStart.shownTexts(bills).contains("收到心意"));
    }

    /** 我的 > 我的钱包 > 充值: 王医生's recharge shows to him, not to 李医生. */
    @Test
    public void eachAccountsWalletListsItsOwnRecharges() throws Exception {
        HomeActivity home = AppStart.home(AppStart.enter(AppStart.splash(AppStart.launch()), true));
        // One home screen serves both accounts in turn; each pass signs in, opens the wallet from
        // the personal tab and taps its 充值 tab.
        for (String account : new String[]{"doctor-1", "doctor-2"}) {
            server.signIn(account, Doctor.class);
            DoctorWalletActivity wallet = (DoctorWalletActivity) ConferenceScreens.startShowing(AppStart.tapAccountEntry(home, "我的钱包"), "充值");
            ConferenceScreens.tapText(wallet, "充值");
            RechargeListFragment recharges = (RechargeListFragment) wallet.fragments.get(1);
            // hasMore turning false means paging has finished, so the texts read next are the
            // whole list.
            TestBackend.loopUntil(() -> !recharges.hasMore);
            // The 50.0元 recharge is expected on the doctor-1 pass (true) and must be absent on the
            // doctor-2 pass (false).
            assertEquals(account.equals("doctor-1"), AppStart.shownTexts(recharges.getView()).contains("50.0元"));
        }
    }

    @Test
    public void giftsShowTheirSumAndOneIsDeleted() throws Exception {
        AccountDonateRecActivity gifts = open(TestBackend.route("calvera://biz/user/pay/donate/account"), AccountDonateRecActivity.class);
        // The wait needs both the single row and the 66.00元 sum, so the assertion cannot read a
        // sum that is not yet filled.
        TestBackend.loopUntil(() -> gifts.donateAdapter.getCount() == 1 && "66.00元".equals(gifts.donateSumView.getText().toString()));
        assertEquals("66.00元", gifts.donateSumView.getText().toString());
        android.widget.ListView list = (android.widget.ListView) gifts.findViewById(R.id.list_account_donate);
        // The long-press listener is called directly for row 0; the confirm dialog goes through
        // the fragment manager, so the looper is idled before the dialog is looked up by its tag,
        // the prompt text.
        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        SimpleDialogFragment dialog = (SimpleDialogFragment) gifts.getSupportFragmentManager().findFragmentByTag("是否删除本条订单?");
        // Confirming deletes the order: the local list empties and honoraria_order/query then
        // returns no orders.
        dialog.listener.onOk();
        TestBackend.loopUntil(() -> gifts.orders.isEmpty());
        assertEquals(0, gifts.donateAdapter.getCount());
        assertEquals(0, ((org.json.JSONArray) server.server.store.answer("honoraria_order/query", new JSONObject())).length());
    }

    @Test
    public void pointBillsFilterByIncomeAndShowTheRules() {
        AccountPointBillActivity points = open(TestBackend.route("calvera://biz/user/pay/point/bill"), AccountPointBillActivity.class);
        // Before any filter, two bills are listed and the points total shows as 35.0.
        TestBackend.loopUntil(() -> points.billAdapter.getCount() == 2 && "35.0".equals(points.pointView.getText().toString()));
        assertEquals("35.0", points.pointView.getText().toString());
        // Selecting spinner position 1 through the listener narrows the list to one bill, of type
        // award.
        new PointBillFilterListener(points).onItemSelected(null, null, 1);
        TestBackend.loopUntil(() -> points.billAdapter.getCount() == 1);
        assertEquals("award", points.bills.get(0).getType());

        // On this screen onReload starts the rules activity, whose text gives each rule as one
        // line ending in a newline.
        points.onReload();
        PointRulesActivity rules = open(shadowOf(points).getNextStartedActivity(), PointRulesActivity.class);
        TestBackend.loopUntil(() -> rules.rules != null);
        assertEquals("每日登录：5.0学分（每天一次）\n", rules.rulesView.getText().toString());
    }
}
