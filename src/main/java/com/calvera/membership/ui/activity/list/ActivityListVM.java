/*
 * Holds the state for the activity list: the search keyword, the raw page result from the
 * repository and a mapped copy of it whose entries are ActivityItemVM rows. loadPage passes
 * pageResult to the repository search, and whatever lands there is converted by the map below into
 * activityItems for the fragment to observe. The mapping only runs while activityItems has an
 * active observer.
 */
package com.calvera.membership.ui.activity.list;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.api.AppCore;
import app.membership.api.MemberViewModel;
import net.garrobex.ApiResponse2;

import com.calvera.baselibrary.model.common.Pagination;
import com.calvera.bind.base.mvvm.BaseVM;
import com.calvera.membership.data.model.entity.Activity;

import java.util.ArrayList;
import java.util.List;

public class ActivityListVM extends BaseVM<MemberViewModel> {

    public MutableLiveData<ApiResponse2<Pagination<Activity>>> pageResult = new MutableLiveData<>();
    /**
     * Wraps each Activity in its own ActivityItemVM and rebuilds the pagination with the same page
     * number, size and total, building the result from the input through ApiResponse2.convert.
     */
    public LiveData<ApiResponse2<Pagination<ActivityItemVM>>> activityItems = Transformations.map(pageResult,
            new Function<ApiResponse2<Pagination<Activity>>, ApiResponse2<Pagination<ActivityItemVM>>>() {
                @Override
                public ApiResponse2<Pagination<ActivityItemVM>> apply(ApiResponse2<Pagination<Activity>> input) {
                    // A null input yields null, which the fragment's observer ignores.
                    ApiResponse2<Pagination<ActivityItemVM>> result = null;
                    if (input != null) {
                        Pagination<Activity> pagination = input.getData();
                        if (pagination != null) {

                            List<ActivityItemVM> list = null;
                            List<Activity> activities = pagination.getList();
                            // A null list stays null instead of becoming empty.
                            if (activities != null) {
                                list = new ArrayList<>();
                                for (Activity activity : activities) {
                                    list.add(new ActivityItemVM(activity));
                                }
                            }

                            result = ApiResponse2.convert(input, new Pagination<>(pagination.getPageNo(), pagination.getPageSize(), pagination.getTotalCount(), list));
                        } else {
                            result = ApiResponse2.convert(input, null);
                        }

                    }
                    return result;
                }
            }
    );


    public MutableLiveData<String> keyword = new MutableLiveData<>();
    /**
     * True for null or the empty string; a keyword of only spaces counts as non-empty.
     */
    public LiveData<Boolean> keywordEmpty = Transformations.map(keyword, new Function<String, Boolean>() {
        @Override
        public Boolean apply(String input) {
            return input == null || input.equals("");
        }
    });


    public ActivityListVM(AppCore core, MemberViewModel repository) {
        super(core, repository);
    }

    public void loadPage(int pageNo, String keyword) {
        repository.searchActivities(keyword, pageNo, pageResult);
    }

    public interface Callback {
    }
}
