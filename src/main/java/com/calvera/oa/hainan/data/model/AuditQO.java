/*
 * Query parameters for searching documents: a direction type, a created-date range kept as text, a
 * title, flow ids, a unit id and an execute flag. The date bounds can be set from Strings as
 * given, or from Dates, which this object formats itself with its own formatter.
 */
package com.calvera.oa.hainan.data.model;

import com.calvera.baselibrary.model.common.BaseQO;

import java.text.SimpleDateFormat;
import java.util.Date;

public class AuditQO extends BaseQO<String> {

    /**
     * These have the same values as AuditVO.AUDIT_IN/AUDIT_OUT and Flow.AUDIT_IN/AUDIT_OUT, so a
     * type taken from any of them compares equal with equals.
     */
    public static final String TYPE_IN = "in";
    public static final String TYPE_OUT = "out";

    public static final String DATE_FORMAT = "yyyy-MM-dd";

    public String type;

    public String gtCreateDate;

    public String ltCreateDate;

    public String title;

    public String currentFlowId;

    public String chooseFlowId;

    public String unitId;

    public boolean canExecute;

    /**
     * Each instance creates its own formatter. The formatter uses the JVM default time zone, so a
     * Date near midnight can fall on a different day depending on that zone.
     */
    public SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT);

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public boolean isCanExecute() {
        return canExecute;
    }

    public void setCanExecute(boolean canExecute) {
        this.canExecute = canExecute;
    }

    public String getChooseFlowId() {
        return chooseFlowId;
    }

    public void setChooseFlowId(String chooseFlowId) {
        this.chooseFlowId = chooseFlowId;
    }

    public String getCurrentFlowId() {
        return currentFlowId;
    }

    public void setCurrentFlowId(String currentFlowId) {
        this.currentFlowId = currentFlowId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getGtCreateDate() {
        return gtCreateDate;
    }

    public void setGtCreateDate(String gtCreateDate) {
        this.gtCreateDate = gtCreateDate;
    }

    /**
     * Formats with yyyy-MM-dd, which drops the time of day. A null Date is ignored and keeps any
     * earlier value, whereas the String setter stores null.
     */
    public void setGtCreateDate(Date gtCreateDate) {
        if (gtCreateDate != null) {
            this.gtCreateDate = sdf.format(gtCreateDate);
        }
    }

    public String getLtCreateDate() {
        return ltCreateDate;
    }

    public void setLtCreateDate(String ltCreateDate) {
        this.ltCreateDate = ltCreateDate;
    }

    /**
     * Follows the same rule as setGtCreateDate(Date): a null argument leaves the stored bound
     * unchanged.
     */
    public void setLtCreateDate(Date ltCreateDate) {
        if (ltCreateDate != null) {
            this.ltCreateDate = sdf.format(ltCreateDate);
        }
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
