/*
 * Carries a single status string, set fluently after create(). Its SHOW and HIDE literals are
 * grouped in a SOURCE-retention StringDef for lint. They match the literals in
 * TrainNoticeQO.STATUS, so keeping them in step means editing both.
 */
package com.calvera.train.data.model.qo;

import androidx.annotation.StringDef;

import com.calvera.baselibrary.model.common.BaseCommand;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class TrainLastNoticeQO extends BaseCommand {

    public String status;

    public static TrainLastNoticeQO create() {

        return new TrainLastNoticeQO();
    }

    public String getStatus() {
        return status;
    }

    public TrainLastNoticeQO status(String status) {
        this.status = status;
        return this;
    }

    @Retention(RetentionPolicy.SOURCE)
    @StringDef({STATUS.SHOW, STATUS.HIDE})
    public @interface STATUS {

        String SHOW = "status_show";
        String HIDE = "status_hidden";

    }
}
