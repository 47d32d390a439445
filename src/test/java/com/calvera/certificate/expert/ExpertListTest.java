/*
 * Before each test, a fresh backend with the image loader is started, prefs is reset and the
 * application's default city is selected. The tests cover the list and detail screens, filling a
 * first page, and the status filter's round trip through TextListSelectorActivity. They also cover
 * name search, including an expert stored without a name, and the hint page for a guest. Screens
 * are built from the intents that earlier screens started, and results are fed back with
 * receiveResult.
 */
package com.calvera.certificate.expert;

import static backend.TestBackend.loopUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.calvera.baselibrary.model.user.entity.User;
import com.calvera.baseresource.base.BaseApplicationRes;
import com.calvera.baseresource.common.activity.TextListSelectorActivity;
import com.calvera.certificate.R;
import com.calvera.certificate.databinding.ToolbarSearchExpertBindingImpl;
import com.calvera.certificate.expert.ui.ExpertActivity;
import com.calvera.certificate.expert.ui.ExpertCommandHintActivity;
import com.calvera.certificate.expert.ui.ExpertDetailActivity;
import com.calvera.certificate.expert.ui.ExpertListActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.user.AppUtils;
import backend.TestBackend;

/**
 * The expert library: the route lists the server's experts, a row opens the expert's detail, where
 * a signed-in user collects the expert.
 */
@RunWith(RobolectricTestRunner.class)
public class ExpertListTest {

    private TestBackend server;

    @Before
    public void startServer() throws Exception {
        server = TestBackend.withImageLoader();
        // prefs is cleared, and the application's default city is then selected, before each test.
        AppUtils.prefs = null;
        ((BaseApplicationRes) RuntimeEnvironment.getApplication()).selectDefaultCity();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void listedExpertOpensAndIsCollected() throws Exception {
        // Signed in, so the detail's collect can post.
        server.signIn("doctor-1", User.class);
        ExpertListActivity list = Robolectric.buildActivity(ExpertListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ExpertListActivity.class)).setup().get();
        // The list shows the two experts the backend holds.
        loopUntil(() -> list.adapter.getItemCount() == 2);

        // The item listener is built directly on the list; position 0 opens medical-expert-1.
        new app.expert.listeners.ExpertItemClickListener(list).onItemClick(list.adapter, null, 0);
        Intent detailIntent = shadowOf(list).getNextStartedActivity();
        assertEquals("medical-expert-1", detailIntent.getStringExtra("expert_id"));

        ExpertDetailActivity detail = Robolectric.buildActivity(ExpertDetailActivity.class, detailIntent).setup().get();
        // Waits for the expert and for the collect state to read 收藏, meaning this user has not
        // collected the expert yet.
        loopUntil(() -> detail.expert != null && "收藏".contentEquals(detail.collectText.getText()));
        assertEquals("张明", detail.nameView.getText().toString());
        assertEquals("咨询", detail.askButton.getText().toString());

        // The click posts a collect record, and the label turns to 取消收藏 once collected is true.
        detail.findViewById(R.id.expert_detail_collect).performClick();
        loopUntil(() -> detail.collected);
        assertEquals("取消收藏", detail.collectText.getText().toString());
        assertEquals("medical-expert-1", server.records("medical_expert/collect").get(0).optString("medicalExpertId"));
    }

    @Test
    public void aFullFirstPageLeavesLoadingMoreOn() throws Exception {
        List<JSONObject> experts = server.records("medical_expert");
        // Copies the first record under new ids, starting at medical-expert-3, until ten records
        // are stored.
        for (int i = 3; experts.size() < 10; i++) {
            experts.add(new JSONObject(experts.get(0).toString()).put("id", "medical-expert-" + i));
        }
        ExpertListActivity list = Robolectric.buildActivity(ExpertListActivity.class,
                TestBackend.route("calvera://biz/certificate/expert/list")).setup().get();
        loopUntil(() -> list.adapter.getItemCount() == 10);
        assertEquals(10, list.adapter.getItemCount());
        // Ten rows fill the first page, so loading more stays enabled.
        assertTrue(list.recyclerView.enableLoadMore);
    }

