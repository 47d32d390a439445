/*
 * Covers the VIP and membership screens, which all run as fragments inside ContainerActivity. A
 * route resolves to the container with the fragment's class name in EXTRA_FRAGMENT, and each test
 * reaches the fragment through the container's fragment field. Setup starts the backend with the
 * image loader and signs in doctor-1; some tests then start the whole app through AppStart and
 * switch accounts with backend.signIn. Asynchronous results are awaited with
 * VipVoteTestSupport.waitFor, which idles the main looper, polls every 20 ms and throws an
 * AssertionError after 250 attempts. Controllers are closed by try-with-resources.
 */
package com.calvera.vip.ui;

import static backend.TestBackend.route;
import static com.calvera.vip.VipVoteTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;

import com.calvera.baselibrary.model.user.entity.Doctor;
import com.calvera.baseresource.base.BaseApplicationRes;
import com.calvera.AppStart;
import com.calvera.RealTabHost;
import com.calvera.baseresource.common.activity.ContainerActivity;
import com.calvera.vip.R;
import com.calvera.cmpt.pay.ui.NativePayActivityTest;
import com.calvera.home.ui.HomeActivity;
import com.calvera.vip.VipVoteTestSupport;
import com.calvera.vip.databinding.LayoutMembershipMeBinding;
import com.calvera.vip.databinding.LayoutVipMeBindingImpl;
import com.calvera.vip.vm.ItemVipMeVM;
import com.calvera.vip.vm.MembershipCommitVM;
import com.calvera.vip.vm.VipCommitVM;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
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

