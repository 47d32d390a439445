/*
 * Renders a group's home page: a header with a blurred background, logo, name, post and watcher
 * counts, a member link, a watch button and a linked meeting card, above the list inherited from
 * the base fragment, plus a floating menu for posting. onAttach reads the group from the
 * arguments, createContentView wires the floating menu and either binds an already loaded group or
 * requests the group detail, and loadData builds the header and shows or fetches the meeting.
 * Click handlers, the meeting request and the watch request all read and update the same fields
 * (group, meeting, watching, watchNum, groupDeleted). The header views are assigned only in
 * createHeadView, so showMeeting, updateWatchButton and the header writes in bindGroup rely on it
 * having run first.
 */
package com.calvera.group.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.image.ImageLoadFailure;
import app.image.ImageLoader;
import app.image.ImageLoadingCallback;
import image.compress.BitmapUtils;
import app.core.base.util.json.JsonUtils;
import app.core.group.PostApiUrls;
import group.ui.listener.GroupActionListener;
import group.detail.callbacks.GroupDetailDismissListener;
import group.detail.callbacks.GroupDetailLoadListener;
import group.detail.callbacks.GroupDetailToggleListener;
import com.google.common.base.Optional;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;


import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baseresource.view.recyclerview.BaseRefreshAndLoadRecyclerView;
import com.calvera.baseresource.view.recyclerview.IRecyclerView;
import com.calvera.baseresource.view.recyclerview.adapter.IAdapter;
import com.calvera.group.R;
import com.calvera.group.model.command.user.group.WatchGroupCommand;
import com.calvera.group.model.entity.Group;
import com.calvera.group.model.entity.GroupStatus;
import com.calvera.group.model.qo.GroupQO;
import com.calvera.group.ui.ToPostActivity;
import com.calvera.meeting.model.entity.Meeting;
import com.calvera.meeting.model.qo.MeetingQO;
import com.calvera.meeting.ui.MeetingSignManagerActivity;
import com.calvera.meeting.ui.MeetingSignQRActivity;

import router.Router;

import java.text.SimpleDateFormat;

/**
 * 圈子的主页（首页）
 */
public class GroupDetailFragment extends BaseGroupDetailFragment {

    /**
     * Shared by every instance; showMeeting uses it to print each time range as two
     * "year.month.day hour:minute" values joined by a hyphen.
     */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm");

    /**
     * 背后的模糊背景（在圈子头像下）
     */
    public ImageView backgroundImage;
    /**
     * 圈子（组织）的logo
     */
    public ImageView groupImage;
    /**
     * 圈子名称
     */
    public TextView groupNameText;
    /**
     * 浮动按钮
     */
    public ImageView floatIcon;
    /**
     * 浮动菜单中的「发帖」按钮
     */
    public TextView toPostText;

    /**
     * Tinted float icon, built once in createContentView and reused whenever the content view is
     * inflated again.
     */
    public Drawable floatDrawable;

    /**
     * 帖子总数量
     */
    public TextView postNumText;
    /**
     * 关注总人数
     */
    public TextView watchNumText;
    /**
     * 关注按钮
     */
    public TextView watchText;

    /**
     * Opens the organization member list; bindGroup hides it when neither organizationId nor the
     * group's owning org id is known.
     */
    public TextView memberText;
    /**
     * 浮动按钮的背景（主要为了处理菜单的显示/隐藏动画）
     */
    public View floatContainer;
    /**
     * 当前用户是否有查看的权限
     */
    public boolean canViewGroup;
    /**
     * 当前用户是否能够发帖
     */
    public boolean canCreatePost;
    /**
     * 帖子数量
     */
    public int postNum = 0;
    /**
     * 关注数量
     */
    public int watchNum = 0;

    /**
     * 圈子是否已加载
     */
    public boolean groupLoaded = false;

    /**
     * Parsed from the "group_data" argument in onAttach and then passed to bindGroup.
     */
    public Group group;

