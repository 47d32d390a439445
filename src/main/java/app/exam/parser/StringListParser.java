/*
 * Returns the result's payload read as a list of strings via getList, with no success check.
 */
package app.exam.parser;

import app.net.transform.ResultMapper;

import com.calvera.baselibrary.engine.net.model.JSONResultO;

public final class StringListParser extends ResultMapper {

    @Override
    public Object transform(JSONResultO resultO) throws Exception {
        return resultO.getList(String.class);
    }

}
