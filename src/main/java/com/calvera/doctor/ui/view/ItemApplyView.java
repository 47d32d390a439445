/*
 * A form row with a prefix label, a content label and an optional trailing icon, inflated from a
 * layout into this FrameLayout. The constructor takes the prefix and content as string resource
 * ids and the icon visibility as a boolean from XML attributes, and a zero id leaves its label
 * empty. A red required star can be added in two ways: updatePrefix with new title text, or
 * setPrefixStar, which reuses the prefix resource read at construction. The content label can also
 * hold a tag, separate from its visible text, through setContentTag and getContentTag.
 */
package com.calvera.doctor.ui.view;

import app.common.text.util.StringUtils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.calvera.doctor.R;

/**
 * 自定义控件 带前缀加星标，右边内容的子项
 * 可用属性: app:itemPrefixText, app:itemContentText, app:itemImgShown
 */
public class ItemApplyView extends FrameLayout {

    public TextView prefixView;
    public TextView contentView;
    public ImageView iconView;

    /**
     * Zero means the attribute was absent. Both the constructor and setPrefixStar treat zero as no
     * prefix text.
     */
    public int prefixResId;
    public int contentResId;
    /**
     * Only updatePrefix and setPrefixStar set this. setPreFixTitle changes the text without
     * touching the flag.
     */
    public boolean prefixStar = false;
    public boolean iconShown = true;

    public boolean isPrefixStar() {
        return prefixStar;
    }

    public ItemApplyView(Context context) {
        this(context, null);
    }

    public ItemApplyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemApplyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ItemApplyView, 0, 0);
        prefixResId = typedArray.getResourceId(R.styleable.ItemApplyView_itemPrefixText, 0);
        contentResId = typedArray.getResourceId(R.styleable.ItemApplyView_itemContentText, 0);
        // The default is true, so the icon shows unless itemImgShown is set to false in XML.
        iconShown = typedArray.getBoolean(R.styleable.ItemApplyView_itemImgShown, true);
        // View.inflate with a null root returns the layout unattached, and addView below makes it
        // the only child.
        View inflate = ItemApplyView.inflate(context, R.layout.item_apply_edit, null);
        prefixView = inflate.findViewById(R.id.tv_apply_item_prefix);
        contentView = inflate.findViewById(R.id.tv_apply_item_content);
        iconView = inflate.findViewById(R.id.img_apply_item_icon);
        if(iconShown){
            iconView.setVisibility(View.VISIBLE);
        }else{
            iconView.setVisibility(View.GONE);
        }
        // setText(int) would look up id 0 and fail, so an absent attribute clears the label
        // instead.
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
        addView(inflate);
    }
    /**
     * 更新
     * @param star 是否有*
     * @param title 标题
     */
    public void updatePrefix(boolean star,String title) {
        this.prefixStar = star;
        if (prefixStar) {
            // For the title "Age" the prefix reads "Age *". With star false, the plain title
            // replaces any starred text.
            String m = app.common.text.util.StringUtils.concat(title, " *");
            SpannableString spannableString = new SpannableString(m);
            StringUtils.setColorSpan("*", Color.RED, spannableString);
            prefixView.setText(spannableString);
        } else {
            prefixView.setText(title);
        }
    }
    /**
     * 设置左边前缀加星
     * @param setStar 是否设置为*
     */
    public void setPrefixStar(boolean setStar) {
        this.prefixStar = setStar;
        // Acts only when the star is turned on and a prefix resource exists. Passing false stores
        // the flag but leaves the current text as it is. The label is rebuilt from the resource
        // text, so a title set through setPreFixTitle is replaced.
        if (prefixStar && prefixResId != 0) {
            String prefixTemp = getResources().getString(prefixResId);
            String m = prefixTemp + " *";
            SpannableString spannableString = new SpannableString(m);
            StringUtils.setColorSpan("*", Color.RED, spannableString);
            prefixView.setText(spannableString);
        }
    }
    public CharSequence getPreFixtitle(){
        if(prefixView!=null){
            return prefixView.getText();
        }
        return "";
    }
    public void setPreFixTitle(String title) {
        if(prefixView!=null){
            prefixView.setText(title);
        }
    }
    /**
     * 获取文字内容
     */
    public CharSequence getText() {
        if(contentView!=null){
            return contentView.getText();
        }
        return "";
    }

    /**
     * 设置文字内容
     * @param content
     */
    public void setText(String content) {
        if(contentView!=null){
            contentView.setText(content);
        }
    }

    /**
     * 设置内容提示
     * @param hintResId 提示内容
     */
    public void setContentHint(int hintResId) {
        // hintResId must name a real string resource, because no zero check guards the lookup
        // here.
        if (contentView != null) {
            contentView.setHint(hintResId);
        }
    }

    /**
     * 设置内容提示
     * @param hintRes 提示内容
     */
    public void setContentHint(String hintRes) {
        if (contentView != null) {
            contentView.setHint(hintRes);
        }
    }
    /**
     * 设置内容Tag
     * @param tagTxt 标签内容
     */
    public void setContentTag(String tagTxt) {
        if (contentView != null) {
            // Stores a value next to the shown text that does not have to match it. getContentTag
            // returns the stored value.
            contentView.setTag(tagTxt);
        }
    }
    /**
     * 获取内容tag
     */
    public Object getContentTag() {
        if (contentView != null) {
           return contentView.getTag();
        }
        return  null;
    }

    /**
     * 设置是否有小图标显示
     * @param iconShow
     */
    public void setIcon(boolean iconShow) {
        // GONE rather than INVISIBLE, so the row lays out as if the icon were not there.
        if(iconShow){
            iconView.setVisibility(View.VISIBLE);
        }else{
            iconView.setVisibility(View.GONE);
        }
    }

}
