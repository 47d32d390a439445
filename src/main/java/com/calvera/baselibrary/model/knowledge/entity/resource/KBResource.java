/*
 * The common knowledge-base resource that KBFile and KBQuestionnaire extend. It holds a resource
 * type, title, URL, cover image, free-trial flag, creation date, remove flag, a string-to-string
 * storage map and the KBMenu the resource sits under. Accessors store and return values as given,
 * and deleting a resource sets a flag rather than removing data.
 */
package com.calvera.baselibrary.model.knowledge.entity.resource;

import com.calvera.baselibrary.model.base.entity.Image;
import com.calvera.baselibrary.model.common.StringIdBaseEntity;
import com.calvera.baselibrary.model.knowledge.entity.lesson.KBMenu;

import java.util.Date;
import java.util.Map;

/**
 * 知识库资源
 *
 */
public class KBResource extends StringIdBaseEntity {

    /**
     * 类型常量------资源类型
     */
    public static final String TYPE_ARTICLE = "article";
    /**
     * Values for resourceType, using the same strings as KBOperatingResource; setResourceType does
     * not check them.
     */
    public static final String TYPE_FILE = "file";
    public static final String TYPE_MEDIA = "media";
    public static final String TYPE_QUESTIONNAIRE = "questionnaire";

    /**
     * 资源类型
     */
    public String resourceType;

    /**
     * 菜单标题
     */
    public String title;

    /**
     * 访问路径
     */
    public String url;

    /**
     * 图片
     */
    public Image images;

    /**
     * 是否可试用
     */
    public Boolean freeTrial;

    /**
     * 创建日期
     */
    public Date createDate;

    /**
     * 移除标识
     */
    public Boolean remove;

    /**
     * 存储信息
     */
    public Map<String, String> storageInfoMap;

    /**
     * 知识库资源是哪个课程目录下的
     */
    public KBMenu menu;

    public Date getCreateDate() {
        return createDate;
    }

    public Boolean getFreeTrial() {
        return freeTrial;
    }

    public Image getImages() {
        return images;
    }

    public Boolean getRemove() {
        return remove;
    }

    /**
     * KBFile overrides this accessor pair and the URL pair to use its own fields, so on a KBFile
     * these methods do not touch the fields declared here.
     */
    public Map<String, String> getStorageInfoMap() {
        return storageInfoMap;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public void setFreeTrial(Boolean freeTrial) {
        this.freeTrial = freeTrial;
    }

    public void setStorageInfoMap(Map<String, String> storageInfoMap) {
        this.storageInfoMap = storageInfoMap;
    }

    public void setImages(Image images) {
        this.images = images;
    }

    public void setRemove(Boolean remove) {
        this.remove = remove;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Soft delete: it only sets the flag to true. It goes through setRemove so that any override
     * of that setter also applies, and the title, URL and menu stay intact.
     */
    public void remove(){
        this.setRemove(true);
    }

    public KBMenu getMenu() {
        return menu;
    }

    public void setMenu(KBMenu menu) {
        this.menu = menu;
    }

    public String getResourceType() {
        return resourceType;
    }

    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }
}
