/*
 * Drives the membership activity screens: openPage opens a route, and each later page comes from
 * nextPage, which starts the screen the last tap asked for and fails if it is any other. Results
 * are read from the fragments' view models and bindings, from toasts, and from the backend's
 * "newsinbrief" records. That family starts with one record, so a post makes two, a delete makes
 * one again, and a refused post leaves one.
 */
package com.calvera.membership.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.activity.list.ActivityItemClickListener;
import app.appendix.select.AppendixSelectListener;

import com.calvera.AppStart;
import com.calvera.RealTabHost;
import com.calvera.baselibrary.model.user.entity.Doctor;
import com.calvera.conference.ConferenceScreens;
import com.calvera.membership.MembershipTestBase;
import com.calvera.membership.databinding.MemberActivityAdminBindingImpl;
import com.calvera.membership.databinding.MemberActivityDetailBindingImpl;
import com.calvera.membership.databinding.MemberActivityNewsAddBindingImpl;
import com.calvera.membership.ui.activity.admin.ActivityAdminFragment;
import com.calvera.membership.ui.activity.appendix.AppendixListFragment;
import com.calvera.membership.ui.activity.detail.ActivityDetailFragment;
import com.calvera.membership.ui.activity.list.ActivityListFragment;
import com.calvera.membership.ui.activity.news.add.ActivityNewsAddFragment;
import com.calvera.membership.ui.activity.news.list.ActivityNewsListFragment;
import com.calvera.membership.ui.main.MemberMainActivity;
import com.calvera.membership.ui.notice.detail.NoticeDetailFragment;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import router.Router2;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {RealTabHost.class, RealTabHost.RealTabSpec.class})
public class ActivityScreensTest extends MembershipTestBase {

    // Waiting for isAdmin means the detail has loaded with doctor-1, signed in by the base class,
    // as the activity's administrator. executePendingBindings then pushes the loaded data into the
    // bound views before the test reads or taps them.
    private ActivityDetailFragment openDetail() throws Exception {
        ActivityDetailFragment detail = openPage(Router2.build("calvera://biz/membership/activity/detail?activity_id=activity-1"));
        waitFor(() -> detail.viewModel.isAdmin());
        detail.binding.executePendingBindings();
        return detail;
    }

    @Test
    public void theListOpensAnActivityWithItsPlaceAndAttachments() throws Exception {
        ActivityListFragment list = openPage(Router2.route(ActivityListFragment.class.getCanonicalName()));
        waitFor(() -> list.adapter.getItemCount() == 1);
        // Calls the list's click listener for position 0, the list's only item, with no parent or
        // row view, instead of tapping a row.
        new ActivityItemClickListener(list).onItemClick(null, null, 0);
        ActivityDetailFragment detail = nextPage();
        // One appendix means the detail data has arrived. The title and place asserted below are
        // only bound after that.
        waitFor(() -> detail.viewModel.getAppendixCount() == 1);
        detail.binding.executePendingBindings();
        MemberActivityDetailBindingImpl binding = (MemberActivityDetailBindingImpl) detail.binding;
        assertEquals("义诊活动", binding.textTitle.getText().toString());
        assertEquals("活动地点：市民广场", binding.textPlace.getText().toString());

        // the attachment opens its route
        AppStart.tap(binding.layoutOrganizer);
        AppendixListFragment appendix = nextPage();
        waitFor(() -> appendix.adapter.getItemCount() == 1);
        // With nothing selected yet, openAppendix only shows the toast asserted next. After item 0
        // is selected through AppendixSelectListener, the same call opens a NoticeDetailFragment.
        appendix.openAppendix();
        assertTrue(ShadowToast.showedToast("请选择要查看的附件"));
        new AppendixSelectListener(appendix).onItemClick(null, null, 0);
        appendix.openAppendix();
        assertTrue(nextPage() instanceof NoticeDetailFragment);
    }

