/*
 * Reads the result payload as a list of check results, the input that ResultDetailListMapper turns
 * into item view models.
 */
package app.paper.request;

import app.net.transform.ResultMapper;

import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.paper.model.vo.PaperDuplicateCheckResult;

public final class PaperCheckResultListParser extends ResultMapper {
    @Override
    public Object transform(JSONResultO resultO) throws Exception {
        return resultO.getList(PaperDuplicateCheckResult.class);
    }
}
