/*
 * Lists one category of messages, chosen by the event id stored in the fragment arguments.
 * onCreateView picks the row adapter from that id, wires the pull-to-refresh list and its click,
 * long-click, scroll and to-top listeners, and loads page 1. loadNotices posts a paginated query
 * for the current user filtered by the template event id, then replaces or extends notices and
 * hands it to the adapter. openNotice and deleteNotice post the same {"id": ...} body to the open
 * and remove endpoints.
 */
package com.calvera.user.ui.mail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.user.paths.UrlPaths;
import ui.binding.BaseListAdapter;
import user.mail.ui.ItemClickListener;
import user.mail.ui.ItemLongClickListener;
import user.mail.ui.LikeListAdapter;
import user.mail.ui.MailDeletePopup;
import user.mail.ui.RefreshListener;
import user.mail.ui.ReplyListAdapter;
import user.mail.ui.ScrollListener;
import user.mail.ui.ScrollToTopListener;
import user.mail.ui.SysListAdapter;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.engine.net.model.PaginationO;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.model.message.entity.MsgNotice;
import com.calvera.baselibrary.model.message.qo.MsgNoticeQO;
import com.calvera.baselibrary.model.message.qo.MsgTemplateQO;
import com.calvera.baseresource.base.fragment.BaseLogicFragment;
import com.calvera.baseresource.view.pullrefresh.PullToRefreshListView;
import com.calvera.user.R;

/**
 * 一类消息的列表：系统通知、回复、点赞
 */
public class NoticeFragment extends BaseLogicFragment {

    public String eventId;
    /**
     * Replaced by a fresh list on page 1 and appended to on later pages. The adapter gets this
     * same list after every successful load.
     */
    public List<MsgNotice> notices = new ArrayList<>();
    public int pageNo = 1;
    public int selectedPosition = -1;
    public boolean deleteConfirmed;
    public MailDeletePopup helper;
    public BaseListAdapter adapter;
    public PullToRefreshListView refreshListView;
    public ListView listView;
    public View toTopButton;

    /**
     * The id goes through the arguments bundle, so it is still there when the system recreates the
     * fragment.
     */
    public static NoticeFragment newInstance(String eventId) {
        NoticeFragment fragment = new NoticeFragment();
        Bundle args = new Bundle();
        args.putString("event_id", eventId);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.user_fragment_notice, container, false);
        // Null when the fragment has no arguments. That case, "system_notice" and any unknown id
        // all fall through to SysListAdapter.
        eventId = getArguments() == null ? null : getArguments().getString("event_id");
        if ("question_reply".equals(eventId)) {
            adapter = new ReplyListAdapter(context);
        } else if ("question_praise".equals(eventId)) {
            adapter = new LikeListAdapter(context);
        } else {
            adapter = new SysListAdapter(context);
        }
        refreshListView = (PullToRefreshListView) view.findViewById(R.id.layout_account_new_mail);
        refreshListView.setPullLoadEnabled(false);
        refreshListView.setScrollLoadEnabled(true);
        refreshListView.setOnRefreshListener(new RefreshListener(this));
        listView = refreshListView.getRefreshableView();
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new ItemClickListener(this));
        listView.setOnItemLongClickListener(new ItemLongClickListener(this));
        refreshListView.setOnScrollListener(new ScrollListener(this));
        toTopButton = view.findViewById(R.id.img_notice_to_top);
        toTopButton.setOnClickListener(new ScrollToTopListener(this));
        // Always starts at page 1, so every newly created view reloads the whole list.
        loadNotices(eventId, 1);
        return view;
    }

    /**
     * Asks for 20 items per page. The page number is captured by the callback. Page 1 or lower
     * replaces the list and higher pages append: page 1 with 20 items and then page 2 with 5 leave
     * 25 notices.
     */
    public void loadNotices(String eventId, final int page) {
        MsgNoticeQO noticeQO = new MsgNoticeQO();
        noticeQO.setResultType(BaseQO.RESULT_TYPE_PAGINATION);
        noticeQO.setPageNo(page);
        noticeQO.setPageSize(20);
        noticeQO.setUserId(getCurrentUser().getId());
        MsgTemplateQO templateQO = new MsgTemplateQO();
        templateQO.setEventId(eventId);
        noticeQO.setMsgTemplateQO(templateQO);
        PostEngine.requestObject(UrlPaths.msgNotice + UrlPaths.query, noticeQO, new NetResponseListener() {
            @Override
            public void onSuccess(JSONResultO resultO) {
                PaginationO pagination = resultO.getObject(PaginationO.class);
                // A missing pagination body or list counts as an empty page. On page 1 that clears
                // the list instead of keeping old rows.
                List<MsgNotice> list = pagination == null ? null : pagination.getList(MsgNotice.class);
                if (list == null) {
                    list = new ArrayList<>();
                }
                if (page <= 1) {
                    notices = new ArrayList<>(list);
                } else {
                    notices.addAll(list);
                }
                adapter.setItems(notices);
                // Both refresh states end whichever gesture started the load.
                refreshListView.onPullDownRefreshComplete();
                refreshListView.onPullUpRefreshComplete();
                // More data is reported only when a pagination body came back and it is not the
                // last page.
                refreshListView.setHasMoreData(pagination != null && !pagination.isLastPage());
            }

            @Override
            public void onFailed(JSONResultO resultO) {
                // On failure the current list is kept; only the refresh states end and the server
                // message is shown.
                refreshListView.onPullDownRefreshComplete();
                refreshListView.onPullUpRefreshComplete();
                showToast(resultO.getMessage());
            }
        });
    }

    /**
     * 标记已读
     */
    public void openNotice(String noticeId) {
        // Both callbacks are empty, so the result of marking as read is ignored and nothing on
        // screen changes here.
        PostEngine.retrofitPost(UrlPaths.msgNotice + UrlPaths.open, idCommand(noticeId), new NetResponseListener() {
            @Override
            public void onSuccess(JSONResultO resultO) {
            }

            @Override
            public void onFailed(JSONResultO resultO) {
            }
        });
    }

    public void deleteNotice(String noticeId) {
        // Reports the outcome only by toast; this method leaves notices and the adapter unchanged.
        PostEngine.retrofitPost(UrlPaths.msgNotice + UrlPaths.remove, idCommand(noticeId), new NetResponseListener() {
            @Override
            public void onSuccess(JSONResultO resultO) {
                showToast("删除成功");
            }

            @Override
            public void onFailed(JSONResultO resultO) {
                showToast(resultO.getMessage());
            }
        });
    }

    /**
     * Body shared by openNotice and deleteNotice. A null id is stored as a null value under "id".
     */
    public static Map<String, Object> idCommand(String id) {
        Map<String, Object> command = new HashMap<>();
        command.put("id", id);
        return command;
    }
}
