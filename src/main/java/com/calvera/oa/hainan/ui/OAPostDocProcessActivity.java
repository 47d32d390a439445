/*
 * Read-only screen that shows two lists of past audit records, leader opinions and countersign
 * opinions, passed in by the caller. start serialises both lists to JSON strings in the intent.
 * handleIntent parses them back and adds them to OAPostDocProcessVm through addOpinionRecords and
 * addProcessRecords. initData creates one adapter per list, and loadData copies the view model's
 * opinionItems and processItems into them, so loadData needs initData to have run first.
 */
package com.calvera.oa.hainan.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvera.bind.view.toolbar.BaseBindToolbarActivity;
import com.calvera.bind.view.toolbar.vm.BaseBindToolbarVm;
import com.calvera.oa.hainan.R;
import com.calvera.oa.hainan.data.model.HistoryAuditRecords;
import com.calvera.oa.hainan.databinding.OaHainanActivityPostProcessBinding;
import com.calvera.oa.hainan.ui.adapter.OAItemPostDocProcessAdapter;
import com.calvera.oa.hainan.vm.OAPostDocProcessVm;

import app.core.base.util.json.JsonUtils;

import java.lang.ref.SoftReference;
import java.util.List;

public class OAPostDocProcessActivity extends BaseBindToolbarActivity {

    /**
     * Carries the current step string, not an identifier of the document.
     */
    private static final String DATA_ID = "DATA_ID";

    private static final String DATA_LEADER_OPINIONS = "DATA_LEADER_OPINIONS";

    private static final String DATA_COUNTERSIGN_OPINIONS = "DATA_COUNTERSIGN_OPINIONS";

    private static final String DATA_IS_POST = "DATA_IS_POST";


    public OAPostDocProcessVm viewModel;

    public OaHainanActivityPostProcessBinding binding;

    public OAItemPostDocProcessAdapter leaderAdapter;
    public OAItemPostDocProcessAdapter countersignAdapter;
    /**
     * @param context            开启Activity的Context(当前Activity)
     * @param leaderOpinions     领导意见列表
     * @param countersignOpinion 会签意见列表
     */
    public static void start(Context context, String currentStep, List<HistoryAuditRecords> leaderOpinions, List<HistoryAuditRecords> countersignOpinion, boolean isPost) {
        // The soft reference cannot be cleared during this call because the context parameter
        // keeps a strong reference.
        SoftReference<Context> softReference = new SoftReference<>(context);
        Intent intent = new Intent(softReference.get(), OAPostDocProcessActivity.class);
        intent.putExtra(DATA_ID, currentStep);
        // The lists travel as JSON strings and are rebuilt with JsonUtils.fromJsonList in
        // handleIntent.
        intent.putExtra(DATA_LEADER_OPINIONS, JsonUtils.toJson(leaderOpinions));
        intent.putExtra(DATA_COUNTERSIGN_OPINIONS, JsonUtils.toJson(countersignOpinion));
        intent.putExtra(DATA_ID, currentStep);
        intent.putExtra(DATA_IS_POST, isPost);
        softReference.get().startActivity(intent);
    }


    @Override
    public void initViews() {
        // initViews and handleIntent both create the view model lazily, so whichever runs first
        // creates it and the other reuses it.
        if (viewModel == null) {
            viewModel = new OAPostDocProcessVm();
        }
        binding = (OaHainanActivityPostProcessBinding) inflateLayout(R.layout.oa_hainan_activity_post_process);
    }

    @Override
    public void loadData() {
        // Leader extras fill opinionItems and countersign extras fill processItems in
        // handleIntent, which is why each goes to its own adapter here.
        leaderAdapter.setItems(viewModel.opinionItems);
        countersignAdapter.setItems(viewModel.processItems);
    }

    @Override
    public BaseBindToolbarVm createToolbarVm() {
        BaseBindToolbarVm toolbarVm = super.createToolbarVm();
        toolbarVm.title.set("领导意见");
        return toolbarVm;
    }

    @Override
    public void handleIntent(Intent intent) {
        if (viewModel == null) {
            viewModel = new OAPostDocProcessVm();
        }
        viewModel.currentStep = intent.getStringExtra(DATA_ID);
        // Defaults to true when the caller did not set the flag.
        viewModel.showHistory.set(intent.getBooleanExtra(DATA_IS_POST, true));
        // A missing or empty extra, or a parse that yields null or no records, leaves the view
        // model untouched, so that list simply shows no rows.
        if (!TextUtils.isEmpty(intent.getStringExtra(DATA_LEADER_OPINIONS))) {
            List<HistoryAuditRecords> recordsList = JsonUtils.fromJsonList(intent.getStringExtra(DATA_LEADER_OPINIONS), HistoryAuditRecords.class);
            if (recordsList != null && recordsList.size() > 0) {
                viewModel.addOpinionRecords(recordsList);
            }
        }
        if (!TextUtils.isEmpty(intent.getStringExtra(DATA_COUNTERSIGN_OPINIONS))) {
            List<HistoryAuditRecords> recordsList = JsonUtils.fromJsonList(intent.getStringExtra(DATA_COUNTERSIGN_OPINIONS), HistoryAuditRecords.class);
            if (recordsList != null && recordsList.size() > 0) {
                viewModel.addProcessRecords(recordsList);
            }
        }
    }

    @Override
    public void initData() {
        // Both lists arrive complete in the intent, so refresh and load-more are switched off on
        // each list view.
        leaderAdapter = new OAItemPostDocProcessAdapter();
        binding.leaderRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        binding.leaderRecycler.setAdapter(leaderAdapter);
        binding.leaderRecycler.setEnableRefresh(false);
        binding.leaderRecycler.setEnableLoadMore(false);
        countersignAdapter = new OAItemPostDocProcessAdapter();
        binding.countersignRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        binding.countersignRecycler.setAdapter(countersignAdapter);
        binding.countersignRecycler.setEnableRefresh(false);
        binding.countersignRecycler.setEnableLoadMore(false);
    }
}
