/*
 * Robolectric tests for the special committee and group screens, run with the RealTabHost shadows.
 * The choose page lists branches, and its reset or "申请记录" opens the member's application records.
 * A record opens its detail. From the membership home, a group application is refused until a
 * picture is added. Once sent, it opens the audit page and appears in the records with today's
 * date and a waiting state. Other tests check that records are per member and that a record the
 * server lacks opens with null data.
 */
package com.calvera.membership.ui.specialcommittee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import androidx.recyclerview.widget.RecyclerView;

import com.calvera.AppStart;
import com.calvera.RealTabHost;
import com.calvera.baselibrary.model.user.entity.Doctor;
import com.calvera.conference.ConferenceScreens;
import com.calvera.membership.MembershipTestBase;
import com.calvera.membership.databinding.MemberFragmentSpacialCommiteeChoseListBinding;
import com.calvera.membership.databinding.MemberFragmentSpaclalCommiteeApplyRecordsListBinding;
import com.calvera.membership.databinding.MemberActivitySpaclalCommiteeApplyBindingImpl;
import com.calvera.membership.databinding.MemberFragmentSpaclalCommiteeApplyRecordDetailBindingImpl;
import com.calvera.membership.ui.specialcommittee.applydetail.SpacialCommiteeApplyDetailActivity;
import com.calvera.membership.ui.main.MemberMainActivity;
import com.calvera.membership.ui.specialcommittee.applyrecord.SpacialCommiteeApplyRecordsListFragment;
import com.calvera.membership.ui.specialcommittee.applyrecord.SpacialCommiteeRecordsListVM;
import com.calvera.membership.ui.specialcommittee.applyrecordetail.SpacialCommiteeApplyRecordDetailFragment;
import com.calvera.membership.ui.specialcommittee.applyrecordetail.SpacialCommiteeApplyRecordDetailVM;
import com.calvera.membership.ui.specialcommittee.audit.SpacialCommiteeAuditFragment;
import com.calvera.membership.ui.specialcommittee.chose.SpacialCommiteeChoseFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;

import router.Router2;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {RealTabHost.class, RealTabHost.RealTabSpec.class})
public class SpacialCommiteeScreensTest extends MembershipTestBase {

    @Test
    public void theCommitteesOfTheTypeListAndTheRecordsOpenTheirDetail() throws Exception {
        // as the membership home opens it for 专委会申请
        SpacialCommiteeChoseFragment chose = openPage(Router2.build(SpacialCommiteeChoseFragment.class.getCanonicalName())
                .with("changeType", "committee").with("markedWords", "请选择要加入的专委会"));
        waitFor(() -> chose.adapter.getItemCount() == 1);
        assertEquals("心血管专委会", chose.adapter.getItem(0).memberBranchName.getValue());
        assertEquals("选择专委会", chose.getToolbarVm().title.get());
        waitFor(() -> ((MemberFragmentSpacialCommiteeChoseListBinding) chose.binding).recyclerView.getChildCount() == 1);

        // On this page onReset opens the application records list, which nextPage returns.
        chose.onReset();
        SpacialCommiteeApplyRecordsListFragment records = nextPage();
        waitFor(() -> records.adapter.getItemCount() == 1);
        waitFor(() -> ((MemberFragmentSpaclalCommiteeApplyRecordsListBinding) records.binding).recyclerView.getChildCount() == 1);
        records.onItemClick(records.adapter.getItem(0));
        SpacialCommiteeApplyRecordDetailFragment detail = nextPage();
        // The remark is bound from data that arrives later, so each poll first pushes the latest
        // values into the views and then reads the text.
        waitFor(() -> {
            detail.binding.executePendingBindings();
            return "申请加入".equals(((MemberFragmentSpaclalCommiteeApplyRecordDetailBindingImpl) detail.binding).remarkText.getText().toString());
        });
    }

