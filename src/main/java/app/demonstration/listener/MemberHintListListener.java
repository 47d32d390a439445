/*
 * Handles a paged organization list for the member hint screen. It stores whether more pages
 * exist, ends the loading state, and maps each non-null Organization to an ItemMemberHintVM with
 * its name, address text, coordinates and phone. It then appends or replaces the adapter rows,
 * depending on activity.pageNo. On the first page, the activity's own itemViewModel goes in at
 * index 0 as a header row. pendingRequestPage is set to 0 or -1, depending on whether any
 * organizations came back. A failure shows the message and ends loading with failLoading.
 */
package app.demonstration.listener;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.engine.net.model.PaginationO;
import com.calvera.demonstration.model.entity.Organization;
import com.calvera.demonstration.ui.MemberHintActivity;
import com.calvera.demonstration.vm.ItemMemberHintVM;

import java.util.ArrayList;
import java.util.List;

/**
 * 加载数据监听类
 *
 */

public class MemberHintListListener extends NetResponseListener {

    /**
     * 外部类引用
     */
    public final MemberHintActivity activity;

    public MemberHintListListener(MemberHintActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONResultO resultO) {
        PaginationO pagination = resultO.getObject(PaginationO.class);
        // 判断是否有更多数据
        activity.hasMore = !pagination.isLastPage();
        // 加载状态栏并依赖上述参数控制其展示
        activity.binding.recyclerView.finishLoading(activity.hasMore);
        // 提取列表数据
        List<Organization> organizations = pagination.getList(Organization.class);
        List<ItemMemberHintVM> vms = new ArrayList<>();

        if (organizations != null) {
            for (Organization organization : organizations) {
                if (organization != null) {
                    ItemMemberHintVM vm = new ItemMemberHintVM();
                    vm.title.set(organization.getName());
                    if (organization.getAddress() != null) {
                        // The detail address wins whenever it is non-null, even if it is an empty
                        // string.
                        if (organization.getAddress().getDetail() != null) {
                            vm.subtitle.set(organization.getAddress().getDetail());
                        } else {
                            // Without a detail address the province, city and area names are
                            // joined with no separator; any missing part is skipped.
                            vm.subtitle.set((organization.getAddress().getProvince() != null ? organization.getAddress().getProvince().getName() : "")
                                    + (organization.getAddress().getCity() != null ? organization.getAddress().getCity().getName() : "")
                                    + (organization.getAddress().getArea() != null ? organization.getAddress().getArea().getName() : ""));
                        }
                        // Coordinates are copied only when present, so missing ones keep the view
                        // model's defaults.
                        if (organization.getAddress().getLatitude() != null) {
                            vm.latitude.set(organization.getAddress().getLatitude());
                        }
                        if (organization.getAddress().getLongitude() != null) {
                            vm.longitude.set(organization.getAddress().getLongitude());
                        }
                    }
                    vm.phone.set(organization.getPhone());
                    vms.add(vm);
                }
            }
        }
        // When pageNo is above 1, the items are appended. Otherwise the list is rebuilt with the
        // header first, so a page-1 response with no organizations still shows the header row.
        if (activity.pageNo > 1) {
            activity.adapter.addData(vms);
        } else {
            vms.add(0, activity.itemViewModel);
            activity.adapter.setData(vms);
            // Counts the raw list, so null entries count toward the 0 result.
            if (organizations != null && organizations.size() > 0) {
                activity.pendingRequestPage = 0;
            } else {
                activity.pendingRequestPage = -1;
            }
        }
    }

    @Override
    public void onFailed(JSONResultO resultO) {
        MemberHintActivity.showMessage(activity,resultO.getMessage());
        activity.binding.recyclerView.failLoading();
    }
}
