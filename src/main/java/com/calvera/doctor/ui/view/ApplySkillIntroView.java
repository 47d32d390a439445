/*
 * A two-part form field, a title label above an editable text box, built by inflating a layout and
 * adding it as the only child of this FrameLayout. The constructor reads the title, starting
 * content and hint from XML attributes and puts them into the two widgets. Later calls can replace
 * the title (with or without a red required star), the content and the hint, or turn editing off.
 * The shown flag remembers whether the last updateTitle call added the star.
 */
package com.calvera.doctor.ui.view;

import app.common.text.util.StringUtils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvera.doctor.R;

/**
 * 带编辑的子项（标题 + 输入框）
 * 可用属性: app:itemSkillTitle, app:itemSkillContent, app:itemSkillHint
 */

public class ApplySkillIntroView extends FrameLayout {

    /**
     * Public handles into the inflated layout, set once in the constructor and used by every
     * accessor below.
     */
    public TextView titleView;
    public EditText contentEdit;
    public String itemTitle;
    public String itemContent;
    public String itemHint;
    /**
     * Only updateTitle writes this flag, so setSkillintroTitle can change the text while the flag
     * still reports a star.
     */
    public boolean shown = false;

    public ApplySkillIntroView(@NonNull Context context) {
        this(context, null);
    }

    public ApplySkillIntroView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ApplySkillIntroView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = null;
        try {
            // No default style is applied, and getString gives null for an absent attribute. A
            // null then shows as an empty title, content or hint below.
            typedArray = context.obtainStyledAttributes(attrs, R.styleable.ApplySkillIntroView, 0, 0);
            itemTitle = typedArray.getString(R.styleable.ApplySkillIntroView_itemSkillTitle);
            itemContent = typedArray.getString(R.styleable.ApplySkillIntroView_itemSkillContent);
            itemHint = typedArray.getString(R.styleable.ApplySkillIntroView_itemSkillHint);
        } catch (Exception e) {
        } finally {
            typedArray.recycle();
        }

        // Inflating with a null parent ignores the layout root's own layout params. addView then
        // gives the child this FrameLayout's default params.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_apply_skillintro_edit, null);
        titleView = inflate.findViewById(R.id.tv_apply_skillintro_title);
        contentEdit = inflate.findViewById(R.id.edt_apply_skillintro_content);
        titleView.setText(itemTitle);
        contentEdit.setHint(itemHint);
        contentEdit.setText(itemContent);
        addView(inflate);
    }

    /**
     * 设置左边标题
     *
     * @param show 是否显示*必填字样
     * @param title 标题
     */
    public void updateTitle(boolean show,String title) {
        this.shown = show;
        if (shown) {
            // For the title "Name" the label becomes "Name *", and setColorSpan is asked to paint
            // the "*" red.
            String m = app.common.text.util.StringUtils.concat(title, " *");
            SpannableString spannableString = new SpannableString(m);
            StringUtils.setColorSpan("*", Color.RED, spannableString);
            titleView.setText(spannableString);
        } else {
            // Setting the plain title also replaces any starred text left by an earlier call.
            titleView.setText(title);
        }
    }

    /**
     * 设置文字内容
     *
     * @param content
     */
    public void setBottomText(String content) {
        if (contentEdit != null)
            contentEdit.setText(content);
    }

    /**
     * 获取文字内容 edittext
     *
     */
    public CharSequence getBottomText() {
        // Falls back to an empty string only when the box reference is null.
        if (contentEdit != null)
            return contentEdit.getText();
        return "";
    }

    /**
     * 设置提示文字
     *
     * @param hint
     */
    public void setBottomHint(String hint) {
        if (contentEdit != null)
            contentEdit.setHint(hint);
    }

    /**
     * 设置提示文字，为0时不设置
     *
     * @param hintId
     */
    public void setBottomHint(int hintId) {
        // Zero counts as no resource, so a hint set earlier is kept rather than cleared.
        if (contentEdit != null && hintId != 0)
            contentEdit.setHint(hintId);
    }

    /**
     * 获取是否显示*必填
     */
    public boolean getIsShow() {
        return shown;
    }

    /**
     * 设置编辑框是否可用
     *
     * @param isEnable
     */
    public void setEditEnable(boolean isEnable) {
        if (contentEdit != null) {
            contentEdit.setEnabled(isEnable);
            // The background is removed whether the box is enabled or disabled, and enabling it
            // again does not bring the background back.
            contentEdit.setBackgroundResource(0);
        }
    }

    /**
     * 设置标题
     *
     * @param title
     */
    public void setSkillintroTitle(String title) {
        if (titleView != null) {
            titleView.setText(title);
        }
    }


    public EditText getEditView() {
        if (contentEdit != null) {
            return contentEdit;
        }
        return null;
    }

}
