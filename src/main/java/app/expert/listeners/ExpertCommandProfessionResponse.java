/*
 * Handles the reply to the profession list request for ExpertCommandNextActivity. Both outcomes
 * first call a static refresh helper on the activity. On success the list is stored in
 * activity.professions and, when it has entries, loadProfessions is called; failure or an empty
 * list ends with a toast.
 */
package app.expert.listeners;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.base.entity.MedicalWorkerProfession;
import com.calvera.certificate.expert.ui.ExpertCommandNextActivity;

/**
 * 后台返回专家专业
 * */
public class ExpertCommandProfessionResponse extends NetResponseListener{

    public final ExpertCommandNextActivity activity;

    public ExpertCommandProfessionResponse(final ExpertCommandNextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailed(final JSONResultO jsonResultO) {
        ExpertCommandNextActivity.refreshRecordOnCancel(activity);
        activity.showToast(jsonResultO.getMessage());
    }

    @Override
    public void onSuccess(final JSONResultO jsonResultO) {
        ExpertCommandNextActivity.refreshRecord(activity);

        this.activity.professions = jsonResultO.getList(MedicalWorkerProfession.class);
        // An empty list is replaced by null as well, so after this method professions is either
        // null or holds at least one entry.
        if (this.activity.professions == null || this.activity.professions.size() <= 0) {
            this.activity.professions = null;
            this.activity.showToast("暂未获取到专业列表!");
        } else {
            ExpertCommandNextActivity.loadProfessions(activity);
        }
    }
}
