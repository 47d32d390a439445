package com.calvera.membership.ui.specialcommittee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import com.calvera.membership.MembershipTestBase;
import com.calvera.membership.databinding.MemberFragmentSpacialCommiteeChoseListBinding;
import com.calvera.membership.databinding.MemberFragmentSpaclalCommiteeApplyRecordsListBinding;
import com.calvera.membership.databinding.MemberActivitySpaclalCommiteeApplyBindingImpl;
import com.calvera.membership.databinding.MemberFragmentSpaclalCommiteeAuditBindingImpl;
import com.calvera.membership.databinding.MemberFragmentSpaclalCommiteeApplyRecordDetailBindingImpl;
import com.calvera.membership.ui.specialcommittee.applydetail.SpacialCommiteeApplyDetailActivity;
import com.calvera.membership.ui.specialcommittee.applyrecord.SpacialCommiteeApplyRecordsListFragment;
import com.calvera.membership.ui.specialcommittee.applyrecordetail.SpacialCommiteeApplyRecordDetailFragment;
import com.calvera.membership.ui.specialcommittee.audit.SpacialCommiteeAuditFragment;
import com.calvera.membership.ui.specialcommittee.chose.SpacialCommiteeChoseFragment;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;

import router.Router2;

@RunWith(RobolectricTestRunner.class)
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

        chose.onReset();
        SpacialCommiteeApplyRecordsListFragment records = nextPage();
        waitFor(() -> records.adapter.getItemCount() == 1);
        waitFor(() -> ((MemberFragmentSpaclalCommiteeApplyRecordsListBinding) records.binding).recyclerView.getChildCount() == 1);
        records.onItemClick(records.adapter.getItem(0));
        SpacialCommiteeApplyRecordDetailFragment detail = nextPage();
        waitFor(() -> {
            detail.binding.executePendingBindings();
            return "申请加入".equals(((MemberFragmentSpaclalCommiteeApplyRecordDetailBindingImpl) detail.binding).remarkText.getText().toString());
        });
    }

    @Test
    public void anApplicationNeedsAPictureAndOnceSentOpensItsAudit() throws Exception {
        SpacialCommiteeChoseFragment chose = openPage(Router2.build(SpacialCommiteeChoseFragment.class.getCanonicalName())
                .with("changeType", "committee"));
        waitFor(() -> chose.adapter.getItemCount() == 1);
        // the committee asks the server whether the user may apply, then opens the application
        chose.onItemClick(chose.adapter.getItem(0));
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        SpacialCommiteeApplyDetailActivity apply = startNext(SpacialCommiteeApplyDetailActivity.class);
        MemberActivitySpaclalCommiteeApplyBindingImpl binding = (MemberActivitySpaclalCommiteeApplyBindingImpl) apply.binding;
        binding.executePendingBindings();
        assertEquals("心血管专委会", binding.branchText.getText().toString());
        binding.remarkEdit.setText("愿意参加");
        assertEquals("愿意参加", apply.viewModel.remark.getValue());
        binding.uploadButton.performClick();
        assertTrue(ShadowToast.showedToast("请先上传图片到申请表"));
        int before = records("change_referrer").size();

        // a picture from the picker, uploaded (the upload answers the image the server keeps), then sent
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "apply.png");
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream(picture));
        apply.onActivityResult(22, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result",
                new ArrayList<>(Collections.singletonList(picture.getPath()))));
        assertEquals(2, binding.imageGrid.getChildCount());
        binding.uploadButton.performClick();
        waitFor(() -> records("change_referrer").size() == before + 1);
        JSONObject sent = records("change_referrer").get(before);
        assertEquals("change-message-1", sent.getString("changeMessageId"));
        assertEquals(records("common/image").get(0).getString("id"), sent.getJSONArray("imageIds").getString(0));
        assertEquals("愿意参加", sent.getString("remark"));

        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        SpacialCommiteeAuditFragment audit = nextPage();
        assertTrue(apply.isFinishing());
        waitFor(() -> {
            audit.binding.executePendingBindings();
            return "您的专委会申请已提交，请等待审核".equals(((MemberFragmentSpaclalCommiteeAuditBindingImpl) audit.binding).statusText.getText().toString());
        });
        assertEquals("专委会申请审核", audit.getToolbarVm().title.get());
    }
}
