package app.core.home.popup;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.calvera.home.R;

import support.common.util.StringUtils;

/**
 * Asks the user to rate the app: "去好评" (tv_give_good) and "不再提示" (tv_not_show) go to the
 * click listener that the home screen hands in. Closing it lifts the dimming that the home screen
 * puts on the window.
 */
public class GiveGoodDialog extends PopupWindow {

    public final Activity activity;

    public GiveGoodDialog(final Activity activity, View.OnClickListener clickListener) {
        super(activity);
        this.activity = activity;
        View contentView = LayoutInflater.from(activity).inflate(R.layout.home_popup_give_good, null);
        contentView.findViewById(R.id.tv_give_good).setOnClickListener(clickListener);
        contentView.findViewById(R.id.tv_not_show).setOnClickListener(clickListener);
        setContentView(contentView);
        setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                StringUtils.setBackgroundAlpha(1f, activity);
            }
        });
    }
}
