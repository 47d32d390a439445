/*
 * Turns the repository's raw branch pages into pages of row view models for the list fragment.
 * loadPage asks the repository to write into branchPageResult. branchItems maps each of those
 * values, keeping the response state while wrapping every branch in a MemberArchItemVM.
 */
package com.calvera.membership.ui.arch.list;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.api.AppCore;
import app.membership.api.MemberViewModel;
import net.garrobex.ApiResponse2;

import com.calvera.baselibrary.model.common.Pagination;
import com.calvera.bind.base.mvvm.BaseVM;
import com.calvera.membership.data.model.entity.MemberBranch;

import java.util.ArrayList;
import java.util.List;

public class MemberArchListVM extends BaseVM<MemberViewModel> {


    public MutableLiveData<ApiResponse2<Pagination<MemberBranch>>> branchPageResult = new MutableLiveData<>();

    public LiveData<ApiResponse2<Pagination<MemberArchItemVM>>> branchItems = Transformations.map(branchPageResult, new Function<ApiResponse2<Pagination<MemberBranch>>, ApiResponse2<Pagination<MemberArchItemVM>>>() {
        @Override
        public ApiResponse2<Pagination<MemberArchItemVM>> apply(ApiResponse2<Pagination<MemberBranch>> input) {
            if (input != null) {
                Pagination<MemberBranch> pagination = input.getData();
                // A response without data keeps its state through convert but carries null data.
                if (pagination == null) {
                    return ApiResponse2.convert(input, null);
                }
                List<MemberBranch> dataItems = pagination.getList();
                List<MemberArchItemVM> viewModels = new ArrayList<>();
                // One row model is built per branch in the same order, and an empty page list
                // gives an empty item list.
                for (MemberBranch branch : dataItems) {
                    viewModels.add(new MemberArchItemVM(branch));
                }
                // The new page is built from the source page alongside the wrapped list.
                Pagination<MemberArchItemVM> imPagination = new Pagination<>(pagination, viewModels);
                return ApiResponse2.convert(input, imPagination);
            } else {
                return null;
            }
        }
    });


    public MemberArchListVM(AppCore dataSource, MemberViewModel repository) {
        super(dataSource, repository);
    }


    /**
     * The result arrives through branchPageResult and, once observed, is mapped into branchItems.
     */
    public void loadPage(int pageNo) {
        this.repository.loadMemberBranches(pageNo, branchPageResult);
    }
}
