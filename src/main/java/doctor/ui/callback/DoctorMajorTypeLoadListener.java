/*
 * Loads the major types for the selection page. Failure refreshes the view, shows the message and
 * closes the page. Success puts a fixed all-majors entry, which has only a name, at index 0 ahead
 * of the server list and hands the result to the adapter.
 */
package doctor.ui.callback;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.base.entity.DoctorMajorType;
import com.calvera.doctor.ui.DoctorMajorTypeActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 专业类别选择列表加载监听器
 */
public class DoctorMajorTypeLoadListener extends NetResponseListener {

    public final DoctorMajorTypeActivity activity;

    public DoctorMajorTypeLoadListener(DoctorMajorTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailed(JSONResultO jsonResultO) {
        DoctorMajorTypeActivity.refreshView(activity);
        activity.showToast(jsonResultO.getMessage());
        activity.finish();
    }

    @Override
    public void onSuccess(JSONResultO jsonResultO) {
        DoctorMajorTypeActivity.refreshData(activity);
        List<DoctorMajorType> types = jsonResultO.getList(DoctorMajorType.class);
        // A null list becomes empty, so the page still shows the all-majors entry alone.
        if (types == null) {
            types = new ArrayList<>();
        }
        // 【类别界面】专业类别界面，第一项固定是"全部专业"
        DoctorMajorType type = new DoctorMajorType();
        type.setName("全部专业");
        // Index 0 is always the all-majors entry, so a selectedIndex of 0 means it; server types
        // start at 1.
        types.add(0, type);
        activity.adapter.setItems(types);
    }
}
