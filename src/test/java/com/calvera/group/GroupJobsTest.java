/*
 * Robolectric tests of the group screens against a TestBackend with an image loader, created
 * before each test and stopped through AppStart after it. Most tests route a deep link into an
 * activity and use loopUntil to wait for the backend's answers to reach views or adapters. They
 * act through clicks or onReload and then check started intents, toasts, shown texts or the
 * records the backend keeps. Several tests follow one flow across screens: from a group's page to
 * writing and opening a post, from following a group to finding it among my groups and unfollowing
 * it, and from replying to a post to seeing the reply numbered and counted. Some tests edit the
 * seeded records before a screen opens, and one wraps the group/watch handler to capture the
 * bodies the app sends.
 */
package com.calvera.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import com.calvera.group.ui.GroupActivity;
import com.calvera.group.ui.GroupMainActivity;
import com.calvera.group.ui.GroupSearchActivity;
import com.calvera.group.ui.GroupSearchFragment;
import com.calvera.group.ui.MyGroupActivity;
import com.calvera.group.ui.PostActivity;
import com.calvera.group.ui.ReplyActivity;
import com.calvera.group.ui.ToPostActivity;
import com.calvera.group.ui.fragment.GroupDetailFragment;
import com.calvera.group.ui.home.GroupEntryFragment;
import com.calvera.group.ui.home.GroupSubFragment;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import backend.TestBackend;
import com.calvera.AppStart;
import com.calvera.RealTabHost;
import com.calvera.conference.ConferenceScreens;
import com.calvera.home.ui.HomeActivity;
import com.calvera.baselibrary.model.user.entity.Doctor;

