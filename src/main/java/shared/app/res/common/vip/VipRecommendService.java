/*
 * Declares a Retrofit call that posts the query object as the JSON body and emits the
 * recommendation record wrapped in the API's response envelope.
 */
package shared.app.res.common.vip;

import com.calvera.baseresource.common.viprecommend.VipRecommendQO;
import com.calvera.baseresource.common.viprecommend.entry.VipRecommend;

import io.reactivex.Observable;
import net.garrobex.ApiResponse;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Looks up the recommendation behind an invite code.
 */
public interface VipRecommendService {

    /**
     * The relative path resolves against the client's base URL, and the request runs when the
     * Observable is subscribed.
     */
    @POST("inviteCodeUseRecord/queryRecommend")
    Observable<ApiResponse<VipRecommend>> queryRecommend(@Body VipRecommendQO vipRecommendQO);
}
