package user.pay.point.listener;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.point.entity.PointAwardRule;
import com.calvera.user.ui.pay.point.PointRulesActivity;

/**
 * Stores the point award rules fetched for PointRulesActivity and displays them. On failure the
 * response message becomes the title, and whatever rules the activity already holds, possibly
 * null, are shown again.
 */
public class PointRulesDataListener extends NetResponseListener {

    public final PointRulesActivity activity;

    public PointRulesDataListener(PointRulesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailed(JSONResultO resultO) {
        PointRulesActivity.applyTitle(activity, resultO.getMessage());
        activity.showRules(activity.rules);
    }

    @Override
    public void onSuccess(JSONResultO resultO) {
        activity.rules = resultO.getList(PointAwardRule.class);
        activity.showRules(activity.rules);
    }
}
