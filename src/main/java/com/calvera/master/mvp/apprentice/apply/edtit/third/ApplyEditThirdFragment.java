/*
 * Drives the final step of the application form: one editable row holding the work résumé, bound
 * through an inline adapter whose `EditText` reports changes through `InputTextWatcher`. Both
 * buttons validate the text first. Save runs the presenter's built command through `RxHelper`.
 * Submit posts the same command to `/inherit/apply_follow` through `PostEngine`.
 * `finishWithRecord` opens the result screen with request code 11, and when that screen returns OK
 * the host activity finishes with `RESULT_OK`. The presenter is injected by `onResult`, and
 * `showRecord` and `getRecord` move the text between the record and the row.
 */
package com.calvera.master.mvp.apprentice.apply.edtit.third;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.master.relation.setup.DismissLoadingAction;
import app.master.relation.setup.HideProgressAction;
import app.core.master.mvp.apprentice.apply.edit.third.InputTextWatcher;
import app.master.relation.setup.SaveAndFinishConsumer;
import app.master.relation.setup.SaveResultConsumer;
import app.master.relation.setup.SetupRelationPresenter;
import app.master.relation.setup.SetupRelationPresenterImpl;
import app.master.relation.setup.SetupRelationView;
import app.master.relation.setup.ShowErrorAndDismissConsumer;
import app.master.relation.setup.ShowErrorToastConsumer;
import app.master.relation.setup.ShowSavingConsumer;
import app.master.relation.setup.ShowSubmittingConsumer;
import app.core.rx.RxHelper;

import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baseresource.view.recyclerview.IRecyclerView;
import com.calvera.baseresource.view.recyclerview.adapter.IAdapter;
import com.calvera.baseresource.view.recyclerview.holder.IViewHolder;
import com.calvera.master.R;
import com.calvera.master.base.IBaseFragment;
import com.calvera.master.model.entity.InheritBaseInfo;
import com.calvera.master.model.entity.SettingUpRelationRecord;
import com.calvera.master.mvp.master.apply.edtit.adapter.SimpleItemAdapter;
import com.calvera.master.mvp.master.apply.edtit.result.ApplyEditResultActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 申请关注导师第三步：填写其他信息
 */

public class ApplyEditThirdFragment extends IBaseFragment implements SetupRelationView {

