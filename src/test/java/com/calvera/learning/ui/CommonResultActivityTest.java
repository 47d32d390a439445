/*
 * Tests the learning result screen against a local backend. Before each test a user record is
 * queried through the app's own network layer and stored as the session, and setup waits until
 * that session is current. Each test then opens CommonResultActivity, either with the whole
 * learning as JSON or by route with only its id. It waits until the screen's schedule has loaded
 * and checks the texts shown. One test also clicks the apply-for-credit view and finds the request
 * among the server's stored records.
 */
package com.calvera.learning.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import app.user.UserSession;
import backend.BackendServer;
import backend.TestBackend;

import com.calvera.AppStart;
import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.user.entity.User;
import com.calvera.baselibrary.model.user.qo.UserQO;
import com.calvera.learning.R;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * 学习结果: the learning's schedule comes from the stand-in, and applying for the credit reaches it.
 */
@RunWith(RobolectricTestRunner.class)
public class CommonResultActivityTest {

    /**
     * Started by AppStart.serve before each test and stopped after it; the first test reads its
     * store directly to see the credit request arrive.
     */
    private BackendServer server;

    @Before
    public void startServer() throws Exception {
        server = AppStart.serve();
        // The signed-in user lives in preferences that the app caches statically; start from this test's own.
        UserSession.prefs = null;
        UserQO qo = new UserQO();
        qo.setId("doctor-1");
        qo.setResultType(1);
        // Only onSuccess sets the session; onFailed does nothing, so a failed query leaves no
        // signed-in user and the wait below never sees one.
        PostEngine.retrofitPost("/user/query", qo, new NetResponseListener() {
            @Override
            public void onSuccess(JSONResultO resultO) {
                UserSession.setSession(RuntimeEnvironment.getApplication(), resultO.getObject(User.class), true);
            }

            @Override
            public void onFailed(JSONResultO resultO) {
            }
        });
        // The query answers asynchronously, so setup blocks here until the session holds a user,
        // before any screen opens.
        AppStart.loopUntil(() -> UserSession.getCurrentUser(RuntimeEnvironment.getApplication()) != null);
    }

    @After
    public void stopServer() {
        // Stopping the server each time lets the next test's serve start from a fresh store.
        AppStart.stop(server);
    }

    @Test
    public void scheduleShowsAndTheCreditApplyReachesTheServer() {
        // As the learning detail opens it: the learning as JSON.
        String learning = "{\"id\":\"learning-1\",\"baseInfo\":{\"title\":\"心电图继续教育\",\"beginDate\":\"2026-01-01 00:00:00\","
                + "\"endDate\":\"2026-12-31 00:00:00\"},\"scoreTypeDTO\":{\"scoreTypeStr\":\"I类学分\",\"score\":2.0},"
                + "\"status\":{\"resourceMaxSort\":3}}";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonResultActivity.class).putExtra("learning_data", learning);
        CommonResultActivity activity = Robolectric.buildActivity(CommonResultActivity.class, intent).setup().get();
        // The schedule is set only once its request answers, so every assertion on it waits here
        // first.
        AppStart.loopUntil(() -> activity.schedule != null);
        assertNotNull(activity.schedule);
        // The expected total is 1, not the JSON's resourceMaxSort of 3, so the counts shown follow
        // the loaded schedule.
        assertEquals("学习进度:  总共1课，已学完0课", activity.tvSchedule.getText().toString());

        activity.findViewById(R.id.tv_learning_apply_point).performClick();
        // the apply joins the learnings' family (learning/apply_point) as its last record
        List<JSONObject> learnings = server.store.families.get("learning");
        // The list is fetched before the click's request lands, and the loop polls its last
        // element until it carries learningId. The family already holds records, so size() - 1 is
        // a valid index from the start.
        AppStart.loopUntil(() -> learnings.get(learnings.size() - 1).has("learningId"));
        assertEquals("learning-1", learnings.get(learnings.size() - 1).optString("learningId"));
    }

    @Test
    public void creditListRouteShowsTheLearningOfTheSchedule() {
        // as a credit row opens it: the learning's id alone, the learning comes with its schedule
        Intent intent = TestBackend.route("calvera://biz/learning/result?learning_id=learning-1");
        // Only learning_id travels in the route, so the title checked below must come from the
        // data the screen loads itself.
        CommonResultActivity activity = Robolectric.buildActivity(CommonResultActivity.class, intent).setup().get();
        AppStart.loopUntil(() -> activity.schedule != null);
        assertEquals("心电图继续教育", activity.tvTitle.getText().toString());
        assertEquals("学习进度:  总共1课，已学完0课", activity.tvSchedule.getText().toString());
    }
}
