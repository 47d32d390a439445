/*
 * Shows one application's result: a header with code, type, time and a status icon, then a list
 * whose rows are two child fragments, one for the applicant's content blocks and one for the
 * record timeline. A presenter is handed in through onResult and started from initViews, then
 * pushes data back through showInfo or showError, and onDestroyView tells it to finish. The header
 * and list views are looked up in onDone, so showInfo relies on onDone having run first.
 */
package com.calvera.master.mvp.master.apply.result;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import master.apply.result.presenter.ResultInfoAdapter;
import master.apply.result.presenter.ResultPresenter;
import master.apply.result.presenter.ResultView;
import app.master.inherit.model2.ArticleBody;
import app.master.inherit.model2.ArticleMeta;
import app.ui.titlebar.TitleBar;

import com.calvera.baseresource.view.recyclerview.IRecyclerView;
import com.calvera.baseresource.view.recyclerview.adapter.IAdapter;
import com.calvera.baseresource.view.toolbar.NormalTitleView;
import com.calvera.master.R;
import com.calvera.master.base.IBaseFragment;
import com.calvera.master.model.entity.ApplyAuthMasterRecord;
import com.calvera.master.model.entity.SettingUpRelationRecord;
import com.calvera.master.mvp.master.apply.result.fragment.ApplyerInfoFragment;
import com.calvera.master.mvp.master.apply.result.fragment.RecordFlowFragment;

import java.util.ArrayList;
import java.util.List;

public class ApplyResultInfoFragment extends IBaseFragment implements ResultView {

    public TextView codeView;

    public TextView typeView;

    public TextView timeView;

    public ImageView stateImage;

    public IAdapter<Fragment> pagerAdapter;

    /**
     * Set only by onResult; initViews and onDestroyView call it without a null check, so onResult
     * must come before either.
     */
    public ResultPresenter presenter;

    public IRecyclerView recordList;

    @Override
    public int getLayoutResId() {
        return R.layout.master_fragment_apply_result_info;
    }

    @Override
    public void initViews() {
        this.presenter.onStart();
    }

    @Override
    public void onDone() {
        this.recordList = (IRecyclerView) findView(R.id.master_list_apply_result_info);
        // The list holds a fixed pair of child pages, so pull-to-refresh and load-more are both
        // turned off.
        this.recordList.setEnableRefresh(false);
        this.recordList.setEnableLoadMore(false);
        this.codeView = (TextView) findView(R.id.master_tv_apply_result_code);
        this.typeView = (TextView) findView(R.id.master_tv_apply_result_type);
        this.timeView = (TextView) findView(R.id.master_tv_apply_result_time);
        this.stateImage = (ImageView) findView(R.id.master_img_apply_result_state);
        NormalTitleView titleView = (NormalTitleView) findView(R.id.base_title_content);
        ((View) titleView.getParent()).setVisibility(View.VISIBLE);
        titleView.getController().setTitle("申请详情");
        titleView.getController().setLeftBackgroundDrawable(this.getTintedDrawable(R.drawable.ic_action_bar_back, R.color.text_global_title));
        titleView.getController().setTitleLeftClickListener(new TitleBar.OnLeftClickListener() {
            @Override
            public void onLeftClick() {
                // Back on the title bar hands off to the activity's own back handling.
                getActivity().onBackPressed();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.presenter.onFinish();
    }

    @Override
    public void showInfo(ArticleBody data) {
        ArticleMeta meta = data.meta;
        // An empty or null title hides the code line entirely instead of showing a blank row.
        if (TextUtils.isEmpty(meta.title)) {
            this.codeView.setVisibility(View.GONE);
        } else {
            this.codeView.setVisibility(View.VISIBLE);
            this.codeView.setText(meta.title);
        }
        this.typeView.setText(meta.subtitle);
        this.timeView.setText(meta.author);

        // Zero means no status matched, and in that case the image is left as it was rather than
        // cleared.
        int imgSrcId = 0;
        String resultStatus = meta.date;
        // The status string in meta.date is compared against the text of both record types' status
        // enums, so either kind of record resolves here; for example a date equal to the approved
        // text of either enum picks the success icon. TextUtils.equals treats a null date as
        // matching none of them.
        if (TextUtils.equals(resultStatus, ApplyAuthMasterRecord.RecordStatus.waiting.toString())) {
            imgSrcId = R.drawable.master_ic_apply_wait_assess;
        } else if (TextUtils.equals(resultStatus, ApplyAuthMasterRecord.RecordStatus.approved.toString())) {
            imgSrcId = R.drawable.master_ic_apply_success;
        } else if (TextUtils.equals(resultStatus, ApplyAuthMasterRecord.RecordStatus.disapproved.toString())) {
            imgSrcId = R.drawable.master_ic_apply_failed;
        } else if (TextUtils.equals(resultStatus, ApplyAuthMasterRecord.RecordStatus.cancel.toString())) {
            imgSrcId = R.drawable.master_ic_apply_cancel;
        } else if (TextUtils.equals(resultStatus, SettingUpRelationRecord.RecordStatus.waiting.toString())) {
            imgSrcId = R.drawable.master_ic_apply_wait_assess;
        } else if (TextUtils.equals(resultStatus, SettingUpRelationRecord.RecordStatus.approved.toString())) {
            imgSrcId = R.drawable.master_ic_apply_success;
        } else if (TextUtils.equals(resultStatus, SettingUpRelationRecord.RecordStatus.disapproved.toString())) {
            imgSrcId = R.drawable.master_ic_apply_failed;
        } else if (TextUtils.equals(resultStatus, SettingUpRelationRecord.RecordStatus.accept.toString())) {
            imgSrcId = R.drawable.master_ic_apply_success;
        } else if (TextUtils.equals(resultStatus, SettingUpRelationRecord.RecordStatus.refuse.toString())) {
            imgSrcId = R.drawable.master_ic_apply_failed;
        } else if (TextUtils.equals(resultStatus, SettingUpRelationRecord.RecordStatus.cancel.toString())) {
            imgSrcId = R.drawable.master_ic_apply_cancel;
        } else if (TextUtils.equals(resultStatus, SettingUpRelationRecord.RecordStatus.checking.toString())) {
            //待签约
            imgSrcId = R.drawable.master_ic_apply_wait_sign;
        } else if (TextUtils.equals(resultStatus, SettingUpRelationRecord.RecordStatus.unchecking.toString())) {
            // An unchecking status gets the same failed icon as disapproved and refuse.
            imgSrcId = R.drawable.master_ic_apply_failed;
        }
        if (imgSrcId != 0) {
            this.stateImage.setImageResource(imgSrcId);
        }

        // The adapter is created once and reused, so a later showInfo call replaces its two pages
        // instead of building a new adapter.
        if (this.pagerAdapter == null) {
            this.pagerAdapter = new ResultInfoAdapter(this);
        }
        List<Fragment> fragments = new ArrayList<>();
        // The first page shows the content blocks and the second the timeline items; each list is
        // cast to ArrayList because newInstance stores it in a Bundle as Serializable.
        fragments.add(ApplyerInfoFragment.newInstance((ArrayList) data.blocks));
        fragments.add(RecordFlowFragment.newInstance((ArrayList) data.items));
        pagerAdapter.setData(fragments);
        this.recordList.setAdapter(this.pagerAdapter);
    }

    @Override
    public void onResult(ResultPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showError(String error) {
        this.showToast(error);
    }
}
