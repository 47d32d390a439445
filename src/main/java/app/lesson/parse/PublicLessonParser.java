/*
 * Reads the result's object as a PublicLessonDTO without checking isSuccess, so a failed result is
 * not turned into an exception here.
 */
package app.lesson.parse;

import app.net.transform.ResultMapper;

import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.dorlanor.data.model.entity.PublicLessonDTO;

public final class PublicLessonParser extends ResultMapper {
    @Override
    public Object transform(JSONResultO resultO) throws Exception {
        return resultO.getObject(PublicLessonDTO.class);
    }
}
