/*
 * Builds one EduLessonVO from a response holding a KBLesson, taking id, title, intro and
 * resources, and serialising the title image's spec-image map to a JSON string.
 */
package app.edu.parser;

import app.core.base.util.json.JsonUtils;
import app.net.transform.ResultMapper;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.knowledge.entity.lesson.KBLesson;
import com.calvera.edu.model.EduLessonVO;

public final class EduLessonParser extends ResultMapper {

    @Override
    public Object transform(JSONResultO input) throws Exception {
        KBLesson kbLesson = input.getObject(KBLesson.class);
        // Base info and title image are dereferenced directly, so a lesson lacking either makes
        // transform throw.
        return new EduLessonVO(kbLesson.getId(), kbLesson.getBaseInfo().getTitle(),
                kbLesson.getBaseInfo().getIntro(),
                JsonUtils.toJson(kbLesson.getTitleImage().getSpecImageMap()), kbLesson.getResources());
    }
}
