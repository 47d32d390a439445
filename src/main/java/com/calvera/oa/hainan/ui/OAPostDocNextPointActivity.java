/*
 * Lets the user pick the next step, department and handler for a document, and shows the people
 * already chosen as a wrapping list whose entries can be removed. handleIntent copies the caller's
 * extras into the shared vm and sets which lists are visible. loadData then asks AuditService for
 * step, department and handler lists, and the three observers replace the matching vm lists. Picks
 * coming back from the text selector are applied by position in onActivityResult, which clears
 * dependent choices and refetches. handleIntent needs vm from initViews and toolbarVm from
 * createToolbarVm, and loadData relies on the fields handleIntent fills.
 */
package com.calvera.oa.hainan.ui;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.databinding.ObservableList;

import app.oa.audit.AuditService;
import app.core.base.util.json.JsonUtils;
import com.calvera.baselibrary.engine.net.BaseDataObserver;
import com.calvera.baselibrary.engine.net.exception.DataException;
import com.calvera.baseresource.common.activity.TextListSelectorActivity;
import com.calvera.bind.view.toolbar.BaseBindToolbarActivity;
import com.calvera.bind.view.toolbar.vm.BaseBindToolbarVm;
import com.calvera.oa.hainan.R;
import com.calvera.oa.hainan.data.model.SignChiefVO;
import com.calvera.oa.hainan.data.model.SimpleVO;
import com.calvera.oa.hainan.databinding.OaHainanActivityPostNextPointBinding;
import com.calvera.oa.hainan.ui.adapter.OAItemPostDocNextPointAdapter;
import com.calvera.oa.hainan.vm.OAPostDocItemNextPointVm;
import com.calvera.oa.hainan.vm.OAPostDocNextPointVm;
import com.google.android.flexbox.FlexboxLayoutManager;
import lesson.util.PublicLessonUtils;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择下一步办理人
 *
 */

public class OAPostDocNextPointActivity extends BaseBindToolbarActivity {

    /**
     * Kept from createToolbarVm so handleIntent can set the title; it stays null until
     * createToolbarVm has run.
     */
    public BaseBindToolbarVm toolbarVm;

    public OaHainanActivityPostNextPointBinding binding;
    public OAPostDocNextPointVm vm;
    /**
     * One instance goes both to the layout binding and to the adapter, so taps on the
     * chosen-people list reach onItemSelected.
     */
    public OAPostDocNextPointActivity.ItemRemoveListener listener;

    public OAItemPostDocNextPointAdapter adapter;
    public AuditService requester;

    @Override
    public void initViews() {
        // vm must exist before handleIntent and loadData, which read and write its fields.
        vm = new OAPostDocNextPointVm();
        listener = new OAPostDocNextPointActivity.ItemRemoveListener();
        binding = (OaHainanActivityPostNextPointBinding) inflateLayout(R.layout.oa_hainan_activity_post_next_point);
        binding.setVm(vm);
        binding.setListener(listener);
        requester = new AuditService();
    }

    /**
     * Picks one of three request paths from the mode flags. In cooperation-only mode (neither post
     * nor reader, with canCooperation true), only the assistance departments for flowId are
     * fetched and no step list is loaded. Otherwise the step list is always fetched. Departments
     * then come from the "传阅" endpoint or from the current step's departments, and the latter only
     * when processId is set.
     */
    @Override
    public void loadData() {
        // 协办科室
        if(!vm.isPost.get() && !vm.isReader.get() && vm.canCooperation.get()){
            requester.queryFlows(
                    new OAPostDocNextPointActivity.DepartmentListObserver(),
                    vm.flowId,
                    "/oa/flow/getAssistanceDept"
            );
        }else {
            // 查询标准环节列表
            requester.queryFirstFlows(
                    new OAPostDocNextPointActivity.ProcessListObserver(),
                    vm.flowId
            );
            // 传阅
            if(TextUtils.equals("传阅", vm.process.get())){
                requester.queryChooseFlows(
                        new OAPostDocNextPointActivity.DepartmentListObserver(),
                        vm.processId,
                        "/oa/flow/getPigeonholeDept"
                );
            }else {
                //查询环节下的科室
                if(!TextUtils.isEmpty(vm.processId)){
                    requester.queryChooseFlows(
                            new OAPostDocNextPointActivity.DepartmentListObserver(),
                            vm.processId,
                            "/oa/flow/getSecond"
                    );
                }
                //查询科室下的办理人
                if(!vm.canChooseNextWithCooperation.get() && !TextUtils.isEmpty(vm.departmentId)){
                    // Handlers are preloaded only when a department is already known and
                    // canChooseNextWithCooperation is false. For example, a caller passing a
                    // non-empty departmentId with that flag false gets the handler list without a
                    // new department pick.
                    requester.queryThreeFlows(
                            new OAPostDocNextPointActivity.TransactorListObserver(),
                            vm.departmentId
                    );
                }
            }
        }
    }

