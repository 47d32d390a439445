/*
 * Runs the second step of the apply-for-master form as seven fixed rows, where a row's position
 * decides its field. showRecordData fills the rows from a record, and getRecord copies them back
 * into that same record. Tapping a row opens the organization search (row 0), a date picker (row
 * 4) or a text popup; each choice puts the saved value in the row's tag and the display text in
 * its subtitle. The next button checks rows 0–3, then sends the presenter's command, and the
 * presenter's handlers react to each stage. showFormData hands the outcome to the host's next-step
 * listener.
 */
package com.calvera.master.mvp.master.apply.edtit.second;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.common.dialog.EditPopup;
import app.core.base.util.json.JsonUtils;
import app.learning.api.LearningNetApi;
import app.master.apply.second.ApplyEditSecondPresenter;
import app.master.apply.second.ApplyEditSecondView;
import app.master.apply.second.ApplySecondDismissAction;
import app.master.apply.second.ApplySecondErrorHandler;
import app.master.apply.second.ApplySecondItemTextCallback;
import app.master.apply.second.ApplySecondPresenterImpl;
import app.master.apply.second.ApplySecondResultHandler;
import app.master.apply.second.ApplySecondStartHandler;
import app.ui.datepicker.BirthdayPopup;
import app.ui.list.listener.OnDataItemClickListener;

import com.calvera.baselibrary.model.organization.entity.Organization;
import com.calvera.baseresource.view.recyclerview.IRecyclerView;
import com.calvera.master.R;
import com.calvera.master.base.IBaseFragment;
import com.calvera.master.model.command.ApplyAuthMasterCommand;
import com.calvera.master.model.entity.ApplyAuthMasterRecord;
import com.calvera.master.model.entity.InheritBaseInfo;
import com.calvera.master.mvp.master.apply.edtit.ApplyEditActivity;
import com.calvera.master.mvp.master.apply.edtit.adapter.SimpleItemAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import router.Router;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 申请认证：第二步，工作信息填写。行的位置即字段：0 工作单位，1 职称，2 职务，3 科室，4 执业时间，
 * 5 学分卡号，6 医师资格证编号；行的 tag 是保存的值。
 */
public class ApplyEditSecondFragment extends IBaseFragment implements ApplyEditSecondPresenter {

    /**
     * Set in onResult. The next button casts it to ApplySecondPresenterImpl to reach its
     * disposables and buildCommand, and onResume/onPause skip it while it is still null.
     */
    public ApplyEditSecondView presenter;

    public IRecyclerView recyclerView;

    public SimpleItemAdapter adapter;

    /**
     * The record currently shown. showRecordData compares it by identity, and getRecord updates it
     * in place, so fields this step never touches keep their values.
     */
    public ApplyAuthMasterRecord record;

    public ApplyEditActivity.OnNextStepListener nextStepListener;

