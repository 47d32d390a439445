/*
 * Exercises the offline exam entry management screen and the admission ticket and result screens
 * it opens. The backend loads images, and the signed-in user's profile carries a login name and an
 * ID number. Each test builds the manage screen through manage with a join status and an
 * exam-ended flag. The first test reads the saved entry and opens the ticket. The second edits
 * server records before opening, so the entry loads as approved with a grade. The third submits a
 * fresh entry after the form check.
 */
package com.calvera.exam.activity;

import static backend.TestBackend.loopUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.calvera.baselibrary.model.user.entity.User;
import com.calvera.exam.databinding.ActivityExamCheckAdmissionBinding;
import com.calvera.exam.databinding.ActivityExamEntryManageBindingImpl;
import com.calvera.exam.databinding.ActivityExamViewResultBindingImpl;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.core.base.util.json.JsonUtils;

import backend.TestBackend;

/**
 * The entry management of an offline exam: the saved entry, the admission ticket and the result it
 * opens, and a free entry sent after the form check.
 */
@RunWith(RobolectricTestRunner.class)
public class ExamEntryManageTest {

    private TestBackend server;

    @Before
    public void start() throws Exception {
        // the form shows its head image through the app's image loader
        server = TestBackend.withImageLoader();
        // This profile ID number is what a fresh entry later sends as idCard; the form field named
        // idNumberEdit holds something else.
        User user = JsonUtils.fromJson("{\"id\":\"exam-user-1\",\"baseInfo\":{\"loginName\":\"13800000009\","
                + "\"idCard\":\"320102199909091234\"}}", User.class);
        TestBackend.signIn(user);
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Builds the manage screen for exam-offline-1 with the given join status and examEnd flag.
     */
    private ExamEntryManageActivity manage(String joinStatus, boolean examEnd) {
        Intent intent = new Intent().putExtra("offlineExamId", "exam-offline-1").putExtra("joinStatus", joinStatus)
                .putExtra("examEnd", examEnd);
        return Robolectric.buildActivity(ExamEntryManageActivity.class, intent).setup().get();
    }

    @Test
    public void savedEntryShowsAndOpensTheAdmissionTicket() {
        ExamEntryManageActivity activity = manage("wait", false);
        ActivityExamEntryManageBindingImpl binding = (ActivityExamEntryManageBindingImpl) activity.contentBinding;
        // Waits for both the saved entry's name in the form and the three list rows.
        loopUntil(() -> "张三".contentEquals(binding.userNameEdit.getText()) && activity.adapter.getItemCount() == 3);
        // The field named idNumberEdit shows the entry's unit, not an ID number.
        assertEquals("徐州市第一人民医院", binding.idNumberEdit.getText().toString());
        assertEquals("等待审核", activity.adapter.getItem(0).exam_title.get());
        assertEquals(View.VISIBLE, binding.manageLayout.getVisibility());

        binding.resultButton.performClick();
        // For this entry, the result button shows a refusal toast instead of opening a screen.
        assertEquals("您的考试报名审核未通过，无法查看成绩", ShadowToast.getTextOfLatestToast());

        binding.admissionButton.performClick();
        Intent ticket = shadowOf(activity).getNextStartedActivity();
        assertEquals("exam-offline-1", ticket.getStringExtra("offlineExamId"));
        ExamEntryCheckAdmissionActivity admission =
                Robolectric.buildActivity(ExamEntryCheckAdmissionActivity.class, ticket).setup().get();
        ActivityExamCheckAdmissionBinding ticketBinding = admission.examCheckAdmissionBinding;
        loopUntil(() -> "张三".contentEquals(ticketBinding.userName.getText()));
        assertEquals("徐州市第一人民医院", ticketBinding.unitName.getText().toString());
        // The ticket's ID number differs from the profile's, so it comes from the saved entry.
        assertEquals("320102199001011234", ticketBinding.idNumber.getText().toString());
    }

    @Test
    public void approvedEntryOfAnEndedExamShowsTheResult() throws Exception {
        // Server records change before the screen opens, so the first load already sees an
        // approved entry with a grade.
        server.records("exam/apply").get(0).put("status", "approved");
        server.records("exam/join").get(0).put("grade", 86).put("result", "合格");
        ExamEntryManageActivity activity = manage("approved", true);
        ActivityExamEntryManageBindingImpl binding = (ActivityExamEntryManageBindingImpl) activity.contentBinding;
        // submitted turning true marks the entry as loaded.
        loopUntil(() -> activity.viewModel.submitted.get());
        assertEquals(View.VISIBLE, binding.resultButton.getVisibility());

        binding.resultButton.performClick();
        Intent result = shadowOf(activity).getNextStartedActivity();
        ExamEntryViewResultActivity view = Robolectric.buildActivity(ExamEntryViewResultActivity.class, result).setup().get();
        ActivityExamViewResultBindingImpl resultBinding = (ActivityExamViewResultBindingImpl) view.binding;
        // The stored grade 86 is shown as 86.0, so it passes through a floating-point value.
        loopUntil(() -> "86.0".contentEquals(resultBinding.grade.getText()));
        assertEquals("合格", resultBinding.resultText.getText().toString());
    }

    @Test
    public void freeEntryIsCheckedThenSent() throws Exception {
        ExamEntryManageActivity activity = manage("not_apply", false);
        ActivityExamEntryManageBindingImpl binding = (ActivityExamEntryManageBindingImpl) activity.contentBinding;
        loopUntil(() -> activity.adapter.getItemCount() == 3);
        // With no head image set, the first submit is refused at the photo check.
        binding.applyButton.performClick();
        assertEquals("请上传个人照片", ShadowToast.getTextOfLatestToast());

        // the id the avatar upload answers
        activity.viewModel.headImageId.set("image-1");
        binding.userNameEdit.setText("赵六");
        binding.idNumberEdit.setText("徐州市第三人民医院");
        binding.applyButton.performClick();
        // Submitting is asynchronous; the success toast means the server answered.
        loopUntil(() -> "报名成功".equals(ShadowToast.getTextOfLatestToast()));
        List<JSONObject> records = server.records("exam/apply");
        // The newest apply record is the last in the list.
        JSONObject sent = records.get(records.size() - 1);
        assertEquals("赵六", sent.getString("userName"));
        assertEquals("image-1", sent.getString("realImageId"));
        // idCard comes from the signed-in profile, not from any form field.
        assertEquals("320102199909091234", sent.getString("idCard"));
    }
}
