/*
 * Text view subclass that only forwards the context to AppCompatTextView and adds no behaviour of
 * its own.
 */
package com.calvera.conference.widget.dropdownmenu.widget;

import android.content.Context;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 图标文字：下拉菜单的展开/收起箭头，以文字字符显示。
 */
public class FontIcon extends AppCompatTextView {

    public FontIcon(Context context) {
        super(context);
    }
}
