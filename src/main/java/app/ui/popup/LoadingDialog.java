/*
 * Cancelable modal loading dialog that shows a message and spins an image while visible. show
 * starts the loading animation after the dialog appears and dismiss clears it, so the animation
 * runs only while the dialog is shown. Cancelling, by the back key or cancel(), also cancels
 * whatever AsyncTask the caller stored in task, interrupting it if it is running.
 */
package app.ui.popup;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.calvera.baselibrary.R;

public class LoadingDialog extends Dialog {

    public TextView messageView;
    public View imageView;

    public final DialogInterface.OnCancelListener cancelListener = new DialogInterface.OnCancelListener() {
        @Override
        public void onCancel(DialogInterface dialog) {
            if (task != null) {
                task.cancel(true);
            }
        }
    };
    /**
     * Optional; while it is null, cancelling only closes the dialog.
     */
    public AsyncTask task = null;

    public LoadingDialog(Context context) {
        super(context, R.style.Theme_Light_CustomDialog_Blue);
        setCancelable(true);
        setContentView(R.layout.common_loading_diloag);
        messageView = (TextView) this.findViewById(R.id.textview);
        messageView.setText(R.string.loading_press);
        imageView = this.findViewById(R.id.imageview);
        setOnCancelListener(cancelListener);
    }

    public LoadingDialog(Context context, CharSequence message) {
        this(context);
        // Replaces the default loading text set by the delegated constructor.
        messageView.setText(message);
    }

    @Override
    public final void dismiss() {
        super.dismiss();
        imageView.clearAnimation();
    }

    @Override
    public final void show() {
        super.show();
        Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.loading);
        imageView.startAnimation(anim);
    }
}
