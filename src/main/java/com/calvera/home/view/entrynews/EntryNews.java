/*
 * A FrameLayout that inflates a data-bound layout, connects its RecyclerView to the view model's
 * adapter, and observes two LiveData values on the host context's lifecycle. setCheckMoreListener
 * stores the listener in newsData, which a CheckMoreObserver watches. setData feeds the raw item
 * maps into rawItems, and the model's items value is observed separately by an
 * EntryNewsStateObserver.
 */
package com.calvera.home.view.entrynews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;

import com.calvera.view.home.entrynews.CheckMoreObserver;
import com.calvera.view.home.entrynews.EntryNewsStateObserver;
import com.calvera.view.home.entrynews.callback.CheckMoreListener;

import com.calvera.home.R;
import com.calvera.home.databinding.BindEntryNewsMainBinding;
import com.calvera.home.view.entrynews.vm.EntryNewsVM;

import java.util.List;
import java.util.Map;

/**
 * 入口/新闻
 */
public class EntryNews extends FrameLayout {

    public BindEntryNewsMainBinding binding;

    public EntryNewsVM model;

    public LayoutInflater inflater;

    public Context context;

    public EntryNews(@NonNull Context context) {
        this(context, null);
    }

    public EntryNews(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors delegate here, so all setup happens once in this constructor.
     */
    public EntryNews(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.context = context;
        inflater = LayoutInflater.from(context);

        if (model == null) {
            model = new EntryNewsVM();
        }

        // Inflating without attaching and then calling addView returns the binding and places its
        // root under this layout exactly once.
        binding = DataBindingUtil.inflate(inflater, R.layout.bind_entry_news_main, this, false);
        // The context must be a LifecycleOwner such as an activity; otherwise this cast, and the
        // casts in the observe calls, throw ClassCastException.
        binding.setLifecycleOwner((LifecycleOwner) this.context);
        binding.recyclerView.setAdapter(model.adapter);
        addView(binding.getRoot());

        binding.setModel(model);

        model.newsData.observe((LifecycleOwner) this.context, new CheckMoreObserver(this));
        model.items.observe((LifecycleOwner) this.context, new EntryNewsStateObserver(this));
    }

    public void setCheckMoreListener(CheckMoreListener listener) {
        if(model != null) {
            // LiveData.setValue must be called on the main thread.
            model.newsData.setValue(listener);
        }
    }

    public void setData(List<Map<String, String>> data) {
        if(model != null) {
            // LiveData.setValue must be called on the main thread.
            model.rawItems.setValue(data);
        }
    }

    public EntryNewsVM getModel() {
        return model;
    }

}
