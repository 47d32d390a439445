/*
 * Handles a paged company search response. It reads the PaginationO, tells the recycler view
 * whether more pages remain, and maps each non-null UnitDTO to an ItemCompanySearchResultVM. It
 * then either appends those items or replaces the list, depending on activity.currentPage. This
 * code writes the activity's emptyState, hasMoreData and totalPages, so currentPage must already
 * be set for the requested page before the response arrives. A failure shows the message, marks
 * the list empty and ends loading with failLoading.
 */
package app.demonstration.listener;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.engine.net.model.PaginationO;
import com.calvera.demonstration.model.entity.UnitDTO;
import com.calvera.demonstration.ui.CompanySearchActivity;
import com.calvera.demonstration.vm.ItemCompanySearchResultVM;

import java.util.ArrayList;
import java.util.List;

/**
 * 提供搜索结果监听器
 *
 */

public class CompanySearchResultListener extends NetResponseListener {

    /**
     * 外部类引用
     */
    public final CompanySearchActivity activity;

    public CompanySearchResultListener(CompanySearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONResultO resultO) {
        PaginationO pagination = resultO.getObject(PaginationO.class);
        // hasMoreData is stored before finishLoading, so the view and later load-more checks read
        // the same flag; getObject must return a pagination object here because it is used without
        // a null check.
        activity.hasMoreData = !pagination.isLastPage();
        activity.binding.recyclerView.finishLoading(activity.hasMoreData);
        List<UnitDTO> units = pagination.getList(UnitDTO.class);
        List<ItemCompanySearchResultVM> vms = new ArrayList<>();
        if (units != null) {
            for (UnitDTO unit : units) {
                if (unit != null) {
                    ItemCompanySearchResultVM vm = new ItemCompanySearchResultVM();
                    if (unit.getOrganization() != null) {
                        vm.companyId.set(unit.getOrganization().getId());
                    }
                    vm.memberId.set(unit.getMemberId());
                    if (unit.getOrganization() != null) {
                        vm.companyName.set(unit.getOrganization().getName());
                        if (unit.getOrganization().getAddress() != null) {
                            vm.companyAddress.set(unit.getOrganization().getAddress().getDetail());
                        }
                        // 按单位级别的序号设置标记
                        switch (unit.getUnitLevel() == null ? -1 : unit.getUnitLevel().ordinal()) {
                            // A null unit level maps to -1 and hits the default case, leaving both
                            // flags unchanged. Ordinal 0 clears expert, 1 sets expert, and 2 sets
                            // both expert and badge.
                            case 0:
                                vm.expert.set(false);
                                break;
                            case 1:
                                vm.expert.set(true);
                                break;
                            case 2:
                                vm.expert.set(true);
                                vm.badge.set(true);
                                break;
                            default:
                                break;
                        }
                    }
                    vms.add(vm);
                }
            }
        }
        // emptyState reflects only the items in this response, and this holds for later pages as
        // well as the first.
        if (vms.size() > 0) {
            activity.viewModel.emptyState.set(false);
        } else {
            activity.viewModel.emptyState.set(true);
        }
        if (activity.currentPage > 1) {
            activity.resultAdapter.addData(vms);
        } else {
            activity.resultAdapter.setData(vms);
            // On the first page, totalPages becomes 0 when any units came back and -1 when the
            // list is null or empty; null entries still count toward the size.
            if (units != null && units.size() > 0) {
                activity.totalPages = 0;
            } else {
                activity.totalPages = -1;
            }
        }
    }

    @Override
    public void onFailed(JSONResultO resultO) {
        CompanySearchActivity.showMessage(activity,resultO.getMessage());
        activity.viewModel.emptyState.set(true);
        activity.binding.recyclerView.failLoading();
    }
}
