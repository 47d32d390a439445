/*
 * Returns the result's payload read as a QualificationExamination through getObject, unchanged,
 * with no success check and no null check.
 */
package app.exam.parser;

import app.net.transform.ResultMapper;

import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.evvevan.model.vo.QualificationExamination;

public final class QualificationExaminationParser extends ResultMapper {

    @Override
    public Object transform(JSONResultO resultO) throws Exception {
        return resultO.getObject(QualificationExamination.class);
    }

}
