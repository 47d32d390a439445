/*
 * Shows a paged list of policy articles, filtered by a title keyword or by an article type taken
 * from the launching intent. onCreate wires the pull-to-refresh list, its adapter and the refresh
 * and item click listeners, then calls loadPage for page 1. loadPage posts the query and hands the
 * reply to an ArticleListListener that holds this activity. The public fields are the state that
 * those listener objects can reach, since each of them is given the whole activity.
 */
package com.calvera.policy.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import app.policy.article.ui.ArticleItemClickListener;
import app.policy.article.ui.ArticleListListener;
import app.policy.article.ui.ArticleRefreshListener;
import ui.binding.BaseListAdapter;

import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baseresource.base.BaseActivity;
import com.calvera.baseresource.view.pullrefresh.PullToRefreshListView;
import com.calvera.policy.R;
import com.calvera.policy.model.entity.WebArticle;
import com.calvera.policy.model.qo.WebArticleQO;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 政策法规列表：标题含关键字的、或某一类型（国家、地方）的政策法规，分页
 */
public class ArticleResultActivity extends BaseActivity {

    public List<WebArticle> articles = new ArrayList<>();
    public WebArticleAdapter adapter;
    public PullToRefreshListView refreshView;
    public String keyword;
    public String articleType;
    /**
     * Page counter that starts at 1; loadPage takes its page as a parameter and does not change
     * this field.
     */
    public int pageNo = 1;
    public boolean hasMore = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.policy_activity_article_result);
        keyword = getIntent().getStringExtra("keyword");
        articleType = getIntent().getStringExtra("article_type");
        // The title follows the type: the country type gives 国家法规, the local type gives 地方法规, and
        // anything else gives the general 政策法规, including the null type that a keyword search
        // passes.
        setTitle(WebArticle.TYPE_COUNTRY.equals(articleType) ? "国家法规" : WebArticle.TYPE_LOCAL.equals(articleType) ? "地方法规" : "政策法规");
        showBackIcon();
        refreshView = (PullToRefreshListView) findViewById(R.id.list_policy_article);
        refreshView.setScrollLoadEnabled(true);
        refreshView.setOnRefreshListener(new ArticleRefreshListener(this));
        ListView listView = refreshView.getRefreshableView();
        adapter = new WebArticleAdapter(this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new ArticleItemClickListener(this));
        // The first load always asks for page 1, with the keyword read from the intent.
        loadPage(this, keyword, 1);
    }

    /**
     * Static, so it uses the activity only for its article type and as the target of the reply.
     * Example: keyword "tax" with page 2 asks for the second page of 20, with title "tax" and
     * titleLike set.
     */
    public static void loadPage(ArticleResultActivity activity, String keyword, int pageNo) {
        WebArticleQO qo = new WebArticleQO();
        qo.setResultType(BaseQO.RESULT_TYPE_PAGINATION);
        qo.setPageNo(pageNo);
        qo.setPageSize(20);
        qo.setArticleType(activity.articleType);
        // A null or empty keyword adds no title condition, so the query carries only the paging
        // and the type.
        if (keyword != null && keyword.length() > 0) {
            qo.setTitle(keyword);
            qo.setTitleLike(true);
        }
        PostEngine.requestObject("/web_article/query", qo, new ArticleListListener(activity));
    }

    /**
     * Stamps the pull header with the current time as month-day and hour:minute, formatted in the
     * device's default locale.
     */
    public void updateRefreshTime() {
        refreshView.setLastUpdatedLabel(new SimpleDateFormat("MM-dd HH:mm").format(new Date()));
    }

    /**
     * A policy article row: its title and date.
     */
    public static class WebArticleAdapter extends BaseListAdapter<WebArticle> {

        public WebArticleAdapter(Context context) {
            super(context);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses the recycled row when one is given; only a null convertView inflates a new
            // row, which is not attached to the parent.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.policy_item_article, parent, false);
            }
            // Each call sets both texts again for this position, so a reused row never keeps the
            // previous article's text; a null create date shows as empty text.
            WebArticle article = items.get(position);
            ((TextView) convertView.findViewById(R.id.tv_policy_article_title)).setText(article.getTitle());
            ((TextView) convertView.findViewById(R.id.tv_policy_article_date)).setText(
                    article.getCreateDate() == null ? "" : new SimpleDateFormat("yyyy-MM-dd").format(article.getCreateDate()));
            return convertView;
        }
    }
}
