/*
 * Returns the result's list as PublicLessonSubjectDTO items; it does not consult isSuccess or the
 * result code before reading.
 */
package app.lesson.parse;

import app.net.transform.ResultMapper;

import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.dorlanor.data.model.entity.PublicLessonSubjectDTO;

public final class PublicLessonSubjectListParser extends ResultMapper {
    @Override
    public Object transform(JSONResultO resultO) throws Exception {
        return resultO.getList(PublicLessonSubjectDTO.class);
    }
}
