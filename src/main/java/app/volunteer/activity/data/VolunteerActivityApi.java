/*
 * Retrofit service for the volunteer activity query endpoint.
 */
package app.volunteer.activity.data;

import net.garrobex.ApiResponse;

import io.reactivex.Observable;

import com.calvera.activity.model.entity.VolunteerActivity;
import com.calvera.activity.model.qo.VolunteerActivityQO;
import com.calvera.baselibrary.model.common.Pagination;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * queryVolunteerActivities sends the query object as the request body to volunteer_activity/query,
 * resolved against the Retrofit base URL, and returns an Observable of the paged response.
 */
public interface VolunteerActivityApi {

    /**
     * 获取志愿活动列表
     */
    @POST("volunteer_activity/query")
    Observable<ApiResponse<Pagination<VolunteerActivity>>> queryVolunteerActivities(@Body VolunteerActivityQO qo);
}
