package com.calvera.membership.ui.main;

import static org.junit.Assert.assertEquals;

import com.calvera.membership.MembershipTestBase;
import com.calvera.membership.databinding.MemberFragmentUnitListBinding;
import com.calvera.membership.ui.member.unitsystemlist.MemberUnitListFragment;

import member.main.click.MemberMenuClickListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import router.Router2;

@RunWith(RobolectricTestRunner.class)
public class MemberMainActivityTest extends MembershipTestBase {

    @Test
    public void theServedEntriesShowAndOpenTheirPages() throws Exception {
        Router2.build("calvera://biz/membership/main").navigate(RuntimeEnvironment.getApplication());
        MemberMainActivity activity = startNext(MemberMainActivity.class);
        waitFor(() -> activity.adapter.getItemCount() == 8);
        assertEquals("学生会员榜", activity.adapter.getItem(0).name.getValue());
        assertEquals("会员之家", activity.getToolbarVm().title.get());
        // with the unread count of the notices
        waitFor(() -> Integer.valueOf(1).equals(activity.adapter.getItem(1).count.getValue()));
        // laid out under the toolbar: the loading head, the banner and every entry
        waitFor(() -> activity.binding.recyclerView.getChildCount() == activity.adapter.getItemCount() + 2);

        // 单位会员 is open to everyone
        new MemberMenuClickListener(activity).onItemClick(null, null, 5);
        MemberUnitListFragment units = nextPage();
        waitFor(() -> units.adapter.getItemCount() == 1);
        assertEquals("第一人民医院", units.adapter.getItem(0).name.getValue());
        waitFor(() -> ((MemberFragmentUnitListBinding) units.binding).recyclerView.getChildCount() == 1);
    }
}
