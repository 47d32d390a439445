/*
 * Represents one payment document tied to an operating agency: money paid out, received or
 * refunded (type), for the business order named by businessOrderId and businessOrderType, through
 * a channel from the PAY_CHANNEL_* list. It keeps the amounts (the total, a points part, a channel
 * fee and a service fee). It also keeps the Ping++ and China UnionPay references returned by the
 * payment side, plus status strings, boolean flags and dates that follow the payment, transfer and
 * refund outcomes. All state lives in public fields with plain getters and setters. The class
 * checks nothing and derives nothing, so the constants only name the expected values and callers
 * keep related fields in step.
 */
package com.calvera.baselibrary.model.va.entity;

import com.calvera.baselibrary.model.base.entity.OperatingAgency;
import com.calvera.baselibrary.model.base.entity.OperatingAgencyDataEntity;

import java.util.Date;

/**
 * 支付单
 *
 */
public class PaymentOrder extends OperatingAgencyDataEntity {

    /**
     * A fixed serialVersionUID lets serialized instances keep deserializing across builds, as long
     * as the field layout stays compatible.
     */
    public static final long serialVersionUID = 1L;

    /**
     * Combined channel codes. Each is one opaque string, so code that wants to know whether
     * balance or points take part must compare against the full constant rather than split the
     * value on underscores.
     */
    public static final String PAY_CHANNEL_WX_BALANCE = "wx_balance";
    public static final String PAY_CHANNEL_ALIPAY_BALANCE = "alipay_balance";
    public static final String PAY_CHANNEL_WX_BALANCE_POINT = "wx_balance_point";
    public static final String PAY_CHANNEL_ALIPAY_BALANCE_POINT = "alipay_balance_point";

    /**
     * Point-based channel codes, kept as separate values from the balance-plus-point codes above.
     */
    public static final String PAY_CHANNEL_WX_POINT = "wx_point";
    public static final String PAY_CHANNEL_ALIPAY_POINT = "alipay_point";
    public static final String PAY_CHANNEL_BALANCE_POINT = "balance_point";


    /**
     * Single-channel codes. PAY_CHANNEL_WX equals RechargeOrder.PAY_TYPE_WX and the default
     * channel of ApplyWithdrawCashCommand ("wx"), and PAY_CHANNEL_ALIPAY equals
     * RechargeOrder.PAY_TYPE_ALIPAY ("alipay").
     */
    public static final String PAY_CHANNEL_WX = "wx";
    public static final String PAY_CHANNEL_ALIPAY = "alipay";
    public static final String PAY_CHANNEL_UNION_PAY = "china_union_pay";
    /**
     * The wap variants are distinct codes from "wx" and "alipay". CreateRechargeOrderCommand
     * carries a separate isWap flag next to its channel, and nothing in this class maps one onto
     * the other.
     */
    public static final String PAY_CHANNEL_WX_WAP = "wx_wap";
    public static final String PAY_CHANNEL_ALIPAY_WAP = "alipay_wap";

    /**
     * Channels that draw only on points or only on account balance.
     */
    public static final String PAY_CHANNEL_POINT = "point";
    public static final String PAY_CHANNEL_BALANCE = "balance";

    // 支付状态
    /*未支付*/
    public static final String STATUS_UN_PAY = "un_pay";
    /*支付成功*/
    public static final String STATUS_PAY_SUCCESS = "pay_success";
    /*支付失败*/
    public static final String STATUS_PAY_FAIL = "pay_fail";
    /*支付纠纷*/
    public static final String STATUS_DISPUTE = "pay_dispute";
    /*转账成功*/
    public static final String STATUS_TRANSFER_PAID = "pay_transfer_paid";
    /*转账中*/
    public static final String STATUS_TRANSFER_PENDING = "pay_transfer_pending";
    /*转账失败*/
    public static final String STATUS_TRANSFER_FAILED = "pay_transfer_failed";
    /*待退款*/
    public static final String STATUS_UN_REFUNDS = "un_refunds";
    /*退款成功*/
    public static final String STATUS_REFUNDS_SUCCESS = "refunds_success";
    /*退款失败*/
    public static final String STATUS_REFUNDS_FAIL= "refunds_fail";

    //支付类型
    /*支付*/
    public final static String TYPE_OUT = "out";
    /*收款*/
    public final static String TYPE_IN = "in";
    /*退款*/
    public static final String TYPE_REFUNDS = "refunds";

