/*
 * Robolectric tests that drive the Xuzhou exam screens against a TestBackend. Each test gets a new
 * backend and a signed-in user in start, and the backend is stopped in stop. The first test routes
 * to the exam tabs, waits for the first tab to list one exam, and checks the logged candidate
 * query asked for the "wait" status. It then taps that exam and checks which detail screen is
 * started. Another test opens the detail, follows its sign-in button to the QR page, decodes the
 * drawn bitmap with ZXing, hands the result to the attendance scanner and checks the sign-in
 * record the backend stored. The last two tests set view-model LiveData directly, to cover a code
 * answer without an image and a button without a message.
 */
package com.calvera.exam.xuzhou;

import static backend.TestBackend.loopUntil;
import static backend.TestBackend.route;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.calvera.baseresource.common.activity.ContainerActivity;
import com.calvera.exam.databinding.ExamXuzhouFragmentDetailBinding;
import com.calvera.exam.databinding.ExamXuzhouFragmentListBinding;
import com.calvera.exam.databinding.ExamXuzhouFragmentQrcodeBinding;
import com.calvera.evvevan.xuzhou.activity.ExamAttendanceActivity;
import com.google.zxing.Result;
import com.calvera.exam.xuzhou.ui.detail.ExamDetailFragment;
import com.calvera.exam.xuzhou.ui.list.ExamListFragment;
import com.calvera.exam.xuzhou.data.model.entity.OnlineCandidateDTO;
import com.calvera.exam.xuzhou.data.model.entity.SignInCodeDTO;
import com.calvera.exam.xuzhou.ui.sign.ExamQRCodeFragment;
import com.calvera.exam.xuzhou.ui.sign.ExamQRCodeVM;
import com.calvera.exam.xuzhou.ui.tab.ExamTabFragment;
import com.calvera.exam.xuzhou.ui.tab.ExamTabVM;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.core.base.util.json.JsonUtils;
import backend.TestBackend;
import net.garrobex.ApiResponse2;

/**
 * The candidate's exams (calvera://biz/exam/main/xuzhou): the exams of a status, one's detail with
 * its buttons, and the sign-in code asked of the server.
 */
@RunWith(RobolectricTestRunner.class)
public class ExamXuzhouTest {

    /**
     * The backend of the running test, created in start and stopped in stop, so no server outlives
     * its test.
     */
    private TestBackend server;

    @Before
    public void start() throws Exception {
        server = new TestBackend();
        // The user is signed in before any screen is built, since every test builds its activities
        // only after this setup has run.
        TestBackend.signIn("{\"id\":\"exam-user-1\",\"contactInfo\":{\"mobile\":\"13800000009\"}}");
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void waitingExamsAreListedAndOneOpens() {
        // route turns the deep link into the intent that the ContainerActivity hosts; for this
        // link its fragment is the tab fragment.
        Intent intent = route("calvera://biz/exam/main/xuzhou");
        ContainerActivity container = Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
        ExamTabFragment tabs = (ExamTabFragment) container.fragment;
        // The first of the tab's list fragments is the one whose request the backend logs with
        // examStatus "wait", as asserted below.
        ExamListFragment waiting = tabs.fragments.get(0);
        // There are two waits because the adapter can hold the item before the RecyclerView has
        // laid out a row for it.
        loopUntil(() -> waiting.adapter.getItemCount() == 1);
        loopUntil(() -> ((ExamXuzhouFragmentListBinding) waiting.binding).recyclerView.getChildCount() == 1);
        assertEquals(1, ((ExamXuzhouFragmentListBinding) waiting.binding).recyclerView.getChildCount());
        // records returns what the backend logged for that endpoint; the first entry is the list's
        // request.
        assertEquals("wait", server.records("onlineCandidate").get(0).optString("examStatus"));

        // The tap starts a new activity rather than swapping fragments, so the result is read from
        // the container's shadow.
        waiting.onItemClick(waiting.adapter.getItem(0));
        Intent detail = shadowOf(container).getNextStartedActivity();
        assertEquals(ExamDetailFragment.class.getCanonicalName(), detail.getStringExtra(ContainerActivity.EXTRA_FRAGMENT));
        // The detail is keyed by the candidate record id, unlike the QR page below, which is keyed
        // by the exam id.
        assertEquals("exam-candidate-1", detail.getStringExtra("exam_record_id"));
    }

    @Test
    public void detailShowsTheExamAndItsSignInAsksForACode() throws Exception {
        // The detail fragment is hosted directly, with null arguments and only the extra it reads.
        Intent intent = ContainerActivity.createIntent(org.robolectric.RuntimeEnvironment.getApplication(),
                ExamDetailFragment.class.getCanonicalName(), null).putExtra("exam_record_id", "exam-candidate-1");
        ContainerActivity container = Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
        ExamDetailFragment detail = (ExamDetailFragment) container.fragment;
        ExamXuzhouFragmentDetailBinding binding = detail.binding;
        // The button row is filled from the server's answer, so one child means the detail has
        // loaded. The bindings are then flushed so examNameView holds its text.
        loopUntil(() -> binding.buttonLayout.getChildCount() == 1);
        binding.executePendingBindings();
        assertEquals("徐州市护理技能考试", binding.examNameView.getText().toString());
        TextView signIn = (TextView) binding.buttonLayout.getChildAt(0);
        assertEquals("考试签到", signIn.getText().toString());

        signIn.performClick();
        // Sign-in opens the QR page for a result, so the intent is read with
        // getNextStartedActivityForResult.
        Intent qr = shadowOf(container).getNextStartedActivityForResult().intent;
        assertEquals(ExamQRCodeFragment.class.getCanonicalName(), qr.getStringExtra(ContainerActivity.EXTRA_FRAGMENT));
        assertEquals("exam-xuzhou-1", qr.getStringExtra("exam_id"));

        // the page draws the candidate's code, which the exam admin's scan accepts
        ContainerActivity page = Robolectric.buildActivity(ContainerActivity.class, qr).setup().get();
        // The QR page is built from the very intent the button started, so it carries exam_id
        // "exam-xuzhou-1".
        ExamXuzhouFragmentQrcodeBinding code = (ExamXuzhouFragmentQrcodeBinding) ((ExamQRCodeFragment) page.fragment).binding;
        // The image is set only after the code request answers, so the test waits until a drawable
        // exists.
        loopUntil(() -> code.qrCodeImage.getDrawable() != null);
        android.graphics.Bitmap bitmap = ((android.graphics.drawable.BitmapDrawable) code.qrCodeImage.getDrawable()).getBitmap();
        // getPixels fills one ARGB int per pixel, row by row with a stride of the width, which is
        // the layout RGBLuminanceSource reads. A 300 by 300 bitmap, for example, gives 90000 ints.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        // If no QR code is found in the bitmap, QRCodeReader.decode throws, and the test fails
        // through its throws clause.
        Result drawn = new com.google.zxing.qrcode.QRCodeReader().decode(new com.google.zxing.BinaryBitmap(
                new com.google.zxing.common.HybridBinarizer(new com.google.zxing.RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels))));
        ExamAttendanceActivity scan = Robolectric.buildActivity(ExamAttendanceActivity.class).setup().get();
        // The decoded Result is passed to the scanner the way a camera scan would pass it, with
        // null as the second argument.
        scan.showResult(drawn, null);
        // The success dialog is added under its message as a tag, so finding the tag means the
        // sign-in answer came back as success.
        loopUntil(() -> scan.getSupportFragmentManager().findFragmentByTag("签到成功！") != null);
        // The stored record holds both the candidate id carried in the code and the exam id, which
        // shows the scan posted both.
        assertEquals("exam-candidate-1", server.records("onlineExamSignInRecord").get(0).optString("candidateId"));
        assertEquals("exam-xuzhou-1", server.records("onlineExamSignInRecord").get(0).optString("examId"));
    }

