/*
 * Lists the rank boards. onCreate sets up a list with pull refresh and load-more turned off, shows
 * the loading state and posts one list query to RANK_QUERY_URL. The response goes to
 * RankLoadListener, built with this activity. The static reload and refresh helpers both end the
 * loading state. Tapping a board goes to RankItemClickListener.
 */
package com.calvera.rank.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;

import app.rank.ui.handlers.RankItemClickListener;
import app.rank.ui.handlers.RankLoadListener;
import app.rank.ui.handlers.RankMainAdapter;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baseresource.base.BaseActivity;
import com.calvera.baseresource.view.recyclerview.IRecyclerView;
import com.calvera.rank.R;

/**
 * 排行（calvera://biz/rank/main）：榜单列表，点开看榜单详情
 */
public class RankMainActivity extends BaseActivity {

    public static final String RANK_QUERY_URL = "/rank/query";

    public IRecyclerView recyclerView;

    public RankMainAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rank_activity_main);
        setTitle("排行");
        showBackIcon();
        recyclerView = findViewById(R.id.rank_list_type);
        // Both are off, so the list is loaded once, in onCreate, and never paged.
        recyclerView.setEnableRefresh(false);
        recyclerView.setEnableLoadMore(false);
        adapter = new RankMainAdapter(this);
        recyclerView.setAdapter(adapter);
        recyclerView.setOnDataItemClickListener(new RankItemClickListener(this));
        // A plain BaseQO with no filters asks for every board.
        BaseQO<String> qo = new BaseQO<>();
        // Asks for the whole result as one list instead of pages.
        qo.setResultType(BaseQO.RESULT_TYPE_LIST);
        // Shown before the post, so the loading state stays visible until a helper below hides it.
        showLoading();
        PostEngine.retrofitPost(RANK_QUERY_URL, qo, new RankLoadListener(this));
    }

    /**
     * 加载失败：结束加载状态
     */
    public static void reload(RankMainActivity activity) {
        activity.hideLoading();
    }

    /**
     * 加载成功：结束加载状态
     */
    public static void refresh(RankMainActivity activity) {
        activity.hideLoading();
    }
}
