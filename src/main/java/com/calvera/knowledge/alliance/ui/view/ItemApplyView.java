/*
 * A compound row view that inflates item_apply_edit into a FrameLayout and exposes its prefix
 * text, content text and icon. The three-argument constructor reads the itemPrefixText,
 * itemContentText and itemImgShown attributes, applies them to the inflated children and adds the
 * row. The single-argument constructor inflates nothing, so the child view fields stay null there.
 * getText and setText allow for that null.
 */
package com.calvera.knowledge.alliance.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.calvera.knowledge.R;

public class ItemApplyView extends FrameLayout {

    public TextView prefixView;

    public TextView contentView;

    public ImageView iconView;

    /**
     * A string resource id, or 0 when the attribute is absent.
     */
    public int prefixTextRes;

    public int contentTextRes;

    /**
     * Defaults to visible when itemImgShown is not set.
     */
    public boolean iconShown = true;

    /**
     * Returns an empty string when there is no content view.
     */
    public CharSequence getText() {
        CharSequence contentText = "";
        if (contentView != null) {
            contentText = contentView.getText();
        }
        return contentText;
    }

    public void setIcon(boolean enable) {
        if (enable) {
            iconView.setVisibility(VISIBLE);
        } else {
            iconView.setVisibility(GONE);
        }
    }

    public void setText(String text) {
        if (null != contentView) {
            contentView.setText(text);
        }
    }

    public ItemApplyView(Context context) {
        super(context);
    }

    public ItemApplyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemApplyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ItemApplyView, 0, 0);
        prefixTextRes = a.getResourceId(R.styleable.ItemApplyView_itemPrefixText, 0);
        contentTextRes = a.getResourceId(R.styleable.ItemApplyView_itemContentText, 0);
        iconShown = a.getBoolean(R.styleable.ItemApplyView_itemImgShown, true);
        // The layout is inflated with no parent and then attached through addView, so it becomes
        // the single child of this frame.
        View itemView = inflate(context, R.layout.item_apply_edit, null);
        prefixView = itemView.findViewById(R.id.tv_apply_item_prefix);
        contentView = itemView.findViewById(R.id.tv_apply_item_content);
        iconView = itemView.findViewById(R.id.img_apply_item_icon);
        if (iconShown) {
            iconView.setVisibility(VISIBLE);
        } else {
            iconView.setVisibility(GONE);
        }
        // 0 means no resource was given, so the text is cleared rather than looked up with an
        // invalid id.
        if (0 == prefixTextRes) {
            prefixView.setText("");
        } else {
            prefixView.setText(prefixTextRes);
        }
        if (0 == contentTextRes) {
            contentView.setText("");
        } else {
            contentView.setText(contentTextRes);
        }
        addView(itemView);
    }
}
