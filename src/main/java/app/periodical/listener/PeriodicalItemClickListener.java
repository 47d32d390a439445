/*
 * Opens the issue screen for the tapped periodical in the recycler list, passing the periodical
 * serialized to JSON under the periodicalStr extra.
 */
package app.periodical.listener;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.core.base.util.json.JsonUtils;
import app.ui.list.listener.OnDataItemClickListener;

import com.calvera.periodical.activity.IssueActivity;
import com.calvera.periodical.activity.PeriodicalActivity;
import com.calvera.periodical.model.entity.Periodical;

public class PeriodicalItemClickListener implements OnDataItemClickListener {
    public final PeriodicalActivity activity;

    public PeriodicalItemClickListener(PeriodicalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(RecyclerView.Adapter adapter, View view, int position) {
        Intent intent = new Intent(this.activity, IssueActivity.class);
        // The adapter argument is not used; the position is looked up in the activity's
        // periodicals list, which must match the adapter's order.
        Periodical periodical = this.activity.periodicals.get(position);
        String periodicalStr = JsonUtils.toJson(periodical);
        intent.putExtra("periodicalStr", periodicalStr);
        this.activity.startActivity(intent);
    }
}
