/*
 * Maps a network result to a list of RightsAndInterestsVO read from its payload, returned as-is
 * without a null check.
 */
package pay.parser;

import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.cmpt.pay.model.vo.RightsAndInterestsVO;

import app.net.transform.ResultMapper;

/**
 * 权益列表解析
 *
 */
public final class RightsListParser extends ResultMapper {
    @Override
    public Object transform(JSONResultO jsonResultO) throws Exception {
        return jsonResultO.getList(RightsAndInterestsVO.class);
    }
}
