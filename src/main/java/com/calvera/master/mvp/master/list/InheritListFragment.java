/*
 * Lists the apprentices of one master. initViews sets up the list with pull-to-refresh only, wires
 * item taps to InheritDetailActivity with the apprentice id, and calls onRefresh for the first
 * load. onRefresh queries the master by the "master_id" argument, extracts it, maps it to its
 * apprentice list and hands that to InheritListObserver; finishLoading and loadPage end the pull
 * on recyclerView. The adapter is made lazily by getAdapter and shared by the list and the tap
 * handler.
 */
package com.calvera.master.mvp.master.list;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.master.data.MasterExtractor;
import app.master.inherit.list.InheritListObserver;
import app.ui.list.listener.OnDataItemClickListener;

import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baseresource.view.recyclerview.IRecyclerView;
import com.calvera.baseresource.view.recyclerview.adapter.IAdapter;
import com.calvera.baseresource.view.recyclerview.holder.IViewHolder;
import com.calvera.master.R;
import com.calvera.master.base.IBaseFragment;
import com.calvera.master.model.entity.Apprentice;
import com.calvera.master.model.entity.Master;
import com.calvera.master.mvp.master.detail.InheritDetailActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

/**
 * 导师（argument "master_id"）的徒弟列表；下拉重新载入，点开看徒弟详情
 */
public class InheritListFragment extends IBaseFragment implements IRecyclerView.PullActionListener {

    public IRecyclerView recyclerView;

    public IAdapter<Apprentice> adapter;

    /**
     * 已载入的页：徒弟列表随导师一次取全，只有第一页
     */
    public int page = 1;

    @Override
    public int getLayoutResId() {
        return R.layout.master_activity_list;
    }

    @Override
    public void initViews() {
        recyclerView = findView(R.id.master_list);
        // Load-more is switched off, so onLoadMore stays empty and all data comes from onRefresh.
        recyclerView.setEnableLoadMore(false);
        recyclerView.setAdapter(getAdapter());
        recyclerView.setOnPullActionListener(this);
        recyclerView.setOnDataItemClickListener(new OnDataItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.Adapter itemAdapter, View view, int position) {
                Intent intent = new Intent(getContext(), InheritDetailActivity.class);
                intent.putExtra("apprentice_id", getAdapter().getItem(position).getId());
                startActivity(intent);
            }
        });
        // The first load starts here, after the list, adapter and listeners exist, since
        // finishLoading and loadPage end the pull on recyclerView.
        onRefresh();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onRefresh() {
        BaseQO<String> qo = new BaseQO<>();
        qo.setResultType(BaseQO.RESULT_TYPE_UNIQUE);
        // Without arguments the id is null and the request still goes out.
        qo.setId(getArguments() == null ? null : getArguments().getString("master_id"));
        PostEngine.getNetPOSTResultObservable("/inherit/master/query", qo)
                .map(new MasterExtractor())
                .map(new Function<Master, List>() {
                    @Override
                    public List apply(Master master) throws Exception {
                        // A master with no apprentices yields an empty list rather than null, so
                        // the next step always gets a list; the raw List type here is why
                        // unchecked warnings are suppressed.
                        return master.getApprentices() == null ? new ArrayList<Apprentice>() : master.getApprentices();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new InheritListObserver(this));
    }

    @Override
    public void onLoadMore() {
    }

    public final IAdapter<Apprentice> getAdapter() {
        // Created on the first call and reused after, so initViews and the tap handler see one
        // adapter holding the loaded items.
        if (adapter == null) {
            adapter = new IAdapter<Apprentice>() {
                @NonNull
                @Override
                public IViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                    return IViewHolder.create(getContext(), parent, R.layout.master_item_inherit);
                }

                @Override
                public void onBindViewHolder(@NonNull IViewHolder holder, int position) {
                    Apprentice apprentice = getItem(position);
                    ((TextView) holder.getView(R.id.master_tv_inherit_name)).setText(apprentice.getUserName());
                    // Rows show the hospital name only, or nothing when the apprentice has no
                    // profile; the state text reads 在师 only for an active apprentice and is blank
                    // otherwise.
                    String info = apprentice.getBaseInfo() == null ? null : apprentice.getBaseInfo().getHospitalName();
                    ((TextView) holder.getView(R.id.master_tv_inherit_info)).setText(info);
                    ((TextView) holder.getView(R.id.master_tv_inherit_state)).setText(
                            apprentice.getStatus() == Apprentice.ApprenticeStatus.active ? "在师" : "");
                }
            };
        }
        return adapter;
    }

    /**
     * getLoader and getPresenter both return the fragment they are given, unchanged.
     */
    public static InheritListFragment getLoader(InheritListFragment fragment) {
        return fragment;
    }

    public static InheritListFragment getPresenter(InheritListFragment fragment) {
        return fragment;
    }

    /**
     * 载入失败：结束下拉
     */
    public void finishLoading() {
        recyclerView.finishLoadWithError();
    }

    /**
     * 第 page 页已载入：结束下拉；列表只有一页，没有更多
     */
    public void loadPage(int page) {
        this.page = page;
        recyclerView.finishLoading(false);
    }
}
