/*
 * Shows the logged-in user's own posts as a paged pull-to-refresh list and lets the user delete
 * them. loadPosts builds a paged query filtered to the current user as author, and its callback
 * either replaces the list (first page) or appends to it (later pages). After either outcome the
 * callback calls finishRefresh, which stops both refresh indicators and passes hasMore on to the
 * list footer. confirmDelete asks before calling removePost, which drops the post from posts only
 * after the server reports success. The fields pageNo, hasMore and posts are shared between the
 * request callbacks and the list listeners.
 */
package com.calvera.group.ui;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import app.common.text.util.StringUtils;
import app.core.group.PostApiUrls;
import app.module.group.adapter.PostListAdapter;
import group.ui.listener.MyGroupItemClickListener;
import group.ui.listener.MyGroupItemLongClickListener;
import group.ui.listener.MyGroupRefreshListener;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.engine.net.model.PaginationO;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baseresource.base.BaseUserLoginActivity;
import com.calvera.baseresource.view.pullrefresh.PullToRefreshListView;
import com.calvera.group.R;
import com.calvera.group.model.command.user.post.RemovePostCommand;
import com.calvera.group.model.entity.Post;
import com.calvera.group.model.qo.PostQO;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class MyGroupActivity extends BaseUserLoginActivity {

    public ListView listView;
    /**
     * 储存贴子列表
     */
    public List<Post> posts;
    /**
     * 贴子列表的适配器
     */
    public PostListAdapter postAdapter;

    /**
     * Formats the "last updated" label that finishRefresh shows under the pull header.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("");

    /**
     * Page last requested by loadPosts; it is 0 until the first load, and the success callback
     * reads it to choose between replacing and appending.
     */
    public int pageNo = 0;
    public int pageSize = 10;
    /**
     * 是否还有更多数据
     */
    public boolean hasMore = true;
    public PullToRefreshListView pullListView;

    /**
     * Static entry point that forwards to removePost on the given activity.
     */
    public static void removePostOf(MyGroupActivity activity, Post post) {
        activity.removePost(post);
    }

    public static void showMessage(MyGroupActivity activity, CharSequence message) {
        activity.showToast(message);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_my_group);
        setTitle("");
        showBackIcon();

        pullListView = findViewById(R.id.my_list);
        // Both pull-down refresh and scroll-to-end loading are enabled, so finishRefresh has to
        // complete both indicators.
        pullListView.setPullRefreshEnabled(true);
        pullListView.setScrollLoadEnabled(true);
        listView = pullListView.getRefreshableView();
        postAdapter = new PostListAdapter(MyGroupActivity.this);
        listView.setAdapter(postAdapter);
        listView.setOnItemClickListener(new MyGroupItemClickListener(this));
        listView.setOnItemLongClickListener(new MyGroupItemLongClickListener(this));
        pullListView.setOnRefreshListener(new MyGroupRefreshListener(this));

        // Starts a refresh as soon as the screen opens instead of waiting for the user to pull.
        pullListView.doPullRefreshing(true, 500);

    }

    public final void loadPosts(int pageNumber) {
        // 首次加载、或显示列表末尾有刷新提示标志时，才需要（重新）请求网络
        if (pageNumber == 1) {
            hasMore = true;
        }
        // Once hasMore is false, a later page only stops the spinners, so scrolling past the last
        // page sends no request.
        if (!hasMore) {
            finishRefresh();
            return;
        }
        pageNo = pageNumber;
        PostQO postQO = new PostQO();

        postQO.setResultType(BaseQO.RESULT_TYPE_PAGINATION);
        postQO.setPageNo(pageNo);
        postQO.setPageSize(pageSize);
        postQO.setFetchGroup(true);
        postQO.setFetchImages(true);
        postQO.setRemove(false);
        // Both the viewer and the author are the current user, which limits the result to this
        // user's own posts.
        postQO.setLoginUserId(user.getId());
        postQO.setAuthorId(user.getId());

        NetResponseListener netResponseListener = new NetResponseListener() {
            @Override
            public void onFailed(JSONResultO jsonResultO) {
                // A failure also stops further paging; only a new page-1 load resets this.
                hasMore = false;
                finishRefresh();
            }

            @Override
            public void onSuccess(JSONResultO jsonResultO) {

                PaginationO paginationO = jsonResultO.getObject(PaginationO.class);
                List<Post> postList = paginationO.getList(Post.class);

                // A missing list is treated as empty, so the adapter calls below never receive
                // null.
                if (postList == null) {
                    postList = new ArrayList<>();
                }

                // This reads the pageNo field when the response arrives, not at the time of the
                // request.
                if (pageNo > 1) {
                    postAdapter.addItems(postList);
                } else {
                    //首次请求成功后，的数据结果集
                    posts = new ArrayList<>();
                    posts.addAll(postList);
                    // posts is the list removePost later removes from, so it is assigned here on
                    // every first-page success.
                    postAdapter.setItems(posts);
                }
                // 根据是否为最后一页，判断是否还有后续数据待加载
                hasMore = !paginationO.isLastPage();

                finishRefresh();


            }
        };

        PostEngine.requestObject(PostApiUrls.postQueryUrl, postQO, netResponseListener);
    }


    /**
     * Called on every outcome of loadPosts, including the early return. It completes both the
     * pull-down and pull-up states, because either gesture may have started the load.
     */
    public final void finishRefresh() {
        pullListView.onPullDownRefreshComplete();
        pullListView.onPullUpRefreshComplete();
        pullListView.setHasMoreData(hasMore);

        // 显示最近更新时间
        long currentTime = System.currentTimeMillis();
        String label = 0 == currentTime ? "" : StringUtils.formatTime(currentTime, dateFormat);
        pullListView.setLastUpdatedLabel(label);
    }

    public final void removePost(Post post) {
        RemovePostCommand removePostCommand = new RemovePostCommand();
        removePostCommand.setPostId(post.getId());
        showLoading();
        NetResponseListener netResponseListener = new NetResponseListener() {
            @Override
            public void onFailed(JSONResultO jsonResultO) {
                // The progress dialog opened by showLoading is dismissed in both callbacks, so the
                // screen is never left blocked.
                showMessage(MyGroupActivity.this, "");
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(JSONResultO jsonResultO) {
                // The local list is changed only after the server confirms the removal; on failure
                // the row stays visible.
                posts.remove(post);
                postAdapter.notifyDataSetChanged();
                dismissProgressDialog();
            }
        };
        PostEngine.requestObject(PostApiUrls.removePostUrl, removePostCommand, netResponseListener);

    }

    public final void confirmDelete(final Post post) {
        // A post without an id cannot be sent in RemovePostCommand, so this shows a message and
        // opens no dialog.
        if (null == post || TextUtils.isEmpty(post.getId())) {
            showToast("暂无帖子信息，无法删除");
            return;
        }

        new AlertDialog.Builder(this)
                .setMessage("确认删除帖子")
                .setPositiveButton("", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The deletion request starts before the dialog closes; its result arrives
                        // later through removePost's callbacks.
                        removePost(post);
                        dialog.dismiss();
                    }
                })
                .setNegativeButton("", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create().show();
    }
}
