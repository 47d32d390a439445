/*
 * Drives the lecture-room screens under Robolectric against a TestBackend that start signs in as
 * doctor-2 before each test, and checks both what each screen lists from the backend's seeded
 * records and what a tap writes back into them. Most tests build an activity from a routed or
 * hand-made Intent, wait out the list's delayed first refresh with pullRefreshDelay, then poll
 * with loopUntil until the loaded data matches before asserting. Each started Intent is taken from
 * the activity's shadow and replayed to build the next screen. Record counts such as two collect
 * records, three lessons or three rooms rest on the seed a fresh backend starts from. Tests that
 * launch the app from its start also install the RealTabHost shadows.
 */
package com.calvera.school;

import static backend.TestBackend.loopUntil;
import static backend.TestBackend.route;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvera.AppStart;
import com.calvera.RealTabHost;
import com.calvera.baselibrary.model.user.entity.Doctor;
import com.calvera.baseresource.common.SearchActivity;
import com.calvera.conference.ConferenceScreens;
import com.calvera.home.ui.HomeActivity;
import com.calvera.school.model.entity.HealthSpecial;
import com.calvera.school.ui.HealthLessonEditActivity;
import com.calvera.school.ui.HotHealthSpecialMoreActivity;
import com.calvera.school.ui.LecVideoPlayActivity;
import com.calvera.school.ui.LectureRoomActivity;
import com.calvera.school.ui.LectureRoomDetailActivity;
import com.calvera.school.ui.LectureRoomEditActivity;
import com.calvera.school.ui.LectureRoomListActivity;
import com.calvera.school.ui.LectureRoomNOActivity;
import com.calvera.school.ui.LectureRoomResultActivity;
import com.calvera.school.ui.ui.FavoriteSchoolFragment;
import com.calvera.user.ui.common.MyFavouriteActivity;

import org.json.JSONObject;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.core.base.util.json.JsonUtils;
import app.user.AppUtils;
import backend.TestBackend;
import blockslot.compiler.generator.school;

/**
 * Lecture rooms: the room page the route opens (hot rooms, latest lessons) and its search, a room's
 * detail with its collect, a lesson's player with its praise, the user's own rooms with a new one,
 * and the collected rooms of "my favourites".
 */
@RunWith(RobolectricTestRunner.class)
public class SchoolJobsTest {

    /**
     * Made anew in start for every test, so the records and the signed-in account begin from the
     * seed each time.
     */
    private TestBackend server;

    @Before
    public void start() throws Exception {
        // The backend is made before signIn, which registers doctor-2 with it; tests that need the
        // room's author or a second account call signIn again later.
        server = TestBackend.withImageLoader();
        server.signIn("doctor-2", Doctor.class);
    }

    @After
    public void stop() {
        // Shuts down the backend's server after every test, including the ones that launched the
        // whole app from its start.
        AppStart.stop(server.server);
    }

