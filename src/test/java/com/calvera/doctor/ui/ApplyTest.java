/*
 * Robolectric tests drive the medical worker application form, whose rows ApplyEditNewActivity
 * builds from the field list the TestBackend returns. openForm waits until the name row exists
 * before any test touches the form. Pickers that are separate activities (the organization search
 * and the title list) are answered by calling onActivityResult directly with the extras they would
 * return, while in-screen pickers are clicked through. The submitted application is read back as
 * the newest "medical_worker/query/medical_worker" record, and BaseActivity.activityStack shows
 * which forms close together.
 */
package com.calvera.doctor.ui;

import static backend.TestBackend.loopUntil;
import static backend.TestBackend.route;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.calvera.baseresource.base.BaseActivity;
import com.calvera.doctor.R;
import com.calvera.doctor.ui.view.ItemApplyView;

import app.ui.dialog.SexSelectMenu;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.TestBackend;
import com.calvera.baselibrary.model.user.entity.Doctor;

/**
 * Applying to be listed as a medical worker: the form the server's field list builds, its checks
 * and pickers, the application reaching the server, and the apply records.
 */
@RunWith(RobolectricTestRunner.class)
public class ApplyTest {

    private TestBackend server;

    @Before
    public void startServer() throws Exception {
        server = TestBackend.withImageLoader();
        server.signIn("doctor-1", Doctor.class);
    }

    @After
    public void stopServer() {
        // The server is stopped after each test so that a backend left running cannot answer the
        // next one.
        server.stop();
    }

    /**
     * nameView stays null until the rows from the server's field list are built, so waiting on it
     * means every row below exists.
     */
    private static ApplyEditNewActivity openForm(Intent intent) {
        ApplyEditNewActivity form = Robolectric.buildActivity(ApplyEditNewActivity.class, intent).setup().get();
        loopUntil(() -> form.nameView != null);
        return form;
    }

    @Test
    public void formChecksTheEssentialFieldsAndSendsTheApplication() throws Exception {
        ApplyEditNewActivity form = openForm(route("calvera://biz/doctor/apply"));
        // A fresh application opens a dialog first; the negative button stays on the form, while
        // the positive button, in the second test, opens the records list.
        form.dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Thirteen fields come from the server; the hidden id card field gets no row.
        assertEquals(12, form.fieldContainer.getChildCount());
        assertNull(form.idCardView);
        assertEquals("王医生", form.nameView.getText().toString());

        // Name is already filled from the profile, so gender is the first essential field that
        // fails the submit check.
        DoctorFindTest.clickTitleRight(form);
        assertEquals("请填写性别！", ShadowToast.getTextOfLatestToast());

        form.genderView.performClick();
        SexSelectMenu sexMenu = (SexSelectMenu) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        sexMenu.maleButton.performClick();
        assertEquals("男", form.genderView.getText().toString());

        // The organization search (calvera://biz/user/organization/search/apply) answers with the unit.
        form.onActivityResult(ApplyEditNewActivity.REQUEST_HOSPITAL, Activity.RESULT_OK,
                new Intent().putExtra("hospital_data", "{\"id\":\"hospital-1\",\"name\":\"人民医院\"}"));
        assertEquals("人民医院", form.hospitalView.getText().toString());

        form.officeView.performClick();
        loopUntil(() -> form.officePicker != null);
        // Parent 0 and child 1 pick 消化内科, which the application records as office-12.
        form.officePicker.parentListView.performItemClick(null, 0, 0);
        form.officePicker.childListView.performItemClick(null, 1, 1);
        form.officePicker.completeText.performClick();
        assertEquals("消化内科", form.officeView.getText().toString());

        form.titleView.performClick();
        // The title depends on the profession, so tapping it before a profession is chosen only
        // shows a toast.
        assertEquals("请先选择职业!", ShadowToast.getTextOfLatestToast());
        form.professionView.performClick();
        loopUntil(() -> form.professionPicker != null);
        // Parent 0 of the profession picker is 医生, sent as professionId "doctor".
        form.professionPicker.parentListView.performItemClick(null, 0, 0);
        form.professionPicker.completeText.performClick();
        assertEquals("医生", form.professionView.getText().toString());

        form.titleView.performClick();
        // The titles for the profession load asynchronously; the text list is started once they
        // have arrived.
        loopUntil(() -> !form.titlesByProfession.isEmpty());
        Intent titleList = shadowOf(form).getNextStartedActivity();
        // The titles go to the list activity as a JSON array in text_list; the result's
        // selected_position indexes it, so position 1 is 主治医师, sent as title-2.
        assertEquals("[\"主任医师\",\"主治医师\"]", titleList.getStringExtra("text_list"));
        // The text list answers with the picked row.
        form.onActivityResult(ApplyEditNewActivity.REQUEST_TITLE, Activity.RESULT_OK, new Intent().putExtra("selected_position", 1));
        assertEquals("主治医师", form.titleView.getText().toString());

        form.skillIntroView.setBottomText("冠心病");
        // the title bar drops a tap that comes within 400 ms of the last one (a double tap): the
        // user's second tap on submit comes later
        Thread.sleep(400);
        DoctorFindTest.clickTitleRight(form);
        loopUntil(form::isFinishing);
        assertEquals("提交成功！", ShadowToast.getTextOfLatestToast());
        List<JSONObject> applications = server.records("medical_worker/query/medical_worker");
        // Records are appended, so the last one is this submission.
        JSONObject application = applications.get(applications.size() - 1);
        assertEquals("doctor-1", application.getString("userId"));
        assertEquals("王医生", application.getString("name"));
        assertEquals("male", application.getString("gender"));
        assertEquals("hospital-1", application.getString("hospitalId"));
        assertEquals("office-12", application.getString("administrativeOfficeId"));
        assertEquals("doctor", application.getString("professionId"));
        assertEquals("title-2", application.getString("titleId"));
        assertEquals("冠心病", application.getString("skillIntro"));
    }

