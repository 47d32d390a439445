/*
 * Handles the reply to an application submit from TechIdentifyActivity: a failure shows the server
 * message as a long toast, while success shows a tip dialog that closes the activity.
 */
package app.knowledge.alliance.ui;

import android.widget.Toast;

import app.base.tools.AppUtils;
import app.util.ToastUtil;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baseresource.view.dialog.SimpleDialogFragment;
import com.calvera.knowledge.alliance.ui.activity.TechIdentifyActivity;

public class ApplySubmitListener extends NetResponseListener {

    public final TechIdentifyActivity activity;

    public ApplySubmitListener(TechIdentifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailed(JSONResultO jsonResultO) {
        ToastUtil.show(activity, jsonResultO.getMessage(), Toast.LENGTH_LONG);
    }

    @Override
    public void onSuccess(JSONResultO jsonResultO) {

        // The tip says the application was submitted and its result can be checked in the review
        // record list below; both OK and back finish the activity, so the screen closes however
        // the dialog is left.
        AppUtils.showTipDialog(activity, "申请提交成功，申请结果请在下方审核记录列表内查看!", new SimpleDialogFragment.ButtonListener() {
            @Override
            public void onOk() {
                activity.finish();
            }

            @Override
            public void onBack() {
                activity.finish();
            }
        });
    }
}
