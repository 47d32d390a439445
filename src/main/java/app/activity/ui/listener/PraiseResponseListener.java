/*
 * Settles a praise or unpraise request. Success moves the shown count and the icon to the
 * requested state; failure sets activity.praised back and shows the message.
 */
package app.activity.ui.listener;

import com.calvera.activity.ui.ActiveDetailActivity;
import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;

/**
 * 义诊点赞（或取消）的结果：更新点赞图标和点赞数
 */
public class PraiseResponseListener extends NetResponseListener {
    public final ActiveDetailActivity activity;
    /**
     * 请求后的点赞状态（true：已赞）
     */
    public final boolean praised;

    public PraiseResponseListener(ActiveDetailActivity activity, boolean praised) {
        this.activity = activity;
        this.praised = praised;
    }

    @Override
    public void onFailed(JSONResultO resultO) {
        // 失败时恢复原来的状态
        activity.praised = !praised;
        activity.showToast(resultO.getMessage());
    }

    @Override
    public void onSuccess(JSONResultO resultO) {
        int count = 0;
        try {
            // The count is read back from the view, and text that is not a number counts as 0.
            count = Integer.parseInt(activity.praiseCountText.getText().toString());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // Unpraising never goes below zero: a shown 0 stays 0, while praising 4 gives 5.
        count = praised ? count + 1 : Math.max(0, count - 1);
        activity.praiseCountText.setText(String.valueOf(count));
        activity.praiseIcon.setSelected(praised);
    }
}
