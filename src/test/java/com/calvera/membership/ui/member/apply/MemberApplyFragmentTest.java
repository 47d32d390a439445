/*
 * Tests of the membership application form. They cover reaching it from the app's start or from
 * the membership home, the rows it fills from the signed-in user, its checks before sending, and
 * the picker popups that fill single rows. A successful submit shows up as
 * medical_branch_apply_record growing from three records to four, with the new one last at index
 * 3. Most tests open the form by its route and wait for its eleven rows, then address rows by
 * their index in the order the server lists the fields. Popups are taken from Robolectric's latest
 * popup window.
 */
package com.calvera.membership.ui.member.apply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.calvera.AppStart;
import com.calvera.RealTabHost;
import com.calvera.baselibrary.model.user.entity.Doctor;
import com.calvera.baselibrary.model.user.entity.MedicalWorker;
import com.calvera.home.ui.HomeActivity;
import com.calvera.conference.ConferenceScreens;
import com.calvera.membership.MembershipTestBase;
import com.calvera.membership.R;
import androidx.databinding.DataBindingUtil;

import com.calvera.membership.databinding.MemberApplyEditBindingImpl;
import com.calvera.membership.databinding.MemberFragmentApplyStatusBindingImpl;
import com.calvera.membership.databinding.MemberItemApplyEditBindingImpl;
import com.calvera.membership.ui.main.MemberMainActivity;
import com.calvera.membership.ui.member.apply.status.ApplyStatusFragment;

import app.ui.popup.SexPopup;
import lib.app.member.ui.apply.listener.CommonMapPickerPopup;
import lib.app.member.ui.apply.listener.MajorTypePickerPopup;
import lib.app.member.ui.apply.listener.NationPickerPopup;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import router.Router2;

@RunWith(RobolectricTestRunner.class)
public class MemberApplyFragmentTest extends MembershipTestBase {

    /**
     * Opens the form by route and returns it only once all eleven rows are children of rootLayout,
     * so callers may reach rows by index.
     */
    private MemberApplyFragment openApply() throws Exception {
        MemberApplyFragment page = openPage(Router2.build("calvera://biz/membership/apply"));
        waitFor(() -> page.binding.rootLayout.getChildCount() == 11);
        return page;
    }

    /** The submit button of the form (the agreement check box is the one before it). */
    private void submit(MemberApplyFragment page) {
        ((MemberApplyEditBindingImpl) page.binding).mboundView4.performClick();
    }

