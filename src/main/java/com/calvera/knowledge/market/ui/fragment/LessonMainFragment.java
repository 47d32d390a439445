/*
 * Builds the market lesson home page: a horizontal strip of repositories on top and a
 * LessonListFragment below. onAttach reads the library id, keywords and skill id from the
 * arguments. onCreateView sets up the strip, whose adapter is built once and at that moment
 * requests the repository list with the query from buildRepositoryQO. It then embeds the child
 * list, passing on the same three values. LessonRepositoryListListener receives the repository
 * reply and RepositoryItemClickListener receives strip taps.
 */
package com.calvera.knowledge.market.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.image.ImageLoader;
import app.knowledge.api.ApiPaths;
import app.knowledge.market.listener.LessonRepositoryListListener;
import app.knowledge.market.listener.RepositoryItemClickListener;

import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.model.knowledge.entity.lesson.KBRepository;
import com.calvera.baselibrary.model.knowledge.qo.KBRepositoryQO;
import com.calvera.baseresource.base.fragment.BaseLogicFragment;
import com.calvera.baseresource.view.recyclerview.IRecyclerView;
import com.calvera.baseresource.view.recyclerview.adapter.IAdapter;
import com.calvera.baseresource.view.recyclerview.holder.IViewHolder;
import com.calvera.knowledge.R;

/**
 * 课程主页
 */

public class LessonMainFragment extends BaseLogicFragment {

    /**
     * Strip adapter, built lazily by createRepositoryAdapter and reused afterwards.
     */
    public IAdapter<KBRepository> repositoryAdapter;
    public IRecyclerView recyclerView;

    /**
     * Child lesson list, kept in this field so it is built only once even when the view is created
     * again.
     */
    public LessonListFragment lessonListFragment;

    /**
     * Values read in onAttach, used by buildRepositoryQO and passed on to the child list.
     */
    public String repositoryId;
    public String keywords;
    public String skillId;

    public final IAdapter<KBRepository> createRepositoryAdapter() {
        // Returning the cached adapter also skips the network request, so the repository list is
        // requested only once per fragment instance.
        if (repositoryAdapter != null) {
            return repositoryAdapter;
        }
        repositoryAdapter = new IAdapter() {

            @Override
            public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
                IViewHolder viewHolder = (IViewHolder) holder;
                ImageView imageView = (ImageView) viewHolder.getView(R.id.ivItemImage);
                TextView textView = (TextView) viewHolder.getView(R.id.tvItemTitle);
                KBRepository data = (KBRepository) repositoryAdapter.getItem(position);
                textView.setText(data.getName());
                String url = null;
                try {
                    // A missing images object or map throws and is swallowed; an empty url then
                    // falls back to the bundled drawable.
                    url = (String) data.getImages().getSpecImageMap().get("default");
                } catch (Exception e) {
                    //没有图片信息时使用默认图
                }
                if (TextUtils.isEmpty(url)) {
                    imageView.setImageResource(R.drawable.test1);
                } else {
                    ImageLoader.getInstance().displayImage(url, imageView, null);
                }
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return IViewHolder.createViewHolder(LessonMainFragment.this.getContext(), parent, R.layout.item_repository__list);
            }
        };
        // The request goes out when the adapter is first built and uses the current repositoryId
        // and skillId, so onAttach must have run first.
        PostEngine.requestObject(ApiPaths.permissionRepositoryUrl, buildRepositoryQO(), new LessonRepositoryListListener(this));
        return repositoryAdapter;
    }

    /**
     * 创建课程库列表的查询条件
     */
    public BaseQO buildRepositoryQO() {
        KBRepositoryQO qo = new KBRepositoryQO();
        qo.setType("market");
        qo.setResultType(BaseQO.RESULT_TYPE_LIST);
        qo.setFetchImages(true);
        qo.setFetchParentMenu(true);
        // With a library id, its child repositories are listed; without one, all level-2
        // repositories are listed in descending sort order.
        if (!TextUtils.isEmpty(repositoryId)) {
            KBRepositoryQO parentQO = new KBRepositoryQO();
            parentQO.setId(repositoryId);
            qo.setParentMenu(parentQO);
        } else {
            qo.setLevel(2);
            qo.setOrderBySort(BaseQO.ORDER_DESC);
        }
        // The skill filter goes on the parent menu, reusing the one set above or a new one.
        // Example: no repositoryId and skillId "s1" give level 2, sorted descending, with a parent
        // filter holding only skill position s1.
        if (!TextUtils.isEmpty(skillId)) {
            KBRepositoryQO query = qo.getParentMenu();
            if (query == null) {
                query = new KBRepositoryQO();
            }
            query.setSkillPositionId(skillId);
            qo.setParentMenu(query);
        }
        return qo;
    }

    /**
     * 显示消息
     */
    public static void showMessage(LessonMainFragment lessonMainFragment, CharSequence s) {
        lessonMainFragment.showToast(s);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle bundle = getArguments();
        if (bundle != null) {
            repositoryId = bundle.getString("repository_1_id", null);
            keywords = bundle.getString("keywords", null);
            skillId = bundle.getString("skill_id", null);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_knowledge_lesson_main, null);
        recyclerView = view.findViewById(R.id.rv_knowledge_lesson_main);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        //设置显示的布局
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setEnableRefresh(false);
        recyclerView.setEnableLoadMore(false);
        recyclerView.setAdapter(createRepositoryAdapter());
        recyclerView.setOnDataItemClickListener(new RepositoryItemClickListener(this));
        // This second call returns the cached adapter, and the strip is shown only if items are
        // already present when the view is built.
        if (createRepositoryAdapter().getItemCount() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.GONE);
        }
        // Built once; only non-empty values go into its arguments, under the keys
        // LessonListFragment.onAttach reads.
        if (lessonListFragment == null) {
            lessonListFragment = new LessonListFragment();
            Bundle bundle = new Bundle();
            if (!TextUtils.isEmpty(repositoryId)) {
                bundle.putString("repository_1_id", repositoryId);
            }
            if (!TextUtils.isEmpty(keywords)) {
                bundle.putString("keywords", keywords);
            }
            if (!TextUtils.isEmpty(skillId)) {
                bundle.putString("skill_id", skillId);
            }
            lessonListFragment.setArguments(bundle);
        }
        // Replacing on each view creation puts the kept child list back into the new container.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.fl_knowledge_lesson_main_fragment, lessonListFragment)
                .commit();
        return view;
    }
}
