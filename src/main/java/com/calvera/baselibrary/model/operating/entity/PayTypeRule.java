/*
 * Entity for a pay-type rule: a business type and a pay channel, drawn from the BIZ_TYPE_ and
 * PAY_CHANNEL_ string constants, with a nullable allow flag and a description. The setters accept
 * any string and never check it against the constants, so a rule may hold a value that no constant
 * names.
 */
package com.calvera.baselibrary.model.operating.entity;

import com.calvera.baselibrary.model.common.StringIdBaseEntity;

/**
 * 规则
 */
public class PayTypeRule extends StringIdBaseEntity {

    /**
     * 学术支付
     */
    public static final String BIZ_TYPE_ACADEMIA_PAY = "academia";

    /**
     * 公益课支付
     */
    public static final String BIZ_TYPE_PUBLIC_LESSON_PAY = "public_lesson";

    /**
     * 资助支付
     */
    public static final String BIZ_TYPE_SPONSOR_PAY = "sponsor";

    /**
     * 知识付费
     */
    public static final String BIZ_TYPE_KNOWLEDGE_PAY = "knowledge";

    /**
     * 超级学习支付
     */
    public static final String BIZ_TYPE_LEARNING_PAY = "learning";

    /**
     * 替检支付
     */
    public static final String BIZ_TYPE_REPALCE_PAY = "repalce";

    /**
     * Vip付费
     */
    public static final String BIZ_TYPE_VIP_PAY = "VIP";

    /**
     * 论文查重
     */
    public static final String BIZ_TYPE_PAPER_DUPLICATE_PAY = "paper_duplicate_check";

    /**
     * 会议
     */
    public static final String BIZ_TYPE_CONFERENCE_PAY = "conference";

    /**
     * 会员
     */
    public static final String BIZ_TYPE_MEMBER_PAY = "member";

    /**
     * 线下考试
     */
    public static final String BIZ_TYPE_OFFLINE_EXAM_PAY = "offline_exam";

    /**
     * 稿费
     */
    public static final String BIZ_TYPE_HONORARIA_PAY = "honoraria";

    /**
     * 微信支付
     */
    public static final String PAY_CHANNEL_WX = "wx";

    /**
     * 支付宝支付
     */
    public static final String PAY_CHANNEL_ALIPAY = "alipay";

    /**
     * h5支付宝支付
     */
    public static final String PAY_CHANNEL_ALIPAY_WAP = "alipay_wap";

    /**
     * h5微信支付
     */
    public static final String PAY_CHANNEL_WX_WAP = "wx_wap";

    /**
     * 线下支付
     */
    public static final String PAY_CHANNEL_OFFLINEPAY = "offlinePay";

    /**
     * 余额支付
     */
    public static final String PAY_CHANNEL_BALANCE = "balance";

    /**
     * 积分支付
     */
    public static final String PAY_CHANNEL_POINT = "point";


    /**
     * 业务类型
     */
    public String businessType;

    /**
     * 支付渠道
     */
    public String payChannel;

    /**
     * 是否允许
     */
    public Boolean allow;

    /**
     * 描述
     */
    public String description;

    /**
     * This is a Boolean wrapper, so a rule whose allow was never set returns null rather than
     * false. Unboxing it straight into a boolean throws NullPointerException in that case.
     */
    public Boolean getAllow() {
        return allow;
    }

    public void setAllow(Boolean allow) {
        this.allow = allow;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getBusinessType() {
        return businessType;
    }

    /**
     * The value is stored as given. The constants mix letter case, as with VIP beside knowledge,
     * so an equals comparison only matches when the stored value is spelled exactly as the
     * constant.
     */
    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public String getPayChannel() {
        return payChannel;
    }

    /**
     * Channel values follow the same rule: offlinePay is camel case, while alipay_wap and wx_wap
     * use underscores.
     */
    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }
}
