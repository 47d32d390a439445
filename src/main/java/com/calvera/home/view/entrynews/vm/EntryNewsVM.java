/*
 * Holds the state for the news block. A list of string maps set on rawItems is mapped into a fresh
 * list of ItemEntryNewsVM rows in items, and hasItems is mapped from items, so one setValue on
 * rawItems drives both. Both are Transformations.map results, so their functions run only while
 * those LiveData have active observers. The title and "more" text start with fixed values, and
 * each instance builds its own adapter with a new EntryNewsListener.
 */
package com.calvera.home.view.entrynews.vm;

import androidx.arch.core.util.Function;
import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.home.view.entry.news.binding.EntryNewsData;
import app.home.view.entry.news.binding.EntryNewsListener;

import com.calvera.home.view.entrynews.adapter.EntryNewsAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 新闻资讯 ViewModel
 */
public class EntryNewsVM extends BaseObservable {

    public MutableLiveData<EntryNewsData> newsData = new MutableLiveData<>();

    /**
     * 标题
     */
    public ObservableField<String> title = new ObservableField<>("新闻资讯");
    public ObservableField<String> moreText = new ObservableField<>("查看更多");

    /**
     * Must stay above items, because field initializers run in text order; declared below it,
     * rawItems would still be null when Transformations.map receives it as its source.
     */
    public MutableLiveData<List<Map<String, String>>> rawItems = new MutableLiveData<>();
    /**
     * 子项目
     */
    public LiveData<List<ItemEntryNewsVM>> items = Transformations.map(rawItems, new Function<List<Map<String, String>>, List<ItemEntryNewsVM>>() {
        @Override
        public List<ItemEntryNewsVM> apply(List<Map<String, String>> input) {
            List<ItemEntryNewsVM> items = new ArrayList<>();
            // Null or empty input gives an empty list rather than null, so hasItems reads false
            // instead of items carrying null.
            if (input != null && input.size() > 0) {
                ItemEntryNewsVM temp;
                for (Map<String, String> tempPage : input) {
                    temp = new ItemEntryNewsVM();
                    // Each map is read by fixed keys, and a missing key leaves that field null
                    // without failing; for example, a map holding only "title" gives a row with no
                    // image and no route.
                    temp.routerUri = tempPage.get("router_uri");
                    temp.imageUrl.set(tempPage.get("img_url"));
                    temp.title.set(tempPage.get("title"));
                    items.add(temp);
                }
            }

            return items;
        }
    });

    /**
     * 是否有子项目
     */
    public LiveData<Boolean> hasItems = Transformations.map(items, new Function<List<ItemEntryNewsVM>, Boolean>() {
        @Override
        public Boolean apply(List<ItemEntryNewsVM> input) {
            return input != null && input.size() > 0;
        }
    });

    /**
     * 子项目 Adapter
     */
    public EntryNewsAdapter adapter = new EntryNewsAdapter(new EntryNewsListener());
}
