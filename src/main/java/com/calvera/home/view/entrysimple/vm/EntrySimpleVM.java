/*
 * Derives the function-area rows from a MainEntry list. Setting entriesData makes items rebuild
 * one ItemEntrySimpleVM per entry, and hasItems is mapped from items. Both are Transformations.map
 * results, so the mapping runs only while they have active observers. The adapter is created once
 * per instance with a new EntrySimpleBinding.
 */
package com.calvera.home.view.entrysimple.vm;

import androidx.arch.core.util.Function;
import androidx.databinding.BaseObservable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.home.entrysimple.binding.EntrySimpleBinding;

import com.calvera.baselibrary.model.entry.MainEntry;
import com.calvera.home.view.entrysimple.adapter.EntrySimpleAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能区 ViewModel
 */

public class EntrySimpleVM extends BaseObservable {

    /**
     * Declared above items on purpose: field initializers run in text order, so it must already
     * exist when Transformations.map uses it as its source.
     */
    public MutableLiveData<List<MainEntry>> entriesData = new MutableLiveData<>();

    /**
     * 子项目
     */
    public LiveData<List<ItemEntrySimpleVM>> items = Transformations.map(entriesData, new Function<List<MainEntry>, List<ItemEntrySimpleVM>>() {
        @Override
        public List<ItemEntrySimpleVM> apply(List<MainEntry> input) {
            List<ItemEntrySimpleVM> items = new ArrayList<>();
            // Null or empty input yields an empty list, so hasItems reports false rather than
            // items holding null.
            if (input != null && input.size() > 0) {
                ItemEntrySimpleVM temp;
                for (MainEntry tempPage : input) {
                    temp = new ItemEntrySimpleVM();
                    // A null icon map on any entry throws NullPointerException inside the mapping;
                    // a map without an "unselected" key only leaves the icon URL null.
                    temp.iconUrl.set(tempPage.getIconMap().get("unselected"));
                    // The row keeps the whole MainEntry next to the copied name and icon, so
                    // fields not copied here are still reachable from it.
                    temp.entry = tempPage;
                    temp.name.set(tempPage.getName());
                    items.add(temp);
                }
            }

            return items;
        }
    });

    /**
     * 是否有子项目
     */
    public LiveData<Boolean> hasItems = Transformations.map(items, new Function<List<ItemEntrySimpleVM>, Boolean>() {
        @Override
        public Boolean apply(List<ItemEntrySimpleVM> input) {
            return input != null && input.size() > 0;
        }
    });

    /**
     * 子项目 Adapter
     */
    public EntrySimpleAdapter adapter = new EntrySimpleAdapter(new EntrySimpleBinding());
}
