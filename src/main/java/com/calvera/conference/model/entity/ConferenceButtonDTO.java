/*
 * Describes one button for a conference screen, with a name, icon, presentation type, message and
 * click target, all public String fields with plain accessors. The constants supply fixed values
 * for those fields: Chinese label texts, three presentation types and a set of action codes. No
 * member checks that a field holds one of them.
 */
package com.calvera.conference.model.entity;

public class ConferenceButtonDTO {


    /**
     * 我要报名
     */
    public static final String NAME_APPLY_OPEN = "我要报名";

    /**
     * 暂未开放报名
     */
    public static final String NAME_APPLY_NOT_OPEN = "暂未开放报名";

    /**
     * 报名截止
     */
    public static final String NAME_APPLY_CLOSE = "报名截止";

    /**
     * 会议过期
     */
    public static final String NAME_APPLY_OVERDUE = "会议过期";

    /**
     * 我要签到
     */
    public static final String NAME_SIGNUP_OPEN = "我要签到";

    /**
     * 签到扫描
     */
    public static final String NAME_SCAN = "签到扫描";

    /**
     * 代报名
     */
    public static final String NAME_REPLACE_APPLY_OPEN = "代报名";

    /**
     * 我要考试
     */
    public static final String NAME_EXAM = "我要考试";

    /**
     * 会议管理
     */
    public static final String NAME_CONFERENCE_MANAGE = "会议管理";

    /**
     * 管理人员
     */
    public static final String NAME_MANAGE = "管理人员";

    /**
     * 参会结果
     */
    public static final String NAME_JOIN_RECORD = "参会结果";

    /**
     * 我要赞助
     */
    public static final String NAME_SPONSOR = "我要赞助";

    /**
     * 申请学分(通用于线下、直播)
     */
    public static final String NAME_CREDIT = "申请学分";
    /**
     * The refund labels sit beside NAME_CREDIT as fixed Chinese text, so comparing a button name
     * to them needs exact characters.
     */
    public static final String NAME_CREDIT_REFUNDED = "已退款";
    public static final String NAME_CREDIT_WAIT_REFUND = "待退款";


    /**
     * 再次签到
     */
    public static final String NAME_SIGNUP_AGAIN = "再次签到";

    /**
     * 生成证明
     */
    public static final String NAME_CERTIFICATE = "生成证明";

    /**
     * 报名管理
     */
    public static final String NAME_APPLY_RECORD = "报名管理";

    /**
     * 类型(用于前端显示按钮样式和点击事件)
     */
    public static final String BUTTON_CLICK = "click";
    /**
     * The presentation types are click, disabled and show, but buttonType takes any string, so a
     * misspelt value is stored as is.
     */
    public static final String BUTTON_DISABLED = "disabled";
    public static final String BUTTON_SHOW = "show";

    /**
     * 操作类型
     */
    public static final String TYPE_APPLY = "apply";

    /**
     * Action codes are lowercase with underscores, and TYPE_CREDIT holds "credit", the same text
     * as ConferenceApplyOrder.TYPE_CREDIT.
     */
    public static final String TYPE_REPLACE_APPLY = "replace_apply";

    public static final String TYPE_SIGNUP = "signup";

    public static final String TYPE_SCAN = "scan";


    public static final String TYPE_EXAM = "exam";

    public static final String TYPE_CONFERENCE_MANAGE = "conference_manage";

    /**
     * TYPE_MANAGE and TYPE_CONFERENCE_MANAGE are distinct codes, "manage" and "conference_manage",
     * so a prefix-free contains test on "manage" matches both.
     */
    public static final String TYPE_MANAGE = "manage";

    public static final String TYPE_APPLY_RECORD = "apply_record";

    public static final String TYPE_SPONSOR = "sponsor";

    public static final String TYPE_CREDIT = "credit";

    /**
     * 联网参加会议，旨在学分点
     */
    public static final String TYPE_LIVE_CREDIT = "live_credit";

    /**
     * 线下参会学分点
     */
    public static final String TYPE_SCENE_CREDIT = "scene_credit";

    /**
     * 生成证明
     */
    public static final String TYPE_CERTIFICATE = "certificate";

    /**
     * 未登录报名
     */
    public static final String TYPE_PAY_UN_LOGIN = "un_login";

    /**
     * 已认证合格人员报名
     */
    public static final String TYPE_PAY_CERTIFIED_MEDICAL_STAFF = "certified_medical_staff";

    /**
     * 需要代报名
     */
    public static final String TYPE_PAY_REPLACE_APPLY = "pay_replace_apply";

    /**
     * 名称
     */
    public String buttonName;

    /**
     * 图标
     */
    public String iconUrl;

    /**
     * 类型（控制表现）
     */
    public String buttonType;

    /**
     * 要显示的消息
     */
    public String message;

    /**
     * 点击归宿类型
     */
    public String clickType;

    /**
     * Returns whatever label was set; it is not looked up from the NAME constants.
     */
    public String getButtonName() {
        return buttonName;
    }

    public void setButtonName(String buttonName) {
        this.buttonName = buttonName;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    /**
     * Nullable, since a new DTO has every field null until set.
     */
    public String getButtonType() {
        return buttonType;
    }

    public void setButtonType(String buttonType) {
        this.buttonType = buttonType;
    }

    /**
     * message is free text set beside the name, and nothing here fills it.
     */
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Returns the stored action code as set, with no check against the TYPE constants.
     */
    public String getClickType() {
        return clickType;
    }

    public void setClickType(String clickType) {
        this.clickType = clickType;
    }
}
