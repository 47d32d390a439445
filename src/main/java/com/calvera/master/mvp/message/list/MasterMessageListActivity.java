/*
 * Lists the current user's notices of one event type and opens one on tap. start puts the event id
 * into the "event_id" extra; onCreate titles the screen from it, builds the list with refresh and
 * load-more off, and posts a list query by user id with a nested template query on that event id.
 * showNotices fills the adapter from the response or toasts the server message, and a transport
 * error toasts its text. The subscription lives in disposables and is cut in onDestroy.
 */
package com.calvera.master.mvp.message.list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.list.listener.OnDataItemClickListener;

import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.model.message.entity.MsgNotice;
import com.calvera.baselibrary.model.message.qo.MsgNoticeQO;
import com.calvera.baselibrary.model.message.qo.MsgTemplateQO;
import com.calvera.baseresource.base.BaseActivity;
import com.calvera.baseresource.view.recyclerview.IRecyclerView;
import com.calvera.baseresource.view.recyclerview.adapter.IAdapter;
import com.calvera.baseresource.view.recyclerview.holder.IViewHolder;
import com.calvera.master.R;
import com.calvera.master.mvp.message.detail.MessageDetailActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

/**
 * 一类师徒通知（extra "event_id"）的列表，点开看详情
 */
public class MasterMessageListActivity extends BaseActivity {

    public IRecyclerView recyclerView;

    public IAdapter<MsgNotice> adapter;

    public CompositeDisposable disposables = new CompositeDisposable();

    public static void start(Context context, String eventId) {
        Intent intent = new Intent(context, MasterMessageListActivity.class);
        intent.putExtra("event_id", eventId);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.master_activity_list);
        String eventId = getIntent().getStringExtra("event_id");
        // Only the exact id inherit_record gives the 申请消息 title; any other value, null included,
        // gives 系统消息.
        setTitle("inherit_record".equals(eventId) ? "申请消息" : "系统消息");
        showBackIcon();
        recyclerView = (IRecyclerView) findViewById(R.id.master_list);
        recyclerView.setEnableRefresh(false);
        recyclerView.setEnableLoadMore(false);
        adapter = new IAdapter<MsgNotice>() {
            @NonNull
            @Override
            public IViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return IViewHolder.create(MasterMessageListActivity.this, parent, R.layout.master_item_inherit);
            }

            @Override
            public void onBindViewHolder(@NonNull IViewHolder holder, int position) {
                MsgNotice notice = getItem(position);
                ((TextView) holder.getView(R.id.master_tv_inherit_name)).setText(notice.getTitle());
                ((TextView) holder.getView(R.id.master_tv_inherit_info)).setText(notice.getCreateDate() == null
                        ? null : MessageDetailActivity.DATE_FORMAT.format(notice.getCreateDate()));
            }
        };
        recyclerView.setAdapter(adapter);
        recyclerView.setOnDataItemClickListener(new OnDataItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.Adapter itemAdapter, View view, int position) {
                Intent intent = new Intent(MasterMessageListActivity.this, MessageDetailActivity.class);
                // The tapped notice's id is passed as "notice_id", the extra MessageDetailActivity
                // reads.
                intent.putExtra("notice_id", adapter.getItem(position).getId());
                startActivity(intent);
            }
        });

        MsgNoticeQO qo = new MsgNoticeQO();
        qo.setResultType(BaseQO.RESULT_TYPE_LIST);
        // user is not declared in this class, so it is inherited; it must be non-null by this
        // point.
        qo.setUserId(user.getId());
        MsgTemplateQO templateQO = new MsgTemplateQO();
        // The event id is carried in a MsgTemplateQO with its like flag set, nested into the
        // notice query.
        templateQO.setEventIdLike(true);
        templateQO.setEventId(eventId);
        qo.setMsgTemplateQO(templateQO);
        showLoading();
        disposables.add(PostEngine.getNetPOSTResultObservable("/msg_notice/query", qo)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> showNotices(result), error -> {
                    dismissProgressDialog();
                    showToast(error.getMessage());
                }));
    }

    public void showNotices(JSONResultO result) {
        // Dismissed first so the dialog closes whether the server reports success or failure.
        dismissProgressDialog();
        if (result.isSuccess()) {
            adapter.setItems(result.getList(MsgNotice.class));
        } else {
            showToast(result.getMessage());
        }
    }

    @Override
    public void onDestroy() {
        // Disposing before super.onDestroy drops a pending response, so showNotices is not called
        // on a destroyed activity.
        disposables.dispose();
        super.onDestroy();
    }
}
