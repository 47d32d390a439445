/*
 * Opens the player for a tapped course resource after checking the user may learn it, passing the
 * resource as JSON and waiting for a result.
 */
package app.learning.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.calvera.learning.model.entity.LearningResource;
import com.calvera.learning.ui.LearningActivity;
import com.calvera.learning.ui.LearningPlayActivity;

import app.core.base.util.json.JsonUtils;

/**
 * 课程列表点击监听
 */

public class LearningItemClickListener implements AdapterView.OnItemClickListener {

    public final LearningActivity activity;

    public LearningItemClickListener(LearningActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 is skipped and later positions are shifted by one to index the adapter, so
        // list row 3 maps to adapter item 2.
        if (position == 0) {
            return;
        }
        LearningResource item = activity.adapter.getItem(position - 1);
        if (!LearningActivity.checkCanLearn(activity, item)) {
            return;
        }
        // A resource without its parent course gets the screen's learning attached before
        // serialization, so the player receives it inside the JSON.
        if (item.getLearning() == null) {
            item.setLearning(activity.learning);
        }
        Intent intent = new Intent(activity, LearningPlayActivity.class);
        intent.putExtra("learning_resource_data", JsonUtils.toJson(item));
        activity.startActivityForResult(intent, 43690);
    }
}
