/*
 * Converts a network result's object payload into a single sign-up record item, reading it as the
 * sign-up record entity.
 */
package exam.join.parser;

import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.exam.model.entity.OfflineEvveVanRecord;

import app.net.transform.ResultMapper;

/**
 * 报名记录item
 */
public final class ApplyRecordItemParser extends ResultMapper {

    @Override
    public Object transform(JSONResultO jsonResultO) throws Exception {
        // Any failure in getObject leaves transform as an exception, since it declares throws
        // Exception.
        return (OfflineEvveVanRecord) jsonResultO.getObject(OfflineEvveVanRecord.class);
    }

}
