/*
 * Handles a tap on an area row by serializing the chosen Area to JSON under "area_data". When the
 * activity's selectedArea is non-empty, that value is used as a router target and the activity's
 * launch extras are forwarded along with the area. Otherwise the JSON is returned to the caller as
 * RESULT_OK and the activity finishes.
 */
package user.location;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.list.listener.OnDataItemClickListener;

import app.core.base.util.json.JsonUtils;

import com.calvera.baselibrary.model.base.entity.Area;
import com.calvera.user.ui.location.SelectAreaActivity;

import router.Router;

public class AreaItemClickListener implements OnDataItemClickListener {

    public final SelectAreaActivity activity;

    public AreaItemClickListener(SelectAreaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(RecyclerView.Adapter adapter, View view, int position) {
        Area area = (Area) activity.areaAdapter.getItem(position);
        Intent intent = new Intent();
        intent.putExtra("area_data", JsonUtils.toJson(area));
        // A non-empty selectedArea means the flow continues to another screen instead of handing a
        // result back to the caller.
        if (!TextUtils.isEmpty(activity.selectedArea)) {
            // This copies the extras the activity was launched with, so the next screen receives
            // the same parameters plus area_data. A launch extra that is also named area_data
            // would replace it.
            intent.putExtras(activity.getIntent().getExtras());
            Router.Holder.INSTANCE.open(activity.selectedArea, intent);
        } else {
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        }
    }
}
