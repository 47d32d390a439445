package com.calvera.rank.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvera.AppStart;
import com.calvera.rank.R;
import com.calvera.rank.model.entity.RankDTO;
import com.calvera.rank.ui.fragment.RankListFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import backend.BackendServer;
import backend.TestBackend;
import router.Router2;

/**
 * 排行: the route opens the list of ranks from the stand-in; a rank opens its ranking.
 */
@RunWith(RobolectricTestRunner.class)
public class RankJobsTest {

    private BackendServer server;

    @Before
    public void startServer() throws Exception {
        // The image loader is started before the server is served.
        TestBackend.startImageLoader();
        server = AppStart.serve();
    }

    @After
    public void stopServer() {
        AppStart.stop(server);
    }

    @Test
    public void rankRouteListsRanksAndARankShowsItsRanking() {
        Application app = RuntimeEnvironment.getApplication();
        // Navigating from the application context only records the intent, which is read back on
        // the next line.
        Router2.build("calvera://biz/rank/main").navigate(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(RankMainActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<RankMainActivity> main = Robolectric.buildActivity(RankMainActivity.class, intent).setup();
        RankMainActivity activity = main.get();
        // Waits for the two ranks to load before the count is asserted and the first rank is
        // clicked.
        AppStart.loopUntil(() -> activity.adapter.getItemCount() == 2);
        assertEquals(2, activity.adapter.getItemCount());

        // Position 0 is the first rank, whose type, "point", is passed on as rank_type.
        new app.rank.ui.handlers.RankItemClickListener(activity).onItemClick(activity.adapter, null, 0);
        Intent detailIntent = shadowOf(activity).getNextStartedActivity();
        assertEquals("point", detailIntent.getStringExtra("rank_type"));
        ActivityController<RankDetailActivity> detail = Robolectric.buildActivity(RankDetailActivity.class, detailIntent).setup();
        // The first ranking page of the detail activity.
        RankListFragment page = detail.get().rankListFragments.get(0);
        AppStart.loopUntil(() -> page.adapter.getItemCount() == 4);
        assertEquals(4, page.adapter.getItemCount());
        // The first entry is 张医生, the first place.
        assertEquals("张医生", ((RankDTO) page.adapter.getItem(0)).getName());

        // The first three places show a medal, the later ones their number.
        page.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        // The list is measured and laid out at a fixed 1080 by 1920 so that it creates its child
        // rows; row() only looks at children that exist.
        page.recyclerView.layout(0, 0, 1080, 1920);
        View first = row(page.recyclerView, "张医生");
        View fourth = row(page.recyclerView, "钱医生");
        // The first place shows the medal image and hides the number text.
        assertEquals(View.VISIBLE, first.findViewById(R.id.rank_img_ranking).getVisibility());
        assertEquals(View.GONE, first.findViewById(R.id.rank_tv_ranking).getVisibility());
        // The fourth place, 钱医生, shows the number "4" instead of a medal.
        assertEquals("4", ((TextView) fourth.findViewById(R.id.rank_tv_ranking)).getText().toString());
        // The detail is closed before the main activity that started it.
        detail.close();
        main.close();
    }

    /**
     * The shown row of the named doctor (the list adds its own header and footer rows).
     */
    private static View row(ViewGroup list, String name) {
        // Only attached children are scanned, so a row outside the laid-out area is not found and
        // null is returned.
        for (int i = 0; i < list.getChildCount(); i++) {
            // Header and footer rows have no rank_tv_name, so the lookup gives null and they are
            // skipped.
            TextView nameView = list.getChildAt(i).findViewById(R.id.rank_tv_name);
            // contentEquals compares the shown CharSequence with the name without calling
            // toString.
            if (nameView != null && name.contentEquals(nameView.getText())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }
}
