/*
 * A string-id entity that adds only a name, exposed through getName.
 */
package com.calvera.dorlanor.data.model.entity;

import com.calvera.baselibrary.model.common.StringIdBaseEntity;

/**
 * 公开课科室
 */
public class PublicLessonSubjectDTO extends StringIdBaseEntity {

    public String name;

    public String getName() {
        return name;
    }
}
