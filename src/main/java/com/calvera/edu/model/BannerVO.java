/*
 * Holds a header banner's image data as one raw string.
 */
package com.calvera.edu.model;

/**
 * 头部广告实体对象
 *
 */
public class BannerVO {
    /**
     * 头部广告实体数据
     */
    public String imagejson;

    public String getImagejson() {
        return imagejson;
    }

}
