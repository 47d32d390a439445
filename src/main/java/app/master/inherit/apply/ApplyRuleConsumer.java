/*
 * Acts on the application check result on the main thread. An absent Optional means a waiting
 * application exists and shows a warning. A config with a null rule opens the auth-master page
 * directly. A config with a rule shows it and stores false under the user's first-apply key, so
 * later checks skip the rule.
 */
package app.master.inherit.apply;

import com.google.common.base.Optional;

import io.reactivex.functions.Consumer;

import com.calvera.master.model.entity.IndustryConfigVO;

public class ApplyRuleConsumer implements Consumer<Optional<IndustryConfigVO>> {

    public final ApplyMasterPresenterImpl presenter;

    public ApplyRuleConsumer(ApplyMasterPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Optional<IndustryConfigVO> result) throws Exception {

        if (result.isPresent()) {
            IndustryConfigVO config = result.get();

            boolean noRule = config.getApplyMasterRule() == null;

            if (noRule) {
                presenter.openApplyAuthMaster();
            } else {
                presenter.view.showApplyRule(config.getApplyMasterRule());
                // make sure next time flag
                presenter.model.repository.preferences.edit().putBoolean(presenter.userId + "_first_apply_master", false).apply();
            }
        } else {
            presenter.view.showAlreadyApplying("您有一条申请正在审核进行中，请勿再次申请");
        }
    }
}
