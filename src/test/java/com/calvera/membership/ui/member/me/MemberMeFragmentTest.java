package com.calvera.membership.ui.member.me;

import static org.junit.Assert.assertEquals;

import com.calvera.baselibrary.model.user.entity.Doctor;
import com.calvera.membership.MembershipTestBase;
import com.calvera.membership.databinding.MemberFragmentMeBindingImpl;
import com.calvera.membership.ui.committee.certificates.CertificateListFragment;
import com.calvera.membership.ui.main.MemberMainActivity;

import member.main.click.MemberMenuClickListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import router.Router2;

@RunWith(RobolectricTestRunner.class)
public class MemberMeFragmentTest extends MembershipTestBase {

    /** 我的会员 from the membership home, for approved members only. */
    private MemberMeFragment openMyMember() throws Exception {
        Router2.build("calvera://biz/membership/main").navigate(RuntimeEnvironment.getApplication());
        MemberMainActivity home = startNext(MemberMainActivity.class);
        waitFor(() -> home.adapter.getItemCount() == 11 && home.viewModel.isApproved()
                && home.viewModel.branchMemberLiveData.getValue() != null && home.viewModel.branchMemberLiveData.getValue().isSucceed());
        new MemberMenuClickListener(home).onItemClick(null, null, 2);
        return nextPage();
    }

    @Test
    public void anApprovedMemberSeesTheCardAndTheirCommitteeCertificates() throws Exception {
        MemberMeFragment me = openMyMember();
        waitFor(() -> "M0001".equals(me.viewModel.memberNumber.getValue()));
        me.binding.executePendingBindings();
        MemberFragmentMeBindingImpl card = (MemberFragmentMeBindingImpl) me.binding;
        assertEquals("王医生", card.nameText.getText().toString());
        assertEquals("会员编号：M0001", card.infoNoText.getText().toString());

        me.toolbarBinding.mEventHandler.onReset();
        CertificateListFragment certificates = nextPage();
        waitFor(() -> certificates.adapter.getItemCount() == 1);
        assertEquals("所属专委会：学生分会", certificates.adapter.getItem(0).ownerCommitteeText.getValue());
        waitFor(() -> certificates.binding.recyclerView.getChildCount() == 1);
    }

    @Test
    public void anotherMemberSeesTheirOwnCard() throws Exception {
        backend.signIn("doctor-2", Doctor.class);
        MemberMeFragment me = openMyMember();
        waitFor(() -> "李医生".equals(me.viewModel.memberName.getValue()));
        me.binding.executePendingBindings();
        assertEquals("李医生", ((MemberFragmentMeBindingImpl) me.binding).nameText.getText().toString());
    }
}
