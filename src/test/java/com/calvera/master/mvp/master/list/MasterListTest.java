/*
 * Builds the list activities from their routes, clicks rows through each list's item listener and
 * builds InheritDetailActivity from the started intent to check what its master or apprentice
 * fragment shows. The first test follows the served master list into both masters' details, the
 * second the apprentices of master-1, and the third starts the detail with an id that matches no
 * master.
 */
package com.calvera.master.mvp.master.list;

import static backend.TestBackend.loopUntil;
import static backend.TestBackend.route;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.calvera.master.R;
import com.calvera.master.mvp.apprentice.apply.edtit.FollowMasterEditActivity;
import com.calvera.master.mvp.master.detail.InheritDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.TestBackend;
import com.calvera.baselibrary.model.user.entity.User;

/**
 * 寻找导师 and 师徒列表: the served masters and a master's apprentices, each opening its detail; a
 * master who takes apprentices can be followed from there.
 */
@RunWith(RobolectricTestRunner.class)
public class MasterListTest {

    private TestBackend server;

    @Before
    public void startServer() throws Exception {
        server = new TestBackend();
        server.signIn("doctor-1", User.class);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Clicks the row at position, checks that the start targets InheritDetailActivity, builds it
     * and waits until its master fragment has a view, so callers can look up fields at once.
     */
    private static InheritDetailActivity openMasterDetail(MasterListActivity list, int position) {
        list.recyclerView.dataItemClickListener.onItemClick(list.adapter, null, position);
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(InheritDetailActivity.class.getName(), intent.getComponent().getClassName());
        InheritDetailActivity detail = Robolectric.buildActivity(InheritDetailActivity.class, intent).setup().get();
        loopUntil(() -> detail.masterFragment != null && detail.masterFragment.getView() != null);
        return detail;
    }

    @Test
    public void masterListOpensDetailsAndAMasterWhoTakesApprenticesCanBeFollowed() {
        Intent intent = route("calvera://biz/master/list/master");
        MasterListActivity list = Robolectric.buildActivity(MasterListActivity.class, intent).setup().get();
        // Two masters are expected, 陈医生 first; position 0 takes apprentices and position 1 has no
        // place left.
        loopUntil(() -> list.adapter.getItemCount() == 2);
        assertEquals("陈医生", list.adapter.getItem(0).getUserName());

        InheritDetailActivity detail = openMasterDetail(list, 0);
        View page = detail.masterFragment.getView();
        assertEquals("陈医生", ((TextView) page.findViewById(R.id.master_tv_inherit_detail_name)).getText().toString());
        // The info line joins hospital, department and title with single spaces.
        assertEquals("新乡县人民医院 心内科 主任医师", ((TextView) page.findViewById(R.id.master_tv_inherit_detail_info)).getText().toString());
        // Tapping apply starts FollowMasterEditActivity with the master's id under master_id.
        page.findViewById(R.id.master_tv_inherit_detail_apply).performClick();
        Intent follow = shadowOf(detail).getNextStartedActivity();
        assertEquals(FollowMasterEditActivity.class.getName(), follow.getComponent().getClassName());
        assertEquals("master-1", follow.getStringExtra("master_id"));

        // A master with no place left shows no apply button.
        InheritDetailActivity full = openMasterDetail(list, 1);
        assertEquals(View.GONE, full.masterFragment.getView().findViewById(R.id.master_tv_inherit_detail_apply).getVisibility());
    }

    @Test
    public void inheritListShowsTheMastersApprenticesAndOpensOne() {
        // master_id in the route's query chooses whose apprentices load.
        Intent intent = route("calvera://biz/master/list/inherit?master_id=master-1");
        InheritLIstActivity activity = Robolectric.buildActivity(InheritLIstActivity.class, intent).setup().get();
        // The list sits in base_fragment_container, so the fragment is taken from the fragment
        // manager by that id.
        InheritListFragment fragment = (InheritListFragment) activity.getSupportFragmentManager().findFragmentById(R.id.base_fragment_container);
        loopUntil(() -> fragment.getAdapter().getItemCount() == 1);
        assertEquals("赵护士", fragment.getAdapter().getItem(0).getUserName());

        fragment.recyclerView.dataItemClickListener.onItemClick(fragment.getAdapter(), null, 0);
        Intent detailIntent = shadowOf(activity).getNextStartedActivity();
        // An apprentice row passes apprentice_id, and the detail then fills its apprentice
        // fragment instead of the master one.
        assertEquals("apprentice-1", detailIntent.getStringExtra("apprentice_id"));
        InheritDetailActivity detail = Robolectric.buildActivity(InheritDetailActivity.class, detailIntent).setup().get();
        loopUntil(() -> detail.apprenticeFragment != null && detail.apprenticeFragment.getView() != null);
        assertEquals("赵护士", ((TextView) detail.apprenticeFragment.getView().findViewById(R.id.master_tv_inherit_detail_name)).getText().toString());
    }

    @Test
    public void anUnknownMasterIsToldAndTheDetailCloses() {
        // A bare intent carrying only master_id builds the detail without a route.
        Intent intent = new Intent().putExtra("master_id", "master-none");
        InheritDetailActivity detail = Robolectric.buildActivity(InheritDetailActivity.class, intent).setup().get();
        // The detail finishes after telling the user, so the test waits on isFinishing before
        // reading the toast.
        loopUntil(detail::isFinishing);
        assertEquals("未获取到导师信息", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }
}
