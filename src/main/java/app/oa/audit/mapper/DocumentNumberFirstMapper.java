package app.oa.audit.mapper;

import java.util.Map;

import lesson.util.PublicLessonUtils;

import app.net.transform.ResultMapper;

import com.calvera.baselibrary.engine.net.model.JSONResultO;

/**
 * The options the server gives as a map of key to text, as a list of SimpleVO.
 */
public final class DocumentNumberFirstMapper extends ResultMapper {
    @Override
    public Object transform(JSONResultO resultO) throws Exception {
        return PublicLessonUtils.mapToSimpleVos(resultO.getObject(Map.class));
    }
}
