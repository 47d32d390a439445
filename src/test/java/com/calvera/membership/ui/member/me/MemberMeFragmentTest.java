/*
 * Tests of the member card page. They cover opening it from the membership home by route or from
 * the app's start, the card's content, the certificate list its toolbar action opens, saving the
 * card picture, and the path from an expired membership to renewal. Each test waits for the value
 * the page binds before reading views, and flushes pending bindings where a TextView is read
 * directly. The signed-in user decides whose card is shown.
 */
package com.calvera.membership.ui.member.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.calvera.AppStart;
import com.calvera.RealTabHost;
import com.calvera.baselibrary.model.user.entity.Doctor;
import com.calvera.conference.ConferenceScreens;
import com.calvera.membership.MembershipTestBase;
import com.calvera.membership.databinding.MemberFragmentMeBindingImpl;
import com.calvera.membership.ui.committee.certificates.CertificateListFragment;
import com.calvera.membership.ui.main.MemberMainActivity;
import com.calvera.vip.ui.MembershipCommitFragment;
import com.calvera.vip.ui.MembershipMeFragment;

import member.main.click.MemberMenuClickListener;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import router.Router2;

@RunWith(RobolectricTestRunner.class)
public class MemberMeFragmentTest extends MembershipTestBase {

    /** 我的会员 from the membership home, for approved members only. */
    private MemberMeFragment openMyMember() throws Exception {
        // The home is started through its route, and its activity is taken as the next one
        // started.
        Router2.build("calvera://biz/membership/main").navigate(RuntimeEnvironment.getApplication());
        MemberMainActivity home = startNext(MemberMainActivity.class);
        // Besides the eleven entries, the user must be approved and branchMemberLiveData must have
        // succeeded before the menu item is clicked.
        waitFor(() -> home.adapter.getItemCount() == 11 && home.viewModel.isApproved()
                && home.viewModel.branchMemberLiveData.getValue() != null && home.viewModel.branchMemberLiveData.getValue().isSucceed());
        // Menu index 2 is the 我的会员 entry.
        new MemberMenuClickListener(home).onItemClick(null, null, 2);
        return nextPage();
    }

    @Test
    public void anApprovedMemberSeesTheCardAndTheirCommitteeCertificates() throws Exception {
        MemberMeFragment me = openMyMember();
        // The card is read only after memberNumber holds M0001; infoNoText then shows it after the
        // 会员编号： prefix.
        waitFor(() -> "M0001".equals(me.viewModel.memberNumber.getValue()));
        me.binding.executePendingBindings();
        MemberFragmentMeBindingImpl card = (MemberFragmentMeBindingImpl) me.binding;
        assertEquals("王医生", card.nameText.getText().toString());
        assertEquals("会员编号：M0001", card.infoNoText.getText().toString());

        // The toolbar event handler's onReset opens the certificate list.
        me.toolbarBinding.mEventHandler.onReset();
        CertificateListFragment certificates = nextPage();
        waitFor(() -> certificates.adapter.getItemCount() == 1);
        // ownerCommitteeText puts 所属专委会： before the committee's name.
        assertEquals("所属专委会：学生分会", certificates.adapter.getItem(0).ownerCommitteeText.getValue());
        // The wait on the child count shows the certificate row is laid out, not only loaded.
        waitFor(() -> certificates.binding.recyclerView.getChildCount() == 1);
    }

    /**
     * 会员之家 > 我的会员 from the app's start: the card scrolls to its save-picture icon, whose tap saves the card (the
     * save hands the picture to the gallery, which decodes it: the host's native graphics).
     */
    @Test
    @Config(shadows = {RealTabHost.class, RealTabHost.RealTabSpec.class})
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aMemberScrollsTheCardToItsSaveIconAndSavesThePicture() throws Exception {
        MemberMainActivity main = openFromTheStart("doctor-1");
        tapEntry(main, "我的会员");
        MemberMeFragment me = nextPage();
        // The card is awaited by the name on screen, so the save icon is tapped only once the card
        // is filled.
        waitFor(() -> AppStart.shownTexts(me.getActivity()).contains("王医生"));
        AppStart.scrollToAndTap(me.binding.saveImageButton);
        // The toast confirms that the picture was handed to the gallery.
        assertTrue(ShadowToast.showedToast("图片已保存至相册"));
    }

    /** 我的会员 > 我的会员权益 from the app's start: the expired membership's page scrolls to 续费, whose tap opens the commit page. */
    @Test
    @Config(shadows = {RealTabHost.class, RealTabHost.RealTabSpec.class})
    public void aMemberWithAnExpiredMembershipScrollsToRenewAndOpensTheCommitPage() throws Exception {
        // 王医生's account also holds the doctor membership, expired
        records("user").stream().filter(user -> "doctor-1".equals(user.optString("id"))).findFirst().get().getJSONArray("identityKeyList")
                .put(new JSONObject().put("key", "vip_membership").put("expireDate", "2020-12-31 00:00:00"));
        // The expired key is added to doctor-1's record before the app starts, so the account
        // holds it once signed in.
        MemberMainActivity main = openFromTheStart("doctor-1");
        tapEntry(main, "我的会员");
        MemberMeFragment card = nextPage();
        waitFor(() -> AppStart.shownTexts(card.getActivity()).contains("我的会员权益"));
        ConferenceScreens.tapText(card.getActivity(), "我的会员权益");
        MembershipMeFragment membership = nextPage();
        // The membership page reports the expiry before the renew button is scrolled to.
        waitFor(() -> AppStart.shownTexts(membership.getActivity()).contains("您的医生会员已过期"));
        AppStart.scrollToAndTap(membership.binding.btnRenew);
        // The renew tap must open the commit page as the next page.
        assertTrue(nextPage() instanceof MembershipCommitFragment);
    }

    @Test
    public void anotherMemberSeesTheirOwnCard() throws Exception {
        // Signing in doctor-2 before the home opens shows that the card follows the signed-in
        // user, not the default one.
        backend.signIn("doctor-2", Doctor.class);
        MemberMeFragment me = openMyMember();
        // The name is awaited on the view model, then bindings are flushed so nameText holds it.
        waitFor(() -> "李医生".equals(me.viewModel.memberName.getValue()));
        me.binding.executePendingBindings();
        assertEquals("李医生", ((MemberFragmentMeBindingImpl) me.binding).nameText.getText().toString());
    }
}
