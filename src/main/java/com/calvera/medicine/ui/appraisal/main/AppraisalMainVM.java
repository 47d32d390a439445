/*
 * Turns the repository's appraisal config into the home page's title image urls and entry item
 * view models, and merges the separate entry count result onto those items. The config source is
 * attached to entryItems in the constructor, so it is followed only while entryItems has an active
 * observer. The view must call updateCounts after entries or counts change.
 */
package com.calvera.medicine.ui.appraisal.main;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import medicine.repository.MedicineViewModel;

import app.api.AppCore;
import net.garrobex.ApiResponse2;

import com.calvera.baselibrary.model.base.entity.Image;
import com.calvera.bind.base.mvvm.BaseVM;
import com.calvera.medicine.data.entity.MedicineConfig;
import com.calvera.medicine.data.entity.MedicineEntry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 医学鉴定首页：标题图片、入口和入口的未读数量（配置类型 authenticate）
 */
public class AppraisalMainVM extends BaseVM<MedicineViewModel> {

    public MutableLiveData<List<String>> titleImages = new MutableLiveData<>();
    public MediatorLiveData<ApiResponse2<List<MedicineEntryItemVM>>> entryItems = new MediatorLiveData<>();
    public LiveData<ApiResponse2<Map<String, Integer>>> countResult;

    public AppraisalMainVM(AppCore appCore, MedicineViewModel repository) {
        super(appCore, repository);
        // The count LiveData is taken once and kept, and updateCounts reads its latest value.
        countResult = repository.observeEntryNum();
        entryItems.addSource(repository.observeAuthConfig(), new Observer<ApiResponse2<MedicineConfig>>() {
            @Override
            public void onChanged(@Nullable ApiResponse2<MedicineConfig> response) {
                if (response == null) {
                    return;
                }
                if (response.getData() == null) {
                    // A response without data, such as one still loading or one that failed, is
                    // forwarded with its state and null data. In that case titleImages keeps its
                    // previous value.
                    entryItems.setValue(ApiResponse2.<List<MedicineEntryItemVM>>convert(response, null));
                    return;
                }
                List<MedicineEntryItemVM> items = new ArrayList<>();
                if (response.getData().getButtonList() != null) {
                    for (MedicineEntry entry : response.getData().getButtonList()) {
                        MedicineEntryItemVM item = new MedicineEntryItemVM();
                        item.setEntry(entry);
                        items.add(item);
                    }
                }
                entryItems.setValue(ApiResponse2.convert(response, items));
                List<String> images = new ArrayList<>();
                if (response.getData().getTitleImageList() != null) {
                    for (Image image : response.getData().getTitleImageList()) {
                        // The url under the "default" spec key is added as it is, so an image
                        // without that key adds a null entry.
                        images.add(image.getSpecImageMap().get("default"));
                    }
                }
                titleImages.setValue(images);
            }
        });
    }

    public void refresh() {
        repository.fetchAuthConfig();
    }

    public void loadData() {
        repository.fetchAuthEntryNum();
    }

    /**
     * Puts the unread count of each entry, by its type, on the entry items.
     */
    public void updateCounts() {
        // Nothing is done until a response with entry items exists.
        if (entryItems.getValue() == null || entryItems.getValue().getData() == null) {
            return;
        }
        Map<String, Integer> counts = null;
        if (countResult.getValue() != null && countResult.getValue().isSucceed()) {
            counts = countResult.getValue().getData();
        }
        // When there is no successful count result, every entry gets 0.
        if (counts == null) {
            counts = new HashMap<>();
        }
        for (MedicineEntryItemVM item : entryItems.getValue().getData()) {
            Integer count = counts.get(item.key);
            // For example, an item whose key maps to 3 shows 3, and an item whose key is missing
            // from the map shows 0.
            item.count.setValue(count == null ? 0 : count);
        }
    }
}
