/*
 * Shows the voting rules passed in the "rule" intent extra as HTML-rendered text, under a titled
 * bar with a back icon; without the extra the text view stays empty.
 */
package com.calvera.vote.ui;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.calvera.baseresource.base.BaseActivity;
import com.calvera.vote.R;

/**
 * 投票规则: the "rule" extra, as rich text.
 */
public class VoteRuleIntroActivity extends BaseActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the text view is looked up below, or that lookup finds
        // nothing.
        setContentView(R.layout.activity_vote_text);
        showBackIcon();
        setTitleText(getString(R.string.vote_rule_title));
        String rule = getIntent().getStringExtra("rule");
        ((TextView) findViewById(R.id.tv_vote_text)).setText(rule == null ? null : Html.fromHtml(rule));
    }
}
