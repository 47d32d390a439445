/*
 * Reads the result payload as a Double, the value DoubleDataObserver then publishes.
 */
package app.paper.request;

import app.net.transform.ResultMapper;

import com.calvera.baselibrary.engine.net.model.JSONResultO;

public final class DoubleResultParser extends ResultMapper {
    @Override
    public Object transform(JSONResultO resultO) throws Exception {
        return resultO.getObject(Double.class);
    }
}
