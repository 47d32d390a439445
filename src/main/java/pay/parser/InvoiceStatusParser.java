/*
 * Reads the network result payload as an InvoiceStatus. A null parse is turned into a
 * DataException, so downstream observers get an error instead of a null status.
 */
package pay.parser;

import com.calvera.baselibrary.engine.net.exception.DataException;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.cmpt.pay.model.dto.InvoiceStatus;

import app.net.transform.ResultMapper;

/**
 * 预开发票状态解析
 *
 */
public final class InvoiceStatusParser extends ResultMapper {
    @Override
    public Object transform(JSONResultO jsonResultO) throws Exception {
        InvoiceStatus o = jsonResultO.getObject(InvoiceStatus.class);
        if (o == null) {
            throw new DataException("查询预开发票状态异常！");
        }
        return o;
    }
}
