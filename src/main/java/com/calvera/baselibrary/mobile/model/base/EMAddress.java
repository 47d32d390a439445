/*
 * Holds an address as province, city and district IDs plus a free-text detail line, in public
 * fields with plain accessors.
 */
package com.calvera.baselibrary.mobile.model.base;

/**
 * 地址.
 */

public class EMAddress {
	/**
	 * 省份ID
	 */
	public String provinceId;

	/**
	 * 城市ID
	 */
	public String cityId;

	/**
	 * 县区ID
	 */
	public String areaId;

	/**
	 * 详细地址
	 */
	public String detailAddress;

	public String getAreaId() {
		return areaId;
	}

	public String getCityId() {
		return cityId;
	}

	public String getDetailAddress() {
		return detailAddress;
	}

	public String getProvinceId() {
		return provinceId;
	}

	/**
	 * Setters store any value, null included, and do not check that the IDs belong to one another.
	 */
	public void setAreaId(String areaId) {
		this.areaId = areaId;
	}

	public void setCityId(String cityId) {
		this.cityId = cityId;
	}

	public void setDetailAddress(String detailAddress) {
		this.detailAddress = detailAddress;
	}

	public void setProvinceId(String provinceId) {
		this.provinceId = provinceId;
	}

}
