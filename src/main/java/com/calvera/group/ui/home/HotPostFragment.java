/*
 * Shows hot posts in a pull-to-refresh recycler view, 10 per page, ordered by latest reply
 * descending and restricted to one group type when the group_type resource asks for it. loadPosts
 * requests a page, then replaces the list for page 1 or appends for later pages. It tells the
 * recycler view whether more pages remain, and pageNo and hasMore carry the paging state between
 * calls. Listeners built with this fragment are attached for scrolling, pull actions, item clicks
 * and touches, and the static helpers expose loadPosts and the context to them.
 */
package com.calvera.group.ui.home;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.core.group.PostApiUrls;

import group.home.listeners.HotPostScrollListener;
import group.home.listeners.HotPostRefreshListener;
import group.home.listeners.HotPostItemClickListener;
import group.home.listeners.HotPostTouchListener;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.engine.net.model.PaginationO;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baseresource.base.fragment.BaseLogicFragment;
import com.calvera.baseresource.view.recyclerview.IRecyclerView;
import com.calvera.group.R;
import com.calvera.group.adapter.PostAdapterRec;
import com.calvera.group.model.entity.Post;
import com.calvera.group.model.qo.GroupQO;
import com.calvera.group.model.qo.PostQO;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * @Description 热帖
 */

public class HotPostFragment extends BaseLogicFragment implements View.OnClickListener {


    public IRecyclerView recyclerView;
    public ImageButton toTopButton;
    public PostAdapterRec adapter;
    /**
     * First visible row, kept by the scroll listener; loading is driven by pageNo and hasMore.
     */
    public int currentItem = 0;
    /**
     * pageNo is the page most recently requested, and the success callback reads it to choose
     * between appending and replacing; pageSize is fixed at 10.
     */
    public int pageNo = 1, pageSize = 10;
    public boolean hasMore = true;

    public HotPostFragment() {
        new SimpleDateFormat("MM-dd HH:mm");
    }

    public static void loadPage(HotPostFragment fragment, int pageNumber) {
        fragment.loadPosts(pageNumber);
    }

    public static Context contextOf(HotPostFragment fragment) {
        return fragment.context;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_to_top) {
            // Jumps straight to position 0 without animation.
            recyclerView.scrollToPosition(0);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hot_post, container, false);
        toTopButton = view.findViewById(R.id.iv_to_top);
        toTopButton.setOnClickListener(this);

        recyclerView = view.findViewById(R.id.container_hot_post);
        // The adapter is created once. Only that first time does the view start a refresh, so a
        // rebuilt view keeps its loaded posts.
        if (adapter == null) {
            adapter = new PostAdapterRec(getContext());
            recyclerView.refresh();
        }
        recyclerView.setAdapter(adapter);
        // A vertical linear layout is set on every view creation, because the recycler view itself
        // is new each time.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addOnScrollItemListener(new HotPostScrollListener(this));
        recyclerView.setOnPullActionListener(new HotPostRefreshListener(this));
        recyclerView.setOnDataItemClickListener(new HotPostItemClickListener(this));
        recyclerView.setOnTouchListener(new HotPostTouchListener(this));
        return view;
    }

    public final void loadPosts(int pageNumber) {
        // A page 1 request always re-enables paging, even after a failure or the last page.
        if (pageNumber == 1) {
            hasMore = true;
        }

        // With no more pages the load-more state ends with false and no request is sent.
        if (!hasMore) {
            recyclerView.finishLoading(false);
            return;
        }

        pageNo = pageNumber;
        PostQO postQO = new PostQO();
        postQO.setResultType(BaseQO.RESULT_TYPE_PAGINATION);
        postQO.setPageNo(pageNo);
        postQO.setPageSize(pageSize);

        postQO.setFetchGroup(true);
        postQO.setFetchImages(true);
        postQO.setOrderByLastReplyDate(BaseQO.ORDER_DESC);
        // Both last-reply order and create-date order are set on the query; the create-date value
        // is passed as 0.
        postQO.setOrderByCreateDate(0);

        if (TextUtils.equals(getString(R.string.group_type), "operating_agency_medical_worker")) {
            GroupQO groupQO = new GroupQO();
            groupQO.setGroupType("operating_agency_medical_worker");
            postQO.setGroupQO(groupQO);
        }
        PostEngine.requestObject(PostApiUrls.POST_LIST_URL, postQO, new NetResponseListener() {
            @Override
            public void onFailed(JSONResultO jsonResultO) {
                // After a failure hasMore is false, so later page requests stop at the check above
                // until page 1 is requested again.
                hasMore = false;
                recyclerView.finishLoadWithError();
            }

            @Override
            public void onSuccess(JSONResultO jsonResultO) {
                PaginationO result = jsonResultO.getObject(PaginationO.class);
                List<Post> items = result.getList(Post.class);
                // A missing list becomes empty, so page 1 then clears the adapter instead of
                // failing.
                if (items == null) {
                    items = new ArrayList<>();
                }
                // For example, after pages 1 and 2 the adapter holds 20 posts; requesting page 1
                // again replaces them with the new 10.
                if (pageNo > 1) {
                    //加载更多
                    adapter.appendItems(items);
                } else {
                    adapter.setDataList(items);
                }

                // The recycler view is told whether more pages remain, and it uses that to offer
                // or end load-more.
                hasMore = !result.isLastPage();
                recyclerView.finishLoading(hasMore);
            }
        });
    }

}
