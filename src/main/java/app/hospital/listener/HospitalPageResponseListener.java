/*
 * Network callback for one page of DoctorHospitalActivity's hospital list; it is created with the
 * page number it requested. Page 1 rebuilds the list with a made-up all-units entry first and
 * restores the earlier selection by id; later pages are appended through the adapter. Success and
 * failure both stop the pull-to-refresh animations and update the refresh time, and success also
 * records whether more pages remain.
 */
package app.hospital.listener;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.engine.net.model.PaginationO;
import com.calvera.baselibrary.model.hospital.entity.Hospital;
import com.calvera.user.ui.hospital.DoctorHospitalActivity;

import java.util.ArrayList;
import java.util.List;

public class HospitalPageResponseListener extends NetResponseListener {
    public final DoctorHospitalActivity activity;
    public final int pageIndex;

    public HospitalPageResponseListener(DoctorHospitalActivity activity, int pageIndex) {
        this.activity = activity;
        this.pageIndex = pageIndex;
    }

    @Override
    public void onSuccess(JSONResultO jsonResultO) {
        // 获取服务端筛选结果
        PaginationO paginationO = jsonResultO.getObject(PaginationO.class);
        // The page size is read from each response, so the activity always uses whatever size the
        // server returns.
        activity.pageSize = paginationO.getPageSize();
        List<Hospital> hospitals = paginationO.getList(Hospital.class);
        // A missing list is treated as an empty page, so the refresh state below is still updated.
        if (hospitals == null) {
            hospitals = new ArrayList<>();
        }
        if (pageIndex > 1) {
            // 下一页数据
            activity.adapter.addItems(hospitals);
        } else {
            activity.hospitals = new ArrayList<>();

            // 追加所有单位到首位
            Hospital allHospital = new Hospital();
            // The all-units entry carries only a name and sits at index 0. The selection search
            // skips index 0 and falls back to it when nothing matches.
            allHospital.setName("所有单位");
            activity.hospitals.add(allHospital);
            activity.hospitals.addAll(hospitals);

            // 为单位列表对象赋值
            activity.adapter.setItems(activity.hospitals);
            // 根据已选择地址设置打开的相关内容
            int hospitalIndex = 0;
            // The scan starts at 1 and keeps the last match. Example: a selected id found at index
            // 3 selects row 3, while no match or no selected id leaves row 0, the all-units entry.
            for (int i = 1; i < activity.hospitals.size(); i++) {
                if (activity.selectedHospital != null && activity.selectedHospital.getId() != null && activity.selectedHospital.getId().equals(
                        activity.hospitals.get(i).getId())) {
                    // 获取hospital位置对应的单位实体
                    hospitalIndex = i;
                }
            }
            // 将单位选择选择列表设置为已选择单位
            activity.listView.setSelection(hospitalIndex);
            // The adapter position and selectedHospital are set from the same index, so the
            // highlighted row and the stored choice agree.
            activity.adapter.selectedPosition = hospitalIndex;
            activity.adapter.notifyDataSetChanged();
            // 为val.selectedHospital赋值
            activity.selectedHospital = activity.hospitals.get(hospitalIndex);
        }

        // 如果列表的数据已经全部载入，则不显示加载动画
        activity.hasMoreData = !paginationO.isLastPage();

        // 刷新控件数据状态
        activity.refreshListView.onPullDownRefreshComplete();
        activity.refreshListView.onPullUpRefreshComplete();
        activity.refreshListView.setHasMoreData(activity.hasMoreData);
        activity.updateRefreshTime();
    }

    @Override
    public void onFailed(JSONResultO resultO) {
        // On failure hasMoreData keeps its previous value, so the list's load-more state stays the
        // same while both refresh animations stop.
        activity.refreshListView.onPullDownRefreshComplete();
        activity.refreshListView.onPullUpRefreshComplete();
        activity.refreshListView.setHasMoreData(activity.hasMoreData);
        activity.updateRefreshTime();
    }
}
