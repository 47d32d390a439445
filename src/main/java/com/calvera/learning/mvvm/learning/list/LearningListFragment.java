/*
 * Shows a paged, filterable list of learning items and turns user actions into reloads of that
 * list. initArgs reads the arguments, sets the list mode on LearningListVM and registers the
 * observers. The nested handler opens the selector screens and detail screens, and handles
 * pull-to-refresh and load-more. onActivityResult writes the chosen filters back into the view
 * model's LiveData. Each filter observer calls loadPage(1) only when its value really changes.
 * clickedPosition is shared between a click and the later result, so payment and detail results
 * update the row that was tapped.
 */
package com.calvera.learning.mvvm.learning.list;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.ui.callback.KeywordCallback;
import app.learning.service.LearningViewModel;
import app.learning.popup.LearningOrderPopup;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import app.pay.callback.PayCallback;
import app.pay.util.PayUtils;
import app.bind.mvvm.RepositoryRegistry;
import app.learning.list.ui.KeywordTextWatcher;
import app.core.base.util.json.JsonUtils;
import base.common.ui.util.StringUtils;
import router.Router2;
import router.RouteBuilder;

import com.calvera.baselibrary.model.base.entity.DoctorMajorType;
import com.calvera.baselibrary.model.common.AgencyScoreTypeDTO;
import com.calvera.baselibrary.model.common.Pagination;
import com.calvera.baselibrary.model.common.TypeStrDTO;
import com.calvera.baseresource.common.activity.ScoreTypeListSelectorActivity;
import com.calvera.baseresource.common.activity.TextListSelectorActivity;
import com.calvera.bind.base.mvvm.BaseMvvmFragment;
import com.calvera.learning.R;
import com.calvera.learning.databinding.LearningFragmentListBinding;
import com.calvera.learning.model.entity.Learning;
import com.calvera.learning.model.entity.LearningStatus;
import com.calvera.learning.mvvm.learning.detail.LearningDetailFragment;
import com.calvera.learning.mvvm.learning.list.adapter.LearningAdapter;
import com.calvera.learning.mvvm.learning.list.adapter.LearningItemVM;
import com.calvera.learning.ui.LearningThirdActivity;

import net.garrobex.ApiResponse2;

import java.util.ArrayList;
import java.util.List;

/**
 * 在线学分列表 Fragment，属于学分模块
 *
 */
public class LearningListFragment extends BaseMvvmFragment<LearningFragmentListBinding, LearningListVM> implements KeywordCallback {

    /**
     * One handler instance serves as the layout's click handler, the refresh and load-more
     * listener, and the adapter's item callback.
     */
    public ListActionHandler listActionHandler = new ListActionHandler();

    public LearningAdapter adapter;

    /**
     * Each request code is distinct so onActivityResult can route the result. REQUEST_DETAIL is
     * used by both the detail fragment and LearningThirdActivity, so both share one result branch.
     */
    private static final int REQUEST_SELECT_MAJOR = 291;

    private static final int REQUEST_SELECT_TEXT = 290;

    private static final int REQUEST_SELECT_TYPE = 292;

    private static final int REQUEST_DETAIL = 294;

    private static final int REQUEST_HUNAN_DETAIL = 34;

    private static final int REQUEST_PAY = 293;

    public LearningOrderPopup dataHelper;

    public DoctorMajorType selectedMajorType;

    /**
     * Mirrors the level last posted to viewModel.selectedLevel from the text selector.
     */
    public String selectedFilterValue;

    public String learningFrom;

    /**
     * Filled in initArgs for one package name only and null otherwise. The text selector returns
     * an index into this list.
     */
    public List<String> textListOptions;

    /**
     * Null until the score types load. Index 0 holds a leading entry, so a selector position
     * indexes the list directly.
     */
    public List<TypeStrDTO> scoreTypeList;

    /**
     * Routes layout clicks, item callbacks and refresh events back into the fragment and its view
     * model. It uses the outer fragment's binding, viewModel and clickedPosition.
     */
    public class ListActionHandler implements LearningListVM.ListActionListener, LearningItemVM.ItemCallback, OnRefreshLoadMoreListener {

        public final LearningListFragment fragment = LearningListFragment.this;

