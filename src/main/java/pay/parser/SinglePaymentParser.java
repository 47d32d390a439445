/*
 * Parses the network result payload into a SinglePaymentOrderDTO. A missing payload becomes a
 * DataException, so subscribers receive either a non-null DTO or an error.
 */
package pay.parser;

import com.calvera.baselibrary.engine.net.exception.DataException;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.cmpt.pay.model.dto.SinglePaymentOrderDTO;

import app.net.transform.ResultMapper;

/**
 * 支付订单解析
 *
 */
public final class SinglePaymentParser extends ResultMapper {
    @Override
    public Object transform(JSONResultO jsonResultO) throws Exception {
        SinglePaymentOrderDTO payment = jsonResultO.getObject(SinglePaymentOrderDTO.class);
        if (payment == null) {
            throw new DataException("支付结果异常");
        }
        return payment;
    }
}
