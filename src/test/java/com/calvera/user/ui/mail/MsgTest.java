/*
 * Tests the message centre for a signed-in doctor. Each tab of MsgActivity is a NoticeFragment
 * listing the notices of one event, loaded from the backend's msg_notice records, and an event_id
 * in the route picks the opening tab. Tests that change a notice edit the backend record first and
 * then build or refresh the screen. They wait for the adapter to reach the expected count before
 * asserting on the row views.
 */
package com.calvera.user.ui.mail;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;


import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.TestBackend;
import com.calvera.baselibrary.model.user.entity.Doctor;
import com.calvera.user.R;

/**
 * The message centre (calvera://biz/user/mail/entry): the signed-in user's notices by kind.
 */
@RunWith(RobolectricTestRunner.class)
public class MsgTest {

    private TestBackend server;

    @Before
    public void start() throws Exception {
        server = new TestBackend();
        // The session is set before any activity is built, so every fragment's first fetch already
        // runs as this doctor.
        server.signIn("doctor-1", Doctor.class);
        // as the app's start does
        ((com.calvera.baseresource.base.BaseApplicationRes) org.robolectric.RuntimeEnvironment.getApplication()).initImageLoader();
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void systemNoticesOfTheUserAreListed() {
        Intent intent = TestBackend.route("calvera://biz/user/mail/entry");
        MsgActivity activity = Robolectric.buildActivity(MsgActivity.class, intent).setup().get();
        NoticeFragment notices = (NoticeFragment) activity.fragments.get(0);
        // The null check comes first because the adapter field is polled before the fragment's
        // load may have set it.
        TestBackend.loopUntil(() -> notices.adapter != null && notices.adapter.getCount() == 1);
        assertEquals(1, notices.adapter.getCount());
        assertEquals("欢迎使用", notices.notices.get(0).getMsgText().getTitle());

        // each tab lists the notices of its event
        NoticeFragment replies = (NoticeFragment) activity.fragments.get(1);
        // Fragment index 1 is the question_reply tab, the same index the route test at the end
        // expects for that event.
        TestBackend.loopUntil(() -> replies.adapter != null && replies.adapter.getCount() == 1);
        assertEquals("您的提问有新回复", replies.notices.get(0).getMsgText().getTitle());
    }

    @Test
    public void aSystemNoticeWithoutPayloadOpensOnTap() {
        MsgActivity activity = Robolectric.buildActivity(MsgActivity.class, TestBackend.route("calvera://biz/user/mail/entry")).setup().get();
        NoticeFragment notices = (NoticeFragment) activity.fragments.get(0);
        TestBackend.loopUntil(() -> notices.adapter != null && notices.adapter.getCount() == 1);
        // Tapping a notice with no payload must not disturb the list: once the tap's request is
        // answered, the single row is still there.
        notices.listView.performItemClick(null, 0, 0);
        TestBackend.loopUntilAnswered();
        assertEquals(1, notices.adapter.getCount());
    }

    /** A long system notice shows its 展开查看, whose tap shows ten of its lines. */
    @Test
    public void aLongNoticeShowsItsExpandControl() throws Exception {
        // Seven lines is more than the five a collapsed row allows (see the maxLines check in the
        // next test), which is what makes the expand control appear.
        server.records("msg_notice").get(0).getJSONObject("msgText").put("content", "一\n二\n三\n四\n五\n六\n七");
        MsgActivity activity = Robolectric.buildActivity(MsgActivity.class, TestBackend.route("calvera://biz/user/mail/entry")).setup().get();
        NoticeFragment notices = (NoticeFragment) activity.fragments.get(0);
        TestBackend.loopUntil(() -> notices.adapter != null && notices.adapter.getCount() == 1);
        // findViewById on the list returns the view inside the first row, which is the only row
        // here.
        TextView expand = notices.listView.findViewById(R.id.tv_mail_sys_expand);
        assertEquals(View.VISIBLE, expand.getVisibility());
        expand.performClick();
        assertEquals("收回", expand.getText().toString());
        // Expanded, the content allows ten lines, which is still more than the seven it holds.
        assertEquals(10, ((TextView) notices.listView.findViewById(R.id.tv_mail_sys_content)).getMaxLines());
    }

    /** A notice row that showed a long text, refreshed to a short one, shows it whole with no 展开查看. */
    @Test
    public void aRowReusedForAShortNoticeDropsTheExpandControl() throws Exception {
        // The JSONObject is kept so its content can be changed in place; the next fetch then
        // serves the short text.
        JSONObject text = server.records("msg_notice").get(0).getJSONObject("msgText").put("content", "一\n二\n三\n四\n五\n六\n七");
        MsgActivity activity = Robolectric.buildActivity(MsgActivity.class, TestBackend.route("calvera://biz/user/mail/entry")).setup().get();
        NoticeFragment notices = (NoticeFragment) activity.fragments.get(0);
        TestBackend.loopUntil(() -> notices.adapter != null && notices.adapter.getCount() == 1);
        TextView expand = notices.listView.findViewById(R.id.tv_mail_sys_expand);
        expand.performClick();
        text.put("content", "您的帐号已开通。");
        // Pulling to refresh rebinds the same row view, which still has its expanded state, so the
        // checks below show that binding resets visibility, label and max lines.
        notices.refreshListView.doPullRefreshing(true, 0);
        // The refresh answer arrives asynchronously, so the wait watches for the short text, under
        // ten characters, to reach the list.
        TestBackend.loopUntil(() -> notices.notices.get(0).getMsgText().getContent().length() < 10);
        expand = notices.listView.findViewById(R.id.tv_mail_sys_expand);
        assertEquals(View.GONE, expand.getVisibility());
        assertEquals("展开查看", expand.getText().toString());
        assertEquals(5, ((TextView) notices.listView.findViewById(R.id.tv_mail_sys_content)).getMaxLines());
    }

    @Test
    public void eventOfTheRouteSelectsItsTab() {
        Intent intent = TestBackend.route("calvera://biz/user/mail/entry?event_id=question_reply");
        MsgActivity activity = Robolectric.buildActivity(MsgActivity.class, intent).setup().get();
        // event_id=question_reply maps to pager position 1, the replies tab.
        assertEquals(1, activity.viewPager.getCurrentItem());
    }
}
