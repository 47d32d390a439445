/*
 * Shows the detail page of one learning course by observing LearningDetailVM's LiveData for the
 * cover image, the paged resource list, the personal-data items and the certificate URL, then
 * updating views, toasting failures or routing. User actions arrive through one ClickHandler that
 * is wired into the binding, the refresh layout and the list adapter, and it hands most of its
 * work back to the view model. The certificate flow runs loadProve, then informationListLiveData,
 * then a confirmation dialog, then createProve, then createProveResult, which opens the returned
 * URL. checkApplyAllowed gates applying on login, medical-staff status and payment. Results from
 * the credit-apply and payment screens reload the resources, and on back the current learning is
 * handed to the activity as JSON.
 */
package com.calvera.learning.mvvm.learning.detail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import base.common.ui.util.StringUtils;
import app.image.ImageLoader;
import app.learning.detail.ui.LearningDetailNavigator;
import app.learning.detail.ui.LearningResourceVM;
import app.learning.detail.ui.LearningDetailApplyCallback;
import app.learning.popup.LearningOrderPopup;
import app.learning.service.LearningViewModel;
import app.pay.callback.PayCallback;
import app.pay.util.PayUtils;
import app.bind.mvvm.RepositoryRegistry;
import router.RouteBuilder;
import router.Router2;
import app.ui.dialog.alert.AlertPopup;
import app.ui.popup2.BasePopup;
import app.user.AppUtils;
import app.core.base.util.json.JsonUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import com.calvera.baselibrary.model.common.Pagination;
import com.calvera.bind.base.mvvm.BaseMvvmFragment;
import com.calvera.learning.R;
import com.calvera.learning.databinding.LearningFragmentDetailBinding;
import com.calvera.learning.model.entity.Learning;
import com.calvera.learning.mvvm.credit.CreditApplyFragment;
import com.calvera.learning.ui.view.JustifyTextView;
import net.garrobex.ApiResponse2;

import java.util.List;

public class LearningDetailFragment extends BaseMvvmFragment<LearningFragmentDetailBinding, LearningDetailVM> {

    /**
     * Holds the last URL delivered by createProveResult; it stays null until a certificate request
     * succeeds.
     */
    public String webUrl = null;

    /**
     * 数据
     */
    public LearningResourceAdapter learningAdapter;
    /**
     * 支付popup
     */
    public LearningOrderPopup payDialog;
    /**
     * Rebuilt each time informationListLiveData delivers data; its own buttons dismiss whichever
     * instance is current.
     */
    public BasePopup personalDataDialog;
    /**
     * A single handler instance is shared by the binding, the refresh layout and the adapter, so
     * every callback reaches the same fragment state.
     */
    public ClickHandler clickHandler = new ClickHandler();