    @Test
    public void anAdministratorPostsNewsThatTheNewsListShows() throws Exception {
        ActivityDetailFragment detail = openDetail();
        // In this layout the admin icon is the view bound as imageAvatar, so tapping it opens the
        // administration page.
        AppStart.scrollToAndTap(((MemberActivityDetailBindingImpl) detail.binding).imageAvatar);
        ActivityAdminFragment admin = nextPage();
        MemberActivityAdminBindingImpl adminBinding = (MemberActivityAdminBindingImpl) admin.binding;
        // layoutThree leads to adding news and layoutTwo, tapped later, to the news list. Both are
        // taps on the same admin page, since adminBinding is kept.
        AppStart.tap(adminBinding.layoutThree);
        ActivityNewsAddFragment add = nextPage();
        MemberActivityNewsAddBindingImpl addBinding = (MemberActivityNewsAddBindingImpl) add.binding;
        addBinding.contentEdit.setText("会后合影");
        // mboundView2 is the send control of the news form.
        AppStart.tap(addBinding.mboundView2);
        // Two records are the existing one plus the post, so index 1 is the new one.
        waitFor(() -> records("newsinbrief").size() == 2);
        JSONObject posted = records("newsinbrief").get(1);
        assertEquals("activity-1", posted.getString("activityId"));
        assertEquals("会后合影", posted.getString("content"));

        AppStart.tap(adminBinding.layoutTwo);
        ActivityNewsListFragment news = nextPage();
        waitFor(() -> news.adapter.getItemCount() == 2);
        // the administrator may delete news
        ConferenceScreens.tapText(news.getActivity(), "删除");
        waitFor(() -> news.adapter.getItemCount() == 1);
        assertEquals(1, records("newsinbrief").size());
    }

    /** 会员之家 > 学生会员活动 > 义诊活动, its 管理 icon tapped: 王医生, its manager, gets 活动管理; 李医生 is told he is none. */
    @Test
    public void onlyTheActivitysManagerSwitchesToAdministration() throws Exception {
        MemberMainActivity main = openFromTheStart("doctor-1");
        tapAdminIcon(main);
        assertTrue(nextPage() instanceof ActivityAdminFragment);

        // Switches the account under the same membership home. tapAdminIcon then walks from the
        // list to the detail again, so the check runs as doctor-2.
        backend.signIn("doctor-2", Doctor.class);
        tapAdminIcon(main);
        assertTrue(ShadowToast.showedToast("您不是活动管理员，无法切换管理员模式！"));
    }

    private void tapAdminIcon(MemberMainActivity main) throws Exception {
        tapEntry(main, "学生会员活动");
        ActivityListFragment list = nextPage();
        waitFor(() -> AppStart.shownTexts(list.getActivity()).contains("义诊活动"));
        ConferenceScreens.tapText(list.getActivity(), "义诊活动");
        ActivityDetailFragment detail = nextPage();
        // Tapping before the detail has loaded could decide the admin question on stale data. One
        // appendix shows that the load is done.
        waitFor(() -> detail.viewModel.getAppendixCount() == 1);
        AppStart.scrollToAndTap(((MemberActivityDetailBindingImpl) detail.binding).imageAvatar);
    }

    @Test
    public void anEmptyNewsIsNotSent() throws Exception {
        ActivityNewsAddFragment add = openPage(Router2.build(ActivityNewsAddFragment.class.getCanonicalName())
                .with("activity_id", "activity-1"));
        MemberActivityNewsAddBindingImpl addBinding = (MemberActivityNewsAddBindingImpl) add.binding;
        // Spaces alone count as empty content: the toast appears and the record count stays at the
        // one it started with.
        addBinding.contentEdit.setText("   ");
        AppStart.tap(addBinding.mboundView2);
        assertTrue(ShadowToast.showedToast("请输入简讯内容！"));
        assertEquals(1, records("newsinbrief").size());
    }
}
