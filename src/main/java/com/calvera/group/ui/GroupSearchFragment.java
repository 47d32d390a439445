/*
 * One page of the group search, holding two lists: search history read through SearchActivity
 * under a per-type key, and a pull-to-refresh result list. applyKeywords stores a new keyword,
 * switches which list is visible and requests page 1. requestPage builds a GroupQO or PostQO and
 * posts it. The result callbacks, refresh listener and click listeners all receive this fragment.
 * Methods that touch views assume onCreateView has already run.
 */
package com.calvera.group.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import group.ui.listener.GroupSearchItemClickListener;
import group.ui.listener.GroupSearchRefreshListener;
import group.ui.listener.GroupSearchResultCallback;
import group.ui.listener.PostSearchResultCallback;
import group.ui.listener.SearchResultItemClickListener;

import app.core.group.PostApiUrls;

import com.calvera.baselibrary.base.BaseFragment;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baseresource.common.SearchActivity;
import com.calvera.baseresource.view.pullrefresh.PullToRefreshListView;
import com.calvera.group.R;
import com.calvera.group.model.entity.Group;
import com.calvera.group.model.entity.Post;
import com.calvera.group.model.qo.GroupQO;
import com.calvera.group.model.qo.PostQO;

import java.util.ArrayList;
import java.util.List;

/**
 * 圈子搜索的一页（"data_type" 2730：圈子，3003：帖子）：无搜索词时显示搜索历史，有则分页显示结果
 */
public class GroupSearchFragment extends BaseFragment {

    /**
     * 搜索词的来源（搜索框）
     */
    public interface SearchKeyListener {
    }

    /**
     * Any value other than 2730 is treated as the post page everywhere: history key, attached
     * adapter and request.
     */
    public int dataType = 2730;
    public String keywords;
    /**
     * The page most recently requested. It is set before the request is sent, not when the request
     * succeeds.
     */
    public int pageNo = 1;
    /**
     * finishLoading passes this to the result list to keep or stop load-on-scroll. It starts true.
     */
    public boolean hasMore = true;
    public String historyKey;
    /**
     * Raw list returned by readHistory. setData keeps this same list as keywordAdapter's data
     * rather than a copy.
     */
    public List historyKeywords;
    public SearchKeyListener keyListener;

    public List<Group> groupList = new ArrayList<>();
    public List<Post> postList = new ArrayList<>();
    public TextAdapter<Group> groupAdapter;
    public TextAdapter<Post> postAdapter;
    public TextAdapter<String> keywordAdapter;

    public ListView historyList;
    public PullToRefreshListView resultList;

    public static GroupSearchFragment newInstance(int dataType, SearchKeyListener keyListener) {
        GroupSearchFragment fragment = new GroupSearchFragment();
        // dataType and keyListener are kept only in fields, not in the arguments Bundle.
        fragment.dataType = dataType;
        fragment.keyListener = keyListener;
        return fragment;
    }

    /**
     * Static entry point into the final requestPage, for code that holds only the fragment.
     */
    public static void requestPageOf(GroupSearchFragment fragment, int pageNo) {
        fragment.requestPage(pageNo);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.group_fragment_search, container, false);
        // History is stored separately for groups and posts, so each page shows its own past
        // keywords.
        historyKey = dataType == 2730 ? "group_search_history" : "post_search_history";
        historyList = view.findViewById(R.id.group_list_search_history);
        TextView historyHead = new TextView(context);
        historyHead.setText("搜索历史");
        // Because of this header, positions in the item click callback are one higher than the
        // keywordAdapter positions.
        historyList.addHeaderView(historyHead);
        keywordAdapter = new TextAdapter<>();
        historyKeywords = SearchActivity.readHistory(context, historyKey);
        keywordAdapter.setData(historyKeywords);
        historyList.setAdapter(keywordAdapter);
        historyList.setOnItemClickListener(new GroupSearchItemClickListener(this));

