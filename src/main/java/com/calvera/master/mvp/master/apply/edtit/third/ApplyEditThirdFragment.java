/*
 * Runs the third step of the form as three free-text rows: work history, academic achievements and
 * specialty. showRecord fills them from a record, and getRecord copies them back. Save and submit
 * both require row 0. Save goes through LearningNetApi.submitApply, while submit posts to the
 * auth-master endpoint, and each uses its own presenter handlers. showSavedRecord opens the result
 * screen with request code 11, and a RESULT_OK from that screen closes the host activity.
 */
package com.calvera.master.mvp.master.apply.edtit.third;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.core.master.mvp.apprentice.apply.edit.third.InputTextWatcher;
import app.learning.api.LearningNetApi;
import app.master.apply.edit2.ApplyEditDismissAction;
import app.master.apply.edit2.ApplyEditErrorHandler;
import app.master.apply.edit2.ApplyEditFailureHandler;
import app.master.apply.edit2.ApplyEditHideAction;
import app.master.apply.edit2.ApplyEditPresenter;
import app.master.apply.edit2.ApplyEditPresenterImpl;
import app.master.apply.edit2.ApplyEditSaveHandler;
import app.master.apply.edit2.ApplyEditSavingHandler;
import app.master.apply.edit2.ApplyEditSubmitHandler;
import app.master.apply.edit2.ApplyEditSubmittingHandler;
import app.master.apply.edit2.ApplyEditView;

import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baseresource.view.recyclerview.IRecyclerView;
import com.calvera.baseresource.view.recyclerview.adapter.IAdapter;
import com.calvera.baseresource.view.recyclerview.holder.IViewHolder;
import com.calvera.master.R;
import com.calvera.master.base.IBaseFragment;
import com.calvera.master.model.entity.ApplyAuthMasterRecord;
import com.calvera.master.model.entity.InheritBaseInfo;
import com.calvera.master.mvp.master.apply.edtit.adapter.SimpleItemAdapter;
import com.calvera.master.mvp.master.apply.edtit.result.ApplyEditResultActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 申请认证：第三步，其他信息填写（0 主要工作简历，1 主要学术成就，2 专业擅长），可保存，可提交
 */
public class ApplyEditThirdFragment extends IBaseFragment implements ApplyEditPresenter {

    /**
     * Set in onResult and used without a null check in onResume, onPause and both buttons, so
     * onResult has to come first.
     */
    public ApplyEditView presenter;

    public IRecyclerView recyclerView;

    /**
     * A plain IAdapter built in getAdapter on the input layout, reusing SimpleItemAdapter.ListItem
     * as its row type.
     */
    public IAdapter<SimpleItemAdapter.ListItem> adapter;

