/*
 * Applies a page of candidates to VoteCandidateFragment: it records the page number and whether
 * more pages exist, ends the refresh, then fills the adapter. A failure ends the refresh and
 * toasts the server message.
 */
package vote.listener;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.engine.net.model.PaginationO;
import com.calvera.vote.fragment.VoteCandidateFragment;
import com.calvera.vote.model.entity.Candidate;

import java.util.List;

public class CandidateListListener extends NetResponseListener {

    public final VoteCandidateFragment fragment;

    public CandidateListListener(VoteCandidateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailed(JSONResultO resultO) {
        VoteCandidateFragment.completeRefresh(fragment);
        fragment.showToast(resultO.getMessage());
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onSuccess(JSONResultO resultO) {
        PaginationO pC = resultO.getObject(PaginationO.class);
        // The pull-up handler adds one to pageNo, so it must hold the last page loaded.
        fragment.pageNo = pC.getPageNo();
        fragment.hasMoreData = !pC.isLastPage();
        fragment.finishRefreshing();

        List<Candidate> candidates = pC.getList(Candidate.class);

        // An empty page changes no rows; page 1 replaces the list, and any later page, e.g. 2, is
        // appended.
        if (candidates != null && candidates.size() > 0) {
            if (fragment.pageNo > 1) {
                fragment.candidateAdapter.addItems(candidates);
            } else {
                fragment.candidateAdapter.setItems(candidates);
            }
        }
    }
}
