package com.calvera.baselibrary.model.user.entity;

/**
 * 医生：当前登录用户的完整信息（医务人员信息 + 医生认证状态），会话保存的也是它。
 */
public class Doctor extends MedicalWorker {
}
