/*
 * Lets the user write an opinion or a processing result for a document, offers a list of common
 * opinions fetched through AuditService, and hands the final text back to the caller as an
 * activity result. handleIntent copies the starting text and the two flags from the intent extras
 * into OAPostDocOpinionVm. initData wires the adapter. loadData asks AuditService for remarks, and
 * OpinionObserver marks the entry whose text matches the current opinion before handing the list
 * to the adapter. ClearOpinionListener and OpinionObserver share viewModel and adapter with the
 * activity, so a picked item and the edit text stay in step.
 */
package com.calvera.oa.hainan.ui;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.history.model.ResetCallback;
import app.oa.audit.AuditService;
import com.calvera.baselibrary.engine.net.BaseDataObserver;
import com.calvera.baselibrary.engine.net.exception.DataException;
import com.calvera.bind.view.toolbar.BaseBindToolbarActivity;
import com.calvera.bind.view.toolbar.vm.BaseBindToolbarVm;
import com.calvera.oa.hainan.R;
import com.calvera.oa.hainan.databinding.OaHainanActivityPostOpinionBinding;
import com.calvera.oa.hainan.ui.adapter.OAItemPostDocOpinionAdapter;
import com.calvera.oa.hainan.vm.OAPostDocItemOpinionVm;
import com.calvera.oa.hainan.vm.OAPostDocOpinionVm;

import java.lang.ref.SoftReference;
import java.util.List;

/**
 * 文件发布填写意见或处理结果的Activity
 *
 * <p>
 * 需要使用startForResult()方式启动
 */

public class OAPostDocOpinionActivity extends BaseBindToolbarActivity {

    /**
     * Created in initViews and used only by loadData, so loadData must not run before initViews.
     */
    public AuditService dataLoader;

    @Override
    public void initViews() {
        // viewModel and listener are built before the binding because the binding takes both;
        // handleIntent, loadData and both inner classes read this same viewModel instance.
        viewModel = new OAPostDocOpinionVm();
        listener = new ClearOpinionListener();
        binding = (OaHainanActivityPostOpinionBinding) inflateLayout(R.layout.oa_hainan_activity_post_opinion);
        binding.setVm(viewModel);
        binding.setListener(listener);
        dataLoader = new AuditService();

    }

    @Override
    public void loadData() {
        // The isPost value comes from handleIntent, so this query depends on the intent having
        // been handled first; results and errors arrive in OpinionObserver.
        dataLoader.queryRemarks(new OpinionObserver(),viewModel.opinion, viewModel.isPost.get());
    }

    @Override
    public BaseBindToolbarVm createToolbarVm() {
        toolbarVm = super.createToolbarVm();
        toolbarVm.leftText.set("完成");
        return toolbarVm;
    }

    /**
     * 完成: the opinion goes back to the detail screen, which reads it under KEY_OPINION.
     */
    @Override
    public ResetCallback createCloseHandler() {
        return () -> {
            // The result code is RESULT_OK whenever this handler runs, even if the text is
            // unchanged or empty, so the caller must treat an empty string as "no opinion".
            setResult(RESULT_OK, new Intent().putExtra(KEY_OPINION, viewModel.opinionText.get()));
            finish();
        };
    }

    @Override
    public void handleIntent(Intent intent) {
        // A missing extra becomes "" rather than null, so later isEmpty checks and the length()
        // call in initData never see null; startForResult(..., null, ...) therefore opens with an
        // empty box.
        viewModel.opinionText.set(intent.getStringExtra(KEY_OPINION) == null ? "" : intent.getStringExtra(KEY_OPINION));
        // Both flags default to true when the caller did not set them; this line needs toolbarVm
        // and viewModel to already exist, since it writes to both.
        viewModel.isPost.set(intent.getBooleanExtra(DATA_IS_POST, true));
        viewModel.showOpinion.set(intent.getBooleanExtra(DATA_IS_OPINION, true));
        // showOpinion true gives the title "填写意见", false gives "处理结果".
        toolbarVm.title.set(viewModel.showOpinion.get() ? "填写意见" : "处理结果");
    }

