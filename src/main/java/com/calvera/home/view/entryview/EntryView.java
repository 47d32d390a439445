/*
 * Paged entry block: a FrameLayout hosting a ViewPager whose state comes from an EntryVM. setData
 * puts a list of page Views into pageViews. The constructor registers three observers, on the view
 * model's pages, indicators and pageIndex, and adds an EntryPageChangeListener to the pager. The
 * Context must be a LifecycleOwner, because it is cast to one for the binding and for each
 * observer.
 */
package com.calvera.home.view.entryview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;

import app.home.entryview.binding.EntryIndicatorObserver;
import app.home.entryview.binding.EntryIndicatorSelectObserver;
import app.home.view.entry.pager.EntryPageChangeListener;
import app.home.entryview.binding.EntryPagerObserver;

import com.calvera.home.R;
import com.calvera.home.databinding.BindEntryViewMainBinding;
import com.calvera.home.view.entryview.vm.EntryVM;

import java.util.ArrayList;
import java.util.List;

public class EntryView extends FrameLayout {

    public Context context;
    public LayoutInflater inflater;
    public BindEntryViewMainBinding binding;
    public EntryVM viewModel;
    public List<View> pages = new ArrayList<>();

    public EntryView(Context context) {
        this(context, null);
    }

    /**
     * Does nothing while viewModel is null; the constructor always creates it, so after
     * construction the list reaches pageViews.
     */
    public void setData(List<View> pages) {
        if (viewModel != null) {
            viewModel.pageViews.setValue(pages);
        }
    }

    public EntryView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EntryView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        inflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(inflater, R.layout.bind_entry_view_main, this, false);
        binding.setLifecycleOwner((LifecycleOwner) this.context);
        // viewModel is still null at this point, so the layout is bound to null; it is rebound
        // after creation below.
        binding.setViewModel(viewModel);
        // Keeps up to ten pages on each side of the current page alive, so with eleven pages or
        // fewer none are destroyed and re-added while swiping.
        binding.viewPager.setOffscreenPageLimit(10);
        binding.viewPager.addOnPageChangeListener(new EntryPageChangeListener(this));
        // The root is attached before the view model exists; the rebind below supplies its binding
        // expressions.
        addView(binding.getRoot());

        if (viewModel == null) {
            viewModel = new EntryVM();
        }
        binding.setViewModel(viewModel);
        // Observers are registered only after the binding holds the view model.
        viewModel.pages.observe((LifecycleOwner) this.context, new EntryPagerObserver(this));
        viewModel.indicators.observe((LifecycleOwner) this.context, new EntryIndicatorObserver(this));
        viewModel.pageIndex.observe((LifecycleOwner) this.context, new EntryIndicatorSelectObserver(this));
    }

}
