/*
 * Holds an activity, its content view as anchor and the display size in pixels, then sets the
 * subclass's content view, focus, a transparent background and outside-touch dismissal. Chained
 * setters size the popup in pixels or as screen fractions, pass a dim value to
 * StringUtils.setBackgroundAlpha, and show the popup at a gravity with zero offset.
 */
package app.ui.popup2;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.FloatRange;

import app.support.ViewLookup;
import core.util.StringUtils;

public abstract class BasePopup extends PopupWindow {
    public int screenWidth;
    public int screenHeight;
    public Activity activity;
    public View anchorView;

    public BasePopup(Activity activity) {
        super(activity);
        this.activity = activity;
        anchorView = ViewLookup.findView(activity, android.R.id.content);
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;

        // createContentView runs before any subclass field initializer or constructor body, so it
        // may use only state set above, such as activity.
        setContentView(createContentView());
        setFocusable(true);
        ColorDrawable colorDrawable = new ColorDrawable(Color.TRANSPARENT);
        // 0.8 * 255.0f is 204, the alpha given to the transparent drawable.
        colorDrawable.setAlpha((int) (0.8 * (255.0f)));
        setBackgroundDrawable(colorDrawable);
        setOutsideTouchable(true);
        setOnDismissListener(new BasePopupDismissListener(this));
    }

    public abstract View createContentView();

    public BasePopup setSize(int width, int height) {
        setWidth(width);
        setHeight(height);
        return this;
    }

    public BasePopup setSizeRatio(@FloatRange(from = 0.0, to = 1.0) float widthRatio, @FloatRange(from = 0.0, to = 1.0) float heightRatio) {
        int width = (int) (screenWidth * widthRatio);
        // A result of 0 maps to WRAP_CONTENT: with a 1080-pixel screen, ratio 0.5 gives 540 and
        // ratio 0 gives WRAP_CONTENT.
        width = (width == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : width);
        int height = (int) (screenHeight * heightRatio);
        height = (height == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : height);
        setWidth(width);
        setHeight(height);
        return this;
    }

    public BasePopup setDimAmount(float value) {
        StringUtils.setBackgroundAlpha(value, activity);
        return this;
    }

    public Activity getActivity() {
        return activity;
    }

    public BasePopup showAt(int gravity) {
        showAtLocation(anchorView, gravity, 0, 0);
        return this;
    }


}
