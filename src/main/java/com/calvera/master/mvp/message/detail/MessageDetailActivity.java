/*
 * Shows one notice picked by the "notice_id" extra. onCreate finds the title, time and web content
 * views, shows loading and posts a unique-result query; the response is extracted to a MsgNotice,
 * passed through MessageNoticeMapper built with this activity, moved to the main thread and handed
 * to MessageDetailObserver. The static reloadData and showMessage let those helpers end loading
 * and toast.
 */
package com.calvera.master.mvp.message.detail;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.master.data.MsgNoticeExtractor;
import app.master.message.detail.MessageDetailObserver;
import app.master.message.detail.MessageNoticeMapper;

import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.model.message.entity.MsgNotice;
import com.calvera.baselibrary.model.message.qo.MsgNoticeQO;
import com.calvera.baseresource.base.BaseActivity;
import com.calvera.baseresource.view.web.ContentWebView;
import com.calvera.master.R;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.text.SimpleDateFormat;

/**
 * 通知详情（extra "notice_id"）
 */
public class MessageDetailActivity extends BaseActivity {

    /**
     * Shared pattern of year-month-day and 24-hour time, also used by MasterMessageListActivity to
     * format notice dates in its rows.
     */
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    public TextView titleView;

    public TextView timeView;

    public ContentWebView contentView;

    public MsgNotice msgNotice;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.master_activity_message_detail);
        setTitle("消息详情");
        showBackIcon();
        titleView = (TextView) findViewById(R.id.master_tv_message_detail_title);
        timeView = (TextView) findViewById(R.id.master_tv_message_detail_time);
        // Looked up before the request is posted, so they are in place before any response can be
        // handled.
        contentView = (ContentWebView) findViewById(R.id.master_web_message_detail_content);

        MsgNoticeQO qo = new MsgNoticeQO();
        qo.setResultType(BaseQO.RESULT_TYPE_UNIQUE);
        // The notice id goes in as is; a missing extra sends a null id.
        qo.setId(getIntent().getStringExtra("notice_id"));
        showLoading();
        PostEngine.getNetPOSTResultObservable("/msg_notice/query", qo)
                .map(new MsgNoticeExtractor())
                .map(new MessageNoticeMapper(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MessageDetailObserver(this));
    }

    /**
     * 详情已载入：结束加载
     */
    public static void reloadData(MessageDetailActivity activity) {
        activity.dismissProgressDialog();
    }

    public static void showMessage(MessageDetailActivity activity, String message) {
        activity.showToast(message);
    }
}
