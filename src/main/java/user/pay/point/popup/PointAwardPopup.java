package user.pay.point.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.calvera.user.R;

import support.view.StringUtils;

/**
 * Shows a point award popup with a title view and a confirm button that dismisses it. Closing it
 * by any route runs PointAwardDismissListener, which restores the activity's background alpha. The
 * title view and rootView are public so callers can set the text and anchor the popup.
 */
public class PointAwardPopup extends PopupWindow implements View.OnClickListener {

    public Activity activity;
    public View rootView;
    public View contentView;
    public TextView titleView;
    public TextView confirmButton;

    public PointAwardPopup(Activity activity) {
        super(activity);

        this.activity = activity;
        LayoutInflater inflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        this.contentView = inflater.inflate(R.layout.user_dialog_point_award, null);

        titleView = (TextView) contentView.findViewById(R.id.user_tv_point_award);
        confirmButton = (TextView) contentView.findViewById(R.id.user_btn_point_confirm);
        confirmButton.setOnClickListener(this);

        this.setContentView(contentView);
        this.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // Focusable plus outside-touchable lets a tap outside the popup or the back key dismiss
        // it, and the background drawable set below is what lets outside touches reach the dismiss
        // logic.
        this.setFocusable(true);
        this.setAnimationStyle(R.style.PopupAnimation);
        ColorDrawable cd = new ColorDrawable(Color.TRANSPARENT);
        // An alpha of 204 is 80% of 255, but on a transparent color the background stays
        // invisible.
        cd.setAlpha(204);
        this.setBackgroundDrawable(cd);
        this.setOutsideTouchable(true);
        this.setOnDismissListener(new PointAwardDismissListener(this));

        // android.R.id.content is the activity's content root, found through the StringUtils
        // helper.
        rootView = StringUtils.findViewById(this.activity, android.R.id.content);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.user_btn_point_confirm) {
            dismiss();
        }
    }
}
