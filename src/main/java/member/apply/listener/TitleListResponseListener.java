/*
 * Handles the reply to the title-list request. On success, a non-empty list is cached on the
 * fragment under the current worker-type item's text and then loaded. A failure or an empty list
 * ends in a toast, and each path first hides a progress indicator.
 */
package member.apply.listener;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.base.entity.Title;
import com.calvera.membership.ui.member.apply.MemberApplyFragment;

import java.util.List;

public class TitleListResponseListener extends NetResponseListener {

    public final MemberApplyFragment fragment;

    public TitleListResponseListener(MemberApplyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailed(JSONResultO resultO) {
        MemberApplyFragment.hideStatusProgress(fragment);
        fragment.showToast(resultO.getMessage());
    }

    @Override
    public void onSuccess(JSONResultO resultO) {
        MemberApplyFragment.hideBranchProgress(fragment);
        List<Title> titles = resultO.getList(Title.class);
        // The cache key is workerTypeItem.text as read when this reply arrives.
        if (titles != null && titles.size() > 0) {
            // 按所选专业缓存职称列表
            fragment.titlesByProfession.put(
                    fragment.workerTypeItem.text, titles);
            MemberApplyFragment.loadTitles(fragment);
        } else {
            fragment.showToast("暂未获取到职称列表!");
        }
    }
}
