/*
 * Receives the result of the area request for SelectAreaActivity. On failure it calls reloadAreas
 * on the activity and shows the server message as a toast. On success it calls refreshAreas and
 * hands the parsed Area list to the activity's adapter.
 */
package user.location;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.base.entity.Area;
import com.calvera.user.ui.location.SelectAreaActivity;

import java.util.ArrayList;
import java.util.List;

public class AreaResponseListener extends NetResponseListener {
    public final SelectAreaActivity activity;

    public AreaResponseListener(SelectAreaActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onFailed(JSONResultO resultO) {
        SelectAreaActivity.reloadAreas(activity);
        activity.showToast(resultO.getMessage());
    }

    @Override
    public void onSuccess(JSONResultO resultO) {
        SelectAreaActivity.refreshAreas(activity);
        List<Area> areas = resultO.getList(Area.class);
        // A null list becomes an empty one, so setItems always receives a list and a response with
        // no areas shows no rows.
        if (areas == null) {
            areas = new ArrayList<>();
        }
        activity.areaAdapter.setItems(areas);
    }
}
