/*
 * Maps a network result's object payload to a sign-up order through JSONResultO.getObject with the
 * order entity class.
 */
package exam.join.parser;

import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.exam.model.entity.OfflineEvveVanOrder;

import app.net.transform.ResultMapper;

/**
 * 报名订单
 */
public final class ApplyOrderParser extends ResultMapper {

    @Override
    public Object transform(JSONResultO jsonResultO) throws Exception {
        // Any exception from the conversion propagates, because transform declares throws
        // Exception.
        return (OfflineEvveVanOrder) jsonResultO.getObject(OfflineEvveVanOrder.class);
    }

}
