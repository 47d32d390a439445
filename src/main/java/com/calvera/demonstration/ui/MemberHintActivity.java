/*
 * Shows a paged list in a RecyclerView and, when launched with an organization id, asks the server
 * for a join link. initData copies cityId and organizationId from the Intent into the view model
 * and, if organizationId is non-empty, posts it to /member/createUrl with a
 * MemberHintDetailListener. initView gives the list its adapter, a vertical layout and a
 * MemberHintRefreshListener. requestPage posts a paginated query built from cityId and from the
 * pageNo, pageSize and hasMore fields, with a MemberHintListListener. Each listener is given the
 * activity itself, and these public fields are the state it shares with them.
 */
package com.calvera.demonstration.ui;

import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.demonstration.listener.MemberHintDetailListener;
import app.demonstration.listener.MemberHintListListener;
import app.demonstration.listener.MemberHintRefreshListener;

import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baseresource.base.BaseLogicDataBindingActivity;
import com.calvera.certificate.R;
import com.calvera.certificate.databinding.ActivityMemberHintBinding;
import com.calvera.demonstration.adapter.MemberHintAdapter;
import com.calvera.demonstration.model.command.CreateUrlJoinOrgCommand;
import com.calvera.demonstration.model.qo.DemonstrationBaseUtilsQO;
import com.calvera.demonstration.vm.ActivityMemberHintVM;
import com.calvera.demonstration.vm.ItemMemberHintVM;

public class MemberHintActivity extends BaseLogicDataBindingActivity{

    public ActivityMemberHintBinding binding;

    public ActivityMemberHintVM viewModel;

    public ItemMemberHintVM itemViewModel = new ItemMemberHintVM();

    public ActivityMemberHintVM.ActivityMemberHintCallback activityCallback;

    public ItemMemberHintVM.ItemMemberHintCallback itemCallback;

    public MemberHintAdapter adapter;

    /**
     * 当前分页
     */
    public int pageNo = 1;

    /**
     * 页大小
     */
    public int pageSize = 10;

    /**
     * 是否还有数据
     */
    public boolean hasMore = true;

    public int pendingRequestPage;

    @Override
    public void initBinding() {
        // setContentView both inflates the layout and makes it the activity's content, so binding
        // must be set before initView or requestPage touch binding.recyclerView.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_member_hint);
        viewModel = new ActivityMemberHintVM();
        binding.setVm(viewModel);
        // The back handler is an inner class, so it can call the activity's finish directly.
        activityCallback = new MemberHintActivityCallback();
        itemCallback = new ItemHandler(this);
        binding.setHandler(activityCallback);
    }

    @Override
    public void initData() {
        // getStringExtra returns null when the extra is absent, and TextUtils.isEmpty below treats
        // null and an empty string alike, so either case skips the request.
        viewModel.cityId.set(getIntent().getStringExtra("cityId"));
        viewModel.organizationId.set(getIntent().getStringExtra("organizationId"));

        //请求数据、绑定数据
        if (!TextUtils.isEmpty(viewModel.organizationId.get())) {
            CreateUrlJoinOrgCommand command = new CreateUrlJoinOrgCommand();
            command.setOrganizationId(viewModel.organizationId.get());
            PostEngine.requestObject("/member/createUrl", command, new MemberHintDetailListener(this));
        }
    }

    @Override
    public void initView() {
        //初始化列表
        adapter = new MemberHintAdapter();
        // Guard so the adapter always gets a non-null click listener, even if itemCallback was not
        // created earlier.
        if(itemCallback==null){
            itemCallback = new ItemHandler(this);
        }
        adapter.setClickListener(itemCallback);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(adapter);
        // Pull actions on the list go to MemberHintRefreshListener, which is given this activity.
        binding.recyclerView.setOnPullActionListener(new MemberHintRefreshListener(this));
    }

    /**
     * 下属列表项点击回调
     */
    public static class ItemHandler implements ItemMemberHintVM.ItemMemberHintCallback {

        /**
         * ItemHandler is a static nested class, so it holds the activity only through this
         * explicit reference.
         */
        public final MemberHintActivity activity;

        public ItemHandler(MemberHintActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onItemClicked(ItemMemberHintVM item) {
        }

        @Override
        public void onItemEdited(ItemMemberHintVM item) {

        }

        @Override
        public void onItemRemoved(ItemMemberHintVM item) {

        }
    }

    /**
     * 加入机构命令回调
     */
    public class MemberHintActivityCallback implements ActivityMemberHintVM.ActivityMemberHintCallback {

        @Override
        public void onBackClick() {
            finish();
        }

    }

    /**
     * Page 1 always reopens loading, because hasMore is reset to true before the check. Otherwise,
     * once hasMore is false, load-more is turned off on the list, no request is sent and pageNo
     * keeps its last value. Example: after hasMore becomes false, requestPage(3) only disables
     * load-more, while requestPage(1) sets hasMore to true, stores pageNo 1 and posts the query.
     */
    public final void requestPage(int pageNo) {
        if (pageNo == 1) {
            hasMore = true;
        }
        if (!hasMore) {
            binding.recyclerView.setLoadMoreEnabled(false);
            return;
        }
        // pageNo is stored only when a request is actually sent, so it names the last page asked
        // for.
        this.pageNo = pageNo;

        DemonstrationBaseUtilsQO query = new DemonstrationBaseUtilsQO();
        // Province id and org type are fixed; only the city comes from the view model, and a null
        // cityId is passed to the query unchanged.
        query.setProvinceId("370000");
        query.setCityId(viewModel.cityId.get());
        query.setOrgType("medical_association");
        query.setPageNo(this.pageNo);
        // pageSize stays 10 unless a caller changes this public field before the call.
        query.setPageSize(pageSize);
        query.setResultType(BaseQO.RESULT_TYPE_PAGINATION);
        PostEngine.requestObject("/demonstrationbase/utils/query/medicalAssociation", query, new MemberHintListListener(this));
    }

    /**
     * All four of these helpers forward to the instance showToast, so alerts, tips and messages
     * all appear as toasts.
     */
    public static void showAlert(MemberHintActivity activity, CharSequence msg) {
        activity.showToast(msg);
    }

    public static void showToast(MemberHintActivity activity, CharSequence msg) {
        activity.showToast(msg);
    }

    public static void showTip(MemberHintActivity activity, CharSequence msg) {
        activity.showToast(msg);
    }

    public static void showMessage(MemberHintActivity activity, CharSequence msg) {
        activity.showToast(msg);
    }

    /**
     * Forwards only the page number to requestPage; action is not passed on.
     */
    public static void requestPageStatic(MemberHintActivity activity, String action, int page){
        activity.requestPage(page);
    }
}
