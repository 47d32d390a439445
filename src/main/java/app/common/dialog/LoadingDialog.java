/*
 * Shows a modal loading dialog with a progress bar. showSuccess or showFailure swap the bar for a
 * result icon and message, then post a delayed message through handler that dismisses the dialog
 * one second later. The view fields are set only in onCreate, which runs when the dialog is first
 * created or shown, so the result methods need that to have happened.
 */
package app.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.calvera.baseresource.R;

/**
 * 应用loading提示
 */
public class LoadingDialog extends Dialog {
    public TextView messageView;
    public ProgressBar progressBar;
    public ImageView resultIcon;

    /**
     * Messages 1 and 2 both dismiss the dialog. Other codes are ignored.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    dismiss();
                    break;
                case 2:
                    dismiss();
                    break;
                default:
                    break;
            }
        }
    };

    public LoadingDialog(Context context) {
        super(context, R.style.myDialogTheme2);
    }

    public void showFailure() {
        progressBar.setVisibility(View.GONE);
        resultIcon.setVisibility(View.VISIBLE);
        messageView.setText("上传失败");
        resultIcon.setImageResource(R.drawable.load_fail_icon);
        // 1000 ms delay, so the failure message stays on screen for one second before dismissal.
        handler.sendEmptyMessageDelayed(2, 1000);
    }

    public void showSuccess() {
        progressBar.setVisibility(View.GONE);
        resultIcon.setVisibility(View.VISIBLE);
        messageView.setText("上传成功");
        resultIcon.setImageResource(R.drawable.load_suc_icon);
        handler.sendEmptyMessageDelayed(1, 1000);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.commom_loading_layout);
        resultIcon = (ImageView) findViewById(R.id.iv_load_result);
        messageView = (TextView) findViewById(R.id.tv_load);
        progressBar = (ProgressBar) findViewById(R.id.pb_loading);
    }
}
