/*
 * Walks the master application through its three fragments inside one ApplyEditActivity. Each
 * step's next button is pressed empty first to check the toast naming the missing row, then the
 * rows are filled through their callbacks and the step is pressed again. After each step the test
 * waits for the next fragment's rows and, through posted, checks that the filled values reached
 * the backend's inherit records. Submitting opens ApplyEditResultActivity, whose OK result is fed
 * back so the application activity finishes.
 */
package com.calvera.master.mvp.master.apply.edtit;

import static backend.TestBackend.loopUntil;
import static backend.TestBackend.route;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.SpannableStringBuilder;

import app.core.master.mvp.apprentice.apply.edit.third.InputTextWatcher;
import app.master.apply.edit.presenter.GenderSelectCallback;
import app.master.apply.edit.presenter.NameInputCallback;
import app.master.apply.second.ApplySecondItemTextCallback;

import com.calvera.master.mvp.master.apply.edtit.adapter.SimpleItemAdapter;
import com.calvera.master.mvp.master.apply.edtit.first.ApplyEditFirstFragment;
import com.calvera.master.mvp.master.apply.edtit.result.ApplyEditResultActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Date;
import java.util.List;

import backend.TestBackend;
import com.calvera.baselibrary.model.user.entity.User;

/**
 * 申请认证导师: the three steps, each saved to the server before the next, the last one submitted;
 * a step with a required row left empty names it and stays.
 */
@RunWith(RobolectricTestRunner.class)
public class ApplyEditActivityTest {

    private TestBackend server;

    @Before
    public void startServer() throws Exception {
        server = new TestBackend();
        // Every test acts as doctor-1, signed in before any activity is built.
        server.signIn("doctor-1", User.class);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Returns the first inherit record whose field equals value, or null; optString lets a record
     * lacking the field be skipped instead of throwing.
     */
    private JSONObject posted(String field, String value) {
        List<JSONObject> records = server.records("inherit");
        for (JSONObject record : records) {
            if (value.equals(record.optString(field))) {
                return record;
            }
        }
        return null;
    }

    @Test
    public void threeStepsAreSavedThenSubmittedAndTheResultClosesTheApplication() throws Exception {
        Intent intent = route("calvera://biz/master/apply/auth_master");
        ApplyEditActivity activity = Robolectric.buildActivity(ApplyEditActivity.class, intent).setup().get();
        // The first step is ready once its adapter holds 16 rows; the fill loop below relies on
        // that count.
        loopUntil(() -> activity.firstFragment != null && activity.firstFragment.getItemAdapter().getItemCount() == 16);
        ApplyEditFirstFragment first = activity.firstFragment;

        // Pressed with nothing filled, the check that fails is the avatar's, so the page stays on
        // step one.
        first.nextView.performClick();
        assertEquals("请上传头像", ShadowToast.getTextOfLatestToast());

        // Every row filled as its picker or popup fills it: the tag is the value kept.
        for (int i = 0; i < 16; i++) {
            SimpleItemAdapter.ListItem item = first.getItemAdapter().getItem(i);
            // Rows 5 and 12 get a Date and every other row the string 值 followed by its index, so
            // row 4 holds 值4, which is later found in the saved record's idCard.
            item.tag = i == 5 || i == 12 ? new Date() : "值" + i;
        }
        // Name and gender go through their callbacks, which also set the row's shown subtitle;
        // gender 1 shows as 女.
        new NameInputCallback(first, 1).onConfirm("张医生");
        new GenderSelectCallback(first, 2).onSexSelected(1);
        assertEquals("女", first.getItemAdapter().getItem(2).subtitle);
        first.nextView.performClick();
        loopUntil(() -> activity.secondFragment != null && activity.secondFragment.getAdapter().getItemCount() == 7);
        // The record saved by step one is found by the name entered, which shows the step was
        // posted before the second fragment appeared.
        assertEquals("值4", posted("initiatorUserName", "张医生").optString("idCard"));

        activity.secondFragment.getView().findViewById(com.calvera.master.R.id.tv_master_apply_edt_next).performClick();
        assertEquals("请选择工作单位", ShadowToast.getTextOfLatestToast());
        // Request code 2 with a hospital_data JSON extra delivers a hospital choice; its id is
        // later matched in the saved record.
        activity.secondFragment.onActivityResult(2, Activity.RESULT_OK,
                new Intent().putExtra("hospital_data", "{\"id\":\"hospital-1\",\"name\":\"市第一人民医院\"}"));
        for (int i = 1; i <= 3; i++) {
            // Rows 1 to 3 get 工作1 to 工作3; row 1's value lands in titleName.
            new ApplySecondItemTextCallback(activity.secondFragment, i).onConfirm("工作" + i);
        }
        activity.secondFragment.getView().findViewById(com.calvera.master.R.id.tv_master_apply_edt_next).performClick();
        loopUntil(() -> activity.thirdFragment != null && activity.thirdFragment.getAdapter().getItemCount() == 3);
        assertEquals("工作1", posted("hospitalId", "hospital-1").optString("titleName"));

        activity.thirdFragment.getView().findViewById(com.calvera.master.R.id.tv_master_apply_edt_next).performClick();
        assertEquals("请输入主要工作简历(1000字以内)", ShadowToast.getTextOfLatestToast());
        // Typing into row 0 is replayed through its text watcher, filling the résumé that the
        // empty press asked for.
        new InputTextWatcher(activity.thirdFragment.getAdapter(), 0).afterTextChanged(new SpannableStringBuilder("临床二十年"));
        activity.thirdFragment.getView().findViewById(com.calvera.master.R.id.tv_master_apply_edt_next).performClick();
        // The start of this page is kept among the starts for a result too: wait for the result page's.
        loopUntil(() -> shadowOf(activity).peekNextStartedActivityForResult() != null
                && ApplyEditResultActivity.class.getName().equals(shadowOf(activity).peekNextStartedActivityForResult().intent.getComponent().getClassName()));
        assertTrue(posted("personIntro", "临床二十年") != null);

        // Taking the start removes it from the queue; its intent is reused both to build the
        // result page and to hand its result back.
        Intent resultIntent = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(ApplyEditResultActivity.class.getName(), resultIntent.getComponent().getClassName());
        ApplyEditResultActivity result = Robolectric.buildActivity(ApplyEditResultActivity.class, resultIntent).setup().get();
        result.findViewById(com.calvera.master.R.id.master_tv_apply_edit_result_confirm).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(result).getResultCode());
        // receiveResult delivers the result page's OK to the application activity by hand, after
        // which it finishes.
        shadowOf(activity).receiveResult(resultIntent, Activity.RESULT_OK, null);
        assertTrue(activity.isFinishing());
    }
}
