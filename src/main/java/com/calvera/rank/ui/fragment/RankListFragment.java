/*
 * One rank board's rankings in a pull-to-refresh list. newInstance stores the kind in the
 * arguments, and onCreateView reads it back into rankType. onCreateView then wires the adapter and
 * the refresh and scroll listeners and loads at once. The static refresh posts a RankQO for that
 * kind and replaces the adapter's data with the returned list. On success and on failure alike it
 * first ends the refresh animation.
 */
package com.calvera.rank.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.rank.ui.fragment.handlers.RankListAdapter;
import app.rank.ui.fragment.handlers.RankListRefreshListener;
import app.rank.ui.fragment.handlers.RankListScrollListener;
import com.calvera.baselibrary.base.BaseFragment;
import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.rank.model.qo.RankQO;
import com.calvera.baseresource.view.recyclerview.BaseRefreshAndLoadRecyclerView;
import com.calvera.rank.R;
import com.calvera.rank.model.entity.RankDTO;

/**
 * 一个榜单的排名列表
 */
public class RankListFragment extends BaseFragment {

    public static final String RANKING_QUERY_URL = "/rank/ranking/query";

    public BaseRefreshAndLoadRecyclerView recyclerView;

    public RankListAdapter adapter;

    /**
     * Public state for the handlers built with this fragment. The code shown here only declares
     * it.
     */
    public int currentPosition;

    public String rankType;

    /**
     * Keeping the kind in the arguments lets it survive the framework recreating the fragment,
     * which a constructor argument would not.
     */
    public static RankListFragment newInstance(String rankType) {
        RankListFragment fragment = new RankListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("rank_type", rankType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.rank_fragment_list, container, false);
        // Without arguments rankType is null, and the query is then sent with a null type.
        rankType = getArguments() == null ? null : getArguments().getString("rank_type");
        recyclerView = view.findViewById(R.id.rank_list_ranking);
        adapter = new RankListAdapter(this);
        recyclerView.setAdapter(adapter);
        recyclerView.setOnPullActionListener(new RankListRefreshListener(this));
        recyclerView.addOnScrollItemListener(new RankListScrollListener(this));
        // recyclerView and adapter must be set before this call, because the response callback
        // dereferences both.
        refresh(this);
        return view;
    }

    /**
     * 查询榜单的排名，整表替换
     */
    public static void refresh(final RankListFragment fragment) {
        RankQO qo = new RankQO();
        qo.type = fragment.rankType;
        qo.setResultType(BaseQO.RESULT_TYPE_LIST);
        PostEngine.retrofitPost(RANKING_QUERY_URL, qo, new NetResponseListener() {
            @Override
            public void onSuccess(JSONResultO resultO) {
                // Ending the refresh before setting data stops the spinner even if setData throws.
                fragment.recyclerView.finishRefresh();
                fragment.adapter.setData(resultO.getList(RankDTO.class));
            }

            @Override
            public void onFailed(JSONResultO resultO) {
                fragment.recyclerView.finishRefresh();
                // Shows the server's message as it is. The old rows stay in place.
                fragment.showToast(resultO.getMessage());
            }
        });
    }
}
