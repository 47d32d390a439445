package com.calvera.medicine;

import static backend.TestBackend.loopUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.base.tools.AppUtils;
import app.bind.mvvm.RepositoryRegistry;
import app.magazine.list.callback.MagazineItemClickListener;
import app.magazine.main.callback.MagazineMainItemClickListener;
import app.meeting.list.callback.MeetingItemClickListener;
import app.ui.appraisal.main.handler.AppraisalMenuClickListener;
import app.ui.article.list.handler.ArticleItemClickListener;
import app.ui.dialog.alert.AlertPopup;
import app.ui.expert.list.handler.ExpertItemClickListener;

import com.calvera.AppStart;
import com.calvera.RealTabHost;
import com.calvera.baselibrary.model.entry.MainEntry;
import com.calvera.baselibrary.model.user.entity.Doctor;
import com.calvera.baseresource.common.activity.ContainerActivity;
import com.calvera.conference.ConferenceScreens;
import com.calvera.home.ui.HomeActivity;
import com.calvera.medicine.ui.appointment.AppointmentFragment;
import com.calvera.medicine.ui.appraisal.main.AppraisalMainActivity;
import com.calvera.medicine.ui.article.detail.ArticleDetailFragment;
import com.calvera.medicine.ui.article.list.ArticleListFragment;
import com.calvera.medicine.ui.expert.detail.ExpertDetailFragment;
import com.calvera.medicine.ui.expert.list.ExpertListFragment;
import com.calvera.medicine.ui.magazine.grid.MagazineGridFragment;
import com.calvera.medicine.ui.magazine.list.MagazineListFragment;
import com.calvera.medicine.ui.magazine.main.MagazineMainActivity;
import com.calvera.medicine.ui.meeting.detail.MeetingDetailFragment;
import com.calvera.medicine.ui.meeting.list.MeetingListFragment;
import com.calvera.medicine.ui.meeting.qrcode.MeetingQrcodeFragment;

import com.calvera.medicine.ui.meeting.scan.MeetingScanActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import backend.TestBackend;

/**
 * 医学鉴定 and 医学杂志: the home entries' menus, and the meetings, articles, experts and journals
 * that they open.
 */
@RunWith(RobolectricTestRunner.class)
public class MedicineTest {

    private TestBackend server;

    @Before
    public void startServer() throws Exception {
        // The medicine repository keeps the service of the address it was made with; the registry
        // that holds it outlives a test's application and its server.
        RepositoryRegistry.instance = null;
        server = TestBackend.withImageLoader();
    }

    @After
    public void stopServer() {
        AppStart.stop(server.server);
    }

    private static Intent openEntry(String key) {
        MainEntry entry = new MainEntry();
        entry.setKey(key);
        entry.setName(key);
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AppUtils.openEntry(home, entry, null);
        return shadowOf(home).getNextStartedActivity();
    }

    private static Fragment next(Activity from) {
        return Robolectric.buildActivity(ContainerActivity.class, shadowOf(from).getNextStartedActivity()).setup().get().fragment;
    }

