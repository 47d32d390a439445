/*
 * Represents one saved invoice title for a user: the title text, the taxpayer number, the owning
 * user id, a visibility flag and creation and change times, on top of what
 * OperatingAgencyDataEntity provides.
 */
package com.calvera.invoice.data.model.vo;

import com.calvera.baselibrary.mobile.model.base.OperatingAgencyDataEntity;

import java.util.Date;

public class TitleInfo extends OperatingAgencyDataEntity {
	/**
	* 发票抬头内容
	*/
	public String gmfMcRequest;
	/**
	* 纳税人识别号
	*/
	public String gmfNsrsbhRequest;
	/**
	* 用户Id
	*/
	public String userId;
	/**
	* 显示与否
	*/
	public Boolean show;
	/**
	* 创建时间
	*/
	public Date createDate;
	/**
	* 变更时间
	*/
	public Date modifyDate;

	public String getGmfMcRequest() {
		return gmfMcRequest;
	}

	public void setGmfMcRequest(String gmfMcRequest) {
		this.gmfMcRequest = gmfMcRequest;
	}

	public String getGmfNsrsbhRequest() {
		return gmfNsrsbhRequest;
	}

	public void setGmfNsrsbhRequest(String gmfNsrsbhRequest) {
		this.gmfNsrsbhRequest = gmfNsrsbhRequest;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	/**
	 * show can be null as well as true or false, so a caller must check for null before unboxing
	 * it in a condition.
	 */
	public Boolean getShow() {
		return show;
	}

	public void setShow(Boolean show) {
		this.show = show;
	}

	/**
	 * Both date getters return the stored Date object itself, so mutating the result changes this
	 * entity.
	 */
	public Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	public Date getModifyDate() {
		return modifyDate;
	}

	public void setModifyDate(Date modifyDate) {
		this.modifyDate = modifyDate;
	}
}
