/*
 * Reacts to a profession picked in an IdentifyPopup. When the pick differs from the activity's
 * current profession, the selected title is cleared through setSelectedTitle(activity, null). The
 * new profession and its id and name are then written to the activity and its view model.
 */
package app.expert.listeners;

import android.text.TextUtils;

import com.calvera.baselibrary.model.base.entity.MedicalWorkerProfession;
import com.calvera.certificate.expert.ui.ExpertCommandNextActivity;

import app.popup.IdentifyPopup;

/**
 * 专业选择，专业变更时清空已选职称
 * */
public class ExpertCommandProfessionSelectListener implements IdentifyPopup.ItemCallback{

    public final ExpertCommandNextActivity activity;

    public ExpertCommandProfessionSelectListener(final ExpertCommandNextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelect(Object item) {
        final MedicalWorkerProfession prefession = (MedicalWorkerProfession) item;
        String previousId = this.activity.profession != null ? this.activity.profession.getId() : null;
        String currentId = prefession.getId();

        // Example: previous id "3" and picked "3" keeps the title, while previous "3" and picked
        // "5" clears it. With no previous profession (a null or empty id) the title is cleared
        // whatever is picked.
        if (!TextUtils.equals(previousId, currentId) || TextUtils.isEmpty(previousId)) {
            ExpertCommandNextActivity.setSelectedTitle(this.activity, null);
        }
        this.activity.profession = prefession;
        this.activity.viewModel.professionId.set(activity.profession.getId());
        this.activity.viewModel.professionName.set(activity.profession.getName());
    }
}
