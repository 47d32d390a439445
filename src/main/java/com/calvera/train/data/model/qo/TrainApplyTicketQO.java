/*
 * BaseCommand subclass that adds only a create() factory returning a new instance.
 */
package com.calvera.train.data.model.qo;

import com.calvera.baselibrary.model.common.BaseCommand;

public class TrainApplyTicketQO extends BaseCommand {

    public static TrainApplyTicketQO create() {
        return new TrainApplyTicketQO();
    }
}
