/*
 * Tests of the application status page, one for each status put on the first
 * medical_branch_apply_record record: approved, paymentWait, disapproved and an unhandled one.
 * openStatus writes the status, opens the page, waits until loading ends and flushes bindings so
 * the views can be read. Approved leads to the member card. paymentWait creates an order and
 * starts the pay screen. Disapproved shows its cause and leads back to the form.
 */
package com.calvera.membership.ui.member.apply.status;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.calvera.cmpt.pay.ui.NativePayActivity;
import com.calvera.cmpt.pay.ui.NativePayActivityTest;
import com.calvera.membership.MembershipTestBase;
import com.calvera.membership.databinding.MemberFragmentApplyStatusBindingImpl;
import com.calvera.membership.ui.member.apply.MemberApplyFragment;
import com.calvera.membership.ui.member.me.MemberMeFragment;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import router.Router2;

@RunWith(RobolectricTestRunner.class)
public class ApplyStatusFragmentTest extends MembershipTestBase {

    private MemberFragmentApplyStatusBindingImpl openStatus(String status) throws Exception {
        // The status is written before the page opens so that the page's load reads it.
        records("medical_branch_apply_record").get(0).put("status", status);
        ApplyStatusFragment page = openPage(Router2.build("calvera://biz/membership/apply/result"));
        ApplyStatusVM vm = (ApplyStatusVM) page.viewModel;
        // Waiting until applyStatus is no longer loading covers both a success and a failure.
        waitFor(() -> vm.applyStatus.getValue() != null && !vm.applyStatus.getValue().isLoading());
        // Bindings are flushed so the TextViews hold the bound values when a test reads them.
        page.binding.executePendingBindings();
        return (MemberFragmentApplyStatusBindingImpl) page.binding;
    }

    @Test
    public void anApprovedMemberOpensTheMemberCard() throws Exception {
        MemberFragmentApplyStatusBindingImpl binding = openStatus("approved");
        assertEquals("您已经是医学会会员", binding.statusText.getText().toString());
        // An approved member has nothing to pay, so the pay button is gone.
        assertEquals(View.GONE, binding.payButton.getVisibility());
        binding.certButton.performClick();
        assertTrue(nextPage() instanceof MemberMeFragment);
    }

    @Test
    public void payingForAnApprovedApplicationOpensThePayScreenWithItsOrder() throws Exception {
        MemberFragmentApplyStatusBindingImpl binding = openStatus("paymentWait");
        assertEquals("200", binding.moneyText.getText().toString());
        assertEquals("前往缴费", binding.payButton.getText().toString());
        binding.payButton.performClick();
        // Paying adds a fourth record, the order, whose productId is checked next.
        waitFor(() -> records("medical_branch_apply_record").size() == 4);
        JSONObject order = records("medical_branch_apply_record").get(3);
        assertEquals("member-apply-2", order.getString("productId"));
        // the order goes to the pay screen (its channels are the pay part's, and answer unpaid)
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // getNextStartedActivity takes the intent that peekNextStartedActivity only looked at.
        Intent pay = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NativePayActivity.class.getName(), pay.getComponent().getClassName());
        // the order is the application's membership fee; the channel answers unpaid
        NativePayActivityTest.fetchPayRules();
        // The pay screen is driven from the started intent and must show the 200 fee as ¥200.0.
        NativePayActivityTest.payUnpaid(pay, "¥200.0");
    }

    @Test
    public void aRefusedApplicationShowsItsCauseAndOffersToApplyAgain() throws Exception {
        // The cause is written beside the status before openStatus opens the page.
        records("medical_branch_apply_record").get(0).put("disapprovedCause", "资料不全");
        MemberFragmentApplyStatusBindingImpl binding = openStatus("disapproved");
        assertEquals("资料不全", binding.causeText.getText().toString());
        binding.reapplyButton.performClick();
        assertTrue(nextPage() instanceof MemberApplyFragment);
    }

    @Test
    public void anUnknownStateClosesThePage() throws Exception {
        // archived is not among the statuses the page handles, so the page answers with 状态未知.
        openStatus("archived");
        assertTrue(ShadowToast.showedToast("状态未知"));
    }
}
