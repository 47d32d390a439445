/*
 * Drives the second step of a multi-step application form: a list of seven rows (work unit, title,
 * position, office, practice date and two optional numbers), where each row keeps display text in
 * `subtitle` and the submitted value in `tag`. The presenter is injected through `onResult` and
 * fills the rows with `fillRecord`. Tapping a row does one of three things: row 0 opens an
 * organization search (request code 2) whose result comes back in `onActivityResult`, row 4 opens
 * a date popup, and any other row opens a text popup. `getRecord` copies the row tags back into
 * the record's base info. The next button validates the required rows, then runs the presenter's
 * apply command on an Rx chain whose side-effect consumers drive the progress and error display.
 */
package com.calvera.master.mvp.apprentice.apply.edtit.second;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.common.dialog.EditPopup;
import app.ui.datepicker.BirthdayPopup;
import app.ui.list.listener.OnDataItemClickListener;
import app.core.base.util.json.JsonUtils;
import app.apprentice.apply.edit.second.SecondStepContract;
import app.apprentice.apply.edit.second.SecondStepDismissAction;
import app.apprentice.apply.edit.second.SecondStepErrorConsumer;
import app.apprentice.apply.edit.second.SecondStepLoadConsumer;
import app.apprentice.apply.edit.second.SecondStepPresenter;
import app.apprentice.apply.edit.second.SecondStepSelectListener;
import app.apprentice.apply.edit.second.SecondStepSubmitConsumer;
import app.apprentice.apply.edit.second.SecondStepView;
import app.core.rx.RxHelper;

import com.calvera.baselibrary.model.organization.entity.Organization;
import com.calvera.baseresource.view.recyclerview.IRecyclerView;
import com.calvera.master.R;
import com.calvera.master.base.IBaseFragment;
import com.calvera.master.model.command.ApplyFollowMasterCommand;
import com.calvera.master.model.entity.InheritBaseInfo;
import com.calvera.master.model.entity.SettingUpRelationRecord;
import com.calvera.master.mvp.apprentice.apply.edtit.FollowMasterEditActivity;
import com.calvera.master.mvp.master.apply.edtit.adapter.SimpleItemAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import router.Router;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 申请关注导师第二步
 */

public class ApplyEditSecondFragment extends IBaseFragment implements SecondStepView {

