package com.calvera.certificate.expert.model.entity;

/**
 * 专家基本信息
 */
public class ApplyAuthorInfo {
}
