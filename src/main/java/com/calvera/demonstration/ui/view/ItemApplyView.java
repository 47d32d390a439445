/*
 * Compound row view made of a prefix label, a content label and an icon, inflated from
 * item_demon_apply_edit and added as the only child of this FrameLayout. The attribute
 * constructors read the prefix and content text resources and the icon flag from
 * DemonItemApplyView. After that, getText, setText and setIcon read or change the inflated views.
 */
package com.calvera.demonstration.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.calvera.certificate.R;

public class ItemApplyView extends FrameLayout {

    /**
     * 文字前缀资源ID
     */
    public int prefixResId;

    /**
     * 文字内容资源ID
     */
    public int contentResId;
    /**
     * 是否显示图标，默认显示
     */
    public boolean showIcon=true;
    /**
     * 文字前缀
     */
    public TextView prefixView;
    /**
     * 文字内容
     */
    public TextView contentView;
    /**
     * 图标view
     */
    public ImageView iconView;

    /**
     * Inflates nothing, so the child views stay null; getText then returns an empty string and
     * setText does nothing.
     */
    public ItemApplyView(Context context) {
        super(context);
    }

    public ItemApplyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemApplyView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // A resource id of 0 below means the attribute was not set, and the icon flag defaults to
        // true when it is absent.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DemonItemApplyView, 0, 0);
        prefixResId = typedArray.getResourceId(R.styleable.DemonItemApplyView_itemPrefixText, 0);
        contentResId = typedArray.getResourceId(R.styleable.DemonItemApplyView_itemContentText, 0);
        showIcon = typedArray.getBoolean(R.styleable.DemonItemApplyView_itemImgShown, true);

        // The layout is inflated without a parent, so its root's own size is dropped, and addView
        // gives it the FrameLayout default of match_parent in both directions.
        View rootView = View.inflate(context, R.layout.item_demon_apply_edit, null);
        prefixView = rootView.findViewById(R.id.tv_apply_item_prefix);
        contentView = rootView.findViewById(R.id.tv_apply_item_content);
        iconView = rootView.findViewById(R.id.img_apply_item_icon);

        if(showIcon){
            iconView.setVisibility(VISIBLE);
        }else{
            iconView.setVisibility(GONE);
        }

        // An empty string is set rather than leaving the layout's text, so an unset attribute
        // always shows a blank label.
        if (prefixResId == 0) {
            prefixView.setText("");
        } else {
            prefixView.setText(prefixResId);
        }
        if (contentResId == 0) {
            contentView.setText("");
        } else {
            contentView.setText(contentResId);
        }
        addView(rootView);
    }

    /**
     * 获取文字内容
     */
    public CharSequence getText() {
        if (contentView != null) {
            return contentView.getText();
        } else {
            return "";
        }
    }

    /**
     * 设置文字内容
     */
    public void setText(String text) {
        if (contentView != null) {
            contentView.setText(text);
        }
    }

    /**
     * 设置图标显示
     */
    public void setIcon(boolean isShow){
        if(isShow){
            iconView.setVisibility(VISIBLE);
        }else{
            iconView.setVisibility(GONE);
        }
    }
}
