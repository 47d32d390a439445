/*
 * Abstract base that adds an operating agency ID to the string-ID entity, so subclasses inherit
 * the field and its accessors unchanged.
 */
package com.calvera.baselibrary.mobile.model.base;

import com.calvera.baselibrary.model.common.StringIdBaseEntity;

/**
 * 运营机构数据描述.
 * 所有需要标注运营机构的类应继承此类.
 */

public abstract class OperatingAgencyDataEntity extends StringIdBaseEntity {

	/** 运营机构ID */
	public String operatingAgencyId;

	public String getOperatingAgencyId() {
		return operatingAgencyId;
	}

	public void setOperatingAgencyId(String operatingAgencyId) {
		this.operatingAgencyId = operatingAgencyId;
	}

}
