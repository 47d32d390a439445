package com.calvera.baselibrary.model.base.qo;

import com.calvera.baselibrary.model.common.BaseQO;

/**
 * 专科专业 Query Object。
 */
public class DoctorMajorTypeQO extends BaseQO<String> {
}
