/*
 * Loads home advertising, news and notices into three LiveData holders, using a null value to mean
 * "not loaded yet". Each getter starts its load only when its holder is null, and onStart resets
 * all three so the next getters fetch again. Each load skips the request while the current value
 * reports loading, then hands a fresh AdvertisingApi call to loadResource together with its
 * holder.
 */
package home.data.remote;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.api.AppCore;

import app.bind.mvvm.BaseRepository;

import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.model.common.Pagination;
import com.calvera.home.model.command.CreateAdvertisingReadRecordCommand;
import com.calvera.home.model.qo.AdvertisingPositionViewQO;
import com.calvera.home.model.qo.AdvertisingViewQO;
import com.calvera.home.model.vo.AdvertisingVO;
import com.calvera.home.mvvm.data.model.entity.News;
import com.calvera.home.mvvm.data.model.qo.NewsQO;

import net.garrobex.ApiResponse2;

public class AdvertisingViewModel extends BaseRepository {

    /**
     * Null until the first load and again after onStart; getAdvertising relies on this null to
     * decide whether to fetch.
     */
    public MutableLiveData<ApiResponse2<Pagination<AdvertisingVO>>> advertisingData = new MutableLiveData<>();

    public MutableLiveData<ApiResponse2<Pagination<News>>> newsData = new MutableLiveData<>();

    public MutableLiveData<ApiResponse2<Pagination<News>>> noticeData = new MutableLiveData<>();

    public AdvertisingViewModel(AppCore core) {
        super(core);
    }

    @Override
    public void onStart() {
        // Clearing to null makes the next getter reload; setValue is applied straight away on the
        // main thread.
        advertisingData.setValue(null);
        newsData.setValue(null);
        noticeData.setValue(null);
    }

    @Override
    public void onStop() {


    }

    /**
     * Once the holder has a value, later calls return the same LiveData without a request until
     * onStart clears it.
     */
    public LiveData<ApiResponse2<Pagination<AdvertisingVO>>> getAdvertising() {
        if (advertisingData.getValue() == null) {
            loadAdvertising();
        }
        return advertisingData;
    }

    public LiveData<ApiResponse2<Pagination<News>>> getNews() {
        if (newsData.getValue() == null) {
            loadNews();
        }
        return newsData;
    }

    public LiveData<ApiResponse2<Pagination<News>>> getNotice() {
        if (noticeData.getValue() == null) {
            loadNotice();
        }
        return noticeData;
    }

    public void loadAdvertising() {
        ApiResponse2<Pagination<AdvertisingVO>> response = advertisingData.getValue();
        // A second call while the stored response is still marked loading returns, so overlapping
        // taps or getters do not send duplicate requests.
        if (response != null && response.isLoading()) {
            return;
        }

        // Asks for the first page of 10 ads placed in the "homepage" position.
        AdvertisingViewQO qo = new AdvertisingViewQO();
        qo.setResultType(BaseQO.RESULT_TYPE_PAGINATION);
        qo.setPageNo(1);
        qo.setPageSize(10);

        // 位置配置
        final AdvertisingPositionViewQO advertisingPositionQO = new AdvertisingPositionViewQO();
        advertisingPositionQO.setType("homepage");
        qo.setAdvertisingPositionQO(advertisingPositionQO);

        loadResource(advertisingData, createService(AdvertisingApi.class)
                .queryAdvertising(qo));
    }

    /**
     * Identical to loadNotice apart from the "news" type and the holder it fills, so both share
     * queryNews but never overwrite each other.
     */
    public void loadNews() {
        ApiResponse2<Pagination<News>> response = newsData.getValue();
        if (response != null && response.isLoading()) {
            return;
        }
        NewsQO qo = new NewsQO();
        qo.setResultType(BaseQO.RESULT_TYPE_PAGINATION);
        qo.setPageNo(1);
        qo.setPageSize(10);
        qo.setFetchTitleImage(true);
        // Results come sorted by the sort field, descending, with title images included.
        qo.setOrderBySort(BaseQO.ORDER_DESC);
        qo.setNewsType("news");

        loadResource(newsData, createService(AdvertisingApi.class)
                .queryNews(qo));
    }

    public void loadNotice() {
        ApiResponse2<Pagination<News>> response = noticeData.getValue();
        if (response != null && response.isLoading()) {
            return;
        }
        NewsQO qo = new NewsQO();
        qo.setResultType(BaseQO.RESULT_TYPE_PAGINATION);
        qo.setPageNo(1);
        qo.setPageSize(10);
        qo.setFetchTitleImage(true);
        qo.setOrderBySort(BaseQO.ORDER_DESC);
        qo.setNewsType("notice");
        loadResource(noticeData, createService(AdvertisingApi.class)
                .queryNews(qo));
    }

    public void markAdvertisingRead(String id) {
        CreateAdvertisingReadRecordCommand command = new CreateAdvertisingReadRecordCommand();
        command.setAdvertisingId(id);
        // The result goes into a fresh MutableLiveData that nothing else references, so callers
        // get no outcome and no loading guard applies.
        loadResource(new MutableLiveData<>(), createService(AdvertisingApi.class)
                .markAdvertisingRead(command));


    }


}
