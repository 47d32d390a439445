/*
 * Reads the network result payload as a PaymentOrder. A null parse becomes a DataException, so
 * downstream code either gets a non-null order or the error path.
 */
package pay.parser;

import com.calvera.baselibrary.engine.net.exception.DataException;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.va.entity.PaymentOrder;

import app.net.transform.ResultMapper;

/**
 * 支付订单返回解析
 *
 */
public final class PaymentOrderParser extends ResultMapper {
    @Override
    public Object transform(JSONResultO jsonResultO) throws Exception {
        PaymentOrder payment = jsonResultO.getObject(PaymentOrder.class);
        if (payment == null) {
            throw new DataException("支付订单不存在");
        }
        return payment;
    }
}
