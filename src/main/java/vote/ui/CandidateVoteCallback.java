/*
 * Handles the result of a vote. A failure shows the server's message, and a success shows the
 * candidate's new vote count.
 */
package vote.ui;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.vote.fragment.VoteCandidateFragment;
import com.calvera.vote.model.entity.Candidate;
import com.calvera.vote.ui.VoteDetailActivity;

public class CandidateVoteCallback extends NetResponseListener {

    private final VoteDetailActivity activity;

    public CandidateVoteCallback(VoteDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailed(JSONResultO resultO) {
        activity.showMessage(resultO.getMessage());
    }

    @Override
    public void onSuccess(JSONResultO resultO) {
        Candidate data = resultO.getObject(Candidate.class);
        // Only a parsed candidate with a non-null vote count updates the count view. It then sets
        // the three static tab flags on VoteCandidateFragment to true, and those flags are shared
        // by every instance of that fragment.
        if (data != null && data.getVoteNum() != null) {
            activity.voteNumView.setText(String.valueOf(data.getVoteNum()));
            // 投票成功，标记各个tab页
            VoteCandidateFragment.firstTabLoaded = true;
            VoteCandidateFragment.codeTabLoaded = true;
            VoteCandidateFragment.rankingTabLoaded = true;
        }
    }

}
