/*
 * Join entity linking one lesson to one resource, with a resource type stored on the link and an
 * Integer key giving the resource's place in the lesson. Nothing here stops two links from sharing
 * a key, or checks that the link's resource type matches the resource it points to.
 */
package com.calvera.baselibrary.model.knowledge.entity.lesson;

import com.calvera.baselibrary.model.common.StringIdBaseEntity;
import com.calvera.baselibrary.model.knowledge.entity.resource.KBResource;

public class KBResourceLessonLink extends StringIdBaseEntity {
    /**
     * 课程
     */
    public KBLesson lesson;

    /**
     * 资源
     */
    public KBResource resource;

    /**
     * 资源类型
     */
    public String resourceType;

    /**
     * 在课程中的排序
     */
    public Integer key;

    public Integer getKey() {
        return key;
    }

    public KBLesson getLesson() {
        return lesson;
    }

    public KBResource getResource() {
        return resource;
    }

    public String getResourceType() {
        return resourceType;
    }

    public void setKey(Integer key) {
        this.key = key;
    }

    public void setLesson(KBLesson lesson) {
        this.lesson = lesson;
    }

    public void setResource(KBResource resource) {
        this.resource = resource;
    }

    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }
}
