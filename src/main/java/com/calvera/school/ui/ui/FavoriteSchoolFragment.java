/*
 * Shows the lecture rooms that the signed-in user collected, in a recycler view built in code that
 * loads the first page at once. loadPage queries collect records newest first, 10 a page, and asks
 * the server to include each record's room. It then keeps only the records that carry a room. A
 * first page replaces the adapter's items and any later page appends to them. Load more stays on
 * only while the server reports more pages. pageNo changes only on success, so after a failure it
 * still names the last page that loaded.
 */
package com.calvera.school.ui.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.school.ui.listeners.FavoriteSchoolItemClickListener;
import app.school.ui.listeners.FavoriteSchoolLoadListener;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.engine.net.model.PaginationO;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.model.user.entity.User;
import com.calvera.baseresource.base.fragment.BaseLogicFragment;
import com.calvera.baseresource.view.recyclerview.IRecyclerView;
import com.calvera.school.model.entity.HealthSpecial;
import com.calvera.school.model.qo.HealthSpecialCollectRecordQO;
import com.calvera.school.ui.adapter.LectureRoomRAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 意向院校 (my favourites): the lecture rooms the signed-in user collected, page by page; a click
 * opens the room.
 */
public class FavoriteSchoolFragment extends BaseLogicFragment {

    /**
     * Taken in onCreateView and used to build the views and adapter.
     */
    public Context context;
    public IRecyclerView recyclerView;
    public LectureRoomRAdapter adapter;
    /**
     * Last page that loaded successfully; the response handler sets it before updating the
     * adapter.
     */
    public int pageNo = 1;

    /** A collect record of the server, with its lecture room (fetchHealthSpecial). */
    public static class CollectRecord {
        /**
         * The only part of a record that is read; records with a null room are skipped.
         */
        public HealthSpecial healthSpecial;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        context = getContext();
        recyclerView = new IRecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new LectureRoomRAdapter(context);
        recyclerView.setAdapter(adapter);
        recyclerView.setOnPullActionListener(new FavoriteSchoolLoadListener(this));
        recyclerView.setOnDataItemClickListener(new FavoriteSchoolItemClickListener(this));
        // The first page is requested while the view is created, before the fragment shows it.
        loadPage(1);
        return recyclerView;
    }

    /**
     * Static forwarder that takes the fragment explicitly and loads the given page.
     */
    public static void loadPageOf(FavoriteSchoolFragment fragment, int pageNo) {
        fragment.loadPage(pageNo);
    }

    public void loadPage(final int page) {
        User user = getCurrentUser();
        HealthSpecialCollectRecordQO qo = new HealthSpecialCollectRecordQO();
        // With no signed-in user the query is still sent, carrying a null user id.
        qo.setUserId(user == null ? null : user.getId());
        qo.setFetchHealthSpecial(true);
        qo.setOrderByCreateDate(BaseQO.ORDER_DESC);
        qo.setResultType(BaseQO.RESULT_TYPE_PAGINATION);
        qo.setPageNo(page);
        qo.setPageSize(10);
        PostEngine.requestObject("/health/special/collect_record/query", qo, new NetResponseListener() {
            @Override
            public void onSuccess(JSONResultO result) {
                PaginationO pagination = result.getObject(PaginationO.class);
                List<HealthSpecial> specials = new ArrayList<>();
                // A null pagination or list gives an empty result, so on page 1 the adapter is
                // cleared.
                if (pagination != null && pagination.getList(CollectRecord.class) != null) {
                    for (CollectRecord record : pagination.getList(CollectRecord.class)) {
                        if (record.healthSpecial != null) {
                            specials.add(record.healthSpecial);
                        }
                    }
                }
                pageNo = page;
                // For example a refresh (page 1) replaces all items, while page 3 appends to pages
                // 1 and 2.
                if (page == 1) {
                    adapter.setItems(specials);
                } else {
                    adapter.addItems(specials);
                }
                recyclerView.finishRefresh();
                // Load more stays enabled only when a pagination came back and it is not the last
                // page; a null pagination stops it.
                recyclerView.finishLoading(pagination != null && !pagination.isLastPage());
            }

            @Override
            public void onFailed(JSONResultO result) {
                // On failure the items and pageNo stay unchanged; only the refresh ends and the
                // message is shown.
                recyclerView.finishRefresh();
                showMessage(result.getMessage());
            }
        });
    }
}
