/*
 * Returns the result's payload read as an ExaminationNotify; a null read is returned as null, with
 * no substitute object and no success check.
 */
package app.exam.parser;

import app.net.transform.ResultMapper;

import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.evvevan.model.vo.ExaminationNotify;

public final class ExaminationNotifyParser extends ResultMapper {

    @Override
    public Object transform(JSONResultO resultO) throws Exception {
        return resultO.getObject(ExaminationNotify.class);
    }

}