    @Override
    public void initData() {
        adapter = new OAItemPostDocOpinionAdapter(listener);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setAdapter(adapter);
        // Runs only when there is prefilled text. executePendingBindings pushes that text into
        // editText now, because setSelection with an index past the widget's current text would
        // throw; for "同意" the cursor lands after character 2.
        if (viewModel.opinionText.get() != null && !TextUtils.isEmpty(viewModel.opinionText.get())) {
            binding.executePendingBindings();
            binding.editText.requestFocus();
            binding.editText.setSelection(viewModel.opinionText.get().length());
        }
    }

    public OAItemPostDocOpinionAdapter adapter;

    public ClearOpinionListener listener;
    /**
     * The same key carries the incoming starting text and the outgoing result text.
     */
    private static final String KEY_OPINION = "KEY_OPINION";

    private static final String DATA_IS_POST = "DATA_IS_POST";
    private static final String DATA_IS_OPINION = "DATA_IS_OPINION";

    public OAPostDocOpinionVm viewModel;

    public OaHainanActivityPostOpinionBinding binding;

    public BaseBindToolbarVm toolbarVm;
    public static void startForResult(Activity activity, int requestCode,String opinion,boolean isPost,boolean isOpinion) {
        // The soft reference cannot be cleared here because the activity parameter still holds a
        // strong reference for the whole call.
        SoftReference<Activity> softReference = new SoftReference<>(activity);
        Intent intent = new Intent(softReference.get(), OAPostDocOpinionActivity.class);
        intent.putExtra(KEY_OPINION, opinion);
        intent.putExtra(DATA_IS_POST, isPost);
        intent.putExtra(DATA_IS_OPINION, isOpinion);
        softReference.get().startActivityForResult(intent,requestCode);
    }

    /**
     * One object serves both the screen-level clear action and the per-row click, so both paths
     * reset the same checked flags.
     */
    public class ClearOpinionListener implements OAPostDocOpinionVm.OAPostDocOpinionCallback, OAPostDocItemOpinionVm.OAPostDocItemOpinionCallback {

        /** A common opinion picked from the list becomes the opinion text. */
        @Override
        public void onOpinionClick(OAPostDocItemOpinionVm item) {
            // Clearing first unchecks every row, so after the click only the chosen row is checked
            // and the edit text holds exactly its text.
            clearOpinion(viewModel);
            item.checked.set(true);
            viewModel.opinionText.set(item.opinionText.get());
        }

        @Override
        public void clearOpinion(OAPostDocOpinionVm vm) {
            vm.opinionText.set("");
            // The adapter has no items until OpinionObserver delivers the list, so a clear before
            // that only empties the text.
            if (adapter.getItems() != null) {
                for (OAPostDocItemOpinionVm opinionVm : adapter.getItems()) {
                    opinionVm.checked.set(false);
                }
            }
        }
    }

    public class OpinionObserver extends BaseDataObserver<List<OAPostDocItemOpinionVm>> {

        @Override
        public void onDataError(DataException exception) {
            showMessage(exception.getMsg());
        }

        @Override
        public void onNext(List<OAPostDocItemOpinionVm> itemOpinionVms) {
            // checked is set to true for a non-empty list and is never set back to false here.
            if (itemOpinionVms != null && itemOpinionVms.size() > 0) {
                viewModel.checked.set(true);
            }
            // Only the first row whose text equals the current opinion is checked: with text "同意"
            // and rows "已阅", "同意", "同意", only the second row is marked.
            if (!TextUtils.isEmpty(viewModel.opinionText.get())) {
                for (OAPostDocItemOpinionVm item : itemOpinionVms) {
                    if (TextUtils.equals(viewModel.opinionText.get(), item.opinionText.get())) {
                        item.checked.set(true);
                        break;
                    }
                }
            }
            adapter.setItems(itemOpinionVms);
        }
    }
}
