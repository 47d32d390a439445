/*
 * Popup that inflates a layout holding a confirm button and a web view; pressing confirm starts
 * the apply-for-authorization flow through the listener's fragment presenter and then closes the
 * popup.
 */
package app.master.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import app.master.inherit.apply.ApplyMasterPresenterImpl;
import app.ui.popup2.BasePopup;

import com.calvera.baseresource.view.web.ContentWebView;
import com.calvera.master.R;
import com.calvera.master.mvp.main.MasterMainFragment;

/**
 * 协议内容确认弹出框
 * ContentConfirmDialog
 */

public class ContentConfirmDialog extends BasePopup {

    public TextView confirmButton;

    public ContentWebView contentView;

    /**
     * The confirm handler uses this only through casts: it must be a
     * MasterMainFragment.ConfirmListener whose outer presenter is an ApplyMasterPresenterImpl, or
     * the click throws ClassCastException.
     */
    public ContentConfirmListener listener;

    public ContentConfirmDialog(Activity activity, ContentConfirmListener listener) {
        super(activity);

        this.listener = listener;

    }

    @Override
    public View createContentView() {
        // 加载息框布局
        View layout = View.inflate(activity, R.layout.master_dialog_content_confirm, null);

        // confirm button
        confirmButton = layout.findViewById(R.id.master_tv_dialog_confirm);

        // content web view
        contentView = layout.findViewById(R.id.master_web_dialog_content);

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // confirm listener not null
                if(listener != null) {
                    ((ApplyMasterPresenterImpl) ((MasterMainFragment.ConfirmListener) listener).outer.presenter).openApplyAuthMaster();
                }

                // Runs whether or not a listener was given, so confirm always closes the popup.
                dismiss();
            }
        });

        return layout;
    }

    /**
     * 对话框确认监听器
     * ContentConfirmListener
     */
    public interface ContentConfirmListener {
    }

}
