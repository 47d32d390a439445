/*
 * Filters each edit to the popup's field by the builder's inputMode. In mode 273 it drops an
 * inserted chunk that fails StringUtils.validateText with bounds 1 and 50. In mode 277 it keeps
 * only "." or text that StringUtils.isNumber accepts. In every other mode it lets input through.
 */
package app.ui.editdialog;

import android.text.InputFilter;
import android.text.Spanned;

import common.util.text.StringUtils;

/**
 * 可输入文本类型输入过滤
 */
public class InputTypeFilter implements InputFilter {
    public final BaseEditPopup popup;

    public InputTypeFilter(BaseEditPopup popup) {
        this.popup = popup;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Returning null keeps the inserted text, and "" drops it. Only the inserted source is
        // checked, not the resulting field text; typing one character in mode 273 checks that
        // character alone.
        switch (popup.builder.inputMode) {
            case 273:
                //true就是不符合输入规则的
                boolean invalid = StringUtils.validateText(source.toString(),1,50)!=null;
                //输入不满足的话返回empty，已达到过滤的作用
                return invalid ? "" : null;
            case 277:
                //输入控制只可输入数字和小数点
                if (source.equals(".") || StringUtils.isNumber(source.toString())) {
                    return null;
                } else {
                    return "";
                }
            default:
                return null;
        }
    }

}