    @Override
    public BaseBindToolbarVm createToolbarVm() {
        toolbarVm = super.createToolbarVm();
        return toolbarVm;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or data-less result leaves every selection as it was.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        switch (requestCode) {
            // 环节
            case 32912:
                // The returned position indexes vm.processList, which must still hold the list the
                // selector was opened with; a missing position defaults to 0.
                if (!TextUtils.isEmpty(data.getStringExtra("selected_text"))) {
                    // 判断是否变化
                    if (!TextUtils.equals(vm.process.get(), vm.processList.get(data.getIntExtra("selected_position", 0)).getValue())) {
                        // 清除处室和办理人
                        if (!TextUtils.isEmpty(vm.processId)) {
                            vm.departmentId = "";
                            vm.department.set("");
                            vm.transactorId = "";
                            vm.transactor.set("");
                        }
                        // key为流程id
                        vm.processId = vm.processList.get(data.getIntExtra("selected_position", 0)).getKey();
                        vm.process.set(vm.processList.get(data.getIntExtra("selected_position", 0)).getValue());
                        //传阅时切换列表显隐性
                        if(!vm.isPost.get() && vm.isReader.get()){
                            vm.showCounterSign.set(TextUtils.equals("传阅", vm.process.get()));
                            vm.showNextPoint.set(!TextUtils.equals("传阅", vm.process.get()));
                        }
                        //变化后，重新获取下一步事项
                        if(!vm.isPost.get() && !vm.isReader.get() && vm.canCooperation.get()){
                            requester.queryFlows(
                                    new OAPostDocNextPointActivity.DepartmentListObserver(),
                                    vm.flowId,
                                    "/oa/flow/getAssistanceDept"
                            );
                        }else if(TextUtils.equals("传阅", vm.process.get())){
                            requester.queryChooseFlows(
                                    new OAPostDocNextPointActivity.DepartmentListObserver(),
                                    vm.processId,
                                    "/oa/flow/getPigeonholeDept"
                            );
                        }else if(!TextUtils.isEmpty(vm.processId)) {
                            requester.queryChooseFlows(
                                    new OAPostDocNextPointActivity.DepartmentListObserver(),
                                    vm.processId,
                                    "/oa/flow/getSecond"
                            );
                        }
                    }
                }
                break;
            // 处室
            case 32913:
                if (!TextUtils.isEmpty(data.getStringExtra("selected_text"))) {
                    // 判断是否变化
                    if (!TextUtils.equals(vm.departmentId, vm.departmentList.get(data.getIntExtra("selected_position", 0)).getKey())) {
                        // 清除办理人
                        if (!TextUtils.isEmpty(vm.departmentId)) {
                            vm.transactorId = "";
                            vm.transactor.set("");
                        }
                        vm.departmentId = vm.departmentList.get(data.getIntExtra("selected_position", 0)).getKey();
                        vm.department.set(vm.departmentList.get(data.getIntExtra("selected_position", 0)).getValue());
                        // 重新获取办理人
                        if((vm.isPost.get() || (vm.isReader.get() && !TextUtils.equals("传阅", vm.process.get())))
                                && !TextUtils.isEmpty(vm.departmentId)){
                            requester.queryThreeFlows(
                                    new OAPostDocNextPointActivity.TransactorListObserver(),
                                    vm.departmentId
                            );
                        }

                    }
                }
                break;
            // 办理人
            case 32914:
                if (!TextUtils.isEmpty(data.getStringExtra("selected_text"))) {
                    // There is no change check: a handler pick always overwrites both id and name.
                    vm.transactorId = vm.transactorList.get(data.getIntExtra("selected_position", 0)).getKey();
                    vm.transactor.set(vm.transactorList.get(data.getIntExtra("selected_position", 0)).getValue());
                }
                break;
            // 返回的下一步人员
            case 39064:
                // The chosen people arrive as JSON of SignChiefVO. They replace auditorList
                // entirely rather than merging, and the adapter is told the whole data set
                // changed.
                if(!TextUtils.isEmpty(data.getStringExtra("AUDITOR_LIST_STR_KEY"))){
                    vm.auditorList.clear();
                    vm.auditorList.addAll(PublicLessonUtils.toNextPointVms(
                            JsonUtils.fromJsonList(data.getStringExtra("AUDITOR_LIST_STR_KEY"), SignChiefVO.class)
                    ));
                    adapter.notifyDataSetChanged();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Packs every argument into extras whose keys handleIntent reads back. nextPointVms travels as
     * JSON of SignChiefVO built by PublicLessonUtils.toSignChiefs. The screen is opened with
     * startActivityForResult under the caller's requestCode.
     */
    public static void start(Activity activity, int requestCode, String applyId, boolean showCounterSign, String flowId,
                             String stepId, String stepName, String departmentId, String departmentName, String memberId, String memberName,
                             ObservableList<OAPostDocItemNextPointVm> nextPointVms, boolean isPost, boolean isReader,
                             boolean canReader, boolean canCooperation, boolean canChooseNextWithCooperation) {
        SoftReference<Activity> activitySoftReference = new SoftReference<>(activity);
        Intent intent = new Intent(activitySoftReference.get(), OAPostDocNextPointActivity.class);
        intent.putExtra("KEY_AUDIT_ID", applyId);
        intent.putExtra("KEY_SHOW_COUNTER_SIGN", showCounterSign);
        //当前流程
        intent.putExtra("CURRENT_FLOW_ID", flowId);
        //环节id
        intent.putExtra("KEY_PROCESS_ID", stepId);
        //环节
        intent.putExtra("KEY_PROCESS", stepName);
        //科室id
        intent.putExtra("KEY_DEPARTMENT_ID", departmentId);
        //科室
        intent.putExtra("KEY_DEPARTMENT", departmentName);
        //人员id
        intent.putExtra("KEY_TRANSACTOR_ID", memberId);
        //人员
        intent.putExtra("KEY_TRANSACTOR", memberName);
        intent.putExtra("AUDITOR_LIST_STR_KEY", JsonUtils.toJson(
                PublicLessonUtils.toSignChiefs(nextPointVms)));
        intent.putExtra("DATA_IS_POST", isPost);
        intent.putExtra("DATA_IS_READER", isReader);
        intent.putExtra("DATA_CAN_READER", canReader);
        intent.putExtra("DATA_CAN_COOPERATION", canCooperation);
        intent.putExtra("DATA_CAN_CHOOSE_NEXT_WITH_COOPERATION", canChooseNextWithCooperation);
        activitySoftReference.get().startActivityForResult(intent, requestCode);
    }

    /**
     * Each of the three error helpers only shows errorMsg as a toast; they are static and take the
     * activity explicitly.
     */
    public static void showProcessError(OAPostDocNextPointActivity activity, CharSequence errorMsg) {
        activity.showToast(errorMsg);
    }

    public static void showDepartmentError(OAPostDocNextPointActivity activity, CharSequence errorMsg) {
        activity.showToast(errorMsg);
    }

    public static void showTransactorError(OAPostDocNextPointActivity activity, CharSequence errorMsg) {
        activity.showToast(errorMsg);
    }

    @Override
    public void handleIntent(Intent intent) {
        // The showCounterSign value from the caller is final only in post mode; the visibility
        // block below overwrites it in reader and cooperation modes.
        vm.showCounterSign.set(intent.getBooleanExtra("KEY_SHOW_COUNTER_SIGN", false));
        //当前流程id
        vm.flowId = intent.getStringExtra("CURRENT_FLOW_ID");
        //环节ID
        vm.processId = intent.getStringExtra("KEY_PROCESS_ID");
        //环节
        vm.process.set(intent.getStringExtra("KEY_PROCESS"));
        //科室ID
        vm.departmentId = intent.getStringExtra("KEY_DEPARTMENT_ID");
        //科室
        vm.department.set(intent.getStringExtra("KEY_DEPARTMENT"));
        //办理人ID
        vm.transactorId = intent.getStringExtra("KEY_TRANSACTOR_ID");
        //办理人
        vm.transactor.set(intent.getStringExtra("KEY_TRANSACTOR"));
        //更新上一次的下一步列表
        if(!TextUtils.isEmpty(intent.getStringExtra("AUDITOR_LIST_STR_KEY"))){
            // An empty or absent list extra keeps whatever auditorList already holds.
            vm.auditorList.clear();
            vm.auditorList.addAll(PublicLessonUtils.toNextPointVms(JsonUtils.fromJsonList(intent.getStringExtra("AUDITOR_LIST_STR_KEY"), SignChiefVO.class)));
        }
        // When these extras are missing, post and reader mode default to on and the three
        // can-flags to off, which makes the screen behave as post mode.
        vm.isPost.set(intent.getBooleanExtra("DATA_IS_POST", true));
        vm.isReader.set(intent.getBooleanExtra("DATA_IS_READER", true));
        vm.canReader.set(intent.getBooleanExtra("DATA_CAN_READER", false));
        vm.canCooperation.set(intent.getBooleanExtra("DATA_CAN_COOPERATION", false));
        vm.canChooseNextWithCooperation.set(intent.getBooleanExtra("DATA_CAN_CHOOSE_NEXT_WITH_COOPERATION", false));
        //列表显隐性
        if(!vm.isPost.get()){
            if(vm.isReader.get()) {
                vm.showCounterSign.set(TextUtils.equals("传阅", vm.process.get()));
                vm.showNextPoint.set(!TextUtils.equals("传阅", vm.process.get()));
            }else {
                vm.showCounterSign.set(true);
                vm.showNextPoint.set(false);
            }
        }
        //人员列表标题
        if(!vm.isPost.get()) {
            vm.listTitle.set(vm.isReader.get() ? "传阅人员列表" : "协办人员列表");
        }
        // Writing the title needs toolbarVm, so createToolbarVm must have run before handleIntent.
        toolbarVm.title.set(vm.isPost.get() || vm.isReader.get() ? "下一办理人" : "选择协办人");

    }

    @Override
    public void initData() {
        // The adapter is built once and bound to vm.auditorList, so a repeated initData only sets
        // up a new layout manager and reattaches the adapter.
        if(adapter == null) {
            adapter = new OAItemPostDocNextPointAdapter(listener);
            adapter.setData(vm.auditorList);
        }
        // The Flexbox values mean row direction, wrapping on and items packed to the start, so
        // chosen people flow left to right and onto new lines.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getContext(), 0, 1);
        layoutManager.setFlexDirection(0);
        layoutManager.setFlexWrap(1);
        layoutManager.setJustifyContent(0);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * 跳转选择界面
     */
    public final void openSelector(int requestCode, List<SimpleVO> selectorVmList, String defaultText) {
        // Only the display values are sent. The selector reports back a position, which
        // onActivityResult uses to index the same list, so the list's order is what ties a pick to
        // its key.
        Intent intent = new Intent();
        intent.setClass(OAPostDocNextPointActivity.this, TextListSelectorActivity.class);
        List<String> selectorTexts = new ArrayList<>();
        for (SimpleVO selectorEntity : selectorVmList) {
            selectorTexts.add(selectorEntity.getValue());
        }
        intent.putExtra("text_list", JsonUtils.toJson(selectorTexts));
        intent.putExtra("selected_text", defaultText);
        startActivityForResult(intent, requestCode);
    }

    /**
     * 移除已选人员
     */
    public class ItemRemoveListener implements OAPostDocNextPointVm.OAPostDocNextPointCallback,
            OAPostDocItemNextPointVm.OAPostDocItemNextPointListener {

        public final OAPostDocNextPointActivity activity = OAPostDocNextPointActivity.this;

        @Override
        public void onItemSelected(OAPostDocItemNextPointVm itemVm) {
            // The index is taken before removal because notifyItemRemoved needs the row's old
            // position, and selected is reset to false before the item leaves the list.
            int index = adapter.getData().indexOf(itemVm);
            itemVm.selected.set(false);
            adapter.getData().remove(itemVm);
            adapter.notifyItemRemoved(index);
        }
    }

    public class ProcessListObserver extends BaseDataObserver {
        @Override
        public void onDataError(DataException error) {
            showProcessError(OAPostDocNextPointActivity.this, error.getMsg());
        }

        @Override
        public void onNext(Object response) {
            // The response is cast without a check, so the request must deliver a List of
            // SimpleVO.
            List<SimpleVO> processVmList = (List<SimpleVO>) response;
            vm.processList.clear();

            // In non-post reader mode with canReader true, a synthetic "传阅" entry is put first,
            // which shifts server steps one position down in the selector; for example, two server
            // steps end up at positions 1 and 2.
            if(!vm.isPost.get() && vm.isReader.get() && vm.canReader.get()){
                SimpleVO simpleVO = new SimpleVO("传阅", "传阅");
                vm.processList.add(simpleVO);
            }

            vm.processList.addAll(processVmList);
        }
    }

    /**
     * Shared by the assistance, "传阅" and step-department requests; each reply replaces
     * departmentList wholesale.
     */
    public class DepartmentListObserver extends BaseDataObserver {
        @Override
        public void onDataError(DataException error) {
            showDepartmentError(OAPostDocNextPointActivity.this, error.getMsg());
        }

        @Override
        public void onNext(Object response) {
            List<SimpleVO> departmentVmList = (List<SimpleVO>) response;
            vm.departmentList.clear();
            vm.departmentList.addAll(departmentVmList);
        }
    }

    /**
     * Each reply replaces transactorList wholesale with the returned handlers.
     */
    public class TransactorListObserver extends BaseDataObserver {
        @Override
        public void onDataError(DataException error) {
            showTransactorError(OAPostDocNextPointActivity.this, error.getMsg());
        }

        @Override
        public void onNext(Object response) {
            List<SimpleVO> transactorVmList = (List<SimpleVO>) response;
            vm.transactorList.clear();
            vm.transactorList.addAll(transactorVmList);
        }
    }

}
