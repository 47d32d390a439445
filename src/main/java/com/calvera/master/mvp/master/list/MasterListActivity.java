/*
 * Lists all masters once and opens one's detail on tap. onCreate builds the list with refresh and
 * load-more off, an adapter over Master rows and a tap handler that starts InheritDetailActivity
 * with "master_id", then posts a list query with no id and shows loading. The response comes back
 * on the main thread to showMasters, which fills the adapter or toasts the server message; a
 * transport error toasts its message instead. The subscription is kept in disposables and cut in
 * onDestroy.
 */
package com.calvera.master.mvp.master.list;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.list.listener.OnDataItemClickListener;

import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baseresource.base.BaseActivity;
import com.calvera.baseresource.view.recyclerview.IRecyclerView;
import com.calvera.baseresource.view.recyclerview.adapter.IAdapter;
import com.calvera.baseresource.view.recyclerview.holder.IViewHolder;
import com.calvera.master.R;
import com.calvera.master.model.entity.Master;
import com.calvera.master.mvp.master.detail.InheritDetailActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

/**
 * 寻找导师（calvera://biz/master/list/master）：导师列表，点开看导师详情
 */
public class MasterListActivity extends BaseActivity {

    public IRecyclerView recyclerView;

    public IAdapter<Master> adapter;

    public CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.master_activity_list);
        setTitle("寻找导师");
        showBackIcon();
        recyclerView = (IRecyclerView) findViewById(R.id.master_list);
        // Both pulls are off, so the masters are fetched only here in onCreate and not reloaded
        // while the activity lives.
        recyclerView.setEnableRefresh(false);
        recyclerView.setEnableLoadMore(false);
        adapter = new IAdapter<Master>() {
            @NonNull
            @Override
            public IViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return IViewHolder.create(MasterListActivity.this, parent, R.layout.master_item_inherit);
            }

            @Override
            public void onBindViewHolder(@NonNull IViewHolder holder, int position) {
                Master master = getItem(position);
                ((TextView) holder.getView(R.id.master_tv_inherit_name)).setText(master.getUserName());
                String info = master.getBaseInfo() == null ? null : master.getBaseInfo().getHospitalName();
                ((TextView) holder.getView(R.id.master_tv_inherit_info)).setText(info);
                ((TextView) holder.getView(R.id.master_tv_inherit_state)).setText(
                        master.getApplyStatus() == Master.ApplyStatus.full ? "已满员" : "可拜师");
            }
        };
        recyclerView.setAdapter(adapter);
        recyclerView.setOnDataItemClickListener(new OnDataItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.Adapter itemAdapter, View view, int position) {
                Intent intent = new Intent(MasterListActivity.this, InheritDetailActivity.class);
                intent.putExtra("master_id", adapter.getItem(position).getId());
                startActivity(intent);
            }
        });

        BaseQO<String> qo = new BaseQO<>();
        // A list result type with no id asks for the masters as a list rather than one record.
        qo.setResultType(BaseQO.RESULT_TYPE_LIST);
        showLoading();
        disposables.add(PostEngine.getNetPOSTResultObservable("/inherit/master/query", qo)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> showMasters(result), error -> {
                    // The progress dialog is dismissed on both the error path and the result path,
                    // so loading does not stay up after the request ends.
                    dismissProgressDialog();
                    showToast(error.getMessage());
                }));
    }

    public void showMasters(JSONResultO result) {
        dismissProgressDialog();
        if (result.isSuccess()) {
            // Replaces the rows with the returned list; tap positions index into these same items.
            adapter.setItems(result.getList(Master.class));
        } else {
            showToast(result.getMessage());
        }
    }

    @Override
    public void onDestroy() {
        // Disposing before super.onDestroy drops a pending response, so showMasters does not touch
        // the views of a destroyed activity.
        disposables.dispose();
        super.onDestroy();
    }
}
