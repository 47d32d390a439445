/*
 * Returns the string payload of a successful result; a failed result instead throws a plain
 * Exception whose message is the result's message.
 */
package app.lesson.parse;

import app.net.transform.ResultMapper;

import com.calvera.baselibrary.engine.net.model.JSONResultO;

public final class StringParser extends ResultMapper {
    @Override
    public Object transform(JSONResultO resultO) throws Exception {
        if (resultO.isSuccess()) {
            return resultO.getObject(String.class);
        } else {
            throw new Exception(resultO.getMessage());
        }
    }
}
