/*
 * Carries each Intent the app starts into the next Robolectric activity: the main list, its intro,
 * the candidate activity, its rule page, and then a vote that is read back from the records the
 * backend kept. Every test gets a fresh backend and the u-vote login; loads and votes finish
 * asynchronously, so results are awaited with waitFor. Further tests check that a row of the first
 * page still opens its own activity after a second page is appended, and that a vote from the
 * detail screen is turned away until someone signs in.
 */
package com.calvera.vote.ui;

import static backend.TestBackend.route;
import static com.calvera.vip.VipVoteTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.calvera.vip.VipVoteTestSupport;
import com.calvera.vote.R;
import com.calvera.vote.fragment.VoteCandidateFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import org.json.JSONObject;

import backend.BackendServer;
import backend.TestBackend;

/**
 * Votes: the vote activities of the main route, the candidates of one, a vote for a candidate,
 * and the login a vote needs.
 */
@RunWith(RobolectricTestRunner.class)
public class VoteJobsTest {

    /**
     * Kept so the tests can read server.store, where a vote shows up as a new record.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = VipVoteTestSupport.startServer();
        // Every test starts signed in; the detail test signs out first.
        VipVoteTestSupport.signIn("u-vote");
    }

    @After
    public void tearDown() {
        TestBackend.stop(server);
    }

    @Test
    public void mainRouteListsTheActivitiesAndItsCandidatesTakeAVote() throws Exception {
        Intent main = route("calvera://biz/vote/main");
        // The route resolves to VoteMainActivity itself, not to the container.
        assertEquals(VoteMainActivity.class.getName(), main.getComponent().getClassName());
        try (ActivityController<VoteMainActivity> controller = Robolectric.buildActivity(VoteMainActivity.class, main).setup()) {
            VoteMainActivity activity = controller.get();
            waitFor(() -> activity.adapter.getCount() == 1);
            ListView list = activity.pullRefreshListView.getRefreshableView();
            // The row is built by the adapter with no recycled view, so its intro button can be
            // clicked without waiting for layout.
            activity.adapter.getView(0, null, list).findViewById(R.id.btn_intro).performClick();
            Intent intro = shadowOf(activity).getNextStartedActivity();
            try (ActivityController<VoteIntroActivity> introController = Robolectric.buildActivity(VoteIntroActivity.class, intro).setup()) {
                assertEquals("评选年度优秀医师。", ((TextView) introController.get().findViewById(R.id.tv_vote_text)).getText().toString().trim());
            }
            // A row click starts the candidate list with the activity's id in the "id" extra.
            list.performItemClick(list.getChildAt(0), 0, 0);
            Intent candidates = shadowOf(activity).getNextStartedActivity();
            assertEquals("va-1", candidates.getStringExtra("id"));

            try (ActivityController<VoteCandidateActivity> candidateController =
                         Robolectric.buildActivity(VoteCandidateActivity.class, candidates).setup()) {
                VoteCandidateActivity candidateActivity = candidateController.get();
                candidateActivity.findViewById(R.id.btn_vote_rule).performClick();
                Intent rule = shadowOf(candidateActivity).getNextStartedActivity();
                try (ActivityController<VoteRuleIntroActivity> ruleController = Robolectric.buildActivity(VoteRuleIntroActivity.class, rule).setup()) {
                    assertEquals("每人每天可投一票。", ((TextView) ruleController.get().findViewById(R.id.tv_vote_text)).getText().toString().trim());
                }
                // The candidate tab is the first fragment in the activity's manager.
                VoteCandidateFragment tab = (VoteCandidateFragment) candidateActivity.getSupportFragmentManager().getFragments().get(0);
                // candidateAdapter stays null until the first load returns, so it is checked
                // before its count.
                waitFor(() -> tab.candidateAdapter != null && tab.candidateAdapter.getCount() == 2);

                tab.listView.getAdapter().getView(0, null, tab.listView).findViewById(R.id.btn_vote).performClick();
                // The candidateVoteRecord family exists only after the backend stores a vote,
                // because a "vote..." path keeps the body as a new record.
                waitFor(() -> server.store.families.get("candidateVoteRecord") != null);
                List<JSONObject> votes = server.store.families.get("candidateVoteRecord");
                assertEquals("cand-1", votes.get(0).getString("id"));
                // No dialog may exist yet, so the title lookup is guarded against null until the
                // thank-you dialog appears.
                waitFor(() -> {
                    Dialog dialog = ShadowDialog.getLatestDialog();
                    TextView title = dialog == null ? null : dialog.findViewById(androidx.appcompat.R.id.alertTitle);
                    return title != null && "感谢您宝贵的一票!".equals(title.getText().toString());
                });
            }
        }
    }

    @Test
    public void aRowOfTheFirstPageOpensItsActivityAfterTheSecondPageCame() throws Exception {
        // Adds va-2 to va-11 through the store's create rule; with va-1 from the data folder there
        // are eleven activities.
        for (int i = 2; i <= 11; i++) {
            server.store.answer("voteActivity/create", new JSONObject().put("id", "va-" + i)
                    .put("baseInfo", new JSONObject().put("title", "评选" + i)
                    .put("beginDate", "2024-01-01 00:00:00").put("endDate", "2030-12-31 00:00:00")));
        }
        try (ActivityController<VoteMainActivity> controller = Robolectric.buildActivity(VoteMainActivity.class, route("calvera://biz/vote/main")).setup()) {
            VoteMainActivity activity = controller.get();
            // The first page shows ten of the eleven.
            waitFor(() -> activity.adapter.getCount() == 10);
            // Loading page 2 appends the eleventh, for 11 rows in all.
            VoteMainActivity.loadPage(activity, 2);
            waitFor(() -> activity.adapter.getCount() == 11);
            ListView list = activity.pullRefreshListView.getRefreshableView();
            // Position 0 must still open va-1 after the append, not a row of the new page.
            list.performItemClick(null, 0, 0);
            assertEquals("va-1", shadowOf(activity).getNextStartedActivity().getStringExtra("id"));
        }
    }

    @Test
    public void aVoteFromTheDetailNeedsALoginThenReachesTheServer() throws Exception {
        VipVoteTestSupport.signOut();
        // The detail screen reads its candidate from a JSON string extra and its current count
        // from voteNum.
        Intent detail = new Intent().putExtra("candidateStr", "{\"id\":\"cand-2\",\"name\":\"钱医生\"}").putExtra("voteNum", "35");
        try (ActivityController<VoteDetailActivity> controller = Robolectric.buildActivity(VoteDetailActivity.class, detail).setup()) {
            controller.get().findViewById(R.id.btn_vote_detail_vote).performClick();
            // Without a login the click shows this toast and starts the login screen instead of
            // posting.
            assertEquals("请先登录！", ShadowToast.getTextOfLatestToast());
            assertNotNull(shadowOf(controller.get()).getNextStartedActivity());

            // Same activity, now signed in: the second click reaches the server.
            VipVoteTestSupport.signIn("u-vote");
            controller.get().findViewById(R.id.btn_vote_detail_vote).performClick();
            waitFor(() -> server.store.families.get("candidateVoteRecord") != null);
            // The first stored record being cand-2 shows the signed-out click posted nothing.
            assertEquals("cand-2", server.store.families.get("candidateVoteRecord").get(0).getString("id"));
        }
    }
}
