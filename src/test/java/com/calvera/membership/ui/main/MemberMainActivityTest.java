/*
 * Tests of the membership home activity reached through its main route. They cover the entries
 * served, their notice count, their layout down to the last entry, and what the 专委会申请 entry does
 * for members of different units. The RealTabHost shadows let tests that start from the app's
 * start run the tabbed home. Entries are tapped by their text through tapEntry.
 */
package com.calvera.membership.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.calvera.AppStart;
import com.calvera.RealTabHost;
import com.calvera.conference.ConferenceScreens;
import com.calvera.membership.MembershipTestBase;
import com.calvera.membership.databinding.MemberFragmentSpacialCommiteeChoseListBinding;
import com.calvera.membership.databinding.MemberFragmentUnitListBinding;
import com.calvera.membership.ui.member.unitsystemlist.MemberUnitListFragment;
import com.calvera.membership.ui.specialcommittee.chose.SpacialCommiteeChoseFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import router.Router2;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {RealTabHost.class, RealTabHost.RealTabSpec.class})
public class MemberMainActivityTest extends MembershipTestBase {

    @Test
    public void theServedEntriesShowAndOpenTheirPages() throws Exception {
        Router2.build("calvera://biz/membership/main").navigate(RuntimeEnvironment.getApplication());
        MemberMainActivity activity = startNext(MemberMainActivity.class);
        // Eleven entries are expected: entry 0 is 学生会员榜, and entry 1 carries the unread notice
        // count.
        waitFor(() -> activity.adapter.getItemCount() == 11);
        assertEquals("学生会员榜", activity.adapter.getItem(0).name.getValue());
        assertEquals("会员之家", activity.getToolbarVm().title.get());
        // with the unread count of the notices
        waitFor(() -> Integer.valueOf(1).equals(activity.adapter.getItem(1).count.getValue()));
        // laid out under the toolbar: the loading head, the banner and the entries, down to the last
        waitFor(() -> activity.binding.recyclerView.getChildCount() > 2);
        // The last entry is data position itemCount - 1. The layout position checked next is two
        // higher because the loading head and the banner come first; with 11 entries, data
        // position 10 is layout position 12.
        activity.binding.recyclerView.scrollToDataPosition(activity.adapter.getItemCount() - 1);
        waitFor(() -> activity.binding.recyclerView.getLayoutManager().findViewByPosition(activity.adapter.getItemCount() + 1) != null);

        // 单位会员 is open to everyone
        tapEntry(activity, "单位会员");
        // The unit list is expected to hold the single seeded unit.
        MemberUnitListFragment units = nextPage();
        waitFor(() -> units.adapter.getItemCount() == 1);
        assertEquals("新乡市中心医院", units.adapter.getItem(0).name.getValue());
        // The wait on the child count shows the unit row is laid out, not only loaded.
        waitFor(() -> ((MemberFragmentUnitListBinding) units.binding).recyclerView.getChildCount() == 1);
    }

    @Test
    public void aMemberOfAMemberUnitIsToldToAskTheUnit() throws Exception {
        // 李医生's card names 新乡市中心医院, a member unit
        MemberMainActivity main = openFromTheStart("doctor-2");
        // What the entry does depends on the signed-in user's unit, so this case is judged by the
        // toast alone.
        tapEntry(main, "专委会申请");
        waitFor(() -> ShadowToast.showedToast("您所在的单位不能加入，请联系单位管理员"));
    }

    @Test
    public void aMemberOfAnotherUnitChoosesACommitteeAndIsToldOfHisWaitingApplication() throws Exception {
        MemberMainActivity main = openFromTheStart("doctor-1");
        tapEntry(main, "专委会申请");
        // The chooser opens in a new activity, so the test waits for that start before taking the
        // page.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        SpacialCommiteeChoseFragment chose = nextPage();
        waitFor(() -> ((MemberFragmentSpacialCommiteeChoseListBinding) chose.binding).recyclerView.getChildCount() == 1);
        // The header, the prompt and the single committee row must all be among the texts shown.
        assertTrue(AppStart.shownTexts(chose.getActivity()).containsAll(Arrays.asList("选择专委会", "请选择要加入的专委会", "心血管专委会")));
        // 王医生 waits for the review of his 心血管专委会 application: the check tells him so and keeps nothing
        ConferenceScreens.clickText(chose.getActivity(), "心血管专委会");
        waitFor(() -> ShadowToast.showedToast("您已有专委会申请正在审核中"));
        // The count is still one after the refusal, so the check wrote no change_referrer record.
        assertEquals(1, records("change_referrer").size());
    }
}