    public TextView            nextButton;
    public TextView            saveButton;
    public TextView            titleView;
    public IRecyclerView       recyclerView;
    public SimpleItemAdapter   adapter;
    public SecondStepContract  presenter;
    public Activity            activity;
    /**
     * Last record shown by `fillRecord`. Its identity is compared there to skip a rebuild, and
     * `getRecord` writes the edited values back into this same instance.
     */
    public SettingUpRelationRecord record;
    /**
     * Receives the record and command from `showRecord`. While it is null, that hand-off is
     * silently dropped.
     */
    public FollowMasterEditActivity.OnNextStepListener nextStepListener;
    /**
     * One pattern serves both the record's stored practice time and a freshly picked date, so both
     * render the same way in row 4's subtitle.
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
        recyclerView = (IRecyclerView) findView(R.id.master_list_apply_edit);
        recyclerView.setEnableRefresh(false);
        recyclerView.setEnableLoadMore(false);
        // The adapter is created here through `getAdapter`. `fillRecord` and `onActivityResult`
        // write to the `adapter` field directly, so it must exist before they run.
        recyclerView.setAdapter(getAdapter());
        titleView = (TextView) findView(R.id.tv_master_apply_edt_title);
        saveButton = (TextView) findView(R.id.tv_master_apply_edt_save);
        nextButton = (TextView) findView(R.id.tv_master_apply_edt_next);
        titleView.setText("第二步：工作信息填写");
        saveButton.setText("保存");
        nextButton.setText("下一步");
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When a required row is empty, `isInputValid` has already shown its toast and
                // nothing is submitted.
                if (isInputValid()) {
                    // Assumes the injected contract is a `SecondStepPresenter`; any other
                    // implementation would throw `ClassCastException` here.
                    SecondStepPresenter stepPresenter = (SecondStepPresenter) presenter;
                    // Work is subscribed on the io scheduler and observed on the main thread. The
                    // `doOn*` consumers handle the submitting state, the loaded result, the error
                    // and the dismissal, which is why the terminal callbacks below are empty.
                    Disposable disposable = RxHelper.toObservable(stepPresenter.buildApplyCommand())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnSubscribe(new SecondStepSubmitConsumer(stepPresenter))
                            .doOnNext(new SecondStepLoadConsumer(stepPresenter))
                            .doOnError(new SecondStepErrorConsumer(stepPresenter))
                            .doOnComplete(new SecondStepDismissAction(stepPresenter))
                            .subscribe(new Consumer<Object>() {
                                @Override
                                public void accept(Object result) {
                                }
                            }, new Consumer<Throwable>() {
                                // An error consumer is still required, because without one RxJava
                                // 2 passes the error to its global handler as
                                // `OnErrorNotImplementedException`.
                                @Override
                                public void accept(Throwable throwable) {
                                    // Already handled by SecondStepErrorConsumer in doOnError.
                                }
                            });
                    // The subscription is handed to the presenter's collection instead of being
                    // dropped.
                    stepPresenter.disposables.add(disposable);
                }
            }
        });

        recyclerView.setOnDataItemClickListener(new OnDataItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.Adapter itemAdapter, View itemView, int position) {
                // Positions follow the row order built in `fillRecord`: 0 is the work unit, 4 is
                // the practice date, and the rest are free text.
                switch (position) {
                    case 0:
                        // Request code 2 is the one `onActivityResult` checks before reading the
                        // chosen organization.
                        Router.Holder.INSTANCE.open(ApplyEditSecondFragment.this,
                                "calvera://biz/user/organization/search/apply", 2);
                        break;
                    case 4:
                        new BirthdayPopup(activity, new BirthdayPopup.OnDateSelectListener() {
                            @Override
                            public void onDateSelected(Date date) {
                                // The picked `Date` goes into `tag`, which `getRecord` casts back
                                // to `Date`, and its formatted text goes into `subtitle`.
                                SimpleItemAdapter.ListItem item = getAdapter().getItem(4);
                                item.tag = date;
                                item.subtitle = dateFormat.format(date);
                                getAdapter().setItem(4, item);
                            }
                        }).show();
                        break;
                    default:
                        // Covers rows 1–3, 5 and 6, whose tags are strings.
                        showEditPopup(ApplyEditSecondFragment.this, position);
                        break;
                }
            }
        });
    }

    public static SimpleItemAdapter getAdapterOf(ApplyEditSecondFragment fragment) {
        return fragment.getAdapter();
    }

    /**
     * Lazily creates the adapter once, so every caller shares a single instance.
     */
    public final SimpleItemAdapter getAdapter() {
        if (adapter != null) {
            return adapter;
        }
        adapter = new SimpleItemAdapter(getContext(), true);
        return adapter;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request, a cancelled result, or missing data leaves the list unchanged.
        if (requestCode == 2 && resultCode == Activity.RESULT_OK && data != null) {
            String organJson = data.getStringExtra("hospital_data");
            // The search screen returns the organization as a JSON string under `hospital_data`.
            Organization organization = JsonUtils.fromJson(organJson, Organization.class);
            String hospitalId = organization.getId();
            String hospitalName = organization.getName();
            // Both id and name must be non-empty; otherwise row 0 keeps its previous id and name.
            if (!TextUtils.isEmpty(hospitalId) && !TextUtils.isEmpty(hospitalName)) {
                SimpleItemAdapter.ListItem hop = getAdapter().getItem(0);
                hop.tag = hospitalId;
                hop.subtitle = hospitalName;
                adapter.setItem(0, hop);
            }
        }
    }

    /**
     * Pre-fills the popup with the row's current string tag, or "" if there is none.
     * `SecondStepSelectListener` gets the position so the edit can be tied back to that row.
     */
    public static void showEditPopup(final ApplyEditSecondFragment fragment, int position) {
        String value = (String) fragment.getItemValue(position);
        if (value == null) {
            value = "";
        }
        String hint = fragment.getAdapter().getItem(position).title;
        // 去掉标题中括号里的说明
        if (hint.contains("(")) {
            hint = hint.substring(0, hint.indexOf("("));
        } else if (hint.contains("（")) {
            hint = hint.substring(0, hint.indexOf("（"));
        }
        EditPopup popup = new EditPopup(fragment.activity, 281, value,
                "请输入" + hint,
                new SecondStepSelectListener(fragment, position));
        popup.title = hint;
        popup.show();
    }

    /**
     * Only rows 0–3 are required, and they are checked in order, so only the first missing one is
     * reported. Rows 4–6 are optional and never block submission.
     */
    public boolean isInputValid() {
        if (getItemValue(0) == null) {
            showToast("请选择工作单位");
        } else if (getItemValue(1) == null) {
            showToast("请输入职称");
        } else if (getItemValue(2) == null) {
            showToast("请输入职务");
        } else if (getItemValue(3) == null) {
            showToast("请输入科室");
        } else {
            return true;
        }
        return false;
    }

    /**
     * Returns the row's `tag`, or null when the position is past the end of the list or the row
     * itself is null.
     */
    public final Object getItemValue(int position) {
        List<SimpleItemAdapter.ListItem> items = getAdapter().getDataList();
        if (items.size() > position && items.get(position) != null) {
            return items.get(position).tag;
        }
        return null;
    }

