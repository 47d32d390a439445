/*
 * Describes one action button on an exam entry: a label, a buttonType code that picks what a tap
 * does, a clickType code that decides whether it can be tapped, and a message. ExamDetailFragment
 * turns each instance into a TextView and branches on these two string codes.
 */
package com.calvera.exam.xuzhou.data.model.entity;

import com.calvera.baselibrary.model.common.StringIdBaseEntity;

public class ButtonDTO extends StringIdBaseEntity {

    /**
     * 按钮类型
     */
    public static final String BUTTONTYPE_SIGNIN = "signIn";
    public static final String BUTTONTYPE_NEEDEXAM = "needExam";
    public static final String BUTTONTYPE_EXAMRESULT = "examResult";
    public static final String BUTTONTYPE_WAITSIGNIN = "waitSignIn";
    public static final String BUTTONTYPE_PASSTHEEXAM = "passTheExam";
    public static final String BUTTONTYPE_WAITTHEEXAM = "waitTheExam";
    public static final String BUTTONTYPE_EXAMRESULTPDF = "examResultPDF";

    /**
     * 点击事件枚举
     */
    public static final String CLICKTYPE_CLICK = "click";
    /**
     * ExamDetailFragment greys out and disables a button only when clickType is exactly unClick. A
     * click code dispatches on buttonType and a show code toasts message. Any other value, null
     * included, gives an enabled button that does nothing.
     */
    public static final String CLICKTYPE_UNCLICK = "unClick";
    public static final String CLICKTYPE_SHOW = "show";
    /**
     * 按钮名
     */
    public String buttonName;
    /**
     * 按钮类型
     */
    public String buttonType;
    /**
     * 点击类型
     */
    public String clickType;
    /**
     * 显示信息
     */
    public String message;

    public String getButtonName() {
        return buttonName;
    }

    public void setButtonName(String buttonName) {
        this.buttonName = buttonName;
    }

    public String getButtonType() {
        return buttonType;
    }

    public void setButtonType(String buttonType) {
        this.buttonType = buttonType;
    }

    public String getClickType() {
        return clickType;
    }

    public void setClickType(String clickType) {
        this.clickType = clickType;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
