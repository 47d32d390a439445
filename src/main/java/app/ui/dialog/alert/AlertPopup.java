/*
 * Builds and shows a configurable alert popup. Callers fill a Builder through its public fields or
 * setters, and create() constructs the AlertPopup. The constructor inflates the alert layout and
 * takes size, focus, animation and outside-touch behaviour from the builder. show() displays the
 * popup and then applies the builder's texts, colors, backgrounds and visibility rules. Button
 * taps go to PositiveClickListener or NegativeClickListener, which dismiss the popup and then call
 * the builder's listener. Dismissal goes through PopupDismissListener, which restores the
 * background alpha and forwards to builder.dismissListener. show() reads the builder at call time,
 * so field changes made after create() still take effect there, except width and height.
 */
package app.ui.dialog.alert;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableString;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import core.util.StringUtils;
import app.common.view.ViewUtils;

import com.calvera.baseresource.R;

/***
 * 自定义提示弹窗
 */
public class AlertPopup extends PopupWindow {
    /**
     * Shared by reference with the three listener classes, which read its listeners and activity
     * when events fire.
     */
    public Builder builder;
    public TextView titleView;
    public TextView negativeButton;
    public TextView positiveButton;
    public TextView messageView;
    public View divider;
    public View buttonContainer;
    /**
     * Replaced in the constructor by the activity's content view, the parent used when no anchor
     * is set.
     */
    public View anchorView = null;

    public AlertPopup(Builder builder, PopupDismissListener popupDismissListener) {
        super(builder.activity);
        this.builder = builder;
        // Looked up once here, so show() can position against the activity's whole content area.
        anchorView = ViewUtils.findView(this.builder.activity, android.R.id.content);
        View view = LayoutInflater.from(builder.activity).inflate(R.layout.base_dialog_alert, null, false);
        titleView = view.findViewById(R.id.base_alert_title);
        messageView = view.findViewById(R.id.base_alert_content);
        positiveButton = view.findViewById(R.id.base_alert_btn_positive);
        negativeButton = view.findViewById(R.id.base_alert_btn_negative);
        divider = view.findViewById(R.id.base_alert_line);
        buttonContainer = view.findViewById(R.id.base_alert_btn_container);
        setContentView(view);
        // Size is read only at construction; later changes to builder.width or builder.height do
        // not resize this popup.
        setWidth(this.builder.width);
        setHeight(this.builder.height);
        setFocusable(true);
        setAnimationStyle(R.style.PopupAnimation);
        ColorDrawable colorDrawable = new ColorDrawable(Color.TRANSPARENT);
        colorDrawable.setAlpha(204);
        setBackgroundDrawable(colorDrawable);
        setOutsideTouchable(this.builder.outsideTouchable);
        // Installed once here, so every way the popup closes, whether by a button or an outside
        // touch, ends in PopupDismissListener.
        setOnDismissListener(new PopupDismissListener(this));
    }