    public TextView               nextButton;
    public TextView               saveButton;
    public TextView               titleView;
    public IRecyclerView          recyclerView;
    /**
     * Each row keeps its title in `title`, the current input in `subtitle` and the hint text in
     * `tag`.
     */
    public IAdapter<SimpleItemAdapter.ListItem> adapter;
    public SetupRelationPresenter presenter;
    /**
     * Record last shown by `showRecord`, compared by identity to skip rebuilds and written back by
     * `getRecord`.
     */
    public SettingUpRelationRecord record;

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
        recyclerView.setAdapter(getAdapter());
        titleView = (TextView) findView(R.id.tv_master_apply_edt_title);
        saveButton = (TextView) findView(R.id.tv_master_apply_edt_save);
        nextButton = (TextView) findView(R.id.tv_master_apply_edt_next);
        titleView.setText("第三步：其他信息填写");
        saveButton.setText("保存");
        nextButton.setText("提交");
        // Unlike the second step, this one explicitly shows the save button and wires a handler to
        // it.
        saveButton.setVisibility(View.VISIBLE);
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isInputValid()) {
                    SetupRelationPresenterImpl presenterImpl = (SetupRelationPresenterImpl) presenter;
                    // Save path: the built command is wrapped by `RxHelper`, run on io and
                    // observed on the main thread. The consumers show the saving state, dismiss it
                    // on completion and handle the result or error.
                    Disposable disposable = RxHelper.toObservable(presenterImpl.buildCommand())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnSubscribe(new ShowSavingConsumer(presenterImpl))
                            .doOnComplete(new DismissLoadingAction(presenterImpl))
                            .subscribe(new SaveResultConsumer(presenterImpl),
                                    new ShowErrorToastConsumer(presenterImpl));
                    // The subscription is kept in the presenter's collection instead of being
                    // dropped.
                    presenterImpl.disposables.add(disposable);
                }
            }
        });
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isInputValid()) {
                    SetupRelationPresenterImpl presenterImpl = (SetupRelationPresenterImpl) presenter;
                    // Submit path: posts the same built command to the endpoint, with its own
                    // consumers for the submitting progress, the success result and the error.
                    Disposable disposable = PostEngine.getNetPOSTResultObservable("/inherit/apply_follow",
                                    presenterImpl.buildCommand())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnSubscribe(new ShowSubmittingConsumer(presenterImpl))
                            .doOnComplete(new HideProgressAction(presenterImpl))
                            .subscribe(new SaveAndFinishConsumer(presenterImpl),
                                    new ShowErrorAndDismissConsumer(presenterImpl));
                    presenterImpl.disposables.add(disposable);
                }
            }
        });
    }

    /**
     * Lazily builds a single inline adapter whose rows use the `master_item_input` layout.
     */
    public final IAdapter<SimpleItemAdapter.ListItem> getAdapter() {
        if (adapter != null) {
            return adapter;
        }
        adapter = new IAdapter<SimpleItemAdapter.ListItem>() {
            @NonNull
            @Override
            public IViewHolder onCreateViewHolder(
                    @NonNull ViewGroup parent, int viewType) {
                return IViewHolder.create(ApplyEditThirdFragment.this.getContext(), parent, R.layout.master_item_input);
            }

            @Override
            public void onBindViewHolder(
                    @NonNull IViewHolder holder, int position) {
                TextView tvTitle = holder.getView(R.id.tv_master_input_title);
                EditText edtContent = holder.getView(R.id.edt_master_input_content);
                SimpleItemAdapter.ListItem item = getItem(position);
                tvTitle.setText(item.title);
                // A recycled `EditText` may still carry the watcher from an earlier binding.
                // Removing it before `setText` keeps that old watcher from reacting to this row's
                // text and keeps watchers from piling up.
                Object oldWatcher = edtContent.getTag(R.id.edt_master_input_content);
                if (oldWatcher instanceof InputTextWatcher) {
                    edtContent.removeTextChangedListener((InputTextWatcher) oldWatcher);
                }
                edtContent.setText(item.subtitle);
                // The hint comes from the row's tag, which `showRecord` sets to a string.
                edtContent.setHint((String) item.tag);
                // 监听输入
                InputTextWatcher watcher = new InputTextWatcher(this, position);
                edtContent.addTextChangedListener(watcher);
                edtContent.setTag(R.id.edt_master_input_content, watcher);
            }
        };
        return adapter;
    }

    /**
     * Fails when the text is empty or longer than 1000 characters. For example, 1001 characters
     * shows the toast, while exactly 1000 passes.
     */
    public boolean isInputValid() {
        if (getItemValue(0) == null || getItemValue(0).length() > 1000) {
            showToast((CharSequence) "请输入主要工作简历(1000字以内)");
        } else {
            return true;
        }
        return false;
    }

    /**
     * Reads the row's `subtitle` (the input text), not its tag. An empty string is mapped to null
     * so that validation and `getRecord` treat blank input as missing.
     */
    public final String getItemValue(int position) {
        List<SimpleItemAdapter.ListItem> items = getAdapter().getDataList();
        if (items.size() > position && items.get(position) != null) {
            String value = items.get(position).subtitle;
            return TextUtils.isEmpty(value) ? null : value;
        }
        return null;
    }

    @Override
    public void showRecord(SettingUpRelationRecord record) {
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
        String personIntro = record.getBaseInfo().getPersonIntro();
        // The third argument becomes the row's tag and is shown as the input hint.
        items.add(new SimpleItemAdapter.ListItem("主要工作简历",
                personIntro, "请输入主要工作简历，主要用于医师简介（1000字以内）"));
        getAdapter().setDataList(items);
    }

    @Override
    public void onPause() {
        super.onPause();
        // No null check here, so `onResult` must have supplied the presenter before the fragment
        // pauses or resumes.
        presenter.onFinish();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onStart();
    }

    @Override
    public void hideProgress() {
        dismissLoading();
    }

    @Override
    public void showProgress(String submitMsg) {
        showLoading(submitMsg);
    }

    @Override
    public void showToast(String errorMsg) {
        showToast((CharSequence) errorMsg);
    }

    @Override
    public SettingUpRelationRecord getRecord() {
        // Returns null before `showRecord` has filled the list.
        if (getAdapter().getDataList() == null || getAdapter().getDataList().size() == 0) {
            return null;
        }

        if (record == null) {
            record = new SettingUpRelationRecord();
        }
        // Keeps the existing base info so values from earlier steps survive, and only overwrites
        // the personal introduction.
        InheritBaseInfo baseInfo = record.getBaseInfo();
        if (baseInfo == null) {
            baseInfo = new InheritBaseInfo();
        }
        // Blank input is stored as null, not as an empty string.
        baseInfo.setPersonIntro(getItemValue(0));
        record.setBaseInfo(baseInfo);
        return record;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 11 comes from `finishWithRecord`. An OK result closes the host activity and
        // reports OK to whatever started it.
        if (requestCode == 11 && resultCode == Activity.RESULT_OK) {
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Activity activity = (Activity) context;
    }

    @Override
    public void finishWithRecord(SettingUpRelationRecord savedRecord) {
        // Opens the result screen with a title extra and waits for it under request code 11.
        Intent intent = new Intent(getContext(), ApplyEditResultActivity.class);
        intent.putExtra("title", "申请为徒弟");
        startActivityForResult(intent, 11);
    }

    @Override
    public void onResult(SetupRelationPresenter presenter) {
        this.presenter = presenter;
    }
}
