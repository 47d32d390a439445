/*
 * BaseQO query with no filters of its own; list() sets a list result type and returns this.
 */
package com.calvera.train.data.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

public class TrainSubjectQO extends BaseQO<String> {


    public static TrainSubjectQO create() {
        return new TrainSubjectQO();
    }

    public TrainSubjectQO list() {
        this.setResultType(BaseQO.RESULT_TYPE_LIST);
        return this;
    }
}
