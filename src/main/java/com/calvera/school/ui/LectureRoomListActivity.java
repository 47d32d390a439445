/*
 * Lists the signed-in user's lecture rooms in a pull-to-refresh list that loads more as it
 * scrolls. loadPage builds a paginated query, with the author set to the session user, images
 * fetched and newest first, and passes the response to PageLoadListener together with the view,
 * adapter, backing list and date format. Clicks, long clicks and refreshes go to separate listener
 * objects that receive this activity. removeLectureById deletes on the server by id but removes
 * locally by selectedPosition, so that index must point at the same room before the call.
 */
package com.calvera.school.ui;

import android.os.Bundle;
import android.widget.ListView;

import app.school.lecture.PageLoadListener;
import app.school.lecture.LectureRoomListItemClickListener;
import app.school.lecture.LectureRoomListRefreshListener;
import android.content.Intent;

import app.user.UserSession;
import com.calvera.school.model.health.special.RemoveHealthSpecialCommand;
import com.calvera.school.model.qo.HealthSpecialQO;
import health.lesson.adapter.HealthSpecialListAdapter;
import app.school.lecture.LectureRoomListItemLongClickListener;
import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baseresource.base.BaseActivity;
import com.calvera.baseresource.view.pullrefresh.PullToRefreshListView;
import com.calvera.school.R;
import com.calvera.school.model.entity.HealthSpecial;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 我的讲堂: the signed-in user's lecture rooms; a long click removes one, "新建" opens the editor.
 */
public class LectureRoomListActivity extends BaseActivity {

    /**
     * Index in healthSpecials of the room being removed; removeLectureById deletes this position
     * once the server succeeds.
     */
    public int selectedPosition;
    /**
     * Backing list shared with PageLoadListener and edited in place by removeLectureById.
     */
    public List<HealthSpecial> healthSpecials = new ArrayList<>();
    public PullToRefreshListView refreshListView;
    public ListView listView;
    public HealthSpecialListAdapter adapter;
    public int pageNo = 1;
    /**
     * Every query asks for 10 rooms a page.
     */
    public int pageSize = 10;
    /**
     * Month-day and 24-hour time pattern, handed to PageLoadListener for showing dates.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm");

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article_result);
        setTitleLabel("我的讲堂");
        showBackIcon();
        setTitleText("新建");
        refreshListView = (PullToRefreshListView) findViewById(R.id.list_article_result);
        // Loading more by pulling up is off; scroll loading on the next line takes its place.
        refreshListView.setPullLoadEnabled(false);
        refreshListView.setScrollLoadEnabled(true);
        listView = refreshListView.getRefreshableView();
        adapter = new HealthSpecialListAdapter(this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new LectureRoomListItemClickListener(this));
        listView.setOnItemLongClickListener(new LectureRoomListItemLongClickListener(this));
        refreshListView.setOnRefreshListener(new LectureRoomListRefreshListener(this));
        // Starts a refresh as soon as the page opens, so the list fills without a user pull.
        refreshListView.doPullRefreshing(true, 500);
    }

    /**
     * Uses its argument as the page number; the pageNo field is not read or changed here.
     */
    public final void loadPage(int pageNo) {
        HealthSpecialQO qo = new HealthSpecialQO();
        qo.setAuthorUserId(UserSession.getUserId());
        qo.setFetchImage(true);
        qo.setResultType(BaseQO.RESULT_TYPE_PAGINATION);
        qo.setPageNo(pageNo);
        qo.setPageSize(pageSize);
        qo.setOrderByCreateDate(BaseQO.ORDER_DESC);
        PostEngine.requestObject("/health/special/query", qo, new PageLoadListener<>(this, refreshListView, adapter, healthSpecials, HealthSpecial.class, dateFormat));
    }

    /** "新建": a new lecture room. */
    @Override
    public void onReload() {
        // No extra is passed, so the editor opens as a create form.
        startActivity(new Intent(this, LectureRoomEditActivity.class));
    }

    /**
     * Static, with the activity passed in, so it can be called from outside, for example from the
     * long click listener.
     */
    public static void removeLectureById(final LectureRoomListActivity activity, String id) {
        RemoveHealthSpecialCommand command = new RemoveHealthSpecialCommand();
        command.setHealthSpecialId(id);
        PostEngine.requestObject("/health/special/remove", command, new NetResponseListener() {
            @Override
            public void onSuccess(JSONResultO result) {
                activity.showToast("删除成功!");
                // Removes by position rather than by id, then hands the shortened list back to the
                // adapter.
                activity.healthSpecials.remove(activity.selectedPosition);
                activity.adapter.setItems(activity.healthSpecials);
            }

            @Override
            public void onFailed(JSONResultO result) {
                activity.showToast(result.getMessage());
            }
        });
    }
}
