package com.calvera.academia.model.entity;

import com.calvera.baselibrary.model.base.entity.EmAddress;

import java.util.Date;

/**
 * saleType takes the SALE_TYPE_* constants declared at the end of this class. The field itself
 * accepts any string.
 */
public class AcademiaBaseInfo {
	/**
	 * 会议标题
	 */
	public String title;

	/**
	 * 活动开始时间
	 */
	public Date beginDate;

	/**
	 * 活动结束时间
	 */
	public Date endDate;

	/**
	 * 学会名称
	 */
	public String sponsor;

	/**
	 * 活动简介
	 */
	public String intro;

	/**
	 * 收费类型：free 免费、online 线上、offline 线下
	 */
	public String saleType;

	/**
	 * 活动地址
	 */
	public EmAddress address;

	/**
	 * 参会费用
	 */
	public Double tuitionFee;

	/**
	 * 参会费用转换为积分
	 */
	public Double tuitionFeePoint;

	/**
	 * 创建时间
	 */
	public Date createDate;

	/**
	 * 修改时间
	 */
	public Date modifyDate;

	/**
	 * 获取活动地址
	 *
	 * @return
	 */
	public EmAddress getAddress() {
		return address;
	}

	/**
	 * 获取活动开始时间
	 *
	 * @return
	 */
	public Date getBeginDate() {
		// beginDate and endDate bound the event. The apply dates in AcademiaApplyInfo bound
		// registration, and nothing here orders one range against the other.
		return beginDate;
	}

	/**
	 * 获取创建时间
	 *
	 * @return
	 */
	public Date getCreateDate() {
		return createDate;
	}

	/**
	 * 获取活动结束时间
	 *
	 * @return
	 */
	public Date getEndDate() {
		return endDate;
	}

	/**
	 * 获取活动简介
	 *
	 * @return
	 */
	public String getIntro() {
		return intro;
	}

	/**
	 * 获取修改时间
	 *
	 * @return
	 */
	public Date getModifyDate() {
		// createDate and modifyDate are only stored here. No setter updates modifyDate
		// automatically.
		return modifyDate;
	}

	/**
	 * 获取收费类型
	 *
	 * @return
	 */
	public String getSaleType() {
		return saleType;
	}

	/**
	 * 获取学会名称
	 *
	 * @return
	 */
	public String getSponsor() {
		return sponsor;
	}

	/**
	 * 获取标题
	 *
	 * @return
	 */
	public String getTitle() {
		return title;
	}

	/**
	 * 获取参会费用
	 *
	 * @return
	 */
	public Double getTuitionFee() {
		// A Double fee, so a value like 0.1 is not exact. Compare with a tolerance or use
		// BigDecimal before summing.
		return tuitionFee;
	}

	/**
	 * 获取参会费用转换为积分
	 *
	 * @return
	 */
	public Double getTuitionFeePoint() {
		// Stored alongside tuitionFee rather than computed from it. Changing the fee leaves this
		// value unchanged until it is set again.
		return tuitionFeePoint;
	}

	/**
	 * 设置活动地址
	 *
	 * @param address
	 */
	public void setAddress(EmAddress address) {
		this.address = address;
	}

	/**
	 * 设置活动开始时间
	 *
	 * @param beginDate
	 */
	public void setBeginDate(Date beginDate) {
		this.beginDate = beginDate;
	}

	/**
	 * 设置创建时间
	 *
	 * @param createDate
	 */
	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	/**
	 * 设置活动结束时间
	 *
	 * @param endDate
	 */
	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}

	/**
	 * 设置活动简介
	 *
	 * @param intro
	 */
	public void setIntro(String intro) {
		this.intro = intro;
	}

	/**
	 * 设置修改时间
	 *
	 * @param modifyDate
	 */
	public void setModifyDate(Date modifyDate) {
		this.modifyDate = modifyDate;
	}

	/**
	 * 设置收费类型
	 *
	 * @param saleType
	 */
	public void setSaleType(String saleType) {
		this.saleType = saleType;
	}

	/**
	 * 设置学会名称
	 *
	 * @param sponsor
	 */
	public void setSponsor(String sponsor) {
		this.sponsor = sponsor;
	}

	/**
	 * 设置标题
	 *
	 * @param title
	 *            标题
	 */
	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * 设置参会费用
	 *
	 * @param tuitionFee
	 */
	public void setTuitionFee(Double tuitionFee) {
		this.tuitionFee = tuitionFee;
	}

	/**
	 * 设置参会费用转换为积分
	 *
	 * @param tuitionFeePoint
	 */
	public void setTuitionFeePoint(Double tuitionFeePoint) {
		this.tuitionFeePoint = tuitionFeePoint;
	}

	/**
	 * 免费
	 */
	public static final String SALE_TYPE_FREE = "free";

	/**
	 * 在线
	 */
	public static final String SALE_TYPE_ONLINE = "online";

	/**
	 * 线下
	 */
	public static final String SALE_TYPE_OFFLINE = "offline";

}
