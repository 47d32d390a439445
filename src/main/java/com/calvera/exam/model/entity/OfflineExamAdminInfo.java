package com.calvera.exam.model.entity;

import java.io.Serializable;

/**
 * 线下考试管理信息
 */
public class OfflineExamAdminInfo implements Serializable {
}