        public void finishHost() {
            LearningListFragment.this.finishHost();
        }

        public void onButtonClick(int position, LearningItemVM itemVM) {
            onItemClick(position, itemVM);
        }

        public void clearKeywordAndReset() {
            binding.searchInput.setText("");
        }

        public void onSearchClick() {
            // Goes through onKeywordSelected so the text is trimmed and posted. The keyword
            // observer reloads only if the value differs from the last one.
            onKeywordSelected(binding.searchInput.getText().toString());
        }

        /**
         * 通过专业选择器进行筛选
         */
        public void onMajorFilterClick() {
            // directly open the action page for select doctor's major type
            RouteBuilder builder = Router2.build("calvera://biz/doctor/filter/doctormajortype");
            // The chosen major comes back in onActivityResult under REQUEST_SELECT_MAJOR as a JSON
            // extra.
            builder.setRequestCode(REQUEST_SELECT_MAJOR);
            builder.start(LearningListFragment.this);
        }

        public void onTextFilterClick() {
            Intent intent = new Intent(getContext(), TextListSelectorActivity.class);
            intent.putExtra("text_list", JsonUtils.toJson(textListOptions));
            // The current selection is sent so the selector can mark it.
            intent.putExtra("selected_text", viewModel.selectedText.getValue());
            startActivityForResult(intent, REQUEST_SELECT_TEXT);
        }

        public void onScoreTypeFilterClick() {
            Intent intent = new Intent(getContext(), ScoreTypeListSelectorActivity.class);
            intent.putExtra("text_list", JsonUtils.toJson(scoreTypeList));
            // The current key and value are wrapped into one TypeStrDTO so the selector can match
            // the active choice.
            intent.putExtra("selected_text", new TypeStrDTO(viewModel.selectedTypeKey.getValue(),viewModel.selectedTypeValue.getValue()));
            startActivityForResult(intent, REQUEST_SELECT_TYPE);
        }

        @Override
        public void onItemClick(int position, LearningItemVM itemVM) {
            // A null isCourse counts as not a course and takes the detail route.
            if (itemVM.isCourse.getValue() != null && itemVM.isCourse.getValue()) {
                openThirdActivity(position, itemVM);
                return;
            }
            // 这里先赋值是为了接收当前点击项返回的刷新数据
            clickedPosition = position;
            // open the learning item detail info
            Learning learning = itemVM.getLearning();
            // Opened with REQUEST_DETAIL so the returned "learning_data" rebinds the item at
            // clickedPosition.
            RouteBuilder builder = StringUtils.newFragmentRoute(LearningDetailFragment.class, REQUEST_DETAIL);
            builder.bundle.putString("learning_id", learning.getId());
            builder.start(LearningListFragment.this);
        }

        public void openThirdActivity(int position, LearningItemVM itemVM) {
            // Uses the same request code as the detail route, so the result updates the row the
            // same way.
            clickedPosition = position;
            Intent intent = new Intent(context, LearningThirdActivity.class);
            intent.putExtra("learning_id", itemVM.getLearning().getId());

            startActivityForResult(intent, REQUEST_DETAIL);
        }

        @Override
        public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            // Page 1 is always requested. The list observer sees a first page and replaces the
            // adapter data instead of appending.
            viewModel.loadPage(1);
        }

