/*
 * Describes one web article: its title, author, body text, read count, creation time, flags,
 * source, sort value, summary, policy type and title image data. Each value sits in a public field
 * that a plain getter and setter pair also reads and writes. No method checks or changes a value
 * on its way in or out. Nothing links the fields to one another, so every value has to be set on
 * its own.
 */
package com.calvera.policy.model.entity;

import com.calvera.baselibrary.model.base.entity.Image;
import com.calvera.baselibrary.model.base.entity.OperatingAgencyDataEntity;

import java.util.Date;
import java.util.Map;

public class WebArticle extends OperatingAgencyDataEntity {

    public static final long serialVersionUID = 1L;

    /**
     * These two strings are the accepted values for articleType: "local" marks a local policy and
     * "country" marks a national one.
     */
    public static final String TYPE_LOCAL = "local";  //地方政策类型
    public static final String TYPE_COUNTRY = "country"; //国家政策类型

    /**
     * 标题
     */
    public String title;

    /**
     * 作者
     */
    public String author;

    /**
     * 内容
     */
    public String content;

    /**
     * 阅读数
     */
    public Integer readNum;

    /**
     * 创建时间
     */
    public Date createDate;

    /**
     * 是否删除
     */
    public Boolean remove;

    /**
     * 是否展示搜索
     */
    public Boolean show;

    /**
     * 来源
     */
    public String source;

    /**
     * 排序
     */
    public Integer sort;

    /**
     * 摘要
     */
    public String snippet;

    /**
     * 类型（国家:country,地方:local）
     */
    public String articleType;

    /**
     * 文章图片
     */
    public Image image;

    /**
     * 标题图片规格映射
     */
    public Map<String,String> titleSpecImageMap;

    /**
     * 图片规格 Map 的 JSON 数据
     */
    public String titleSecImageMapJSON;

    /**
     * Returns the stored string as set. Nothing here limits it to the TYPE_LOCAL or TYPE_COUNTRY
     * constants, so any other string or null can come back.
     */
    public String getArticleType() {
        return articleType;
    }

    public void setArticleType(String articleType) {
        this.articleType = articleType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Integer getReadNum() {
        return readNum;
    }

    public void setReadNum(Integer readNum) {
        this.readNum = readNum;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    /**
     * Returns a Boolean, not a boolean, so callers that unbox it must handle a null when the flag
     * was never set.
     */
    public Boolean getRemove() {
        return remove;
    }

    public void setRemove(Boolean remove) {
        this.remove = remove;
    }

    public Boolean getShow() {
        return show;
    }

    public void setShow(Boolean show) {
        this.show = show;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public String getSnippet() {
        return snippet;
    }

    public void setSnippet(String snippet) {
        this.snippet = snippet;
    }

    public Image getImage() {
        return image;
    }

    public void setImage(Image image) {
        this.image = image;
    }

    /**
     * Holds a JSON text form of image spec data. It is stored apart from titleSpecImageMap, and
     * neither setter updates the other field, so the two can differ until a caller sets both.
     */
    public String getTitleSecImageMapJSON() {
        return titleSecImageMapJSON;
    }

    public void setTitleSecImageMapJSON(String titleSecImageMapJSON) {
        this.titleSecImageMapJSON = titleSecImageMapJSON;
    }

    /**
     * Returns the same map instance held by the field, so changes a caller makes to it change this
     * entity too.
     */
    public Map<String, String> getTitleSpecImageMap() {
        return titleSpecImageMap;
    }

    public void setTitleSpecImageMap(Map<String, String> titleSpecImageMap) {
        this.titleSpecImageMap = titleSpecImageMap;
    }
}
