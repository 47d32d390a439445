/*
 * BaseCommand subclass with no fields of its own; create() returns a new instance.
 */
package com.calvera.train.data.model.qo;

import com.calvera.baselibrary.model.common.BaseCommand;

public class TrainApplyStatusQO extends BaseCommand {

    public static TrainApplyStatusQO create() {
        return new TrainApplyStatusQO();
    }
}
