/*
 * Retrofit interface for the news endpoints: two POSTs share news/query and differ only in the
 * response shape they expect (a page or a single News), while news/read posts a read command.
 */
package app.news.api;

import net.garrobex.ApiResponse;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

import com.calvera.baselibrary.model.common.Pagination;
import com.calvera.home.mvvm.data.model.entity.News;
import com.calvera.home.mvvm.data.model.qo.NewsQO;
import com.calvera.news.data.model.ReadNewsCommand;


public interface NewsService {

    @POST("news/query")
    Observable<ApiResponse<Pagination<News>>> queryNewsPage(@Body NewsQO qo);

    @POST("news/query")
    Observable<ApiResponse<News>> queryNews(@Body NewsQO qo);

    @POST("news/read")
    Observable<ApiResponse<Object>> readNews(@Body ReadNewsCommand command);
}
