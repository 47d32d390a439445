/*
 * Lists the current user's records of one kind, chosen by the "type" argument, and opens the
 * result page for a tapped record. initViews reads the type, builds an adapter that binds either
 * record class, and calls loadRecords. loadRecords sends a list query filtered by the current user
 * and parses the reply into the matching class. Its one subscription is kept in disposable and
 * disposed with the view.
 */
package com.calvera.master.mvp.master.apply.record;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.common.text.util.StringUtils;
import app.ui.list.listener.OnDataItemClickListener;

import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baseresource.view.recyclerview.IRecyclerView;
import com.calvera.baseresource.view.recyclerview.adapter.IAdapter;
import com.calvera.baseresource.view.recyclerview.holder.IViewHolder;
import com.calvera.master.R;
import com.calvera.master.base.IBaseFragment;
import com.calvera.master.model.entity.ApplyAuthMasterRecord;
import com.calvera.master.model.entity.SettingUpRelationRecord;
import com.calvera.master.model.qo.ApplyAuthMasterRecordQO;
import com.calvera.master.model.qo.SettingUpRelationRecordQO;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import router.Router2;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 用户的一类申请记录（argument "type"：导师认证或拜师），点开看申请详情
 */
public class ApplyRecordListFragment extends IBaseFragment {

    public static final String TYPE_AUTH_MASTER = "auth_master";

    public static final String TYPE_RELATION = "relation";

    /**
     * Shared by all instances to format each row's creation time as date, hours and minutes.
     */
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    public String type;

    public IRecyclerView recyclerView;

    public IAdapter<Object> adapter;

    public Disposable disposable;

    /**
     * The type travels as a fragment argument and is read back in initViews.
     */
    public static ApplyRecordListFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString("type", type);
        ApplyRecordListFragment fragment = new ApplyRecordListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.master_activity_list;
    }

    @Override
    public void initViews() {
        type = getArguments().getString("type");
        recyclerView = findView(R.id.master_list);
        recyclerView.setEnableRefresh(false);
        recyclerView.setEnableLoadMore(false);
        adapter = new IAdapter<Object>() {
            @NonNull
            @Override
            public IViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return IViewHolder.create(getContext(), parent, R.layout.master_item_inherit);
            }

            @Override
            public void onBindViewHolder(@NonNull IViewHolder holder, int position) {
                Object record = getItem(position);
                // Any row that is not an ApplyAuthMasterRecord is cast to SettingUpRelationRecord,
                // so only these two classes can be bound. A null creation date leaves the info
                // text empty.
                Date createDate = record instanceof ApplyAuthMasterRecord
                        ? ((ApplyAuthMasterRecord) record).getCreateDate() : ((SettingUpRelationRecord) record).getCreateDate();
                ((TextView) holder.getView(R.id.master_tv_inherit_name)).setText(
                        record instanceof ApplyAuthMasterRecord ? "申请为导师" : "申请为徒弟");
                ((TextView) holder.getView(R.id.master_tv_inherit_info)).setText(
                        createDate == null ? null : DATE_FORMAT.format(createDate));
            }
        };
        recyclerView.setAdapter(adapter);
        recyclerView.setOnDataItemClickListener(new OnDataItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.Adapter itemAdapter, View view, int position) {
                Object record = adapter.getItem(position);
                // Both kinds open the same result route. The query key is auth_master_id for a
                // certification record and apply_apprentice_id otherwise, followed by the record
                // id.
                String url = record instanceof ApplyAuthMasterRecord
                        ? StringUtils.concat("calvera://biz/master/apply/master_result", "?auth_master_id=", ((ApplyAuthMasterRecord) record).getId())
                        : StringUtils.concat("calvera://biz/master/apply/master_result", "?apply_apprentice_id=", ((SettingUpRelationRecord) record).getId());
                Router2.build(url).navigate(ApplyRecordListFragment.this);
            }
        });
        loadRecords();
    }

    @SuppressWarnings("unchecked")
    public void loadRecords() {
        Observable<JSONResultO> observable;
        // A raw Class picked along with the query and used to parse the reply list, which is why
        // the unchecked warning is suppressed.
        final Class recordClass;
        // Any type other than TYPE_AUTH_MASTER, including a missing one, falls through to the
        // relation query.
        if (TYPE_AUTH_MASTER.equals(type)) {
            ApplyAuthMasterRecordQO qo = new ApplyAuthMasterRecordQO();
            qo.setResultType(BaseQO.RESULT_TYPE_LIST);
            // Certification records are filtered by the user as initiator; relation records are
            // filtered by the user as apprentice.
            qo.setInitiatorUserId(getCurrentUser().getId());
            observable = PostEngine.getNetPOSTResultObservable("/inherit/query/apply_auth_master_record", qo);
            recordClass = ApplyAuthMasterRecord.class;
        } else {
            SettingUpRelationRecordQO qo = new SettingUpRelationRecordQO();
            qo.setResultType(BaseQO.RESULT_TYPE_LIST);
            qo.setApprenticeUserId(getCurrentUser().getId());
            observable = PostEngine.getNetPOSTResultObservable("/inherit/query/setting_up_relation_record", qo);
            recordClass = SettingUpRelationRecord.class;
        }
        // Handled on the main thread: a success replaces the whole list, a failed result shows its
        // message, and a thrown error shows the error's message.
        disposable = observable.observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
            if (result.isSuccess()) {
                adapter.setItems(result.getList(recordClass));
            } else {
                showToast(result.getMessage());
            }
        }, error -> showToast(error.getMessage()));
    }

    @Override
    public void onDestroyView() {
        // Cancels a pending query once the view is gone, because its callbacks touch the adapter
        // and show toasts.
        disposable.dispose();
        super.onDestroyView();
    }
}
