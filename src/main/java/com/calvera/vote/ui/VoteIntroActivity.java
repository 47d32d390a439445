/*
 * Shows an activity's introduction from the "intro" extra, rendered from HTML into a single text
 * view.
 */
package com.calvera.vote.ui;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.calvera.baseresource.base.BaseActivity;
import com.calvera.vote.R;

/**
 * 活动介绍: the "intro" extra, as rich text.
 */
public class VoteIntroActivity extends BaseActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vote_text);
        showBackIcon();
        setTitleText(getString(R.string.vote_intro_title));
        // The null check keeps null out of Html.fromHtml; a missing extra just gives empty text.
        String intro = getIntent().getStringExtra("intro");
        ((TextView) findViewById(R.id.tv_vote_text)).setText(intro == null ? null : Html.fromHtml(intro));
    }
}
