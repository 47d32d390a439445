package app.module.train.data.source;

import com.calvera.baselibrary.engine.net.exception.DataException;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.train.model.TrainApplyRecord;
import com.google.common.base.Optional;

import io.reactivex.functions.Function;

import java.util.List;

/**
 * The user's drafts: the latest, absent when there is none; an error answer becomes a DataException with its message.
 */
public class ApplyRecordMapper implements Function<JSONResultO, Optional<TrainApplyRecord>> {

    @Override
    public Optional<TrainApplyRecord> apply(JSONResultO result) throws Exception {
        if (!result.isSuccess()) {
            throw new DataException(result.getMessage());
        }
        List<TrainApplyRecord> drafts = result.getList(TrainApplyRecord.class);
        return drafts == null || drafts.isEmpty() ? Optional.<TrainApplyRecord>absent() : Optional.of(drafts.get(drafts.size() - 1));
    }
}
