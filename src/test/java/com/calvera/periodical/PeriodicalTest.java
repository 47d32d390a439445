/*
 * Robolectric tests that drive the periodical and contribution screens against a fresh
 * TestBackend, created before each test and stopped after it. Each test builds one screen from a
 * route or an Intent and waits with loopUntil for the backend's data to load. It then clicks a
 * list item or button and builds the next screen from the Intent the previous one started, so the
 * extras pass from screen to screen. Assertions read views, toasts and the records the backend
 * keeps, which hasRecord searches.
 */
package com.calvera.periodical;

import static backend.TestBackend.loopUntil;
import static backend.TestBackend.route;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import app.periodical.listener.PeriodicalItemClickListener;

import com.calvera.periodical.activity.ArticleActivity;
import com.calvera.periodical.activity.ChapterActivity;
import com.calvera.periodical.activity.ContributeActivity;
import com.calvera.periodical.activity.ContributeDetailActivity;
import com.calvera.periodical.activity.ContributeReadRecodeActivity;
import com.calvera.periodical.activity.ContributeRecodeActivity;
import com.calvera.periodical.activity.IssueActivity;
import com.calvera.periodical.activity.PeriodicalActivity;
import com.calvera.periodical.activity.WordWebViewActivity;
import com.calvera.periodical.fragment.ContributeReadFragment;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.TestBackend;
import com.calvera.baselibrary.model.user.entity.Doctor;

/**
 * 我的期刊: periodicals, their issues, an issue's articles and reading one; contributions and
 * their review.
 */
@RunWith(RobolectricTestRunner.class)
public class PeriodicalTest {

    private TestBackend server;

