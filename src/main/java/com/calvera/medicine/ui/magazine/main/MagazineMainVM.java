/*
 * Turns the repository's journal config into two outputs, both posted from a mediator source
 * attached in the constructor: entry item models for the grid in entryItems, and default-size
 * title image strings in titleImages. configResult carries a map from entry type to count.
 * updateCounts copies those counts onto the current entry items once both results have succeeded.
 * refresh starts the config request and reload starts the count request.
 */
package com.calvera.medicine.ui.magazine.main;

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
import com.calvera.medicine.ui.appraisal.main.MedicineEntryItemVM;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MagazineMainVM extends BaseVM<MedicineViewModel> {

    public MutableLiveData<List<String>> titleImages = new MutableLiveData<>();

    public MediatorLiveData<ApiResponse2<List<MedicineEntryItemVM>>> entryItems = new MediatorLiveData<>();

    /**
     * Read from the repository as the instance is built. The map's keys are matched against each
     * entry's type in updateCounts.
     */
    public LiveData<ApiResponse2<Map<String, Integer>>> configResult = repository.observeJournalEntryNum();

    public MagazineMainVM(AppCore appCore, MedicineViewModel repository) {
        super(appCore, repository);

        entryItems.addSource(repository.observeJournalConfig(), new Observer<ApiResponse2<MedicineConfig>>() {
            @Override
            public void onChanged(@Nullable ApiResponse2<MedicineConfig> response) {
                if (response == null) {
                    return;
                }
                if (response.getData() == null) {
                    // With no data, the status (loading, failed or an empty success) is still
                    // passed on with a null list, so the activity can show the spinner or handle
                    // the failure.
                    entryItems.postValue(ApiResponse2.<List<MedicineEntryItemVM>>convert(response, null));
                    // Title images are cleared only after the request has finished, so the current
                    // banner stays up while loading.
                    if (!response.isLoading()) {
                        // 清空标题内容
                        titleImages.postValue(new ArrayList<String>());
                    }
                    return;
                }
                MedicineConfig medicineConfig = response.getData();
                //medicine entries.
                List<MedicineEntry> medicineEntries = medicineConfig.getButtonList();
                List<MedicineEntryItemVM> entryItems = new ArrayList<>();
                if (medicineEntries != null) {
                    for (MedicineEntry entry : medicineEntries) {
                        MedicineEntryItemVM item = new MedicineEntryItemVM();
                        item.setEntry(entry);
                        entryItems.add(item);
                    }
                }
                // The qualified name is needed because the local list shadows the field.
                MagazineMainVM.this.entryItems.postValue(ApiResponse2.<List<MedicineEntryItemVM>>convert(response, entryItems));
                //title images.
                List<Image> titleImages = medicineConfig.getTitleImageList();
                List<String> images = new ArrayList<>();
                if (titleImages != null) {
                    for (Image image : titleImages) {
                        // Each image contributes its "default" spec entry, so an image without one
                        // adds null to the list.
                        images.add(image.getSpecImageMap().get("default"));
                    }
                }
                MagazineMainVM.this.titleImages.postValue(images);
            }
        });
    }

    public void refresh() {
        repository.fetchJournalConfig();
    }

    public void reload() {
        repository.fetchJournalEntryNum();
    }

    public void updateCounts() {
        // 必须已经成功获取入口列表
        if (entryItems.getValue() == null || !entryItems.getValue().isSucceed() || entryItems.getValue().getData() == null) {
            return;
        }
        // 必须已经成功获取条目数量
        if (configResult.getValue() == null || !configResult.getValue().isSucceed()) {
            return;
        }
        Map<String, Integer> configResult = this.configResult.getValue().getData();
        if (configResult == null) {
            configResult = new HashMap<>();
        }
        for (MedicineEntryItemVM item : entryItems.getValue().getData()) {
            int count = 0;
            try {
                // A type with no entry in the map yields a null Integer whose unboxing throws, and
                // so does a null entry; either way the count stays 0. For example, the map {"a":
                // 5} sets 5 for type "a" and 0 for type "b".
                count = configResult.get(item.getEntry().getType());
            } catch (Exception ignored) {
            }
            item.count.setValue(count);
        }
    }
}
