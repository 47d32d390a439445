/*
 * Shows market knowledge repositories in a three-column grid, optionally filtered by name and
 * capped by a page size taken from the fragment arguments. onAttach reads those arguments, and
 * onCreateView builds the list view in code and passes it to setupRecyclerView, which installs the
 * grid, the adapter and item clicks. When the adapter is first created, a query from buildQuery is
 * posted to getRequestUrl, and the response goes to a RepositoryListListener. In paged mode,
 * parseRepositories turns a response into a list and appends an extra "查看全部" entry with id "all".
 * Tapping an item opens CourseListActivity with that repository's id, or RepositoryListActivity
 * for the "all" entry.
 */
package com.calvera.knowledge.market.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.image.ImageLoader;
import app.knowledge.api.ApiPaths;
import app.knowledge.market.listener.RepositoryListListener;
import app.ui.list.listener.OnDataItemClickListener;

import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.engine.net.model.PaginationO;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.model.knowledge.entity.lesson.KBRepository;
import com.calvera.baselibrary.model.knowledge.qo.KBRepositoryQO;
import com.calvera.baseresource.base.fragment.BaseLogicFragment;
import com.calvera.baseresource.view.recyclerview.IRecyclerView;
import com.calvera.baseresource.view.recyclerview.adapter.IAdapter;
import com.calvera.baseresource.view.recyclerview.holder.IViewHolder;
import com.calvera.knowledge.R;
import com.calvera.knowledge.market.ui.CourseListActivity;
import com.calvera.knowledge.market.ui.RepositoryListActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 显示仓库列表页面
 */

public class RepositoryListFragment extends BaseLogicFragment {

    /**
     * 列表组件
     */
    public IRecyclerView recyclerView;

    /**
     * 每页数量
     */
    public int pageSize = -1;

    /**
     * 数据适配器
     */
    public IAdapter<KBRepository> adapter;

