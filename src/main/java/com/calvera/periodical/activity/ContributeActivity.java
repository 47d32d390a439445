/*
 * Shows one call for contributions and lets the user get an address to contribute at and share it.
 * The call is loaded by id from /contribute/query as a single result, and the answer goes to
 * ContributeLoadListener. The submit button goes to ContributeSubmitListener. retryCreateUrl asks
 * /contribute/create_url for the address and, when one comes back, opens a SharePopup with it and
 * the title currently shown. The text views and contribute are public so those listeners can fill
 * and read them.
 */
package com.calvera.periodical.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import app.periodical.listener.ContributeCallback;
import app.periodical.listener.ContributeLoadListener;
import app.periodical.listener.ContributeSubmitListener;
import app.share.popup.SharePopup;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baseresource.base.BaseActivity;
import com.calvera.contribution.model.entity.Contribute;
import com.calvera.contribution.model.qo.ContributeQO;
import com.calvera.periodical.R;
import com.calvera.periodical.model.command.CreateContributeUrlCommand;

/**
 * 征稿活动（参数 contributeId）：标题、简介、截稿日期；投稿时向服务器要投稿地址，再分享出去（在电脑上投稿）
 */
public class ContributeActivity extends BaseActivity {

    public String contributeId;
    /**
     * Stays null until assigned from outside this class; while it is null, retryCreateUrl only
     * shows a toast and asks for no address.
     */
    public Contribute contribute;
    public TextView titleText;
    public TextView introText;
    public TextView openDateText;
    public TextView endAcceptDateText;
    public TextView endReplyDateText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.periodical_activity_contribute);
        setTitle("投稿");
        showBackIcon();
        contributeId = getIntent().getStringExtra("contributeId");
        titleText = (TextView) findViewById(R.id.tv_contribute_title);
        introText = (TextView) findViewById(R.id.tv_contribute_intro);
        openDateText = (TextView) findViewById(R.id.tv_contribute_open_date);
        endAcceptDateText = (TextView) findViewById(R.id.tv_contribute_end_accept_date);
        endReplyDateText = (TextView) findViewById(R.id.tv_contribute_end_reply_date);
        findViewById(R.id.btn_contribute_submit).setOnClickListener(new ContributeSubmitListener(this));
        ContributeQO qo = new ContributeQO();
        qo.setId(contributeId);
        qo.setResultType(BaseQO.RESULT_TYPE_UNIQUE);
        PostEngine.requestObject("/contribute/query", qo, new ContributeLoadListener(this));
    }

    /**
     * Null and empty text both become the placeholder, so a missing field never leaves a blank
     * line.
     */
    public String textOrPlaceholder(String text) {
        return TextUtils.isEmpty(text) ? "暂无" : text;
    }

    /**
     * Asks the server for the address to contribute at, and offers it to share.
     */
    public static void retryCreateUrl(final ContributeActivity activity) {
        if (activity.contribute == null) {
            activity.showToast("没有此投稿活动");
            return;
        }
        CreateContributeUrlCommand command = new CreateContributeUrlCommand();
        command.setContributeId(activity.contribute.getId());
        PostEngine.requestObject("/contribute/create_url", command, new NetResponseListener() {
            @Override
            public void onFailed(JSONResultO resultO) {
                showToast(activity, resultO.getMessage());
            }

            @Override
            public void onSuccess(JSONResultO resultO) {
                Object url = resultO.getData();
                // Anything other than a non-empty string, including null data, counts as failure
                // and only shows a toast.
                if (!(url instanceof String) || TextUtils.isEmpty((String) url)) {
                    showToast(activity, "获取投稿地址失败");
                    return;
                }
                // The share text is read from titleText, so it is whatever that view shows at this
                // moment.
                new SharePopup(activity, new ContributeCallback(activity)).show((String) url, activity.titleText.getText().toString());
            }
        });
    }

    /**
     * Static so the anonymous listener in retryCreateUrl can show a toast through the activity it
     * was given.
     */
    public static void showToast(ContributeActivity activity, CharSequence message) {
        activity.showToast(message);
    }
}
