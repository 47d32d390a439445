/*
 * Maps any successful result to Boolean.TRUE, without reading its payload.
 */
package app.paper.request;

import app.net.transform.ResultMapper;

import com.calvera.baselibrary.engine.net.model.JSONResultO;

public final class BooleanResultParser extends ResultMapper {

    @Override
    public Object transform(JSONResultO resultO) throws Exception {
        return Boolean.TRUE;
    }

}
