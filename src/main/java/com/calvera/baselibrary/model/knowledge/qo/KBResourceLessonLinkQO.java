package com.calvera.baselibrary.model.knowledge.qo;

import com.calvera.baselibrary.model.common.BaseQO;

/**
 * Query of the links between lessons and their resources.
 */
public class KBResourceLessonLinkQO extends BaseQO<String> {

    public KBLessonQO kbLessonQO;

    public KBResourceQO kbResourceQO;

    /**
     * Returns each link with its resource.
     */
    public Boolean fetchResource;

    public void setKbLessonQO(KBLessonQO kbLessonQO) {
        this.kbLessonQO = kbLessonQO;
    }

    public void setKbResourceQO(KBResourceQO kbResourceQO) {
        this.kbResourceQO = kbResourceQO;
    }

    public void setFetchResource(Boolean fetchResource) {
        this.fetchResource = fetchResource;
    }
}