    /** The lists start their first pull refresh 500 ms after they show. */
    private static void pullRefreshDelay() {
        // 600 ms covers the 500 ms delay with 100 ms to spare; the main looper advances in virtual
        // time, so the test does not really sleep.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    @Test
    public void roomPageShowsTheLessonsAndOpensAHotRoom() {
        // Resolving the URL and asserting the component checks that the routing maps it to
        // LectureRoomActivity before the activity is built from that Intent.
        Intent intent = route("calvera://biz/school/special/main");
        assertEquals(LectureRoomActivity.class.getName(), intent.getComponent().getClassName());
        LectureRoomActivity activity = Robolectric.buildActivity(LectureRoomActivity.class, intent).setup().get();
        pullRefreshDelay();
        // The hot rooms and the lessons are separate fields; waiting on both keeps the title
        // assert and the image click from running against a half-loaded page.
        loopUntil(() -> activity.specials != null && activity.lessons.size() == 2);
        assertEquals("认识高血压", activity.adapter.getItem(0).getTitle());

        // The click starts the detail screen with the room serialized as JSON under
        // health_special_data, which is parsed back here to check its id.
        activity.firstSpecialImage.performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(LectureRoomDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("health-special-1", JsonUtils.fromJson(detail.getStringExtra("health_special_data"), HealthSpecial.class).getId());
    }

    @Test
    public void roomSearchListsTheRoomsWhoseTitleHoldsTheWord() {
        LectureRoomActivity activity = Robolectric.buildActivity(LectureRoomActivity.class,
                route("calvera://biz/school/special/main")).setup().get();
        // On this page onReload starts the search screen; its Intent is replayed into
        // SearchActivity, and doSearch then starts the result screen with the word.
        activity.onReload();
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        search.doSearch("高血压");
        LectureRoomResultActivity result = Robolectric.buildActivity(LectureRoomResultActivity.class,
                shadowOf(search).getNextStartedActivity()).setup().get();
        pullRefreshDelay();
        // The wait only asks for a non-empty list, and the size assert that follows then requires
        // exactly one match, so a second room holding the word would fail the test.
        loopUntil(() -> !result.items.isEmpty());
        assertEquals(1, result.items.size());
        assertEquals("高血压的日常管理", result.items.get(0).getTitle());
    }

    @Test
    public void roomDetailShowsTheRoomAndCollectsIt() {
        // Only the id and the author's userId are set, so the title and doctor name asserted below
        // must come from the backend's load rather than from this extra.
        HealthSpecial special = JsonUtils.fromJson("{\"id\":\"health-special-1\",\"authorInfo\":{\"userId\":\"doctor-1\"}}", HealthSpecial.class);
        LectureRoomDetailActivity activity = Robolectric.buildActivity(LectureRoomDetailActivity.class,
                new Intent().putExtra("health_special_data", JsonUtils.toJson(special))).setup().get();
        pullRefreshDelay();
        loopUntil(() -> activity.lessons.size() == 2);
        assertEquals("高血压的日常管理", activity.specialTitleView.getText().toString());
        assertEquals("王医生", activity.doctorNameView.getText().toString());

        // The collect tap adds a record to the seeded one, making two; the new one is last, at
        // index 1, and holds this room's id and the signed-in doctor-2.
        activity.collectImage.performClick();
        loopUntil(() -> server.records("health/special/collect_record").size() == 2);
        JSONObject kept = server.records("health/special/collect_record").get(1);
        assertEquals("health-special-1", kept.optString("healthSpecialId"));
        assertEquals("doctor-2", kept.optString("userId"));
        // The room records stay at two, so collecting adds no room of its own.
        assertEquals(2, server.records("health/special").size());
        // my favourites list it with the one collected before
        FavoriteSchoolFragment favourites = (FavoriteSchoolFragment) school.invoke("school#getFavoriteSchoolFragment", null);
        LectureRoomNOActivity host = Robolectric.buildActivity(LectureRoomNOActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, favourites).commitNow();
        // Two items: the favourite already seeded for doctor-2 plus the room collected above,
        // which comes second, at index 1.
        loopUntil(() -> favourites.adapter.getItemCount() == 2);
        assertEquals("高血压的日常管理", ((HealthSpecial) favourites.adapter.getItem(1)).getTitle());
    }

    /**
     * 健康讲堂 > a room from the app's start as two accounts: the room shows each its own collected state, which
     * follows that account's collect tap.
     */
    @Test
    @Config(shadows = {RealTabHost.class, RealTabHost.RealTabSpec.class})
    public void eachAccountSeesItsOwnCollectOfARoom() throws Exception {
        // Goes through launch, splash, enter and home as the app does; the signIn after it sets
        // the account that the rooms opened afterwards load for.
        HomeActivity home = AppStart.home(AppStart.enter(AppStart.splash(AppStart.launch()), true));
        server.signIn("doctor-1", Doctor.class);
        // doctor-1 first sees the room uncollected, collects it, and sees it collected on
        // reopening, while doctor-2 afterwards still sees it uncollected, so the collect state
        // belongs to the account and not to the room.
        LectureRoomDetailActivity room = openRoom(home, R.drawable.icon_collection_no);
        room.collectImage.performClick();
        // The icon is compared by the drawable resource it was created from, which is what icon
        // returns.
        loopUntil(() -> icon(room) == R.drawable.ic_favorite_primary_selected);
        openRoom(home, R.drawable.ic_favorite_primary_selected);
        server.signIn("doctor-2", Doctor.class);
        openRoom(home, R.drawable.icon_collection_no);
    }

    /** From the app's start, 我的 > 我的收藏 > 专题: 李医生's seeded favourite room shows with its date. */
    @Test
    @Config(shadows = {RealTabHost.class, RealTabHost.RealTabSpec.class})
    public void theFavouriteRoomsShowTheirDates() throws Exception {
        HomeActivity home = AppStart.home(AppStart.enter(AppStart.splash(AppStart.launch()), true));
        server.signIn("doctor-2", Doctor.class);
        MyFavouriteActivity favourites = AppStart.track(Robolectric.buildActivity(MyFavouriteActivity.class,
                AppStart.tapAccountEntry(home, "我的收藏"))).setup().get();
        ConferenceScreens.tapText(favourites, "专题");
        loopUntil(() -> AppStart.shownTexts(favourites).contains("糖尿病饮食指导"));
        assertTrue(AppStart.shownTexts(favourites).toString(), AppStart.shownTexts(favourites).contains("26-05-02   10:00"));
    }

    /** 健康讲堂's first hot room, once it shows its collect icon. */
    private static LectureRoomDetailActivity openRoom(HomeActivity home, int collectIcon) {
        // Opens 健康讲堂 from the home page's grid and follows each started Intent, so the room is
        // reached along the path a user taps.
        AppStart.gridItemOnPages(home, "健康讲堂").performClick();
        LectureRoomActivity rooms = Robolectric.buildActivity(LectureRoomActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        pullRefreshDelay();
        // Any loaded hot room is enough here, since the first one is the one clicked.
        loopUntil(() -> rooms.specials != null && !rooms.specials.isEmpty());
        rooms.firstSpecialImage.performClick();
        LectureRoomDetailActivity room = Robolectric.buildActivity(LectureRoomDetailActivity.class, shadowOf(rooms).getNextStartedActivity()).setup().get();
        pullRefreshDelay();
        // The null check comes first because icon reads the drawable's shadow; waiting for the
        // expected icon rather than any icon lets the collect-state answer arrive before the
        // asserts.
        loopUntil(() -> room.collectImage.getDrawable() != null && icon(room) == collectIcon);
        assertEquals("高血压的日常管理", room.specialTitleView.getText().toString());
        assertEquals(collectIcon, icon(room));
        return room;
    }

    private static int icon(LectureRoomDetailActivity room) {
        // getCreatedFromResId gives the resource id the drawable was loaded from, so it can be
        // compared against R.drawable constants.
        return shadowOf(room.collectImage.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void lessonPlayerShowsTheCountsAndSendsAPraise() {
        // Only the lesson id is passed; the play count and content are filled from the backend
        // once lessonDetail is set.
        Intent intent = new Intent().putExtra("health_lesson_data", "{\"id\":\"health-lesson-1\"}");
        LecVideoPlayActivity activity = Robolectric.buildActivity(LecVideoPlayActivity.class, intent).setup().get();
        loopUntil(() -> activity.lessonDetail != null);
        assertEquals("30", activity.playCountView.getText().toString());
        assertEquals("高血压的诊断标准与危害", activity.contentTextView.getText().toString());

        activity.praiseButton.performClick();
        // A praise adds a lesson record to the two seeded ones; the third, at index 2, carries
        // this lesson's id.
        loopUntil(() -> server.records("health/lesson").size() == 3);
        assertEquals("health-lesson-1", server.records("health/lesson").get(2).optString("healthLessonId"));
    }

    /** A lesson that has no praise count yet: a praise counts it as 1. */
    @Test
    public void aLessonWithNoPraiseCountIsPraisedToOne() throws Exception {
        // Removing praiseNum from the first seeded lesson's status before the screen opens leaves
        // the count absent rather than zero, and a praise must still show 1.
        server.records("health/lesson").get(0).getJSONObject("status").remove("praiseNum");
        Intent intent = new Intent().putExtra("health_lesson_data", "{\"id\":\"health-lesson-1\"}");
        LecVideoPlayActivity activity = Robolectric.buildActivity(LecVideoPlayActivity.class, intent).setup().get();
        loopUntil(() -> activity.lessonDetail != null);

        activity.praiseButton.performClick();
        // The button turning selected marks the praise as handled, so the count text is read only
        // after it.
        loopUntil(() -> activity.praiseButton.isSelected());
        assertEquals("1", activity.praiseCountView.getText().toString());
    }

    /** A lesson whose episodes hold one media still without its file: only the episode that has one gets a button. */
    @Test
    public void anEpisodeWithoutItsFileIsLeftOut() throws Exception {
        // Replaces the episode records with two for this lesson, the first with an empty media url
        // and the second with a file; only the second may become a button, and it must carry a
        // click listener.
        server.server.store.families.put("health/lesson/item", new ArrayList<>(Arrays.asList(
                new JSONObject("{\"id\":\"item-1\",\"lesson\":{\"id\":\"health-lesson-1\"},\"media\":{\"title\":\"第一集\",\"url\":\"\"}}"),
                new JSONObject("{\"id\":\"item-2\",\"lesson\":{\"id\":\"health-lesson-1\"},\"media\":{\"title\":\"第二集\",\"url\":\"lesson-1.mp4\"}}"))));
        Intent intent = new Intent().putExtra("health_lesson_data", "{\"id\":\"health-lesson-1\"}");
        LecVideoPlayActivity activity = Robolectric.buildActivity(LecVideoPlayActivity.class, intent).setup().get();
        loopUntil(() -> activity.episodeButtons != null);
        assertEquals(1, activity.episodeButtons.length);
        assertEquals("第二集", activity.episodeButtons[0].getText().toString());
        assertTrue(activity.episodeButtons[0].hasOnClickListeners());
    }

    @Test
    public void ownRoomsListAndANewRoomIsSaved() throws Exception {
        // Making doctor-2 the author of the first seeded room gives the signed-in account exactly
        // one own room for the list.
        server.records("health/special").get(0).put("authorUserId", "doctor-2");
        Intent intent = route("calvera://biz/school/special/account");
        assertEquals(LectureRoomListActivity.class.getName(), intent.getComponent().getClassName());
        LectureRoomListActivity list = Robolectric.buildActivity(LectureRoomListActivity.class, intent).setup().get();
        pullRefreshDelay();
        loopUntil(() -> list.healthSpecials.size() == 1);

        // On the list onReload starts the edit screen; on the edit screen it tries to save, so the
        // first try with no title only shows a toast.
        list.onReload();
        Intent edit = shadowOf(list).getNextStartedActivity();
        assertEquals(LectureRoomEditActivity.class.getName(), edit.getComponent().getClassName());
        LectureRoomEditActivity activity = Robolectric.buildActivity(LectureRoomEditActivity.class, edit).setup().get();
        activity.onReload();
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());
        activity.titleEdit.setText("慢病管理");
        activity.onReload();
        // The saved room becomes the third record after the two seeded ones, at index 2.
        loopUntil(() -> server.records("health/special").size() == 3);
        assertEquals("慢病管理", server.records("health/special").get(2).optString("title"));
        // After saving, the edit screen starts another activity and finishes, so isFinishing is
        // checked only once that start has happened.
        loopUntil(() -> shadowOf(activity).getNextStartedActivity() != null);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void favouritesListTheCollectedRooms() {
        // doctor-2's seed holds one collected room, so the list settles at exactly one item.
        FavoriteSchoolFragment fragment = (FavoriteSchoolFragment) school.invoke("school#getFavoriteSchoolFragment", null);
        LectureRoomNOActivity host = Robolectric.buildActivity(LectureRoomNOActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        loopUntil(() -> fragment.adapter.getItemCount() == 1);
        assertEquals("糖尿病饮食指导", ((HealthSpecial) fragment.adapter.getItem(0)).getTitle());
    }

    @Test
    public void theRoomPageMoreOpensAllHotRooms() {
        // Built with no routed Intent, since the more link needs no extras.
        LectureRoomActivity activity = Robolectric.buildActivity(LectureRoomActivity.class).setup().get();
        activity.hotSpecialMoreView.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(HotHealthSpecialMoreActivity.class.getName(), intent.getComponent().getClassName());
        HotHealthSpecialMoreActivity more = Robolectric.buildActivity(HotHealthSpecialMoreActivity.class, intent).setup().get();
        pullRefreshDelay();
        // Both seeded hot rooms show, with the second at index 1.
        loopUntil(() -> more.specials.size() == 2);
        assertEquals("糖尿病饮食指导", more.adapter.getItem(1).getTitle());
    }

    @Test
    public void theAuthorAddsALessonOnlyWithATitleAndAnUploadedMedia() throws Exception {
        // Signs in as doctor-1, the author named in the room JSON below, so the detail screen can
        // show its add-content layout, which is waited for before the tap.
        server.signIn("doctor-1", Doctor.class);
        HealthSpecial special = JsonUtils.fromJson("{\"id\":\"health-special-1\",\"authorInfo\":{\"userId\":\"doctor-1\"}}", HealthSpecial.class);
        LectureRoomDetailActivity detail = Robolectric.buildActivity(LectureRoomDetailActivity.class,
                new Intent().putExtra("health_special_data", JsonUtils.toJson(special))).setup().get();
        pullRefreshDelay();
        loopUntil(() -> detail.addContentLayout.getVisibility() == android.view.View.VISIBLE);
        detail.addContentButton.performClick();
        Intent intent = shadowOf(detail).getNextStartedActivity();
        assertEquals(HealthLessonEditActivity.class.getName(), intent.getComponent().getClassName());

        HealthLessonEditActivity edit = Robolectric.buildActivity(HealthLessonEditActivity.class, intent).setup().get();
        // The edit screen loads the room given in the Intent; onReload is tried only once
        // selectedSpecial is set.
        loopUntil(() -> edit.selectedSpecial != null);
        // Each onReload is a save attempt: without a title it asks for one, and with a title but
        // no uploaded media it asks for media.
        edit.onReload();
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());
        edit.titleEdit.setText("血压控制目标");
        edit.onReload();
        assertEquals("请上传音视频", ShadowToast.getTextOfLatestToast());
        // The lesson records stay at the seeded two, so neither refused attempt saved anything.
        assertEquals(2, server.records("health/lesson").size());
    }

    @Test
    public void aPickedVideoPlaysThroughTheFileProvider() throws Exception {
        HealthLessonEditActivity edit = Robolectric.buildActivity(HealthLessonEditActivity.class,
                new Intent().putExtra("health_special_data", "{\"id\":\"health-special-1\"}")).setup().get();
        // the app's config answer, which sets the upload token as the server gives it, is in before the token is set
        TestBackend.loopUntilAnswered();
        // The prefs point at the activity's config_base store and the token is written with
        // commit, so it is in place before the file pick below.
        AppUtils.prefs = edit.getSharedPreferences("config_base", 0);
        AppUtils.prefs.edit().putString("qiniu_token", "token-1").commit();
        // An 8-byte file under external storage's DCIM is the picked video; its name and size are
        // checked again by the provider assertion.
        File video = new File(Environment.getExternalStorageDirectory(), "DCIM/lesson.mp4");
        video.getParentFile().mkdirs();
        Files.write(video.toPath(), new byte[8]);
        ViewGroup layout = (ViewGroup) edit.titleEdit.getParent();
        // The pick control is the third child of the title's parent; its started Intent is
        // answered with RESULT_OK and the file's Uri, then the main looper is idled so the result
        // is handled.
        layout.getChildAt(2).performClick();
        shadowOf(edit).receiveResult(shadowOf(edit).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video)));
        shadowOf(Looper.getMainLooper()).idle();

        ((RecyclerView) layout.getChildAt(3)).getChildAt(0).performClick();
        Intent play = shadowOf(edit).getNextStartedActivity();
        // Tapping the first picked item must start a viewer typed video/mp4, and
        // assertOpensThroughTheFileProvider checks that Intent against the file name and its 8
        // bytes.
        assertEquals("video/mp4", play.getType());
        AppStart.assertOpensThroughTheFileProvider(edit, play, "lesson.mp4", 8);
    }
}
