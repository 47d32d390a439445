/*
 * Tests the master-and-apprentice main page opened through its route: each test signs a user into
 * a fresh TestBackend, may seed records, builds MasterMainActivity from the routed intent and
 * waits for the five-item menu before clicking entries by position. Starts are read from the
 * application shadow, and each read takes the oldest start not yet taken. The last test builds
 * menus straight from an InheritModel, with no activity or server involved.
 */
package com.calvera.master.mvp.main;

import static backend.TestBackend.loopUntil;
import static backend.TestBackend.route;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import app.master.dialog.ContentConfirmDialog;
import app.master.inherit.model.MenuItem2;
import app.master.inherit.presenter.InheritModel;

import com.calvera.master.R;
import com.calvera.master.model.dto.InheritDTO;
import com.calvera.master.model.entity.Apprentice;
import com.calvera.master.model.entity.Master;
import com.calvera.master.mvp.master.apply.edtit.ApplyEditActivity;
import com.calvera.master.mvp.master.list.InheritLIstActivity;
import com.calvera.master.mvp.master.list.MasterListActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.TestBackend;
import com.calvera.baselibrary.model.user.entity.User;

/**
 * 师带徒首页: the menu for the signed-in user's kind, the unseen notice count and the service
 * intro from the served config; the apply entry's pending check and its one-time rule.
 */
@RunWith(RobolectricTestRunner.class)
public class MasterMainTest {

    private TestBackend server;

    /**
     * Kept as a field so stopServer closes an activity only when a test opened one; the model-only
     * test leaves it null.
     */
    private ActivityController<MasterMainActivity> controller;

    @Before
    public void startServer() throws Exception {
        server = new TestBackend();
    }

    @After
    public void stopServer() {
        if (controller != null) {
            controller.close();
        }
        server.stop();
    }

    /**
     * The route string is resolved to an intent and checked to target MasterMainActivity before
     * building. setup() runs the activity through create, start and resume, so the fragment in
     * base_fragment_container is attached when it is returned.
     */
    private MasterMainFragment openMain() {
        Intent intent = route("calvera://biz/master/main");
        assertEquals(MasterMainActivity.class.getName(), intent.getComponent().getClassName());
        controller = Robolectric.buildActivity(MasterMainActivity.class, intent).setup();
        return (MasterMainFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.base_fragment_container);
    }

