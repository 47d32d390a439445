/*
 * Handles the reply to the profession-list request for the apply fragment. On failure it hides a
 * progress indicator and toasts the server message. On success it stores the list on the fragment
 * and loads it, or shows a toast when the list is empty or missing.
 */
package member.apply.listener;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.base.entity.MedicalWorkerProfession;
import com.calvera.membership.ui.member.apply.MemberApplyFragment;

public class ProfessionListResponseListener extends NetResponseListener {

    public final MemberApplyFragment fragment;

    public ProfessionListResponseListener(MemberApplyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailed(JSONResultO resultO) {
        MemberApplyFragment.hideDoctorTypeProgress(fragment);
        fragment.showToast(resultO.getMessage());
    }

    @Override
    public void onSuccess(JSONResultO resultO) {
        MemberApplyFragment.hideTitleProgress(fragment);
        fragment.professions = resultO.getList(MedicalWorkerProfession.class);
        if (fragment.professions != null && fragment.professions.size() > 0) {
            MemberApplyFragment.loadProfessions(fragment);
        } else {
            // An empty list is turned into null, so after a successful reply fragment.professions
            // is either null or non-empty.
            fragment.professions = null;
            fragment.showToast("暂未获取到专业列表!");
        }
    }
}