/**
 * Groups: a group's page and its posts, writing a post, a post with its replies, my posts, the
 * search, and the groups' home.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupJobsTest {

    /**
     * The backend of the running test; its inner server is the BackendServer that AppStart stops
     * in tearDown.
     */
    private TestBackend server;

    @Before
    public void setUp() throws Exception {
        server = TestBackend.withImageLoader();
    }

    @After
    public void tearDown() {
        // The backend is stopped through AppStart.stop on its inner server, the same call the
        // app-start tests use.
        AppStart.stop(server.server);
    }

    @Test
    public void detailRouteShowsTheGroupAndItsPostsAndLetsAMemberWriteOne() throws Exception {
        // Sign-in comes before the activity is built, so the screen starts with doctor-1 as the
        // current user.
        server.signIn("doctor-1", Doctor.class);
        Intent started = TestBackend.route("calvera://biz/group/detail");
        started.putExtra("group_id", "g1");
        try (ActivityController<GroupActivity> controller = Robolectric.buildActivity(GroupActivity.class, started).setup()) {
            GroupDetailFragment fragment = controller.get().detailFragment;
            // The wait covers both the group's head text and its list, so the name assertion and
            // the post button are not read too early.
            TestBackend.loopUntil(() -> "心内科交流圈".contentEquals(fragment.groupNameText.getText())
                    && fragment.adapter != null && fragment.mRecyclerView.getAdapter().getItemCount() > 2);
            assertEquals("心内科交流圈", fragment.groupNameText.getText().toString());

            fragment.toPostText.performClick();
            // The write screen is started with the group's id, which it sends with the new post.
            Intent write = shadowOf(fragment.getActivity()).getNextStartedActivity();
            assertEquals("g1", write.getStringExtra("group_id"));
            try (ActivityController<ToPostActivity> post = Robolectric.buildActivity(ToPostActivity.class, write).setup()) {
                ToPostActivity toPost = post.get();
                // onReload is the send action here. The checks stop at the first missing field:
                // with no title only the title toast shows, and with a title but no content only
                // the content toast shows.
                toPost.onReload();
                assertEquals("请填写标题", ShadowToast.getTextOfLatestToast());
                toPost.titleEdit.setText("心衰随访");
                toPost.onReload();
                assertEquals("请填写内容", ShadowToast.getTextOfLatestToast());

                toPost.contentEditor.setHtml("<p>随访要点</p>");
                toPost.onReload();
                // peek leaves the intent in place, so getNextStartedActivity can still take it on
                // the next line.
                TestBackend.loopUntil(() -> shadowOf(toPost).peekNextStartedActivity() != null);
                Intent opened = shadowOf(toPost).getNextStartedActivity();
                assertEquals(PostActivity.class.getName(), opened.getComponent().getClassName());
                List<JSONObject> posts = server.records("post");
                // The last logged post is the one just created.
                JSONObject created = posts.get(posts.size() - 1);
                assertEquals("心衰随访", created.getString("title"));
                assertEquals("g1", created.getString("groupId"));
                // the new post opens as the server keeps it: shown to its author, with its title and author
                try (ActivityController<PostActivity> shown = Robolectric.buildActivity(PostActivity.class, opened).setup()) {
                    // The wait also ends if the screen finishes, so a screen that closes itself
                    // fails on the next assertion instead of waiting until timeout.
                    TestBackend.loopUntil(() -> shown.get().titleView.length() > 0 || shown.get().isFinishing());
                    assertFalse(shown.get().isFinishing());
                    assertEquals("心衰随访", shown.get().titleView.getText().toString());
                    assertEquals("王医生", shown.get().authorNameView.getText().toString());
                }
            }
        }
    }

    @Test
    public void aFollowedGroupIsAmongMyGroupsAndOpensFollowedUntilUnfollowed() throws Exception {
        server.signIn("doctor-1", Doctor.class);
        Intent started = TestBackend.route("calvera://biz/group/detail");
        started.putExtra("group_id", "g2");
        try (ActivityController<GroupActivity> controller = Robolectric.buildActivity(GroupActivity.class, started).setup()) {
            GroupDetailFragment fragment = controller.get().detailFragment;
            // A count of 5 means the group's own answer has arrived. Following it should raise the
            // count to 6.
            TestBackend.loopUntil(() -> "5".contentEquals(fragment.watchNumText.getText()) && fragment.adapter != null);
            // the group's answer hands on to the query whether the user follows it: that answer comes first
            TestBackend.loopUntilAnswered();
            assertFalse(fragment.watching);
            fragment.watchText.performClick();
            TestBackend.loopUntil(() -> fragment.watching);
            // The count shown goes up by one on a follow, from 5 to 6.
            assertEquals("6", fragment.watchNumText.getText().toString());
        }
        Intent home = TestBackend.route("calvera://biz/group/main");
        try (ActivityController<GroupMainActivity> controller = Robolectric.buildActivity(GroupMainActivity.class, home).setup()) {
            GroupEntryFragment entry = (GroupEntryFragment) controller.get().getSupportFragmentManager()
                    .findFragmentById(R.id.group_detail_container);
            GroupSubFragment groups = (GroupSubFragment) entry.groupFragment;
            // The two groups are the user's followed groups; the second is the one just followed.
            TestBackend.loopUntil(() -> groups.groups.size() == 2);
            assertEquals("儿科医生圈", groups.groups.get(1).getBaseInfo().getName());
        }
        // opened again it is followed, with the group's count, until it is unfollowed
        try (ActivityController<GroupActivity> controller = Robolectric.buildActivity(GroupActivity.class, started).setup()) {
            // The g2 page is built again from the same intent, and this time it must open with
            // watching set and a count of 6.
            GroupDetailFragment fragment = controller.get().detailFragment;
            TestBackend.loopUntil(() -> "6".contentEquals(fragment.watchNumText.getText()) && fragment.watching);
            assertTrue(fragment.watching);
            fragment.watchText.performClick();
            // Unfollowing asks for confirmation first; only the positive button sends the cancel,
            // after which the count goes back to 5.
            fragment.cancelWatchDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            TestBackend.loopUntil(() -> !fragment.watching);
            assertEquals("5", fragment.watchNumText.getText().toString());
            assertEquals(1, server.records("group/watch_record").size());
        }
    }

    /** A tap on 关注, on a recommended group of the groups' home or on a group's page, asks the server to follow. */
    @Test
    public void aFollowIsSentAsAFollowNotAsItsCancel() throws Exception {
        // the bodies posted to group/watch (the stand-in toggles the follow, whatever their cancel says)
        List<String> sent = new CopyOnWriteArrayList<>();
        // The raw HttpServer gets its own /group/watch context, which reads the body once to
        // record it.
        server.server.server.createContext("/group/watch", exchange -> {
            byte[] body = exchange.getRequestBody().readAllBytes();
            // HttpServer matches contexts by path prefix, so this check keeps only bodies sent to
            // /group/watch itself and not to longer paths such as group/watch_record.
            if (exchange.getRequestURI().getPath().equals("/group/watch")) {
                sent.add(new String(body, StandardCharsets.UTF_8));
            }
            // The body was consumed by readAllBytes, so it is put back as a fresh stream before
            // the backend's normal handler reads it. null keeps the original response stream.
            exchange.setStreams(new ByteArrayInputStream(body), null);
            server.server.handle(exchange);
        });
        server.signIn("doctor-1", Doctor.class);
        try (ActivityController<GroupMainActivity> controller = Robolectric.buildActivity(GroupMainActivity.class,
                TestBackend.route("calvera://biz/group/main")).setup()) {
            GroupSubFragment groups = (GroupSubFragment) ((GroupEntryFragment) controller.get().getSupportFragmentManager()
                    .findFragmentById(R.id.group_detail_container)).groupFragment;
            // Item 3 of the home list holds the recommended groups; its data is non-null once they
            // have loaded.
            TestBackend.loopUntil(() -> groups.adapter != null && groups.adapter.getItem(3).getItemData() != null);
            // the recommendations, under the followed groups: the list swiped to them
            groups.recyclerView.scrollToDataPosition(3);
            TestBackend.loopUntil(() -> ConferenceScreens.find(controller.get().getWindow().getDecorView(), "儿科医生圈") != null);
            // The group name is found as a text view, and its parent is the row holding that
            // group's follow control.
            View recommended = (View) ConferenceScreens.find(controller.get().getWindow().getDecorView(), "儿科医生圈").getParent();
            recommended.findViewById(R.id.id_tv_focus).performClick();
            // Waiting for exactly one body makes sent.get(0) the recommendation's follow, taken
            // before the group page sends the second one.
            TestBackend.loopUntil(() -> sent.size() == 1);
        }
        Intent started = TestBackend.route("calvera://biz/group/detail");
        started.putExtra("group_id", "g1");
        // The backend's watch records are emptied before g1's page opens, so its tap starts from
        // no stored follow.
        server.records("group/watch_record").clear();
        try (ActivityController<GroupActivity> controller = Robolectric.buildActivity(GroupActivity.class, started).setup()) {
            GroupDetailFragment fragment = controller.get().detailFragment;
            TestBackend.loopUntil(() -> fragment.adapter != null);
            // The follow state is settled before the tap, so the click is read as a follow and not
            // as a cancel.
            TestBackend.loopUntilAnswered();
            fragment.watchText.performClick();
            TestBackend.loopUntil(() -> fragment.watching);
        }
        // The bodies arrive in order: the home recommendation first (g2), then the group page
        // (g1). Both must carry cancel false.
        assertEquals("g2", new JSONObject(sent.get(0)).getString("targetGroupId"));
        assertFalse(new JSONObject(sent.get(0)).getBoolean("cancel"));
        assertEquals("g1", new JSONObject(sent.get(1)).getString("targetGroupId"));
        assertFalse(new JSONObject(sent.get(1)).getBoolean("cancel"));
    }

    @Test
    public void postRouteShowsThePostAndItsOwnRepliesAndANewOne() throws Exception {
        Intent started = TestBackend.route("calvera://biz/group/post/detail");
        started.putExtra("post_id", "p2");
        try (ActivityController<PostActivity> controller = Robolectric.buildActivity(PostActivity.class, started).setup()) {
            PostActivity activity = controller.get();
            // The reply list and the title are loaded by separate answers, so the test waits for
            // both.
            TestBackend.loopUntil(() -> activity.replies != null && activity.titleView.length() > 0);
            assertEquals("高血压用药讨论", activity.titleView.getText().toString());
            // the seeded reply is p1's
            assertEquals(0, activity.replyAdapter.getItemCount());

            // The post loads before anyone is signed in; the sign-in is needed only for the reply
            // sent below.
            server.signIn("doctor-1", Doctor.class);
            activity.replyFloatButton.performClick();
            Intent reply = shadowOf(activity).getNextStartedActivity();
            assertEquals("p2", reply.getStringExtra("post_id"));
            try (ActivityController<ReplyActivity> replying = Robolectric.buildActivity(ReplyActivity.class, reply).setup()) {
                ReplyActivity replyActivity = replying.get();
                replyActivity.editor.setHtml("同意楼主");
                // onReload sends the reply, and the reply screen finishes with RESULT_OK.
                replyActivity.onReload();
                TestBackend.loopUntil(replyActivity::isFinishing);
                assertEquals(Activity.RESULT_OK, shadowOf(replyActivity).getResultCode());
                // Robolectric does not pass a result from one activity to another by itself, so
                // the reply screen's result intent is handed to the post screen here.
                shadowOf(activity).receiveResult(reply, Activity.RESULT_OK, shadowOf(replyActivity).getResultIntent());
                TestBackend.loopUntil(() -> activity.replyAdapter.getItemCount() > 0);
                assertEquals(1, activity.replyAdapter.getItemCount());
                // The new reply is the post's only one, since the seeded reply belongs to p1.
                assertEquals("同意楼主", activity.replies.get(0).getContent());
            }
        }
    }

    /** A reply to a long reply without pictures shows the quoted reply folded, with its spread control. */
    @Test
    public void aReplyQuotingALongReplyShowsItsSpreadControl() throws Exception {
        // The first seeded reply is made to quote reply r0, whose content is six short lines split
        // by br tags.
        server.records("post/reply").get(0).put("targetReply", new JSONObject().put("id", "r0").put("content", "一<br>二<br>三<br>四<br>五<br>六"));
        Intent started = TestBackend.route("calvera://biz/group/post/detail");
        started.putExtra("post_id", "p1");
        try (ActivityController<PostActivity> controller = Robolectric.buildActivity(PostActivity.class, started).setup()) {
            PostActivity activity = controller.get();
            // The wait covers both the single row and its inflated spread control, since
            // findViewById returns null until the row is bound.
            TestBackend.loopUntil(() -> activity.replyAdapter.getItemCount() == 1 && activity.replyList.findViewById(R.id.tv_target_reply_spread) != null);
            assertEquals(View.VISIBLE, activity.replyList.findViewById(R.id.tv_target_reply_spread).getVisibility());
        }
    }

    /** A reply that quotes no reply shows no quote. */
    @Test
    public void aReplyQuotingNoReplyShowsNoQuote() throws Exception {
        Intent started = TestBackend.route("calvera://biz/group/post/detail");
        started.putExtra("post_id", "p1");
        try (ActivityController<PostActivity> controller = Robolectric.buildActivity(PostActivity.class, started).setup()) {
            PostActivity activity = controller.get();
            TestBackend.loopUntil(() -> activity.replyAdapter.getItemCount() == 1 && activity.replyList.findViewById(R.id.tv_target_reply_content) != null);
            // isShown is false when the view or any of its ancestors is not visible.
            assertFalse(activity.replyList.findViewById(R.id.tv_target_reply_content).isShown());
        }
    }

    /** A post whose author the server no longer sends shows with no author name. */
    @Test
    public void aPostWithoutItsAuthorStillShows() throws Exception {
        // authorInfo is removed from every post record, so whichever post is opened is served
        // without an author.
        for (JSONObject post : server.records("post")) {
            post.remove("authorInfo");
        }
        Intent started = TestBackend.route("calvera://biz/group/post/detail");
        started.putExtra("post_id", "p2");
        try (ActivityController<PostActivity> controller = Robolectric.buildActivity(PostActivity.class, started).setup()) {
            PostActivity activity = controller.get();
            TestBackend.loopUntil(() -> activity.titleView.length() > 0);
            assertEquals("高血压用药讨论", activity.titleView.getText().toString());
            // The name view is left empty rather than the screen failing or closing.
            assertEquals("", activity.authorNameView.getText().toString());
        }
    }

    @Test
    @Config(shadows = {RealTabHost.class, RealTabHost.RealTabSpec.class})
    public void aNewReplyIsNumberedAfterThePostsRepliesAndCounted() throws Exception {
        HomeActivity home = AppStart.home(AppStart.enter(AppStart.splash(AppStart.launch()), true));
        server.signIn("doctor-1", Doctor.class);
        // The grid is moved to page 1 before 圈子 is looked up among its items.
        AppStart.gridPage(home, 1);
        AppStart.gridItem(home, "圈子").performClick();
        // startShowing waits until the started GroupMainActivity shows the group's name.
        Activity groups = ConferenceScreens.startShowing(AppStart.started(GroupMainActivity.class), "心内科交流圈");
        // The text is tapped until GroupActivity starts. start then builds it and waits until the
        // detail adapter holds 2 items.
        GroupActivity group = ConferenceScreens.start(GroupActivity.class, ConferenceScreens.tapTextUntilStarted(groups, "心内科交流圈", GroupActivity.class),
                shown -> shown.detailFragment.adapter != null && shown.detailFragment.adapter.getItemCount() == 2);
        // the post, under the group's head: the list swiped to it
        group.detailFragment.mRecyclerView.scrollToDataPosition(0);
        TestBackend.loopUntil(() -> AppStart.shownTexts(group).contains("房颤抗凝的经验"));
        ConferenceScreens.tapText(group, "房颤抗凝的经验");
        // 回复(1) means the post opens with its one seeded reply.
        PostActivity post = (PostActivity) ConferenceScreens.startShowing(AppStart.started(PostActivity.class), "回复(1)");

        AppStart.tap(post.replyFloatButton);
        Intent replying = AppStart.started(ReplyActivity.class);
        ReplyActivity reply = ConferenceScreens.start(ReplyActivity.class, replying, shown -> true);
        reply.editor.setHtml("抗凝前先评估出血风险");
        // the title bar's right control sends it
        AppStart.tap(reply.findViewById(com.calvera.baseresource.R.id.base_fl_title_right));
        TestBackend.loopUntil(reply::isFinishing);
        // The reply's result is passed back by hand, as in the earlier reply test.
        shadowOf(post).receiveResult(replying, Activity.RESULT_OK, shadowOf(reply).getResultIntent());
        TestBackend.loopUntil(() -> post.replies.size() == 2);
        post.replyList.scrollToPosition(post.replyAdapter.getItemCount());
        // Idling the main looper for 100 ms lets the scroll lay out the rows before the texts are
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        List<String> texts = AppStart.shownTexts(post);
        // the new row (scrolled to), after the seeded floor 1: its author, its time and its floor
        assertEquals("2", texts.get(texts.indexOf("王医生") + 2));

        // opened again, the post counts it
        ConferenceScreens.tapText(group, "房颤抗凝的经验");
        // The reopened post must show 回复(2), the seeded reply plus the new one.
        PostActivity again = (PostActivity) ConferenceScreens.startShowing(AppStart.started(PostActivity.class), "回复(2)");
        assertEquals("回复(2)", again.replyCountView.getText().toString());
    }

    @Test
    public void accountRouteListsMyPosts() throws Exception {
        server.signIn("doctor-1", Doctor.class);
        Intent started = TestBackend.route("calvera://biz/group/account");
        try (ActivityController<MyGroupActivity> controller = Robolectric.buildActivity(MyGroupActivity.class, started).setup()) {
            MyGroupActivity activity = controller.get();
            // the list opens with a pull-to-refresh half a second after the screen
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // The wait covers the refresh answer arriving after the delayed pull-to-refresh.
            TestBackend.loopUntil(() -> activity.postAdapter.getCount() > 0);
            assertTrue(activity.postAdapter.getCount() > 0);
        }
    }

    @Test
    public void searchRouteAsksForAKeywordThenSearchesTheCurrentPage() throws Exception {
        Intent started = TestBackend.route("calvera://biz/group/search");
        try (ActivityController<GroupSearchActivity> controller = Robolectric.buildActivity(GroupSearchActivity.class, started).setup()) {
            GroupSearchActivity activity = controller.get();
            // Searching with an empty input only shows a toast.
            activity.onReload();
            assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());

            GroupSearchActivity.getSearchInput(activity).setText("圈");
            activity.onReload();
            GroupSearchFragment groups = activity.fragments.get(0);
            // "圈" occurs in both groups' names, so both are listed.
            TestBackend.loopUntil(() -> groups.groupAdapter.getCount() == 2);
            assertEquals(2, groups.groupAdapter.getCount());

            // the posts whose title holds the word (searched before the page shows, so that the page takes
            // that word and no search of the first word on that page answers after it)
            GroupSearchActivity.getSearchInput(activity).setText("房颤");
            activity.onReload();
            // The page is switched only after the search, so it takes up the word that was already
            // entered.
            activity.viewPager.setCurrentItem(1);
            GroupSearchFragment posts = activity.fragments.get(1);
            // the page's list shows
            TestBackend.loopUntil(() -> posts.resultList != null);
            // A second onReload searches the current page, now the posts page, with 房颤.
            activity.onReload();
            TestBackend.loopUntil(() -> posts.postAdapter.getCount() > 0);
            assertEquals(1, posts.postAdapter.getCount());
            assertEquals("房颤抗凝的经验", posts.postAdapter.getItem(0).getBaseInfo().getTitle());
        }
    }

    @Test
    public void groupSearchListsOnlyTheGroupsWhoseNameHoldsTheWord() throws Exception {
        Intent started = TestBackend.route("calvera://biz/group/search");
        try (ActivityController<GroupSearchActivity> controller = Robolectric.buildActivity(GroupSearchActivity.class, started).setup()) {
            GroupSearchActivity activity = controller.get();
            GroupSearchActivity.getSearchInput(activity).setText("儿科");
            activity.onReload();
            GroupSearchFragment groups = activity.fragments.get(0);
            TestBackend.loopUntil(() -> groups.groupAdapter.getCount() > 0);
            // "儿科" occurs in one group name only.
            assertEquals(1, groups.groupAdapter.getCount());
            assertEquals("儿科医生圈", groups.groupAdapter.getItem(0).getBaseInfo().getName());
        }
    }

    @Test
    public void mainRouteShowsTheGroupsHomeWithTheRecommendedGroups() throws Exception {
        server.signIn("doctor-1", Doctor.class);
        Intent started = TestBackend.route("calvera://biz/group/main");
        try (ActivityController<GroupMainActivity> controller = Robolectric.buildActivity(GroupMainActivity.class, started).setup()) {
            GroupEntryFragment entry = (GroupEntryFragment) controller.get().getSupportFragmentManager()
                    .findFragmentById(R.id.group_detail_container);
            GroupSubFragment groups = (GroupSubFragment) entry.groupFragment;
            TestBackend.loopUntil(() -> groups.adapter != null && groups.adapter.getItem(3).getItemData() != null);
            // The data of item 3 is read as a plain list and counted: there is one recommended
            // group.
            List<?> recommends = (List<?>) groups.adapter.getItem(3).getItemData();
            assertEquals(1, recommends.size());
        }
    }
}
