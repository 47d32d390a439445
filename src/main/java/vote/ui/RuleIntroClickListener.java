/*
 * Opens the rule introduction screen, passing the candidate screen's rule text under the key rule.
 */
package vote.ui;

import android.content.Intent;
import android.view.View;

import com.calvera.vote.ui.VoteCandidateActivity;
import com.calvera.vote.ui.VoteRuleIntroActivity;

public class RuleIntroClickListener implements View.OnClickListener {

    private final VoteCandidateActivity activity;

    public RuleIntroClickListener(VoteCandidateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, VoteRuleIntroActivity.class);
        // ruleText is read at click time, so whatever value the activity holds at that moment is
        // sent.
        intent.putExtra("rule", activity.ruleText);
        activity.startActivity(intent);
    }
}
