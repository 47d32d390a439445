/*
 * Shows a two-column grid of up to four recommended market lessons, with click handling on the
 * header area, the refresh area and each lesson. onCreateView wires the views and installs the
 * adapter through getAdapter. The first call to getAdapter builds the adapter and starts
 * loadPage(1). loadPage posts a paginated lesson query and hands the returned lessons to the
 * adapter when it succeeds. pageNo holds the page last requested and drops back to 1 once the
 * server reports the last page.
 */
package com.calvera.knowledge.market.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.image.ImageLoader;
import app.knowledge.api.ApiPaths;
import app.knowledge.market.listener.CourseListClickListener;
import app.knowledge.market.listener.LessonItemClickListener;
import app.knowledge.market.listener.RotateClickListener;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.engine.net.model.PaginationO;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.model.knowledge.entity.lesson.KBLesson;
import com.calvera.baselibrary.model.knowledge.qo.KBLessonQO;
import com.calvera.baselibrary.model.knowledge.qo.KBRepositoryQO;
import com.calvera.baseresource.base.fragment.BaseLogicFragment;
import com.calvera.baseresource.view.recyclerview.IRecyclerView;
import com.calvera.baseresource.view.recyclerview.adapter.IAdapter;
import com.calvera.baseresource.view.recyclerview.holder.IViewHolder;
import com.calvera.knowledge.R;

import java.util.List;
import java.util.Map;

/**
 * 知识市场推荐课程
 */

public class LessonRecommendFragment extends BaseLogicFragment {

    /**
     * 接口请求页码
     */
    public int pageNo = 1;

    public int thumbnailSize = 720;

    /**
     * 课程布局
     */
    public LinearLayout recommendLayout;
    /**
     * 刷新布局
     */
    public LinearLayout refreshLayout;
    /**
     * 刷新图片
     */
    public ImageView refreshImage;
    /**
     * 列表组件
     */
    public IRecyclerView recyclerView;

    /**
     * 数据适配器
     */
    public IAdapter<KBLesson> adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating with a null root means the layout is not attached here and its root layout
        // params are not resolved against the container.
        View rootView = inflater.inflate(R.layout.knowledge_fragment_lesson_recommend, null);
        this.recommendLayout = (LinearLayout) rootView.findViewById(R.id.ll_knowledge_lesson_recommend);
        this.refreshLayout = (LinearLayout) rootView.findViewById(R.id.ll_knowledge_lesson_recommend_refresh);
        this.refreshImage = (ImageView) rootView.findViewById(R.id.img_knowledge_lesson_recommend_refresh);
        this.recyclerView = (IRecyclerView) rootView.findViewById(R.id.rv_knowledge_lesson_recommend);

        // Both listeners are built around this fragment instance rather than the view, so they can
        // reach its public fields and methods.
        this.recommendLayout.setOnClickListener(new CourseListClickListener(LessonRecommendFragment.this));
        this.refreshLayout.setOnClickListener(new RotateClickListener(LessonRecommendFragment.this));
        // Pull-to-refresh and load-more are off, so gestures do not change the list; its data
        // arrives through loadPage.
        this.recyclerView.setEnableRefresh(false);
        this.recyclerView.setEnableLoadMore(false);
        // GridLayoutManager extends LinearLayoutManager, so it can be held in this type; with 2
        // spans, a 4-item page fills two rows.
        LinearLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        this.recyclerView.setLayoutManager(layoutManager);
        // This is normally the first getAdapter call, so it creates the adapter and sends the
        // first request; the response arrives asynchronously after the view exists.
        this.recyclerView.setAdapter(this.getAdapter());
        this.recyclerView.setOnDataItemClickListener(new LessonItemClickListener(LessonRecommendFragment.this));
        return rootView;
    }

    /**
     * 加载数据
     */
    @NonNull
    public IAdapter<KBLesson> getAdapter() {
        // The adapter is cached, so the automatic first-page request is sent only when it is
        // created.
        if (adapter != null) {
            return adapter;
        }

        adapter = new IAdapter<KBLesson>() {
            @Override
            public IViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return IViewHolder.create(LessonRecommendFragment.this.getContext(), null, R.layout.item_grid_knowledge_lesson);
            }

            @Override
            public void onBindViewHolder(IViewHolder holder, int position) {
                IViewHolder h = (IViewHolder) holder;
                ImageView thumbnail = h.findView(R.id.img_knowledge_lesson);
                TextView nameTv = h.findView(R.id.tv_knowledge_lesson_name);
                KBLesson repository = getItem(position);
                // A missing lesson or base info throws, and the exception is swallowed; the text
                // view then keeps whatever text it last held.
                try {
                    nameTv.setText(repository.getBaseInfo().getTitle());
                } catch (Exception ignore) {
                }
                // url stays null when the title image, its spec map or the "default" entry is
                // missing.
                String url = null;
                try {
                    Map<String, String> urlSet = repository.getTitleImage().getSpecImageMap();
                    url = urlSet.get("default");
                } catch (Exception ignore) {
                }
                ImageLoader.getInstance().displayImage(url, thumbnail, null);
            }
        };

        // The request starts only after the adapter field is assigned, because onSuccess writes
        // into that field.
        loadPage(1);

        return adapter;
    }

    /**
     * 加载一页数据
     */
    public final void loadPage(final int pageNo) {
        // The field records the requested page before the request is sent, not when it succeeds.
        this.pageNo = pageNo;

        KBLessonQO kbLessonQO = new KBLessonQO();
        kbLessonQO.setResultType(BaseQO.RESULT_TYPE_PAGINATION);
        kbLessonQO.setPageNo(pageNo);
        kbLessonQO.setPageSize(4);
        kbLessonQO.setFetchImages(true);
        // Results are sorted by recommendation in descending order, so page 1 holds the
        // highest-recommended lessons.
        kbLessonQO.setOrderByRecommend(BaseQO.ORDER_DESC);
        KBRepositoryQO kbRepositoryQO = new KBRepositoryQO();
        // Only lessons whose first repository is of type "market" are matched.
        kbRepositoryQO.setType("market");
        kbLessonQO.setKbRepository1QO(kbRepositoryQO);

        // 设置权限筛选条件
        if (isLoggedIn()) {
            kbLessonQO.setLoginUserId(currentUser.getId());
            kbLessonQO.setFetchPermission(true);
        }

        PostEngine.requestObject(ApiPaths.lessonQueryUrl, kbLessonQO, new NetResponseListener() {
            @Override
            public void onFailed(JSONResultO jsonResultO) {
                // On failure the server message is shown and the adapter's existing data is left
                // unchanged.
                showMessage(jsonResultO.getMessage());
            }

            @Override
            public void onSuccess(JSONResultO jsonResultO) {
                PaginationO paginationO = jsonResultO.getObject(PaginationO.class);
                // For example, if page 3 comes back marked as the last page, pageNo becomes 1
                // again while page 3's lessons are still displayed.
                if (paginationO.isLastPage()) {
                    LessonRecommendFragment.this.pageNo = 1;
                }
                List<KBLesson> lessons = paginationO.getList(KBLesson.class);
                adapter.setData(lessons);
            }
        });
    }

}
