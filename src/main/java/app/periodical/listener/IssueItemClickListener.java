/*
 * Opens the chapter screen for the tapped issue, passing the issue serialized to JSON under the
 * periodicalIssueStr extra.
 */
package app.periodical.listener;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import app.core.base.util.json.JsonUtils;

import com.calvera.periodical.activity.ChapterActivity;
import com.calvera.periodical.activity.IssueActivity;
import com.calvera.periodical.model.entity.PeriodicalIssue;

public class IssueItemClickListener implements AdapterView.OnItemClickListener {
    public final IssueActivity activity;

    public IssueItemClickListener(IssueActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(this.activity, ChapterActivity.class);
        // The row position indexes the activity's issues list directly, so both must stay aligned;
        // a position past its end throws.
        PeriodicalIssue periodicalIssue = this.activity.issues.get(position);
        String periodicalIssueStr = JsonUtils.toJson(periodicalIssue);
        intent.putExtra("periodicalIssueStr", periodicalIssueStr);
        this.activity.startActivity(intent);
    }
}
