/*
 * RxJava function that casts its input to JSONResultO and emits true on success; otherwise it
 * throws DataException with the result message, not the plain Exception used by the ResultMapper
 * parsers.
 */
package app.lesson.parse;

import io.reactivex.functions.Function;

import com.calvera.baselibrary.engine.net.exception.DataException;
import com.calvera.baselibrary.engine.net.model.JSONResultO;

public final class SuccessCheckMapper implements Function {
    @Override
    public Object apply(Object o) throws Exception {
        JSONResultO resultO = (JSONResultO) o;
        if (resultO.isSuccess()){
            return true;
        } else {
            throw new DataException(resultO.getMessage());
        }
    }
}
