/*
 * Drives the app's start the way Android runs it, through AppStart: launch yields the splash
 * intent, splash builds that screen, enter ticks or leaves the protocol box and taps through, and
 * home builds the home screen. Each test gets a fresh TestBackend whose server store is also read
 * directly, to compare what screens show with what was served. Most steps load data through the
 * main looper, so tests wait with AppStart.loopUntil before asserting. Started screens are found
 * either on the activity's shadow or on the application's shadow, which the started helper
 * combines. The last helper derives the expected tab names from which tab routes resolve in this
 * build.
 */
package com.calvera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.calvera.baselibrary.model.user.entity.Doctor;
import com.calvera.baseresource.common.html.HtmlActivity;
import com.calvera.conference.ui.ConferenceDetailActivity;
import com.calvera.guide.ui.SplashActivity;
import com.calvera.home.ui.HomeActivity;
import com.calvera.home.ui.account.AccountContentFragment;
import com.calvera.home.ui.account.AccountFragment;
import com.calvera.home.ui.main.HomeEntryFragment;
import com.calvera.home.ui.main.HomeFragment;
import com.calvera.user.ui.common.LoginActivity;
import com.calvera.user.ui.common.ResetPWActivity;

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

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import backend.BackendServer;
import backend.TestBackend;
import common.util.StringUtils;
import router.Router2;

