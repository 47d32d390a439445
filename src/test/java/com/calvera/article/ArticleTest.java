/*
 * Robolectric tests that build each article screen from its route or intent against a TestBackend
 * created before every test, then poll with loopUntil until the asynchronous loads land. Most
 * tests read what a screen starts from the shadow's next started intent, read toasts through
 * ShadowToast, and check or edit the JSON records the backend keeps. The two-account test runs one
 * long sequence through openArticle and collect, in a fixed order. The account signed in at each
 * step and the counts the previous step left behind decide what the next step expects.
 */
package com.calvera.article;

import static backend.TestBackend.loopUntil;
import static backend.TestBackend.route;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import article.ui.callback.ArticleDetailMenuListener;
import blockslot.Blockslot;

import com.calvera.AppStart;
import com.calvera.RealTabHost;
import com.calvera.article.medical.MedicalLawCaseDetailActivity;
import com.calvera.article.medical.MedicalLawCaseMainActivity;
import com.calvera.article.medical.MedicalMainActivity;
import com.calvera.article.medical.fragment.MedicalIntroFragment;
import com.calvera.article.model.entity.Article;
import com.calvera.article.ui.ArticleActivity;
import com.calvera.article.ui.ArticleDetailActivity;
import com.calvera.article.ui.ArticleHtmlActivity;
import com.calvera.article.ui.fragment.ArticleListFragment;
import com.calvera.article.ui.fragment.FavoriteArticleFragment;
import com.calvera.conference.ConferenceScreens;
import com.calvera.home.ui.HomeActivity;
import com.calvera.user.ui.common.MyFavouriteActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import backend.TestBackend;
import com.calvera.baselibrary.model.user.entity.Doctor;

/**
 * 资讯: channels and their lists, an article's page, collecting it, the favourites; 医疗鉴定 and
 * 医疗纠纷 pages.
 */
@RunWith(RobolectricTestRunner.class)
public class ArticleTest {

    /**
     * Backend for the current test: records(name) gives the stored JSON records, which tests read
     * and edit in place, and signIn switches the account that requests are made as.
     */
    private TestBackend server;

    @Before
    public void startServer() throws Exception {
        // A backend with the image loader set up as well, so article lists and the home screen can
        // load pictures.
        server = TestBackend.withImageLoader();
    }

    @After
    public void stopServer() {
        // Shutdown goes through AppStart.stop with the backend's own server, after every test
        // including the one that launches the whole app.
        AppStart.stop(server.server);
    }

