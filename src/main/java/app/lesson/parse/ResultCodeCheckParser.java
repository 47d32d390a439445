/*
 * Treats only the exact code string "0" as success and returns true; any other code, including
 * null, throws with the result message.
 */
package app.lesson.parse;

import app.net.transform.ResultMapper;

import com.calvera.baselibrary.engine.net.model.JSONResultO;

public final class ResultCodeCheckParser extends ResultMapper {
    @Override
    public Object transform(JSONResultO resultO) throws Exception {
        if (!"0".equals(resultO.getCode())){
            throw new Exception(resultO.getMessage());
        }
        return true;
    }
}
