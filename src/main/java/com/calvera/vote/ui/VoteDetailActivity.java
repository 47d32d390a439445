/*
 * Shows one candidate passed as JSON in the "candidateStr" extra, with the vote count taken as
 * text from the "voteNum" extra. A vote button is handled by VoteDetailClickListener, which holds
 * this activity.
 */
package com.calvera.vote.ui;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.core.base.util.json.JsonUtils;

import com.calvera.baseresource.base.BaseActivity;
import com.calvera.vote.R;
import com.calvera.vote.model.entity.Candidate;

import vote.ui.VoteDetailClickListener;

/**
 * One candidate ("candidateStr" as JSON, "voteNum" as shown in the list) with the vote button.
 */
public class VoteDetailActivity extends BaseActivity {

    public Candidate candidate;

    public TextView voteNumView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vote_detail);
        showBackIcon();
        // Bad or missing JSON gives null. The checks below then show empty text instead of
        // failing.
        candidate = JsonUtils.fromJson(getIntent().getStringExtra("candidateStr"), Candidate.class);
        setTitleText(candidate == null ? null : candidate.getName());
        ((TextView) findViewById(R.id.tv_vote_detail_name)).setText(candidate == null ? null : candidate.getName());
        ((TextView) findViewById(R.id.tv_vote_detail_unit)).setText(candidate == null ? null : candidate.getUnitName());
        // Kept in a field, unlike the name and unit views, so it stays reachable after onCreate.
        voteNumView = findViewById(R.id.tv_vote_detail_num);
        // The count is shown exactly as the caller passed it; it is not read from
        // candidate.voteNum.
        voteNumView.setText(getIntent().getStringExtra("voteNum"));
        findViewById(R.id.btn_vote_detail_vote).setOnClickListener(new VoteDetailClickListener(this));
    }
}