    @Test
    public void listShowsAChannelsArticlesAndOpensOne() throws Exception {
        ArticleActivity activity = Robolectric.buildActivity(ArticleActivity.class, route("calvera://biz/article/list")).setup().get();
        // Channels arrive asynchronously, and one fragment is added per channel, so two fragments
        // means both channels are loaded; index 1 is the second channel.
        loopUntil(() -> activity.fragments.size() == 2);
        assertEquals("医学科普", activity.channelNames.get(1));
        ArticleListFragment list = (ArticleListFragment) activity.fragments.get(0);
        // The adapter only exists after the first page loads, so it is null-checked before its
        // count is read.
        loopUntil(() -> list.mAdapter != null && list.mAdapter.getItemCount() > 0);
        Article article = list.mAdapter.getItem(0);
        // A row click starts the detail screen with the row's id in article_id; the shadow records
        // the intent instead of launching it.
        list.onItemClick(0, article);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(ArticleDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("article-1", detail.getStringExtra("article_id"));

        // Back on the list, the opened row shows the article's counts as they are now.
        server.records("article").get(0).put("readNum", 11);
        // Resuming the list refreshes the counts of the row that was opened, updating the same
        // Article object in place: the stored readNum is set to 11, and that object then reports
        // 11.
        list.onResume();
        loopUntil(() -> article.getReadNum() == 11);
        assertEquals(11, article.getReadNum().intValue());
    }

    @Test
    public void detailCollectsTheArticleOnceSignedIn() throws Exception {
        ArticleDetailActivity detail = Robolectric.buildActivity(ArticleDetailActivity.class,
                route("calvera://biz/article/detail?article_id=article-1")).setup().get();
        // The title view is filled only after the article loads, so the test waits for it before
        // reading the title and author.
        loopUntil(() -> detail.articleTitleView != null);
        assertEquals("分级诊疗制度建设新进展", detail.articleTitleView.getText().toString());
        assertEquals("卫生健康委", detail.authorView.getText().toString());
        // the title bar's 更多 opens the collect / praise menu
        ConferenceScreens.tapText(detail, "更多");
        assertTrue(detail.menuHelper.isShowing());

        // The listener is built directly on the activity, and position 0 is the collect item; the
        // view arguments are not needed, so they are null.
        ArticleDetailMenuListener menu = new ArticleDetailMenuListener(detail);
        menu.onItemSelected(null, null, 0);
        // Signed out, collecting stops at this toast and posts nothing.
        assertEquals("请先登录！", ShadowToast.getTextOfLatestToast());

        server.signIn("doctor-2", Doctor.class);
        menu.onItemSelected(null, null, 0);
        // collected stays null until the answer arrives, and Boolean.TRUE.equals tolerates that
        // null.
        loopUntil(() -> Boolean.TRUE.equals(detail.collected));
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        // Scans every collect record for one that pairs article-1 with doctor-2; the |= keeps a
        // match once one is found.
        boolean stored = false;
        for (JSONObject record : server.records("article/collect")) {
            stored |= "article-1".equals(record.optString("articleId")) && "doctor-2".equals(record.optString("userId"));
        }
        assertTrue(stored);
    }

    /**
     * 微文 > the article > 更多 from the app's start as two accounts: 王医生's seeded collect shows 已收藏 and a tap
     * cancels it; 李医生's collect shows after reopening for him only and is listed in his 我的收藏's 文章; 微文 lists
     * the one article, its reads and collects counted.
     */
    @Test
    @Config(shadows = {RealTabHost.class, RealTabHost.RealTabSpec.class})
    public void eachAccountCollectsTheArticleForHimself() throws Exception {
        // Launch, splash, enter and home run in that order, as a user would open the app; the
        // class-level Config swaps in RealTabHost so the home tabs are built.
        HomeActivity home = AppStart.home(AppStart.enter(AppStart.splash(AppStart.launch()), true));
        // Traced counts: each opening adds one read (10, 11, 12, 13), and collects go 1
        // (doctor-1's seeded one), 0 after he cancels, 1 after doctor-2 collects; praise stays at
        // 2.
        server.signIn("doctor-1", Doctor.class);
        collect(openArticle(home, "阅读 10  赞 2  收藏 1", "已收藏"), "已取消收藏");
        server.signIn("doctor-2", Doctor.class);
        collect(openArticle(home, "阅读 11  赞 2  收藏 0", "收藏"), "收藏成功");
        openArticle(home, "阅读 12  赞 2  收藏 1", "已收藏");
        // The check always returns true, so the favourites screen is used as soon as it is
        // started.
        Activity favourites = ConferenceScreens.start(MyFavouriteActivity.class, AppStart.tapAccountEntry(home, "我的收藏"), shown -> true);
        ConferenceScreens.tapText(favourites, "文章");
        loopUntil(() -> AppStart.shownTexts(favourites).contains("分级诊疗制度建设新进展"));
        assertTrue(AppStart.shownTexts(favourites).contains("2024-06-01"));
        server.signIn("doctor-1", Doctor.class);
        // doctor-1 sees 收藏 while the count shows 1, because the remaining collect belongs to
        // doctor-2.
        openArticle(home, "阅读 13  赞 2  收藏 1", "收藏");
    }

    /** 微文's list, once it shows its one row (date and counts), then its article's 更多, showing the collect item. */
    private static ArticleDetailActivity openArticle(HomeActivity home, String counts, String collectItem) throws Exception {
        // Waits for every outstanding request, so the tap lands on a settled home screen.
        TestBackend.loopUntilAnswered();
        AppStart.gridItemOnPages(home, "微文").performClick();
        // startShowing builds the list from the intent home started and waits until the title text
        // is on screen.
        Activity list = ConferenceScreens.startShowing(AppStart.started(ArticleActivity.class), "分级诊疗制度建设新进展");
        // both loads (opened, shown) answered, the refresh head folds away as its frames draw it
        TestBackend.loopUntilAnswered();
        // One second of main-looper time lets the refresh head's frames run until it folds away.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        List<String> texts = AppStart.shownTexts(list);
        // The texts between 刚刚 and the 没有更多数据了 footer must be exactly that label, the title and
        // one line of date plus counts, so the list holds one row; for example "2024-06-01  阅读 10
        // 赞 2  收藏 1", with two spaces after the date.
        assertEquals(Arrays.asList("刚刚", "分级诊疗制度建设新进展", "2024-06-01  " + counts),
                texts.subList(texts.indexOf("刚刚"), texts.indexOf("没有更多数据了")));
        ConferenceScreens.tapRow(list.getWindow().getDecorView(), "分级诊疗制度建设新进展");
        ArticleDetailActivity detail = ConferenceScreens.start(ArticleDetailActivity.class, AppStart.started(ArticleDetailActivity.class),
                shown -> shown.articleTitleView != null);
        ConferenceScreens.tapText(detail, "更多");
        // The menu's first text is the collect item, 已收藏 when this account has collected the
        // article and 收藏 otherwise.
        assertEquals(collectItem, AppStart.shownTexts(detail.menuHelper.getContentView()).get(0));
        return detail;
    }

    private static void collect(ArticleDetailActivity detail, String toast) {
        // Taps whatever the first menu item says, so the same helper collects or cancels depending
        // on the current state.
        ConferenceScreens.tapText(detail.menuHelper.getContentView(), AppStart.shownTexts(detail.menuHelper.getContentView()).get(0));
        // Waits for this exact toast, because a toast from an earlier step may still be the latest
        // one.
        loopUntil(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void htmlPageShowsTheArticleAndAMissingIdCloses() {
        ArticleHtmlActivity html = Robolectric.buildActivity(ArticleHtmlActivity.class,
                route("calvera://biz/article/html?article_id=article-1")).setup().get();
        // The window title is set once the article loads; getTitle is a CharSequence, so the
        // comparison uses contentEquals.
        loopUntil(() -> "分级诊疗制度建设新进展".contentEquals(html.getTitle()));
        assertEquals("分级诊疗制度建设新进展", html.getTitle().toString());

        ArticleHtmlActivity empty = Robolectric.buildActivity(ArticleHtmlActivity.class,
                route("calvera://biz/article/html")).setup().get();
        // Without article_id the page finishes during setup and shows a toast.
        assertTrue(empty.isFinishing());
        assertEquals("未获取到文章id！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void favouritesListTheCollectedArticles() throws Exception {
        server.signIn("doctor-1", Doctor.class);
        // The fragment is obtained from Blockslot by its string key rather than constructed here.
        FavoriteArticleFragment favourites = (FavoriteArticleFragment) Blockslot.invokeS("article#getFavoriteArticleFragment");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its load starts before the wait below.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, favourites).commitNow();
        loopUntil(() -> favourites.mAdapter != null && favourites.mAdapter.getItemCount() > 0);
        favourites.onItemClick(0, favourites.mAdapter.getItem(0));
        assertEquals("article-1", shadowOf(host).getNextStartedActivity().getStringExtra("article_id"));
    }

    @Test
    public void medicalMainListsAChannelsFilesAndOpensOne() {
        MedicalMainActivity main = Robolectric.buildActivity(MedicalMainActivity.class,
                route("calvera://biz/article/medical/main")).setup().get();
        // Two fragments means both channels arrived; the first one is the intro fragment with the
        // files.
        loopUntil(() -> main.fragments.size() == 2);
        MedicalIntroFragment intro = (MedicalIntroFragment) main.fragments.get(0);
        loopUntil(() -> intro.adapter != null && intro.adapter.getItemCount() > 0);
        assertEquals("医疗鉴定申请须知", intro.adapter.getItem(0).getTitle());
        // Opening a file starts an ACTION_VIEW intent whose data is the file's URL.
        intro.downloadFile(intro.adapter.getItem(0));
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertTrue(open.getDataString().endsWith("files/notice.pdf"));
    }

    @Test
    public void lawCaseMainShowsTheCurrentCaseAndItsDetail() {
        MedicalLawCaseMainActivity main = Robolectric.buildActivity(MedicalLawCaseMainActivity.class,
                route("calvera://biz/article/medical/law_case/main")).setup().get();
        loopUntil(() -> main.lawCase != null);
        // The first fragment's contentView shows the current case once lawCase is loaded.
        TextView page = main.fragments.get(0).contentView;
        assertNotNull(page);
        assertTrue(page.getText().toString().startsWith("术后感染医疗纠纷"));
        // A click on the page starts the detail with law_case_id; that captured intent then builds
        // the detail activity.
        page.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals("law-case-1", intent.getStringExtra("law_case_id"));

        MedicalLawCaseDetailActivity detail = Robolectric.buildActivity(MedicalLawCaseDetailActivity.class, intent).setup().get();
        loopUntil(() -> detail.lawCase != null);
        assertEquals("受理中", detail.statusView.getText().toString());
        assertEquals("市医学会", detail.acceptUnitView.getText().toString());
    }
}
