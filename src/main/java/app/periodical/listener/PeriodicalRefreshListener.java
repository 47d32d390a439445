/*
 * Refresh and load-more handler for the periodical recycler: refresh requests page 1, and
 * load-more loads the page after pageNo.
 */
package app.periodical.listener;

import com.calvera.baseresource.view.recyclerview.BaseRefreshAndLoadRecyclerView;
import com.calvera.periodical.activity.PeriodicalActivity;

public class PeriodicalRefreshListener implements BaseRefreshAndLoadRecyclerView.PullActionListener {
    public final PeriodicalActivity activity;

    public PeriodicalRefreshListener(PeriodicalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        PeriodicalActivity periodicalActivity = this.activity;
        // Example: with pageNo 2, this loads page 3.
        periodicalActivity.loadPage(periodicalActivity.pageNo + 1);
    }

    @Override
    public void onRefresh() {
        PeriodicalActivity.requestPage(this.activity, 1);
    }
}
