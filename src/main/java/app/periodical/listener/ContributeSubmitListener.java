/*
 * Click handler that hands the click to the contribute screen's static retryCreateUrl helper,
 * passing that activity.
 */
package app.periodical.listener;

import android.view.View;

import com.calvera.periodical.activity.ContributeActivity;

public class ContributeSubmitListener implements View.OnClickListener {
    public final ContributeActivity activity;

    public ContributeSubmitListener(ContributeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ContributeActivity.retryCreateUrl(this.activity);
    }
}
