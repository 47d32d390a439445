/*
 * Maps a response result to a list of EduLessonTypeVO items by reading its list payload with that
 * element type.
 */
package app.edu.parser;

import app.net.transform.ResultMapper;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.edu.model.EduLessonTypeVO;

public final class EduLessonTypeListParser extends ResultMapper {
    @Override
    public Object transform(JSONResultO input) throws Exception {
        return input.getList(EduLessonTypeVO.class);
    }
}
