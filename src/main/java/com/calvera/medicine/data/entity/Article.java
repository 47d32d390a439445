/*
 * Data holder for one article: its title, rich-text content and attached media, with getters only
 * and no setters in this class.
 */
package com.calvera.medicine.data.entity;

import com.calvera.baselibrary.model.base.entity.Media;
import com.calvera.baselibrary.model.common.StringIdBaseEntity;

import java.util.List;

/**
 * 医学鉴定文章：鉴定程序、诊疗规范、法律法规、经典案例
 */
public class Article extends StringIdBaseEntity {

    /**
     * 标题
     */
    public String title;

    /**
     * 内容（富文本）
     */
    public String content;

    /**
     * 附件
     */
    public List<Media> medias;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public List<Media> getMedias() {
        return medias;
    }
}
