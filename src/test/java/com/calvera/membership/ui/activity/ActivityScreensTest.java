package com.calvera.membership.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.activity.list.ActivityItemClickListener;
import app.appendix.select.AppendixSelectListener;

import com.calvera.AppStart;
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
import com.calvera.membership.ui.notice.detail.NoticeDetailFragment;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import router.Router2;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class ActivityScreensTest extends MembershipTestBase {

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
        new ActivityItemClickListener(list).onItemClick(null, null, 0);
        ActivityDetailFragment detail = nextPage();
        waitFor(() -> detail.viewModel.getAppendixCount() == 1);
        detail.binding.executePendingBindings();
        MemberActivityDetailBindingImpl binding = (MemberActivityDetailBindingImpl) detail.binding;
        assertEquals("义诊活动", binding.textTitle.getText().toString());
        assertEquals("活动地点：市民广场", binding.textPlace.getText().toString());

        // the attachment opens its route
        binding.layoutOrganizer.performClick();
        AppendixListFragment appendix = nextPage();
        waitFor(() -> appendix.adapter.getItemCount() == 1);
        appendix.openAppendix();
        assertTrue(ShadowToast.showedToast("请选择要查看的附件"));
        new AppendixSelectListener(appendix).onItemClick(null, null, 0);
        appendix.openAppendix();
        assertTrue(nextPage() instanceof NoticeDetailFragment);
    }

    @Test
    public void anAdministratorPostsNewsThatTheNewsListShows() throws Exception {
        ActivityDetailFragment detail = openDetail();
        AppStart.tap(((MemberActivityDetailBindingImpl) detail.binding).imageAvatar);
        ActivityAdminFragment admin = nextPage();
        MemberActivityAdminBindingImpl adminBinding = (MemberActivityAdminBindingImpl) admin.binding;
        adminBinding.layoutThree.performClick();
        ActivityNewsAddFragment add = nextPage();
        MemberActivityNewsAddBindingImpl addBinding = (MemberActivityNewsAddBindingImpl) add.binding;
        addBinding.contentEdit.setText("会后合影");
        addBinding.mboundView2.performClick();
        waitFor(() -> records("newsinbrief").size() == 2);
        JSONObject posted = records("newsinbrief").get(1);
        assertEquals("activity-1", posted.getString("activityId"));
        assertEquals("会后合影", posted.getString("content"));

        adminBinding.layoutTwo.performClick();
        ActivityNewsListFragment news = nextPage();
        waitFor(() -> news.adapter.getItemCount() == 2);
        // the administrator may delete news
        ConferenceScreens.tapText(news.getActivity(), "删除");
        waitFor(() -> news.adapter.getItemCount() == 1);
        assertEquals(1, records("newsinbrief").size());
    }

    @Test
    public void anEmptyNewsIsNotSentAndAMemberCannotAdministrate() throws Exception {
        ActivityNewsAddFragment add = openPage(Router2.build(ActivityNewsAddFragment.class.getCanonicalName())
                .with("activity_id", "activity-1"));
        MemberActivityNewsAddBindingImpl addBinding = (MemberActivityNewsAddBindingImpl) add.binding;
        addBinding.contentEdit.setText("   ");
        addBinding.mboundView2.performClick();
        assertTrue(ShadowToast.showedToast("请输入简讯内容！"));
        assertEquals(1, records("newsinbrief").size());

        records("activity").get(0).put("adminCheck", "N");
        ActivityDetailFragment detail = openPage(Router2.build("calvera://biz/membership/activity/detail?activity_id=activity-1"));
        waitFor(() -> detail.viewModel.getAppendixCount() == 1);
        AppStart.tap(((MemberActivityDetailBindingImpl) detail.binding).imageAvatar);
        assertTrue(ShadowToast.showedToast("您不是活动管理员，无法切换管理员模式！"));
    }
}