    /**
     * 账户体系：充值订单
     */
    public static final String BIZ_ORDER_TYPE_RECHARGE = "recharge";
    /**
     * 自选项目：提现订单
     */
    public static final String BIZ_ORDER_TYPE_WITHDRAW_CASH = "withdraw_cash";
    /**
     * 自选项目：稿酬订单
     */
    public static final String BIZ_ORDER_TYPE_HONORARIA = "honoraria";
    /**
     * 课程项目：课程培训销售订单
     */
    public static final String BIZ_ORDER_TYPE_CL_LEARNING_SALE = "cl_learning_sale";
    /**
     * 课程项目：课程培训退款单
     */
    public static final String BIZ_ORDER_TYPE_CL_LEARNING_REFUNDS = "cl_learning_refunds";

    /**
     * 考试项目：线下考试销售订单
     */
    public static final String BIZ_ORDER_TYPE_EX_OFFLINE_EXAM_SALE = "ex_offline_exam_sale";

    /**
     * 考试项目：线下考试退款单
     */
    public static final String BIZ_ORDER_TYPE_EX_OFFLINE_EXAM_REFUNDS = "ex_offline_exam_refunds";

    /**
     * 课程：短视频合作单位订单
     */
    public static final String BIZ_ORDER_TYPE_KB_LESSON_ALLIANCE_SALE = "kb_lesson_alliance_sale";
    /**
     * 课程：回忆录合作单位订单
     */
    public static final String BIZ_ORDER_TYPE_KB_LESSON_MEMOIR_SALE = "kb_lesson_memoir_sale";
    /**
     * 课程：论文合作单位订单
     */
    public static final String BIZ_ORDER_TYPE_KB_LESSON_THESIS_SALE = "kb_lesson_thesis_sale";
    /**
     * 课程：课程买卖销售订单
     */
    public static final String BIZ_ORDER_TYPE_KB_LESSON_MARKET_SALE = "kb_lesson_market_sale";
    /**
     * 课程：课程买卖退款单
     */
    public static final String BIZ_ORDER_TYPE_KB_LESSON_MARKET_REFUNDS = "kb_lesson_market_refunds";
    /**
     * 课程：康复课程销售订单
     */
    public static final String BIZ_ORDER_TYPE_KB_LESSON_RECOVERY_SALE = "kb_lesson_recovery_sale";
    /**
     * 课程：康复课程退款单
     */
    public static final String BIZ_ORDER_TYPE_KB_LESSON_RECOVERY_REFUNDS = "kb_lesson_recovery_refunds";

    /**
     * 学术：学会销售订单
     */
    public static final String BIZ_ORDER_TYPE_AC_ACADEMIA_SALE = "ac_academia";

    /**
     * 学术：公告赞助
     */
    public static final String BIZ_ORDER_TYPE_CONFERENCE_SPONSOR_SALE = "conference_sponsor_sale";
    /**
     * 学术：广告替换
     */
    public static final String BIZ_ORDER_TYPE_CONFERENCE_REPLACE_SALE = "conference_replace_sale";

    /**
     * 学术：直播讲师稿费订单
     */
    public static final String BIZ_ORDER_TYPE_CO_CONFERENCE_LIVE_SALE = "co_conference_live_sale";
    /**
     * 学术：儿童白癜风cme学分购买订单
     */
    public static final String BIZ_ORDER_TYPE_CO_CONFERENCE_CREDIT_SALE = "co_conference_credit_sale";
    /**
     * 学术：儿童白癜风cme退款订单
     */
    public static final String BIZ_ORDER_TYPE_CO_CONFERENCE_REFUNDS = "co_conference_refunds";
    /**
     * 学术：儿童白癜风cme销售订单
     */
    public static final String BIZ_ORDER_TYPE_CO_CONFERENCE_SALE = "co_conference_sale";
    /**
     * 创客项目：创客会员申请订单
     */
    public static final String BIZ_ORDER_TYPE_ME_MEMBER_APPLY_SALE = "me_member_apply";

    /**
     * 此单据对应的金额，由其他的金额组成
     */
    public Double amount;

    /**
     * The operating agency this payment is for, held as a whole object rather than an id.
     */
    public OperatingAgency operatingAgency;

    /**
     * 从何账户
     */
    public String targetAccountId;

    /**
     * 支付渠道, 参考PAY_CHANNEL_*
     */
    public String payChannel;

