package ads.stats;

import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.home.model.vo.VipVO;

import java.util.List;

import app.net.transform.ResultMapper;

/**
 * Maps a result to a list of VipVO.
 */
public final class VipListParser extends ResultMapper {

    @Override
    public Object transform(JSONResultO resultO) throws Exception {
        // Returned as is, with no further check.
        List<VipVO> result = resultO.getList(VipVO.class);
        return result;
    }

}
