/*
 * Lets the user tick several people for the next step and hands them back to the caller as JSON.
 * handleIntent loads the already chosen people into selectedList and reads the mode flags.
 * loadData then fetches candidates from an endpoint chosen by those flags, and AuditorListObserver
 * marks candidates whose userId is already in selectedList. Taps toggle a candidate in and out of
 * selectedList, and the close handler (listener.onReset) returns the selection with RESULT_OK.
 * loadData depends on the fields handleIntent sets.
 */
package com.calvera.oa.hainan.ui;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.history.model.ResetCallback;
import app.oa.audit.AuditService;
import app.core.base.util.json.JsonUtils;
import com.calvera.baselibrary.engine.net.BaseDataObserver;
import com.calvera.baselibrary.engine.net.exception.DataException;
import com.calvera.bind.view.toolbar.BaseBindToolbarActivity;
import com.calvera.bind.view.toolbar.vm.BaseBindToolbarVm;
import com.calvera.oa.hainan.R;
import com.calvera.oa.hainan.data.model.SignChiefVO;
import com.calvera.oa.hainan.databinding.OaHainanActivityPostNextPointUserChooseBinding;
import com.calvera.oa.hainan.ui.adapter.OAItemPostDocNextPointUserAdapter;
import com.calvera.oa.hainan.vm.OAPostDocItemNextPointVm;
import com.calvera.oa.hainan.vm.OAPostDocNextPointUserChooseVm;
import lesson.util.PublicLessonUtils;

import java.lang.ref.SoftReference;
import java.util.List;

/**
 * 选择下一步办理人员
 *
 */

public class OAPostDocNextPointUserChooseActivity extends BaseBindToolbarActivity {

    public BaseBindToolbarVm toolbarVm;

    public OaHainanActivityPostNextPointUserChooseBinding binding;
    public OAPostDocNextPointUserChooseVm vm;
    public OAPostDocNextPointUserChooseActivity.UserChooseListener listener;

    public OAItemPostDocNextPointUserAdapter adapter;
    public AuditService requester;

    @Override
    public void initViews() {
        vm = new OAPostDocNextPointUserChooseVm();
        listener = new OAPostDocNextPointUserChooseActivity.UserChooseListener();
        binding = (OaHainanActivityPostNextPointUserChooseBinding) inflateLayout(R.layout.oa_hainan_activity_post_next_point_user_choose);
    }

    @Override
    public void loadData() {
        // Endpoint priority is canChooseNextWithCooperation, then canCooperation, then non-post
        // reader mode, then the default. Example: isPost false, isReader true and both can-flags
        // false gives "/oa/flow/getPigeonholeList"; isPost true with no can-flags gives
        // "/oa/flow/getOtherKeZhang".
        requester = new AuditService();
        requester.queryNextPoints(
                new OAPostDocNextPointUserChooseActivity.AuditorListObserver(),
                vm.canChooseNextWithCooperation.get() ? "/oa/flow/getThree" : vm.canCooperation.get() ? "/oa/flow/getAssistance" : (!vm.isPost.get() && vm.isReader.get()) ? "/oa/flow/getPigeonholeList" : "/oa/flow/getOtherKeZhang",
                vm.flowId,
                vm.deptName
        );
    }

    /**
     * The listener doubles as the close handler, so closing runs onReset, which checks the
     * selection and returns it.
     */
    @Override
    public ResetCallback createCloseHandler() {
        return listener;
    }

    @Override
    public BaseBindToolbarVm createToolbarVm() {
        toolbarVm = super.createToolbarVm();
        toolbarVm.leftText.set("完成");
        return toolbarVm;
    }

    /**
     * auditorString is attached only when non-empty, so otherwise handleIntent starts with an
     * empty selectedList. Flow id and department name use their own keys, DATA_FLOW_ID and
     * DATA_DEPT_NAME.
     */
    public static void start(Activity activity, int requestCode, String auditorString, boolean isPost, boolean isReader, boolean canReader, boolean canCooperation, boolean canChooseNextWithCooperation, String flowId, String departmentName) {
        SoftReference<Activity> activitySoftReference = new SoftReference<>(activity);
        Intent intent = new Intent(activitySoftReference.get(), OAPostDocNextPointUserChooseActivity.class);
        if (!TextUtils.isEmpty(auditorString)) {
            intent.putExtra("AUDITOR_LIST_STR_KEY", auditorString);
        }
        intent.putExtra("DATA_IS_POST", isPost);
        intent.putExtra("DATA_IS_READER", isReader);
        intent.putExtra("DATA_CAN_READER", canReader);
        intent.putExtra("DATA_CAN_COOPERATION", canCooperation);
        intent.putExtra("DATA_CAN_CHOOSE_NEXT_WITH_COOPERATION", canChooseNextWithCooperation);
        //流程id
        intent.putExtra("DATA_FLOW_ID", flowId);
        //科室
        intent.putExtra("DATA_DEPT_NAME", departmentName);
        activitySoftReference.get().startActivityForResult(intent, requestCode);
    }