        resultList = view.findViewById(R.id.group_list_search_result);
        resultList.setPullRefreshEnabled(true);
        resultList.setScrollLoadEnabled(true);
        groupAdapter = new TextAdapter<>();
        postAdapter = new TextAdapter<>();
        // Both adapters are created, but only the one matching dataType is attached to the list.
        resultList.getRefreshableView().setAdapter(dataType == 2730 ? groupAdapter : postAdapter);
        resultList.getRefreshableView().setOnItemClickListener(new SearchResultItemClickListener(this));
        resultList.setOnRefreshListener(new GroupSearchRefreshListener(this));
        // keywords is still null here, so history shows and the result list is hidden.
        refreshHistory();
        return view;
    }

    /**
     * 新的搜索词：从第一页搜索
     */
    public void applyKeywords(String keywords) {
        // Repeating the current keyword does nothing. A keyword that arrives before onCreateView
        // is dropped rather than stored.
        if (TextUtils.equals(this.keywords, keywords) || resultList == null) {
            return;
        }
        this.keywords = keywords;
        refreshHistory();
        requestPage(1);
    }

    public final void requestPage(int pageNo) {
        // With no keyword there is nothing to search, so only the refresh indicators are closed.
        if (TextUtils.isEmpty(keywords)) {
            finishLoading();
            return;
        }
        this.pageNo = pageNo;
        if (dataType == 2730) {
            GroupQO groupQO = new GroupQO();
            groupQO.setName(keywords);
            groupQO.setNameLike(true);
            groupQO.setRemove(false);
            groupQO.setShow(true);
            groupQO.setResultType(BaseQO.RESULT_TYPE_PAGINATION);
            groupQO.setPageNo(pageNo);
            // Group search matches names with a like query, excludes removed groups, keeps only
            // shown ones and asks for 10 per page.
            groupQO.setPageSize(10);
            PostEngine.requestObject(PostApiUrls.GROUP_DETAIL, groupQO, new GroupSearchResultCallback(this));
        } else {
            PostQO postQO = new PostQO();
            postQO.setTitle(keywords);
            postQO.setTitleLike(true);
            postQO.setRemove(false);
            postQO.setResultType(BaseQO.RESULT_TYPE_PAGINATION);
            postQO.setPageNo(pageNo);
            postQO.setPageSize(10);
            // Post search differs from group search in two ways: it matches on the title and has
            // no show filter.
            PostEngine.requestObject(PostApiUrls.postQueryUrl, postQO, new PostSearchResultCallback(this));
        }
    }

    /**
     * 无搜索词时显示历史，否则显示结果
     */
    public void refreshHistory() {
        // A null keyword and an empty keyword both count as not searching.
        boolean searching = !TextUtils.isEmpty(keywords);
        historyList.setVisibility(searching ? View.GONE : View.VISIBLE);
        resultList.setVisibility(searching ? View.VISIBLE : View.GONE);
        keywordAdapter.notifyDataSetChanged();
    }

    /**
     * Both the pull-down and pull-up indicators are closed, because this method is not told which
     * one started the load.
     */
    public void finishLoading() {
        resultList.onPullDownRefreshComplete();
        resultList.onPullUpRefreshComplete();
        resultList.setHasMoreData(hasMore);
    }

    /**
     * 一行一个文字（圈子名、帖子标题、搜索词）的列表适配器
     */
    public class TextAdapter<T> extends BaseAdapter {
        public List<T> dataList = new ArrayList<>();

        public void setData(List<T> list) {
            // A null list becomes an empty one, so getCount never meets null. Otherwise the
            // caller's own list is kept, and appendData later writes into it.
            dataList = list == null ? new ArrayList<T>() : list;
            notifyDataSetChanged();
        }

        public void appendData(List<T> list) {
            if (list != null) {
                dataList.addAll(list);
            }
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return dataList.size();
        }

        @Override
        public T getItem(int position) {
            return dataList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Positions double as IDs, so an ID does not stay with its item when the data changes.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // The cast holds because this adapter only ever creates TextViews.
            TextView textView = convertView == null ? new TextView(parent.getContext()) : (TextView) convertView;
            // Padding is given in pixels.
            textView.setPadding(32, 24, 32, 24);
            T item = dataList.get(position);
            if (item instanceof Group) {
                // A Group or Post without base info shows an empty row. Any other item, such as a
                // history keyword, is shown with String.valueOf, so a null item prints "null".
                textView.setText(((Group) item).getBaseInfo() == null ? "" : ((Group) item).getBaseInfo().getName());
            } else if (item instanceof Post) {
                textView.setText(((Post) item).getBaseInfo() == null ? "" : ((Post) item).getBaseInfo().getTitle());
            } else {
                textView.setText(String.valueOf(item));
            }
            return textView;
        }
    }
}
