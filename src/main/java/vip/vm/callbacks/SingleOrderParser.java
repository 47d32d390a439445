/*
 * Result mapper that turns a JSONResultO into a SingleBusinessOrderDTO, the type
 * SingleOrderObserver casts each item to.
 */
package vip.vm.callbacks;

import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baseresource.common.pay.model.SingleBusinessOrderDTO;

import app.net.transform.ResultMapper;

public final class SingleOrderParser extends ResultMapper {
    /**
     * 数据转换
     */
    @Override
    public Object transform(JSONResultO result) throws Exception {
        return result.getObject(SingleBusinessOrderDTO.class);
    }
}
