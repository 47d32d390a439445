/*
 * Builds a wrap-content, focusable popup that shows a withdrawal remark and restores the
 * activity's background alpha to 1.0 when it is dismissed. It has no show method, so callers fill
 * in remarkText and display the popup themselves; the listener undoes any dimming they apply.
 */
package app.user.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.calvera.user.R;

/**
 * 提现备注视图
 */
public class WithdrawRemarkPopup extends PopupWindow {

    public Activity activity;

    public View contentView;

    /**
     * Exposed so callers can set the remark before showing the popup.
     */
    public TextView remarkText;

    public WithdrawRemarkPopup(Activity act) {
        super(act);
        this.activity = act;

        this.contentView = ((LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_withdraw_remark, null);

        this.remarkText = this.contentView.findViewById(R.id.tv_withdraw_remark);

        setContentView(this.contentView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setAnimationStyle(R.style.PopupAnimation);
        ColorDrawable cd = new ColorDrawable(Color.TRANSPARENT);
        cd.setAlpha(204);
        setBackgroundDrawable(cd);
        setOutsideTouchable(true);
        setOnDismissListener(new WithdrawDismissListener(this));
    }

}
