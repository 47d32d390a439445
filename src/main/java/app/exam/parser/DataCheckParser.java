/*
 * Turns a network result into a plain success check: a failed result throws DataException carrying
 * the result's message, and any successful result maps to true, whatever its payload.
 */
package app.exam.parser;

import app.net.transform.ResultMapper;

import com.calvera.baselibrary.engine.net.exception.DataException;
import com.calvera.baselibrary.engine.net.model.JSONResultO;

public final class DataCheckParser extends ResultMapper {

    @Override
    public Object transform(JSONResultO resultO) throws Exception {
        if (!resultO.isSuccess()) {
            throw new DataException(resultO.getMessage());
        }
        return true;
    }

}
