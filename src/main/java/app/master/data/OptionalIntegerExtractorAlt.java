/*
 * Wraps a reply's integer payload in an Optional without checking success; a missing payload
 * throws instead of giving an absent Optional.
 */
package app.master.data;

import com.google.common.base.Optional;
import io.reactivex.functions.Function;


import com.calvera.baselibrary.engine.net.model.JSONResultO;

public final class OptionalIntegerExtractorAlt implements Function {
    @Override
    public Object apply(Object o) throws Exception {
        return Optional.of(((JSONResultO) o).getObject(Integer.class).intValue());
    }
}