    /**
     * Reads the application-wide queue of started activities; each call removes the entry it
     * returns and gives null when none is left, which the tests use to assert that nothing opened.
     */
    private static Intent nextStarted() {
        Application app = RuntimeEnvironment.getApplication();
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void userMenuShowsNoticeCountAndIntroAndOpensTheMasterList() throws Exception {
        server.signIn("doctor-1", User.class);
        server.records("msg_notice").add(new JSONObject().put("id", "notice-master-1").put("userId", "doctor-1")
                .put("status", "un_see").put("title", "拜师申请已提交")
                .put("msgTemplate", new JSONObject().put("eventId", "inherit_record")));
        // The expected count is derived from the backend's records, not fixed, so notices already
        // seeded for doctor-1 count too: a notice counts only if it belongs to doctor-1, is un_see
        // and its template's eventId contains inherit_record. If the notice added above were the
        // only match, unseen would be 1.
        int unseen = 0;
        for (JSONObject notice : server.records("msg_notice")) {
            JSONObject template = notice.optJSONObject("msgTemplate");
            unseen += "doctor-1".equals(notice.optString("userId")) && "un_see".equals(notice.optString("status"))
                    && template != null && template.optString("eventId").contains("inherit_record") ? 1 : 0;
        }
        MasterMainFragment main = openMain();
        // The menu fills after the page opens; five items are expected, and the positions used
        // below depend on their order.
        loopUntil(() -> main.getAdapter().getItemCount() == 5);

        List<MenuItem2> items = main.getAdapter().getItems();
        assertEquals("寻找导师", items.get(0).title);
        assertEquals("申请成为导师", items.get(1).title);
        // Position 3 shows the count as text, so the computed int is compared through
        // String.valueOf.
        assertEquals(String.valueOf(unseen), items.get(3).content);
        assertTrue(items.get(4).intro.startsWith("师带徒服务为青年医师匹配资深导师"));

        // Calling the recycler's own item listener with a null view simulates a tap on position 0,
        // 寻找导师, without laying out rows.
        main.recyclerView.dataItemClickListener.onItemClick(main.getAdapter(), null, 0);
        assertEquals(MasterListActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void applyEntryShowsTheRuleOnceThenOpensTheApplication() throws Exception {
        server.signIn("doctor-1", User.class);
        MasterMainFragment main = openMain();
        loopUntil(() -> main.getAdapter().getItemCount() == 5);
        // The presenter is cast to its concrete class to reach the model whose repository
        // preferences hold the first-apply flag.
        InheritModel model = ((app.master.inherit.apply.ApplyMasterPresenterImpl) main.presenter).model;

        // First apply: the rule is shown (and remembered as shown), the application is not opened yet.
        main.recyclerView.dataItemClickListener.onItemClick(main.getAdapter(), null, 1);
        // The flag key is the user id followed by _first_apply_master and it reads as true when
        // absent, so the loop waits until the click has written false.
        loopUntil(() -> !model.repository.preferences.getBoolean("doctor-1_first_apply_master", true));
        // Nothing has started yet: the rule stands between the first click and the application.
        assertNull(nextStarted());
        // Confirming the rule opens the application.
        new ContentConfirmDialog(main.getActivity(), new MasterMainFragment.ConfirmListener(main)).confirmButton.performClick();
        assertEquals(ApplyEditActivity.class.getName(), nextStarted().getComponent().getClassName());

        // Later: straight to the application.
        main.recyclerView.dataItemClickListener.onItemClick(main.getAdapter(), null, 1);
        // Peeking leaves the start queued for the assertion below; the wait covers the
        // pending-application check that runs before the start.
        loopUntil(() -> shadowOf((Application) RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(ApplyEditActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void applyEntryRefusesWhileAnApplicationWaits() throws Exception {
        server.signIn("doctor-1", User.class);
        // A waiting record initiated by doctor-1 with an empty apprenticeUserId makes the apply
        // entry refuse; the toast text is asserted word for word.
        server.records("inherit/query").add(new JSONObject().put("id", "auth-waiting").put("initiatorUserId", "doctor-1")
                .put("apprenticeUserId", "").put("status", "waiting"));
        MasterMainFragment main = openMain();
        loopUntil(() -> main.getAdapter().getItemCount() == 5);

        main.recyclerView.dataItemClickListener.onItemClick(main.getAdapter(), null, 1);
        loopUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("您有一条申请正在审核进行中，请勿再次申请", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());
    }

    @Test
    public void aUserOfNoKnownKindIsToldAndThePageCloses() throws Exception {
        // worker-1 is signed in as a plain User; the page is expected to toast and finish, so the
        // test waits on isFinishing instead of on the menu.
        server.signIn("worker-1", User.class);
        openMain();
        loopUntil(() -> controller.get().isFinishing());
        assertTrue(controller.get().isFinishing());
        assertEquals("未获取到用户类型！！！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void mastersAndApprenticesGetTheRelationMenuOfTheirMaster() {
        // The model is made with null and driven directly, so only buildMenuItems is exercised.
        InheritModel model = new InheritModel(null);
        Master master = new Master();
        master.setId("master-1");
        InheritDTO masterDto = new InheritDTO();
        masterDto.setUserType(InheritDTO.TYPE_MASTER);
        masterDto.setMaster(master);
        List<MenuItem2> masterMenu = model.buildMenuItems(masterDto, "intro");
        // A master gets four items: the first routes to the inherit list with the master's id as
        // master_id, and the last is the foot item.
        assertEquals(4, masterMenu.size());
        assertEquals("calvera://biz/master/list/inherit?master_id=master-1", masterMenu.get(0).route);
        assertEquals(InheritLIstActivity.class.getName(), route(masterMenu.get(0).route).getComponent().getClassName());
        assertEquals(MenuItem2.MenuItemType.foot, masterMenu.get(3).type);

        Apprentice apprentice = new Apprentice();
        apprentice.setMaster(master);
        InheritDTO apprenticeDto = new InheritDTO();
        apprenticeDto.setUserType(InheritDTO.TYPE_APPRENTICE);
        apprenticeDto.setApprentice(apprentice);
        // An apprentice's menu gets the same first route through the master set on the apprentice,
        // so both kinds open the list of master-1.
        assertEquals(masterMenu.get(0).route, model.buildMenuItems(apprenticeDto, "intro").get(0).route);
    }
}