/**
 * The app's start as Android runs it: the launcher opens the splash, the splash enters the home
 * screen, whose tabs are the navigation entries that the server stand-in serves.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {RealTabHost.class, RealTabHost.RealTabSpec.class})
public class StartActivityTest {

    // Kept for signIn, which some tests call after the home screen is up.
    private TestBackend backend;
    // Taken from the backend so tests can read and query its store directly.
    private BackendServer server;

    @Before
    public void startServer() throws Exception {
        // A new backend per test, so records added by one test, such as a visitor registration,
        // never reach the next.
        backend = new TestBackend();
        server = backend.server;
    }

    @After
    public void stopServer() {
        // JUnit runs this even when a test fails, so the server is always stopped through
        // AppStart.
        AppStart.stop(server);
    }

    @Test
    public void launcherWalksTheSplashToTheHomeTabsOfTheServedEntries() throws Exception {
        Intent splashIntent = AppStart.launch();
        assertEquals(SplashActivity.class.getName(), splashIntent.getComponent().getClassName());

        SplashActivity splash = AppStart.splash(splashIntent);
        // The splash shows three guide pages before the enter button.
        assertEquals(3, splash.pagerAdapter.getCount());
        // Passing true ticks the protocol box before tapping enter. The returned intent is the
        // started home screen, and the splash finishes itself.
        Intent homeIntent = AppStart.enter(splash, true);
        assertEquals(HomeActivity.class.getName(), homeIntent.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        HomeActivity home = AppStart.home(homeIntent);
        // Compared with servedTabsInTheBuild rather than a fixed list, so a build without the
        // question or knowledge module still passes.
        assertEquals(servedTabsInTheBuild(), AppStart.tabNames(home));
        HomeFragment homeTab = (HomeFragment) home.getSupportFragmentManager().findFragmentByTag("main_page");
        // Both the list and the notice flipper fill when their server answers arrive. Each needs
        // exactly two items before their first entries are read.
        AppStart.loopUntil(() -> homeTab.adapter.getItemCount() == 2 && homeTab.binding.noticeFlipper.getChildCount() == 2);
        assertEquals("基层医疗卫生服务能力提升行动启动", homeTab.adapter.getItem(0).title.getValue());
        assertEquals("关于开展年度学分审核工作的通知", ((TextView) homeTab.binding.noticeFlipper.getChildAt(0)).getText().toString());

        // the banner's first page opens the conference that it names
        ViewPager pages = (ViewPager) homeTab.binding.banner.getChildAt(0);
        // The banner's ViewPager creates its page views only after its data arrives and a layout
        // pass runs.
        AppStart.loopUntil(() -> pages.getChildCount() > 0);
        pages.getChildAt(0).performClick();
        Intent conference = shadowOf(home).getNextStartedActivity();
        assertEquals(ConferenceDetailActivity.class.getName(), conference.getComponent().getClassName());
        // Rebuilds the query the detail screen would send, taking the id from the intent extra and
        // resultType 1. It asks the store directly, so the check proves the banner's id names that
        // conference.
        JSONObject query = new JSONObject().put("id", conference.getStringExtra("conference_id")).put("resultType", 1);
        assertEquals("心血管疾病诊疗进展学术会议", ((JSONObject) server.store.answer("conference/query", query))
                .getJSONObject("baseInfo").getString("title"));
    }

    /**
     * Every screen of the app stops while no home screen is listed on top (the host lists no task):
     * the app says that it goes on in the background.
     */
    @Test
    public void leavingTheAppWithNoHomeScreenOnTopSaysItRunsInTheBackground() {
        // The whole start chain: the launcher intent, then the splash, then enter with the box
        // ticked, then the home screen.
        AppStart.home(AppStart.enter(AppStart.splash(AppStart.launch()), true));
        // AppStart.started holds the controller of each screen built so far. Pausing and stopping
        // every one leaves the app with no screen in the foreground.
        for (ActivityController<?> screen : AppStart.started) {
            screen.pause().stop();
        }
        assertEquals("Calvera已进入后台运行", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void enterWithTheProtocolUncheckedStaysOnTheSplash() {
        SplashActivity splash = AppStart.splash(AppStart.launch());

        // An unticked box makes enter return null, since no screen starts. Only the toast is shown
        // and the splash stays open.
        assertNull(AppStart.enter(splash, false));
        assertEquals("请先阅读协议", ShadowToast.getTextOfLatestToast());
        assertFalse(splash.isFinishing());
    }

    @Test
    public void personalProtocolLinkOpensItsShippedPage() throws Exception {
        SplashActivity splash = AppStart.splash(AppStart.launch());
        assertEquals(View.VISIBLE, splash.personalProtocolText.getVisibility());
        // The click starts HtmlActivity. The test builds that screen itself from the recorded
        // intent.
        splash.personalProtocolText.performClick();
        Intent intent = shadowOf(splash).getNextStartedActivity();
        HtmlActivity page = Robolectric.buildActivity(HtmlActivity.class, intent).setup().get();
        String url = shadowOf(page.webView).getLastLoadedUrl();
        assertEquals("file:///android_asset/personal_protocol.html", url);
        // Strips the asset-scheme prefix to get the asset's path, then reads the shipped file to
        // confirm it is the personal information page.
        try (InputStream asset = page.getAssets().open(url.substring("file:///android_asset/".length()))) {
            assertTrue(new String(asset.readAllBytes(), StandardCharsets.UTF_8).contains("<h3>个人信息保护政策</h3>"));
        }
    }

    @Test
    public void accountTabShowsTheGuestMenuOfTheServedEntries() {
        HomeActivity home = AppStart.home(AppStart.enter(AppStart.splash(AppStart.launch()), true));

        // The tab's fragment is added asynchronously, so it is looked up by its tag only after the
        // loop sees it.
        home.selectTab("personal");
        AppStart.loopUntil(() -> home.getSupportFragmentManager().findFragmentByTag("personal") != null);
        AccountFragment account = (AccountFragment) home.getSupportFragmentManager().findFragmentByTag("personal");
        // No one is signed in, so the account tab shows the login and register entry.
        assertEquals(View.VISIBLE, account.loginRegister.getVisibility());
        AppStart.loopUntil(() -> account.contentFragment.adapter.getItemCount() > 0);
        List<String> menu = new ArrayList<>();
        for (int i = 0; i < account.contentFragment.adapter.getItemCount(); i++) {
            menu.add(account.contentFragment.adapter.getItem(i).getName());
        }
        // Only the first three entries are compared. The rest of the served menu may grow without
        // breaking this test.
        assertEquals(Arrays.asList("我的收藏", "我的提问", "设置"), menu.subList(0, 3));
    }

    /**
     * The asker of the shipped questions (13800000012) sets his password from 我的 > 登录 > 忘记密码 and
     * signs in with it: 我的 shows his number.
     */
    @Test
    public void theSeededAskerSetsHisPasswordAndSignsInFromTheAccountTab() {
        HomeActivity home = AppStart.home(AppStart.enter(AppStart.splash(AppStart.launch()), true));
        home.selectTab("personal");
        AppStart.loopUntil(() -> home.getSupportFragmentManager().findFragmentByTag("personal") != null);
        AccountFragment account = (AccountFragment) home.getSupportFragmentManager().findFragmentByTag("personal");
        // Starts LoginActivity. started(home) finds it whether it was launched from the home
        // screen or from the application.
        account.loginContainer.performClick();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, started(home)).setup().get();
        login.findViewById(com.calvera.user.R.id.tv_login_forget_pw).performClick();
        ResetPWActivity reset = Robolectric.buildActivity(ResetPWActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        reset.mobileEdit.setText("13800000012");
        // Requests the SMS code. The loop waits for the toast confirming that the request
        // succeeded on the server.
        reset.countdownButton.performClick();
        AppStart.loopUntil(() -> "短信正在路上！".equals(ShadowToast.getTextOfLatestToast()));
        reset.validEdit.setText("1234");
        reset.pwEdit.setText("abc456");
        reset.pwRepeatEdit.setText("abc456");
        // The code, the new password and its repeat must all be filled before the reset is sent.
        reset.resetButton.performClick();
        AppStart.loopUntil(() -> "修改成功，请重新登录！".equals(ShadowToast.getTextOfLatestToast()));

        // The same LoginActivity instance, still open under the reset screen, signs in with the
        // new password.
        login.mobileEdit.setText("13800000012");
        login.passwordEdit.setText("abc456");
        login.findViewById(com.calvera.user.R.id.btn_login).performClick();
        // The account tab refreshes itself after sign-in. Waiting on its name text proves the tab
        // saw the new user.
        AppStart.loopUntil(() -> "13800000012".equals(account.nameText.getText().toString()));
        assertEquals("登录成功！", ShadowToast.getTextOfLatestToast());
        assertEquals("13800000012", account.nameText.getText().toString());
    }

    /**
     * The served "secondly" entries, paged on the 首页 tab's grid, each open their module.
     */
    @Test
    public void everyEntryOfTheHomeGridsPagesOpensAScreen() {
        HomeActivity home = AppStart.home(AppStart.enter(AppStart.splash(AppStart.launch()), true));

        List<String> opened = new ArrayList<>();
        // Each grid page is its own fragment. Every item on every page is clicked once.
        for (int p = 0; p < AppStart.gridPages(home).size(); p++) {
            HomeEntryFragment page = AppStart.gridPage(home, p);
            for (int i = 0; i < page.adapter.getItemCount(); i++) {
                // Uses the item's index as the child index, so each page must show all its items
                // at once.
                page.recyclerView.getChildAt(i).performClick();
                // A failing entry records its name and the latest toast. A failed assertion then
                // shows which entries opened nothing and why.
                opened.add(started(home) == null ? page.adapter.getItem(i) + ": " + ShadowToast.getTextOfLatestToast() : "opened");
            }
        }
        // 46 is the total count of entries across all grid pages. Any entry that opens no screen
        // changes the list.
        assertEquals(Collections.nCopies(46, "opened"), opened);
    }

    /**
     * The 我的 menu of a signed-in user (the app keeps every user as "user": the user_menu entries)
     * opens each of them.
     */
    @Test
    public void everyEntryOfTheSignedInUsersMenuOpensAScreen() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        HomeActivity home = AppStart.home(AppStart.enter(AppStart.splash(AppStart.launch()), true));
        // Signs in after the home screen is up but before the tab is chosen, so the account tab
        // builds the signed-in user's menu.
        backend.signIn("doctor-1", Doctor.class);
        home.selectTab("personal");
        AppStart.loopUntil(() -> home.getSupportFragmentManager().findFragmentByTag("personal") != null);
        AccountContentFragment menu = ((AccountFragment) home.getSupportFragmentManager().findFragmentByTag("personal")).contentFragment;
        AppStart.loopUntil(() -> menu.adapter.getItemCount() > 0);

        List<String> opened = new ArrayList<>();
        for (int i = 0; i < menu.adapter.getItemCount(); i++) {
            int position = i;
            View[] item = new View[1];
            // findViewByPosition returns null for rows that are not laid out. Scrolling first
            // brings row i on screen.
            menu.recyclerView.scrollToPosition(i);
            // the row taken and clicked in one step (the menu is drawn anew when the user's counts come)
            AppStart.loopUntil(() -> (item[0] = menu.layoutManager.findViewByPosition(position)) != null && item[0].performClick());
            opened.add(started(home) == null ? menu.adapter.getItem(i) + ": " + ShadowToast.getTextOfLatestToast() : "opened");
        }
        // 25 is the count of menu entries the signed-in user gets. Each must start a screen.
        assertEquals(Collections.nCopies(25, "opened"), opened);
    }

    /**
     * The screen that the home screen started, from itself or the application.
     */
    private static Intent started(HomeActivity home) {
        // getNextStartedActivity consumes the intent it returns. The home screen is checked first,
        // then the application, which records screens started through the application context.
        Intent intent = shadowOf(home).getNextStartedActivity();
        return intent != null ? intent : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void guestOnTheHomeScreenIsRegisteredAsAVisitor() throws Exception {
        // The size before the start, with 0 when the store has no user records yet.
        int users = server.store.families.getOrDefault("user", new ArrayList<JSONObject>()).size();
        HomeActivity home = AppStart.home(AppStart.enter(AppStart.splash(AppStart.launch()), true));

        // The visitor id is stored only after the server answers the registration, so the test
        // waits for it.
        AppStart.loopUntil(() -> StringUtils.getVisitorId(home) != null);
        List<JSONObject> records = server.store.families.get("user");
        assertEquals(users + 1, records.size());
        // The new visitor is appended, so its record sits at the old count as an index.
        assertEquals(records.get(users).getString("id"), StringUtils.getVisitorId(home));
    }

    /**
     * Turning the device on the home screen keeps the user there: the screen made again is not
     * closed, and the start (permissions, splash) does not run again.
     */
    @Test
    public void rotatingTheHomeScreenKeepsTheUserOnIt() {
        HomeActivity home = AppStart.home(AppStart.enter(AppStart.splash(AppStart.launch()), true));
        ActivityController<?> controller = null;
        // Finds the controller that built this home screen, so it can be recreated like a device
        // rotation.
        for (ActivityController<?> started : AppStart.started) {
            if (started.get() == home) {
                controller = started;
            }
        }
        controller.recreate();
        // Runs everything the recreated screen posted before its state is checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(controller.get().isFinishing());
        Intent next;
        // Drains every screen started on the application since launch. None of them may be the
        // splash, which would mean the start ran again.
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            assertFalse(SplashActivity.class.getName().equals(next.getComponent().getClassName()));
        }
    }

    /**
     * The served navigation entries (common/config.json) whose tab fragment is in the build.
     */
    private static List<String> servedTabsInTheBuild() {
        // The four entries served by the navigation config, in tab order. A tab is dropped when
        // its route resolves to no target type, meaning its fragment is not in this build.
        List<String> tabs = new ArrayList<>(Arrays.asList("首页", "问答", "知识", "我的"));
        if (Router2.build("calvera://biz/question/list/home/fragment").target.type == null) {
            tabs.remove("问答");
        }
        if (Router2.build("calvera://biz/knowledge/market/main/home").target.type == null) {
            tabs.remove("知识");
        }
        return tabs;
    }
}