    /**
     * Used only to format row 4's display text; the Date itself stays in the row's tag.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    @Override
    public int getLayoutResId() {
        return R.layout.master_fragment_apply_master_edit;
    }

    @Override
    public void initViews() {
    }

    @Override
    public void onDone() {
        recyclerView = findView(R.id.master_list_apply_edit);
        recyclerView.setEnableRefresh(false);
        recyclerView.setEnableLoadMore(false);
        recyclerView.setAdapter(getAdapter());
        ((TextView) findView(R.id.tv_master_apply_edt_title)).setText("第二步：工作信息填写");
        findView(R.id.tv_master_apply_edt_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isInputValid()) {
                    ApplySecondPresenterImpl presenterImpl = (ApplySecondPresenterImpl) presenter;
                    // The request runs on the io scheduler and its results arrive on the main
                    // thread. ApplySecondDismissAction runs only on completion, so after an error
                    // only ApplySecondErrorHandler runs. The empty error consumer keeps a failure
                    // from reaching RxJava's default handler, which would throw.
                    presenterImpl.disposables.add(LearningNetApi.submitApply(presenterImpl.buildCommand())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnSubscribe(new ApplySecondStartHandler(presenterImpl))
                            .doOnNext(new ApplySecondResultHandler(presenterImpl))
                            .doOnError(new ApplySecondErrorHandler(presenterImpl))
                            .doOnComplete(new ApplySecondDismissAction(presenterImpl))
                            .subscribe(result -> {
                            }, error -> {
                            }));
                }
            }
        });
        recyclerView.setOnDataItemClickListener(new OnDataItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.Adapter itemAdapter, View itemView, int position) {
                // Row position picks the editor: 0 opens the organization search, 4 opens a date
                // picker, and any other row opens a free-text popup.
                if (position == 0) {
                    // 工作单位从单位搜索页选择，结果在 onActivityResult 带回
                    Router.Holder.INSTANCE.open(ApplyEditSecondFragment.this,
                            "calvera://biz/user/organization/search/apply", 2);
                } else if (position == 4) {
                    new BirthdayPopup(getActivity(), new BirthdayPopup.OnDateSelectListener() {
                        @Override
                        public void onDateSelected(Date date) {
                            // The row is changed in place and then passed to setItem, which
                            // forwards it to updateItem. The tag keeps the Date and the subtitle
                            // shows it as yyyy-MM-dd.
                            SimpleItemAdapter.ListItem item = getAdapter().getItem(4);
                            item.tag = date;
                            item.subtitle = dateFormat.format(date);
                            getAdapter().setItem(4, item);
                        }
                    }).show();
                } else {
                    SimpleItemAdapter.ListItem item = getAdapter().getItem(position);
                    // Only rows 1, 2, 3, 5 and 6 reach this branch, and their tags are Strings or
                    // null, so the cast holds; a null tag opens the popup empty.
                    String value = item.tag == null ? "" : (String) item.tag;
                    // Cuts the title at the full-width parenthesis to drop the optional marker.
                    // For example, "学分卡号（非必填）" becomes "学分卡号", so the hint reads "请输入学分卡号". Titles
                    // without the parenthesis are used whole.
                    String title = item.title.contains("（") ? item.title.substring(0, item.title.indexOf("（")) : item.title;
                    EditPopup popup = new EditPopup(getActivity(), 281, value, "请输入" + title,
                            new ApplySecondItemTextCallback(ApplyEditSecondFragment.this, position));
                    popup.title = title;
                    popup.show();
                }
            }
        });
    }

    public static SimpleItemAdapter adapterOf(ApplyEditSecondFragment fragment) {
        return fragment.getAdapter();
    }

    /**
     * Built once, with the context from the first call, showing arrows on every row and no group
     * gaps; later calls return the same instance.
     */
    public final SimpleItemAdapter getAdapter() {
        if (adapter == null) {
            adapter = new SimpleItemAdapter(getContext(), true);
        }
        return adapter;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 2 pairs with the organization search opened for row 0. A cancelled or empty
        // result leaves the row as it was.
        if (requestCode == 2 && resultCode == Activity.RESULT_OK && data != null) {
            Organization organization = JsonUtils.fromJson(data.getStringExtra("hospital_data"), Organization.class);
            // Row 0 changes only when the parsed organization has both an id and a name. The id
            // becomes the tag, which getRecord saves as the hospital id; the name becomes the
            // subtitle, which getRecord saves as the hospital name.
            if (organization != null && !TextUtils.isEmpty(organization.getId()) && !TextUtils.isEmpty(organization.getName())) {
                SimpleItemAdapter.ListItem item = getAdapter().getItem(0);
                item.tag = organization.getId();
                item.subtitle = organization.getName();
                getAdapter().setItem(0, item);
            }
        }
    }

    /**
     * 前四项必填，按行的顺序提示第一项未填的
     */
    public boolean isInputValid() {
        // Each message belongs to the row with the same index, and the first null tag stops the
        // check. For example, with rows 0 and 1 set and row 2's tag null, the toast reads "请输入职务"
        // and false is returned. Rows 4–6 are optional.
        String[] messages = {"请选择工作单位", "请输入职称", "请输入职务", "请输入科室"};
        for (int i = 0; i < messages.length; i++) {
            if (getAdapter().getItem(i).tag == null) {
                showToast(messages[i]);
                return false;
            }
        }
        return true;
    }

