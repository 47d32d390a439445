/*
 * Returns the result's payload read as an ExaminationNotify, or a newly created empty
 * ExaminationNotify when that read yields null, so callers get an object even without a payload.
 */
package app.exam.parser;

import app.net.transform.ResultMapper;

import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.evvevan.model.vo.ExaminationNotify;

public final class ExaminationNotifyOrDefaultParser extends ResultMapper {

    @Override
    public Object transform(JSONResultO resultO) throws Exception {
        return resultO.getObject(ExaminationNotify.class) == null ? new ExaminationNotify() : resultO.getObject(ExaminationNotify.class);
    }

}
