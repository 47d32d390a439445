/*
 * Reduces a response to a Boolean: true when its object payload reads as non-null, false
 * otherwise.
 */
package app.edu.parser;

import app.net.transform.ResultMapper;
import com.calvera.baselibrary.engine.net.model.JSONResultO;

public final class ObjectNonNullCheckParser extends ResultMapper {
    @Override
    public Object transform(JSONResultO input) throws Exception {
        return input.getObject(Object.class) != null;
    }
}
