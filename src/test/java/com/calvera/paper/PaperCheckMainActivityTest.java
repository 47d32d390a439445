package com.calvera.paper;

import static com.calvera.dorlanor.LessonTestServer.loopUntil;
import static com.calvera.dorlanor.LessonTestServer.route;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.calvera.conference.ConferenceScreens.tapText;

import com.calvera.AppStart;
import com.calvera.RealTabHost;
import com.calvera.baselibrary.model.user.entity.Doctor;
import com.calvera.baseresource.common.activity.ContainerActivity;
import com.calvera.dorlanor.LessonTestServer;
import com.calvera.home.ui.HomeActivity;
import com.calvera.paper.ui.PaperCheckMainFragment;
import com.calvera.paper.ui.PaperCheckResultListFragment;

import backend.BackendServer;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The paper check main screen: a guest is sent to login; a user sees the server's price and the
 * paper in hand, and ordering without an uploaded attachment is refused with the screen's message.
 */
@RunWith(RobolectricTestRunner.class)
public class PaperCheckMainActivityTest {

    private LessonTestServer server;

    @Before
    public void startServer() throws Exception {
        server = new LessonTestServer();
    }

    @After
    public void stopServer() {
        AppStart.stop(server.server);
    }

    @Test
    public void guestIsSentToLogin() {
        PaperCheckMainActivity main = Robolectric.buildActivity(PaperCheckMainActivity.class,
                route("calvera://biz/paper_check/main")).setup().get();
        assertTrue(main.isFinishing());
        assertEquals("请先登录！", ShadowToast.getTextOfLatestToast());
    }

    /**
     * 首页's 论文检测 from the app's start, on the default screen: under its one-row toolbar the page shows the
     * price, the paper, 删除, 复制 and 提交查重, which refuses an order without an uploaded attachment; the toolbar
     * shows the screen's name and one 返回, which leaves.
     */
    @Test
    @Config(shadows = {RealTabHost.class, RealTabHost.RealTabSpec.class})
    public void mainShowsPriceAndPaperAndRefusesAnOrderWithoutAttachment() throws Exception {
        HomeActivity home = AppStart.home(AppStart.enter(AppStart.splash(AppStart.launch()), true));
        server.signIn();
        PaperCheckMainActivity main = paperCheck(home, "基层医院慢病管理研究");
        PaperCheckMainFragment fragment = (PaperCheckMainFragment) main.getSupportFragmentManager().getFragments().get(0);
        loopUntil(() -> AppStart.shownTexts(main).contains("查重费用：98.00元"));
        assertTrue(AppStart.shownTexts(main).containsAll(Arrays.asList("删除", "复制")));
        assertEquals("paper-1", fragment.viewModel.paperId);

        tapText(main, "提交查重");
        assertEquals("请先上传论文附件", ShadowToast.getTextOfLatestToast());
        AppStart.searchToolbarLeaves(main, fragment.baseBinding.searchBinding, "论文查重");
    }

    /**
     * From the app's start, 首页's 论文检测 shows each account its own paper: doctor-1's 删除 (确定) removes his, and 刷新
     * shows none; doctor-2's stays.
     */
    @Test
    @Config(shadows = {RealTabHost.class, RealTabHost.RealTabSpec.class})
    public void deletedPaperLeavesTheScreenOfItsOwnerOnly() throws Exception {
        HomeActivity home = AppStart.home(AppStart.enter(AppStart.splash(AppStart.launch()), true));
        server.signIn();
        PaperCheckMainActivity main = paperCheck(home, "基层医院慢病管理研究");
        tapText(main, "删除");
        tapText(((PaperCheckMainFragment) main.getSupportFragmentManager().getFragments().get(0)).presenter.paperCheckDialog
                .getWindow().getDecorView(), "确定");
        loopUntil(() -> ShadowToast.showedToast("刷新成功"));
        assertTrue(AppStart.shownTexts(main).contains("还没有上传论文，请复制网址在电脑上上传"));
        assertFalse(AppStart.shownTexts(main).contains("基层医院慢病管理研究"));

        server.signIn("doctor-2", Doctor.class);
        paperCheck(home, "县域胸痛中心建设实践");
    }

    /** 首页's 论文检测, once it shows the paper. */
    private static PaperCheckMainActivity paperCheck(HomeActivity home, String paper) {
        AppStart.gridItemOnPages(home, "论文检测").performClick();
        PaperCheckMainActivity main = AppStart.track(Robolectric.buildActivity(PaperCheckMainActivity.class,
                AppStart.started(PaperCheckMainActivity.class))).setup().get();
        loopUntil(() -> AppStart.shownTexts(main).contains(paper));
        assertTrue(AppStart.shownTexts(main).contains(paper));
        return main;
    }

    /** 复制 opens a dialog with no confirm button: its text is the tap target that copies the upload address. */
    @Test
    public void copyDialogCopiesWhenItsTextIsTapped() throws Exception {
        server.signIn();
        PaperCheckMainActivity main = Robolectric.buildActivity(PaperCheckMainActivity.class,
                route("calvera://biz/paper_check/main")).setup().get();
        PaperCheckMainFragment fragment = (PaperCheckMainFragment) main.getSupportFragmentManager().getFragments().get(0);
        loopUntil(() -> fragment.viewModel.paperTitle.getValue() != null);
        tapText(main, "复制");
        android.app.Dialog dialog = fragment.presenter.paperCheckDialog;
        assertTrue(dialog.isShowing());
        tapText(dialog.getWindow().getDecorView(), "点击此处复制上传网址，在电脑浏览器中打开并上传论文");
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
    }

    /** 查重记录 of more orders than a page: a later page that failed (the server gone) is the page asked for again. */
    @Test
    public void aLaterPageThatFailedIsAskedForAgain() throws Exception {
        server.signIn();
        orders(server.server);
        PaperCheckResultListFragment list = (PaperCheckResultListFragment) Robolectric.buildActivity(ContainerActivity.class,
                route(PaperCheckResultListFragment.class.getCanonicalName())).setup().get().fragment;
        loopUntil(() -> list.adapter.getItemCount() == 10);
        server.server.stop();
        AppStart.pullUp(list.binding.recyclerView);
        loopUntil(() -> ShadowToast.getLatestToast() != null);
        BackendServer again = BackendServer.start(server.server.port, new File("stubs/backend-data"));
        try {
            orders(again);
            AppStart.pullUp(list.binding.recyclerView);
            loopUntil(() -> list.adapter.getItemCount() == 11);
            assertEquals(11, list.adapter.getItemCount());
            assertEquals("论文11", list.adapter.getItem(10).title.get());
        } finally {
            AppStart.stop(again);
        }
    }

    /** Eleven paper check orders of the user, one more than a page. */
    private static void orders(BackendServer server) throws Exception {
        List<JSONObject> orders = new ArrayList<>();
        for (int i = 1; i <= 11; i++) {
            orders.add(new JSONObject().put("id", "paper-order-" + i).put("paperInfo", new JSONObject().put("title", "论文" + i)));
        }
        server.store.families.put("paper", orders);
    }
}
