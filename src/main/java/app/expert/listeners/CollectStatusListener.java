/*
 * Answers the collect-status query sent by ExpertDetailLoadListener by syncing the detail page's
 * collect button text and its collected flag: a returned record means the expert is already
 * collected.
 */
package app.expert.listeners;

import android.widget.Toast;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.certificate.expert.model.entity.MedicalExpertCollectRecord;
import com.calvera.certificate.expert.ui.ExpertDetailActivity;

/**
 * 收藏状态查询监听
 */

public class CollectStatusListener extends NetResponseListener {

    /**
     * 所属页面
     */
    public final ExpertDetailActivity activity;

    /**
     * CollectStatusListener 构造方法
     */
    public CollectStatusListener(ExpertDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONResultO resultO) {
        // A null result or any code other than "0" leaves the button text and the collected flag
        // unchanged.
        if (resultO == null || !resultO.getCode().equals("0")) {
            return;
        }

        MedicalExpertCollectRecord record = resultO.getObject(MedicalExpertCollectRecord.class);

        // An empty object means no collect record exists for this user and expert, so the button
        // offers to collect.
        if (record == null) {
            this.activity.collectText.setText("收藏");
            this.activity.collected = false;
        } else {
            // 按钮上显示取消收藏文字
            this.activity.collectText.setText("取消收藏");
            this.activity.collected = true;
        }
    }

    @Override
    public void onFailed(JSONResultO resultO) {
        // The server message is shown as a short toast, and the button keeps its current state.
        Toast.makeText(this.activity, resultO.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
