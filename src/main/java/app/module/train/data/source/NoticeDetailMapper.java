/*
 * Turns a server answer into one TrainNotify. A failed answer throws a DataException carrying the
 * server's message.
 */
package app.module.train.data.source;

import com.calvera.baselibrary.engine.net.exception.DataException;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.train.model.TrainNotify;

import io.reactivex.functions.Function;

/**
 * One notice; an error answer becomes a DataException with its message.
 */
public class NoticeDetailMapper implements Function<JSONResultO, TrainNotify> {

    @Override
    public TrainNotify apply(JSONResultO result) throws Exception {
        if (!result.isSuccess()) {
            throw new DataException(result.getMessage());
        }
        TrainNotify notice = result.getObject(TrainNotify.class);
        // A success with no notice in it still fails, with a fixed not-found message, so the
        // result is never null.
        if (notice == null) {
            throw new DataException("通知不存在");
        }
        return notice;
    }
}