    /**
     * 关联业务单据的id
     */
    public String businessOrderId;

    /**
     * 关联业务单据的类型
     */
    public String businessOrderType;

    /**
     * Ping++的支付成功回调信息
     */
    public String eventJson;

    /**
     * Ping++的交易流水号
     */
    public String chargeId;

    /**
     * Ping++的退款流水号
     */
    public String refundId;

    /**
     * 银联商务流水号
     */
    public String refundOrderNo;

    /**
     * ping++的渠道费
     */
    public Double channelAmount;

    /**
     * 积分支付金额
     */
    public Double pointAmount;

    /**
     * Ping++的支付交易信息
     */
    public Object charge;

    /**
     * Ping++的退款交易信息
     */
    public Object refund;

    /**
     * 印章/签名
     */
    public String signature;

    /**
     * 支付时的订单号，用于调用支付
     */
    public String outOrderId;

    /**
     * 支付状态
     */
    public String status;

    /**
     * 转账失败信息
     */
    public String transferFailureMsg;

    /**
     * 退款失败信息
     */
    public String refundsFailureMsg;

    /**
     * 支付url（提现或打款时的链接）
     */
    public String payUrl;

    /**
     * 此单据的关闭状态
     */
    public Boolean close;

    /**
     * 支付是否成功
     */
    public Boolean paySuccess;

    /**
     * 转账状态
     */
    public Boolean transferSuccess;

    /**
     * 支付完成时间
     */
    public Date payFinishDate;

    /**
     * 创建时间
     */
    public Date createDate;

    /**
     * 支付类型
     */
    public String type;

    /**
     * 服务费（医院或者学习会支付给运营机构的服务费）
     */
    public Double serviceAmount;

    /**
     * Free-text note; no code here reads it.
     */
    public String remark;

    /**
     * 此域用来支持多项目数据
     */
    public String domainId;

    public String getBusinessOrderId() {
        return businessOrderId;
    }

    public String getBusinessOrderType() {
        return businessOrderType;
    }

    public String getDomainId() {
        return domainId;
    }

    /**
     * Any string is stored as given. Compare against the BIZ_ORDER_TYPE_* constants themselves,
     * because a constant's value does not always follow its name: BIZ_ORDER_TYPE_AC_ACADEMIA_SALE
     * is "ac_academia" and BIZ_ORDER_TYPE_ME_MEMBER_APPLY_SALE is "me_member_apply".
     */
    public void setBusinessOrderId(String businessOrderId) {
        this.businessOrderId = businessOrderId;
    }

    public void setBusinessOrderType(String businessOrderType) {
        this.businessOrderType = businessOrderType;
    }

    /**
     * A free string, with no constants or checks in this class for its values.
     */
    public void setDomainId(String domainId) {
        this.domainId = domainId;
    }

    /**
     * Whatever the caller stored. No code here adds pointAmount, channelAmount or serviceAmount
     * into it or checks it against them.
     */
    public Double getAmount() {
        return amount;
    }

    /**
     * The channel's fee, stored on its own. Setting it does not change amount.
     */
    public Double getChannelAmount() {
        return channelAmount;
    }

    /**
     * Typed as Object, so the stored charge can be any representation, and readers must cast it to
     * whatever type the writer used.
     */
    public Object getCharge() {
        return charge;
    }

    public String getChargeId() {
        return chargeId;
    }

    /**
     * A boxed flag, like paySuccess and transferSuccess. Unboxing it in a condition while it is
     * null throws a NullPointerException.
     */
    public Boolean getClose() {
        return close;
    }

    public Date getCreateDate() {
        return createDate;
    }

    /**
     * The callback text is kept as a raw String, and this class never parses it.
     */
    public String getEventJson() {
        return eventJson;
    }

    public OperatingAgency getOperatingAgency() {
        return operatingAgency;
    }

    /**
     * The number handed to the payment side, kept apart from the entity's own id and from
     * businessOrderId.
     */
    public String getOutOrderId() {
        return outOrderId;
    }

    public String getPayChannel() {
        return payChannel;
    }

    /**
     * Setting status or paySuccess does not fill this date; it is written only through
     * setPayFinishDate.
     */
    public Date getPayFinishDate() {
        return payFinishDate;
    }

