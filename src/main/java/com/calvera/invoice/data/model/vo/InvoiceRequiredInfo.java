/*
 * Links an order to the billing data needed to invoice it: the order id and type, a billing info
 * id and its project text, and the id and name of a classification. It is a holder of public
 * String fields with matching accessors, and nothing keeps the classification id and name in step,
 * so callers set both.
 */
package com.calvera.invoice.data.model.vo;

import com.calvera.baselibrary.model.common.StringIdBaseEntity;

/**
 * The entity's own string id comes from StringIdBaseEntity and is separate from the referenced ids
 * below.
 */
public class InvoiceRequiredInfo extends StringIdBaseEntity {
	/**
	* 关联订单Id
	*/
	public String moduleOrderId;
	/**
	* 订单类型
	*/
	public String orderType;
	/**
	* 关联开票信息Id
	*/
	public String billingInfoId;
	/**
	* 建设项目（开票项目）
	*/
	public String billingInfoXmmcRequest;
	/**
	* 关联分类Id
	*/
	public String invoiceOrderClassifyId;
	/**
	* 关联分类名称
	*/
	public String invoiceOrderClassifyName;

	public String getModuleOrderId() {
		return moduleOrderId;
	}

	public void setModuleOrderId(String moduleOrderId) {
		this.moduleOrderId = moduleOrderId;
	}

	public String getOrderType() {
		return orderType;
	}

	public void setOrderType(String orderType) {
		this.orderType = orderType;
	}

	public String getBillingInfoId() {
		return billingInfoId;
	}

	public void setBillingInfoId(String billingInfoId) {
		this.billingInfoId = billingInfoId;
	}

	public String getBillingInfoXmmcRequest() {
		return billingInfoXmmcRequest;
	}

	public void setBillingInfoXmmcRequest(String billingInfoXmmcRequest) {
		this.billingInfoXmmcRequest = billingInfoXmmcRequest;
	}

	public String getInvoiceOrderClassifyId() {
		return invoiceOrderClassifyId;
	}

	public void setInvoiceOrderClassifyId(String invoiceOrderClassifyId) {
		this.invoiceOrderClassifyId = invoiceOrderClassifyId;
	}

	public String getInvoiceOrderClassifyName() {
		return invoiceOrderClassifyName;
	}

	public void setInvoiceOrderClassifyName(String invoiceOrderClassifyName) {
		this.invoiceOrderClassifyName = invoiceOrderClassifyName;
	}
}
