/*
 * Tests the volunteer activity module against a TestBackend with its image loader started, in both
 * of its list forms. The list activity opened by its route shows the two stored activities, and a
 * row click opens the detail with that activity's id. The detail refuses a praise until a user is
 * signed in. After sign-in, a praise raises the shown count by one, selects the icon and leaves a
 * record in the store. The fragment route shows the same first page inside a ContainerActivity.
 */
package com.calvera.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import com.calvera.activity.mvvm.ui.list.VolunteerListFragment;
import com.calvera.activity.ui.ActiveActivity;
import com.calvera.activity.ui.ActiveDetailActivity;
import com.calvera.baseresource.common.activity.ContainerActivity;

import java.util.List;

import backend.TestBackend;
import com.calvera.baselibrary.model.user.entity.Doctor;

/**
 * Volunteer activities: the list (both forms) from the server, the detail, and its praise.
 */
@RunWith(RobolectricTestRunner.class)
public class VolunteerActivityJobsTest {

    private TestBackend server;

    @Before
    public void setUp() throws Exception {
        // A new backend per test, so a praise stored by one test does not reach the next.
        server = TestBackend.withImageLoader();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void listRouteShowsTheActivitiesAndOpensOneWhoseDetailTakesAPraise() throws Exception {
        Intent started = TestBackend.route("calvera://biz/activity/list");
        try (ActivityController<ActiveActivity> list = Robolectric.buildActivity(ActiveActivity.class, started).setup()) {
            ActiveActivity activity = list.get();
            // The adapter fills when the server's page arrives. The test waits for both stored
            // activities.
            TestBackend.loopUntil(() -> activity.adapter.getCount() == 2);
            assertEquals(2, activity.adapter.getCount());

            ListView listView = activity.contentList;
            // ListView positions count header views first, so the first activity sits at the
            // header count.
            int position = listView.getHeaderViewsCount();
            // Passing a null view and id 0 is enough to fire the item click listener.
            listView.performItemClick(null, position, 0);
            Intent detail = shadowOf(activity).getNextStartedActivity();
            assertEquals(activity.adapter.getItem(0).getId(), detail.getStringExtra("activity_id"));

            try (ActivityController<ActiveDetailActivity> page = Robolectric.buildActivity(ActiveDetailActivity.class, detail).setup()) {
                ActiveDetailActivity detailActivity = page.get();
                // The detail sets its loaded flag once the server's answer is shown.
                TestBackend.loopUntil(() -> detailActivity.loaded);
                assertEquals(activity.adapter.getItem(0).getTitle(), detailActivity.titleText.getText().toString());

                // not signed in: the praise asks for a login first
                detailActivity.praiseIcon.performClick();
                // The click is refused with this toast and nothing is sent.
                assertEquals("请先登录！", ShadowToast.getTextOfLatestToast());

                // Signs in on the same screen, so the next click goes through without rebuilding
                // the detail.
                server.signIn("doctor-1", Doctor.class);
                // The count before the praise, so the loop and the check can compare against it.
                String before = detailActivity.praiseCountText.getText().toString();
                detailActivity.praiseIcon.performClick();
                // The count changes only after the server accepts the praise.
                TestBackend.loopUntil(() -> !before.equals(detailActivity.praiseCountText.getText().toString()));
                assertEquals(String.valueOf(Integer.parseInt(before) + 1), detailActivity.praiseCountText.getText().toString());
                assertTrue(detailActivity.praiseIcon.isSelected());
                List<JSONObject> records = server.records("volunteer_activity");
                // The newest record in the family is the praise just sent.
                JSONObject praise = records.get(records.size() - 1);
                assertEquals(detailActivity.activityId, praise.getString("volunteerActivityId"));
                // False marks this as a praise being given rather than withdrawn.
                assertEquals(false, praise.getBoolean("cancel"));
            }
        }
    }

    @Test
    public void fragmentRouteLoadsTheFirstPageIntoTheBoundList() throws Exception {
        Intent started = TestBackend.route("calvera://biz/activity/list/fragment");
        try (ActivityController<ContainerActivity> controller = Robolectric.buildActivity(ContainerActivity.class, started).setup()) {
            // ContainerActivity hosts the fragment that the route names and exposes it in its
            // fragment field.
            VolunteerListFragment fragment = (VolunteerListFragment) controller.get().fragment;
            TestBackend.loopUntil(() -> fragment.adapter.getItemCount() == 2);
            assertEquals(2, fragment.adapter.getItemCount());
            // Item titles are observable values, so the check reads their current value.
            assertEquals("社区义诊活动", fragment.adapter.getItem(0).title.getValue());
        }
    }
}
