/*
 * Opens the contribution detail screen for a tapped read record, passing the record as JSON.
 */
package app.periodical.listener;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import app.core.base.util.json.JsonUtils;

import com.calvera.periodical.activity.ContributeDetailActivity;
import com.calvera.periodical.activity.ContributeReadRecodeActivity;

public class ReadRecordItemClickListener implements AdapterView.OnItemClickListener {
    public final ContributeReadRecodeActivity activity;

    public ReadRecordItemClickListener(ContributeReadRecodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(this.activity, ContributeDetailActivity.class);
        // With a null or empty record list, the detail screen still opens, just without the
        // readContributeStr extra.
        if (this.activity.readContributes != null && this.activity.readContributes.size() > 0) {
            // The tapped record is also kept on the activity as its current selection.
            this.activity.readContribute = this.activity.readContributes.get(position);
            String readContributeStr = JsonUtils.toJson(this.activity.readContribute);
            intent.putExtra("readContributeStr", readContributeStr);
        }
        this.activity.startActivity(intent);
    }
}
