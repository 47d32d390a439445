/*
 * Holds the list screen's filter state and server results. The repository writes raw page and type
 * responses into campaignPageResult and typesResult, and campaignPages maps each raw page into
 * item view models for the fragment. reloadFirstPage always asks for page 1, while loadNextPage
 * takes the next page number from the last stored response and falls back to 1. Both loads pass
 * the current keyword and selected type and write into the same LiveData, so the observer tells a
 * first page from a later one by the Pagination itself.
 */
package com.calvera.vote.hainan.fragment.electionlist;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.api.AppCore;
import app.vote.api.VoteViewModel;

import com.calvera.baselibrary.model.common.Pagination;
import com.calvera.bind.base.mvvm.BaseVM;
import com.calvera.vote.hainan.model.entity.ElectionCampaignBaseInfo;
import com.calvera.vote.hainan.model.entity.VoteConferenceType;

import net.garrobex.ApiResponse2;

import java.util.ArrayList;
import java.util.List;

public class VoteElectionListVM extends BaseVM<VoteViewModel> {


    public MutableLiveData<String> keyword = new MutableLiveData<>();
    /**
     * Holds the value of the chosen VoteConferenceType; the "all types" entry sets it to null.
     */
    public MutableLiveData<String> selectedType = new MutableLiveData<>();
    /**
     * Set by the fragment after typesResult arrives, with the "all types" entry already prepended.
     */
    public MutableLiveData<List<VoteConferenceType>> typeList = new MutableLiveData<>();

    public MutableLiveData<ApiResponse2<List<VoteConferenceType>>> typesResult = new MutableLiveData<>();

    public MutableLiveData<ApiResponse2<Pagination<ElectionCampaignBaseInfo>>> campaignPageResult = new MutableLiveData<>();

    /**
     * Runs on each new campaignPageResult value and builds fresh item view models for that page
     * only; a null input maps to null, which the fragment ignores, and a response without data is
     * converted with null data so its loading or failed state passes through.
     */
    public LiveData<ApiResponse2<Pagination<VoteElectionItemVM>>> campaignPages = Transformations.map(campaignPageResult, new Function<ApiResponse2<Pagination<ElectionCampaignBaseInfo>>, ApiResponse2<Pagination<VoteElectionItemVM>>>() {
        @Override
        public ApiResponse2<Pagination<VoteElectionItemVM>> apply(ApiResponse2<Pagination<ElectionCampaignBaseInfo>> input) {

            ApiResponse2<Pagination<VoteElectionItemVM>> apiResponse2;

            if (input == null) {
                apiResponse2 = null;
            } else if (input.getData() == null) {
                apiResponse2 = ApiResponse2.convert(input, null);
            } else {
                Pagination<ElectionCampaignBaseInfo> pagination = input.getData();
                List<VoteElectionItemVM> itemVMS = new ArrayList<>();
                // A null list yields an empty item list, while the page number, size and total are
                // still copied.
                if (pagination.getList() != null) {
                    for (ElectionCampaignBaseInfo campaignInfo : pagination.getList()) {
                        itemVMS.add(new VoteElectionItemVM(campaignInfo));
                    }
                }

                apiResponse2 = ApiResponse2.convert(
                        input,
                        new Pagination<>(
                                pagination.getPageNo(),
                                pagination.getPageSize(),
                                pagination.getTotalCount(),
                                itemVMS
                        )
                );

            }

            return apiResponse2;
        }
    });

    public VoteElectionListVM(AppCore appCore, VoteViewModel repository) {
        super(appCore, repository);
    }

    public void selectCampaign(String campaignId) {
        // The id is stored on the repository, not on this view model.
        repository.meetingId.setValue(campaignId);
    }

    public void loadNextPage() {

        int nextPageNo = 1;
        try {
            // Falls back to page 1 when there is no stored response or its data is null, as before
            // any load or after a failed one.
            nextPageNo = campaignPageResult.getValue().getData().getNextPage();
        } catch (Exception ignored) {
        }

        String key = null;
        try {
            key = keyword.getValue();
        } catch (Exception ignored) {
        }

        // Writes into the same campaignPageResult as reloadFirstPage, so campaignPages and its
        // observer see both kinds of load.
        repository.loadMeetingPage(
                key,
                selectedType.getValue(),
                nextPageNo,
                campaignPageResult
        );
    }

    public void loadConferenceTypes() {
        // The result lands in typesResult, which the fragment observes to fill typeList.
        repository.loadMeetingTypes(typesResult);
    }


    public void reloadFirstPage() {

        String key = null;
        try {
            key = keyword.getValue();
        } catch (Exception ignored) {
        }

        repository.loadMeetingPage(
                key,
                selectedType.getValue(),
                1,
                campaignPageResult
        );
    }


    /**
     * Implemented by the list fragment and called from the layout through its handler variable.
     */
    public interface OnElectionListActionListener {

        void onTypeSelectClick(VoteElectionListVM voteElectionListVM);

        void onRefresh(VoteElectionListVM voteElectionListVM);

        void onClearSearch(VoteElectionListVM voteElectionListVM);

        void onBack(VoteElectionListVM voteElectionListVM);
    }


}
