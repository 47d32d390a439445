/*
 * Wraps an inflated item view and caches child-view lookups by id in a SparseArray. Repeated
 * findView or getView calls for the same id then skip findViewById.
 */
package com.calvera.baseresource.view.recyclerview.holder;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class IViewHolder extends RecyclerView.ViewHolder {

    /**
     * View보관
     */
    public final SparseArray<View> views = new SparseArray<>();

    public IViewHolder(Context context, View itemView) {
        super(itemView);
    }

    /**
     * View전개
     *
     * @param context  컨텍스트
     * @param parent   부모
     * @param layoutId 레이아웃 리소스
     * @return IViewHolder
     */
    public static IViewHolder create(Context context, ViewGroup parent,
                                     int layoutId) {
        // attachToRoot is false because RecyclerView adds the item view itself; parent only
        // supplies the layout params.
        View view = LayoutInflater.from(context).inflate(layoutId, parent, false);
        return new IViewHolder(context, view);

    }

    public static IViewHolder createViewHolder(Context context, ViewGroup parent, int layoutId) {
        return create(context, parent, layoutId);
    }

    /**
     * View 가져오기
     *
     * @param id View
     * @return View
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T findView(int id) {
        View v = views.get(id);
        if (v == null) {
            // If an id has no match, null is stored, which reads back as absent, so that id is
            // searched again on every call.
            v = itemView.findViewById(id);
            views.put(id, v);
        }
        // The cast is unchecked: a wrong target type fails with ClassCastException at the caller's
        // assignment.
        return (T) v;
    }

    public <T extends View> T getView(int id) {
        return findView(id);
    }
}
