/*
 * Declares Retrofit POST endpoints for the home screen. Each endpoint takes a JSON body and
 * returns an RxJava Observable of a wrapped ApiResponse. They cover a paged advertising query, an
 * advertising read record and a paged news query, where the query object's news type selects news
 * or notices.
 */
package home.data.remote;

import net.garrobex.ApiResponse;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

import com.calvera.baselibrary.model.common.Pagination;
import com.calvera.home.model.command.CreateAdvertisingReadRecordCommand;
import com.calvera.home.model.qo.AdvertisingViewQO;
import com.calvera.home.model.vo.AdvertisingVO;
import com.calvera.home.mvvm.data.model.entity.News;
import com.calvera.home.mvvm.data.model.qo.NewsQO;


public interface AdvertisingApi {

    /**
     * The path has no leading slash, so Retrofit resolves it relative to the base URL's path.
     */
    @POST("advertising/query")
    Observable<ApiResponse<Pagination<AdvertisingVO>>> queryAdvertising(@Body AdvertisingViewQO qo);

    /**
     * 记录广告点击数
     */
    @POST("advertising/read")
    Observable<ApiResponse<Object>> markAdvertisingRead(@Body CreateAdvertisingReadRecordCommand command);

    /**
     * 获取热点新闻
     * 获取公告
     */
    @POST("news/query")
    Observable<ApiResponse<Pagination<News>>> queryNews(@Body NewsQO qo);

}