    @Override
    public LearningDetailVM createViewModel() {
        return getViewModel(LearningDetailVM.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.learning_fragment_detail;
    }

    @Override
    public void bindData(LearningFragmentDetailBinding dataBind, LearningDetailVM viewModel) {
        bindViewModel(viewModel);
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        // The factory is keyed by this fragment's page name, so getPageName and the registry must
        // agree on "learning".
        return RepositoryRegistry.getInstance(getAppHolder()).createViewModelFactory(getPageName(), LearningViewModel.class);
    }

    @Override
    public String getPageName() {
        return "learning";
    }

    @Override
    public void initArgs(Bundle arguments) {
        getToolbarVm().title.set("");
        // The id is stored on the view model before any observer is registered, so requests that
        // depend on it can use it.
        String learningId = arguments.getString("learning_id");
        viewModel.setLearningId(learningId);
        // This adapter is the one bindViewModel later attaches to recyclerList; it receives
        // clickHandler for item callbacks.
        learningAdapter = new LearningResourceAdapter(getContext(), this, clickHandler);
        // Only failures are surfaced here; successful combined responses need no action in this
        // fragment.
        viewModel.combinedLiveData.observe(this, new Observer<ApiResponse2<?>>() {
            @Override
            public void onChanged(ApiResponse2<?> listApiResponse2ApiResponse) {
                if (listApiResponse2ApiResponse != null && listApiResponse2ApiResponse.isFailed()) {
                    showToast(listApiResponse2ApiResponse.getMessage());
                }
            }
        });
        // A null URL falls back to the bundled default image rather than leaving the previous
        // picture in place.
        viewModel.imageLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (s != null) {
                    ImageLoader.getInstance().displayImage(s, ((LearningFragmentDetailBinding) binding).scaleImage, null);
                } else {
                    ((LearningFragmentDetailBinding) binding).scaleImage.setImageResource(R.drawable.conference_default_img);
                }
            }
        });
        viewModel.resourcePageLiveData.observe(this, new Observer<ApiResponse2<Pagination<LearningResourceVM>>>() {
            @Override
            public void onChanged(ApiResponse2<Pagination<LearningResourceVM>> paginationApiResponse) {
                // Loading and null states are ignored so the refresh indicators stay active until
                // a final result arrives.
                if (paginationApiResponse == null || paginationApiResponse.isLoading()) {
                    return;
                }

                // On failure both refresh and load-more are finished as unsuccessful, because the
                // fragment cannot tell which gesture started the request.
                if (paginationApiResponse.isFailed()) {
                    showToast(paginationApiResponse.getMessage());
                    ((LearningFragmentDetailBinding) binding).refreshLayout.finishRefresh(false);
                    ((LearningFragmentDetailBinding) binding).refreshLayout.finishLoadMore(false);
                } else {
                    Pagination<LearningResourceVM> resourcePage = paginationApiResponse.getData();
                    List<LearningResourceVM> list = paginationApiResponse.getData().getList();
                    // The first page replaces the adapter items and resets the refresh layout
                    // through StringUtils.setupFirstPage. Later pages are appended, and isLastPage
                    // is passed to finishLoadMore so the layout stops offering more once the end
                    // is reached.
                    if (resourcePage.isFirstPage()) {
                        learningAdapter.setItems(list);
                        StringUtils.setupFirstPage(resourcePage, ((LearningFragmentDetailBinding) binding).refreshLayout, 0, true);
                    } else {
                        learningAdapter.addItems(list);
                        ((LearningFragmentDetailBinding) binding).refreshLayout.finishLoadMore(0, true, resourcePage.isLastPage());
                    }
                }
            }
        });
        viewModel.informationListLiveData.observe(this, new Observer<ApiResponse2<List<List<String>>>>() {
            @Override
            public void onChanged(ApiResponse2<List<List<String>>> listApiResponse2ApiResponse) {
                if (listApiResponse2ApiResponse == null) {
                    return;
                }

                if (listApiResponse2ApiResponse.isFailed()) {
                    showToast(listApiResponse2ApiResponse.getMessage());
                    return;
                }

                // A success with null data shows no dialog, so the certificate flow stops silently
                // at this point.
                if (listApiResponse2ApiResponse.isSucceed()) {
                    List<List<String>> data = listApiResponse2ApiResponse.getData();
                    if (data != null) {
                        buildPersonalDataDialog(data);
                    }
                }
            }
        });

        viewModel.createProveResult.observe(this, new Observer<ApiResponse2<String>>() {
            @Override
            public void onChanged(ApiResponse2<String> s) {
                if (s.isFailed()) {
                    showToast(s.getMessage());
                } else if (s.isSucceed()){
                    // The URL is kept in webUrl and opened through Router2; an empty result shows
                    // a toast instead of navigating.
                    webUrl = s.getData();
                    if (TextUtils.isEmpty(webUrl)) {
                        showToast("无法获取网址");
                    } else {
                        Router2.route(webUrl).navigate(getContext());
                    }
                }
            }
        });
    }

    /**
     * Connects the binding to the view model, the handler and the lifecycle so bound LiveData
     * updates the layout, then sets the refresh listener and the adapter.
     */
    public void bindViewModel(LearningDetailVM viewModel) {
        ((LearningFragmentDetailBinding) binding).setViewModel(viewModel);
        ((LearningFragmentDetailBinding) binding).setLifecycleOwner(this);
        ((LearningFragmentDetailBinding) binding).setHandler(clickHandler);
        ((LearningFragmentDetailBinding) binding).refreshLayout.setOnRefreshLoadMoreListener(clickHandler);
        ((LearningFragmentDetailBinding) binding).recyclerList.setAdapter(learningAdapter);
        // Caps both images at one big text line plus padding above and below; for example, 16 px
        // text and 12 px padding give 16 + 12 * 2 = 40 px.
        int maxHeight = getResources().getDimensionPixelSize(R.dimen.text_normal_big) + getResources().getDimensionPixelSize(R.dimen.global_padding) * 2;
        ((LearningFragmentDetailBinding) binding).coverImage.setMaxHeight(maxHeight);
        ((LearningFragmentDetailBinding) binding).avatarImage.setMaxHeight(maxHeight);
    }

    @Override
    public boolean allowBack() {
        // Returns the current learning as JSON under "learning_data" with RESULT_OK, so the caller
        // can pick up changes made here; returning true lets the back action go ahead.
        Intent intent = new Intent();
        intent.putExtra("learning_data", JsonUtils.toJson(viewModel.getLearning()));
        getActivity().setResult(Activity.RESULT_OK, intent);
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 43690) {
            viewModel.reloadResources();
        }
        // Request code 34 is the one ClickHandler.apply passes to forResult, so finishing the
        // credit application refreshes the resource list.
        if (requestCode == 34 || requestCode == 43690) {
            viewModel.reloadResources();
        }

        // The payment screen's result code is forwarded to the activity first. PayUtils only
        // interprets the data when that code is RESULT_OK, and a successful payment reloads the
        // resources so their paid state shows.
        if (requestCode == 292) {
            getActivity().setResult(resultCode);
            if (resultCode == Activity.RESULT_OK) {
                PayUtils.handleResult(data, new PayCallback() {
                    @Override
                    public void onSuccess() {
                        viewModel.reloadResources();
                        showToast("");
                    }

                    @Override
                    public void onFail(String message) {
                        showToast("" + message);
                    }

                    @Override
                    public void onCancel() {
                        showToast("您取消了支付!");
                    }
                });
            }
        }
    }

    /**
     * 校验登录、医务人员认证和支付状态，可以申请时返回 true
     */
    public static boolean checkApplyAllowed(LearningDetailFragment fragment) {
        // Checks run in a fixed order and each failed step performs only its own action: going to
        // login, showing the medical-staff alert, or offering payment. The method returns true
        // only when the user is logged in, is a doctor and has paid.
        boolean isLogin = fragment.getAppHolder().isLogin();
        boolean allowed = false;
        if (!isLogin) {
            fragment.getAppHolder().toLogin();
        } else if (!fragment.getAppHolder().isDoctor()) {
            if (fragment.getActivity() != null) {
                AlertPopup.Builder builder = new AlertPopup.Builder(fragment.getActivity());
                builder.title = "";
                builder.setMessage("您不是医务人员，请认证为医务人员后再试。");
                // Confirming the alert is handled by LearningDetailNavigator, which receives the
                // fragment.
                LearningDetailNavigator confirmListener = new LearningDetailNavigator(fragment);
                int positiveBackground = builder.positiveBackground;
                int positiveTextColor = builder.positiveTextColor;
                builder.positiveText = "";
                builder.positiveBackground = positiveBackground;
                builder.positiveTextColor = positiveTextColor;
                builder.positiveListener = confirmListener;
                builder.negativeText = "";
                builder.setNegativeStyle(R.drawable.bg_corner_4dp_grey_unable, fragment.getResources().getColor(R.color.text_global_light));
                builder.create().show();
            }
        } else if (!fragment.viewModel.isPaid()) {
            // If payment is unavailable only a toast is shown; otherwise the order popup is
            // created once, kept in payDialog, and shown again on later calls with the current
            // learning and an apply callback.
            if (fragment.viewModel.isPayUnavailable()) {
                fragment.showToast("");
            } else {
                Learning learning = fragment.viewModel.getLearning();
                if (fragment.getActivity() != null) {
                    if (fragment.payDialog == null) {
                        fragment.payDialog = new LearningOrderPopup(fragment.getActivity());
                    }
                    fragment.payDialog.showLearning(learning, new LearningDetailApplyCallback(fragment));
                }
            }
        } else {
            allowed = true;
        }
        return allowed;
    }

    /**
     * Each inner list is one row: element 0 is the key and any further elements are values, each
     * shown after " : ". Empty entries are skipped, so a row with an empty key shows only its
     * values.
     */
    public final void buildPersonalDataDialog(List<List<String>> informationItemList) {
        personalDataDialog = new BasePopup(getActivity()) {
            @Override
            public View createContentView() {
                View confirm = LearningDetailFragment.this.getLayoutInflater().inflate(R.layout.dialog_learning_personal_data_confirm_new, null);
                LinearLayout dataContainer = confirm.findViewById(R.id.learing_dialog_personal_data_container);
                // Every row becomes a horizontal LinearLayout with a 20 px top margin, added to
                // the dialog's container in list order.
                for (int i = 0; i < informationItemList.size(); i++) {
                    LinearLayout itemContainer = new LinearLayout(LearningDetailFragment.this.getContext());
                    LinearLayout.LayoutParams containerParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    containerParams.topMargin = 20;
                    itemContainer.setLayoutParams(containerParams);
                    itemContainer.setOrientation(LinearLayout.HORIZONTAL);

                    //计算当前key最大长度
                    String maxText = "";
                    for (List<String> itemList : informationItemList) {
                        for (int index = 0; index < itemList.size(); index++) {
                            if (index == 0) {
                                if (maxText.length() <= itemList.get(index).length()) {
                                    maxText = itemList.get(index);
                                }
                            }
                        }
                    }
                    List<String> dataList = informationItemList.get(i);
                    for (int j = 0; j < dataList.size(); j++) {
                        if (TextUtils.isEmpty(dataList.get(j))) {
                            continue;
                        }
                        if (j == 0) {
                            JustifyTextView keyView = new JustifyTextView(LearningDetailFragment.this.getContext());
                            keyView.setText(dataList.get(j));
                            keyView.fitWidthToText(keyView, maxText);
                            keyView.setTextColor(LearningDetailFragment.this.getResources().getColor(R.color.text_global_dark));
                            itemContainer.addView(keyView);
                        } else {
                            TextView valueView = new TextView(LearningDetailFragment.this.getContext());
                            valueView.setText(StringUtils.newBuilder(" : ").append(dataList.get(j)).toString());
                            valueView.setTextColor(LearningDetailFragment.this.getResources().getColor(R.color.text_global_content));
                            itemContainer.addView(valueView);
                        }
                    }
                    dataContainer.addView(itemContainer);
                }
                // Choosing to edit the data closes the dialog and opens the doctor-apply route
                // instead of creating the certificate.
                confirm.findViewById(R.id.learing_dialog_personal_data_modify).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        personalDataDialog.dismiss();
                        Router2.route("calvera://biz/doctor/apply").navigate(LearningDetailFragment.this.getContext());
                    }
                });
                // Confirming closes the dialog and asks the view model to create the certificate;
                // its answer arrives in createProveResult.
                confirm.findViewById(R.id.conference_dialog_personal_data_confirm).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        personalDataDialog.dismiss();
                        viewModel.createProve();
                    }
                });
                return confirm;
            }
        };
        // The dialog is sized to 80% of the width ratio, then shown centred with the background
        // dimmed by half.
        personalDataDialog.setSizeRatio(0.80F, 0F);
        personalDataDialog.showAt(Gravity.CENTER).setDimAmount(0.5F);
    }

    /**
     * Implements the refresh/load-more listener, the view model's detail callback and the item
     * callback, so all of them run against this fragment's viewModel and binding.
     */
    public class ClickHandler implements OnRefreshLoadMoreListener, LearningDetailVM.LearningDetailCallback, LearningResourceVM.ItemCallback {

        public final LearningDetailFragment fragment = LearningDetailFragment.this;

        /**
         * Collapsed height of the description area in pixels, which is 60 dp scaled by density; at
         * a density of 3.0 it is 180 px.
         */
        public int itemHeight = (int) (AppUtils.density * 60.0F);

        // 加载更多
        @Override
        public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            // Requests the next page; the result arrives in resourcePageLiveData, where it is
            // appended to the adapter.
            viewModel.loadNextResourcePage();
        }

        // 下拉刷新
        @Override
        public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            viewModel.reloadResources();
        }

        @Override
        public void apply() {
            // Opens CreditApplyFragment with the current learning's id and waits for its result
            // under request code 34.
            RouteBuilder routeBuilder = Router2.route(CreditApplyFragment.class.getCanonicalName());
            String learningId = viewModel.getLearning().getId();
            routeBuilder.bundle.putString("learning_id", learningId);
            // 结束后接收结果刷新
            routeBuilder.forResult(34);
            routeBuilder.navigateFrom(LearningDetailFragment.this);
        }

        @Override
        public void showMoreInfo(String status) {
            LinearLayout.LayoutParams params;
            // For the compared status the description area is given wrap-content height so it
            // shows in full; any other status fixes it at itemHeight. expandTextLiveData is
            // updated before the layout params are replaced.
            if (TextUtils.equals(status, "")) {
                viewModel.expandTextLiveData.setValue("");
                params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            } else {
                viewModel.expandTextLiveData.setValue("");
                params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight);
            }
            ((LearningFragmentDetailBinding) binding).contentFrame.setLayoutParams(params);
        }

        @Override
        public void routeTo(String url) {
            Router2.route(url).navigate(getContext());
        }

        /**
         * The course is studied at its third-party address.
         */
        @Override
        public void downloadAppOrLoadUrl() {
            // A null learning yields a null URL, which leads to the same toast as an empty
            // third-party address.
            String url = viewModel.getLearning() == null ? null : viewModel.getLearning().getBaseInfo().getThirdPartyUrl();
            if (TextUtils.isEmpty(url)) {
                showToast("无法获取网址");
            } else {
                routeTo(url);
            }
        }

        /**
         * The personal data for the certificate, confirmed in a dialog before it is created.
         */
        @Override
        public void loadProve() {
            // Only starts the request; the returned items reach informationListLiveData, which
            // builds the confirmation dialog.
            viewModel.loadProve();
        }
    }
}
