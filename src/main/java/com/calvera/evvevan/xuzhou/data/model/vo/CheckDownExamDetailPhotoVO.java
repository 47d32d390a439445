/*
 * Response object pairing a domain link, which is an id and type for a domain record, with a map
 * of image entries keyed by string. toString prints both parts, delegating the link to
 * DomainLinkBean's own toString and the map to the Map's.
 */
package com.calvera.evvevan.xuzhou.data.model.vo;

import com.calvera.baselibrary.model.common.StringIdBaseEntity;

import java.util.Map;

public class CheckDownExamDetailPhotoVO extends StringIdBaseEntity {

    public DomainLinkBean domainLink;
    public Map<String, String> specImageMap;

    public DomainLinkBean getDomainLink() {
        return domainLink;
    }

    /**
     * Returns the same String-to-String map as a raw Map, so callers lose the type parameters and
     * read Object values unless they cast.
     */
    public Map getSpecImageMap() {
        return specImageMap;
    }

    public void setDomainLink(DomainLinkBean domainLink) {
        this.domainLink = domainLink;
    }

    public void setSpecImageMap(Map<String, String> specImageMap) {
        this.specImageMap = specImageMap;
    }

    @Override
    public String toString() {
        return "CheckDownExamDetailPhotoVO{" +
                "domainLink=" + domainLink +
                ", specImageMap=" + specImageMap +
                '}';
    }

    /**
     * Nested entity holding a domain id and a domain type, both free strings with no set of
     * allowed values defined here.
     */
    public static class DomainLinkBean extends StringIdBaseEntity{

        public String domainId;
        public String domainType;

        public String getDomainId() {
            return domainId;
        }

        public String getDomainType() {
            return domainType;
        }

        public void setDomainId(String domainId) {
            this.domainId = domainId;
        }

        public void setDomainType(String domainType) {
            this.domainType = domainType;
        }

        @Override
        public String toString() {
            return "DomainLinkBean{" +
                    "domainId='" + domainId + '\'' +
                    ", domainType='" + domainType + '\'' +
                    '}';
        }
    }
}