    public void show() {
        // Without an anchor, the popup is placed inside the content view using gravity and
        // offsets. With an anchor, it drops down below that view, and gravity is ignored.
        if (this.builder.anchor == null) {
            showAtLocation(anchorView, this.builder.gravity, this.builder.offsetX, this.builder.offsetY);
        } else {
            showAsDropDown(this.builder.anchor, this.builder.offsetX, this.builder.offsetY);
        }
        // Dims the activity to 0.2; PopupDismissListener sets it back to 1.0 when the popup
        // closes.
        StringUtils.setBackgroundAlpha(0.2f, this.builder.activity);
        titleView.setText(builder.title);
        // The message text is only replaced when one is set; otherwise the view is hidden further
        // down.
        if (builder.message != null) {
            messageView.setText(builder.message);
        }
        messageView.setGravity(this.builder.messageGravity);
        positiveButton.setText(builder.positiveText);
        negativeButton.setText(builder.negativeText);
        positiveButton.setBackgroundResource(builder.positiveBackground);
        positiveButton.setTextColor(builder.positiveTextColor);
        negativeButton.setBackgroundResource(builder.negativeBackground);
        negativeButton.setTextColor(builder.negativeTextColor);
        positiveButton.setOnClickListener(new PositiveClickListener(this));
        negativeButton.setOnClickListener(new NegativeClickListener(this));
        // A null field hides its view. Because the builder defaults the title to non-null text,
        // the title shows unless it is cleared explicitly.
        if (builder.title == null) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setVisibility(View.VISIBLE);
        }
        if (builder.message == null) {
            messageView.setVisibility(View.GONE);
        } else {
            messageView.setVisibility(View.VISIBLE);
        }
        if (builder.positiveText == null) {
            positiveButton.setVisibility(View.GONE);
        } else {
            positiveButton.setVisibility(View.VISIBLE);
        }
        if (builder.negativeText == null) {
            negativeButton.setVisibility(View.GONE);
        } else {
            negativeButton.setVisibility(View.VISIBLE);
        }
        // The divider needs both title and message. With the defaults (title set, message null) it
        // stays hidden.
        if (builder.title == null || builder.message == null) {
            divider.setVisibility(View.GONE);
        } else {
            divider.setVisibility(View.VISIBLE);
        }
        // The button row collapses only when both texts are null. Since both texts default to
        // null, a builder with no button text shows no buttons.
        if (builder.negativeText == null && builder.positiveText == null) {
            buttonContainer.setVisibility(View.GONE);
        } else {
            buttonContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Receives the popup and the tapped view, after the popup has already been dismissed.
     */
    public interface ButtonClickListener {
        void onButtonClick(AlertPopup dialog, View view);
    }

    /**
     * Holds every option for one alert. Fields can be set directly; only setMessage and
     * setNegativeStyle return the builder for chaining.
     */
    public static class Builder {
        public Activity activity;
        /**
         * 锚点
         */
        public View anchor;
        public PopupWindow.OnDismissListener dismissListener;
        /**
         * 偏移量
         */
        public int offsetX = 0;
        public int offsetY = 0;
        /**
         * 窗口尺寸
         */
        public int width = ViewGroup.LayoutParams.MATCH_PARENT;
        public int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        /**
         * 点击外部关闭
         */
        public boolean outsideTouchable = true;
        /**
         * 位置
         */
        public int gravity = Gravity.CENTER;

        /**
         * A null title, message, positiveText or negativeText hides the matching view in show().
         */
        public String title;
        public SpannableString message;
        public String positiveText;
        public String negativeText;
        public ButtonClickListener positiveListener;
        public ButtonClickListener negativeListener;
        public int messageGravity = Gravity.START;

        /**
         * Resolved color values, not resource ids. The backgrounds, by contrast, are drawable
         * resource ids.
         */
        public int positiveTextColor;
        public int negativeTextColor;
        public int positiveBackground;
        public int negativeBackground;

        public Builder(Activity activity) {
            // Default title text is non-null, so the title view is visible unless the field is set
            // to null.
            this.title = "请输入文本";
            this.positiveBackground = R.drawable.bg_corner_4dp_primary_color_selector;
            this.negativeBackground = R.drawable.bg_corner_4dp_primary_color_selector;
            this.activity = activity;
            // Both buttons start with the same background and text color until setNegativeStyle or
            // direct field writes change them.
            this.positiveTextColor = activity.getResources().getColor(R.color.text_global_light);
            this.negativeTextColor = activity.getResources().getColor(R.color.text_global_light);
        }

        /**
         * Wraps the plain string in a SpannableString so it fits the message field's type.
         */
        public Builder setMessage(String message) {
            this.message = new SpannableString(message);
            return this;
        }

        public Builder setNegativeStyle(int background, int textColor) {
            this.negativeBackground = background;
            // Passing -1 keeps the current negative text color and changes only the background.
            if (textColor != -1) {
                this.negativeTextColor = textColor;
            }
            return this;
        }

        /**
         * Passes a null dismiss listener; the popup installs its own PopupDismissListener instead.
         */
        public AlertPopup create() {
            return new AlertPopup(this, null);
        }
    }
}