    @Test
    @Config(shadows = {RealTabHost.class, RealTabHost.RealTabSpec.class})
    public void aNewMemberFromTheStartSeesTheFormsRowsUnderEachOtherAndTapsTheGender() throws Exception {
        // The chained AppStart calls walk from launch through the splash to the home screen; the
        // user is signed in after the home exists.
        HomeActivity home = AppStart.home(AppStart.enter(AppStart.splash(AppStart.launch()), true));
        backend.signIn("worker-1", MedicalWorker.class);
        // The apply entry sits in the 我的 tab's menu and has to be scrolled to before it can be
        // tapped.
        ConferenceScreens.tapText(home, "我的");
        AppStart.scrollToAndTapMenuItem(home, "申请成为会员");
        MemberApplyFragment page = nextPage();
        waitFor(() -> page.binding.rootLayout.getChildCount() == 11);

        // Tapping the 性别 label opens a SexPopup, which is then read back as the latest popup
        // window.
        ConferenceScreens.tapText(page.getActivity(), "性别");
        SexPopup sex = (SexPopup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        AppStart.tap(sex.getContentView().findViewById(R.id.tv_sex_male));
        // The shown texts are the assertion message, so a failure reports what was on screen.
        assertTrue(AppStart.shownTexts(page.getActivity()).toString(), AppStart.shownTexts(page.getActivity()).contains("男"));
    }

    @Test
    @Config(shadows = {RealTabHost.class, RealTabHost.RealTabSpec.class})
    public void aUserWhoNeverAppliedTapsTheApplyEntryOfTheMembershipHomeAndSeesTheFormAboveItsSubmitButton() throws Exception {
        HomeActivity home = AppStart.home(AppStart.enter(AppStart.splash(AppStart.launch()), true));
        backend.signIn("worker-1", MedicalWorker.class);
        // The 会员之家 grid item may not exist yet, so the test loops until it does before clicking
        // it.
        AppStart.loopUntil(() -> AppStart.gridItem(home, "会员之家") != null);
        AppStart.gridItem(home, "会员之家").performClick();
        MemberMainActivity main = startNext(MemberMainActivity.class);
        // The tap is held back until the apply status has both loaded and succeeded, not merely
        // been requested.
        waitFor(() -> main.adapter.getItemCount() == 11 && main.viewModel.applyStatusLiveData.getValue() != null
                && main.viewModel.applyStatusLiveData.getValue().isSucceed());
        tapEntry(main, "会员申请");
        MemberApplyFragment page = nextPage();
        waitFor(() -> AppStart.shownTexts(page.getActivity()).containsAll(Arrays.asList("申请入会", "姓名", "赵护士", "性别", "提交申请")));
        // its rows come first, 提交申请 under the last of them
        MemberApplyEditBindingImpl form = (MemberApplyEditBindingImpl) page.binding;
        // getLocationInWindow fills x and then y; index 1, the vertical position, is the value
        // compared.
        int[] lastRow = new int[2];
        int[] submit = new int[2];
        page.binding.rootLayout.getChildAt(page.binding.rootLayout.getChildCount() - 1).getLocationInWindow(lastRow);
        form.mboundView4.getLocationInWindow(submit);
        // A smaller y means the last row is drawn above the submit button.
        assertTrue(lastRow[1] + " " + submit[1], lastRow[1] < submit[1]);
        // the form scrolls to the agreement and to 提交申请, which sends the application
        AppStart.scrollToAndTap(form.mboundView2);
        // mboundView2 is the agreement check box; tapping it sets agreed, which the submit
        // requires.
        assertTrue(page.viewModel.agreed.getValue());
        AppStart.scrollToAndTap(form.mboundView4);
        // Four records means this submit added one to the three already there.
        waitFor(() -> records("medical_branch_apply_record").size() == 4);
    }

    @Test
    public void theFilledFormReachesTheServerAndOpensTheApplyState() throws Exception {
        // doctor-2 is signed in before the form opens, so the rows are filled from that user.
        backend.signIn("doctor-2", Doctor.class);
        MemberApplyFragment page = openApply();
        // The name, mobile, branch and term rows come prefilled; deadlineItem shows the term as
        // 3年.
        assertEquals("李医生", page.nameItem.subtitle.getValue());
        assertEquals("13800000002", page.mobileItem.subtitle.getValue());
        assertEquals("学生分会", page.societyItem.subtitle.getValue());
        assertEquals("3年", page.deadlineItem.subtitle.getValue());

        submit(page);
        // Without agreement the submit stops with this toast.
        assertTrue(ShadowToast.showedToast("请先勾选申请协议"));

        // agreed is set on the view model directly instead of through the check box.
        page.viewModel.agreed.setValue(true);
        submit(page);
        waitFor(() -> records("medical_branch_apply_record").size() == 4);
        // The new record is the last of four, at index 3. Gender is sent as the word male, not as
        // a shown label.
        JSONObject sent = records("medical_branch_apply_record").get(3);
        assertEquals("李医生", sent.getString("name"));
        assertEquals("male", sent.getString("gender"));
        assertEquals("13800000002", sent.getString("mobile"));
        // A successful submit finishes the form's activity, and the status page is the next one
        // opened.
        waitFor(() -> page.getActivity().isFinishing());
        // the state page shows the newest application, waiting for review, not the one approved before, with the applicant
        ApplyStatusFragment state = nextPage();
        MemberFragmentApplyStatusBindingImpl shown = (MemberFragmentApplyStatusBindingImpl) state.binding;
        // Bindings are flushed on every poll, because statusText is filled only when the binding
        // runs after the status has loaded.
        waitFor(() -> {
            shown.executePendingBindings();
            return shown.statusText.length() > 0;
        });
        assertEquals("申请中", shown.statusText.getText().toString());
        assertEquals("李医生 13800000002", shown.medicalText.getText().toString());
    }

    @Test
    public void anEmptyRequiredRowStopsTheSubmitWithItsHint() throws Exception {
        // Clearing the user's name before the form opens leaves the 姓名 row empty.
        core.getUser().baseInfo.name = null;
        MemberApplyFragment page = openApply();
        page.viewModel.agreed.setValue(true);
        submit(page);
        assertTrue(ShadowToast.showedToast("请输入姓名"));
        // The count is still three, so the empty row stopped the submit before anything reached
        // the server.
        assertEquals(3, records("medical_branch_apply_record").size());
    }

    @Test
    public void aNewMemberPicksTheGenderOnItsRowAndTheFormIsSent() throws Exception {
        // With no gender on the user, the first submit stops at 请选择性别, and the row has to be
        // filled through its popup.
        core.getUser().baseInfo.gender = null;
        MemberApplyFragment page = openApply();
        page.viewModel.agreed.setValue(true);
        submit(page);
        assertTrue(ShadowToast.showedToast("请选择性别"));

        ConferenceScreens.clickText(page.getActivity(), "性别");
        SexPopup sex = (SexPopup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        sex.getContentView().findViewById(R.id.tv_sex_female).performClick();
        // Choosing female shows 女 on the row and is sent below as female.
        assertEquals("女", page.genderItem.subtitle.getValue());
        submit(page);
        waitFor(() -> records("medical_branch_apply_record").size() == 4);
        assertEquals("female", records("medical_branch_apply_record").get(3).getString("gender"));
    }

    @Test
    public void theNationRowLoadsTheNationsAndTakesTheChosenOne() throws Exception {
        MemberApplyFragment page = openApply();
        // the fourth row is 民族, in the order the server lists the fields
        View nationRow = page.binding.rootLayout.getChildAt(3);
        ((MemberItemApplyEditBindingImpl) DataBindingUtil.getBinding(nationRow)).clickTarget.performClick();
        // The popup shows only once the nations have loaded, so the test waits on the latest
        // popup's type rather than on the click.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() instanceof NationPickerPopup);
        NationPickerPopup picker = (NationPickerPopup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Two nations are served. Item 1, the second, is chosen, and both the row's subtitle and
        // its text become 回族.
        assertEquals(2, picker.parentAdapter.getCount());
        picker.parentList.performItemClick(null, 1, 1);
        picker.completeButton.performClick();
        assertEquals("回族", page.nationItem.subtitle.getValue());
        // For nations the kept text is the shown name, unlike the political row, whose text is an
        // id.
        assertEquals("回族", page.nationItem.text);
    }

    @Test
    public void thePoliticalAndSpecialityRowsLoadTheirOptionsAndTakeTheChosenOne() throws Exception {
        MemberApplyFragment page = openApply();
        // the sixth row is 政治面貌, the ninth 专科专业
        ((MemberItemApplyEditBindingImpl) DataBindingUtil.getBinding(page.binding.rootLayout.getChildAt(5))).clickTarget.performClick();
        // Row index 5, the sixth row, is 政治面貌, and it opens a CommonMapPickerPopup.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() instanceof CommonMapPickerPopup);
        CommonMapPickerPopup political = (CommonMapPickerPopup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        political.parentList.performItemClick(null, 1, 1);
        political.completeButton.performClick();
        assertEquals("群众", page.politicalIdItem.subtitle.getValue());
        // The row shows the option's name 群众 but keeps its id political-2 as its text.
        assertEquals("political-2", page.politicalIdItem.text);

        ((MemberItemApplyEditBindingImpl) DataBindingUtil.getBinding(page.binding.rootLayout.getChildAt(8))).clickTarget.performClick();
        // Row index 8, the ninth row, is 专科专业, and it opens a MajorTypePickerPopup.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() instanceof MajorTypePickerPopup);
        MajorTypePickerPopup speciality = (MajorTypePickerPopup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Completing with no choice made still fills the row, here with 心血管 and the id major-1.
        speciality.completeButton.performClick();
        assertEquals("心血管", page.professionNameItem.subtitle.getValue());
        assertEquals("major-1", page.professionNameItem.text);
    }

    @Test
    public void aTitleNeedsAProfessionFirstAndListsTheTitlesOfThatProfession() throws Exception {
        MemberApplyFragment page = openApply();
        // With the profession's text cleared, the title chooser refuses with a toast instead of
        // opening.
        page.workerTypeItem.text = null;
        // chooseTitleClick and chooseMedicalWorkTypeClick are static and take the page, so they
        // are called without a view.
        MemberApplyFragment.chooseTitleClick(page);
        assertTrue(ShadowToast.showedToast("请先选择职业!"));

        MemberApplyFragment.chooseMedicalWorkTypeClick(page);
        // professionPicker is a field on the page and may not be set before the first choose, so
        // both null and isShowing are checked.
        waitFor(() -> page.professionPicker != null && page.professionPicker.isShowing());
        page.professionPicker.parentList.performItemClick(null, 1, 1);
        page.professionPicker.completeButton.performClick();
        // The second profession keeps nurse as its text and shows 护士.
        assertEquals("nurse", page.workerTypeItem.text);
        assertEquals("护士", page.workerTypeItem.subtitle.getValue());

        MemberApplyFragment.chooseTitleClick(page);
        waitFor(() -> page.titlePicker != null && page.titlePicker.isShowing());
        // Titles are kept per profession id. nurse has one title, so completing the picker takes
        // 护师.
        assertEquals(1, page.titlesByProfession.get("nurse").size());
        page.titlePicker.completeButton.performClick();
        assertEquals("护师", page.titleNameItem.subtitle.getValue());
    }
}
