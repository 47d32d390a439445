/*
 * Carries status and type strings, set with chained setters after create() and read back with
 * getters. Its STATUS literals repeat those in TrainApplyCmd.STATUS, so the two stay consistent
 * only if both are edited together.
 */
package com.calvera.train.data.model.qo;

import androidx.annotation.StringDef;

import com.calvera.baselibrary.model.common.BaseCommand;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class TrainApplyDataQO extends BaseCommand {

    public String status;
    public String type;

    public static TrainApplyDataQO create() {
        return new TrainApplyDataQO();
    }

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public TrainApplyDataQO status(String status) {
        this.status = status;
        return this;
    }

    public TrainApplyDataQO type(String type) {
        this.type = type;
        return this;
    }

    @Retention(RetentionPolicy.SOURCE)
    @StringDef({STATUS.TMP, STATUS.COMMIT})
    public @interface STATUS {
        String TMP = "status_temp";
        String COMMIT = "status_wait";
    }
}
