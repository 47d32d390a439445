/*
 * Repository that builds a paged query for volunteer activities, calls the Retrofit API with it,
 * and passes that call and the caller's live data to the inherited loadResource.
 */
package app.volunteer.activity.data;

import androidx.lifecycle.MutableLiveData;

import app.bind.mvvm.BaseRepository;
import net.garrobex.ApiResponse2;
import net.garrobex.ApiResponse;
import app.api.AppCore;

import io.reactivex.Observable;

import com.calvera.activity.model.entity.VolunteerActivity;
import com.calvera.activity.model.qo.VolunteerActivityQO;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.model.common.Pagination;

public class VolunteerActivityViewModel extends BaseRepository {

    public VolunteerActivityViewModel(AppCore appCore) {
        super(appCore);
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    /**
     * pageNo is passed through unchanged and the page size is fixed at 10. The query asks for
     * images and title images, sets remove to false, and orders by creation date and holding time,
     * both descending.
     */
    public void loadVolunteerActivities(int pageNo, MutableLiveData<ApiResponse2<Pagination<VolunteerActivity>>> liveData) {
        VolunteerActivityQO qo = new VolunteerActivityQO();
        qo.setFetchImages(true);
        qo.setFetchTitleImages(true);
        qo.setRemove(false);
        qo.setResultType(BaseQO.RESULT_TYPE_PAGINATION);
        qo.setPageNo(pageNo);
        qo.setPageSize(10);
        qo.setOrderByCreateDate(BaseQO.ORDER_DESC);
        qo.setOrderByHoldingTime(BaseQO.ORDER_DESC);

        Observable<ApiResponse<Pagination<VolunteerActivity>>> call = createService(VolunteerActivityApi.class).queryVolunteerActivities(qo);
        loadResource(liveData, call);
    }
}
