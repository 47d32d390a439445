package app.module.train.data.source;

import com.calvera.baselibrary.engine.net.exception.DataException;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.train.model.TrainApplyStatus;
import com.google.common.base.Optional;

import io.reactivex.functions.Function;

/**
 * The user's apply status, absent when there is none; an error answer becomes a DataException with its message.
 */
public class ApplyStatusMapper implements Function<JSONResultO, Optional<TrainApplyStatus>> {

    @Override
    public Optional<TrainApplyStatus> apply(JSONResultO result) throws Exception {
        if (!result.isSuccess()) {
            throw new DataException(result.getMessage());
        }
        return Optional.fromNullable(result.getObject(TrainApplyStatus.class));
    }
}
