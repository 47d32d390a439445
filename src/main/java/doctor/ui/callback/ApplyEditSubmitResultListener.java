/*
 * Handles the server reply to ApplyEditSubmitConsumer's request and reaches the activity through
 * that consumer.
 */
package doctor.ui.callback;

import android.widget.Toast;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.doctor.ui.ApplyEditActivity;
import app.api.AppCore;
import app.util.ToastUtil;

public class ApplyEditSubmitResultListener extends NetResponseListener {
    public final ApplyEditSubmitConsumer owner;

    public ApplyEditSubmitResultListener(ApplyEditSubmitConsumer activity){
        owner = activity;
    }

    @Override
    public void onSuccess(JSONResultO resultO) {
        ToastUtil.show(owner.activity, "提交成功！", Toast.LENGTH_LONG);
        // Refreshes the shared user through AppCore before the form is closed with goBack.
        AppCore.getInstance().refreshUser();
        ApplyEditActivity.goBack(owner.activity);
    }
    @Override
    public void onFailed(JSONResultO resultO) {
        ToastUtil.show(owner.activity, resultO.getMessage(), Toast.LENGTH_LONG);
        // Undoes the true value the consumer set before sending.
        owner.activity.filterPassed = false;
    }
}
