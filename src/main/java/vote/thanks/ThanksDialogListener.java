/*
 * Wraps another network listener and forwards both outcomes to it. After a success it also shows a
 * thank-you dialog whose single confirm button dismisses it.
 */
package vote.thanks;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;

public final class ThanksDialogListener extends NetResponseListener {

    private final NetResponseListener listener;
    private final Context context;

    public ThanksDialogListener(NetResponseListener listener, Context context) {
        this.listener = listener;
        this.context = context;
    }

    @Override
    public void onFailed(JSONResultO resultO) {
        if (listener != null) {
            listener.onFailed(resultO);
        }
    }

    @Override
    public void onSuccess(JSONResultO resultO) {
        if (listener != null) {
            listener.onSuccess(resultO);
            // The dialog appears only when a wrapped listener exists and a context was given. With
            // a null listener, nothing is forwarded and no dialog is shown.
            if (context != null) {
                // 显示对话框
                new AlertDialog.Builder(context)
                        .setTitle("感谢您宝贵的一票!")
                        .setPositiveButton("确定", new DismissClickListener())
                        .create()
                        .show();
            }
        }
    }

}