    @Before
    public void startServer() throws Exception {
        // A new backend for each test, so records one test adds or sends do not carry into the
        // next.
        server = TestBackend.withImageLoader();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void readsAnArticleOfAnIssueAndPraisesIt() throws Exception {
        PeriodicalActivity periodicals = Robolectric.buildActivity(PeriodicalActivity.class,
                route("calvera://biz/periodical/main")).setup().get();
        // The list fills asynchronously, so the test waits for the single periodical in the
        // backend data before clicking it.
        loopUntil(() -> periodicals.periodicals.size() == 1);
        // The listener is called directly with position 0 and a null view; it starts
        // IssueActivity, whose Intent is then read from the shadow.
        new PeriodicalItemClickListener(periodicals).onItemClick(periodicals.adapter, null, 0);

        // Each next screen is built from the Intent the previous screen started, so any extras it
        // put there reach the new screen unchanged.
        IssueActivity issues = Robolectric.buildActivity(IssueActivity.class, shadowOf(periodicals).getNextStartedActivity()).setup().get();
        loopUntil(() -> issues.issues.size() == 2);
        // Position 0 with a null view and id 0 is enough for the list's item click handler to
        // start the chapter screen.
        issues.refreshView.getRefreshableView().performItemClick(null, 0, 0);

        ChapterActivity chapter = Robolectric.buildActivity(ChapterActivity.class, shadowOf(issues).getNextStartedActivity()).setup().get();
        loopUntil(() -> chapter.articles.size() == 1);
        assertEquals("论著", chapter.articles.get(0).getChapter().getTitle());
        chapter.refreshView.getRefreshableView().performItemClick(null, 0, 0);

        ArticleActivity article = Robolectric.buildActivity(ArticleActivity.class, shadowOf(chapter).getNextStartedActivity()).setup().get();
        // The read is counted on the server, and this reading shows as one more.
        loopUntil(() -> "42".equals(article.readNumText.getText().toString()));
        assertEquals("42", article.readNumText.getText().toString());

        // Praising asks for a sign-in first.
        article.praiseNumText.performClick();
        // Not signed in yet, so the click is refused with a toast and nothing is sent.
        assertEquals("请先登录！", ShadowToast.getTextOfLatestToast());

        // Signing in while the article stays open is enough: the same view's next click goes
        // through.
        server.signIn("doctor-1", Doctor.class);
        article.praiseNumText.performClick();
        loopUntil(() -> "赞 4".equals(article.praiseNumText.getText().toString()));
        assertEquals("赞 4", article.praiseNumText.getText().toString());
        // The praise is checked on the backend too, as a stored record carrying this article's id.
        assertTrue(hasRecord(server.records("periodical/article"), "articleId", "periodical-article-1"));
    }

    @Test
    public void anArticleNeverReadBeforeCountsItsFirstRead() throws Exception {
        // A second article, in issue-2 and with no read count, is added so that its first read can
        // be checked.
        server.records("periodical/article").add(new JSONObject("{\"id\": \"periodical-article-2\", \"periodicalIssueId\": \"issue-2\", "
                + "\"title\": \"基层糖尿病随访\", \"content\": \"<p>随访的要点。</p>\", \"chapter\": {\"id\": \"chapter-2\", \"title\": \"综述\"}}"));
        // The chapter screen takes its issue as a JSON string in periodicalIssueStr; only the id
        // is given here.
        Intent issue = new Intent().putExtra("periodicalIssueStr", "{\"id\": \"issue-2\"}");
        ChapterActivity chapter = Robolectric.buildActivity(ChapterActivity.class, issue).setup().get();
        loopUntil(() -> chapter.articles.size() == 1);
        chapter.refreshView.getRefreshableView().performItemClick(null, 0, 0);

        ArticleActivity article = Robolectric.buildActivity(ArticleActivity.class, shadowOf(chapter).getNextStartedActivity()).setup().get();
        // An article that had no count shows 1 after this first read.
        loopUntil(() -> "1".equals(article.readNumText.getText().toString()));
        assertEquals("1", article.readNumText.getText().toString());
    }

    @Test
    public void contributeShowsTheCallAndItsRecords() throws Exception {
        server.signIn("doctor-1", Doctor.class);
        Intent intent = new Intent().putExtra("contributeId", "contribute-1");
        ContributeActivity contribute = Robolectric.buildActivity(ContributeActivity.class, intent).setup().get();
        loopUntil(() -> contribute.contribute != null);
        assertEquals("2024年度基层医学征文", contribute.titleText.getText().toString());
        // Only the first ten characters, the date, are compared.
        assertEquals("2024-12-31", contribute.endAcceptDateText.getText().toString().substring(0, 10));
        // Submitting stores a record with this call's contributeId, which the next lines wait for.
        contribute.findViewById(R.id.btn_contribute_submit).performClick();
        loopUntil(() -> hasRecord(server.records("contribute"), "contributeId", "contribute-1"));
        assertTrue(hasRecord(server.records("contribute"), "contributeId", "contribute-1"));

        // Built without an Intent: the records screen lists the signed-in user's contributions,
        // here the one just sent.
        ContributeRecodeActivity records = Robolectric.buildActivity(ContributeRecodeActivity.class).setup().get();
        loopUntil(() -> records.adapter.getCount() == 1);
        assertEquals("审核中", records.adapter.getItem(0).getCurrentStatus());
    }

    @Test
    public void contributeShowsEachDateOfItsRulesInItsOwnField() throws Exception {
        // The three rule dates are epoch milliseconds, and each must appear in its own text view,
        // for example openAcceptDate 1733054400000 shown as 2024-12-01.
        server.records("contribute").add(new JSONObject("{\"id\": \"contribute-2\", \"baseInfo\": {\"title\": \"临床护理征文\"}, \"ruleInfo\": "
                + "{\"openAcceptDate\": 1733054400000, \"endAcceptDate\": 1735646400000, \"endReplyContributionDate\": 1738324800000}}"));
        Intent intent = new Intent().putExtra("contributeId", "contribute-2");
        ContributeActivity contribute = Robolectric.buildActivity(ContributeActivity.class, intent).setup().get();
        loopUntil(() -> contribute.contribute != null);
        assertEquals("2024-12-01", contribute.openDateText.getText().toString());
        assertEquals("2024-12-31", contribute.endAcceptDateText.getText().toString());
        assertEquals("2025-01-31", contribute.endReplyDateText.getText().toString());
    }

    @Test
    public void reviewerRepliesToAContribution() throws Exception {
        server.signIn("doctor-1", Doctor.class);
        // The reviewer's list holds one contribution to read, opened at position 0.
        ContributeReadRecodeActivity reads = Robolectric.buildActivity(ContributeReadRecodeActivity.class).setup().get();
        loopUntil(() -> reads.readContributes.size() == 1);
        reads.refreshView.getRefreshableView().performItemClick(null, 0, 0);

        ContributeDetailActivity detail = Robolectric.buildActivity(ContributeDetailActivity.class, shadowOf(reads).getNextStartedActivity()).setup().get();
        assertEquals("社区慢病管理论文", ((android.widget.TextView) detail.findViewById(R.id.tv_contribute_detail_remark)).getText().toString());
        detail.findViewById(R.id.btn_contribute_word).performClick();
        Intent word = shadowOf(detail).getNextStartedActivity();
        assertEquals(WordWebViewActivity.class.getName(), word.getComponent().getClassName());
        // The word button starts WordWebViewActivity with the document's address in wordUrl.
        assertTrue(word.getStringExtra("wordUrl").endsWith("files/paper.doc"));

        // An empty reply is not sent.
        detail.findViewById(R.id.btn_contribute_reply).performClick();
        assertEquals("请填写评价！", ShadowToast.getTextOfLatestToast());

        // With text in the reply box, the reply is sent and the detail screen finishes once it
        // completes.
        detail.replyEdit.setText("论证充分");
        detail.findViewById(R.id.btn_contribute_reply).performClick();
        loopUntil(detail::isFinishing);
        assertTrue(detail.isFinishing());
    }

    @Test
    public void readContributionsPageOpensOne() throws Exception {
        server.signIn("doctor-1", Doctor.class);
        // Hosted in a plain FragmentActivity; commitNow attaches the fragment at once, before the
        // wait starts.
        ContributeReadFragment fragment = ContributeReadFragment.newInstance(null);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // contributes is checked for null first because the wait may begin before the list is
        // loaded.
        loopUntil(() -> fragment.contributes != null && fragment.contributes.size() == 1);
        fragment.listView.performItemClick(null, 0, 0);
        Intent detail = shadowOf(host).getNextStartedActivity();
        assertEquals(ContributeDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The clicked item is passed to the detail screen as JSON in readContributeStr.
        assertTrue(detail.getStringExtra("readContributeStr").contains("read-contribution-1"));
    }

    /**
     * Returns true at the first record whose field, read with optString, equals value; false for a
     * null list or when no record matches.
     */
    static boolean hasRecord(List<JSONObject> records, String field, String value) {
        if (records == null) {
            return false;
        }
        for (JSONObject record : records) {
            if (value.equals(record.optString(field))) {
                return true;
            }
        }
        return false;
    }
}
