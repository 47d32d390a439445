/*
 * Handles a paged list of the user's apply records. It records whether more pages exist, ends the
 * recycler view's loading state, and maps each non-null record to an ItemDemonstrationRecordVM
 * with text labels for status and target. It then appends to or replaces the adapter's rows,
 * depending on activity.currentPage. On the first page, recordCount becomes 0 when records came
 * back and -1 when none did. A failure shows the message and calls failLoading.
 */
package app.demonstration.listener;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.engine.net.model.PaginationO;
import com.calvera.demonstration.model.entity.DemonstrationBaseApplyRecord;
import com.calvera.demonstration.ui.DemonstrationRecordActivity;
import com.calvera.demonstration.vm.ItemDemonstrationRecordVM;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 加载用户申请记录结果监听
 *
 */

public class DemonstrationRecordListListener extends NetResponseListener {

    /**
     * 外部类引用
     */
    public final DemonstrationRecordActivity activity;

    public DemonstrationRecordListListener(DemonstrationRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONResultO resultO) {
        // isLastPage is called on the result of getObject without a null check, so the response
        // must carry a pagination object.
        PaginationO object = resultO.getObject(PaginationO.class);
        activity.hasMoreData = !object.isLastPage();
        activity.binding.recyclerView.finishLoading(activity.hasMoreData);
        List<DemonstrationBaseApplyRecord> records = object.getList(DemonstrationBaseApplyRecord.class);
        List<ItemDemonstrationRecordVM> vms = new ArrayList<>();
        if (records != null) {
            for (DemonstrationBaseApplyRecord record : records) {
                if (record != null) {
                    ItemDemonstrationRecordVM vm = new ItemDemonstrationRecordVM();
                    if (record.getMember() != null) {
                        vm.userCode.set(record.getMember().getId());
                    }
                    vm.id.set(record.getId());
                    vm.applicationCode.set(record.getApplyNo());
                    // Unlike the detail screen, status here is a text label. Unmatched values
                    // leave it unset, and a null status throws from the switch.
                    switch (record.getReviewStatus()) {
                        case waiting:
                            vm.reviewStatus.set("待处理");
                            break;
                        case approved:
                            vm.reviewStatus.set("已通过");
                            break;
                        case disapproved:
                            vm.reviewStatus.set("不通过");
                            break;
                        case cancel:
                            vm.reviewStatus.set("取消申请");
                            break;
                        case invalid:
                            vm.reviewStatus.set("无效");
                            break;
                        default:
                            break;
                    }
                    // Only base and unit get a label; any other type leaves applicationTarget
                    // unset.
                    switch (record.getBaseType()) {
                        case base:
                            vm.applicationTarget.set("申请示范基地");
                            break;
                        case unit:
                            vm.applicationTarget.set("申请示范单位");
                            break;
                        default:
                            break;
                    }
                    // A new formatter is built for each record, and list times include hours and
                    // minutes.
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                    if (record.getBaseRecordInfo() != null && record.getBaseRecordInfo().getCreatedDate() != null) {
                        String createDate = format.format(record.getBaseRecordInfo().getCreatedDate());
                        vm.createdDate.set(createDate);
                    }
                    vms.add(vm);
                }
            }
        }
        // When currentPage is above 1, the items are appended to the rows already shown; page 1 or
        // below replaces them, so a refresh starts from a fresh list.
        if (activity.currentPage > 1) {
            activity.recordAdapter.addData(vms);
        } else {
            activity.recordAdapter.setData(vms);
            // Counts the raw records, so a page that holds only null entries still sets 0 while
            // adding no rows.
            if (records != null && records.size() > 0) {
                activity.recordCount = 0;
            } else {
                activity.recordCount = -1;
            }
        }
    }

    @Override
    public void onFailed(JSONResultO resultO) {
        DemonstrationRecordActivity.showMessage(activity,resultO.getMessage());
        activity.binding.recyclerView.failLoading();
    }
}
