/*
 * Shows one post and its replies, and sends the user to ReplyActivity to reply to the post or to a
 * single reply. onCreate reads the post id from the intent, builds the header view and reply list,
 * and loads the post details through PostDetailCallback. loadReplies pages through the replies in
 * floor order, while finish and onBackPressed always return RESULT_OK to the caller. Replies
 * started from the float button or through startReply use request code 41233. When one comes back
 * with RESULT_OK, onActivityResult calls loadReplies for the next page so that the new reply can
 * appear.
 */
package com.calvera.group.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import app.common.text.util.StringUtils;
import app.core.base.util.json.JsonUtils;
import app.core.group.PostApiUrls;
import group.ui.listener.PostDetailCallback;
import group.ui.listener.PostPullActionListener;
import group.ui.listener.PostReplyClickListener;
import group.ui.listener.PostScrollListener;
import group.ui.listener.PostTouchListener;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.engine.net.model.PaginationO;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baseresource.base.BaseActivity;
import com.calvera.baseresource.view.recyclerview.BaseHeadAndFootRecyclerView;
import com.calvera.baseresource.view.recyclerview.IRecyclerView;
import com.calvera.bind.widget.HeadIcon;
import com.calvera.group.R;
import com.calvera.group.adapter.PostReplyAdapter;
import com.calvera.group.model.entity.Post;
import com.calvera.group.model.entity.PostReply;
import com.calvera.group.model.qo.PostQO;
import com.calvera.group.model.qo.PostReplyQO;
import com.calvera.group.ui.fragment.PostHtmlFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class PostActivity extends BaseActivity {

    /**
     * The recycler holding the header view and the paged replies; onCreate assigns it to a
     * BaseHeadAndFootRecyclerView so the header can be added.
     */
    public IRecyclerView replyList;
    public HeadIcon authorIcon;
    public ImageView heroImageView;
    public ImageView replyFloatButton;
    public TextView authorNameView;
    public TextView timeView;
    public TextView titleView;
    public TextView replyCountView;

    public ImageButton toTopButton;

    public PostReplyAdapter replyAdapter;

    public String postId;
    public Post post;
    public List<PostReply> replies;

    public Drawable replyDrawable;
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    public PostHtmlFragment htmlFragment;
    /**
     * Default is false, so the reply float button and startReply refuse to open ReplyActivity
     * until something sets it to true.
     */
    public int replyOffset = 0;
    public boolean canReply;
    public boolean isHeroAuthor;

    /**
     * Current reply page. loadReplies moves it forward only after a full page, and resets it on a
     * request for page 1.
     */
    public int pageNo = 1;
    public int pageSize = 10;
    public boolean hasMore = true;
    /**
     * Replies from the most recent response. Its size decides whether the next call may advance
     * pageNo, and how many leading items a repeated page already supplied.
     */
    public List<PostReply> lastReplies = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post);
        showBackIcon();
        setTitle("");
        //初始化界面
        postId = getIntent().getStringExtra("post_id");

        // Without a post id nothing can be queried, so the activity closes before any view is set
        // up.
        if (TextUtils.isEmpty(postId)) {
            //不能获取帖子ID，提示并关闭
            showToast("");
            finish();
            return;
        }
        //悬浮按钮
        toTopButton = findViewById(R.id.iv_to_top);
        toTopButton.setOnClickListener(this);

        replyFloatButton = findViewById(R.id.img_reply_post);
        // The tinted icon is built only once and reused while this activity instance lives.
        if (replyDrawable == null) {
            replyDrawable = getTintedDrawable(R.drawable.ic_reply_post_float, R.color.colorPrimary);
        }
        replyFloatButton.setImageDrawable(replyDrawable);
        replyFloatButton.setOnClickListener(this);

        replyList = findViewById(R.id.container_post);

        // The header holds the author, time, title and reply count views, which are filled in once
        // the post details arrive.
        BaseHeadAndFootRecyclerView headAndFootRecycler = replyList;
        // 添加头布局
        View headView = LayoutInflater.from(this).inflate(R.layout.head_post, null);
        authorIcon = headView.findViewById(R.id.img_post_author);
        heroImageView = headView.findViewById(R.id.img_post_author_hero);
        authorNameView = headView.findViewById(R.id.tv_post_author);
        timeView = headView.findViewById(R.id.tv_post_time);
        titleView = headView.findViewById(R.id.tv_post_title);
        replyCountView = headView.findViewById(R.id.tv_post_reply_count);
        headAndFootRecycler.addHeadView(headView);

        // The refreshing indicator is shown only when the adapter is first created.
        if (replyAdapter == null) {
            replyAdapter = new PostReplyAdapter(this);
            replyList.showRefreshing();
        }
        replyList.setAdapter(replyAdapter);
        replyAdapter.setOnReplyClickListener(new PostReplyClickListener(this));
        replyList.setOnPullActionListener(new PostPullActionListener(this));
        replyList.addOnScrollItemListener(new PostScrollListener(this));
        replyList.setOnTouchListener(new PostTouchListener(this));

        PostQO postQO = new PostQO();
        postQO.setId(postId);
        postQO.setResultType(BaseQO.RESULT_TYPE_UNIQUE);
        postQO.setFetchGroup(true);
        postQO.setFetchImages(true);

        // 加载帖子信息
        showLoading();
        // Content stays hidden and a loading dialog shows while the post-detail request is
        // pending.
        setContentVisible(false);
        PostEngine.requestObject(PostApiUrls.postQueryUrl, postQO, new PostDetailCallback(this));
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int vId = v.getId();
        if (vId == R.id.iv_to_top) {
            // Scrolls only when the adapter has items, so an empty list is never scrolled.
            if (replyAdapter.getItemCount() > 0) {
                replyList.scrollToPosition(0);
            }
        } else if (vId == R.id.img_reply_post) {
            // A reply needs a signed-in user first; the permission flag is checked only after
            // that.
            if (!isLoggedIn()) {
                gotoLogin();
                return;
            }

            if (canReply) {
                Intent i = new Intent(PostActivity.this, ReplyActivity.class);
                i.putExtra("post_id", postId);
                // 41233 is the request code onActivityResult checks to reload replies.
                startActivityForResult(i, 41233);
            } else {
                showToast("对不起!您没有回复该帖子的权限");
            }
        }
    }

    /**
     * The value passed in is a target, not always the page sent. For example, with pageNo 2 and
     * pageSize 10: after a full page of 10, loadReplies(3) requests page 3, but after a short page
     * of 7 it requests page 2 again, so replies added since then are fetched.
     */
    public final void loadReplies(int pageNumber) {
        if (pageNumber > pageNo && lastReplies.size() == pageSize) {
            pageNo = pageNumber;
        }

        // Page 1 always resets paging, whatever the last response held.
        if (pageNumber == 1) {
            pageNo = 1;
        }

        PostReplyQO replyQO = new PostReplyQO();
        replyQO.setResultType(BaseQO.RESULT_TYPE_PAGINATION);
        replyQO.setPageNo(pageNo);
        replyQO.setPageSize(pageSize);
        replyQO.setOrderByFloor(BaseQO.ORDER_ASC);

        PostQO postQO = new PostQO();
        postQO.setId(postId);
        replyQO.setPostQO(postQO);
        replyQO.setFetchTargetReply(true);

        NetResponseListener netResponseListener = new NetResponseListener() {
            @Override
            public void onFailed(JSONResultO jsonResultO) {
                showMessage(PostActivity.this, jsonResultO.getMessage());

                replyList.finishLoadWithError();
            }

            @Override
            public void onSuccess(JSONResultO jsonResultO) {
                PaginationO paginationO = jsonResultO.getObject(PaginationO.class);
                hasMore = !paginationO.isLastPage();
                // The list's loading state is ended before the items are applied, using the
                // last-page flag from this response.
                replyList.finishLoading(hasMore);
                List<PostReply> postRepliesList = paginationO.getList(PostReply.class);
                if (postRepliesList == null) {
                    postRepliesList = new ArrayList<>();
                }

                if (pageNo > 1) {
                    int rPageNo = paginationO.getPageNo();
                    // When the server answers with the requested page, the whole result is
                    // appended.
                    if (rPageNo == pageNo) {
                        replyAdapter.addItems(postRepliesList);
                    } else {
                        // Otherwise only the items after those already received are appended. For
                        // example, with 7 items last time and 10 now, items 7 to 9 are added.
                        if (lastReplies.size() < postRepliesList.size()) {
                            List<PostReply> postReplies = postRepliesList.subList(lastReplies.size(), postRepliesList.size());
                            replyAdapter.addItems(postReplies);
                        }
                    }
                } else {
                    // A first page replaces the list with a new one that this activity holds in
                    // replies.
                    replies = new ArrayList<>();
                    replies.addAll(postRepliesList);
                    replyAdapter.setItems(replies);
                }
                // This is saved on every success, so the next loadReplies call compares against
                // this response.
                lastReplies = postRepliesList;
            }
        };

        PostEngine.requestObject(PostApiUrls.replyQueryUrl, replyQO, netResponseListener);
    }

    public static void hideLoading(PostActivity activity) {
        activity.dismissProgressDialog();
    }

    public static void hideProgress(PostActivity activity) {
        activity.dismissProgressDialog();
    }

    public static void showMessage(PostActivity activity, CharSequence message) {
        activity.showToast(message);
    }

    public static void loadRepliesOf(PostActivity activity, int page) {
        activity.loadReplies(page);
    }

    /**
     * The same sign-in and permission checks as the float button, but this also passes the id of
     * the reply being answered.
     */
    public static void startReply(PostActivity activity, PostReply reply) {
        // 步骤1 判断是否登录
        if (activity.isLoggedIn()) {
            if (activity.canReply) {
                Intent i = new Intent(activity, ReplyActivity.class);
                i.putExtra("post_reply_id", reply.getId());
                i.putExtra("post_id", activity.postId);
                activity.startActivityForResult(i, 41233);
            } else {
                activity.showToast("对不起!您没有回复该帖子的权限");
            }
        } else {
            activity.gotoLogin();
        }
    }

    @Override
    public void finish() {
        // The caller always receives RESULT_OK, whether the activity closes through finish or
        // through back.
        setResult(RESULT_OK);
        super.finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 41233 && resultCode == Activity.RESULT_OK) {
            String relyText = data.getStringExtra("post_reply_data");
            PostReply postReply = JsonUtils.fromJson(relyText, PostReply.class);
            StringUtils.concat("relyText==", relyText);
            // Asks for the next page. If the last page was short, pageNo stays the same and that
            // page is fetched again, so a reply added at the end shows up.
            loadReplies(pageNo + 1);
        }
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_OK);
        super.onBackPressed();
    }
}
