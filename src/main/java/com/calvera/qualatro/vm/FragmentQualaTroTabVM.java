/*
 * Keeps the state of a credit tab: filter items, a title, the selected year, a total credit that
 * starts at 0.0, and the year choices for a popup. Only the year choices are filled here, built
 * once in the constructor, so the other fields stay empty until something outside fills them.
 */
package com.calvera.qualatro.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableDouble;
import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MediatorLiveData;

import com.calvera.bind.view.toolbar.vm.BaseBindPopupItemVM;

import qualatro.vm.CreditFilterVM;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class FragmentQualaTroTabVM extends AndroidViewModel {

    public final MediatorLiveData<List<CreditFilterVM>> creditItems = new MediatorLiveData<>();

    public final ObservableField<String> title = new ObservableField<>();

    public List<BaseBindPopupItemVM> yearItems;

    public final ObservableField<String> selectedYear = new ObservableField<>();

    public final ObservableDouble totalCredit = new ObservableDouble(0.0);

    @SuppressWarnings("deprecation")
    public FragmentQualaTroTabVM(@NonNull Application application) {
        super(application);
        yearItems = new ArrayList<>();
        yearItems.clear();
        // Date.getYear counts years from 1900, so adding 1900 gives the calendar year, and the
        // deprecation suppression above covers this call.
        int year = new Date().getYear() + 1900;
        BaseBindPopupItemVM itemVM;
        // 年份选项从 2016 年到当前年份，默认选中当前年份
        for (int i = 2016; i <= year; i++) {
            itemVM = new BaseBindPopupItemVM();
            // The list holds one item per year from 2016 through the current year, and only the
            // last item is marked selected. If the clock reads a year before 2016, the loop never
            // runs and the list is empty.
            if (i == year) {
                itemVM.selected.set(true);
            }
            // Text and value both hold the year as a string. selectedYear is never set here, so it
            // stays null even though one item is marked selected.
            itemVM.text.set("" + i);
            itemVM.value.set("" + i);
            yearItems.add(itemVM);
        }
    }
}
