/*
 * Repository entity that forms a tree through parentMenu, like KBMenu, and carries a name, level,
 * sort value, show and soft-delete flags, a lesson count, a skill position, an image and a type
 * string. It extends OperatingAgencyDataEntity, not StringIdBaseEntity as the other entities here
 * do. Five TYPE_ constants sit beside the type field, but setType stores any string.
 */
package com.calvera.baselibrary.model.knowledge.entity.lesson;

import com.calvera.baselibrary.model.base.entity.Image;
import com.calvera.baselibrary.model.base.entity.OperatingAgencyDataEntity;
import com.calvera.baselibrary.model.base.entity.SkillPosition;

/**
 * KBLesson holds two of these, repository1 and repository2, so this one class fills both roles
 * described in that entity's comments.
 */
public class KBRepository extends OperatingAgencyDataEntity {

    public static final long serialVersionUID = 1L;

    public static final String TYPE_RECOVERY = "recovery";

    public static final String TYPE_MARKET = "market";

    public static final String TYPE_PAPER = "thesis";

    public static final String TYPE_ALLIANCE = "alliance";

    public static final String TYPE_REPORT = "memoir";

    /**
     * 标题
     */
    public String name;

    /**
     * 父类目
     */
    public KBRepository parentMenu;

    /**
     * 是否假删除
     */
    public Boolean remove;

    /**
     * 等级
     */
    public Integer level;

    /**
     * 是否显示
     */
    public Boolean show;

    /**
     * 排序值
     */
    public Integer sort;

    /**
     * 该节点下课程数量
     */
    public Integer lessonNum;

    /**
     * 科研能力框架岗位
     */
    public SkillPosition skillPosition;

    /**
     * One Image object per repository, kept by reference.
     */
    public Image images;

    /**
     * 题库类型
     */
    public String type;

    public Image getImages() {
        return images;
    }

    public Integer getLessonNum() {
        return lessonNum;
    }

    public Integer getLevel() {
        return level;
    }

    public String getName() {
        return name;
    }

    public KBRepository getParentMenu() {
        return parentMenu;
    }

    public Boolean getRemove() {
        return remove;
    }

    public Boolean getShow() {
        return show;
    }

    public SkillPosition getSkillPosition() {
        return skillPosition;
    }

    public Integer getSort() {
        return sort;
    }

    public String getType() {
        return type;
    }

    public void setImages(Image images) {
        this.images = images;
    }

    /**
     * lessonNum is a stored count that is set only through this setter; nothing in the class
     * recomputes it when lessons change.
     */
    public void setLessonNum(Integer lessonNum) {
        this.lessonNum = lessonNum;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Stores the given parent as is; a walk up the chain of parents stops only at a repository
     * whose parentMenu is null.
     */
    public void setParentMenu(KBRepository parentMenu) {
        this.parentMenu = parentMenu;
    }

    public void setRemove(Boolean remove) {
        this.remove = remove;
    }

    public void setShow(Boolean show) {
        this.show = show;
    }

    public void setSkillPosition(SkillPosition skillPosition) {
        this.skillPosition = skillPosition;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public void setType(String type) {
        this.type = type;
    }
}