        @Override
        public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            // find out the next page
            int nextPage = 1;
            try {
                nextPage = viewModel.learningItemPage.getValue().getData().getNextPage();
            } catch (Exception e) {
                // 取不到下一页时加载第一页
            }
            // If the last response reports next page 3, page 3 is loaded and the observer appends
            // it. With no response yet, the page stays at 1.
            viewModel.loadPage(nextPage);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.learning_fragment_list;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        // The factory comes from the registry keyed by this page name, bound to the
        // LearningViewModel repository type.
        return RepositoryRegistry.getInstance(getAppHolder())
                .createViewModelFactory(getPageName(), LearningViewModel.class);
    }

    @Override
    public String getPageName() {
        return "learning";
    }

    @Override
    public LearningListVM createViewModel() {
        return getViewModel(LearningListVM.class);
    }

    @Override
    public void bindData(LearningFragmentListBinding binding, LearningListVM viewModel) {
        // The parameters are not used; bindListViews works from the fragment's binding and
        // viewModel fields.
        bindListViews();
    }

    public void bindListViews() {
        // bind the data to view
        binding.setViewModel(viewModel);
        binding.setHandler(listActionHandler);

        // The same listener receives both pull-to-refresh and load-more events.
        binding.refreshLayout.setOnRefreshLoadMoreListener(listActionHandler);

        // set up the adapter for recycler view
        binding.listView.setAdapter(adapter);
        //设置搜索栏的输入监听
        binding.searchInput.addTextChangedListener(new KeywordTextWatcher(this));
    }

    @SuppressWarnings("ConstantConditions")
    public final void markPaid(int position) {
        // Builds a fresh status with finish false. It sets the order to "pay_success" and the
        // learning state to "learning", then rebinds the item VM at that position with the changed
        // entity.
        LearningStatus status = new LearningStatus();
        status.setFinish(false);
        Learning learning = adapter.getItem(position).getLearning();
        learning.setLearningOrderStatus("pay_success");
        learning.setLearningStatus("learning");
        learning.setStatus(status);
        adapter.getItem(position).bindLearning(learning);
    }

    /**
     * 当前点击项的位置，页面返回后用于刷新该项数据
     *
     */
    public int clickedPosition;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that are not OK are ignored for every request code, so a cancelled selector
        // leaves the filters as they were.
        if (resultCode == Activity.RESULT_OK) {
            if(requestCode == REQUEST_PAY){
                // PayUtils turns the result data into one of three callbacks. Success and cancel
                // act on clickedPosition as set when the item was tapped.
                PayUtils.handleResult(data, new PayCallback() {
                    @Override
                    public void onSuccess() {
                        markPaid(clickedPosition);
                        showToast("");
                    }

                    @Override
                    public void onCancel() {
                        // On cancel the order status goes back to "un_pay", and the item is
                        // rebound and its row refreshed.
                        LearningItemVM itemVM = adapter.getItem(clickedPosition);
                        itemVM.getLearning().setLearningOrderStatus("un_pay");
                        itemVM.bindLearning(itemVM.getLearning());
                        adapter.refreshItem(clickedPosition);
                        showToast("您取消了支付!");
                    }

                    @Override
                    public void onFail(String error) {
                        showToast("" + error);
                    }
                });
            } else if (requestCode == REQUEST_DETAIL ||
                    requestCode == REQUEST_HUNAN_DETAIL) {
                // An empty or missing extra leaves the row unchanged.
                String learningJSONStr = data.getStringExtra("learning_data");
                if (!TextUtils.isEmpty(learningJSONStr)) {
                    Learning learning = JsonUtils.fromJson(learningJSONStr, Learning.class);
                    LearningItemVM itemvm = adapter.getItem(clickedPosition);
                    itemvm.bindLearning(learning);
                }
            } else if (requestCode == REQUEST_SELECT_MAJOR) {
                // 选择医生专业后值回传到此处,刷新列表
                selectedMajorType = JsonUtils.fromJson(data.getStringExtra("selected_doctor_major_type"), DoctorMajorType.class);
                // Posting triggers the major observer, which reloads page 1 only when the major id
                // differs from the last one.
                viewModel.selectedMajorType.postValue(selectedMajorType);
            } else if (requestCode == REQUEST_SELECT_TEXT) {
                // 选择分类选择器进行回调操作
                int selectPosition = 0;
                String tempStr = "";
                try {
                    selectPosition = data.getIntExtra("selected_position", -1);
                    // Example: when no position comes back, selectPosition is -1 and get(-1)
                    // throws. Then tempStr stays empty and the switch takes the default branch.
                    tempStr = textListOptions.get(selectPosition);
                } catch (Exception e) {
                    // 取值失败时保留已取得的位置和文本
                }
                String level;
                String text = "";
                // Position 0 clears the level (null) and the shown text. Position 1 sets an empty
                // level with the chosen text. Position 2 sets "muke" with the chosen text. Any
                // other position clears the level and the text.
                switch (selectPosition) {
                    case 0:
                        level = null;
                        text = "";//实际显示文本
                        break;
                    case 1:
                        level = "";
                        text = tempStr;
                        break;
                    case 2:
                        level = "muke";
                        text = tempStr;
                        break;
                    default:
                        level = null;
                        break;
                }
                this.selectedFilterValue = level;
                // Only the level observer triggers a reload; the text is for display and is passed
                // back to the selector next time.
                viewModel.selectedLevel.postValue(level);
                viewModel.selectedText.postValue(text);
            } else if (requestCode == REQUEST_SELECT_TYPE) {
                // 选择分类选择器进行回调操作
                TypeStrDTO scoreType = null;
                try {
                    int selectPosition = data.getIntExtra("selected_position", -1);
                    // A position of -1 or a list that has not loaded throws here, which leaves
                    // scoreType null so no filter changes.
                    scoreType = scoreTypeList.get(selectPosition);
                } catch (Exception e) {
                    // 位置无效或列表未加载时不更新筛选
                }
                if (scoreType != null) {
                    // Only selectedTypeKey is observed for reloading. The value is kept for
                    // display and for the selector's current choice.
                    viewModel.selectedTypeKey.postValue(scoreType.getKey());
                    viewModel.selectedTypeValue.postValue(scoreType.getValue());
                }
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // 非医务人员且为指定版本时提示并关闭页面
        if (!getAppHolder().isMedicalUser() && TextUtils.equals(context.getPackageName(), "")) {
            showToast("该版块未向您开放，请先认证为医务人员");
            finishHost();
            return;
        }
    }

    /**
     * 搜索栏输入回调，进行列表搜索
     */
    @Override
    public void onKeywordSelected(String value) {
        // A null value is posted as it is; other values are trimmed first.
        if (value != null) {
            value = value.trim();
        }
        // The trimmed text is written back so the input shows exactly what was searched.
        binding.searchInput.setText(value);
        viewModel.keyword.postValue(value);
    }

    @Override
    public void initArgs(Bundle bundle) {
        // 学分来源
        learningFrom = bundle.getString("learningFrom", null);
        viewModel.setLearningFrom(learningFrom);

        // A missing list_type is treated as "main".
        String listType = bundle.getString("list_type", "main");

        // 根据列表类型决定搜索栏和头部的显示
        boolean showSearchBar = false;
        boolean showTopBar = false;
        switch (listType) {
            case "my_list":
                showSearchBar = false;
                showTopBar = false;
                break;
            case "simple":
                showSearchBar = false;
                showTopBar = false;
                break;
            case "child_fragment":
                showSearchBar = false;
                showTopBar = true;
                break;
            case "main":
            default:
                showSearchBar = true;
                showTopBar = true;
        }
        // 我的列表显示申请记录
        viewModel.setMyListMode(TextUtils.equals("my_list", listType));
        viewModel.showSearchBar.postValue(showSearchBar);
        viewModel.showTopBar.postValue(showTopBar);

        // The left toolbar icon is hidden only in "my_list" mode.
        getToolbarVm().leftIconVisible.set(TextUtils.equals("my_list", listType) ? View.GONE : View.VISIBLE);
        getToolbarVm().title.set("我的在线学分");

        // 贵阳版使用本地轮播图
        String bannerUrl = null;
        // A local banner is used for one package name; every other package posts null.
        if (TextUtils.equals(getContext().getPackageName(), "com.calvera.guiyang")) {
            bannerUrl = "assets://learning_list_banner.png";
        }
        viewModel.bannerUrl.postValue(bannerUrl);
        // The adapter is created here and gets the handler as its item callback.
        adapter = new LearningAdapter(getContext(), this, getAppHolder(), listActionHandler);
        // 需要建立模板数据
        if (TextUtils.equals(context.getPackageName(), "com.calvera.yancheng")) {
            textListOptions = new ArrayList<>();
            textListOptions.add("");
            textListOptions.add("");
            textListOptions.add("");
        } else {
            textListOptions = null;
        }
        // 观察列表数据，更新列表和分页状态
        viewModel.learningItemPage.observe(this, new Observer<ApiResponse2<Pagination<LearningItemVM>>>() {
            @Override
            public void onChanged(@Nullable ApiResponse2<Pagination<LearningItemVM>> response) {
                // Null and loading states are skipped, so the refresh indicator keeps running
                // until success or failure.
                if (response == null || response.isLoading()) {
                    // do nothing
                } else if (response.isFailed()) {
                    showToast(response.getMessage());
                    binding.refreshLayout.finishRefresh(false);
                    binding.refreshLayout.finishLoadMore(false);
                } else {
                    // update the list adapter with data
                    Pagination pagination = response.getData();
                    List data = response.getData().getList();
                    // A first page replaces the adapter data; later pages are appended. The
                    // isLastPage flag tells the refresh layout when no more data remains.
                    if (pagination.isFirstPage()) {
                        adapter.setData(data);
                        StringUtils.finishRefresh(pagination, binding.refreshLayout, 0, true);
                    } else {
                        adapter.addData(data);
                        binding.refreshLayout.finishLoadMore(0, true, pagination.isLastPage());
                    }
                }
            }
        });
        // 当前keyword发生改变后 进行搜索
        viewModel.keyword.observe(this, new Observer<String>() {
            // Each observer keeps its own lastValue, starting at null. A value equal to the
            // previous one, such as re-submitting the same keyword, does not reload.
            public String lastValue = null;

            @Override
            public void onChanged(@Nullable String newValue) {
                // 这里手动检测面笔重复搜索
                if (!TextUtils.equals(lastValue, newValue)) {
                    viewModel.loadPage(1);
                }
                lastValue = newValue;
            }
        });

        // 分类选择器监听
        viewModel.selectedLevel.observe(this, new Observer<String>() {
            public String lastValue = null;

            @Override
            public void onChanged(@Nullable String newValue) {
                // 这里手动检测面笔重复搜索
                if (!TextUtils.equals(lastValue, newValue)) {
                    viewModel.loadPage(1);
                }
                lastValue = newValue;
            }
        });

        // 分类选择器监听
        viewModel.selectedTypeKey.observe(this, new Observer<String>() {
            public String lastValue = null;

            @Override
            public void onChanged(@Nullable String newValue) {
                // 这里手动检测面笔重复搜索
                if (!TextUtils.equals(lastValue, newValue)) {
                    viewModel.loadPage(1);
                }
                lastValue = newValue;
            }
        });

        // 通过专业选择器进行筛选
        viewModel.selectedText.postValue("");
        // Posting null still sets a value. The major observer then receives null, which equals its
        // starting lastValue of null, so no extra load runs.
        viewModel.selectedMajorType.postValue(null);
        viewModel.selectedMajorType.observe(this, new Observer<DoctorMajorType>() {
            public String lastValue = null;

            @Override
            public void onChanged(@Nullable DoctorMajorType newValue) {
                String temp = newValue != null ? newValue.getId() : null;
                // 这里手动检测面笔重复搜索
                if (!TextUtils.equals(lastValue, temp)) {
                    viewModel.loadPage(1);
                }
                lastValue = temp;
            }
        });

        // 加载学分类别
        viewModel.loadScoreTypes();
        viewModel.scoreTypeData.observe(this, new Observer<ApiResponse2<AgencyScoreTypeDTO>>() {
            @Override
            public void onChanged(@Nullable ApiResponse2<AgencyScoreTypeDTO> response) {
                if (response == null){
                    return;
                }
                // loading data
                else if(response.isLoading()) {
                    // Only the score type request shows the blocking loading indicator.
                    showLoading();
                }
                // failed
                else if(response.isFailed()) {
                    dismissLoading();
                    showToast(response.getMessage());
                }
                // success
                else {
                    dismissLoading();
                    AgencyScoreTypeDTO scoreTypeDTO = response.getData();
                    if (scoreTypeDTO != null){
                        viewModel.scoreType.setValue(scoreTypeDTO.getType());

                        // Rebuilt on each success. Example: if the server returns two types, the
                        // list holds three entries, and selector position 2 maps to the second
                        // server type.
                        scoreTypeList = new ArrayList<>();
                        scoreTypeList.add(new TypeStrDTO(""));
                        if (scoreTypeDTO.getTypeStrDTOList() != null && scoreTypeDTO.getTypeStrDTOList().size() > 0){
                            scoreTypeList.addAll(scoreTypeDTO.getTypeStrDTOList());
                        }
                    }
                }
            }
        });
    }

}
