/*
 * Maps a network result to a list of VipVO objects by calling getList on the result with that
 * class.
 */
package ads.stats;

import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.home.model.vo.VipVO;

import app.net.transform.ResultMapper;

public final class VipListParser extends ResultMapper {

    @Override
    public Object transform(JSONResultO resultO) throws Exception {
        return resultO.getList(VipVO.class);
    }

}
