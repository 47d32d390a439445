/*
 * Handles the server reply to a vote. On failure it toasts the server message through the
 * adapter's host context; on success it writes the returned candidate's vote count into the row's
 * count view and sets the candidate fragment's three static tab flags.
 */
package vote.adapter;

import android.widget.TextView;
import android.widget.Toast;

import app.util.ToastUtil;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.vote.fragment.VoteCandidateFragment;
import com.calvera.vote.model.entity.Candidate;

/**
 * 投票返票数监听
 */
public class VoteNumListener extends NetResponseListener {

    public final TextView voteNumView;
    public final CandidateAdapter adapter;

    public VoteNumListener(CandidateAdapter adapter, TextView voteNumView) {
        this.adapter = adapter;
        this.voteNumView = voteNumView;
    }

    @Override
    public void onFailed(JSONResultO resultO) {
        ToastUtil.showToast(adapter.hostContext, resultO.getMessage(), Toast.LENGTH_LONG);
    }

    @Override
    public void onSuccess(JSONResultO resultO) {
        Candidate returnedCandidate = resultO.getObject(Candidate.class);
        // A reply without a candidate or without a count leaves both the view and the flags
        // unchanged.
        if (returnedCandidate != null && returnedCandidate.getVoteNum() != null) {
            voteNumView.setText(String.valueOf(returnedCandidate.getVoteNum()));
            // 通知更新列表数据
            VoteCandidateFragment.firstTabLoaded = true;
            VoteCandidateFragment.codeTabLoaded = true;
            VoteCandidateFragment.rankingTabLoaded = true;
        }
    }
}
