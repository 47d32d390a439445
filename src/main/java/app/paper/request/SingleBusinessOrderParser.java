/*
 * Reads the result payload as a single business order DTO, which SingleBusinessOrderObserver then
 * publishes to its live data.
 */
package app.paper.request;

import app.net.transform.ResultMapper;

import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baseresource.common.pay.model.SingleBusinessOrderDTO;

public final class SingleBusinessOrderParser extends ResultMapper {
    @Override
    public Object transform(JSONResultO resultO) throws Exception {
        return resultO.getObject(SingleBusinessOrderDTO.class);
    }
}
