/*
 * Network callback for the speciality list. A failure shows the server message as a toast. On
 * success the list is stored on the fragment and MemberApplyFragment.loadDoctorMajorTypes is
 * called again.
 */
package lib.app.member.ui.apply.listener;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.base.entity.DoctorMajorType;
import com.calvera.membership.ui.member.apply.MemberApplyFragment;

/**
 * Keeps the loaded specialities and opens their picker.
 */
public class MajorTypeListResponseListener extends NetResponseListener {

    public final MemberApplyFragment fragment;

    public MajorTypeListResponseListener(MemberApplyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailed(JSONResultO resultO) {
        // Nothing is stored on failure, so doctorMajorTypes keeps its previous value.
        fragment.showToast(resultO.getMessage());
    }

    @Override
    public void onSuccess(JSONResultO resultO) {
        // The list is assigned first, so the fragment already holds it when loadDoctorMajorTypes
        // runs.
        fragment.doctorMajorTypes = resultO.getList(DoctorMajorType.class);
        // an empty list is kept as null, so the next tap asks again
        if (fragment.doctorMajorTypes != null && fragment.doctorMajorTypes.size() > 0) {
            MemberApplyFragment.loadDoctorMajorTypes(fragment);
        } else {
            fragment.doctorMajorTypes = null;
            fragment.showToast("暂未获取到专科专业列表!");
        }
    }
}
