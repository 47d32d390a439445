/*
 * Builds news queries and commands, creates a Retrofit service through the base repository, and
 * passes each resulting observable to loadResource together with the caller's LiveData, which
 * receives the outcome. Every request method builds a fresh request object; the only field kept is
 * the screen entry.
 */
package app.news.api;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import app.api.ApiService;
import app.api.AppCore;
import app.bind.mvvm.BaseRepository;
import net.garrobex.ApiResponse;
import net.garrobex.ApiResponse2;

import io.reactivex.Observable;

import com.calvera.baselibrary.model.base.command.ShareApiCommand;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.model.common.Pagination;
import com.calvera.baselibrary.model.entry.MainEntry;
import com.calvera.home.mvvm.data.model.entity.News;
import com.calvera.home.mvvm.data.model.qo.NewsQO;
import com.calvera.news.data.model.ReadNewsCommand;

import java.util.Arrays;

public class NewsViewModel extends BaseRepository {

    public MainEntry entry;

    public void setEntry(MainEntry entry) {
        this.entry = entry;
    }

    /**
     * Creates a default-named entry on the first call if none was set, so this never returns null;
     * a later setEntry replaces it.
     */
    public MainEntry getEntry() {
        if (null == entry) {
            entry = new MainEntry();
            entry.setName("新闻");
        }
        return entry;
    }

    public NewsViewModel(AppCore core) {

        super(core);
    }

    public void loadNewsPage(MutableLiveData<ApiResponse2<Pagination<News>>> data, int pageNumber, String newsType, String title) {

        // Asks for page pageNumber with ten items per page, title images included, sorted
        // descending; an empty or null title skips the like-match on title and lists the whole
        // newsType.
        NewsQO qo = new NewsQO();
        qo.setResultType(BaseQO.RESULT_TYPE_PAGINATION); // 分页对象
        qo.setPageNo(pageNumber);
        qo.setPageSize(10);
        qo.setFetchTitleImage(true);
        qo.setOrderBySort(BaseQO.ORDER_DESC);
        qo.setNewsType(newsType);
        if (!TextUtils.isEmpty(title)) {
            qo.setTitle(title);
            qo.setTitleLike(true);
        }

        NewsService service = createService(NewsService.class);
        Observable<ApiResponse<Pagination<News>>> observable = service.queryNewsPage(qo);

        loadResource(data, observable);
    }

    public void loadNews(MutableLiveData<ApiResponse2<News>> data, String id) {

        NewsQO qo = new NewsQO();
        qo.setId(id);
        // The unique result type makes the same query endpoint answer with one News instead of a
        // page.
        qo.setResultType(BaseQO.RESULT_TYPE_UNIQUE); // 唯一对象

        NewsService service = createService(NewsService.class);
        Observable<ApiResponse<News>> observable = service.queryNews(qo);
        loadResource(data, observable);
    }

    public void markNewsRead(MutableLiveData<ApiResponse2<Object>> data, String... ids) {
        ReadNewsCommand command = new ReadNewsCommand();
        // Arrays.asList wraps the varargs as a fixed-size list; a call with no ids sends an empty
        // list.
        command.setNewsIds(Arrays.asList(ids));

        NewsService service = createService(NewsService.class);
        Observable<ApiResponse<Object>> observable = service.readNews(command);
        loadResource(data, observable);
    }

    public void shareNews(MutableLiveData<ApiResponse2<String>> data,String id){
        ApiService service = createService(ApiService.class);
        ShareApiCommand command = new ShareApiCommand();
        command.setDomainId(id);
        // The share target is named by the id plus the domain type news; data receives the String
        // result of queryShareUrl.
        command.setDomainType("news");
        loadResource(data,service.queryShareUrl(command));
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }
}
