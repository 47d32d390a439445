/*
 * Returns the result's payload read as an ExamAuditStatusDTO; whatever getObject yields is
 * returned unchanged, with no success or null check.
 */
package app.exam.parser;

import app.net.transform.ResultMapper;

import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.evvevan.model.vo.ExamAuditStatusDTO;

public final class ExamAuditStatusParser extends ResultMapper {

    @Override
    public Object transform(JSONResultO resultO) throws Exception {
        return resultO.getObject(ExamAuditStatusDTO.class);
    }

}
