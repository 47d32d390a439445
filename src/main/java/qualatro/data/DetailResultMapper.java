package qualatro.data;

import app.net.transform.ResultMapper;

import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.conference.model.entity.ConferenceApplyCreditRecord;

import java.util.List;

/**
 * Reads the credit detail answer as the list of credit records.
 */
public class DetailResultMapper extends ResultMapper<JSONResultO, List<ConferenceApplyCreditRecord>> {
    @Override
    public List<ConferenceApplyCreditRecord> transform(JSONResultO resultO) {
        return resultO.getList(ConferenceApplyCreditRecord.class);
    }
}
