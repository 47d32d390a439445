/*
 * Retrofit endpoints for question queries; each posts its query object as the request body and
 * emits the wrapped response as an RxJava Observable.
 */
package app.question.query;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.model.common.Pagination;
import com.calvera.question.model.entity.Question;
import com.calvera.question.model.qo.QuestionQO;


import java.util.List;

import net.garrobex.ApiResponse;

public interface QuestionApi {

    @POST("question/indexQuery")
    Observable<ApiResponse<List<Question>>> queryIndex(@Body BaseQO baseQO);

    /**
     * Returns one page of questions.
     */
    @POST("question/query")
    Observable<ApiResponse<Pagination<Question>>> query(@Body QuestionQO questionQO);
}
