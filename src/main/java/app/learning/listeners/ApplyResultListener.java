/*
 * Handles the network reply to a course application: a failure hides loading and shows a retry
 * toast, while a success parses the reply into an application record and hands it to the result
 * screen to create an order.
 */
package app.learning.listeners;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.learning.model.entity.LearningApplyRecord;
import com.calvera.learning.ui.CommonResultActivity;

/**
 * 申请功能课程响应
 */

public class ApplyResultListener extends NetResponseListener {

    public final CommonResultActivity activity;

    public ApplyResultListener(CommonResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailed(JSONResultO jsonResultO) {
        activity.hideLoading();
        activity.showToast("对不起!申请失败!请稍后再试!");
    }

    @Override
    public void onSuccess(JSONResultO jsonResultO) {
        LearningApplyRecord record = jsonResultO.getObject(LearningApplyRecord.class);
        activity.createLearningOrder(record);
    }
}
