/*
 * Pages through the current user's collect records and opens the article behind a record when it
 * is tapped. The paging base takes the address, the query, the adapter and the parser from this
 * class. Each record carries its article, which can be null, and both the row and the click handle
 * that case.
 */
package com.calvera.article.ui.fragment;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.calvera.article.R;
import com.calvera.article.model.entity.Article;
import com.calvera.article.model.entity.ArticleCollectRecord;
import com.calvera.article.model.qo.ArticleCollectRecordQO;
import com.calvera.article.ui.ArticleDetailActivity;
import com.calvera.baselibrary.engine.net.model.PaginationO;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baseresource.base.fragment.BaseDataPageViewFragment;
import com.calvera.baseresource.view.recyclerview.adapter.IAdapter;
import com.calvera.baseresource.view.recyclerview.holder.IViewHolder;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * 我的收藏：收藏的资讯，分页；点击看详情
 */
public class FavoriteArticleFragment extends BaseDataPageViewFragment<ArticleCollectRecord> {

    @Override
    public String getApiUrl() {
        return "/article/collect/query";
    }

    @Override
    public BaseQO buildQuery(String keywords) {
        ArticleCollectRecordQO qo = new ArticleCollectRecordQO();
        // With no logged-in user, the query goes out without a user id.
        if (currentUser != null) {
            qo.setUserId(currentUser.getId());
        }
        return qo;
    }

    @NonNull
    @Override
    public IAdapter<ArticleCollectRecord> createAdapter() {
        // The adapter is built once and reused on later calls.
        if (adapter != null) {
            return adapter;
        }
        adapter = new IAdapter<ArticleCollectRecord>() {
            @Override
            public void onBindViewHolder(IViewHolder holder, int position) {
                // A record whose article is gone shows a placeholder title and an empty info line.
                // Otherwise the info line is the publish date as yyyy-MM-dd, or empty when there
                // is no date.
                Article article = getItem(position).getArticle();
                ((TextView) holder.getView(R.id.tv_article_item_title)).setText(article == null ? "该资讯已不存在" : article.getTitle());
                ((TextView) holder.getView(R.id.tv_article_item_info)).setText(article == null || article.getPublishDate() == null
                        ? "" : new SimpleDateFormat("yyyy-MM-dd").format(article.getPublishDate()));
            }

            @Override
            public IViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return IViewHolder.createViewHolder(getContext(), parent, R.layout.article_item_list);
            }
        };
        return adapter;
    }

    @Override
    public List<ArticleCollectRecord> parseList(PaginationO paginationO) {
        return paginationO.getList(ArticleCollectRecord.class);
    }

    @Override
    public void onItemClick(int position, ArticleCollectRecord item) {
        // Tapping a record without an article does nothing.
        if (item.getArticle() == null) {
            return;
        }
        Intent intent = new Intent(getContext(), ArticleDetailActivity.class);
        // The detail screen takes the article's id, not the record's.
        intent.putExtra("article_id", item.getArticle().getId());
        startActivity(intent);
    }
}