/**
 * VIP and membership: the intro pages, "my VIP / membership" with its benefits, the commit page
 * (which stays unpaid) and the recommend pages, each opened by its route.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {RealTabHost.class, RealTabHost.RealTabSpec.class})
public class VipJobsTest {

    private TestBackend backend;
    // The server is kept apart from backend for address building, for store queries and for
    // AppStart.stop in tearDown.
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.withImageLoader();
        server = backend.server;
        // This signIn sets a bare User holding only an id; tests that need profile details sign in
        // again through backend.signIn with the Doctor class.
        VipVoteTestSupport.signIn("doctor-1");
    }

    @After
    public void tearDown() {
        AppStart.stop(server);
    }

    // setup creates, starts and resumes the container, so the routed fragment is attached when the
    // controller is returned.
    private ActivityController<ContainerActivity> open(String url) {
        return Robolectric.buildActivity(ContainerActivity.class, route(url)).setup();
    }

    /**
     * 我的 > 贵宾: the signed-in VIP's own page, his balance and its benefits; a doctor without a balance is
     * introduced to the VIP, and the page (by its route) shows him his own name, mobile and unit with no benefits.
     */
    @Test
    public void myVipShowsEachDoctorHisOwnBalance() throws Exception {
        HomeActivity home = AppStart.home(AppStart.enter(AppStart.splash(AppStart.launch()), true));
        backend.signIn("doctor-1", Doctor.class);
        try (ActivityController<ContainerActivity> mine = Robolectric.buildActivity(ContainerActivity.class, AppStart.tapAccountEntry(home, "贵宾")).setup()) {
            // 3次 is the last benefit's text, so once it shows, the profile and the benefits have
            // both loaded and the first twelve texts can be compared in order.
            waitFor(() -> AppStart.shownTexts(mine.get()).contains("3次"));
            assertEquals(Arrays.asList("返回", "王医生的会员", "姓名", "王医生", "手机号", "13800000001", "单位", "新乡县人民医院", "2030-12-31",
                    "续费", "公开课免费学习", "不限次数"), AppStart.shownTexts(mine.get()).subList(0, 12));
        }

        backend.signIn("doctor-2", Doctor.class);
        // For doctor-2, who has no balance, the same entry's intent names VipIntroFragment
        // instead; only the intent is checked and nothing is opened.
        assertEquals(VipIntroFragment.class.getName(), AppStart.tapAccountEntry(home, "贵宾").getStringExtra(ContainerActivity.EXTRA_FRAGMENT));
        // The toast count is recorded so the checks can show that the me page raises no toast for
        // an account without a balance.
        int toasts = ShadowToast.shownToastCount();
        try (ActivityController<ContainerActivity> none = open("calvera://biz/vip/vip/me")) {
            VipMeFragment me = (VipMeFragment) none.get().fragment;
            // canRenew turning false signals that the empty balance has been applied; the texts
            // then hold only the profile rows and 续费, with no expiry date and no benefits.
            waitFor(() -> !me.vipMeVM.canRenew.getValue());
            assertEquals(Arrays.asList("返回", "李医生的会员", "姓名", "李医生", "手机号", "13800000002", "单位", "新乡市中心医院", "续费"),
                    AppStart.shownTexts(none.get()));
            assertEquals(toasts, ShadowToast.shownToastCount());
        }
    }

    /**
     * The VIP commit page from the app's start as two accounts: 王医生 (a VIP) by 我的 > 贵宾 > 续费, 李医生 by its
     * route; each page shows its buyer's own mobile and unit.
     */
    @Test
    public void vipCommitShowsEachBuyerHisOwnMobileAndUnit() throws Exception {
        HomeActivity home = AppStart.home(AppStart.enter(AppStart.splash(AppStart.launch()), true));
        backend.signIn("doctor-1", Doctor.class);
        try (ActivityController<ContainerActivity> mine = Robolectric.buildActivity(ContainerActivity.class, AppStart.tapAccountEntry(home, "贵宾")).setup()) {
            waitFor(() -> AppStart.shownTexts(mine.get()).contains("3次"));
            // The renew button is scrolled to and tapped through the binding; the commit page it
            // starts must show doctor-1's mobile and unit.
            AppStart.scrollToAndTap(((LayoutVipMeBindingImpl) ((VipMeFragment) mine.get().fragment).binding).tvJoinVip);
            assertTrue(commitPage(shadowOf(mine.get()).getNextStartedActivity()).containsAll(Arrays.asList("13800000001", "新乡县人民医院")));
        }

        // the intro's 开通 asks every account of this build to be verified as medical staff (the app keeps its
        // accounts' userType as "user"), so 李医生, who holds no VIP, opens the page by its route
        backend.signIn("doctor-2", Doctor.class);
        List<String> shown = commitPage(route("calvera://biz/vip/vip/commit"));
        // For doctor-2 the routed commit page must show that account's own details and not
        // doctor-1's mobile.
        assertTrue(shown.containsAll(Arrays.asList("13800000002", "新乡市中心医院")));
        assertFalse(shown.contains("13800000001"));
    }

    /** What the commit page that the intent opens shows, once its level has come. */
    private static List<String> commitPage(Intent intent) throws Exception {
        try (ActivityController<ContainerActivity> commit = Robolectric.buildActivity(ContainerActivity.class, intent).setup()) {
            // Both 有效期至 and the level name VIP会员 must show, so the level has loaded before the
            // texts are read; the controller closes when the method returns.
            waitFor(() -> AppStart.shownTexts(commit.get()).contains("有效期至") && AppStart.shownTexts(commit.get()).contains("VIP会员"));
            return AppStart.shownTexts(commit.get());
        }
    }

    @Test
    public void vipIntroLoadsThePageForANewMemberAndAsksForMedicalStaff() throws Exception {
        try (ActivityController<ContainerActivity> controller = open("calvera://biz/vip/vip/intro")) {
            VipIntroFragment intro = (VipIntroFragment) controller.get().fragment;
            waitFor(() -> intro.vipIntroVM.finalUrl.getValue() != null);
            // finalUrl stays null until it is built; the expected value joins the server's own
            // address, taken from VipVoteTestSupport.address, with the intro page path and its
            // query.
            assertEquals(VipVoteTestSupport.address(server) + "importantPerson/intro.html?from=app&payStatus=establish", intro.vipIntroVM.finalUrl.getValue());

            // The bridge's create method is called as the page would call it; accounts here are
            // not verified medical staff, so only a toast results.
            intro.jsBridge.createCalveraVip();
            assertEquals("请先认证为医务人员", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void membershipIntroAddsTheMembershipFlagOnceThePageIsReady() throws Exception {
        Intent intent = route("calvera://biz/vip/membership/intro");
        intent.putExtra("is_member", true);
        try (ActivityController<ContainerActivity> controller = Robolectric.buildActivity(ContainerActivity.class, intent).setup()) {
            MembershipIntroFragment intro = (MembershipIntroFragment) controller.get().fragment;
            waitFor(() -> intro.viewModel.url.getValue() != null);
            // With is_member set, the query carries isMembership=true, whereas the VIP intro's
            // query carries payStatus.
            assertEquals(VipVoteTestSupport.address(server) + "importantPerson/intro.html?from=app&isMembership=true", intro.viewModel.url.getValue());
        }
    }

    @Test
    public void vipMeShowsTheBalanceAndItsBenefits() throws Exception {
        try (ActivityController<ContainerActivity> controller = open("calvera://biz/vip/vip/me")) {
            VipMeFragment me = (VipMeFragment) controller.get().fragment;
            // Two benefit items: the first unlimited, the second with three uses left.
            waitFor(() -> me.vipMeVM.adapter.getItemCount() == 2);
            assertEquals("王医生", me.vipMeVM.vipName.get());
            assertEquals("VIP会员", me.vipMeVM.title.getValue());
            assertEquals("不限次数", ((ItemVipMeVM) me.vipMeVM.adapter.getItem(0)).powerText.getValue());
            assertEquals("3次", ((ItemVipMeVM) me.vipMeVM.adapter.getItem(1)).powerText.getValue());
            // viewModel is the fragment's page view model, separate from vipMeVM; its title is the
            // owner's name followed by 的会员.
            assertEquals("王医生的会员", me.viewModel.title.get());
            // a valid VIP: both benefits laid out as rows, no overdue hint
            LayoutVipMeBindingImpl binding = (LayoutVipMeBindingImpl) me.binding;
            // Rows are laid out after binding, so waiting for two child views shows that the
            // adapter reached the RecyclerView.
            waitFor(() -> binding.recyclerView.getChildCount() == 2);
            assertFalse(binding.tvOverdueHint.isShown());
        }
    }

    @Test
    public void membershipMeShowsAnExpiredMembershipAsEmpty() throws Exception {
        try (ActivityController<ContainerActivity> controller = open("calvera://biz/vip/membership/me")) {
            MembershipMeFragment me = (MembershipMeFragment) controller.get().fragment;
            // An expired membership still yields one adapter item while isEmpty is true; the
            // expiry message shows once the row is laid out.
            waitFor(() -> me.viewModel.adapter.getItemCount() == 1);
            assertTrue(me.viewModel.isEmpty.get());
            assertEquals("医生会员", me.viewModel.title.getValue());
            LayoutMembershipMeBinding binding = me.binding;
            waitFor(() -> binding.recyclerView.getChildCount() == 1);
            waitFor(() -> AppStart.shownTexts(controller.get()).contains("您的医生会员已过期"));
        }
    }

    @Test
    public void vipCommitNeedsTheAgreementThenCreatesTheOrderAndOpensPayment() throws Exception {
        try (ActivityController<ContainerActivity> controller = open("calvera://biz/vip/vip/commit")) {
            VipCommitFragment commit = (VipCommitFragment) controller.get().fragment;
            VipCommitVM vm = commit.viewModel;
            waitFor(() -> "VIP会员".equals(vm.title.getValue()));
            // The agreement label is the level name followed by 服务协议.
            assertEquals("VIP会员服务协议", vm.agreementTip.getValue());

            // Without agreement the first commit only toasts; setting isSubmitting to true lets
            // the second commit through to create the order.
            commit.presenter.commit(controller.get(), vm);
            assertEquals("请先阅读并同意《VIP会员》相关协议", ShadowToast.getTextOfLatestToast());

            vm.isSubmitting.set(true);
            commit.presenter.commit(controller.get(), vm);
            waitFor(() -> vm.orderResult.getValue() != null);
            // The store keeps created records by family; the first importantPerson/order entry
            // must hold the keyWord asserted here.
            List<JSONObject> orders = server.store.families.get("importantPerson/order");
            assertEquals("calvera", orders.get(0).getString("keyWord"));
            // the order is the level's price; its payment goes to the channel, which answers unpaid
            NativePayActivityTest.fetchPayRules();
            // The helpers load the pay rules and take the started payment screen, priced ¥198.0,
            // through to an unpaid answer; the commit page stays open afterwards.
            NativePayActivityTest.payUnpaid(shadowOf(controller.get()).getNextStartedActivity(), "¥198.0");
            assertTrue(!controller.get().isFinishing());
        }
    }

    @Test
    public void membershipCommitNeedsTheAgreementThenCreatesTheMembershipOrder() throws Exception {
        try (ActivityController<ContainerActivity> controller = open("calvera://biz/vip/membership/commit")) {
            MembershipCommitFragment commit = (MembershipCommitFragment) controller.get().fragment;
            MembershipCommitVM vm = commit.viewModel;
            waitFor(() -> "医生会员".equals(vm.title.getValue()));

            commit.presenter.commit(controller.get(), vm);
            assertEquals("请先阅读并同意《医生会员》相关协议", ShadowToast.getTextOfLatestToast());

            vm.isSubmitting.set(true);
            commit.presenter.commit(controller.get(), vm);
            waitFor(() -> vm.orderResult.getValue() != null);
            assertEquals("yancheng", server.store.families.get("importantPerson/order").get(0).getString("keyWord"));
            // The membership commit also starts a next screen, which is checked only for being
            // present.
            assertNotNull(shadowOf(controller.get()).getNextStartedActivity());
        }
    }

    @Test
    public void recommendedPrizeShowsTheInviteCodeAndOpensTheRules() throws Exception {
        try (ActivityController<ContainerActivity> controller = open("calvera://biz/vip/vip/recommendPrizeFragment")) {
            VipRecommendedPrizeFragment prize = (VipRecommendedPrizeFragment) controller.get().fragment;
            com.calvera.vip.vm.VipRecommendedPrizeVM vm = (com.calvera.vip.vm.VipRecommendedPrizeVM) prize.viewModel;
            // The wait is on the invite code; the count is read once the code has arrived.
            waitFor(() -> "VIP8866".equals(vm.inviteCode.getValue()));
            assertEquals("3", vm.inviteNumber.getValue());

            // showAwardExplain opens awardPopup, and showCommandDialog fills the command dialog
            // with a text that embeds the invite code.
            prize.showAwardExplain(vm);
            assertTrue(prize.awardPopup.isShowing());
            prize.showCommandDialog(vm);
            assertEquals("复制口令VIP8866，打开应用开通VIP", prize.commandBinding.messageText.getText().toString());

            // the toolbar's right text opens them
            com.calvera.conference.ConferenceScreens.clickText(controller.get(), prize.getString(R.string.vip_recommend_prize_title_right));
            // Clicking the toolbar's right text starts a container for VipRecommendIntroFragment,
            // identified through EXTRA_FRAGMENT.
            Intent rules = shadowOf(controller.get()).getNextStartedActivity();
            assertEquals(VipRecommendIntroFragment.class.getName(), rules.getStringExtra(ContainerActivity.EXTRA_FRAGMENT));
        }
    }

    @Test
    public void copiedInviteCodeShowsTheRecommendationOnTheNextScreen() throws Exception {
        BaseApplicationRes app = (BaseApplicationRes) RuntimeEnvironment.getApplication();
        // The clipboard text embeds the app's name and the invite code between marker characters,
        // which must stay exactly as written for the application to recognise it.
        app.clipboardManager.setPrimaryClip(ClipData.newPlainText(null, "calvera☞" + app.getString(R.string.app_name) + "☜#VlP#€VIP8866€"));
        // Any plain activity coming up is enough, because the application itself shows
        // vipRecommendDialog, not a screen of this module.
        Robolectric.buildActivity(Activity.class).setup();
        waitFor(() -> app.vipRecommendDialog != null && app.vipRecommendDialog.isShowing());
        // The dialog's title is the inviting doctor's name, and its link ends with the recommend
        // rules page.
        assertEquals("王医生", app.vipRecommendDialog.viewModel.title.getValue());
        assertEquals("我已开通VIP，邀请你一起学习，享会员专属课程", app.vipRecommendDialog.viewModel.body.getValue());
        assertTrue(app.vipRecommendDialog.viewModel.recommendUrl.getValue().endsWith("importantPerson/recommend-rules.html"));
    }

    @Test
    public void recommendIntroShowsItsAddressOrSaysItIsMissing() throws Exception {
        Intent intent = route("calvera://biz/vip/vip/recommendIntro");
        // With vip_recommendUrl set, contentText holds that address unchanged; without the extra,
        // the second container only toasts 缺少网址.
        intent.putExtra("vip_recommendUrl", "http://127.0.0.1:18080/rules.html");
        try (ActivityController<ContainerActivity> controller = Robolectric.buildActivity(ContainerActivity.class, intent).setup()) {
            VipRecommendIntroFragment introFragment = (VipRecommendIntroFragment) controller.get().fragment;
            assertEquals("http://127.0.0.1:18080/rules.html",
                    ((com.calvera.vip.vm.VipRecommendIntroVM) introFragment.viewModel).contentText.getValue());
        }
        try (ActivityController<ContainerActivity> controller = open("calvera://biz/vip/vip/recommendIntro")) {
            assertEquals("缺少网址", ShadowToast.getTextOfLatestToast());
        }
    }
}
