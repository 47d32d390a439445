package lib.app.member.ui.apply.listener;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.membership.data.model.entity.Nation;
import com.calvera.membership.ui.member.apply.MemberApplyFragment;

/**
 * Keeps the loaded nations and opens their picker.
 */
public class NationListResponseListener extends NetResponseListener {

    public final MemberApplyFragment fragment;

    public NationListResponseListener(MemberApplyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailed(JSONResultO resultO) {
        fragment.showToast(resultO.getMessage());
    }

    @Override
    public void onSuccess(JSONResultO resultO) {
        fragment.nations = resultO.getList(Nation.class);
        // an empty list is kept as null, so the next tap asks again
        if (fragment.nations != null && fragment.nations.size() > 0) {
            MemberApplyFragment.loadNations(fragment);
        } else {
            fragment.nations = null;
            fragment.showToast("暂未获取到民族列表!");
        }
    }
}
