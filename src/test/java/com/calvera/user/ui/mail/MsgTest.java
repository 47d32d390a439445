package com.calvera.user.ui.mail;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.calvera.user.UserTestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The message centre (calvera://biz/user/mail/entry): the signed-in user's notices by kind.
 */
@RunWith(RobolectricTestRunner.class)
public class MsgTest {

    private UserTestServer server;

    @Before
    public void start() throws Exception {
        server = new UserTestServer();
        UserTestServer.signIn();
        // as the app's start does
        ((com.calvera.baseresource.base.BaseApplicationRes) org.robolectric.RuntimeEnvironment.getApplication()).initImageLoader();
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void systemNoticesOfTheUserAreListed() {
        Intent intent = UserTestServer.route("calvera://biz/user/mail/entry");
        MsgActivity activity = Robolectric.buildActivity(MsgActivity.class, intent).setup().get();
        NoticeFragment notices = (NoticeFragment) activity.fragments.get(0);
        UserTestServer.loopUntil(() -> notices.adapter != null && notices.adapter.getCount() == 1);
        assertEquals(1, notices.adapter.getCount());
        assertEquals("欢迎使用", notices.notices.get(0).getMsgText().getTitle());
    }

    @Test
    public void eventOfTheRouteSelectsItsTab() {
        Intent intent = UserTestServer.route("calvera://biz/user/mail/entry?event_id=question_reply");
        MsgActivity activity = Robolectric.buildActivity(MsgActivity.class, intent).setup().get();
        assertEquals(1, activity.viewPager.getCurrentItem());
    }
}