    /**
     * 搜索关键词
     */
    public String keywords;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            Bundle arguments = getArguments();
            // The default of -1 selects unpaged list mode in buildQuery and parseRepositories.
            this.pageSize = arguments.getInt("page_size", -1);
            // A missing "keywords" argument throws on trim and is swallowed; pageSize is read
            // first, so it is kept. If there are no arguments at all, both fields keep their
            // defaults.
            this.keywords = arguments.getString("keywords").trim();
        } catch (Exception ignore) {
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The list view itself is the fragment's root, so no layout file is inflated.
        this.recyclerView = new IRecyclerView(getContext());
        setupRecyclerView(this.recyclerView);
        return this.recyclerView;
    }

    /**
     * 配置列表组件
     */
    public void setupRecyclerView(IRecyclerView recyclerView) {
        LinearLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setEnableLoadMore(false);
        recyclerView.setEnableRefresh(false);
        recyclerView.setAdapter(getAdapter());
        // The listener is set on the field, which onCreateView has already set to the same view it
        // passes in.
        this.recyclerView.setOnDataItemClickListener(new OnDataItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.Adapter adapter, View view, int position) {
                // The position indexes straight into the adapter's data, which includes the "all"
                // entry in paged mode.
                KBRepository detailsRepository = RepositoryListFragment.this.adapter.getItem(position);
                Intent intent = new Intent(RepositoryListFragment.this.getContext(), CourseListActivity.class);

                String repositoryId = detailsRepository.getId();
                // The "all" entry is the one parseRepositories creates; setClassName points the
                // same intent at RepositoryListActivity, so no repositoryId is passed.
                if (TextUtils.equals(repositoryId, "all")) {
                    intent.setClassName(RepositoryListFragment.this.getContext().getPackageName(), RepositoryListActivity.class.getName());
                } else {
                    intent.putExtra("repositoryId", repositoryId);
                }
                RepositoryListFragment.this.startActivity(intent);
            }
        });
    }

    /**
     * 获取请求Url
     */
    public String getRequestUrl() {
        return ApiPaths.permissionRepositoryUrl;
    }

    /**
     * 加载数据
     */
    @NonNull
    public IAdapter<KBRepository> getAdapter() {
        if (adapter != null) {
            return adapter;
        }

        this.adapter = new IAdapter<KBRepository>() {
            @Override
            public IViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return IViewHolder.create(RepositoryListFragment.this.getContext(), null, R.layout.item_grid_knowledge_repository);
            }

            @Override
            public void onBindViewHolder(IViewHolder holder, int position) {
                IViewHolder h = (IViewHolder) holder;
                ImageView thumbnail = h.findView(R.id.img_knowledge_repository);
                TextView nameTv = h.findView(R.id.tv_knowledge_repository_name);
                KBRepository repository = getItem(position);
                try {
                    nameTv.setText(repository.getName());
                } catch (Exception ignore) {
                }
                // 判断id是否等于all，是的话显示"查看全部"的图片
                if (TextUtils.equals(repository.getId(), "all")) {
                    // The "all" entry has no images, so a local drawable is shown instead of
                    // loading a URL.
                    thumbnail.setImageResource(R.drawable.account_chakanquanbu);
                } else {
                    String url = null;
                    try {
                        Map<String, String> urlSet = repository.getImages().getSpecImageMap();
                        url = urlSet.get("default");
                    } catch (Exception ignore) {
                    }
                    ImageLoader.getInstance().displayImage(url, thumbnail, null);
                }
            }
        };

        // keywords comes from onAttach, so this request depends on the arguments having been read
        // first; because the adapter is cached, the request is sent only once.
        PostEngine.requestObject(getRequestUrl(), buildQuery(keywords), new RepositoryListListener(RepositoryListFragment.this));

        return adapter;
    }

    /**
     * 构造查询条件
     *
     * @param name 指定的 {@link KBRepository#name}
     */
    public BaseQO buildQuery(String name) {
        // The query is limited to top-level (level 1) market repositories with images and parent
        // menu, sorted by sort value in descending order.
        KBRepositoryQO kbRepositoryQO = new KBRepositoryQO();
        kbRepositoryQO.setType("market");
        kbRepositoryQO.setFetchParentMenu(true);
        kbRepositoryQO.setFetchImages(true);
        kbRepositoryQO.setLevel(1);
        kbRepositoryQO.setOrderBySort(BaseQO.ORDER_DESC);

        // TextUtils.isEmpty treats null and "" alike; for example, the argument "  java " is
        // trimmed in onAttach to "java" and sent as a name-like filter.
        if (!TextUtils.isEmpty(name)) {
            kbRepositoryQO.setNameLike(true);
            kbRepositoryQO.setName(name);
        }

        // For example, pageSize 6 requests a paginated result of 6 items, while -1 or 0 requests a
        // plain list with no page size.
        if (pageSize > 0) {
            kbRepositoryQO.setPageSize(pageSize);
            kbRepositoryQO.setResultType(BaseQO.RESULT_TYPE_PAGINATION);
        } else {
            kbRepositoryQO.setResultType(BaseQO.RESULT_TYPE_LIST);
        }
        return kbRepositoryQO;
    }

    /**
     * 解析响应结果
     */
    public List<KBRepository> parseRepositories(JSONResultO jsonResultO) {
        List<KBRepository> kbRepositorys;
        // This branch has to match buildQuery's, because a paged response wraps the items in a
        // pagination object while a list response holds them directly.
        if (pageSize > 0) {
            PaginationO paginationO = jsonResultO.getObject(PaginationO.class);
            kbRepositorys = paginationO.getList(KBRepository.class);
        } else {
            kbRepositorys = jsonResultO.getList(KBRepository.class);
        }

        // Substituting an empty list keeps the result non-null and lets the "all" entry still be
        // appended.
        if (kbRepositorys == null) {
            kbRepositorys = new ArrayList<>();
        }

        // 添加查看全部
        if (pageSize > 0) {
            KBRepository kbRepository = new KBRepository();
            kbRepository.setName("查看全部");
            kbRepository.setId("all");
            kbRepositorys.add(kbRepository);
        }

        return kbRepositorys;
    }
}
