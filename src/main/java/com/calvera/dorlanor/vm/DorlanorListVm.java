package com.calvera.dorlanor.vm;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import app.model.bind.LabelPair;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * State of the public lesson list: paging, the filter options from the server and the chosen
 * filter of each kind (TYPE_SUBJECT, TYPE_DATE, TYPE_OTHER), and the search result screen's
 * keyword.
 */
public class DorlanorListVm extends BaseObservable {

    public long pageIndex = 1;
    public int pageSize = 10;
    public String keyword;

    public final ObservableBoolean filtersLoaded = new ObservableBoolean();
    public final ObservableBoolean showFreeStatus = new ObservableBoolean();
    /**
     * The year the server reports; the year picker opens on it.
     */
    public final ObservableInt selectedIndex = new ObservableInt();
    public final ObservableInt currentYear = selectedIndex;

    public Map<String, List<LabelPair>> dictListMap = new HashMap<>();
    public final Map<String, LabelPair> dictMap = new HashMap<>();
    public final Map<String, LabelPair> selectedFilters = dictMap;

    // the labels of the three filter buttons
    public final ObservableField<String> subjectText = new ObservableField<>();
    public final ObservableField<String> dateText = new ObservableField<>();
    public final ObservableField<String> otherText = new ObservableField<>();

    /**
     * Shows the chosen filters on their buttons; an empty choice keeps the button's own label.
     */
    public void applyFilters() {
        subjectText.set(label("TYPE_SUBJECT"));
        dateText.set(label("TYPE_DATE"));
        otherText.set(label("TYPE_OTHER"));
    }

    private String label(String key) {
        LabelPair pair = dictMap.get(key);
        return pair == null || TextUtils.isEmpty(pair.title) ? null : pair.title;
    }

    public interface FilterCallback {
        void showFilterPicker(String key);
    }
}
