package com.calvera.home.ui.main.recycler.holder;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.recyclerview.widget.RecyclerView;

import app.home.entry.model.TypedItem;

import java.util.ArrayList;

/**
 * 首页面 布局 父类
 */
public abstract class EntryBaseViewHolder extends RecyclerView.ViewHolder {

    public Context context;

    /**
     * 当前 view 的 根布局
     */
    public View rootView;

    /**
     * 对 findViewById 的结果缓存
     */
    public final SparseArray<View> viewCache = new SparseArray<>();


    /**
     * initView runs inside this constructor, before the subclass's field initializers and
     * constructor body. Fields a subclass initializes inline are still null or default while its
     * initView runs.
     */
    public EntryBaseViewHolder(View itemView, Context context) {
        super(itemView);
        new ArrayList<>();
        this.rootView = itemView;
        this.context = context;
        initView(itemView);
    }

    /**
     * 初始化布局
     */
    public abstract void initView(View itemView);

    /**
     * 自定义布局与数据绑定
     */
    public abstract void bindData(TypedItem data);


    /**
     * 调用 {@link View#findViewById(int)}
     */
    public <T extends View> T findView(@IdRes int id) {
        return rootView.findViewById(id);
    }

    /**
     * 调用 {@link View#findViewById(int)} 查找 view，并缓存到 viewCache<br/>
     * 若 viewCache 已经存储了对应 id 的 view，直接获取缓存数据<br/>
     */
    public <T extends View> T findCachedView(int viewId) {
        // A missing id caches null, which reads back as a miss, so it is searched again on every
        // call.
        View view = viewCache.get(viewId);
        if (view == null) {
            // 缓存 id 对应的 view
            view = itemView.findViewById(viewId);
            viewCache.put(viewId, view);
        }
        // Unchecked cast. A wrong target type only fails at the caller's assignment.
        return (T) view;
    }
}
