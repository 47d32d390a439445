package com.calvera.membership.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.calvera.membership.MembershipTestBase;
import com.calvera.membership.databinding.MemberFragmentUnitListBinding;
import com.calvera.membership.ui.member.unitsystemlist.MemberUnitListFragment;
import com.calvera.membership.ui.specialcommittee.chose.SpacialCommiteeChoseFragment;

import member.main.click.MemberMenuClickListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import router.Router2;

@RunWith(RobolectricTestRunner.class)
public class MemberMainActivityTest extends MembershipTestBase {

    @Test
    public void theServedEntriesShowAndOpenTheirPages() throws Exception {
        Router2.build("calvera://biz/membership/main").navigate(RuntimeEnvironment.getApplication());
        MemberMainActivity activity = startNext(MemberMainActivity.class);
        waitFor(() -> activity.adapter.getItemCount() == 11);
        assertEquals("学生会员榜", activity.adapter.getItem(0).name.getValue());
        assertEquals("会员之家", activity.getToolbarVm().title.get());
        // with the unread count of the notices
        waitFor(() -> Integer.valueOf(1).equals(activity.adapter.getItem(1).count.getValue()));
        // laid out under the toolbar: the loading head, the banner and the entries, down to the last
        waitFor(() -> activity.binding.recyclerView.getChildCount() > 2);
        activity.binding.recyclerView.scrollToPosition(activity.adapter.getItemCount() + 1);
        waitFor(() -> activity.binding.recyclerView.getLayoutManager().findViewByPosition(activity.adapter.getItemCount() + 1) != null);

        // 单位会员 is open to everyone
        new MemberMenuClickListener(activity).onItemClick(null, null, 5);
        MemberUnitListFragment units = nextPage();
        waitFor(() -> units.adapter.getItemCount() == 1);
        assertEquals("第一人民医院", units.adapter.getItem(0).name.getValue());
        waitFor(() -> ((MemberFragmentUnitListBinding) units.binding).recyclerView.getChildCount() == 1);
    }

    @Test
    public void committeeApplyTellsTheMemberOfAMemberUnitToAskTheUnitAndOpensTheChoiceOtherwise() throws Exception {
        Router2.build("calvera://biz/membership/main").navigate(RuntimeEnvironment.getApplication());
        MemberMainActivity activity = startNext(MemberMainActivity.class);
        waitFor(() -> activity.adapter.getItemCount() == 11 && activity.viewModel.isApproved()
                && activity.viewModel.branchMemberLiveData.getValue() != null && activity.viewModel.branchMemberLiveData.getValue().isSucceed());
        // 专委会申请: the user's unit (hospital-1) is the member unit 第一人民医院
        new MemberMenuClickListener(activity).onItemClick(null, null, 7);
        waitFor(() -> ShadowToast.showedToast("您所在的单位不能加入，请联系单位管理员"));

        records("memberHospital").get(0).put("memberHospitalId", "hospital-2");
        new MemberMenuClickListener(activity).onItemClick(null, null, 7);
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertTrue(nextPage() instanceof SpacialCommiteeChoseFragment);
        // 青委会申请 checks the user's unit, then lists the youth committees to join
        new MemberMenuClickListener(activity).onItemClick(null, null, 9);
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        SpacialCommiteeChoseFragment youth = nextPage();
        waitFor(() -> youth.adapter.getItemCount() == 1);
        assertEquals("青年委员会", youth.adapter.getItem(0).memberBranchName.getValue());
    }
}
