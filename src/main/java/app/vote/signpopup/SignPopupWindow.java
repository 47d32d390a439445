/*
 * A PopupWindow that shows one sign-in person's details (head image, name, mobile, organization,
 * title) inflated from dialog_sign_show and configured from a SignPopupBuilder. The constructor
 * applies the builder's width, height, touch and focus flags and scale. It wires the close view to
 * PopupCloseListener and dismissal to PopupDismissListener, which reads the activity and the
 * optional dismiss listener back through the builder field. The builder's text fields, offsets,
 * gravity and custom view are only reachable through its static getters.
 */
package app.vote.signpopup;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.common.view.ViewUtils;

import com.calvera.vote.hainan.R;

/**
 * 签到弹窗
 */
public class SignPopupWindow extends PopupWindow {

    /**
     * 参照控件
     */
    public View anchorView = null;

    /**
     * 参照控件 宽度
     */
    public int anchorWidth;

    /**
     * 参照控件 缩放率
     */
    public float scale = 1.0f;

    /**
     * 构造器
     */
    public SignPopupBuilder builder;


    public ImageView headImage;//头像

    public TextView nameView;//签到人名称

    public TextView mobileView;//手机号

    public TextView organizationView;//组织

    public TextView titleView;//职务

    public TextView closeView;//关闭


    /**
     * 构造内容视图
     */
    public SignPopupWindow(SignPopupBuilder signPopupBuilder, PopupCloseListener popupCloseListener) {

        super(signPopupBuilder.activity);

        this.builder = signPopupBuilder;

        // The anchor is the activity's content view. Its getWidth() is 0 if layout has not run
        // yet, and that would make the scaled width below 0.
        this.anchorView = ViewUtils.findView(builder.activity, android.R.id.content);

        // 直接获得 anchor 宽度
        anchorWidth = anchorView.getWidth();

        // 导入布局
        View contentView = LayoutInflater.from(signPopupBuilder.activity).inflate(R.layout.dialog_sign_show, null, false);


        headImage = contentView.findViewById(R.id.ima_sign_head);
        nameView = contentView.findViewById(R.id.tv_sign_name);
        mobileView = contentView.findViewById(R.id.tv_sign_mobile);
        organizationView = contentView.findViewById(R.id.tv_sign_organization);
        titleView = contentView.findViewById(R.id.tv_sign_title_name);
        closeView = contentView.findViewById(R.id.tv_sign_close);

        // The close view only dismisses the popup. Cleanup happens in the dismiss listener set at
        // the end of the constructor.
        closeView.setOnClickListener(new PopupCloseListener(this));

        setContentView(contentView);


        // 设置宽度、高度
        if (SignPopupBuilder.getWidth(builder) != 0) {
            // The default builder width is MATCH_PARENT (-1), which is non-zero, so it is applied.
            // A width of 0 leaves the platform default.
            setWidth(SignPopupBuilder.getWidth(builder));
        }
        // Height is applied unconditionally and defaults to WRAP_CONTENT.
        this.setHeight(builder.height);
        // 设置 Focusable，默认为 true 这样才能获得事件
        this.setFocusable(true);
        // 设置动画
        this.setAnimationStyle(R.style.PopupAnimation);
        // A transparent color with its alpha set to (int)(255 * 0.8) = 204 serves as the popup
        // background.
        ColorDrawable dw = new ColorDrawable(0x00000000);
        dw.setAlpha((int) (255 * 0.8f));
        this.setBackgroundDrawable(dw);
        // 设置是否能按外部触发消失
        this.setOutsideTouchable(builder.outsideTouchable);
        // This call replaces the setFocusable(true) made just above with the builder's value.
        this.setFocusable(builder.focusable);
        // The default scale is 1.0, so this branch normally runs and overrides the width set
        // above. For example, an anchor 1080 wide at scale 0.8 gives (int)(1080 * 0.8) = 864. Only
        // a scale of exactly 0 keeps the builder width.
        if (SignPopupBuilder.getScale(builder) != 0.0f) {
            scale = SignPopupBuilder.getScale(builder);
            this.setWidth((int) (anchorWidth * scale));
        }
        // The dismiss listener restores the background alpha and forwards to
        // builder.dismissListener.
        setOnDismissListener(new PopupDismissListener(this));
    }

    /**
     * 签到弹窗,构造类
     */
    public static class SignPopupBuilder {

        /**
         * The constructor must receive a non-null activity: both this builder's constructor and
         * SignPopupWindow's constructor dereference it.
         */
        public Activity activity;

        public View customView;

        public PopupWindow.OnDismissListener dismissListener;

        public int xOffset = 0;
        public int yOffset = 0;
        public int width = LinearLayout.LayoutParams.MATCH_PARENT;
        public int height = LinearLayout.LayoutParams.WRAP_CONTENT;
        public boolean outsideTouchable = true;
        public boolean focusable = true;

        public int gravity = Gravity.CENTER;


        public String titleText = "";
        public String subtitleText = "";
        public String contentText = "";
        public String extraText = "";
        public String footerText = "";

        /**
         * Because the default is 1.0, the popup is as wide as the content view unless the scale is
         * changed.
         */
        public float scale = 1.0f;

        /**
         * 构造器 设置默认值
         */
        public SignPopupBuilder(Activity context) {
            this.activity = context;
            context.getResources().getColor(R.color.text_global_light);
            context.getResources().getColor(R.color.text_global_light);
        }

        /**
         * The static accessors read the builder passed in. The popup constructor uses only
         * getWidth and getScale.
         */
        public static int getWidth(SignPopupBuilder builder) {
            return builder.width;
        }

        public static String getContentText(SignPopupBuilder builder) {
            return builder.contentText;
        }

        public static String getSubtitleText(SignPopupBuilder builder) {
            return builder.subtitleText;
        }

        public static String getFooterText(SignPopupBuilder builder) {
            return builder.footerText;
        }

        public static View getCustomView(SignPopupBuilder builder) {
            return builder.customView;
        }

        public static int getXOffset(SignPopupBuilder builder) {
            return builder.xOffset;
        }

        public static int getYOffset(SignPopupBuilder builder) {
            return builder.yOffset;
        }

        public static float getScale(SignPopupBuilder builder) {
            return builder.scale;
        }

        public static String getTitleText(SignPopupBuilder builder) {
            return builder.titleText;
        }

        public static String getExtraText(SignPopupBuilder builder) {
            return builder.extraText;
        }
    }

}
