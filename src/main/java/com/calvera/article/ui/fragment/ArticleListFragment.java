/*
 * Pages through the articles of one channel, newest first, and refreshes a row's counts after the
 * user comes back from its detail screen. The paging base asks this class for the address, the
 * query, the adapter and how to parse each page, and it calls onItemClick on a tap. A tap records
 * the row in openedPosition before opening the detail screen. The next onResume asks for that
 * single article again, hands the answer with the row index to a refresh listener, and then clears
 * the mark so that one visit causes one refresh.
 */
package com.calvera.article.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import article.list.callback.ArticleListItemRefreshListener;

import com.calvera.article.R;
import com.calvera.article.model.entity.Article;
import com.calvera.article.model.entity.ArticleChannel;
import com.calvera.article.model.qo.ArticleChannelQO;
import com.calvera.article.model.qo.ArticleQO;
import com.calvera.article.ui.ArticleDetailActivity;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.model.PaginationO;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baseresource.base.fragment.BaseDataPageViewFragment;
import com.calvera.baseresource.view.recyclerview.adapter.IAdapter;
import com.calvera.baseresource.view.recyclerview.holder.IViewHolder;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * 一个频道的资讯列表（参数 channelId），分页；点击看详情，回来后刷新该行的阅读、点赞、收藏数
 */
public class ArticleListFragment extends BaseDataPageViewFragment<Article> {

    /**
     * The row opened last, refreshed when the list shows again; -1 when none.
     */
    public int openedPosition = -1;

    /**
     * The channel id travels in the arguments, and buildQuery reads it back by the same key.
     */
    public static ArticleListFragment newInstance(String channelId) {
        Bundle args = new Bundle();
        args.putString("channelId", channelId);
        ArticleListFragment fragment = new ArticleListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Static access to the base class's adapter for code outside this class.
     */
    public static Object peekAdapter(ArticleListFragment fragment) {
        return fragment.mAdapter;
    }

    @Override
    public String getApiUrl() {
        return "/article/query";
    }

    @Override
    public BaseQO buildQuery(String keywords) {
        ArticleQO qo = new ArticleQO();
        String channelId = getArguments() == null ? null : getArguments().getString("channelId");
        if (channelId != null) {
            ArticleChannelQO channelQO = new ArticleChannelQO();
            channelQO.setId(channelId);
            qo.setChannelQO(channelQO);
        }
        if (currentUser != null) {
            qo.setLoginUserId(currentUser.getId());
        }
        // Newest articles come first, ordered by creation date.
        qo.setOrderByCreateDate(BaseQO.ORDER_DESC);
        return qo;
    }

    @NonNull
    @Override
    public IAdapter<Article> createAdapter() {
        // Returns the adapter already built, so repeated calls give the same instance.
        if (adapter != null) {
            return adapter;
        }
        adapter = new IAdapter<Article>() {
            @Override
            public void onBindViewHolder(IViewHolder holder, int position) {
                Article article = getItem(position);
                ((TextView) holder.getView(R.id.tv_article_item_title)).setText(article.getTitle());
                // Builds the info line as the date followed by three counts, with null read as 0.
                // For example, no publish date, a null read count, 5 praises and 2 collects give "
                // 阅读 0  赞 5  收藏 2".
                String info = article.getPublishDate() == null ? "" : new SimpleDateFormat("yyyy-MM-dd").format(article.getPublishDate());
                info += "  阅读 " + (article.getReadNum() == null ? 0 : article.getReadNum())
                        + "  赞 " + (article.getPraiseNum() == null ? 0 : article.getPraiseNum())
                        + "  收藏 " + (article.getCollectNum() == null ? 0 : article.getCollectNum());
                ((TextView) holder.getView(R.id.tv_article_item_info)).setText(info);
            }

            @Override
            public IViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return IViewHolder.createViewHolder(getContext(), parent, R.layout.article_item_list);
            }
        };
        return adapter;
    }

    @Override
    public List<Article> parseList(PaginationO paginationO) {
        return paginationO.getList(Article.class);
    }

    @Override
    public void onItemClick(int position, Article item) {
        // Remembered so that onResume can refresh this row once the detail screen closes.
        openedPosition = position;
        Intent intent = new Intent(getContext(), ArticleDetailActivity.class);
        intent.putExtra("article_id", item.getId());
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skips when no row was opened, when there is no adapter yet, or when the list is now
        // shorter than the remembered index, for example after a reload.
        if (openedPosition < 0 || mAdapter == null || openedPosition >= mAdapter.getItemCount()) {
            return;
        }
        ArticleQO qo = new ArticleQO();
        // Asks the list's address for just this one article by id, using the unique result type.
        qo.setId(mAdapter.getItem(openedPosition).getId());
        qo.setResultType(BaseQO.RESULT_TYPE_UNIQUE);
        if (currentUser != null) {
            qo.setLoginUserId(currentUser.getId());
        }
        // The listener gets the index as it stands now. The mark is cleared right after, so a
        // later resume without a new tap sends nothing.
        PostEngine.requestObject(getApiUrl(), qo, new ArticleListItemRefreshListener(this, openedPosition));
        openedPosition = -1;
    }
}