    /**
     * Changed independently of status. Code that sets status to STATUS_PAY_SUCCESS has to set this
     * flag as well if any reader checks it.
     */
    public Boolean getPaySuccess() {
        return paySuccess;
    }

    public String getPayUrl() {
        return payUrl;
    }

    /**
     * Stored as given. No conversion through Currency.exchangeOneYuan happens here.
     */
    public Double getPointAmount() {
        return pointAmount;
    }

    /**
     * Typed as Object, like charge, so readers must cast it to whatever the writer stored.
     */
    public Object getRefund() {
        return refund;
    }

    /**
     * The Ping++ refund reference. refundOrderNo holds the China UnionPay one, so a refund may
     * fill either field.
     */
    public String getRefundId() {
        return refundId;
    }

    public String getRefundOrderNo() {
        return refundOrderNo;
    }

    /**
     * Goes with STATUS_REFUNDS_FAIL. Nothing here clears it when a later refund succeeds.
     */
    public String getRefundsFailureMsg() {
        return refundsFailureMsg;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * Stored separately from amount and channelAmount; nothing here combines them.
     */
    public Double getServiceAmount() {
        return serviceAmount;
    }

    public String getSignature() {
        return signature;
    }

    /**
     * Returns the STATUS_* string last set. The first three values, "un_pay", "pay_success" and
     * "pay_fail", equal RechargeOrder's STATUS_UNPAY, STATUS_PAY_SUCCESS and STATUS_PAY_FAIL, so a
     * recharge order can take its payment order's status unchanged. The transfer, dispute and
     * refund states have no counterpart there.
     */
    public String getStatus() {
        return status;
    }

    /**
     * Holds only an account id, so getting the Account itself needs a lookup elsewhere.
     */
    public String getTargetAccountId() {
        return targetAccountId;
    }

    /**
     * Goes with STATUS_TRANSFER_FAILED and transferSuccess. Nothing here clears it when a later
     * transfer succeeds.
     */
    public String getTransferFailureMsg() {
        return transferFailureMsg;
    }

    public Boolean getTransferSuccess() {
        return transferSuccess;
    }

    public String getType() {
        return type;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setChannelAmount(Double channelAmount) {
        this.channelAmount = channelAmount;
    }

    public void setCharge(Object charge) {
        this.charge = charge;
    }

    public void setChargeId(String chargeId) {
        this.chargeId = chargeId;
    }

    public void setClose(Boolean close) {
        this.close = close;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public void setEventJson(String eventJson) {
        this.eventJson = eventJson;
    }

    public void setOperatingAgency(OperatingAgency operatingAgency) {
        this.operatingAgency = operatingAgency;
    }

    public void setOutOrderId(String outOrderId) {
        this.outOrderId = outOrderId;
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }

    public void setPayFinishDate(Date payFinishDate) {
        this.payFinishDate = payFinishDate;
    }

    public void setPaySuccess(Boolean paySuccess) {
        this.paySuccess = paySuccess;
    }

    public void setPayUrl(String payUrl) {
        this.payUrl = payUrl;
    }

    public void setPointAmount(Double pointAmount) {
        this.pointAmount = pointAmount;
    }

    public void setRefund(Object refund) {
        this.refund = refund;
    }

    public void setRefundId(String refundId) {
        this.refundId = refundId;
    }

    public void setRefundOrderNo(String refundOrderNo) {
        this.refundOrderNo = refundOrderNo;
    }

    public void setRefundsFailureMsg(String refundsFailureMsg) {
        this.refundsFailureMsg = refundsFailureMsg;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setServiceAmount(Double serviceAmount) {
        this.serviceAmount = serviceAmount;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    /**
     * Any string is accepted, and no order between STATUS_* values is enforced. For example,
     * pay_fail can be overwritten with pay_success, and paySuccess, transferSuccess and close are
     * not touched.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public void setTargetAccountId(String targetAccountId) {
        this.targetAccountId = targetAccountId;
    }

    public void setTransferFailureMsg(String transferFailureMsg) {
        this.transferFailureMsg = transferFailureMsg;
    }

    public void setTransferSuccess(Boolean transferSuccess) {
        this.transferSuccess = transferSuccess;
    }

    /**
     * Takes TYPE_OUT, TYPE_IN or TYPE_REFUNDS. "out" and "in" are the same strings AccountTrade
     * uses for its TYPE_OUT and TYPE_IN.
     */
    public void setType(String type) {
        this.type = type;
    }
}