    @Override
    public ApplyAuthMasterRecord getRecord() {
        // With no rows yet there is nothing to read, so null is returned instead of an empty
        // record.
        if (getAdapter().getItems() == null || getAdapter().getItems().isEmpty()) {
            return null;
        }
        if (record == null) {
            record = new ApplyAuthMasterRecord();
        }
        // The existing base info is reused, and only this step's eight fields are overwritten.
        InheritBaseInfo baseInfo = record.getBaseInfo() == null ? new InheritBaseInfo() : record.getBaseInfo();
        baseInfo.setHospitalId((String) getAdapter().getItem(0).tag);
        baseInfo.setHospitalName(getAdapter().getItem(0).subtitle);
        baseInfo.setTitleName((String) getAdapter().getItem(1).tag);
        baseInfo.setPosition((String) getAdapter().getItem(2).tag);
        baseInfo.setOfficeName((String) getAdapter().getItem(3).tag);
        // Row 4 is the only row with a Date tag; every other row holds a String or null.
        baseInfo.setPracticeTime((Date) getAdapter().getItem(4).tag);
        baseInfo.setCreditCardNo((String) getAdapter().getItem(5).tag);
        baseInfo.setCertificateNo((String) getAdapter().getItem(6).tag);
        record.setBaseInfo(baseInfo);
        return record;
    }

    @Override
    public void showRecordData(ApplyAuthMasterRecord record) {
        // A null record or null base info is replaced by an empty one, so the rows are built with
        // null values instead of failing.
        if (record == null) {
            record = new ApplyAuthMasterRecord();
        }
        if (record.getBaseInfo() == null) {
            record.setBaseInfo(new InheritBaseInfo());
        }
        // 同一记录再次绑定时保留已编辑的行
        if (this.record == record) {
            return;
        }
        this.record = record;
        InheritBaseInfo baseInfo = record.getBaseInfo();
        Date practiceTime = baseInfo.getPracticeTime();
        List<SimpleItemAdapter.ListItem> items = new ArrayList<>();
        // Row 0 shows the hospital name and keeps the id as its tag. The other text rows use the
        // same value for both the shown text and the saved tag.
        items.add(new SimpleItemAdapter.ListItem("工作单位", baseInfo.getHospitalName(), baseInfo.getHospitalId()));
        items.add(new SimpleItemAdapter.ListItem("职称", baseInfo.getTitleName(), baseInfo.getTitleName()));
        items.add(new SimpleItemAdapter.ListItem("职务", baseInfo.getPosition(), baseInfo.getPosition()));
        items.add(new SimpleItemAdapter.ListItem("科室", baseInfo.getOfficeName(), baseInfo.getOfficeName()));
        // A missing practice time leaves both the text and the tag null.
        items.add(new SimpleItemAdapter.ListItem("执业时间（非必填）",
                practiceTime == null ? null : dateFormat.format(practiceTime), practiceTime));
        items.add(new SimpleItemAdapter.ListItem("学分卡号（非必填）", baseInfo.getCreditCardNo(), baseInfo.getCreditCardNo()));
        items.add(new SimpleItemAdapter.ListItem("医师资格证编号（非必填）", baseInfo.getCertificateNo(), baseInfo.getCertificateNo()));
        // Replaces all rows. This order defines the positions used by the click handling,
        // isInputValid and getRecord.
        getAdapter().setItems(items);
    }

    @Override
    public void showFormData(ApplyAuthMasterRecord record, ApplyAuthMasterCommand command) {
        if (nextStepListener != null) {
            nextStepListener.onNextStep(record, command);
        }
    }

    @Override
    public void showMessage(String msg) {
        showToast(msg);
    }

    @Override
    public void onResult(ApplyEditSecondView presenter) {
        this.presenter = presenter;
    }

    public void setOnNextStepListener(ApplyEditActivity.OnNextStepListener nextStepListener) {
        this.nextStepListener = nextStepListener;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both calls are skipped until onResult has supplied the presenter.
        if (presenter != null) {
            presenter.onStart();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (presenter != null) {
            presenter.onFinish();
        }
    }
}