    /**
     * 医学鉴定 > 鉴定会议 > a meeting > 签到 from the app's start as two accounts: each 会议签到 page shows its own
     * name and code; its manager 王医生's 扫码签到 of his code signs him in, which his 签到状态 tells and 李医生's does not;
     * 李医生, no manager of it, has no 扫码签到.
     */
    @Test
    @Config(shadows = {RealTabHost.class, RealTabHost.RealTabSpec.class})
    public void eachAccountSignsInToAMeetingWithItsOwnCode() throws Exception {
        HomeActivity home = AppStart.home(AppStart.enter(AppStart.splash(AppStart.launch()), true));
        server.signIn("doctor-1", Doctor.class);
        MeetingQrcodeFragment mine = signInPage(home, "王医生");
        assertEquals("sign-meeting-1-doctor-1", mine.viewModel.qrcodeResult.getValue().getData());
        assertTrue(AppStart.shownTexts(detail.getActivity()).contains("扫码签到"));
        AppStart.tap(detail.binding.scanButton);
        MeetingScanActivity scan = Robolectric.buildActivity(MeetingScanActivity.class, shadowOf(detail.getActivity()).getNextStartedActivity()).setup().get();
        scan.showResult(new Result(mine.viewModel.qrcodeResult.getValue().getData(), null, null, BarcodeFormat.QR_CODE), null);
        loopUntil(() -> "签到成功!".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(signStatus(mine).startsWith("您已于"));

        server.signIn("doctor-2", Doctor.class);
        MeetingQrcodeFragment his = signInPage(home, "李医生");
        assertEquals("sign-meeting-1-doctor-2", his.viewModel.qrcodeResult.getValue().getData());
        assertEquals("您还未进行签到", signStatus(his));
        assertTrue(AppStart.shownTexts(detail.getActivity()).toString(), !AppStart.shownTexts(detail.getActivity()).contains("扫码签到"));
    }

    /** The meeting's page that the last sign-in page was opened from. */
    private MeetingDetailFragment detail;

    /** 医学鉴定's first meeting's 会议签到 page, opened from the home grid, once it shows the user's name. */
    private MeetingQrcodeFragment signInPage(HomeActivity home, String name) {
        AppStart.gridItemOnPages(home, "医学鉴定").performClick();
        AppraisalMainActivity main = Robolectric.buildActivity(AppraisalMainActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        loopUntil(() -> main.adapter.getItemCount() == 5);
        new AppraisalMenuClickListener(main).onItemClick(main.adapter, null, 0);

        MeetingListFragment meetings = (MeetingListFragment) next(main);
        loopUntil(() -> meetings.adapter.getItemCount() > 0);
        assertEquals(1, meetings.adapter.getItemCount());
        new MeetingItemClickListener((MeetingListFragment.Host) meetings.adapter).onItemClick(meetings.adapter.getItem(0));

        detail = (MeetingDetailFragment) next(meetings.getActivity());
        loopUntil(() -> "医疗事故技术鉴定会".equals(detail.viewModel.title.getValue()));
        assertEquals("医学会三楼会议室", detail.viewModel.site.getValue());
        // its 签到 (and a manager's 扫码签到) show, scrolled into view below the meeting's head, and are tapped where they show
        shadowOf(android.os.Looper.getMainLooper()).idle();
        detail.binding.getRoot().scrollTo(0, ((android.view.View) detail.binding.signInButton.getParent()).getTop());
        assertTrue(AppStart.shownTexts(detail.getActivity()).toString(), AppStart.shownTexts(detail.getActivity()).contains("签到"));
        AppStart.tap(detail.binding.signInButton);
        MeetingQrcodeFragment qrcode = (MeetingQrcodeFragment) next(detail.getActivity());
        loopUntil(() -> AppStart.shownTexts(qrcode.getActivity()).contains(name));
        return qrcode;
    }

    /** What the page's 签到状态 tells, in its alert. */
    private static String signStatus(MeetingQrcodeFragment page) {
        Object before = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        page.binding.signStatusButton.performClick();
        loopUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != before);
        return ((AlertPopup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()).messageView.getText().toString();
    }

    /** A scan that reads nothing, or the code of another meeting, signs no one in. */
    @Test
    public void aScanOfNoCodeOfTheMeetingSignsNoOneIn() {
        Intent intent = new Intent().putExtra("meeting_id", "meeting-1");
        MeetingScanActivity scan = Robolectric.buildActivity(MeetingScanActivity.class, intent).setup().get();
        scan.showResult(new Result("", null, null, BarcodeFormat.QR_CODE), null);
        assertEquals("扫码失败!", ShadowToast.getTextOfLatestToast());

        scan.showResult(new Result("sign-meeting-2-doctor-1", null, null, BarcodeFormat.QR_CODE), null);
        loopUntil(() -> "签到码无效".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("签到码无效", ShadowToast.getTextOfLatestToast());
        assertTrue(server.records("conference_medicine_sign_in") == null);
    }

    @Test
    public void appraisalArticlesAndExpertsOpenTheirPages() {
        AppraisalMainActivity main = Robolectric.buildActivity(AppraisalMainActivity.class, openEntry("medical_authenticate_huaian")).setup().get();
        loopUntil(() -> main.adapter.getItemCount() == 5);

        new AppraisalMenuClickListener(main).onItemClick(main.adapter, null, 1);
        ArticleListFragment articles = (ArticleListFragment) next(main);
        loopUntil(() -> articles.adapter.getItemCount() > 0);
        assertEquals(1, articles.adapter.getItemCount());
        new ArticleItemClickListener((ArticleListFragment.ArticleListHost) articles.adapter).onItemClick(articles.adapter.getItem(0));
        ArticleDetailFragment article = (ArticleDetailFragment) next(articles.getActivity());
        loopUntil(() -> article.viewModel.contentLiveData.getValue() != null);
        assertEquals("<p>提交申请、受理、组织鉴定。</p>", article.viewModel.contentLiveData.getValue());

        new AppraisalMenuClickListener(main).onItemClick(main.adapter, null, 2);
        ExpertListFragment experts = (ExpertListFragment) next(main);
        loopUntil(() -> experts.adapter.getItemCount() > 0);
        new ExpertItemClickListener((ExpertListFragment.ExpertListHost) experts.adapter).onItemClick(experts.adapter.getItem(0));
        ExpertDetailFragment expert = (ExpertDetailFragment) next(experts.getActivity());
        loopUntil(() -> "陈明".equals(expert.viewModel.name.getValue()));
        assertEquals("陈明", expert.viewModel.name.getValue());
    }

    /**
     * 医学鉴定 > 专家库成员 from the app's start: the toolbar's 我的聘书 (at its right) opens the appointment letters,
     * the account's own (王医生's two, one under the other on the screen; none for 李医生, none for a visitor), and its
     * back (at its left) closes the list, opening nothing.
     */
    @Test
    @Config(shadows = {RealTabHost.class, RealTabHost.RealTabSpec.class})
    public void appointmentLettersOpenFromTheExpertListsToolbarAndBackCloses() throws Exception {
        HomeActivity home = AppStart.home(AppStart.enter(AppStart.splash(AppStart.launch()), true));
        AppStart.gridItemOnPages(home, "医学鉴定").performClick();
        AppraisalMainActivity main = Robolectric.buildActivity(AppraisalMainActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        loopUntil(() -> main.adapter.getItemCount() == 5);
        new AppraisalMenuClickListener(main).onItemClick(main.adapter, null, 2);
        ExpertListFragment experts = (ExpertListFragment) next(main);
        // a visitor (nobody signed in) has none
        ConferenceScreens.tapText(experts.getActivity(), "我的聘书");
        AppointmentFragment visitor = (AppointmentFragment) next(experts.getActivity());
        loopUntil(() -> visitor.viewModel.pageResult.getValue() != null && visitor.viewModel.pageResult.getValue().isSucceed());
        assertEquals(0, visitor.adapter.getItemCount());
        server.signIn("doctor-1", Doctor.class);
        ConferenceScreens.tapText(experts.getActivity(), "我的聘书");
        AppointmentFragment letters = (AppointmentFragment) next(experts.getActivity());
        // each letter as high as its content: 王医生's two show one under the other, both on the screen
        loopUntil(() -> shownAt(letters.getActivity(), "医疗损害鉴定专家聘书") != null);
        Rect first = shownAt(letters.getActivity(), "医疗鉴定专家聘书"), second = shownAt(letters.getActivity(), "医疗损害鉴定专家聘书");
        assertTrue(first + " above " + second, first != null && second != null && first.bottom <= second.top);
        server.signIn("doctor-2", Doctor.class);
        ConferenceScreens.tapText(experts.getActivity(), "我的聘书");
        AppointmentFragment none = (AppointmentFragment) next(experts.getActivity());
        loopUntil(() -> none.viewModel.pageResult.getValue() != null && none.viewModel.pageResult.getValue().isSucceed());
        assertEquals(0, none.adapter.getItemCount());

        AppStart.tap(experts.toolbarBinding.toolbar.leftLayout);
        assertTrue(experts.getActivity().isFinishing());
        assertEquals(null, shadowOf(experts.getActivity()).getNextStartedActivity());
    }

    /**
     * Where the text shows whole on the screen, else null.
     */
    private static Rect shownAt(Activity activity, String text) {
        View view = ConferenceScreens.find(activity.getWindow().getDecorView(), text);
        Rect rect = new Rect();
        return view != null && view.getGlobalVisibleRect(rect) && rect.height() == view.getHeight() ? rect : null;
    }

    @Test
    public void journalYearsOpenTheIssuesOfAYear() {
        MagazineMainActivity main = Robolectric.buildActivity(MagazineMainActivity.class, openEntry("medical_journal_huaian")).setup().get();
        loopUntil(() -> main.entryAdapter.getItemCount() == 5);
        // with the unread counts of the entries: the new meetings of 组稿会议
        loopUntil(() -> Integer.valueOf(1).equals(main.entryAdapter.getItem(3).count.getValue()));
        assertEquals(Integer.valueOf(1), main.entryAdapter.getItem(3).count.getValue());
        // the banner head leaves the entries and their counts on the first screen
        loopUntil(() -> ConferenceScreens.shownTexts(main).contains("淮安临床医学"));
        assertTrue(ConferenceScreens.shownTexts(main).containsAll(Arrays.asList("鉴定会议", "1", "淮安临床医学")));
        new MagazineMainItemClickListener(main).onItemClick(main.entryAdapter, null, 4);

        MagazineListFragment years = (MagazineListFragment) next(main);
        loopUntil(() -> years.adapter.getItemCount() > 0);
        new MagazineItemClickListener((MagazineListFragment.Host) years.adapter).onItemClick(years.adapter.getItem(0));

        MagazineGridFragment issues = (MagazineGridFragment) next(years.getActivity());
        loopUntil(() -> issues.adapter.getItemCount() > 0);
        assertEquals(2, issues.adapter.getItemCount());
    }

    /** A year of more issues than a page: its grid pulled up at its end shows the next page's issues after the first's. */
    @Test
    public void aYearsGridPulledUpShowsItsNextPage() throws Exception {
        for (int i = 3; i <= 11; i++) {
            server.records("journal").add(new JSONObject().put("id", "journal-" + i).put("year", "2024").put("phase", "第" + i + "期"));
        }
        Bundle year = new Bundle();
        year.putString("journal_year", "2024");
        MagazineGridFragment issues = (MagazineGridFragment) Robolectric.buildActivity(ContainerActivity.class,
                ContainerActivity.createIntent(RuntimeEnvironment.getApplication(), MagazineGridFragment.class.getName(), year)).setup().get().fragment;
        loopUntil(() -> issues.adapter.getItemCount() == 10);
        AppStart.pullUp(issues.binding.recyclerView);
        loopUntil(() -> issues.adapter.getItemCount() == 11);
        assertEquals(11, issues.adapter.getItemCount());
        assertEquals("journal-11", issues.adapter.getItem(10).journal.getId());
    }
}
