/*
 * Holds one rule entry as a title and content, the id of the set of rules it belongs to, and a
 * boolean flag, all public fields with plain getters and setters.
 */
package com.calvera.membership.data.model.entity;

import com.calvera.baselibrary.model.common.StringIdBaseEntity;

/**
 * 会员制度项
 *
 */

public class MemberRegulationRule extends StringIdBaseEntity {

    /**
     * 所属制度
     */
    public String constitutionId;

    /**
     * 是否有下级
     */
    public boolean blank;

    /**
     * 内容
     */
    public String content;

    /**
     * 标题
     */
    public String title;

    public String getConstitutionId() {
        return constitutionId;
    }

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }

    /**
     * The boolean uses an is-prefixed getter; it reads false until set, and nothing here checks it
     * against whether other entries exist.
     */
    public boolean isBlank() {
        return blank;
    }

    public void setBlank(boolean blank) {
        this.blank = blank;
    }

    public void setConstitutionId(String constitutionId) {
        this.constitutionId = constitutionId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
