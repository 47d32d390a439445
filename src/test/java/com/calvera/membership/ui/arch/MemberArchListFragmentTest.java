/*
 * Tests of the membership organisation list: the branch list at the arch/list route, the page a
 * branch opens, the detail a row opens, and the toolbar search. Which page a branch opens follows
 * its yesMedical field. Left as seeded, it opens a member list; set to N, it opens a committee
 * list. Each step waits first on adapter counts and then on RecyclerView child counts, because
 * data arriving and rows being laid out happen at different times.
 */
package com.calvera.membership.ui.arch;

import static org.junit.Assert.assertEquals;

import app.arch.list.ArchItemClickListener;

import com.calvera.baseresource.common.activity.ContainerActivity;
import com.calvera.membership.MembershipTestBase;
import com.calvera.membership.databinding.MemberFragmentCommitteeListBinding;
import com.calvera.membership.databinding.MemberFragmentDetailBindingImpl;
import com.calvera.membership.ui.arch.list.MemberArchListFragment;
import com.calvera.membership.ui.arch.search.MemberSearchFragment;
import com.calvera.membership.ui.member.committee.detail.CommitteeDetailFragment;
import com.calvera.membership.ui.member.committee.list.CommitteeListFragment;
import com.calvera.membership.ui.member.detail.MemberDetailFragment;
import com.calvera.membership.ui.member.list.MemberListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import router.Router2;

@RunWith(RobolectricTestRunner.class)
public class MemberArchListFragmentTest extends MembershipTestBase {

    @Test
    public void aBranchOpensItsMembersAndAMemberOpensTheirDetail() throws Exception {
        // One branch is expected, so index 0 in the click below is that branch.
        MemberArchListFragment branches = openPage(Router2.build("calvera://biz/membership/arch/list"));
        waitFor(() -> branches.adapter.getItemCount() == 1);
        assertEquals("学生分会", branches.adapter.getItem(0).title.getValue());

        // a branch of medical members lists its members
        new ArchItemClickListener(branches).onItemClick(null, null, 0);
        MemberListFragment members = nextPage();
        waitFor(() -> members.adapter.getItemCount() == 2);
        // The member list takes its toolbar title from the branch that was tapped.
        assertEquals("学生分会", members.getToolbarVm().title.get());
        // Two laid-out children prove the rows render, not just that the adapter holds data.
        waitFor(() -> members.binding.recyclerView.getChildCount() == 2);

        // Index 1 is the second of the two members. Its detail loads asynchronously, so it is
        // awaited by the bound name.
        members.onItemClick(members.adapter.getItem(1));
        MemberDetailFragment detail = nextPage();
        waitFor(() -> "李医生".equals(detail.viewModel.memberItemVM.name.getValue()));
        // Pending bindings are flushed so unitText holds the bound value before it is read.
        detail.binding.executePendingBindings();
        assertEquals("新乡市中心医院", ((MemberFragmentDetailBindingImpl) detail.binding).unitText.getText().toString());
    }

    @Test
    public void otherBranchesListTheirCommitteeMembers() throws Exception {
        // The branch row is changed before the page opens, so the list loads it with N, and the
        // tap leads to the committee list instead.
        records("member_branch").get(0).put("yesMedical", "N");
        MemberArchListFragment branches = openPage(Router2.build("calvera://biz/membership/arch/list"));
        waitFor(() -> branches.adapter.getItemCount() == 1);
        new ArchItemClickListener(branches).onItemClick(null, null, 0);
        CommitteeListFragment committees = nextPage();
        waitFor(() -> committees.adapter.getItemCount() == 1);
        waitFor(() -> ((MemberFragmentCommitteeListBinding) committees.binding).recyclerView.getChildCount() == 1);

        committees.onItemClick(committees.adapter.getItem(0));
        CommitteeDetailFragment detail = nextPage();
        // The committee detail is awaited by the name of the single committee member listed.
        waitFor(() -> "赵委员".equals(((com.calvera.membership.ui.member.committee.detail.CommitteeDetailVM) detail.viewModel).itemVM.name.getValue()));
    }

    @Test
    public void theToolbarSearchFindsMembersByKeyword() throws Exception {
        MemberArchListFragment branches = openPage(Router2.build("calvera://biz/membership/arch/list"));
        // onReset opens the search page, which the following nextPage returns.
        branches.onReset();
        MemberSearchFragment search = nextPage();
        // The search holds its results in child fragments; the first is the member list that the
        // input filters.
        MemberListFragment members = (MemberListFragment) search.fragments.get(0);
        search.binding.searchInput.setText("李医生");
        waitFor(() -> members.adapter.getItemCount() == 1);
        // Typing sets nameFilter on the list's view model, and the filtered adapter holds the one
        // match.
        assertEquals("李医生", members.viewModel.nameFilter);
        assertEquals("李医生", members.adapter.getItem(0).name.getValue());
    }

    @Test
    public void theSearchStillFindsMembersOnceTheScreenIsRebuilt() throws Exception {
        MemberArchListFragment branches = openPage(Router2.build("calvera://biz/membership/arch/list"));
        branches.onReset();
        nextPage();
        // as after a rotation: the pages shown are the ones the rebuilt screen restored
        ContainerActivity rebuilt = (ContainerActivity) controllers.get(controllers.size() - 1).recreate().get();
        // settle lets the recreated activity restore its fragments before they are looked up.
        settle();
        // The search and its list are taken from the rebuilt activity, not the earlier instances.
        // This shows the restored list is still driven by the input.
        MemberSearchFragment search = (MemberSearchFragment) rebuilt.fragment;
        MemberListFragment members = (MemberListFragment) search.getChildFragmentManager().getFragments().get(0);
        search.binding.searchInput.setText("李医生");
        waitFor(() -> members.adapter.getItemCount() == 1);
        assertEquals("李医生", members.adapter.getItem(0).name.getValue());
    }
}
