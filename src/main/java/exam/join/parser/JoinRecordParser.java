/*
 * Maps a network result's object payload to one exam-participation record, read as the join record
 * entity class.
 */
package exam.join.parser;

import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.exam.model.entity.OfflineExamJoinRecord;

import app.net.transform.ResultMapper;

/**
 * 参考记录
 */
public final class JoinRecordParser extends ResultMapper {

    @Override
    public Object transform(JSONResultO jsonResultO) throws Exception {
        // Errors during the conversion leave transform as exceptions, through its throws clause.
        return (OfflineExamJoinRecord) jsonResultO.getObject(OfflineExamJoinRecord.class);
    }

}
