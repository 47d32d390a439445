/*
 * Result mapper that turns a JSONResultO into an ImportantPersonLevelVO, the first input type of
 * MembershipCommitCombiner and VipCommitCombiner.
 */
package vip.vm.callbacks;

import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.vip.model.vo.ImportantPersonLevelVO;

import app.net.transform.ResultMapper;

public final class ImportantPersonLevelParser extends ResultMapper {
    /**
     * 数据转换
     */
    @Override
    public Object transform(JSONResultO result) throws Exception {
        return result.getObject(ImportantPersonLevelVO.class);
    }
}
