/*
 * Loads regulation rules for the list screen, one page at a time, and loads a single rule's
 * detail. The repository writes raw responses into rulePageResult and ruleDetailResult. Mapped
 * LiveData wraps each rule as a MemberRegulationItemVM for the fragment. Paging state is not
 * stored separately: the next page number is read back from the last mapped page.
 */
package com.calvera.membership.ui.member.regulations;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.api.AppCore;
import net.garrobex.ApiResponse2;
import app.membership.api.MemberViewModel;

import com.calvera.baselibrary.model.common.Pagination;
import com.calvera.bind.base.mvvm.BaseVM;
import com.calvera.membership.data.model.entity.MemberRegulationRule;

import java.util.ArrayList;
import java.util.List;

public class MemberRegulationListVM extends BaseVM<MemberViewModel> {
    /**
     * Both mapped streams only update while observed, and loadNextPage relies on that for
     * pageLiveData's current value.
     */
    public LiveData<ApiResponse2<Pagination<MemberRegulationItemVM>>> pageLiveData;
    public LiveData<ApiResponse2<MemberRegulationItemVM>> detailLiveData;
    /**
     * The raw targets that the repository fills, passed to it in each load call.
     */
    public MutableLiveData<ApiResponse2<Pagination<MemberRegulationRule>>> rulePageResult = new MutableLiveData<>();
    public MutableLiveData<ApiResponse2<MemberRegulationRule>> ruleDetailResult = new MutableLiveData<>();

    public MemberRegulationListVM(AppCore appCore, MemberViewModel repository) {
        super(appCore, repository);
        // Keeps the response status while replacing the rules with item view models. A null list
        // gives an empty page rather than null.
        pageLiveData = Transformations.map(rulePageResult, new Function<ApiResponse2<Pagination<MemberRegulationRule>>, ApiResponse2<Pagination<MemberRegulationItemVM>>>() {
            @Override
            public ApiResponse2<Pagination<MemberRegulationItemVM>> apply(ApiResponse2<Pagination<MemberRegulationRule>> input) {
                if (input == null) {
                    return null;
                }
                if (input.getData() == null) {
                    // Keeps the status but with no data, which the fragment treats like a failure.
                    return ApiResponse2.convert(input, null);
                }
                List<MemberRegulationRule> ruleList = input.getData().getList();
                List<MemberRegulationItemVM> voList = new ArrayList<>();
                if (ruleList != null) {
                    for (MemberRegulationRule mrr : ruleList) {
                        MemberRegulationItemVM itemVM = new MemberRegulationItemVM(mrr);
                        voList.add(itemVM);
                    }
                }

                // The new page is built from the source page plus the wrapped list, so the
                // fragment can still read first-page and last-page information.
                return ApiResponse2.convert(input, new Pagination<>(input.getData(), voList));
            }
        });

        // Unlike the page map, a response without data becomes null here rather than a converted
        // response, and the fragment then ignores it.
        detailLiveData = Transformations.map(ruleDetailResult, new Function<ApiResponse2<MemberRegulationRule>, ApiResponse2<MemberRegulationItemVM>>() {
            @Override
            public ApiResponse2<MemberRegulationItemVM> apply(ApiResponse2<MemberRegulationRule> input) {
                if (input == null) {
                    return null;
                }
                MemberRegulationRule data = input.getData();
                if (data == null) {
                    return null;
                }
                return ApiResponse2.convert(input, new MemberRegulationItemVM(data));
            }
        });
    }

    public void loadRuleDetail(String id) {
        repository.loadMemberRegulationRule(id, ruleDetailResult);
    }

    public void loadFirstPage() {
        repository.loadRegulationRules(1, rulePageResult);
    }

    /**
     * Example: if the last emission was a failed page without data, getData() is null, the call
     * throws, and page 1 is requested again.
     */
    public void loadNextPage() {
        // Falls back to page 1 when no page has loaded yet or its number cannot be read.
        int pageNo = 1;
        try {
            if (pageLiveData.getValue() != null) {
                pageNo = pageLiveData.getValue().getData().getNextPage();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        repository.loadRegulationRules(pageNo, rulePageResult);
    }
}
