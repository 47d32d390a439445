/*
 * Robolectric tests of the policy screens against a TestBackend created before each test and
 * stopped after it. One test follows the main screen to the country-law list and on to one
 * article. It builds each screen from the Intent the previous one started. The other test checks
 * that an article screen given no id closes.
 */
package com.calvera.policy;

import static backend.TestBackend.loopUntil;
import static backend.TestBackend.route;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.calvera.policy.activity.ArticleDetailActivity;
import com.calvera.policy.activity.ArticleResultActivity;
import com.calvera.policy.activity.PolicyMainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.TestBackend;

/**
 * 政策法规: the country laws listed from the main page and one of them read.
 */
@RunWith(RobolectricTestRunner.class)
public class PolicyTest {

    private TestBackend server;

    @Before
    public void startServer() throws Exception {
        server = TestBackend.withImageLoader();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void countryLawsListAndOneOpens() {
        PolicyMainActivity main = Robolectric.buildActivity(PolicyMainActivity.class, route("calvera://biz/policy/main")).setup().get();
        // The country button starts the result screen, titled 国家法规.
        main.findViewById(R.id.btn_policy_country).performClick();
        ArticleResultActivity result = Robolectric.buildActivity(ArticleResultActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals("国家法规", result.getTitle().toString());
        // The wait ends once any article has loaded; the next line then requires exactly one.
        loopUntil(() -> result.adapter.getCount() > 0);
        assertEquals(1, result.adapter.getCount());
        result.refreshView.getRefreshableView().performItemClick(null, 0, 0);

        ArticleDetailActivity detail = Robolectric.buildActivity(ArticleDetailActivity.class, shadowOf(result).getNextStartedActivity()).setup().get();
        loopUntil(() -> detail.article != null);
        assertEquals("医疗机构管理条例", detail.articleTitleView.getText().toString());
        // The date view holds the category name here, not a date.
        assertEquals("国家法规", detail.dateView.getText().toString());
    }

    @Test
    public void detailWithoutAnIdCloses() {
        // An empty Intent carries no article id, so the screen finishes during setup and shows a
        // toast.
        ArticleDetailActivity detail = Robolectric.buildActivity(ArticleDetailActivity.class, new Intent()).setup().get();
        assertTrue(detail.isFinishing());
        assertEquals("未获取到文章id！", ShadowToast.getTextOfLatestToast());
    }
}