    @Test
    public void statusFilterOpensOnTheShownStatusAndShowsTheChosenOne() {
        ExpertListActivity list = Robolectric.buildActivity(ExpertListActivity.class,
                TestBackend.route("calvera://biz/certificate/expert/list")).setup().get();
        // The filter starts the selector; selectedPosition 0 means it opened on the status now
        // shown.
        list.filterView.performClick();
        Intent selectIntent = shadowOf(list).getNextStartedActivity();
        TextListSelectorActivity selector = Robolectric.buildActivity(TextListSelectorActivity.class, selectIntent).setup().get();
        assertEquals(0, selector.selectedPosition);

        selector.recyclerView.dataItemClickListener.onItemClick(selector.adapter, null, 1);
        selector.confirmSelection();
        // receiveResult hands the selector's result back to the list as the answer to that
        // request; position 1 shows as 在线.
        shadowOf(list).receiveResult(selectIntent, Activity.RESULT_OK, shadowOf(selector).getResultIntent());
        assertEquals("在线", list.filterView.getText().toString());

        list.filterView.performClick();
        TextListSelectorActivity again = Robolectric.buildActivity(TextListSelectorActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        // Reopening passes the shown status, so the selector now opens at 1.
        assertEquals(1, again.selectedPosition);
    }

    @Test
    public void searchByNameOpensTheFoundExpert() {
        ExpertActivity search = Robolectric.buildActivity(ExpertActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ExpertActivity.class)).setup().get();
        // The search toolbar's generated binding gives access to the input and the search icon.
        ToolbarSearchExpertBindingImpl toolbar = (ToolbarSearchExpertBindingImpl) search.binding.toolbar;
        toolbar.etSearch.setText("张明");
        toolbar.ivSearch.performClick();
        loopUntil(() -> search.adapter.getItemCount() == 1);
        assertEquals("心血管内科", search.adapter.getItem(0).officeName.get());

        // pageActions opens the detail with the row's id in expert_id.
        search.pageActions.openExpertDetail(search.adapter.getItem(0));
        Intent detail = shadowOf(search).getNextStartedActivity();
        assertEquals(ExpertDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("medical-expert-1", detail.getStringExtra("expert_id"));
    }

    @Test
    public void expertWithNoUserIsFoundWithoutAName() throws Exception {
        // This record carries no user, only a name, title and office.
        server.records("medical_expert").add(new JSONObject(
                "{\"id\": \"medical-expert-3\", \"name\": \"王伟\", \"title\": \"主治医师\", \"administrativeOfficeName\": \"骨科\"}"));
        ExpertActivity search = Robolectric.buildActivity(ExpertActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ExpertActivity.class)).setup().get();
        ToolbarSearchExpertBindingImpl toolbar = (ToolbarSearchExpertBindingImpl) search.binding.toolbar;
        toolbar.etSearch.setText("王伟");
        toolbar.ivSearch.performClick();
        loopUntil(() -> search.adapter.getItemCount() == 1);
        assertEquals("骨科", search.adapter.getItem(0).officeName.get());
        // The search by 王伟 finds the record, yet the row's name stays null while its office is
        // shown.
        assertNull(search.adapter.getItem(0).name.get());
    }

    @Test
    public void applicationHintSendsAGuestToLogin() {
        ExpertCommandHintActivity hint = Robolectric.buildActivity(ExpertCommandHintActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ExpertCommandHintActivity.class)).setup().get();
        // No one is signed in here, so the next button starts the login screen, matched by its
        // class name.
        hint.findViewById(R.id.expert_command_hint_next).performClick();
        Intent login = shadowOf(hint).getNextStartedActivity();
        assertEquals("com.calvera.user.ui.common.LoginActivity", login.getComponent().getClassName());
    }
}