    /**
     * 圈子关联的会议
     */
    public Meeting meeting;

    /**
     * Read from the arguments; it scopes the meeting query, the group detail query and the
     * member-list link.
     */
    public String organizationId;
    /**
     * Only read in requestWatchGroup, which casts it to GroupActionListener to flag that the
     * subscription list changed.
     */
    public OnActionListener onActionListener;

    /**
     * Built lazily on the first click that cancels a watch, then reused.
     */
    public AlertDialog cancelWatchDialog;

    /**
     * Current watch state; updateWatchButton and a successful watch request set it, and the watch
     * click handler reads it to choose between confirming a cancel and sending a watch request.
     */
    public boolean watching = false;

    /**
     * Root of the inflated content layout; findFragmentView searches inside it.
     */
    public View fragmentView;
    /**
     * Subscription of the most recent meeting request; each request overwrites it, and onDestroy
     * disposes it if it is still active.
     */
    public Disposable meetingDisposable;

    /**
     * 圈子关联的会议相关视图
     */
    public View meetingContainer;
    /**
     * Filled by showMeeting.
     */
    public TextView meetingTitleText;
    public TextView meetingDateText;
    public TextView meetingSignDateText;
    public TextView meetingAddressText;
    public TextView meetingSignText;
    public TextView meetingSignManagerText;

    /*
     * 圈子是否已被删除
     */
    public boolean groupDeleted = true;
    /*
     * 是否显示 headView
     */
    public boolean showHeadView = true;

    /**
     * The header is always built, even when showHeadView is false, because the meeting and group
     * fields write into its views.
     */
    @Override
    public void loadData() {
        super.loadData();
        View headView = createHeadView();
        if (showHeadView) {
            mRecyclerView.addHeadView(headView);
        }
        // A meeting already held is shown directly; otherwise it is fetched, and showMeeting runs
        // when that request ends.
        if (meeting != null) {
            showMeeting(meeting);
        } else {
            requestMeeting();
        }
    }

    @Override
    public void refreshList() {
        // While groupDeleted is true, which is its initial value, the list is never refreshed.
        if (groupDeleted) return;
        super.refreshList();
    }

    /**
     * 执行浮动菜单的显示/隐藏动画
     *
     * @return 最终菜单是否显示
     */
    public final boolean toggleFloatMenu() {
        // The visibility of toPostText is the menu's state. Closing rotates the icon back, fades
        // the item out, and makes the container transparent and unclickable so touches reach the
        // list. Opening rotates the icon by 135 degrees and dims the container, making it
        // clickable so a tap outside the item closes the menu through onClick.
        if (toPostText.getVisibility() == View.VISIBLE) {
            floatIcon.animate().rotation(0).setDuration(200).start();
            toPostText.setAlpha(1f);
            toPostText.animate().alpha(0).scaleX(0).scaleY(0).setDuration(200).start();
            toPostText.setVisibility(View.GONE);
            floatContainer.setBackgroundResource(R.color.bg_transparent);
            floatContainer.setClickable(false);
            return false;
        } else {
            floatIcon.animate().rotation(135).setDuration(200).start();
            toPostText.setAlpha(0f);
            toPostText.animate().alpha(1f).scaleX(1).scaleY(1).setDuration(200).start();
            toPostText.setVisibility(View.VISIBLE);
            floatContainer.setBackgroundResource(R.color.bg_half_transparent);
            floatContainer.setClickable(true);
            return true;
        }
    }

    /**
     * 创建圈子数据为空的提示 view
     *
     * @return 图片 view
     */
    public final View createDeletePromptView() {
        // Fills its parent and keeps the whole prompt image visible by scaling it down inside the
        // bounds.
        ImageView view = new ImageView(getContext());
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        view.setImageResource(R.drawable.bg_group_delete_prompt);
        view.setLayoutParams(params);
        view.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        return view;
    }

