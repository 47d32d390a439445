/*
 * Handles the response to the learning-detail request for one fragment. Both outcomes first report
 * the load state to the fragment. A failure or an empty result then shows a toast and closes the
 * activity, while a successful result is shown on the fragment.
 */
package app.learning.detail;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.learning.model.entity.Learning;
import com.calvera.learning.ui.fragment.LearningThirdDetailFragment;

/**
 * 获取学习详情响应器
 *
 */
public class LearningDetailResponseListener extends NetResponseListener {
    public final LearningThirdDetailFragment fragment;

    public LearningDetailResponseListener(LearningThirdDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailed(JSONResultO jsonResultO) {
        LearningThirdDetailFragment.handleLoadFailed(fragment);
        fragment.showToast(jsonResultO.getMessage());
        fragment.getActivity().finish();
    }

    @Override
    public void onSuccess(JSONResultO jsonResultO) {
        LearningThirdDetailFragment.handleLoadSucceeded(fragment);
        // The parsed result is stored on the fragment before the null check, so the fragment holds
        // null when nothing came back.
        fragment.learning = jsonResultO.getObject(Learning.class);
        if (fragment.learning == null) {
            fragment.showToast("该继续教育不存在！");
            fragment.getActivity().finish();
            return;
        }
        fragment.showLearning(fragment.learning);
    }
}
