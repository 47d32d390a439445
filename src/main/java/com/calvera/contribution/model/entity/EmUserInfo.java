package com.calvera.contribution.model.entity;

import java.io.Serializable;

/**
 * 投稿、阅读贡献所附的用户信息（作者、阅读人）；页面只把它随记录一起传递
 */
public class EmUserInfo implements Serializable {
}
