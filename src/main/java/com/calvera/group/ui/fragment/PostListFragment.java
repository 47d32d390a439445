/*
 * Supplies a paged post list to its base class: the request URL, a query built from an optional
 * search keyword and the "group_id" argument, the parser for each returned page, and the row
 * adapter. onAttach stores the group id before any query is built, and buildQuery reads it every
 * time it runs. Tapping a row opens PostActivity with that post's id.
 */
package com.calvera.group.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.calvera.baselibrary.engine.net.model.PaginationO;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baseresource.base.fragment.BaseDataPageViewFragment;
import com.calvera.baseresource.view.recyclerview.adapter.IAdapter;
import com.calvera.group.R;
import com.calvera.group.adapter.PostAdapterRec;
import com.calvera.group.model.entity.Post;
import com.calvera.group.model.qo.GroupQO;
import com.calvera.group.model.qo.PostQO;
import com.calvera.group.ui.PostActivity;

import app.core.group.PostApiUrls;

import java.util.List;

public class PostListFragment extends BaseDataPageViewFragment {

    /**
     * Filled from the "group_id" argument in onAttach; when it is non-empty, buildQuery restricts
     * the posts to that one group.
     */
    public String groupId;

    /**
     * 返回访问接口的路径
     */
    @Override
    public String getApiUrl() {
        return PostApiUrls.POST_LIST_URL;
    }

    /**
     * 创建网络请求对象。
     *
     * @param keyword 搜索关键词
     */
    @Override
    public BaseQO buildQuery(String keyword) {
        // Every query asks for a paginated result with each post's group and images, ordered by
        // latest reply descending; the keyword adds a title-like match only when it is non-empty.
        PostQO postQO = new PostQO();
        postQO.setResultType(BaseQO.RESULT_TYPE_PAGINATION);

        postQO.setFetchGroup(true);
        postQO.setFetchImages(true);
        postQO.setOrderByLastReplyDate(BaseQO.ORDER_DESC);

        if (!TextUtils.isEmpty(keyword)) {
            postQO.setTitle(keyword);
            postQO.setTitleLike(true);
        }

        // A GroupQO is created only when a filter is needed. For example, groupId "g1" with any
        // other group_type resource gives a GroupQO holding only id g1, and with neither filter no
        // GroupQO is attached at all.
        GroupQO groupQO = null;
        if (TextUtils.equals(getString(R.string.group_type), "operating_agency_medical_worker")) {
            groupQO = new GroupQO();
            groupQO.setGroupType("operating_agency_medical_worker");
        }
        if (!TextUtils.isEmpty(groupId)) {
            if (groupQO == null) {
                groupQO = new GroupQO();
            }
            groupQO.setId(groupId);
        }
        if (groupQO != null) {
            postQO.setGroupQO(groupQO);
        }
        return postQO;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        groupId = getArguments().getString("group_id");
    }

    /**
     * 创建列表适配器。
     */
    @NonNull
    @Override
    public IAdapter<Post> createAdapter() {
        // Reuses the adapter field of the base class, so repeated calls return the same instance
        // instead of discarding loaded rows.
        if (adapter == null) {
            adapter = new PostAdapterRec(getContext());
        }
        return (IAdapter) adapter;
    }

    /**
     * 解析列表。
     */
    @Override
    public List<Post> parseList(PaginationO paginationO) {
        return paginationO.getList(Post.class);
    }

    @Override
    public void onItemClick(int pos, Object data) {
        // The base class hands rows over as Object, so this cast assumes every row holds a Post,
        // as parseList produces.
        Post post = (Post) data;
        openPost(post);
    }

    /**
     * 打开帖子
     */
    public void openPost(Post post) {
        Intent intent = new Intent(context, PostActivity.class);
        intent.putExtra("post_id", post.getId());
        startActivity(intent);
    }
}
