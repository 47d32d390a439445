/*
 * Shows a centered, focusable popup with one line of blessing text over an activity and dims the
 * activity behind it. The constructor inflates the layout and attaches a BlessDismissListener.
 * show() lowers the background alpha to 0.2, and the listener raises it back to 1.0 on any
 * dismissal, including a touch outside the popup.
 */
package app.user.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import core.util.StringUtils;

import com.calvera.user.R;

/**
 * 赠送祝福视图
 */
public class BlessPopup extends PopupWindow {

    /**
     * Kept so the dismiss listener can reach the same activity whose background show() dimmed.
     */
    public Activity activity;

    public View contentView;

    public TextView contentText;

    public BlessPopup(Activity act) {
        super(act);
        this.activity = act;

        this.contentView = ((LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_doctor_bless, null);

        this.contentText = this.contentView.findViewById(R.id.tv_bless_content);

        setContentView(this.contentView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setAnimationStyle(R.style.PopupAnimation);
        ColorDrawable cd = new ColorDrawable(Color.TRANSPARENT);
        cd.setAlpha(204);
        setBackgroundDrawable(cd);
        setOutsideTouchable(true);
        setOnDismissListener(new BlessDismissListener(this));
    }

    /**
     * 展示弹窗
     *
     * @param content 祝福内容
     */
    public void show(String content) {
        this.contentText.setText(content);
        showAtLocation(support.view.StringUtils.getRootView(activity, android.R.id.content), Gravity.CENTER, 0, 0);
        // Dimming runs after the popup is shown, and only the dismiss listener set in the
        // constructor restores it.
        StringUtils.setBackgroundAlpha(0.2f, activity);
    }

}
