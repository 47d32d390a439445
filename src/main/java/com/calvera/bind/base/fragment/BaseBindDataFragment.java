/*
 * Holds the shared state of a list fragment: the adapter, the IRecyclerView, the search keywords
 * and a listener that is told about them. onAttach reads the keywords from the arguments.
 * onCreateView then builds the view by calling createView, findRecyclerView and initView in that
 * order, so subclasses can use recyclerView inside initView.
 */
package com.calvera.bind.base.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvera.baseresource.base.fragment.BaseLogicFragment;
import com.calvera.baseresource.view.recyclerview.IRecyclerView;

/**
 * Data fragment
 */
public abstract class BaseBindDataFragment<Adapter, T> extends BaseLogicFragment {

    public Adapter adapter;

    public IRecyclerView recyclerView;

    public String keywords;

    public OnKeywordsSavedListener keywordsSavedListener;

    /**
     * Refresh list
     */
    public void refresh() {
        if (recyclerView != null) {
            recyclerView.refresh();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // the host may listen for saved keywords
        try {
            // If the host does not implement the interface, the cast throws and the exception is
            // ignored, so any listener set through setOnKeywordsSavedListener stays in place.
            keywordsSavedListener = (OnKeywordsSavedListener) context;
        } catch (Exception e) {
        }

        Bundle arguments = getArguments();
        if (arguments == null) {
            return;
        }
        // The current value is passed as the default, so a missing key leaves keywords unchanged.
        keywords = arguments.getString("keywords", keywords);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View contentView = createView(inflater);
        // Stored before initView runs, because initView implementations call methods on
        // recyclerView.
        recyclerView = findRecyclerView(contentView);
        initView();
        return contentView;
    }

    /**
     * Create content view
     */
    public abstract View createView(LayoutInflater inflater);

    /**
     * Find recycler view
     */
    public abstract IRecyclerView findRecyclerView(View contentView);

    /**
     * Initialize the view
     */
    public abstract void initView();

    /**
     * Get adapter instance
     */
    @NonNull
    public abstract Adapter createAdapter();

    /**
     * Handle item click
     */
    public abstract void onItemClick(int index, T t);

    public void setOnKeywordsSavedListener(OnKeywordsSavedListener listener) {
        this.keywordsSavedListener = listener;
    }


    public interface OnKeywordsSavedListener {

        void onKeywordsSaved(String keywords);
    }
}
