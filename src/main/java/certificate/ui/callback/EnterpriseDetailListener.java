/*
 * Receives the enterprise detail response for an EnterpriseDetailActivity, keeps the parsed
 * Enterprise on the activity and fills its views through the static populateEnterprise helper.
 */
package certificate.ui.callback;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.certificate.model.entity.Enterprise;
import com.calvera.certificate.ui.EnterpriseDetailActivity;

/**
 * 企业详情请求回调
 */
public class EnterpriseDetailListener extends NetResponseListener {
    public final EnterpriseDetailActivity activity;

    public EnterpriseDetailListener(EnterpriseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONResultO result) {
        // The parsed entity is stored on the activity before it is passed to populateEnterprise.
        activity.enterprise = result.getObject(Enterprise.class);
        EnterpriseDetailActivity.populateEnterprise(activity, activity.enterprise);

    }


    @Override
    public void onFailed(JSONResultO result) {
        // On failure populateEnterprise gets null, and activity.enterprise keeps whatever it
        // already held.
        EnterpriseDetailActivity.populateEnterprise(activity, null);
    }
}
