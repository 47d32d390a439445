/*
 * Receives the personal detail response for a PersonalDetailActivity, keeps the parsed Personal on
 * the activity and fills its views through the static populatePersonal helper.
 */
package certificate.ui.callback;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.certificate.model.entity.Personal;
import com.calvera.certificate.ui.PersonalDetailActivity;

/**
 * 个人详情请求回调
 */
public class PersonalDetailListener extends NetResponseListener {
    public final PersonalDetailActivity activity;

    public PersonalDetailListener(PersonalDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONResultO result) {
        // The parsed entity is stored on the activity before it is passed to populatePersonal.
        activity.personal = result.getObject(Personal.class);
        PersonalDetailActivity.populatePersonal(activity, activity.personal);

    }


    @Override
    public void onFailed(JSONResultO result) {
        // On failure populatePersonal gets null, and activity.personal keeps its previous value.
        PersonalDetailActivity.populatePersonal(activity, null);
    }
}
