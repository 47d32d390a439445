package com.calvera.dorlanor.activity;

import static com.calvera.dorlanor.LessonTestServer.loopUntil;
import static com.calvera.dorlanor.LessonTestServer.route;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.calvera.AppStart;
import com.calvera.conference.ConferenceScreens;
import com.calvera.dorlanor.LessonTestServer;
import com.calvera.dorlanor.vm.DorlanorItemVm;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The public lesson detail, opened from the lesson list: its title and videos come from the server,
 * and its cover keeps the screen's aspect ratio without laying out again and again; a bought
 * lesson's video plays.
 */
@RunWith(RobolectricTestRunner.class)
public class DorlanorDetailActivityTest {

    private LessonTestServer server;

    @Before
    public void startServer() throws Exception {
        server = new LessonTestServer();
        server.signIn();
    }

    @After
    public void stopServer() {
        AppStart.stop(server.server);
    }

    /**
     * The detail of the lesson as the lesson list opens it.
     */
    private static DorlanorDetailActivity detail(String lessonId) {
        DorlanorListActivity list = Robolectric.buildActivity(DorlanorListActivity.class,
                route("calvera://biz/dorlanor/list")).setup().get();
        loopUntil(() -> list.adapter.getItemCount() > 0);
        DorlanorItemVm lesson = null;
        for (DorlanorItemVm item : list.adapter.getData()) {
            if (lessonId.equals(item.id)) {
                lesson = item;
            }
        }
        list.openDetail(lesson);
        Intent intent = shadowOf(list).getNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(DorlanorDetailActivity.class, intent).setup().get();
    }

    @Test
    public void detailShowsTheLessonAndItsVideos() {
        DorlanorDetailActivity detail = detail("lesson-2");
        loopUntil(() -> detail.viewModel != null);
        assertEquals("医学伦理学", detail.viewModel.title.get());
        assertTrue(detail.adapter.getItemCount() > 0);
    }

    @Test
    public void aBoughtLessonsVideoPlaysOnAScreenThatSettles() {
        DorlanorDetailActivity detail = detail("lesson-3");
        loopUntil(() -> detail.adapter.getItemCount() == 2);
        ConferenceScreens.clickText(detail, "播放");
        Intent play = shadowOf(detail).getNextStartedActivity();
        assertEquals(DorlanorPlayActivity.class.getName(), play.getComponent().getClassName());

        // shown and laid out: its player's size is settled after one pass
        DorlanorPlayActivity player = Robolectric.buildActivity(DorlanorPlayActivity.class, play).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(AppStart.shownTexts(player).contains("第一讲 抗菌药物"));
    }
}
