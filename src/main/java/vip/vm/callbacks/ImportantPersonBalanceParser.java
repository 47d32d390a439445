/*
 * Result mapper that turns a JSONResultO into an ImportantPersonBalanceVO, the input type taken by
 * MembershipMeCombiner and VipMeCombiner.
 */
package vip.vm.callbacks;

import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.vip.model.vo.ImportantPersonBalanceVO;

import app.net.transform.ResultMapper;

public final class ImportantPersonBalanceParser extends ResultMapper {
    /**
     * 数据转换
     */
    @Override
    public Object transform(JSONResultO result) throws Exception {
        return result.getObject(ImportantPersonBalanceVO.class);
    }
}
