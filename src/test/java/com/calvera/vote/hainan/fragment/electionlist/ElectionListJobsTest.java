/*
 * Opens the votehainan route in a real ContainerActivity against a backend started fresh for each
 * test, then works the list fragment through its adapter, view model and click handlers. Loads do
 * not finish inside setup(), so each step waits on the adapter's item count before asserting. The
 * signed-in account is switched partway through, so later clicks are judged for another user.
 */
package com.calvera.vote.hainan.fragment.electionlist;

import static backend.TestBackend.route;
import static com.calvera.vip.VipVoteTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.calvera.baseresource.common.activity.ContainerActivity;
import com.calvera.vip.VipVoteTestSupport;
import com.calvera.vote.hainan.databinding.FragmentElectionListBinding;
import com.calvera.vote.hainan.fragment.electionceremony.VoteElectionCeremonyListFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.vote.api.VoteViewModel;
import backend.BackendServer;
import backend.TestBackend;

/**
 * The committee elections of the votehainan route: the list, the elections a user may not see,
 * the keyword search, and the login it needs.
 */
@RunWith(RobolectricTestRunner.class)
public class ElectionListJobsTest {

    /**
     * Shared by setUp and tearDown; each test gets its own server, so records one test writes
     * never reach the next.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        // The server must be up before the activity is built, because setup() already sends the
        // first list query.
        server = VipVoteTestSupport.startServer();
    }

    @After
    public void tearDown() {
        // Runs after a failing test too, so the port is freed.
        TestBackend.stop(server);
    }

    @Test
    public void routeListsTheElectionsAndOpensTheOnesTheUserMaySee() throws Exception {
        // Signed in before the activity is built, since the server answers each election as the
        // head's user sees it.
        VipVoteTestSupport.signIn("doctor-2");
        try (ActivityController<ContainerActivity> controller =
                     Robolectric.buildActivity(ContainerActivity.class, route("calvera://biz/votehainan/main")).setup()) {
            VoteCommitteeElectionListFragment list = (VoteCommitteeElectionListFragment) controller.get().fragment;
            waitFor(() -> list.adapter.getItemCount() == 2);
            // laid out as rows (a row is taller than half of this small screen)
            waitFor(() -> ((FragmentElectionListBinding) list.binding).recyclerView.getChildCount() > 0);
            // The second row is the election this user may not open.
            VoteElectionItemVM hidden = list.adapter.getData().get(1);
            assertEquals("青年委员会选举", hidden.meetingName.getValue());

            // A refused row shows a toast and starts nothing.
            list.onItemClick(hidden);
            assertEquals("您暂无权限查看该选举详情", ShadowToast.getTextOfLatestToast());

            list.onItemClick(list.adapter.getData().get(0));
            // An allowed click stores the election's id in the repository's meetingId, then starts
            // the container with the ceremony list fragment.
            assertEquals("em-1", ((VoteViewModel) ((VoteElectionListVM) list.viewModel).repository).meetingId.getValue());
            Intent ceremony = shadowOf(controller.get()).getNextStartedActivity();
            assertEquals(VoteElectionCeremonyListFragment.class.getName(), ceremony.getStringExtra(ContainerActivity.EXTRA_FRAGMENT));

            ((VoteElectionListVM) list.viewModel).keyword.setValue("青年委员会选举");
            // The backend matches a keyword that no record carries against any text of a record,
            // so only the one election is left.
            list.onRefresh((VoteElectionListVM) list.viewModel);
            waitFor(() -> list.adapter.getItemCount() == 1);

            // 陈医生 is no elector nor manager of the first election
            VipVoteTestSupport.signIn("doctor-10");
            list.onClearSearch((VoteElectionListVM) list.viewModel);
            waitFor(() -> list.adapter.getItemCount() == 2);
            list.onItemClick(list.adapter.getData().get(0));
            assertEquals("您暂无权限查看该选举详情", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void routeWithoutALoginOpensTheLoginAndCloses() throws Exception {
        VipVoteTestSupport.signOut();
        try (ActivityController<ContainerActivity> controller =
                     Robolectric.buildActivity(ContainerActivity.class, route("calvera://biz/votehainan/main")).setup()) {
            // With nobody signed in, the route opens the login and the container finishes during
            // setup().
            assertTrue(controller.get().isFinishing());
        }
    }
}
