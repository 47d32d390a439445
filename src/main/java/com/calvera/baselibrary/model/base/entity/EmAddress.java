/*
 * Address embedded in another entity: province, city and area references, a free-text detail and
 * coordinates. Latitude and longitude are boxed Doubles that may be null, so callers must check
 * them before unboxing. With no setters, all fields are filled directly.
 */
package com.calvera.baselibrary.model.base.entity;

import java.io.Serializable;

/**
 * 嵌入实体中的地址
 */
public class EmAddress implements Serializable {

    public Province province;

    public City city;

    public Area area;

    /**
     * 详细地址
     */
    public String detail;

    public Double latitude;

    public Double longitude;

    public Province getProvince() {
        return province;
    }

    public City getCity() {
        return city;
    }

    public Area getArea() {
        return area;
    }

    public String getDetail() {
        return detail;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }
}
