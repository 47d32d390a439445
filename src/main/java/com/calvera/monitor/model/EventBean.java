/*
 * Plain data holder for one monitoring event. The constructor takes every field in declaration
 * order and stores it unchecked, and each field has a matching getter and setter. The fields are
 * also public, so direct access and the accessors reach the same values.
 */
package com.calvera.monitor.model;

/**
 * 监控事件: one row of the EVENT_BEAN table that EventBeanDao reads and writes, in its column order.
 */
public class EventBean {

    /**
     * A boxed Integer, unlike the primitive time fields, so it may hold null.
     */
    public Integer id;
    public String event_id;
    public String event_name;
    public String event_type;
    public String event_desc;
    public String event_param;
    /**
     * Both time fields are primitive longs: they can never be null and read 0 when not set.
     */
    public long time_stamp;
    public long time_expired;
    public String devices_model;
    public String system_version;
    public String devices_code;
    /**
     * The capitalised name is kept as is, and its accessors follow it as getReserved_field and
     * setReserved_field.
     */
    public String Reserved_field;

    /**
     * Each argument is assigned exactly as given, with no checks, so null is stored for any
     * reference field passed null.
     */
    public EventBean(Integer id, String event_id, String event_name, String event_type, String event_desc, String event_param, long time_stamp, long time_expired, String devices_model, String system_version, String devices_code, String Reserved_field) {
        this.id = id;
        this.event_id = event_id;
        this.event_name = event_name;
        this.event_type = event_type;
        this.event_desc = event_desc;
        this.event_param = event_param;
        this.time_stamp = time_stamp;
        this.time_expired = time_expired;
        this.devices_model = devices_model;
        this.system_version = system_version;
        this.devices_code = devices_code;
        this.Reserved_field = Reserved_field;
    }

    /**
     * Returns the boxed value, so a caller that unboxes it to int must first handle null.
     */
    public Integer getId() {
        return id;
    }

    /**
     * Replaces the id; null is accepted and stored.
     */
    public void setId(Integer id) {
        this.id = id;
    }

    public String getEvent_id() {
        return event_id;
    }

    public void setEvent_id(String event_id) {
        this.event_id = event_id;
    }

    public String getEvent_name() {
        return event_name;
    }

    public void setEvent_name(String event_name) {
        this.event_name = event_name;
    }

    public String getEvent_type() {
        return event_type;
    }

    public void setEvent_type(String event_type) {
        this.event_type = event_type;
    }

    public String getEvent_desc() {
        return event_desc;
    }

    public void setEvent_desc(String event_desc) {
        this.event_desc = event_desc;
    }

    public String getEvent_param() {
        return event_param;
    }

    public void setEvent_param(String event_param) {
        this.event_param = event_param;
    }

    public long getTime_stamp() {
        return time_stamp;
    }

    public void setTime_stamp(long time_stamp) {
        this.time_stamp = time_stamp;
    }

    public long getTime_expired() {
        return time_expired;
    }

    public void setTime_expired(long time_expired) {
        this.time_expired = time_expired;
    }

    public String getDevices_model() {
        return devices_model;
    }

    public void setDevices_model(String devices_model) {
        this.devices_model = devices_model;
    }

    public String getSystem_version() {
        return system_version;
    }

    public void setSystem_version(String system_version) {
        this.system_version = system_version;
    }

    public String getDevices_code() {
        return devices_code;
    }

    public void setDevices_code(String devices_code) {
        this.devices_code = devices_code;
    }

    public String getReserved_field() {
        return Reserved_field;
    }

    public void setReserved_field(String Reserved_field) {
        this.Reserved_field = Reserved_field;
    }
}
