/*
 * Retrofit service for expert lookups: both methods post an ExpertQO body to the same expert/query
 * path. The caller picks the response shape, a page of experts or one Expert, by choosing the
 * method and setting the body's result type to match.
 */
package app.expert.data;

import net.garrobex.ApiResponse;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

import com.calvera.baselibrary.model.common.Pagination;
import com.calvera.expert.data.model.entity.Expert;
import com.calvera.expert.data.model.qo.ExpertQO;


public interface ExpertApi {
    @POST("expert/query")
    Observable<ApiResponse<Pagination<Expert>>> queryExperts(@Body ExpertQO qo);

    @POST("expert/query")
    Observable<ApiResponse<Expert>> queryExpert(@Body ExpertQO qo);
}
