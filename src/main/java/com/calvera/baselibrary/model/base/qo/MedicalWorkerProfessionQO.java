package com.calvera.baselibrary.model.base.qo;

import com.calvera.baselibrary.model.common.BaseQO;

/**
 * 医务人员职业 Query Object。
 */
public class MedicalWorkerProfessionQO extends BaseQO<String> {
}