    @Override
    public void showRecord(SettingUpRelationRecord record, ApplyFollowMasterCommand command) {
        if (nextStepListener != null) {
            nextStepListener.onNextStep(record, command);
        }
    }

    @Override
    public void fillRecord(SettingUpRelationRecord record) {
        if (record == null) {
            record = new SettingUpRelationRecord();
        }
        if (record.getBaseInfo() == null) {
            record.setBaseInfo(new InheritBaseInfo());
        }
        if (this.record == record) {
            return;
        }
        this.record = record;

        List<SimpleItemAdapter.ListItem> items = new ArrayList<>();
        Date date = null;
        String time = null;
        // If the practice time is null, formatting throws; the catch leaves `time` null so row 4
        // shows no text instead of crashing the fill.
        try {
            date = record.getBaseInfo().getPracticeTime();
            time = dateFormat.format(date);
        } catch (Exception e) {
        }
        // Row 0 shows the hospital name and keeps the hospital id as its value. The text rows
        // below use the same string for both display and value.
        items.add(new SimpleItemAdapter.ListItem("工作单位",
                record.getBaseInfo().getHospitalName(),
                record.getBaseInfo().getHospitalId()));

        items.add(new SimpleItemAdapter.ListItem("职称",
                record.getBaseInfo().getTitleName(),
                record.getBaseInfo().getTitleName()));

        items.add(new SimpleItemAdapter.ListItem("职务",
                record.getBaseInfo().getPosition(),
                record.getBaseInfo().getPosition()));

        items.add(new SimpleItemAdapter.ListItem("科室",
                record.getBaseInfo().getOfficeName(),
                record.getBaseInfo().getOfficeName()));

        items.add(new SimpleItemAdapter.ListItem("执业时间（非必填）",
                time, date));

        items.add(new SimpleItemAdapter.ListItem("学分卡号（非必填）",
                record.getBaseInfo().getCreditCardNo(),
                record.getBaseInfo().getCreditCardNo()));

        items.add(new SimpleItemAdapter.ListItem("医生资格证编号（非必填）",
                record.getBaseInfo().getCertificateNo(),
                record.getBaseInfo().getCertificateNo()));

        // This row order is the contract behind the indices used in `onItemClick`, `isInputValid`
        // and `getRecord`.
        adapter.setDataList(items);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (presenter != null) {
            // The presenter may still be null before `onResult`, hence the checks here and in
            // `onResume`.
            presenter.onFinish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (presenter != null) {
            presenter.onStart();
        }
    }

    @Override
    public void dismissProgress() {
        dismissLoading();
    }

    @Override
    public void showError(String errorMsg) {
        showToast((CharSequence) errorMsg);
    }

    @Override
    public SettingUpRelationRecord getRecord() {
        // Returns null when the rows have not been filled yet, instead of a record built from an
        // empty list.
        if (getAdapter().getDataList() == null || getAdapter().getDataList().size() == 0) {
            return null;
        }

        if (record == null) {
            record = new SettingUpRelationRecord();
        }
        // Reuses the record's existing base info, so fields this step does not edit keep their
        // values. A new one is created only when none exists.
        InheritBaseInfo baseInfo = record.getBaseInfo();
        if (baseInfo == null) {
            baseInfo = new InheritBaseInfo();
        }
        // Row 0 stores the id in `tag` and the name in `subtitle`, so the two are read separately.
        String hospitalName = getAdapter().getItem(0).subtitle;
        baseInfo.setHospitalId((String) getItemValue(0));
        baseInfo.setHospitalName(hospitalName);
        baseInfo.setTitleName((String) getItemValue(1));
        baseInfo.setPosition((String) getItemValue(2));
        baseInfo.setOfficeName((String) getItemValue(3));
        // Row 4's tag is the `Date` set by `fillRecord` or the date popup.
        baseInfo.setPracticeTime((Date) getItemValue(4));
        baseInfo.setCreditCardNo((String) getItemValue(5));
        baseInfo.setCertificateNo((String) getItemValue(6));
        record.setBaseInfo(baseInfo);
        return record;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept because the popups are built with an `Activity`. A context that is not an
        // `Activity` would throw here.
        activity = (Activity) context;
    }

    @Override
    public void showSubmitting(String submitMsg) {
        showLoading(submitMsg);
    }

    public void setOnNextStepListener(FollowMasterEditActivity.OnNextStepListener nextStepListener) {
        this.nextStepListener = nextStepListener;
    }

    @Override
    public void onResult(SecondStepContract presenter) {
        this.presenter = presenter;
    }
}
