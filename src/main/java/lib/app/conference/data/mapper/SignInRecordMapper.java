/*
 * Turns a sign-in record count response into whether at least one sign-in exists, as an RxJava
 * Function.
 */
package lib.app.conference.data.mapper;

import com.calvera.baselibrary.engine.net.exception.DataException;
import com.calvera.baselibrary.engine.net.model.JSONResultO;

import io.reactivex.functions.Function;

/**
 * 签到记录数量 → 是否已签到（至少一条签到记录）。
 */
public class SignInRecordMapper implements Function<JSONResultO, Boolean> {

    @Override
    public Boolean apply(JSONResultO resultO) throws Exception {
        // Throwing here ends the Rx stream in onError, carrying the server's message.
        if (!resultO.isSuccess()) {
            throw new DataException(resultO.getMessage());
        }
        Integer count = resultO.getObject(Integer.class);
        // A null count gives false, and any count of 1 or more gives true.
        return count != null && count > 0;
    }
}
