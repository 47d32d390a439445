/*
 * Custom FrameLayout that shows function-area entries in a three-column vertical grid. The
 * constructor creates an EntrySimpleVM and a GridLayoutManager, and it hands this view to both the
 * span lookup and the item decoration. It then inflates the data-binding layout into itself and
 * observes viewModel.items with an EntrySimpleObserver. Callers pass MainEntry lists to setData,
 * which sets entriesData; the view model maps that into items, which reach the observer.
 */
package com.calvera.home.view.entrysimple;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;

import app.home.view.entry.simple.EntrySimpleItemDecoration;
import app.home.view.entry.simple.EntrySimpleObserver;
import app.home.view.entry.simple.EntrySimpleSpanLookup;

import com.calvera.baselibrary.model.entry.MainEntry;
import com.calvera.home.R;
import com.calvera.home.databinding.BindEntrySimpleMainBinding;
import com.calvera.home.view.entrysimple.vm.EntrySimpleVM;

import java.util.List;

/**
 * 功能区视图
 */

public class EntrySimpleView extends FrameLayout {

    public Context context;
    public LayoutInflater inflater;
    public BindEntrySimpleMainBinding binding;
    public EntrySimpleVM viewModel;
    public GridLayoutManager layoutManager = null;

    public EntrySimpleView(@NonNull Context context) {
        this(context, null);
    }

    /**
     * Sets entriesData only; the rows derived from it reach the EntrySimpleObserver registered in
     * the constructor. All constructors chain to the three-argument one, which creates viewModel,
     * so the null check matters only if viewModel is later cleared.
     */
    public void setData(List<MainEntry> entries) {
        if (viewModel != null) {
            viewModel.entriesData.setValue(entries);
        }
    }

    public EntrySimpleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EntrySimpleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        inflater = LayoutInflater.from(context);
        // Field initializers have already run and left both fields null, so each of these objects
        // is created once per view here.
        if (viewModel == null) {
            viewModel = new EntrySimpleVM();
        }

        if (layoutManager == null) {
            // Three spans per row; EntrySimpleSpanLookup decides how many of those spans each item
            // takes.
            layoutManager = new GridLayoutManager(getContext(), 3);
            layoutManager.setOrientation(GridLayoutManager.VERTICAL);
            layoutManager.setSpanSizeLookup(new EntrySimpleSpanLookup(this));
        }

        // attachToParent is false so that the root can be added with addView once the recycler
        // view is configured.
        binding = DataBindingUtil.inflate(inflater, R.layout.bind_entry_simple_main, this, false);
        // Throws ClassCastException when the Context is not a LifecycleOwner, for example a plain
        // application context; the observer below uses the same cast.
        binding.setLifecycleOwner((LifecycleOwner) this.context);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.addItemDecoration(new EntrySimpleItemDecoration(this));
        binding.recyclerView.setAdapter(viewModel.adapter);
        addView(binding.getRoot());
        binding.setViewModel(viewModel);
        // 监听 子项目
        viewModel.items.observe((LifecycleOwner) this.context, new EntrySimpleObserver(this));
    }

}
