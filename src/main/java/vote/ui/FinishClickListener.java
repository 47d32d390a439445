package vote.ui;

import android.view.View;

import com.calvera.vote.ui.VoteMainActivity;

/**
 * Closes the main vote screen when the attached view is clicked, by calling finish on the
 * activity.
 */
public class FinishClickListener implements View.OnClickListener {

    private final VoteMainActivity activity;

    public FinishClickListener(VoteMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }

}