    public ApplyAuthMasterRecord record;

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
        ((TextView) findView(R.id.tv_master_apply_edt_title)).setText("第三步：其他信息填写");
        TextView saveButton = findView(R.id.tv_master_apply_edt_save);
        TextView submitButton = findView(R.id.tv_master_apply_edt_next);
        // Only this step shows the save button, and it relabels the next button as submit.
        saveButton.setVisibility(View.VISIBLE);
        submitButton.setText("提交");
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isInputValid()) {
                    ApplyEditPresenterImpl presenterImpl = (ApplyEditPresenterImpl) presenter;
                    // Save uses doOnTerminate for its dismiss action, so the action runs after
                    // both success and error. The empty error consumer keeps RxJava from raising
                    // an unhandled-error exception.
                    presenterImpl.disposables.add(LearningNetApi.submitApply(presenterImpl.buildCommand())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnSubscribe(new ApplyEditSavingHandler(presenterImpl))
                            .doOnNext(new ApplyEditSaveHandler(presenterImpl))
                            .doOnError(new ApplyEditErrorHandler(presenterImpl))
                            .doOnTerminate(new ApplyEditDismissAction(presenterImpl))
                            .subscribe(result -> {
                            }, error -> {
                            }));
                }
            }
        });
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isInputValid()) {
                    ApplyEditPresenterImpl presenterImpl = (ApplyEditPresenterImpl) presenter;
                    // Submit posts the same command to the auth-master endpoint. Unlike save,
                    // ApplyEditHideAction runs only on completion, so after an error only
                    // ApplyEditFailureHandler runs.
                    presenterImpl.disposables.add(PostEngine.getNetPOSTResultObservable("/inherit/apply_auth_master",
                                    presenterImpl.buildCommand())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnSubscribe(new ApplyEditSubmittingHandler(presenterImpl))
                            .doOnNext(new ApplyEditSubmitHandler(presenterImpl))
                            .doOnError(new ApplyEditFailureHandler(presenterImpl))
                            .doOnComplete(new ApplyEditHideAction(presenterImpl))
                            .subscribe(result -> {
                            }, error -> {
                            }));
                }
            }
        });
    }

    public final IAdapter<SimpleItemAdapter.ListItem> getAdapter() {
        if (adapter == null) {
            adapter = new IAdapter<SimpleItemAdapter.ListItem>() {
                @NonNull
                @Override
                public IViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                    return IViewHolder.create(getContext(), parent, R.layout.master_item_input);
                }

                @Override
                public void onBindViewHolder(@NonNull IViewHolder holder, int position) {
                    // tag holds the hint; the typed text is kept in subtitle
                    SimpleItemAdapter.ListItem item = getItem(position);
                    ((TextView) holder.getView(R.id.tv_master_input_title)).setText(item.title);
                    EditText contentView = holder.getView(R.id.edt_master_input_content);
                    // A recycled view still carries the watcher of the row it last showed under
                    // this tag key. Removing it before setText stops the restored text from being
                    // reported as an edit of that other row. The new watcher is attached only
                    // after the text is set.
                    Object oldWatcher = contentView.getTag(R.id.edt_master_input_content);
                    if (oldWatcher instanceof InputTextWatcher) {
                        contentView.removeTextChangedListener((InputTextWatcher) oldWatcher);
                    }
                    contentView.setText(item.subtitle);
                    contentView.setHint((String) item.tag);
                    // The watcher is bound to this adapter and position and stored as the view
                    // tag, so the next bind can find and remove it.
                    InputTextWatcher watcher = new InputTextWatcher(this, position);
                    contentView.addTextChangedListener(watcher);
                    contentView.setTag(R.id.edt_master_input_content, watcher);
                }
            };
        }
        return adapter;
    }

    /**
     * 主要工作简历必填，1000 字以内
     */
    public boolean isInputValid() {
        // Row 0 must be non-empty and at most 1000 chars: 1000 passes, 1001 shows the toast. Rows
        // 1 and 2 are not checked here.
        if (getItemValue(0) == null || getItemValue(0).length() > 1000) {
            showToast("请输入主要工作简历(1000字以内)");
            return false;
        }
        return true;
    }

    /**
     * Empty text becomes null, so getRecord stores null instead of an empty string, and
     * isInputValid treats a blank row 0 as missing.
     */
    public final String getItemValue(int position) {
        String value = getAdapter().getItem(position).subtitle;
        return TextUtils.isEmpty(value) ? null : value;
    }

    @Override
    public ApplyAuthMasterRecord getRecord() {
        // No rows yet means nothing to read, so null is returned.
        if (getAdapter().getItems() == null || getAdapter().getItems().isEmpty()) {
            return null;
        }
        if (record == null) {
            record = new ApplyAuthMasterRecord();
        }
        // Only the three text fields are overwritten; every other field on the existing base info
        // stays.
        InheritBaseInfo baseInfo = record.getBaseInfo() == null ? new InheritBaseInfo() : record.getBaseInfo();
        baseInfo.setPersonIntro(getItemValue(0));
        baseInfo.setScholarship(getItemValue(1));
        baseInfo.setSkillIntro(getItemValue(2));
        record.setBaseInfo(baseInfo);
        return record;
    }

    @Override
    public void showRecord(ApplyAuthMasterRecord record) {
        // A null record or null base info becomes empty, so the rows are built with null text.
        if (record == null) {
            record = new ApplyAuthMasterRecord();
        }
        if (record.getBaseInfo() == null) {
            record.setBaseInfo(new InheritBaseInfo());
        }
        // 同一记录再次绑定时保留已输入的内容
        if (this.record == record) {
            return;
        }
        // Stored before the rows are built, so a repeat call with this same object returns early.
        this.record = record;
        InheritBaseInfo baseInfo = record.getBaseInfo();
        // The order of the rows gives the positions 0–2 read by isInputValid and getRecord.
        List<SimpleItemAdapter.ListItem> items = new ArrayList<>();
        items.add(new SimpleItemAdapter.ListItem("主要工作简历", baseInfo.getPersonIntro(), "请输入主要工作简历，主要用于医师简介（1000字以内）"));
        items.add(new SimpleItemAdapter.ListItem("主要学术成就", baseInfo.getScholarship(), "包括代表著作、主要研究成果（1000字以内）"));
        items.add(new SimpleItemAdapter.ListItem("专业擅长", baseInfo.getSkillIntro(), "请输入专业擅长（1000字以内）"));
        getAdapter().setItems(items);
    }

    /**
     * 提交成功：打开结果页，结果页确认后关闭申请页
     */
    @Override
    public void showSavedRecord(ApplyAuthMasterRecord record) {
        Intent intent = new Intent(getContext(), ApplyEditResultActivity.class);
        intent.putExtra("title", "申请成为导师");
        // Request code 11 is matched in onActivityResult.
        startActivityForResult(intent, 11);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed result closes the form, passing RESULT_OK on to whoever started the
        // host activity. Any other result leaves the form open.
        if (requestCode == 11 && resultCode == Activity.RESULT_OK) {
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        }
    }

    @Override
    public void showMessage(String msg) {
        showToast(msg);
    }

    @Override
    public void showProgress(String message) {
        showLoading(message);
    }

    @Override
    public void onResult(ApplyEditView presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter starts on every resume and finishes on every pause.
        presenter.onStart();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onFinish();
    }
}
