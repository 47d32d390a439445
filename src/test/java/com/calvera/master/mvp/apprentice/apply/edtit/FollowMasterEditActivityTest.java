/*
 * Tests the apprentice application screen against a local backend signed in as doctor-1. open()
 * starts FollowMasterEditActivity for master-1 and waits for the first step's 16 items. The first
 * test fills each step by calling its listeners directly, as the pickers and text fields would. It
 * then checks the application record the server received and the result screen started. The second
 * test seeds a temporary draft, checks that its values fill the first step, and starts over
 * through the dialog's negative button. applied() finds the sent application among the server's
 * inherit records.
 */
package com.calvera.master.mvp.apprentice.apply.edtit;

import static backend.TestBackend.loopUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.SpannableStringBuilder;

import androidx.appcompat.app.AlertDialog;

import app.apprentice.apply.edit.first.FirstStepPresenter;
import app.apprentice.apply.edit.first.GenderSelectListener;
import app.apprentice.apply.edit.first.SelectionListener;
import app.apprentice.apply.edit.second.SecondStepSelectListener;
import app.core.master.mvp.apprentice.apply.edit.third.InputTextWatcher;

import com.calvera.master.R;
import com.calvera.master.mvp.master.apply.edtit.adapter.SimpleItemAdapter;
import com.calvera.master.mvp.master.apply.edtit.result.ApplyEditResultActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Date;

import backend.TestBackend;
import com.calvera.baselibrary.model.user.entity.User;

/**
 * 申请拜师, as the master detail opens it: three steps saved as a draft, then the application
 * to follow the master; a draft left earlier comes back with the offer to start over.
 */
@RunWith(RobolectricTestRunner.class)
public class FollowMasterEditActivityTest {

    /**
     * A fresh backend per test, signed in during setup and stopped after each test.
     */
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
     * The first fragment and its items arrive after setup, so this waits for exactly 16 items;
     * both tests index into that list by position.
     */
    private static FollowMasterEditActivity open() {
        Intent intent = new Intent().putExtra("master_id", "master-1");
        FollowMasterEditActivity activity = Robolectric.buildActivity(FollowMasterEditActivity.class, intent).setup().get();
        loopUntil(() -> activity.firstFragment != null && activity.firstFragment.getAdapter().getItemCount() == 16);
        return activity;
    }

    /**
     * The inherit family can hold other records; only the application carries personIntro. The
     * first such record is returned, or null when none has arrived.
     */
    private JSONObject applied() {
        for (JSONObject record : server.records("inherit")) {
            if (record.has("personIntro")) {
                return record;
            }
        }
        return null;
    }

    @Test
    public void threeStepsAreSavedThenTheApplicationToFollowIsSent() {
        FollowMasterEditActivity activity = open();
        activity.firstFragment.nextView.performClick();
        // With nothing filled, next only shows the avatar toast and stays on the first step.
        assertEquals("请上传头像", ShadowToast.getTextOfLatestToast());
        for (int i = 0; i < 16; i++) {
            SimpleItemAdapter.ListItem item = activity.firstFragment.getAdapter().getItem(i);
            // Items 5 and 12 get a Date tag and every other item a string, e.g. item 3 gets 值3.
            item.tag = i == 5 || i == 12 ? new Date() : "值" + i;
        }
        // Items 1 and 2 are set through their listeners, as the name picker and the gender picker
        // would set them.
        new SelectionListener(activity.firstFragment, 1).onConfirm("张医生");
        new GenderSelectListener(activity.firstFragment, 2).onSexSelected(0);
        activity.firstFragment.nextView.performClick();
        // Moving on creates the second fragment asynchronously, so this waits for it and its 7
        // items.
        loopUntil(() -> activity.secondFragment != null && activity.secondFragment.getAdapter().getItemCount() == 7);

        // Request code 2 with hospital JSON imitates the hospital picker returning its choice.
        activity.secondFragment.onActivityResult(2, Activity.RESULT_OK,
                new Intent().putExtra("hospital_data", "{\"id\":\"hospital-1\",\"name\":\"市第一人民医院\"}"));
        for (int i = 1; i <= 3; i++) {
            new SecondStepSelectListener(activity.secondFragment, i).onConfirm("工作" + i);
        }
        activity.secondFragment.nextButton.performClick();
        loopUntil(() -> activity.thirdFragment != null && activity.thirdFragment.getAdapter().getItemCount() == 1);

        // Typing is simulated by handing the watcher of item 0 its final text.
        new InputTextWatcher(activity.thirdFragment.getAdapter(), 0).afterTextChanged(new SpannableStringBuilder("规培三年"));
        activity.thirdFragment.nextButton.performClick();
        // The result screen starts only after the application is sent, so once it appears the
        // record can be read.
        loopUntil(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        JSONObject application = applied();
        assertEquals("master-1", application.optString("masterId"));
        assertEquals("规培三年", application.optString("personIntro"));
        Intent result = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(ApplyEditResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("申请为徒弟", result.getStringExtra("title"));
    }

    @Test
    public void anEarlierDraftIsShownAndCanBeStartedOver() throws Exception {
        // The draft names doctor-1, the signed-in user, as apprentice and has temporary status, so
        // open() restores it.
        server.records("inherit/query").add(new JSONObject("{\"id\":\"relation-draft\",\"apprenticeUserId\":\"doctor-1\","
                + "\"initiatorUserId\":\"\",\"status\":\"temporary\",\"apprenticeUserName\":\"张医生\",\"baseInfo\":{\"nation\":\"汉族\"}}"));
        FollowMasterEditActivity activity = open();
        assertEquals("张医生", activity.firstFragment.getAdapter().getItem(1).subtitle);
        // The restored name lands in item 1's subtitle and the nation in item 3's tag.
        assertEquals("汉族", activity.firstFragment.getAdapter().getItem(3).tag);

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        // The negative button is the one that starts over; the asserts below check that the
        // restored values are cleared.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        loopUntil(() -> activity.firstFragment.getAdapter().getItem(1).tag == null);
        assertEquals(null, activity.firstFragment.getAdapter().getItem(3).tag);
        // Only the master chosen is kept.
        assertEquals("master-1", ((FirstStepPresenter) activity.firstFragment.presenter).command.getMasterId());
    }
}
