/*
 * Builds a centred, non-focusable popup from dialog_sign_hint in which tv_sign forwards clicks to
 * a caller-supplied listener. show places the popup in the middle of the anchor's window and dims
 * the activity to 0.2 alpha. The SignHintDismissListener registered in the constructor resets the
 * alpha to 1.0 on dismiss, so the two calls must stay paired or the activity stays dimmed.
 */
package app.conference.dialog;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import core.util.StringUtils;
import app.user.AppUtils;
import com.calvera.conference.R;

public class SignHintPopup extends PopupWindow {
    public Activity  activity;
    public View      anchorView;
    public TextView    signTextView;
    public View.OnClickListener clickListener;

    public SignHintPopup(View anchorView, Activity activity, View.OnClickListener onClickListener) {
        super(activity);
        this.anchorView = anchorView;
        this.activity = activity;
        this.clickListener = onClickListener;
        View contentView = LayoutInflater.from(this.activity).inflate(R.layout.dialog_sign_hint,null);
        signTextView= (TextView) contentView.findViewById(R.id.tv_sign);
        signTextView.setOnClickListener(clickListener);
        setContentView(contentView);
        // Width is 80% of screenWidth cast to int, and height follows the inflated content.
        setWidth((int) (0.8f*AppUtils.screenWidth));
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setFocusable(false);
        setAnimationStyle(R.style.PopupAnimation);
        ColorDrawable colorDrawable = new ColorDrawable(0x00000000);
        colorDrawable.setAlpha(204);
        setBackgroundDrawable(colorDrawable);
        setOutsideTouchable(false);
        // Passes this popup so the listener can reach its activity field when the popup is
        // dismissed.
        setOnDismissListener(new SignHintDismissListener(this));

    }
    public void show() {
        showAtLocation(anchorView, Gravity.CENTER, 0, 0);
        // Dim the activity behind the popup.
        StringUtils.setBackgroundAlpha(0.2f,activity);
    }
}
