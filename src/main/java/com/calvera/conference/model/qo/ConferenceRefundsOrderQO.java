/*
 * Holds the filters for querying conference refund orders: the linked apply order (by id, or by a
 * nested ConferenceApplyOrderQO with a fetch switch), the payment order id, review status,
 * visibility, a refund-finish date range, refund channel and a create-date sort key. Every field
 * is public and nullable. Each accessor reads or assigns one field without checks.
 */
package com.calvera.conference.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

import java.util.Date;

/**
 * 会议退款订单
 *
 */
public class ConferenceRefundsOrderQO extends BaseQO<String> {

	/**
	 * Java serialization matches this id whatever its access modifier. Changing the 1L makes
	 * instances serialized under the old value incompatible.
	 */
	public static final long serialVersionUID = 1L;

	/**
     * 关联会议订单
     */
    public String conferenceApplyOrderId;
    /**
     * The nested query object and the conferenceApplyOrderId string are separate fields, so both
     * can be present at once. Setting one leaves the other untouched.
     */
    public ConferenceApplyOrderQO conferenceApplyOrderQO;
    public Boolean fetchConferenceApplyOrder;
    /**
     * 关联支付订单
     */
    public String paymentOrderId;

    /**
     * 类型(审核状态)
     */
    public String status;
    
    /**
     * 是否可用
     */
    public Boolean show;

    /**
     * 退款完成时间范围
     */
    public Date leRefundFinishDate;
    /**
     * The two bounds of the range are independent: nothing checks that geRefundFinishDate is not
     * after leRefundFinishDate, and either one can stay null.
     */
    public Date geRefundFinishDate;
    
    public Integer orderByCreateDate;
    
    /**
     * 退款渠道
     */
    public String refundChannel;

	public String getConferenceApplyOrderId() {
		return conferenceApplyOrderId;
	}

	public void setConferenceApplyOrderId(String conferenceApplyOrderId) {
		this.conferenceApplyOrderId = conferenceApplyOrderId;
	}

	public ConferenceApplyOrderQO getConferenceApplyOrderQO() {
		return conferenceApplyOrderQO;
	}

	public void setConferenceApplyOrderQO(ConferenceApplyOrderQO conferenceApplyOrderQO) {
		this.conferenceApplyOrderQO = conferenceApplyOrderQO;
	}

	public Boolean getFetchConferenceApplyOrder() {
		return fetchConferenceApplyOrder;
	}

	public void setFetchConferenceApplyOrder(Boolean fetchConferenceApplyOrder) {
		this.fetchConferenceApplyOrder = fetchConferenceApplyOrder;
	}

	public String getPaymentOrderId() {
		return paymentOrderId;
	}

	public void setPaymentOrderId(String paymentOrderId) {
		this.paymentOrderId = paymentOrderId;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public Boolean getShow() {
		return show;
	}

	public void setShow(Boolean show) {
		this.show = show;
	}

	public Date getLeRefundFinishDate() {
		return leRefundFinishDate;
	}

	public void setLeRefundFinishDate(Date leRefundFinishDate) {
		this.leRefundFinishDate = leRefundFinishDate;
	}

	public Date getGeRefundFinishDate() {
		return geRefundFinishDate;
	}

	public void setGeRefundFinishDate(Date geRefundFinishDate) {
		this.geRefundFinishDate = geRefundFinishDate;
	}

	public Integer getOrderByCreateDate() {
		return orderByCreateDate;
	}

	public void setOrderByCreateDate(Integer orderByCreateDate) {
		this.orderByCreateDate = orderByCreateDate;
	}

	public String getRefundChannel() {
		return refundChannel;
	}

	public void setRefundChannel(String refundChannel) {
		this.refundChannel = refundChannel;
	}
}