    @Test
    public void recordsShowTheReviewAndReapplyFillsTheForm() throws Exception {
        ApplyEditNewActivity form = openForm(route("calvera://biz/doctor/apply"));
        // Choosing to see the records starts the list while the form stays open on the activity
        // stack.
        form.dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper lets the dialog's click run the start before it is inspected.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(BaseActivity.activityStack.contains(form));
        Intent listIntent = shadowOf(form).getNextStartedActivity();
        assertEquals(ApplyRecordListActivity.class.getName(), listIntent.getComponent().getClassName());

        ApplyRecordListActivity list = Robolectric.buildActivity(ApplyRecordListActivity.class, listIntent).setup().get();
        loopUntil(() -> list.adapter.getCount() > 0);
        View row = list.adapter.getView(0, null, list.listView);
        // The row shows when the application was made and its review status.
        assertEquals("2024年03月03日09:05发起的申请", ((TextView) row.findViewById(R.id.tv_apply_time)).getText().toString());
        assertEquals("未通过", ((TextView) row.findViewById(R.id.tv_apply_status)).getText().toString());

        list.listView.performItemClick(row, 0, 0);
        ApplyRecordNewActivity record = Robolectric.buildActivity(ApplyRecordNewActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        // The record screen builds the same twelve rows as the form, asynchronously, so the loop
        // waits for all of them.
        loopUntil(() -> record.fieldContainer.getChildCount() == 12);
        assertEquals("未通过", record.statusItem.getText().toString());
        assertEquals("职称证书不清晰", record.remarkItem.getText().toString());
        // Row index 2 is the hospital row.
        assertEquals("新乡县人民医院", ((ItemApplyView) record.fieldContainer.getChildAt(2)).getText().toString());

        // The record's title bar button reapplies, opening the form prefilled from this record.
        DoctorFindTest.clickTitleRight(record);
        ApplyEditNewActivity reapply = openForm(shadowOf(record).getNextStartedActivity());
        // A reapplication skips the opening dialog.
        assertNull(reapply.dialog);
        assertEquals("心内科", reapply.officeView.getText().toString());
        // The office's id is carried along with its displayed name, so a resubmit sends office-11.
        assertEquals("office-11", reapply.office.getId());
        assertEquals("主治医师", reapply.titleView.getText().toString());

        // Leaving the reapplied form closes the form that the records were opened from, too.
        reapply.onBackPressed();
        assertTrue(form.isFinishing());
        assertTrue(reapply.isFinishing());
        // Both forms leave the stack, so none stays behind once the user has left.
        assertTrue(BaseActivity.activityStack.isEmpty());
    }
}
