/*
 * Handles the reply to submitting an authorization application, reaching the screen through the
 * owning ApplyAuthSubmitConsumer's activity field in both outcomes.
 */
package doctor.ui.callback;

import android.widget.Toast;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.doctor.ui.ApplyEditNewActivity;

import app.api.AppCore;
import app.util.ToastUtil;

public class ApplySubmitListener extends NetResponseListener {

    public final ApplyAuthSubmitConsumer owner;

    public ApplySubmitListener(ApplyAuthSubmitConsumer owner) {
        this.owner = owner;
    }

    @Override
    public void onFailed(JSONResultO jsonResultO) {
        ToastUtil.show(owner.activity, jsonResultO.getMessage(), Toast.LENGTH_LONG);
        // Clearing the flag lets the user submit again after a failure; the success path here does
        // not touch it.
        owner.activity.submitting = false;
    }

    @Override
    public void onSuccess(JSONResultO jsonResultO) {
        ToastUtil.show(owner.activity, "提交成功！", Toast.LENGTH_LONG);
        // The global user is refreshed before the activity runs its own success handling.
        AppCore.getInstance().refreshUser();
        ApplyEditNewActivity.onSubmitSuccess(owner.activity);
    }
}
