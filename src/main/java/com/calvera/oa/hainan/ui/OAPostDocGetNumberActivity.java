/*
 * Lets the user pick a document number in three dependent levels: a document type, then a year for
 * that type, then a sequence number for that type and year. AuditService fetches each level's
 * options, and FirstLevelObserver, SecondLevelObserver and ThirdLevelObserver copy them into the
 * matching view model list. startSelector shows a list in TextListSelectorActivity, and
 * onActivityResult writes the pick back, clears the lower picks and queries the next level. The
 * intent carries the ID and any earlier picks, which loadData uses to refill each level already
 * chosen. The bound FinishCallback can instead return 无 with an empty year and number.
 */
package com.calvera.oa.hainan.ui;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import app.core.base.util.json.JsonUtils;
import app.oa.audit.AuditService;

import com.calvera.baselibrary.engine.net.BaseDataObserver;
import com.calvera.baselibrary.engine.net.exception.DataException;
import com.calvera.baseresource.common.activity.TextListSelectorActivity;
import com.calvera.bind.view.toolbar.BaseBindToolbarActivity;
import com.calvera.bind.view.toolbar.vm.BaseBindToolbarVm;
import com.calvera.oa.hainan.R;
import com.calvera.oa.hainan.data.model.SimpleVO;
import com.calvera.oa.hainan.databinding.OaHainanActivityPostGetNumberBinding;
import com.calvera.oa.hainan.vm.OAPostDocGetNumberVm;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 取发文号
 */
public class OAPostDocGetNumberActivity extends BaseBindToolbarActivity {

    /**
     * Request codes for the type, year and sequence selectors; onActivityResult maps each code
     * back to its level.
     */
    public static final int REQUEST_CODE_FIRST = 37008;
    public static final int REQUEST_CODE_SECOND = 37009;
    public static final int REQUEST_CODE_THIRD = 37010;

    /**
     * 绑定视图
     */
    public OaHainanActivityPostGetNumberBinding binding;

    /**
     * Issues the three level queries; created in initViews and used by loadData and
     * onActivityResult.
     */
    public AuditService requester;

    public OAPostDocGetNumberVm viewModel;

    /**
     * Bound as the layout's handler; its onSelectNone ends this screen with an empty choice.
     */
    public FinishCallback finishCallback;

    @Override
    public void initViews() {
        viewModel = new OAPostDocGetNumberVm();
        finishCallback = new FinishCallback();
        binding = (OaHainanActivityPostGetNumberBinding) inflateLayout(R.layout.oa_hainan_activity_post_get_number);
        binding.setVm(viewModel);
        binding.setHandler(finishCallback);
        requester = new AuditService();
    }

    @Override
    public void initData() {

    }

    @Override
    public void loadData() {
        // The type list is requested on every load. The year list is requested only when the
        // intent already named a type, and the sequence list only when it named a type and a year,
        // so a reopened screen shows every level already picked; null and empty both count as
        // unset.
        requester.queryDocumentNumberFirst(new FirstLevelObserver(), viewModel.selectedId);
        if (viewModel.number.get() != null && !TextUtils.isEmpty(viewModel.number.get())) {
            requester.queryDocumentNumberSecond(new SecondLevelObserver(), viewModel.number.get());
            if (viewModel.yearText.get() != null && !TextUtils.isEmpty(viewModel.yearText.get())) {
                requester.queryDocumentNumberThird(new ThirdLevelObserver(), viewModel.number.get(), viewModel.yearText.get());
            }
        }
    }

    @Override
    public BaseBindToolbarVm createToolbarVm() {
        BaseBindToolbarVm toolbarVm = super.createToolbarVm();
        toolbarVm.title.set("取文号");
        return toolbarVm;
    }

