/*
 * Tests the academia module's screens against a TestBackend with its image loader started. The
 * list opened by its route shows the stored activity, opens its detail, and the detail's one
 * button starts the sign-up screen with the activity's id. Other tests edit the stored records or
 * the signed-in user's profile before building a screen, then check what the screen shows. They
 * also check what the sign-up sends, by reading the server's records of each family. Each test
 * signs in its own user, and the backend is stopped after each test.
 */
package com.calvera.academia;

import static backend.TestBackend.loopUntil;
import static backend.TestBackend.route;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.calvera.academia.model.entity.Academia;
import com.calvera.academia.ui.activity.AcademiaApplyInfoActivity;
import com.calvera.academia.ui.activity.AcademiaDetailActivity;
import com.calvera.academia.ui.activity.AcademiaListActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.TestBackend;

/**
 * Academia: the list the route opens, an activity's detail with its buttons, and the sign-up.
 */
@RunWith(RobolectricTestRunner.class)
public class AcademiaJobsTest {

    private TestBackend server;

    @Before
    public void start() throws Exception {
        // A new backend per test, so a record removed or added by one test does not reach the
        // next.
        server = TestBackend.withImageLoader();
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void routeListsTheActivitiesAndOpensTheDetail() {
        // Signs in a user given as JSON. Only the id is set here, and the list and detail need no
        // more.
        TestBackend.signIn("{\"id\":\"academia-user-1\"}");
        Intent intent = route("calvera://biz/academia/main");
        assertEquals(AcademiaListActivity.class.getName(), intent.getComponent().getClassName());
        AcademiaListActivity list = Robolectric.buildActivity(AcademiaListActivity.class, intent).setup().get();
        // The list fragment creates its adapter only once its view exists. The loop waits for the
        // adapter and for the one stored activity.
        loopUntil(() -> list.listFragment.adapter != null && list.listFragment.adapter.getItemCount() == 1);
        Academia first = (Academia) list.listFragment.adapter.getItem(0);
        assertEquals("心血管病学术年会", first.getBaseInfo().getTitle());

        // Calls the fragment's item handler directly instead of clicking a row.
        list.listFragment.onItemClick(0, first);
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(AcademiaDetailActivity.class.getName(), detail.getComponent().getClassName());

        AcademiaDetailActivity activity = Robolectric.buildActivity(AcademiaDetailActivity.class, detail).setup().get();
        // The detail adds its buttons only after the server answers. This activity offers exactly
        // one button.
        loopUntil(() -> activity.buttonContainer.getChildCount() == 1);
        TextView button = (TextView) activity.buttonContainer.getChildAt(0);
        assertEquals("我要报名", button.getText().toString());
        button.performClick();
        Intent apply = shadowOf(activity).getNextStartedActivity();
        assertEquals(AcademiaApplyInfoActivity.class.getName(), apply.getComponent().getClassName());
        // The detail passes on the id of the activity it shows.
        assertEquals("academia-1", apply.getStringExtra("academia_id"));
    }

    /**
     * An activity that the server sends without its status still shows its detail, with no sign-ups.
     */
    @Test
    public void aDetailWithoutStatusShowsTheActivity() {
        TestBackend.signIn("{\"id\":\"academia-user-1\"}");
        // Drops the status field from the first stored activity before the screen loads it, so the
        // detail must cope with a record that lacks status.
        server.records("academia").get(0).remove("status");
        Intent intent = new Intent().putExtra("academia_id", "academia-1");
        AcademiaDetailActivity activity = Robolectric.buildActivity(AcademiaDetailActivity.class, intent).setup().get();
        // The fragment's title view is null until its view is created and stays empty until the
        // data is bound.
        loopUntil(() -> activity.baseInfoFragment.titleView != null && activity.baseInfoFragment.titleView.length() > 0);
        assertEquals("心血管病学术年会", activity.baseInfoFragment.titleView.getText().toString());
        // With no status, the sign-up count shows 0.
        assertEquals("0", activity.baseInfoFragment.applyNumView.getText().toString());
    }

    /**
     * Builds the sign-up screen for the stored activity and waits until that activity has loaded,
     * so callers see the filled fields and buttons.
     */
    private AcademiaApplyInfoActivity applyInfo() {
        Intent intent = new Intent().putExtra("academia_id", "academia-1");
        AcademiaApplyInfoActivity activity = Robolectric.buildActivity(AcademiaApplyInfoActivity.class, intent).setup().get();
        loopUntil(() -> activity.academia != null);
        return activity;
    }

    @Test
    public void freeSignUpReachesTheServerAndShowsInTheRecords() {
        // A profile with both a name and a mobile number, which the sign-up needs.
        TestBackend.signIn("{\"id\":\"academia-user-1\",\"baseInfo\":{\"name\":\"张三\"},\"contactInfo\":{\"mobile\":\"13800000001\"}}");
        AcademiaApplyInfoActivity activity = applyInfo();
        // The store already holds one sign-up record, which the list shows before this user signs
        // up.
        loopUntil(() -> activity.recordListFragment.adapter != null && activity.recordListFragment.adapter.getItemCount() == 1);
        assertEquals("确定报名", activity.signButton.getText().toString());

        // The button opens a confirmation dialog. Its positive button sends the sign-up.
        activity.signButton.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        loopUntil(() -> activity.recordListFragment.adapter.getItemCount() == 2);
        assertEquals("报名成功！", ShadowToast.getTextOfLatestToast());
        // Index 1 is the record just sent. Index 0 is the one already stored.
        JSONObject sent = server.records("academia/apply").get(1);
        assertEquals("academia-1", sent.optString("academiaId"));
    }

    /**
     * A signed-in user whose profile has no base info yet opens the sign-up screen: it shows his
     * number and no name.
     */
    @Test
    public void aUserWithoutBaseInfoOpensTheSignUpScreen() {
        // The profile has contact info but no baseInfo object at all, unlike the next test's empty
        // one.
        TestBackend.signIn("{\"id\":\"academia-user-3\",\"contactInfo\":{\"mobile\":\"13800000003\"}}");
        AcademiaApplyInfoActivity activity = applyInfo();
        assertEquals("", activity.nameText.getText().toString());
        assertEquals("13800000003", activity.numberText.getText().toString());
    }

    @Test
    public void signUpWithoutANameShowsTheCodesMessage() {
        // An empty baseInfo, so the profile has no name.
        TestBackend.signIn("{\"id\":\"academia-user-2\",\"baseInfo\":{},\"contactInfo\":{\"mobile\":\"13800000002\"}}");
        AcademiaApplyInfoActivity activity = applyInfo();
        activity.signButton.performClick();
        assertEquals("请重新认证，补全姓名信息再报名", ShadowToast.getTextOfLatestToast());
        // The count stays at the one stored record, because nothing was sent.
        assertEquals(1, server.records("academia/apply").size());
    }
}
