/*
 * Maps a JSON result to a value through transform when its code is "0", and otherwise throws a
 * DataException.
 */
package app.net.transform;

import io.reactivex.functions.Function;

import com.calvera.baselibrary.engine.net.exception.Code;
import com.calvera.baselibrary.engine.net.exception.DataException;
import com.calvera.baselibrary.engine.net.model.JSONResultO;

public abstract class ResultMapper<T extends JSONResultO,V> implements Function{
    @Override
    public Object apply(Object t) throws Exception {
        JSONResultO JSONResultO = (JSONResultO)t;
        if ("0".equals(JSONResultO.getCode())){
            return transform((T)JSONResultO);
        }
        // The exception carries the formatted code and the server message, or a fixed fallback
        // text when the message is null.
        throw new DataException(Code.format(JSONResultO.getCode()), JSONResultO.getMessage()==null?"未知异常":JSONResultO.getMessage());
    }


    public abstract V transform(T t) throws Exception;
}
