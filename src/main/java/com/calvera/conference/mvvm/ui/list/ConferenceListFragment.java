/*
 * Shows a paged, filterable list of conferences. initArgs seeds the filter LiveData on
 * ConferenceListVM, then registers observers that each remember their last value and call loadPage
 * with page 1 when that value changes, so any filter edit restarts at page one. Result observers
 * feed the adapter and the score-type list. Filter buttons go through FilterActionHandler, which
 * opens selector screens with request codes 102, 103 and 104; onActivityResult writes the picks
 * back into the view model, and the observers reload from there.
 */
package com.calvera.conference.mvvm.ui.list;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import app.conference.listener.ConferenceItemClickHandler;
import app.conference.listener.ConferenceRefreshListener;
import app.image.ImageLoader;
import app.ui.callback.KeywordCallback;

import blockslot.Blockslot;

import com.calvera.baselibrary.model.common.AgencyScoreTypeDTO;
import com.calvera.baselibrary.model.common.Pagination;
import com.calvera.baselibrary.model.common.TypeStrDTO;
import com.calvera.baselibrary.model.hospital.entity.AdministrativeOffice;
import com.calvera.baselibrary.model.user.entity.CommonVIP;
import com.calvera.baseresource.common.activity.ScoreTypeListSelectorActivity;
import com.calvera.baseresource.common.activity.TextListSelectorActivity;
import com.calvera.bind.base.adapter.BaseBindAdapter;
import com.calvera.bind.base.adapter.BaseBindViewHolder;
import com.calvera.conference.R;
import com.calvera.conference.databinding.ConfItemListBinding;
import com.calvera.conference.databinding.ConferenceFragmentListBinding;
import com.calvera.conference.model.entity.Conference;
import com.calvera.conference.mvvm.base.BaseConferenceFragment;
import com.google.android.flexbox.FlexboxLayout;

import net.garrobex.ApiResponse2;

import app.core.base.util.json.JsonUtils;

import router.RouteBuilder;
import router.Router2;

import java.util.ArrayList;
import java.util.List;

public class ConferenceListFragment extends BaseConferenceFragment<ConferenceFragmentListBinding, ConferenceListVM> implements KeywordCallback {

    /**
     * Last office picks from the office selector. They come back from it as JSON and are
     * serialised again each time it is opened.
     */
    public AdministrativeOffice parentOffice;
    public AdministrativeOffice childOffice;
    /**
     * Score-type choices, with the all-types entry at index 0. It is null until scoreTypeResult
     * first succeeds.
     */
    public List<TypeStrDTO> typeList;
    /**
     * State choices. A position in this list is mapped to a state key in onActivityResult.
     */
    public List<String> stateList;
    /**
     * Default button labels, also used as the fallback when a selection can't be read.
     */
    public String officeLabel, scoreLabel, stateLabel;

    /**
     * Page last requested through loadPage.
     */
    public int pageIndex = 1;

    /**
     * Read from the fragment arguments in onAttach. Only the value "live" switches the live filter
     * on in initArgs.
     */
    public String liveFlag;
    public String conferenceType;

