/*
 * Casts a vote for the shown candidate when the user is logged in, with the result handled by
 * CandidateVoteCallback.
 */
package vote.ui;

import android.view.View;

import app.vote.VoteApi;

import com.calvera.vote.ui.VoteDetailActivity;

public class VoteDetailClickListener implements View.OnClickListener {

    private final VoteDetailActivity activity;

    public VoteDetailClickListener(VoteDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // 检测是否登录
        if (activity.isLoggedIn()) {
            // 投票
            VoteApi.vote(activity, activity.candidate.getId(), new CandidateVoteCallback(activity));
        } else {
            // When the user is not logged in, no vote request is sent and the user is sent to the
            // login screen instead.
            activity.showToast("请先登录！");
            activity.gotoLogin();
        }
    }

}
