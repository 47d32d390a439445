/*
 * Retrofit interface with one POST endpoint for the recommend page info. The BaseQO is sent as the
 * request body.
 */
package vip.vm.callbacks;

import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.vip.model.vo.RecommendPageInfoVO;

import net.garrobex.ApiResponse;
import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface RecommendPageApi {
    /**
     * The path is relative to the base URL of the Retrofit instance that creates this service.
     */
    @POST("inviteCodeUseRecord/getRecommendPageInfo")
    Observable<ApiResponse<RecommendPageInfoVO>> getRecommendPageInfo(@Body BaseQO activityDoctorQO);
}