    /**
     * 创建圈子首页的 headView
     *
     * @return 首页的 headView
     */
    public View createHeadView() {
        View headView;
        // With a null parent, the layout_* attributes on the layout's root are ignored, and the
        // RecyclerView's addHeadView decides the sizing.
        headView = LayoutInflater.from(getContext()).inflate(R.layout.head_group, null);
        backgroundImage = (ImageView) headView.findViewById(R.id.img_group_bg);
        groupImage = (ImageView) headView.findViewById(R.id.img_group);
        groupNameText = (TextView) headView.findViewById(R.id.tv_group_name);
        watchText = (TextView) headView.findViewById(R.id.tv_group_watch);
        watchNumText = (TextView) headView.findViewById(R.id.tv_group_watch_num);
        postNumText = (TextView) headView.findViewById(R.id.tv_group_post_num);
        memberText = (TextView) headView.findViewById(R.id.tv_group_member);
        // Both clicks are dispatched through this fragment's onClick by view id.
        memberText.setOnClickListener(this);
        watchText.setOnClickListener(this);
        headView.setClickable(false);

        // 头部会议
        meetingContainer = headView.findViewById(R.id.meeting_container_head);
        meetingTitleText = (TextView) meetingContainer.findViewById(R.id.meeting_tv_title);
        meetingDateText = (TextView) meetingContainer.findViewById(R.id.meeting_tv_date);
        meetingSignDateText = (TextView) meetingContainer.findViewById(R.id.meeting_tv_sign_date);
        meetingAddressText = (TextView) meetingContainer.findViewById(R.id.meeting_tv_address);
        meetingSignText = (TextView) meetingContainer.findViewById(R.id.meeting_tv_sign);
        meetingSignManagerText = (TextView) meetingContainer.findViewById(R.id.meeting_tv_sign_manager);

        // The container only becomes visible when showMeeting gets a non-null meeting, so meeting
        // is set whenever this button can be tapped. Request code 0x11 makes onActivityResult
        // fetch the meeting again, whatever the result.
        meetingSignText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 展示二维码
                Intent intent = new Intent(getContext(), MeetingSignQRActivity.class);
                intent.putExtra("meeting_id", meeting.getId());
                startActivityForResult(intent, 0x11);
            }
        });
        meetingSignManagerText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 签到管理界面
                Intent intent = new Intent(getContext(), MeetingSignManagerActivity.class);
                // The manager screen gets the whole meeting serialized as JSON rather than its id,
                // and no result is awaited.
                intent.putExtra("meeting_data", JsonUtils.toJson(meeting));
                startActivity(intent);
            }
        });
        // Stays hidden until showMeeting receives a meeting.
        meetingContainer.setVisibility(View.GONE);
        return headView;
    }

    /**
     * 请求会议信息
     */
    public final void requestMeeting() {
        // With no organization id nothing is queried; the current meeting is rendered, and a null
        // meeting hides the card.
        if (TextUtils.isEmpty(organizationId)) {
            showMeeting(meeting);
            return;
        }
        MeetingQO meetingQO = new MeetingQO();
        meetingQO.setOrganizationId(organizationId);
        meetingQO.setResultType(BaseQO.RESULT_TYPE_UNIQUE);
        // Asks for a single meeting of the organization; the nullable variant wraps a missing
        // result in an Optional. The work runs on the io scheduler and results arrive on the main
        // thread, so the view updates below run on the UI thread.
        PostEngine.getDataNullableObservable("/meeting/query", meetingQO, Meeting.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Optional<Meeting>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        meetingDisposable = d;
                    }

                    @Override
                    public void onNext(Optional<Meeting> result) {
                        // An empty result leaves the previous meeting in place, so onComplete
                        // shows that one again rather than clearing the card.
                        if (result.isPresent()) {
                            meeting = result.get();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the message is shown and whatever meeting is held is still
                        // rendered.
                        showToast(e.getMessage());
                        showMeeting(meeting);
                    }

                    @Override
                    public void onComplete() {
                        showMeeting(meeting);
                    }
                });
    }

    /**
     * 处理圈子详情的返回按钮
     */
    public boolean handleBackPressed() {
        // Returns false when the back press was used to close the open menu; true tells the caller
        // to go on with its own handling.
        if (toPostText.getVisibility() == View.VISIBLE) {
            toggleFloatMenu();
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 从发帖界面返回成功
        if (requestCode == 0x22 && resultCode == Activity.RESULT_OK) {
            refreshList();
        } else if (requestCode == 0x11) {
            // 返回圈的首页，是刷新了会议签到的情况
            requestMeeting();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // 获取圈子信息
        Bundle bundle = getArguments();
        // Every exception here is swallowed. If "group_data" is missing, fails to parse or yields
        // null, the following lines are skipped and groupId keeps the "group_id" value.
        try {
            showHeadView = bundle.getBoolean("show_head_view", true);
            groupId = bundle.getString("group_id");
            organizationId = bundle.getString("organization_id");
            String groupData = bundle.getString("group_data");
            group = JsonUtils.fromJson(groupData, Group.class);
            // When the group parses, its own id replaces the "group_id" argument.
            groupId = group.getId();
        } catch (Exception e) {
        }
        // Without a group id the page cannot load anything, so the hosting activity is closed.
        if (TextUtils.isEmpty(groupId)) {
            showToast("");
            getActivity().finish();
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        int viewId = view.getId();
        if (viewId == R.id.img_group_float) {
            toggleFloatMenu();

        } else if (viewId == R.id.tv_group_to_post) {
            // Posting needs a login and the canCreatePost permission from bindGroup. In every
            // branch the menu is toggled closed afterwards.
            if (isLoggedIn()) {
                if (!canCreatePost) {
                    showToast("对不起!您没有发帖权限");
                } else {
                    Intent intent = new Intent(getContext(), ToPostActivity.class);
                    intent.putExtra("group_id", groupId);
                    startActivityForResult(intent, 0x22);
                }
            } else {
                navigateToLogin();
            }
            toggleFloatMenu();

        } else if (viewId == R.id.container_group_float) {
            // 当浮动菜单是显示状态时，点击空白部分能够隐藏菜单
            if (toPostText.getVisibility() == View.VISIBLE) {
                toggleFloatMenu();
            }

        } else if (viewId == R.id.tv_group_watch) {
            // The checks run in order: login first, then an existing watch is offered for
            // cancelling before the deleted check, so a deleted group's watch can still be
            // cancelled but a new one cannot be made.
            if (!isLoggedIn()) {
                navigateToLogin();
            } else if (watching) {
                if (cancelWatchDialog == null) {
                    // The dialog's buttons are handled by the two listener classes, each given
                    // this fragment.
                    cancelWatchDialog = new AlertDialog.Builder(getContext())
                            .setMessage("")
                            .setPositiveButton("", new GroupDetailToggleListener(GroupDetailFragment.this))
                            .setNegativeButton("", new GroupDetailDismissListener(GroupDetailFragment.this))
                            .create();
                }
                cancelWatchDialog.show();
            } else if (groupDeleted) {
                showToast("该圈子已被删除");
            } else {
                requestWatchGroup(true);
            }
        } else if (viewId == R.id.tv_group_member) {
            // Deleted groups have no member list to open.
            if (groupDeleted) {
                showToast("该圈子已被删除");
                return;
            }
            // Stays empty when the group or its owning org is missing.
            String orgName = "";
            try{
                orgName = group.getBelongOrg().getDomainName();
            }catch (Exception e){
            }
            // 组织成员的 url
            String url = "calvera://biz/membership/members_in_org"
                    + "?organization_id=" + organizationId
                    + "&organization_name=" + orgName;
            // The app router resolves the custom-scheme URL to the member list screen.
            Router.Holder.INSTANCE.open(url);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops a meeting request still in flight from calling showMeeting after the fragment is
        // gone.
        if (meetingDisposable != null && !meetingDisposable.isDisposed()) {
            meetingDisposable.dispose();
        }
    }

    public void setOnActionListener(OnActionListener listener) {
        this.onActionListener = listener;
    }

    /**
     * Declares no methods; requestWatchGroup casts the registered instance to GroupActionListener.
     */
    public interface OnActionListener {
    }

    /**
     * Valid only after createContentView has assigned fragmentView.
     */
    public final View findFragmentView(int res){
        return fragmentView.findViewById(res);
    }

    /**
     * 关注/取消关注圈子
     *
     * @param watch true 为关注圈子; false 为取消关注圈子
     */
    public final void requestWatchGroup(final boolean watch) {
        // The cancel flag is the inverse of watch. The button is disabled until either callback
        // runs, so repeated taps cannot send overlapping requests.
        WatchGroupCommand command = new WatchGroupCommand();
        command.setUserId(getCurrentUser().getId());
        command.setTargetGroupId(groupId);
        command.setCancel(!watch);
        watchText.setEnabled(false);

        showLoading();

        PostEngine.requestObject(PostApiUrls.WATCH_GROUP, command, new NetResponseListener() {
            @Override
            public void onFailed(JSONResultO resultO) {
                if (watch) {
                    showToast("");
                } else {
                    showToast("");
                }
                // On failure the button goes back to the state it had before the request.
                updateWatchButton(!watch);
                watchText.setEnabled(true);
                dismissLoading();
            }

            @Override
            public void onSuccess(JSONResultO resultO) {
                if (watch) {
                    showToast("");
                    // The count is adjusted locally rather than reloaded, e.g. 10 watchers become
                    // 11 after watching and 10 again after cancelling.
                    watchNum++;
                } else {
                    showToast("成功取消关注");
                    watchNum--;
                }
                watchNumText.setText("" + watchNum);
                updateWatchButton(watch);
                watchText.setEnabled(true);

                // 告知圈子列表需要刷新
                if (onActionListener != null) {
                    ((GroupActionListener) onActionListener).activity.subscribeChanged = true;
                }

                // watching was already set by updateWatchButton above; it is set again here after
                // the loading indicator closes.
                dismissLoading();
                watching = watch;
            }
        });
    }

    @Override
    public View createContentView(LayoutInflater inflater) {
        View view;
        view = inflater.inflate(R.layout.fragment_group_detail, null);
        fragmentView = view;
        // Its clicks close the menu when it is open, as handled in onClick.
        floatContainer = findFragmentView(R.id.container_group_float);
        floatContainer.setOnClickListener(this);
        floatIcon = (ImageView) findFragmentView(R.id.img_group_float);
        if (floatDrawable == null) {
            floatDrawable = getTintedDrawable(R.drawable.ic_group_float, R.color.colorPrimary);
        }
        floatIcon.setImageDrawable(floatDrawable);
        floatIcon.setOnClickListener(this);
        toPostText = (TextView) findFragmentView(R.id.tv_group_to_post);
        toPostText.setOnClickListener(this);
        // Container clickability starts out matching the menu visibility from the layout, which
        // toggleFloatMenu then keeps in step.
        if (toPostText.getVisibility() == View.VISIBLE) {
            floatContainer.setClickable(true);
        } else {
            floatContainer.setClickable(false);
        }

        // A group already marked as loaded is bound at once. Otherwise a detail query by id is
        // sent, filtered by organization when one is known, and GroupDetailLoadListener handles
        // the response.
        if (groupLoaded) {
            bindGroup(group);
        } else {
            // 加载圈子信息
            GroupQO groupQO = new GroupQO();
            groupQO.setId(groupId);
            groupQO.setResultType(BaseQO.RESULT_TYPE_UNIQUE);
            if (!TextUtils.isEmpty(organizationId)) {
                groupQO.setBelongOrgId(organizationId);
            }
            PostEngine.requestObject(PostApiUrls.GROUP_DETAIL, groupQO, new GroupDetailLoadListener(GroupDetailFragment.this));
        }
        return fragmentView;
    }

    /**
     * A null meeting hides the card. Each field is read in its own try block, so a missing part
     * leaves only that text empty. If either end of a range is null, formatting throws and the
     * whole range line is left empty.
     */
    public final void showMeeting(Meeting meeting) {
        if (meeting == null) {
            meetingContainer.setVisibility(View.GONE);
            return;
        }
        meetingContainer.setVisibility(View.VISIBLE);

        String title = "";
        try {
            title = meeting.getTitle();
        } catch (Exception e) {
        }
        meetingTitleText.setText(title);

        String date = "";
        try {
            date = dateFormat.format(meeting.getBeginDate()) + "-" + dateFormat.format(meeting.getEndDate());
        } catch (Exception e) {
        }
        meetingDateText.setText("" + date);

        String signDate = "";
        try {
            signDate = dateFormat.format(meeting.getSignBeginDate()) + "-" + dateFormat.format(meeting.getSignEndDate());
        } catch (Exception e) {
        }
        meetingSignDateText.setText("" + signDate);

        String address = "";
        try {
            address = meeting.getAddress().getDetail();
        } catch (Exception e) {
        }
        meetingAddressText.setText("" + address);

        // 如果当前用户是此会议发布者管理员，显示签到管理按钮，否则显示签到按钮
        if (TextUtils.equals(meeting.getAdminUserId(), getCurrentUser().getId())) {
            meetingSignManagerText.setVisibility(View.VISIBLE);
            meetingSignText.setVisibility(View.GONE);
        } else {
            meetingSignManagerText.setVisibility(View.GONE);
            meetingSignText.setVisibility(View.VISIBLE);
            boolean signStatus = false;
            // Any exception, such as a missing status, leaves signStatus false, so the sign button
            // stays enabled.
            try {
                signStatus = meeting.getSignStatus();
            } catch (Exception e) {
            }
            if (signStatus) {
                meetingSignText.setText("");
                meetingSignText.setEnabled(false);
            } else {
                meetingSignText.setText("");
                meetingSignText.setEnabled(true);
            }
        }
    }

    @Override
    public void setupScrollListeners(IRecyclerView recyclerView) {
        // The back-to-top button shows once the reported item is past the first, and the position
        // is kept in scrollOffset so it can be restored later.
        recyclerView.addOnScrollItemListener(new BaseRefreshAndLoadRecyclerView.OnItemScrollListener() {
            @Override
            public void onItemScrolled(RecyclerView recyclerView, int lastItem, int dx, int dy) {
                if (lastItem > 0) {
                    topButton.setVisibility(View.VISIBLE);
                } else {
                    topButton.setVisibility(View.GONE);
                }
                scrollOffset = lastItem;
            }

            @Override
            public void onItemScrollStateChanged(RecyclerView recyclerView, int newState) {

            }
        });

        // On finger-up after a mostly vertical swipe, a downward drag slides the float container
        // back to its place, and an upward drag moves it down by offset. For example, a list
        // bottom of 1800 and a container top of 1600 give translationY 200, which puts the
        // container's top on the list's bottom edge.
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            private float downX = 0;
            private float downY = 0;
            private float deltaX = 0;
            private float deltaY = 0;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int offset = GroupDetailFragment.this.mRecyclerView.getBottom() - floatContainer.getTop();
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        downX = event.getX();
                        downY = event.getY();
                        break;
                    case MotionEvent.ACTION_UP:
                        deltaX = event.getX() - downX;
                        deltaY = event.getY() - downY;
                        if (Math.abs(deltaY) > Math.abs(deltaX)) {
                            if (deltaY > 0) {
                                floatContainer.animate().setDuration(300).translationY(0).start();
                            } else {
                                floatContainer.animate().setDuration(300).translationY(offset).start();
                            }
                        }
                        break;
                }
                // Returning false leaves the touch to the RecyclerView, so scrolling still works.
                return false;
            }
        });
        try {
            // Restores the position saved by the scroll listener; any exception from the scroll is
            // ignored.
            recyclerView.scrollToPosition(scrollOffset);
        } catch (Exception e) {
        }
    }

    /**
     * 更新「关注」按钮文字及关注状态
     *
     * @param watchState true 表示已关注；false 表示未关注
     */
    public final void updateWatchButton(boolean watchState) {
        // Keeps the button text and the watching flag in step, then notifies the adapter so the
        // list rebinds with the new state.
        if (watchState) {
            watchText.setText("");
            watching = true;
        } else {
            watchText.setText("");
            watching = false;
        }
        if (adapter != null) {
            ((IAdapter) adapter).notifyDataSetChanged();
        }
    }

    /**
     * 加载圈子详情之后，获取圈子属性并绑定到 View 上
     *
     * @param group 圈子
     */
    public final void bindGroup(final Group group) {
        // Both permissions start false, and a missing status or null flag keeps them false.
        canViewGroup = false;
        canCreatePost = false;
        GroupStatus status = group.getStatus();
        if (status != null) {
            if (status.getCanGroupShow() != null) {
                canViewGroup = status.getCanGroupShow();
            }
            if (status.getCanCreatePost() != null) {
                canCreatePost = status.getCanCreatePost();
            }
        }

        // A deleted group gets no floating menu and skips the visibility check. Otherwise a group
        // the user may not view closes the activity and returns before any header fields are
        // bound.
        if (groupDeleted) {
            // 隐藏浮动按钮
            floatContainer.setVisibility(View.GONE);
        } else {
            // 显示浮动按钮
            floatContainer.setVisibility(View.VISIBLE);

            // 判断可见性
            if (!canViewGroup) {
                getActivity().finish();
                if (isLoggedIn()) {
                    showToast("对不起!该圈子未对您开放");
                } else {
                    showToast("");
                }
                return;
            }
        }


        // 隐藏或显示组织成员
        String orgId = null;
        // The member link shows if either the argument's organization id or the group's owning org
        // id is present.
        try {
            orgId = group.getBelongOrg().getDomainId();
        } catch (Exception e) {
        }
        if (memberText != null) {
            if (TextUtils.isEmpty(organizationId) && TextUtils.isEmpty(orgId)) {
                memberText.setVisibility(View.GONE);
            } else {
                memberText.setVisibility(View.VISIBLE);
            }
        }

        try {
            // The logo shown at full size also goes through a second load whose bitmap is blurred
            // with radius 20 into the header background.
            String imageUrl = group.getBaseInfo().getTitleSpecImageMap().get("default");
            ImageLoader.getInstance().displayImage(imageUrl, groupImage, null);
            ImageLoader.getInstance().loadImageWithListener(imageUrl, new ImageLoadingCallback() {
                @Override
                public void onLoadingStarted(String imageUri, View view) {

                }

                @Override
                public void onLoadingFailed(String imageUri, View view, ImageLoadFailure failReason) {

                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    getContext();
                    Bitmap bitmap = BitmapUtils.blur(loadedImage, 20, false);
                    backgroundImage.setImageBitmap(bitmap);
                }

                @Override
                public void onLoadingCancelled(String imageUri, View view) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Name and counts are each read in their own try block, so one missing part does not stop
        // the rest; a count that cannot be read keeps its previous value.
        try {
            groupNameText.setText(group.getBaseInfo().getName());
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            postNum = group.getStatus().getPostNum();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            watchNum = group.getStatus().getWatchNum();
        } catch (Exception e) {
            e.printStackTrace();
        }

        postNumText.setText("" + postNum);
        watchNumText.setText("" + watchNum);
    }
}
