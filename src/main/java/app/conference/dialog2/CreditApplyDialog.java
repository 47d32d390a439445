/*
 * Shows a confirm/cancel prompt with a hint message, 80% of the screen width and wrapping its
 * content height. The caller's one click listener receives clicks from both buttons, so it has to
 * tell them apart by view id and dismiss the popup itself, since nothing here dismisses on a
 * button press. show() centers the popup over the activity content view and sets the background
 * alpha to 0.2f, and the dismiss listener resets it to 1.0f.
 */
package app.conference.dialog2;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.calvera.conference.R;

import app.user.AppUtils;

public class CreditApplyDialog extends PopupWindow {

    public TextView confirmButton;

    public TextView cancelButton;

    public TextView hintView;

    public Activity activity;
    public View anchorView;

    public CreditApplyDialog(Activity activity, String hintInfo, View.OnClickListener clickListener) {
        this.activity = activity;
        // initView has to run before setText because it is what assigns hintView.
        initView(clickListener);
        hintView.setText(hintInfo);
    }

    /**
     * Replaces the confirm button's label from the layout; the cancel button keeps its own.
     */
    public void setConfirmText(String confirmText){
        this.confirmButton.setText(confirmText);
    }

    private void initView(View.OnClickListener clickListener){
        View view = LayoutInflater.from(this.activity).inflate(R.layout.conf_dialog_credit_apply,null);
        confirmButton = view.findViewById(R.id.tv_confirm);
        confirmButton.setOnClickListener(clickListener);
        cancelButton = view.findViewById(R.id.tv_cancel);
        cancelButton.setOnClickListener(clickListener);
        hintView = view.findViewById(R.id.tv_hint_content);
        anchorView = support.view.StringUtils.findView(activity, android.R.id.content);
        setContentView(view);
        setWidth((int)(AppUtils.screenWidth * 0.8f));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setAnimationStyle(R.style.PopupAnimation);
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        dw.setAlpha(204);
        setBackgroundDrawable(dw);
        setOutsideTouchable(false);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                core.util.StringUtils.setBackgroundAlpha(1.0f,activity);
            }
        });
    }

    public void show(){
        showAtLocation(anchorView, Gravity.CENTER, 0, 0);
        core.util.StringUtils.setBackgroundAlpha(0.2f, activity);
    }
}
