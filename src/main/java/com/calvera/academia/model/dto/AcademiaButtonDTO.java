/*
 * Describes one button shown for a meeting: a display name, a button type, the request type sent
 * on click and an optional hint message. It also provides string constants, grouped by prefix,
 * that callers can assign to these fields.
 */
package com.calvera.academia.model.dto;

public class AcademiaButtonDTO {

    /**
     * The BUTTON_ group describes how a button behaves: clickable, shown only, or disabled. The
     * setters accept any string, so nothing checks a value against these groups.
     */
    public static final String BUTTON_CLICK = "click";
    public static final String BUTTON_SHOW = "show";
    public static final String BUTTON_DISABLED = "disabled";

    /**
     * Display labels for the states of the registration button and for the registration-management
     * entry.
     */
    public static final String NAME_APPLY_CLOSE = "报名截止";
    public static final String NAME_APPLY_OPEN = "我要报名";
    public static final String NAME_APPLY_NOT_OPEN = "暂未开放报名";
    public static final String NAME_APPLY_OVERDUE = "活动过期";
    public static final String NAME_APPLY_RECORD = "报名管理";

    /**
     * Two request-type names, one for registering and one for the registration record.
     */
    public static final String TYPE_APPLY = "apply";
    public static final String TYPE_APPLY_RECORD = "apply_record";

    /**
     * 按钮名称
     */
    public String buttonName;

    /**
     * 按钮类型
     */
    public String buttonType;

    /**
     * 按钮点击时请求的类型
     */
    public String clickType;

    /**
     * 友情提示（按钮禁用、提示按钮等，可显示提示信息）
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
