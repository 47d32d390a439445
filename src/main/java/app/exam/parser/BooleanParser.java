/*
 * Returns the result's payload read as a Boolean, passing through whatever getObject yields, with
 * no success check.
 */
package app.exam.parser;

import app.net.transform.ResultMapper;

import com.calvera.baselibrary.engine.net.model.JSONResultO;

public final class BooleanParser extends ResultMapper {

    @Override
    public Object transform(JSONResultO resultO) throws Exception {
        return resultO.getObject(Boolean.class);
    }

}
