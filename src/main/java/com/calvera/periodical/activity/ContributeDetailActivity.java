/*
 * Shows one contribution, handed over as JSON, for the reader to review: the title of the call,
 * the contribution's remark, and an editable reply prefilled with any earlier reply. The word and
 * reply buttons go to their own listeners. Those listeners receive this activity and can read
 * readContribute and replyEdit through its public fields.
 */
package com.calvera.periodical.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import app.core.base.util.json.JsonUtils;
import app.periodical.listener.ContributeDetailWordListener;
import app.periodical.listener.ContributeReplyListener;

import com.calvera.baseresource.base.BaseActivity;
import com.calvera.contribution.model.entity.ReadContribute;
import com.calvera.periodical.R;

/**
 * 阅读贡献详情（参数 readContributeStr：记录的 JSON）：查看稿件、填写评价并提交
 */
public class ContributeDetailActivity extends BaseActivity {

    public ReadContribute readContribute;
    public EditText replyEdit;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.periodical_activity_contribute_detail);
        setTitle("稿件评阅");
        showBackIcon();
        readContribute = JsonUtils.fromJson(getIntent().getStringExtra("readContributeStr"), ReadContribute.class);
        // Falls back to an empty record so the getters below run on an object even when the extra
        // is missing or malformed.
        if (readContribute == null) {
            readContribute = new ReadContribute();
        }
        // Each nested object may be null, so the title stays null and becomes the placeholder
        // unless the whole chain is present.
        String title = null;
        if (readContribute.getContribute() != null && readContribute.getContribute().getBaseInfo() != null) {
            title = readContribute.getContribute().getBaseInfo().getTitle();
        }
        ((TextView) findViewById(R.id.tv_contribute_detail_title)).setText(TextUtils.isEmpty(title) ? "暂无" : title);
        String remark = readContribute.getContribution() == null ? null : readContribute.getContribution().getRemark();
        ((TextView) findViewById(R.id.tv_contribute_detail_remark)).setText(TextUtils.isEmpty(remark) ? "暂无" : remark);
        replyEdit = (EditText) findViewById(R.id.edit_contribute_reply);
        if (!TextUtils.isEmpty(readContribute.getReplyContent())) {
            replyEdit.setText(readContribute.getReplyContent());
        }
        findViewById(R.id.btn_contribute_word).setOnClickListener(new ContributeDetailWordListener(this));
        findViewById(R.id.btn_contribute_reply).setOnClickListener(new ContributeReplyListener(this));
    }

    /**
     * Static wrappers let code that holds only this activity show either an error or a plain
     * toast.
     */
    public static void showErrorToast(ContributeDetailActivity activity, CharSequence message) {
        activity.showError(message);
    }

    public static void showToast(ContributeDetailActivity activity, CharSequence message) {
        activity.showToast(message);
    }
}