    @Test
    public void aSignInCodeAnsweredWithNoImageIsStillDrawn() {
        Intent intent = ContainerActivity.createIntent(org.robolectric.RuntimeEnvironment.getApplication(),
                ExamQRCodeFragment.class.getCanonicalName(), null).putExtra("exam_id", "exam-xuzhou-1");
        ContainerActivity page = Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
        ExamQRCodeFragment fragment = (ExamQRCodeFragment) page.fragment;
        ExamXuzhouFragmentQrcodeBinding code = (ExamXuzhouFragmentQrcodeBinding) fragment.binding;
        loopUntil(() -> code.qrCodeImage.getDrawable() != null);
        // The first drawable is kept so that it can be compared by reference after the refresh.
        android.graphics.drawable.Drawable first = code.qrCodeImage.getDrawable();

        // a refresh whose answer carries a new code and the user's name but no image object
        ((ExamQRCodeVM) fragment.viewModel).rawSignIn.setValue(ApiResponse2.success(JsonUtils.fromJson(
                "{\"signInCode\":\"exam-candidate-2\",\"userName\":\"张三\"}", SignInCodeDTO.class)));
        // The comparison is by reference, so any newly drawn drawable ends the wait, even though
        // the answer had no image object.
        loopUntil(() -> code.qrCodeImage.getDrawable() != first);
        // signInCode takes its value from the answer's signInCode field, "exam-candidate-2".
        assertEquals("exam-candidate-2", ((ExamQRCodeVM) fragment.viewModel).signInCode.getValue());
        assertTrue(code.qrCodeImage.getDrawable() != first);
    }

    @Test
    public void aCandidateWhoseButtonHasNoMessageStillRefreshesTheTabs() {
        ContainerActivity container = Robolectric.buildActivity(ContainerActivity.class, route("calvera://biz/exam/main/xuzhou")).setup().get();
        // The tab view model is reached through the fragment, so that the repository's
        // candidateResult can be set below as if the candidate request had answered.
        ExamTabVM vm = (ExamTabVM) ((ExamTabFragment) container.fragment).viewModel;

        // the candidate comes back with a sign-in button that carries no message
        vm.repository.candidateResult.setValue(ApiResponse2.success(JsonUtils.fromJson(
                "{\"id\":\"exam-candidate-1\",\"buttonDTO\":{\"buttonType\":\"signIn\",\"clickType\":\"click\"}}", OnlineCandidateDTO.class)));
        // Boolean.TRUE.equals does not fail while the refresh value is still null.
        loopUntil(() -> Boolean.TRUE.equals(vm.getRefreshLiveData().getValue()));
        assertEquals(Boolean.TRUE, vm.getRefreshLiveData().getValue());
    }
}