    @Override
    public int getLayoutId() {
        return R.layout.conference_fragment_list;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getArguments() != null) {
            liveFlag = getArguments().getString("conferenceLive");
            conferenceType = getArguments().getString("conferenceType");
        }
    }

    @Override
    public ConferenceListVM createViewModel() {
        return getViewModel(ConferenceListVM.class);
    }

    @Override
    public void bindData(ConferenceFragmentListBinding dataBinding, ConferenceListVM viewModel) {
        bindViewModel(viewModel);
    }

    @Override
    public void onKeywordSelected(String keyword) {
        // Setting the keyword fires the keyword observer, which reloads page 1 only if the text
        // differs from the last text it saw.
        viewModel.keyword.setValue(keyword);
    }

    @Override
    public void initArgs(Bundle arguments) {
        officeLabel = getString(R.string.conf_list_filter_office);
        scoreLabel = getString(R.string.conf_list_filter_score);
        stateLabel = getString(R.string.conf_list_filter_state);

        // Any other flag leaves live at whatever value the view model already holds.
        if (TextUtils.equals(liveFlag, "live")) {
            viewModel.live.setValue(true);
        }
        viewModel.conferenceType.setValue(conferenceType);

        // Order matters: onActivityResult maps positions 1 to 5 to state keys and treats position
        // 0 as no state filter.
        stateList = new ArrayList<>();
        stateList.add("全部状态");
        stateList.add("报名未开始");
        stateList.add("报名进行中");
        stateList.add("报名截止");
        stateList.add("会议进行中");
        stateList.add("会议已结束");

        viewModel.officeName.setValue(officeLabel);
        viewModel.scoreTypeLabel.setValue(scoreLabel);
        viewModel.remark.setValue(stateLabel);

        String sponsorType = null;
        boolean isLegal = false;
        // If there is no user or the invocation throws, sponsorType stays null and isLegal stays
        // false, which hides the sponsor entry.
        try {
            sponsorType = getAppHolder().getUser().getSponsorMark();
            isLegal = (boolean) Blockslot.invokeS("user#checkAppPackageName", getContext());
        } catch (Exception e) {
        }
        if (TextUtils.equals(sponsorType, "sponsor") && isLegal) {
            viewModel.sponsorVisible.setValue(true);
        } else {
            viewModel.sponsorVisible.setValue(false);
        }

        // Each filter observer starts with lastValue null, so its first non-null value also counts
        // as a change, while a repeated equal value doesn't reload. For example, keyword null then
        // "" loads page 1, and a second "" does nothing.
        viewModel.keyword.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                boolean change = !TextUtils.equals(lastValue, s);
                if (change) {
                    loadPage(ConferenceListFragment.this, 1);
                }
                lastValue = s;
            }

            public String lastValue = null;
        });

        // Uses the same change check as the keyword observer. The argument value set above reaches
        // it, so a non-null conference type also requests page 1.
        viewModel.conferenceType.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                boolean change = !TextUtils.equals(lastValue, s);
                if (change) {
                    loadPage(ConferenceListFragment.this, 1);
                }
                lastValue = s;
            }

            public String lastValue = null;
        });
        // stateKey, category and officeId are written by onActivityResult. The last-value check
        // keeps a re-pick of the same option from reloading.
        viewModel.stateKey.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                boolean change = !TextUtils.equals(lastValue, s);
                if (change) {
                    loadPage(ConferenceListFragment.this, 1);
                }
                lastValue = s;
            }

            public String lastValue = null;
        });
        viewModel.category.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                boolean change = !TextUtils.equals(lastValue, s);
                if (change) {
                    loadPage(ConferenceListFragment.this, 1);
                }
                lastValue = s;
            }

            public String lastValue = null;
        });
        viewModel.officeId.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                boolean change = !TextUtils.equals(lastValue, s);
                if (change) {
                    loadPage(ConferenceListFragment.this, 1);
                }
                lastValue = s;
            }

            public String lastValue = null;
        });

        viewModel.live.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {

                // Reloads on a change from null to non-null and on a change from non-null to null
                // or to a different value. Null followed by null does nothing.
                boolean change = lastValue == null && aBoolean != null;
                if (change) {
                    loadPage(ConferenceListFragment.this, 1);
                } else {
                    change = lastValue != null && (aBoolean == null || aBoolean != lastValue);
                    if (change) {
                        loadPage(ConferenceListFragment.this, 1);
                    }
                }
                lastValue = aBoolean;
            }

            public Boolean lastValue = null;
        });

        viewModel.conferencePageResult.observe(this, new Observer<ApiResponse2<Pagination<ConferenceItemVM>>>() {
            @Override
            public void onChanged(@Nullable ApiResponse2<Pagination<ConferenceItemVM>> response) {
                // Failure and loading only update the list's indicator. On success, loading more
                // stays enabled unless this is the last page.
                if (response.isFailed()) {
                    binding.conferenceList.loadFailed();
                    showToast(response.getMessage());
                } else if (response.isLoading()) {
                    binding.conferenceList.startLoading();
                } else {
                    binding.conferenceList.loadFinished(!response.getData().isLastPage());
                    // A first page replaces the rows, so a refresh or a new filter doesn't append
                    // to stale results. Later pages append.
                    if (response.getData().isFirstPage()) {
                        adapter.setData(response.getData().getList());
                    } else {
                        adapter.addData(response.getData().getList());
                    }
                }
            }
        });

        viewModel.scoreTypeResult.observe(this, new Observer<ApiResponse2<AgencyScoreTypeDTO>>() {
            @Override
            public void onChanged(@Nullable ApiResponse2<AgencyScoreTypeDTO> response) {
                if (response == null) {
                    return;
                }
                // Loading shows a progress dialog, and both outcomes dismiss it.
                if (response.isLoading()) {
                    showLoading();
                } else if (response.isFailed()) {
                    dismissLoading();
                    showToast(response.getMessage());
                } else {
                    dismissLoading();

                    AgencyScoreTypeDTO scoreTypeDTO = response.getData();
                    if (scoreTypeDTO != null) {
                        viewModel.scoreTypeLabel.setValue(scoreTypeDTO.getType());

                        // Rebuilt on each success with the all-types entry first, so a selector
                        // position indexes straight into this list.
                        typeList = new ArrayList<>();
                        typeList.add(new TypeStrDTO("全部类型"));
                        if (scoreTypeDTO.getTypeStrDTOList() != null && scoreTypeDTO.getTypeStrDTOList().size() > 0) {
                            typeList.addAll(scoreTypeDTO.getTypeStrDTOList());
                        }
                    }
                }
            }
        });

        // An empty keyword differs from the observer's initial null, so this guarantees at least
        // one page-1 request even when no other filter has a value.
        onKeywordSelected("");
        // Score types load on their own; typeList stays null until they arrive.
        viewModel.loadScoreTypes();
    }

    public void bindViewModel(final ConferenceListVM viewModel) {
        // Setting the fragment as lifecycle owner lets the layout's LiveData bindings update by
        // themselves.
        binding.setLifecycleOwner(this);
        binding.setModel(viewModel);
        binding.setHandler(new FilterActionHandler());

        binding.conferenceList.setEnableRefresh(true);
        binding.conferenceList.setEnableLoadMore(true);
        binding.conferenceList.setAutoLoadMore(true);

        // Uses the single adapter field, which the page-result observer fills or appends to.
        binding.conferenceList.setAdapter(adapter);

        binding.conferenceList.setOnPullActionListener(new ConferenceRefreshListener(this));
        binding.conferenceList.setOnDataItemClickListener(new ConferenceItemClickHandler(this));
    }

    @Override
    public boolean useToolbar() {
        return false;
    }

    /**
     * Binds each ConferenceItemVM to the conf_item_list row and rebuilds the row's flex tag
     * container every time.
     */
    public BaseBindAdapter<ConferenceItemVM> adapter = new BaseBindAdapter<ConferenceItemVM>() {
        @Override
        public int getItemLayout(int i) {
            return R.layout.conf_item_list;
        }

        @Override
        public void bind(BaseBindViewHolder holder, ConferenceItemVM itemVM) {
            ViewDataBinding viewDataBinding = holder.getBinding();
            if (viewDataBinding instanceof ConfItemListBinding) {
                ConfItemListBinding itemBinding = (ConfItemListBinding) viewDataBinding;
                itemBinding.setLifecycleOwner(ConferenceListFragment.this);
                itemBinding.setViewModel(itemVM);

                // Each tag gets global_padding as its start margin and half of global_padding_text
                // above and below; for example, 12px gives 6px.
                int paddingStart = ConferenceListFragment.this.getResources().getDimensionPixelSize(R.dimen.global_padding);
                int paddingLarge = ConferenceListFragment.this.getResources().getDimensionPixelSize(R.dimen.global_padding_text);
                int paddingSmall = paddingLarge / 2;

                // Clears tags from an earlier bind so a reused holder doesn't keep or stack
                // another item's icons.
                itemBinding.tagContainer.removeAllViews();
                int height = ConferenceListFragment.this.context.getResources().getDimensionPixelSize(R.dimen.text_important_little);

                // liveIconRes is non-zero only for live conferences whose state is recognised.
                if (itemVM.liveIconRes != 0) {
                    FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height);
                    layoutParams.setMargins(paddingStart, paddingSmall, 0, paddingSmall);
                    ImageView imageView = new ImageView(ConferenceListFragment.this.getContext());
                    imageView.setImageResource(itemVM.liveIconRes);
                    imageView.setLayoutParams(layoutParams);
                    itemBinding.tagContainer.addView(imageView);
                }

                Conference conference = itemVM.conference;
                if (conference != null) {
                    List<CommonVIP> commonVIPList = conference.getFreeList();
                    if (commonVIPList != null) {
                        // Adds one GIF tag per free-list entry, loaded from the entry's background
                        // icon. All tags share the fixed height read above.
                        for (CommonVIP vip : commonVIPList) {
                            FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height);
                            layoutParams.setMargins(paddingStart, paddingSmall, 0, paddingSmall);
                            ImageView imageView = new ImageView(ConferenceListFragment.this.getContext());
                            imageView.setLayoutParams(layoutParams);
                            imageView.setAdjustViewBounds(true);
                            itemBinding.tagContainer.addView(imageView);

                            ImageLoader.getInstance().displayGif(vip.getBgIcon(), imageView);
                        }
                    }
                }
            }
        }
    };

    /**
     * Records the requested page on the fragment, then asks the view model to fetch it. The
     * observers in initArgs always pass 1.
     */
    public static void loadPage(ConferenceListFragment fragment, int pageIndex) {
        fragment.pageIndex = pageIndex;
        fragment.viewModel.loadConferencePage(pageIndex);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Code 102 pairs with openOfficeFilter. Both offices arrive as JSON, and only a non-null
        // child office updates officeId and officeName. If parsing throws, the earlier offices
        // stay and are re-applied unchanged.
        if (requestCode == 102 && resultCode == Activity.RESULT_OK) {
            try {
                String office_child = data.getStringExtra("office_child");
                childOffice = JsonUtils.parse(office_child, AdministrativeOffice.class);
                String office_parent = data.getStringExtra("office_parent");
                parentOffice = JsonUtils.parse(office_parent, AdministrativeOffice.class);
            } catch (Exception e) {
            }
            if (childOffice != null) {
                viewModel.officeId.setValue(childOffice.getId());
                viewModel.officeName.setValue(childOffice.getName());
            }

        } else if (requestCode == 103 && resultCode == Activity.RESULT_OK) {

            // Code 103: the returned position indexes typeList. A -1 position, null data or null
            // typeList throws and leaves the default built from scoreLabel.
            TypeStrDTO selected = new TypeStrDTO(scoreLabel);
            try {
                int position = data.getIntExtra("selected_position", -1);
                selected = typeList.get(position);
            } catch (Exception e) {
            }
            viewModel.category.setValue(selected.getKey());
            viewModel.orderBy.setValue(selected.getValue());

        } else if (requestCode == 104 && resultCode == Activity.RESULT_OK) {
            // Code 104 trace: position 2 maps to "apply_start" and uses its list text as the
            // remark. A -1 position, or null data that leaves position at 0, lands in default,
            // which clears the key and restores stateLabel.
            int position = 0;
            String state = stateLabel;
            try {
                position = data.getIntExtra("selected_position", -1);
                state = stateList.get(position);
            } catch (Exception e) {
            }
            String key = null;
            switch (position) {
                case 1:
                    key = "apply_not_start"; //报名未开始
                    break;
                case 2:
                    key = "apply_start"; //报名进行中
                    break;
                case 3:
                    key = "apply_end"; //报名截止
                    break;
                case 4:
                    key = "conference_start"; //会议进行中
                    break;
                case 5:
                    key = "conference_end"; //会议已结束
                    break;
                default:
                    state = stateLabel;
                    key = null;
                    break;
            }
            viewModel.stateKey.setValue(key);
            viewModel.remark.setValue(state);

        }
    }

    /**
     * Inner class so each opener can read the fragment's current selections and start the selector
     * for a result on the fragment.
     */
    public class FilterActionHandler implements ConferenceListVM.ConferenceFragmentHandler {

        @Override
        public void openOfficeFilter() {
            Intent office = new Intent();
            office.putExtra("office_child", JsonUtils.toJson(childOffice));
            office.putExtra("office_parent", JsonUtils.toJson(parentOffice));
            RouteBuilder routeBuilder = Router2.route("calvera://biz/doctor/filter/office");
            // Request code 102 sends the result to the office branch of onActivityResult.
            routeBuilder.requestCode(102);
            routeBuilder.startForResult(ConferenceListFragment.this);
        }

        @Override
        public void openScoreFilter() {
            Intent intent = new Intent(getContext(), ScoreTypeListSelectorActivity.class);
            // The selector gets the whole typeList as JSON and the current category/orderBy pair
            // as its pre-selection. Its result returns under code 103.
            intent.putExtra("text_list", JsonUtils.toJson(typeList));

            TypeStrDTO selectedStr = new TypeStrDTO(viewModel.category.getValue(), viewModel.orderBy.getValue());

            intent.putExtra("selected_text", selectedStr);
            startActivityForResult(intent, 103);
        }

        @Override
        public void openStateFilter() {
            Intent intent = new Intent(getContext(), TextListSelectorActivity.class);
            // Passes the current state label as the pre-selection. The result returns under code
            // 104 as a position into stateList.
            intent.putExtra("selected_text", viewModel.remark.getValue());
            intent.putExtra("text_list", JsonUtils.toJson(stateList));
            startActivityForResult(intent, 104);
        }
    }
}
