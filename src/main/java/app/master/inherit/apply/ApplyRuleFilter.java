/*
 * Clears the config's apply-master rule in place unless the user's first-apply preference is still
 * true, which is the default when unset. On a first try the rule survives; once ApplyRuleConsumer
 * stores false, it arrives as null.
 */
package app.master.inherit.apply;

import com.google.common.base.Optional;

import io.reactivex.functions.Function;

import com.calvera.master.model.entity.IndustryConfigVO;

public class ApplyRuleFilter implements Function<IndustryConfigVO, Optional<IndustryConfigVO>> {

    public final ApplyCheckFunction owner;

    public ApplyRuleFilter(ApplyCheckFunction owner) {
        this.owner = owner;
    }

    @Override
    public Optional<IndustryConfigVO> apply(IndustryConfigVO configVO) throws Exception {
        boolean firstApply = owner.presenter.model.repository.preferences.getBoolean(owner.presenter.userId + "_first_apply_master", true);
        if (!firstApply) {
            configVO.setApplyMasterRule(null);
        }
        // 以 optional 模式传输申请规则
        return Optional.of(configVO);
    }
}
