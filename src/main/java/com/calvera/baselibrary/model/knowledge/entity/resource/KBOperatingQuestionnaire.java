package com.calvera.baselibrary.model.knowledge.entity.resource;

/**
 * 问卷运营资源
 */

public class KBOperatingQuestionnaire extends KBOperatingResource {
    /**
     * 序列化ID
     */
    public static final long serialVersionUID = 1L;
}
