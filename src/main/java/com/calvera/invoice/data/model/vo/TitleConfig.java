/*
 * Stores two nullable invoice title settings: a default flag and a default address.
 */
package com.calvera.invoice.data.model.vo;

import com.calvera.baselibrary.model.common.StringIdBaseEntity;

public class TitleConfig extends StringIdBaseEntity {
	/**
	* 默认抬头配置
	*/
	public Boolean yesNoDefault;
	/**
	* 默认地址
	*/
	public String defaultAddress;

	/**
	 * Boolean, so null means unset and is distinct from false.
	 */
	public Boolean getYesNoDefault() {
		return yesNoDefault;
	}

	public void setYesNoDefault(Boolean yesNoDefault) {
		this.yesNoDefault = yesNoDefault;
	}

	public String getDefaultAddress() {
		return defaultAddress;
	}

	public void setDefaultAddress(String defaultAddress) {
		this.defaultAddress = defaultAddress;
	}
}
