/*
 * Opens the message main page, checks its apply count against a count taken from the backend's
 * msg_notice records, opens the list of the inherit_record kind and then one notice's detail. The
 * expected numbers are derived from the seeded records, so notices added for doctor-1 change them
 * without editing the test.
 */
package com.calvera.master.mvp.message.main;

import static backend.TestBackend.loopUntil;
import static backend.TestBackend.route;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.calvera.master.R;
import com.calvera.master.mvp.message.detail.MessageDetailActivity;
import com.calvera.master.mvp.message.list.MasterMessageListActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.TestBackend;
import com.calvera.baselibrary.model.user.entity.User;

/**
 * 通知消息: the unseen counts of both kinds, the list of a kind and a notice's detail.
 */
@RunWith(RobolectricTestRunner.class)
public class MasterMessageTest {

    private TestBackend server;

    @Before
    public void startServer() throws Exception {
        server = new TestBackend();
        server.signIn("doctor-1", User.class);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void countsShowAndANoticeOfAKindOpens() throws Exception {
        // A notice counts for doctor-1 when its template's eventId contains inherit_record; all
        // counts each such notice, unseen only those whose status is un_see, and a notice with no
        // status counts as un_see through optString's default. Three such notices, one of them
        // seen, give all 3 and unseen 2.
        int unseen = 0;
        int all = 0;
        for (JSONObject notice : server.records("msg_notice")) {
            JSONObject template = notice.optJSONObject("msgTemplate");
            if ("doctor-1".equals(notice.optString("userId")) && template != null && template.optString("eventId").contains("inherit_record")) {
                all++;
                unseen += notice.optString("status", "un_see").equals("un_see") ? 1 : 0;
            }
        }
        // Copied into a final local so the lambda below can read it.
        final int notices = all;
        Intent intent = route("calvera://biz/master/message/main");
        MasterMessageActivity activity = Robolectric.buildActivity(MasterMessageActivity.class, intent).setup().get();
        MasterMessageFragment messages = (MasterMessageFragment) activity.getSupportFragmentManager().findFragmentById(R.id.base_fragment_container);
        // The count view starts empty; any text means the count has arrived.
        loopUntil(() -> messages.applyCountView.getText().length() > 0);
        assertEquals(String.valueOf(unseen), messages.applyCountView.getText().toString());

        messages.getView().findViewById(R.id.master_layout_message_apply).performClick();
        Intent listIntent = shadowOf(activity).getNextStartedActivity();
        assertEquals("inherit_record", listIntent.getStringExtra("event_id"));
        MasterMessageListActivity list = Robolectric.buildActivity(MasterMessageListActivity.class, listIntent).setup().get();
        loopUntil(() -> list.adapter.getItemCount() == notices);
        int index = 0;
        // The list's order is not assumed: the row of notice-3 is found by its id.
        while (!"notice-3".equals(list.adapter.getItem(index).getId())) {
            index++;
        }

        list.recyclerView.dataItemClickListener.onItemClick(list.adapter, null, index);
        MessageDetailActivity detail = Robolectric.buildActivity(MessageDetailActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        loopUntil(() -> detail.msgNotice != null);
        assertEquals("拜师申请已通过", detail.titleView.getText().toString());
        // The time is shown to the minute, in yyyy-MM-dd HH:mm form.
        assertEquals("2030-12-31 18:00", detail.timeView.getText().toString());
    }
}
