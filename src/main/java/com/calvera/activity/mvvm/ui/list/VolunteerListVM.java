/*
 * Holds paged volunteer activity results for the list screen. loadPage gives the repository the
 * pageResult LiveData to fill, and pageItems is a live mapping of that value that wraps each
 * activity in a VolunteerItemVM. The mapping keeps the response status and paging numbers. Screens
 * observe pageItems rather than pageResult.
 */
package com.calvera.activity.mvvm.ui.list;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.volunteer.activity.data.VolunteerActivityViewModel;
import app.api.AppCore;
import net.garrobex.ApiResponse2;

import com.calvera.activity.model.entity.VolunteerActivity;
import com.calvera.activity.mvvm.base.BaseVolunteerVM;
import com.calvera.baselibrary.model.common.Pagination;

import java.util.ArrayList;
import java.util.List;

public class VolunteerListVM extends BaseVolunteerVM {

    public MutableLiveData<ApiResponse2<Pagination<VolunteerActivity>>> pageResult = new MutableLiveData<>();

    /**
     * The mapping runs on every new pageResult value and builds fresh row view models each time,
     * without reusing earlier ones.
     */
    public LiveData<ApiResponse2<Pagination<VolunteerItemVM>>> pageItems = Transformations.map(pageResult, new Function<ApiResponse2<Pagination<VolunteerActivity>>, ApiResponse2<Pagination<VolunteerItemVM>>>() {
        @Override
        public ApiResponse2<Pagination<VolunteerItemVM>> apply(ApiResponse2<Pagination<VolunteerActivity>> date) {
            ApiResponse2<Pagination<VolunteerItemVM>> ret = null;
            // A null response maps to null. A succeeded response with data is rebuilt with the
            // same page number, page size and total count but with converted items. Any other
            // response keeps its status through convert with null data.
            if (date != null) {
                if (date.isSucceed() && date.getData() != null) {

                    Pagination<VolunteerActivity> pagination = date.getData();
                    List<VolunteerActivity> act = pagination.getList();
                    List<VolunteerItemVM> tt = new ArrayList<>();
                    for (VolunteerActivity activity : act) {
                        VolunteerItemVM vm = new VolunteerItemVM(activity);
                        tt.add(vm);
                    }
                    ret = ApiResponse2.convert(date, new Pagination<>(pagination.getPageNo(), pagination.getPageSize(), pagination.getTotalCount(), tt));
                } else {
                    ret = ApiResponse2.convert(date, null);
                }
            }
            return ret;
        }
    });

    public VolunteerListVM(AppCore core, VolunteerActivityViewModel volunteerActivityRepository) {
        super(core, volunteerActivityRepository);
    }

    /**
     * The page number reaches observers only through values the repository writes into pageResult,
     * which then flow out through pageItems.
     */
    public void loadPage(int pageNo) {
        ((VolunteerActivityViewModel) repository).loadVolunteerActivities(pageNo, pageResult);
    }
}
