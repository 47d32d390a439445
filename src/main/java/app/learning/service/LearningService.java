/*
 * Retrofit interface for the learning requests: each method posts its query or command object as
 * the request body to a path relative to the base URL, and returns an Observable of ApiResponse
 * around the typed answer. Instances come from LearningViewModel.service().
 */
package app.learning.service;

import com.calvera.baselibrary.model.common.Pagination;
import com.calvera.learning.model.command.ApplyJoinLearningCommand;
import com.calvera.learning.model.command.ApplyPointCommand;
import com.calvera.learning.model.command.CreateCreditCertificateCommand;
import com.calvera.learning.model.command.CreateLearningOrderCommand;
import com.calvera.learning.model.entity.Learning;
import com.calvera.learning.model.entity.LearningApplyOrder;
import com.calvera.learning.model.entity.LearningApplyRecord;
import com.calvera.learning.model.entity.LearningResource;
import com.calvera.learning.model.entity.ProveNewLearning;
import com.calvera.learning.model.entity.UserLearningSchedule;
import com.calvera.learning.model.qo.LearningApplyRecordQO;
import com.calvera.learning.model.qo.LearningProveQO;
import com.calvera.learning.model.qo.LearningQO;
import com.calvera.learning.model.qo.LearningResourceQO;
import com.calvera.learning.model.qo.UserLearningScheduleQO;

import net.garrobex.ApiResponse;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 在线学分接口
 */
public interface LearningService {

    /**
     * Shares its path with queryLearning, and the two differ only in the answer type Retrofit
     * parses into; LearningViewModel pairs this one with RESULT_TYPE_PAGINATION and queryLearning
     * with RESULT_TYPE_UNIQUE.
     */
    @POST("learning/query")
    Observable<ApiResponse<Pagination<Learning>>> queryLearningPage(@Body LearningQO qo);

    @POST("learning/query")
    Observable<ApiResponse<Learning>> queryLearning(@Body LearningQO qo);

    /**
     * The paths have no leading slash, so Retrofit resolves them under the base URL's path rather
     * than from the host root.
     */
    @POST("learning/resource/query")
    Observable<ApiResponse<Pagination<LearningResource>>> queryResources(@Body LearningResourceQO qo);

    @POST("learning/apply_record/query")
    Observable<ApiResponse<Pagination<LearningApplyRecord>>> queryApplyRecords(@Body LearningApplyRecordQO qo);

    @POST("learning/user_schedule/query")
    Observable<ApiResponse<UserLearningSchedule>> querySchedule(@Body UserLearningScheduleQO qo);

    @POST("learning/apply")
    Observable<ApiResponse<LearningApplyRecord>> applyJoin(@Body ApplyJoinLearningCommand command);

    @POST("learning/order/create")
    Observable<ApiResponse<LearningApplyOrder>> createOrder(@Body CreateLearningOrderCommand command);

    /**
     * The answer body is left untyped as Object.
     */
    @POST("learning/apply_point")
    Observable<ApiResponse<Object>> applyPoint(@Body ApplyPointCommand command);

    /**
     * Same path as LearningNetApi.createCreditCertificate, here answered as an ApiResponse of a
     * String.
     */
    @POST("credit_certificate/create")
    Observable<ApiResponse<String>> createCertificate(@Body CreateCreditCertificateCommand command);

    /**
     * Keyed by project id and type, as loadProve builds it.
     */
    @POST("credit_certificate/prove/query")
    Observable<ApiResponse<ProveNewLearning>> queryProve(@Body LearningProveQO qo);
}
