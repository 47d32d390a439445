/*
 * Returns the result's payload read as a list of Examination items via getList, with no success or
 * null check.
 */
package app.exam.parser;

import app.net.transform.ResultMapper;

import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.evvevan.model.vo.Examination;

public final class ExaminationListParser extends ResultMapper {

    @Override
    public Object transform(JSONResultO resultO) throws Exception {
        return resultO.getList(Examination.class);
    }

}
