/*
 * Maps a network result to its payload read as a Boolean and returns it as-is, with no null check.
 */
package pay.parser;

import com.calvera.baselibrary.engine.net.model.JSONResultO;

import app.net.transform.ResultMapper;

/**
 * 布尔结果解析
 *
 */
public final class BooleanResultParser extends ResultMapper {
    @Override
    public Object transform(JSONResultO jsonResultO) throws Exception {
        return jsonResultO.getObject(Boolean.class);
    }
}
