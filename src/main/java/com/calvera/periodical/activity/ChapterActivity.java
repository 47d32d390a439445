/*
 * Lists the articles of one periodical issue, passed in as JSON, in a pull-to-refresh list that
 * loads twenty articles per page from /periodical/article/query, with each article's chapter
 * fetched. onCreate parses the issue, wires the refresh and item-click listeners and asks for page
 * 1. requestPageFor sends each query, and its callback writes pageNo, hasMore and articles back
 * onto the activity before handing the whole list to ArticleAdapter. The fields are public and
 * shared with those listeners, and the adapter must exist before the first request because the
 * callback writes into it.
 */
package com.calvera.periodical.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import app.core.base.util.json.JsonUtils;
import app.periodical.listener.ChapterItemClickListener;
import app.periodical.listener.ChapterRefreshListener;
import ui.binding.BaseListAdapter;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.engine.net.model.PaginationO;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baseresource.base.BaseActivity;
import com.calvera.baseresource.view.pullrefresh.PullToRefreshListView;
import com.calvera.periodical.R;
import com.calvera.periodical.model.entity.PeriodicalArticle;
import com.calvera.periodical.model.entity.PeriodicalIssue;
import com.calvera.periodical.model.qo.PeriodicalArticleQO;

import java.util.ArrayList;
import java.util.List;

/**
 * 一期期刊的文章（参数 periodicalIssueStr：该期的 JSON），按栏目列出，分页；点击阅读文章
 */
public class ChapterActivity extends BaseActivity {

    /**
     * Null when the extra is missing or does not parse; the title then falls back to the default
     * and requestPageFor never sends a query.
     */
    public PeriodicalIssue periodicalIssue;
    public List<PeriodicalArticle> articles = new ArrayList<>();
    public PullToRefreshListView refreshView;
    public ArticleAdapter adapter;
    /**
     * Holds the page number the server reported last, not the one last asked for.
     */
    public int pageNo = 1;
    /**
     * Becomes false once the server reports the last page; only a request for page 1 sets it back
     * to true.
     */
    public boolean hasMore = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.periodical_activity_list);
        periodicalIssue = JsonUtils.fromJson(getIntent().getStringExtra("periodicalIssueStr"), PeriodicalIssue.class);
        setTitle(periodicalIssue == null || periodicalIssue.getBaseInfo() == null ? "目录" : periodicalIssue.getBaseInfo().getTitle());
        showBackIcon();
        refreshView = (PullToRefreshListView) findViewById(R.id.lv_periodical_list);
        refreshView.setScrollLoadEnabled(true);
        refreshView.setOnRefreshListener(new ChapterRefreshListener(this));
        ListView listView = refreshView.getRefreshableView();
        adapter = new ArticleAdapter(this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new ChapterItemClickListener(this));
        // Comes after adapter and refreshView are assigned because both the callback and the early
        // return use them.
        requestPageFor(this, 1);
    }

    public void requestPage(int pageNo) {
        requestPageFor(this, pageNo);
    }

    /**
     * Static, so the anonymous callback reaches the activity only through the final parameter.
     * Example: after page 3 comes back as the last page, hasMore is false, so asking for page 4
     * only closes the pull-up indicator, while asking for page 1 resets hasMore and queries again.
     */
    public static void requestPageFor(final ChapterActivity activity, int pageNo) {
        if (pageNo == 1) {
            activity.hasMore = true;
        }
        if (!activity.hasMore || activity.periodicalIssue == null) {
            activity.refreshView.onPullUpRefreshComplete();
            return;
        }
        PeriodicalArticleQO qo = new PeriodicalArticleQO();
        qo.setResultType(BaseQO.RESULT_TYPE_PAGINATION);
        qo.setPageNo(pageNo);
        qo.setPageSize(20);
        qo.setPeriodicalIssueId(activity.periodicalIssue.getId());
        qo.setFetchIssueChapter(true);
        PostEngine.requestObject("/periodical/article/query", qo, new NetResponseListener() {
            @Override
            public void onFailed(JSONResultO resultO) {
                activity.refreshView.onPullDownRefreshComplete();
                activity.refreshView.onPullUpRefreshComplete();
                activity.showToast(resultO.getMessage());
            }

            @Override
            public void onSuccess(JSONResultO resultO) {
                PaginationO page = resultO.getObject(PaginationO.class);
                // Taking the page number from the answer keeps pageNo in step with what was
                // actually loaded.
                activity.pageNo = page.getPageNo();
                activity.hasMore = !page.isLastPage();
                activity.refreshView.onPullDownRefreshComplete();
                activity.refreshView.onPullUpRefreshComplete();
                activity.refreshView.setHasMoreData(activity.hasMore);
                List<PeriodicalArticle> list = page.getList(PeriodicalArticle.class);
                // Page 1 replaces the list so a pull-down refresh drops old rows; later pages
                // append, e.g. 20 rows plus a second page of 20 gives 40.
                if (activity.pageNo > 1) {
                    activity.articles.addAll(list);
                } else {
                    activity.articles = new ArrayList<>(list);
                }
                activity.adapter.setItems(activity.articles);
            }
        });
    }

    /**
     * An article row: its title and its chapter.
     */
    public static class ArticleAdapter extends BaseListAdapter<PeriodicalArticle> {

        public ArticleAdapter(Context context) {
            super(context);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row is reused as is; only new rows are inflated.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.periodical_item_text, parent, false);
            }
            PeriodicalArticle article = items.get(position);
            ((TextView) convertView.findViewById(R.id.tv_periodical_item_title)).setText(article.getTitle());
            ((TextView) convertView.findViewById(R.id.tv_periodical_item_info)).setText(
                    article.getChapter() == null ? "" : article.getChapter().getTitle());
            return convertView;
        }
    }
}
