/*
 * Repository that fetches the recommend page info and hands the call, together with the caller's
 * LiveData, to the base class's loadResource.
 */
package vip.recommend;

import androidx.lifecycle.MutableLiveData;

import net.garrobex.ApiResponse;
import net.garrobex.ApiResponse2;
import vip.vm.callbacks.RecommendPageApi;

import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.vip.model.vo.RecommendPageInfoVO;

import app.api.AppCore;
import app.bind.mvvm.BaseRepository;
import io.reactivex.Observable;

public class RecommendPageLoader extends BaseRepository {

    public RecommendPageLoader(AppCore core) {
        super(core);
    }

    /**
     * Both lifecycle hooks are empty, so this repository has no start or stop work.
     */
    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    public void loadRecommendPage(MutableLiveData<ApiResponse2<RecommendPageInfoVO>> data) {
        // The request body is a fresh BaseQO with no fields set.
        BaseQO request = new BaseQO();

        // createService from the base repository builds the Retrofit proxy. Its observable and the
        // target LiveData then go to loadResource.
        RecommendPageApi getApi = createService(RecommendPageApi.class);
        Observable<ApiResponse<RecommendPageInfoVO>> observer = getApi.getRecommendPageInfo(request);
        loadResource(data, observer);
    }

}