    @Test
    public void aGroupApplicationNeedsAPictureAndOnceSentIsListedInTheMembersRecords() throws Exception {
        // The member "doctor-1" is the one shown later as "王医生 13800000001" on the audit page.
        MemberMainActivity main = openFromTheStart("doctor-1");
        tapEntry(main, "学组申请");
        // Uses peek rather than get, so the started intent stays queued for nextPage to build the
        // page from.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        SpacialCommiteeChoseFragment chose = nextPage();
        waitFor(() -> ((MemberFragmentSpacialCommiteeChoseListBinding) chose.binding).recyclerView.getChildCount() == 1);
        // 王医生 has applied to no group: the check opens the application
        ConferenceScreens.clickText(chose.getActivity(), "全科医学学组");
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // startNext builds the application activity from the intent the choose page started.
        SpacialCommiteeApplyDetailActivity apply = startNext(SpacialCommiteeApplyDetailActivity.class);
        MemberActivitySpaclalCommiteeApplyBindingImpl binding = (MemberActivitySpaclalCommiteeApplyBindingImpl) apply.binding;
        binding.executePendingBindings();
        assertEquals("全科医学学组", binding.branchText.getText().toString());
        binding.remarkEdit.setText("愿意参加");
        // The missing-picture check needs no server answer, so the toast is asserted at once,
        // without a wait.
        AppStart.scrollToAndTap(binding.uploadButton);
        assertTrue(ShadowToast.showedToast("请先上传图片到申请表"));

        // a picture from the picker, uploaded (the upload answers the image the server keeps), then sent
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "apply.png");
        // An 8x8 PNG written into the cache directory serves as the picked file.
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream(picture));
        // The picker's answer is delivered by calling onActivityResult directly, with request code
        // 22 and a one-path list under "select_result".
        apply.onActivityResult(22, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result",
                new ArrayList<>(Collections.singletonList(picture.getPath()))));
        // The image grid has two children after one picture is added.
        assertEquals(2, binding.imageGrid.getChildCount());
        AppStart.scrollToAndTap(binding.uploadButton);
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        SpacialCommiteeAuditFragment audit = nextPage();
        // Sending finishes the application screen while the audit page opens.
        assertTrue(apply.isFinishing());
        // The audit page shows the waiting message together with the member's name and phone.
        waitFor(() -> AppStart.shownTexts(audit.getActivity()).containsAll(Arrays.asList("您的学组申请已提交，请等待审核", "王医生 13800000001")));
        assertEquals("学组申请审核", audit.getToolbarVm().title.get());

        // the choice's 申请记录 lists it, with its group, its day and its state
        ConferenceScreens.clickText(chose.getActivity(), "申请记录");
        // The choose page is still open behind, so its "申请记录" text opens the records list.
        SpacialCommiteeApplyRecordsListFragment records = nextPage();
        RecyclerView rows = ((MemberFragmentSpaclalCommiteeApplyRecordsListBinding) records.binding).recyclerView;
        waitFor(() -> rows.getChildCount() == 1);
        String row = String.join(" ", AppStart.shownTexts(rows.getChildAt(0)));
        // The date is formatted at run time as yyyy-MM-dd, so the row is matched against the day
        // the test runs.
        assertTrue(row, row.contains("全科医学学组") && row.contains(new SimpleDateFormat("yyyy-MM-dd").format(new Date())) && row.contains("等待医学会审核"));
        ConferenceScreens.clickText(records.getActivity(), "全科医学学组");
        SpacialCommiteeApplyRecordDetailFragment detail = nextPage();
        // with its picture among the detail's images
        waitFor(() -> AppStart.shownTexts(detail.getActivity()).contains("愿意参加")
                && ((MemberFragmentSpaclalCommiteeApplyRecordDetailBindingImpl) detail.binding).recyclerView.getAdapter().getItemCount() == 1);
    }

    @Test
    public void anotherMemberSeesOnlyHisOwnRecordsAndMayApplyWhereTheFirstWaits() throws Exception {
        // A second member signs in, so the records read below belong to doctor-2 only.
        backend.signIn("doctor-2", Doctor.class);
        SpacialCommiteeChoseFragment chose = openPage(Router2.build(SpacialCommiteeChoseFragment.class.getCanonicalName())
                .with("changeType", "committee"));
        waitFor(() -> ((MemberFragmentSpacialCommiteeChoseListBinding) chose.binding).recyclerView.getChildCount() == 1);
        ConferenceScreens.clickText(chose.getActivity(), "心血管专委会");
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        startNext(SpacialCommiteeApplyDetailActivity.class);
        // The store holds a single "change_referrer" record after doctor-2 opens the application
        // for "心血管专委会".
        assertEquals(1, records("change_referrer").size());

        ConferenceScreens.clickText(chose.getActivity(), "申请记录");
        SpacialCommiteeApplyRecordsListFragment records = nextPage();
        SpacialCommiteeRecordsListVM list = (SpacialCommiteeRecordsListVM) records.viewModel;
        // An empty adapter would also match before the load, so the wait asks for a successful
        // result first.
        waitFor(() -> list.records.getValue() != null && list.records.getValue().isSucceed());
        // The one stored record belongs to another member, so doctor-2's list shows nothing.
        assertEquals(0, records.adapter.getItemCount());
    }

    @Test
    public void aRecordTheServerNoLongerHoldsOpensItsDetailWithoutData() throws Exception {
        // "change-message-gone" is an id the backend holds no record for.
        SpacialCommiteeApplyRecordDetailFragment detail = openPage(Router2.build(SpacialCommiteeApplyRecordDetailFragment.class.getCanonicalName())
                .with("changeType", "committee").with("record_id", "change-message-gone"));
        SpacialCommiteeApplyRecordDetailVM vm = (SpacialCommiteeApplyRecordDetailVM) detail.viewModel;
        waitFor(() -> vm.applyInfoResult.getValue() != null && vm.applyInfoResult.getValue().isSucceed());
        // settle lets the remaining work run, so the adapter count below reflects the null data.
        settle();
        // A missing record comes back as a success with null data, not as an error.
        assertEquals(null, vm.applyInfoResult.getValue().getData());
        assertEquals(0, ((MemberFragmentSpaclalCommiteeApplyRecordDetailBindingImpl) detail.binding).recyclerView.getAdapter().getItemCount());
    }
}
