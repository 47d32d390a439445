/*
 * Turns a submit answer into the stored TrainApplyRecord. A failed answer throws a DataException
 * carrying the server's message.
 */
package app.module.train.data.source;

import com.calvera.baselibrary.engine.net.exception.DataException;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.train.model.TrainApplyRecord;

import io.reactivex.functions.Function;

/**
 * The stored application; an error answer becomes a DataException with its message.
 */
public class SubmitResultMapper implements Function<JSONResultO, TrainApplyRecord> {

    @Override
    public TrainApplyRecord apply(JSONResultO result) throws Exception {
        if (!result.isSuccess()) {
            throw new DataException(result.getMessage());
        }
        TrainApplyRecord record = result.getObject(TrainApplyRecord.class);
        // A success without a record also fails, with a fixed submit-failed message, so
        // subscribers never receive null.
        if (record == null) {
            throw new DataException("提交失败");
        }
        return record;
    }
}