    @Override
    public void handleIntent(Intent intent) {
        // Writes straight into viewModel, so it relies on initViews having created it first.
        viewModel.selectedId = intent.getStringExtra("ID");
        viewModel.number.set(intent.getStringExtra("KEY_NAME"));
        viewModel.yearText.set(intent.getStringExtra("KEY_YEAR"));
        viewModel.sequenceText.set(intent.getStringExtra("KEY_NUMBER"));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and missing result data are ignored, so all three levels stay as they
        // were.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case REQUEST_CODE_FIRST:
                    // An empty selected_text means nothing was picked. selected_position indexes
                    // into viewModel.docTypes, so that list must keep the order it had when
                    // startSelector opened the selector; a missing position falls back to 0.
                    if (!TextUtils.isEmpty(data.getStringExtra("selected_text"))) {
                        // Picking the type already chosen does nothing. For a new type, the year
                        // and sequence are cleared only if a type was set before, and then the
                        // year list is fetched; e.g. changing from type A to type B empties both
                        // and queries the years for B.
                        if (!TextUtils.equals(viewModel.number.get(), viewModel.docTypes.get(data.getIntExtra("selected_position", 0)).getKey())) {
                            if (!TextUtils.isEmpty(viewModel.number.get())) {
                                viewModel.yearText.set("");
                                viewModel.sequenceText.set("");
                            }
                            viewModel.number.set(viewModel.docTypes.get(data.getIntExtra("selected_position", 0)).getKey());
                            requester.queryDocumentNumberSecond(new SecondLevelObserver(), viewModel.number.get());
                        }
                    }
                    break;
                case REQUEST_CODE_SECOND:
                    if (!TextUtils.isEmpty(data.getStringExtra("selected_text"))) {
                        // Same pattern one level down: a new year clears only the sequence, then
                        // queries sequences for the current type and the new year.
                        if (!TextUtils.equals(viewModel.yearText.get(), viewModel.years.get(data.getIntExtra("selected_position", 0)).getKey())) {
                            if (!TextUtils.isEmpty(viewModel.yearText.get())) {
                                viewModel.sequenceText.set("");
                            }
                            viewModel.yearText.set(viewModel.years.get(data.getIntExtra("selected_position", 0)).getKey());
                            requester.queryDocumentNumberThird(new ThirdLevelObserver(), viewModel.number.get(), viewModel.yearText.get());
                        }
                    }
                    break;
                case REQUEST_CODE_THIRD:
                    if (!TextUtils.isEmpty(data.getStringExtra("selected_text"))) {
                        // The sequence is the last level, so it is set with no follow-up query,
                        // even when it equals the current value.
                        viewModel.sequenceText.set(viewModel.units.get(data.getIntExtra("selected_position", 0)).getKey());
                    }
                    break;
                default:
            }
        }
    }

    /**
     * Each of the three error helpers only shows the message as a toast; each observer routes its
     * failures through its own helper.
     */
    public static void showFirstLevelError(OAPostDocGetNumberActivity activity, CharSequence text) {
        activity.showToast(text);
    }

    public static void showSecondLevelError(OAPostDocGetNumberActivity activity, CharSequence text) {
        activity.showToast(text);
    }

    public static void showThirdLevelError(OAPostDocGetNumberActivity activity, CharSequence text) {
        activity.showToast(text);
    }

    /**
     * 第一级观察者
     */
    public class FirstLevelObserver extends BaseDataObserver {

        /**
         * Clears before adding, so a repeated load replaces the type list instead of duplicating
         * it; the cast assumes the service delivers a List of SimpleVO.
         */
        @Override
        public void onNext(Object data) {
            List<SimpleVO> list = (List<SimpleVO>) data;
            viewModel.docTypes.clear();
            viewModel.docTypes.addAll(list);
        }

        @Override
        public void onDataError(DataException e) {
            showFirstLevelError(OAPostDocGetNumberActivity.this, e.getMsg());
        }
    }

    /**
     * 第二级观察者
     */
    public class SecondLevelObserver extends BaseDataObserver {

        /**
         * Replaces the year list; this runs from loadData and after each new type is picked.
         */
        @Override
        public void onNext(Object data) {
            List<SimpleVO> list = (List<SimpleVO>) data;
            viewModel.years.clear();
            viewModel.years.addAll(list);

        }

        @Override
        public void onDataError(DataException e) {
            showSecondLevelError(OAPostDocGetNumberActivity.this, e.getMsg());
        }
    }

    /**
     * 第三级观察者
     */
    public class ThirdLevelObserver extends BaseDataObserver {

        /**
         * Replaces the sequence list for the queried type and year; this runs from loadData and
         * after each new year is picked.
         */
        @Override
        public void onNext(Object data) {
            List<SimpleVO> list = (List<SimpleVO>) data;
            viewModel.units.clear();
            viewModel.units.addAll(list);
        }

        @Override
        public void onDataError(DataException e) {
            showThirdLevelError(OAPostDocGetNumberActivity.this, e.getMsg());
        }
    }

    /**
     * 打开文本选择页面，传入请求码、选项数据和当前选中项
     */
    public final void startSelector(int requestCode, List<SimpleVO> list, String selected) {
        // Only each option's key is shown: the keys are serialized to JSON under text_list, and
        // selected marks the current value. The answer comes back in onActivityResult under
        // requestCode, as selected_text plus selected_position.
        Intent intent = new Intent();
        intent.setClass(this, TextListSelectorActivity.class);
        List<String> keys = new ArrayList<>();
        for (SimpleVO vo : list) {
            keys.add(vo.getKey());
        }
        intent.putExtra("text_list", JsonUtils.toJson(keys));
        intent.putExtra("selected_text", selected);
        startActivityForResult(intent, requestCode);
    }

    /**
     * 取文号返回类
     */
    public class FinishCallback implements OAPostDocGetNumberVm.OAPostDocGetNumberCallback {

        public final OAPostDocGetNumberActivity activity = OAPostDocGetNumberActivity.this;

        /**
         * Returns RESULT_OK with KEY_NAME set to 无 and empty KEY_YEAR and KEY_NUMBER, the same
         * keys handleIntent reads, then closes; vm and the current picks are not used.
         */
        @Override
        public void onSelectNone(OAPostDocGetNumberVm vm) {
            Intent intent = new Intent();
            intent.putExtra("KEY_NAME", "无");
            intent.putExtra("KEY_YEAR", "");
            intent.putExtra("KEY_NUMBER", "");
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * 跳转Activity
     *
     * @param activity  需要的activity
     * @param requestCode 请求码
     * @param selectedId 传输的ID
     * @param keyValue 传输的关键字
     */
    public static void start(Activity activity, int requestCode, String selectedId, String keyValue, String yearValue, String numberValue) {
        // Packs the ID and the current type, year and number under the keys handleIntent reads,
        // then starts this screen for a result that reaches the caller under requestCode.
        SoftReference<Activity> sr = new SoftReference<>(activity);
        Intent intent = new Intent(sr.get(), OAPostDocGetNumberActivity.class);
        intent.putExtra("ID", selectedId);
        intent.putExtra("KEY_NAME", keyValue);
        intent.putExtra("KEY_YEAR", yearValue);
        intent.putExtra("KEY_NUMBER", numberValue);
        sr.get().startActivityForResult(intent, requestCode);
    }
}
