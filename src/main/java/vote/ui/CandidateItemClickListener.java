/*
 * Opens the candidate screen for the tapped vote activity, passing its id, title and rule text as
 * extras.
 */
package vote.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.calvera.vote.ui.VoteCandidateActivity;
import com.calvera.vote.ui.VoteMainActivity;

public class CandidateItemClickListener implements AdapterView.OnItemClickListener {

    private final VoteMainActivity activity;

    public CandidateItemClickListener(VoteMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(activity, VoteCandidateActivity.class);
        // The position indexes the activity's stored list directly. If that entry is null, the
        // candidate screen still opens, only without the extras.
        if (activity.activities.get(position) != null) {
            intent.putExtra("id", activity.activities.get(position).getId());
            intent.putExtra("title", activity.activities.get(position).getBaseInfo().getTitle());
            intent.putExtra("rule", activity.activities.get(position).getBaseInfo().getRuleIntro());
        }
        activity.startActivity(intent);
    }

}
