/*
 * On a successful reply, parses an AllianceAuthRecord from the result, stores it on
 * TechIDDetailActivity.authRecord and binds it to the screen; a failed reply changes nothing.
 */
package app.knowledge.alliance.ui;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.knowledge.alliance.model.entity.AllianceAuthRecord;
import com.calvera.knowledge.alliance.ui.activity.TechIDDetailActivity;

public class AuthApplyListener extends NetResponseListener {

    public final TechIDDetailActivity activity;

    public AuthApplyListener(TechIDDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONResultO jsonResultO) {
        // The record is stored on the activity before bindRecord runs, so the activity field and
        // the bound view hold the same parsed record.
        activity.authRecord = jsonResultO.getObject(AllianceAuthRecord.class);
        AllianceAuthRecord authRecord = activity.authRecord;
        activity.bindRecord(authRecord);
    }

    @Override
    public void onFailed(JSONResultO jsonResultO) {

    }
}
