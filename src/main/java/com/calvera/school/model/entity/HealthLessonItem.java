/*
 * One media entry of a lesson, with a string id.
 */
package com.calvera.school.model.entity;

import com.calvera.baselibrary.model.base.entity.Media;
import com.calvera.baselibrary.model.common.StringIdBaseEntity;

/**
 * One media of a lesson.
 */
public class HealthLessonItem extends StringIdBaseEntity {

    public Media media;

    public Media getMedia() {
        return media;
    }
}
