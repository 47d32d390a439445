/*
 * Binds a page of expert certification records to the record list. It parses the pagination,
 * updates hasMore and ends the loading state. Each record is turned into an item view model with
 * its id, submit date and status label. Page 1 replaces the list and sets the selection, and later
 * pages are appended. The activity's pageNo must already hold the requested page when the reply
 * arrives, because it decides between replacing and appending.
 */
package app.expert.listeners;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.engine.net.model.PaginationO;
import com.calvera.baselibrary.model.expert.MedicalExpertAuthApplyRecord;
import com.calvera.certificate.expert.ui.ExpertRecordActivity;
import com.calvera.certificate.expert.vm.ItemExpertRecordVM;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 专家记录列表加载监听
 */

public class ExpertRecordResponseListener extends NetResponseListener {

    /**
     * 所属页面
     */
    public final ExpertRecordActivity activity;

    /**
     * ExpertRecordResponseListener 构造方法
     */
    public ExpertRecordResponseListener(ExpertRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONResultO resultO) {
        PaginationO paginationO = resultO.getObject(PaginationO.class);
        // hasMore is false on the last page, and finishLoading receives it so that load-more stops
        // there.
        this.activity.hasMore = !paginationO.isLastPage();

        // 结束Loading
        this.activity.binding.recyclerView.finishLoading(this.activity.hasMore);
        // 获取数据
        List<MedicalExpertAuthApplyRecord> records = paginationO.getList(MedicalExpertAuthApplyRecord.class);

        // 日期格式化
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
        //绑定
        List<ItemExpertRecordVM> itemVMs = new ArrayList<>();
        // A null list yields an empty item list. On page 1 that clears the adapter.
        if (records != null) {
            for (MedicalExpertAuthApplyRecord info : records) {
                ItemExpertRecordVM itemViewModel = null;
                // Null entries are skipped, so the item count can be smaller than records.size().
                if (info != null) {
                    itemViewModel = new ItemExpertRecordVM();
                    itemViewModel.id.set(info.getId());
                    // A missing create date leaves dateText unset. Otherwise it is formatted as
                    // year, month and day with Chinese unit characters.
                    if (info.getCreateDate() != null) {
                        itemViewModel.dateText.set(format.format(info.getCreateDate()));//提交时间
                    }
                    // The status maps wait to pending review, approved to passed and disapproved
                    // to not passed.
                    switch (info.getStatus()) {
                        case "wait":
                            itemViewModel.statusText.set("待审核");
                            break;
                        case "approved":
                            itemViewModel.statusText.set("已通过");
                            break;
                        case "disapproved":
                            itemViewModel.statusText.set("未通过");
                            break;
                        // Any other status leaves statusText unset but still adds the item.
                        default:
                            break;
                    }
                }
                if (itemViewModel != null) {
                    itemVMs.add(itemViewModel);
                }
            }
        }

        // 刷新或其他
        if (this.activity.pageNo > 1) {
            // With pageNo above 1 the new items are added after the existing ones and the
            // selection is untouched.
            this.activity.adapter.appendItems(itemVMs);
        } else {
            this.activity.adapter.setItems(itemVMs);
            // The first row is selected when the page has records, and -1 means none. A page
            // holding only null entries still selects row 0, even though no item was added.
            if (records != null && records.size() > 0) {
                this.activity.selectedPosition = 0;
            } else {
                this.activity.selectedPosition = -1;
            }
        }
    }

    @Override
    public void onFailed(JSONResultO resultO) {
        // On failure only the refresh indicator is stopped, and the adapter keeps its items.
        ExpertRecordActivity.showMessage(this.activity, resultO.getMessage());
        // 结束刷新
        this.activity.binding.recyclerView.finishRefresh();
    }
}