    public static void showError(OAPostDocNextPointUserChooseActivity activity, CharSequence errorMsg) {
        activity.showToast(errorMsg);
    }

    @Override
    public void handleIntent(Intent intent) {
        // selectedList is appended to, not cleared; it decides which candidates appear ticked once
        // they load.
        if (!TextUtils.isEmpty(intent.getStringExtra("AUDITOR_LIST_STR_KEY"))) {
            vm.selectedList.addAll(PublicLessonUtils.toNextPointVms(
                    JsonUtils.fromJsonList(intent.getStringExtra("AUDITOR_LIST_STR_KEY"), SignChiefVO.class)
            ));
        }
        // Missing flags default to post and reader on and the can-flags off, which selects the
        // default endpoint in loadData.
        vm.isPost.set(intent.getBooleanExtra("DATA_IS_POST", true));
        vm.isReader.set(intent.getBooleanExtra("DATA_IS_READER", true));
        vm.canReader.set(intent.getBooleanExtra("DATA_CAN_READER", false));
        vm.canCooperation.set(intent.getBooleanExtra("DATA_CAN_COOPERATION", false));
        vm.canChooseNextWithCooperation.set(intent.getBooleanExtra("DATA_CAN_CHOOSE_NEXT_WITH_COOPERATION", false));

        vm.flowId = intent.getStringExtra("DATA_FLOW_ID");
        vm.deptName = intent.getStringExtra("DATA_DEPT_NAME");
        // The title follows the same precedence: post first, then reader, else cooperation.
        toolbarVm.title.set(vm.isPost.get() ? "会签人员选择" : (vm.isReader.get() ? "选择传阅人" : "选择协办人"));
    }

    @Override
    public void initData() {
        // The adapter shows userList, the candidates. selectedList is tracked separately and can
        // hold people who are not in the current candidate list.
        adapter = new OAItemPostDocNextPointUserAdapter(listener);
        adapter.setData(vm.userList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * 选择人员并提交返回
     */
    public class UserChooseListener implements ResetCallback, OAPostDocItemNextPointVm.OAPostDocItemNextPointListener {
        @Override
        public void onItemSelected(OAPostDocItemNextPointVm itemVm) {
            // The method toggles first, then syncs selectedList by userId rather than by object,
            // because preselected entries come from JSON and are different objects from the loaded
            // candidates.
            itemVm.selected.set(!itemVm.selected.get());
            if(!itemVm.selected.get()) {
                //清除选择
                for (OAPostDocItemNextPointVm it : vm.selectedList) {
                    if (TextUtils.equals(it.userId.get(), itemVm.userId.get())) {
                        // The loop breaks right after removing, since continuing a for-each over a
                        // list just modified can throw ConcurrentModificationException.
                        vm.selectedList.remove(it);
                        break;
                    }
                }
            }else {
                //去重
                boolean isEive = false;
                for (OAPostDocItemNextPointVm it : vm.selectedList) {
                    if (TextUtils.equals(it.userId.get(), itemVm.userId.get())) {
                        isEive = true;
                        break;
                    }
                }
                if(!isEive){
                    vm.selectedList.add(itemVm);
                }
            }
        }

        @Override
        public void onReset() {
            // An empty selection shows a prompt and keeps the screen open. Otherwise the selection
            // goes back as SignChiefVO JSON under the same key the caller uses to pass it in.
            if (vm.selectedList == null || vm.selectedList.size() <= 0) {
                showToast("请选择人员");
            }else {
                Intent intent = new Intent();
                intent.putExtra("AUDITOR_LIST_STR_KEY",
                        JsonUtils.toJson(PublicLessonUtils.toSignChiefs(vm.selectedList)));
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }

    public class AuditorListObserver extends BaseDataObserver {
        @Override
        public void onDataError(DataException error) {
            showError(OAPostDocNextPointUserChooseActivity.this, error.getMsg());
        }

        @Override
        public void onNext(Object response) {
            // The cast is unchecked, so the request must deliver OAPostDocItemNextPointVm items.
            List<OAPostDocItemNextPointVm> auditorVmList = (List<OAPostDocItemNextPointVm>) response;
            vm.userList.clear();
            vm.userList.addAll(auditorVmList);
            // Marks each candidate whose userId matches a selected entry; with n candidates and m
            // selected people, this checks n×m pairs. Candidates with no match keep their own
            // selected value.
            for (OAPostDocItemNextPointVm signChiefVOItem : vm.userList) {
                for (OAPostDocItemNextPointVm auditor : vm.selectedList) {
                    if (TextUtils.equals(signChiefVOItem.userId.get(), auditor.userId.get())) {
                        signChiefVOItem.selected.set(true);
                    }
                }
            }
            // Reassigns the adapter's data to the refreshed userList.
            adapter.setData(vm.userList);
        }
    }

}
