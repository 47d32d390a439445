package app.module.train.data.source;

import com.calvera.baselibrary.engine.net.exception.DataException;
import com.calvera.baselibrary.engine.net.model.JSONResultO;

import io.reactivex.functions.Function;

import java.util.List;
import java.util.Map;

/**
 * The subjects (id, name); an error answer becomes a DataException with its message.
 */
public class SubjectListMapper implements Function<JSONResultO, List<?>> {

    @Override
    public List<?> apply(JSONResultO result) throws Exception {
        if (!result.isSuccess()) {
            throw new DataException(result.getMessage());
        }
        return result.getList(Map.class);
    }
}
