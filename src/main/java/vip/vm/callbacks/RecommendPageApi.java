package vip.vm.callbacks;

import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.vip.model.vo.RecommendPageInfoVO;

import net.garrobex.ApiResponse;

/**
 * Service definition for the recommend page endpoint, built by the repository's createService.
 */
public interface RecommendPageApi {
    @j.t.m("inviteCodeUseRecord/getRecommendPageInfo")
    c.a.l<ApiResponse<RecommendPageInfoVO>> getRecommendPageInfo(@j.t.a_2 BaseQO activityDoctorQO);
}
