package app.module.train.data.source;

import com.calvera.baselibrary.engine.net.exception.DataException;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.train.model.TrainNotify;
import com.google.common.base.Optional;

import io.reactivex.functions.Function;

import java.util.List;

/**
 * The notice query limited to the last one: that notice, absent when there is none; an error answer becomes a DataException with its message.
 */
public class LastNoticeMapper implements Function<JSONResultO, Optional<TrainNotify>> {

    @Override
    public Optional<TrainNotify> apply(JSONResultO result) throws Exception {
        if (!result.isSuccess()) {
            throw new DataException(result.getMessage());
        }
        List<TrainNotify> notices = result.getList(TrainNotify.class);
        return notices == null || notices.isEmpty() ? Optional.<TrainNotify>absent() : Optional.of(notices.get(notices.size() - 1));
    }
}
