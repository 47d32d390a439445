/*
 * Lets the user pick one of three fixed sort orders for the doctor list. onCreate shows the
 * options and preselects the one passed in under "sort"; the item click listener gets this
 * activity and can change selectedSort. onReload returns selectedSort under "sort" with RESULT_OK
 * and finishes.
 */
package com.calvera.doctor.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import doctor.search.adapter.SortAdapter;
import doctor.ui.callback.DoctorSortItemClickListener;

import com.calvera.baseresource.base.BaseActivity;
import com.calvera.doctor.R;

import java.util.Arrays;
import java.util.List;

/**
 * 排序: picks the order of the doctor list and returns it under "sort".
 */
public class DoctorSortActivity extends BaseActivity {

    public ListView listView;
    public SortAdapter adapter;

    /**
     * The label order is the row order. The label itself, not its index, is what travels in and
     * out under "sort".
     */
    public List<String> sortOptions = Arrays.asList("默认排序", "评价最高", "最近回复");
    public String selectedSort;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doctor_sort);
        showBackIcon();
        setTitle("排序");
        setTitleText("确定");

        listView = (ListView) findViewById(R.id.list_doctor_sort);
        adapter = new SortAdapter(this);
        adapter.setItems(sortOptions);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new DoctorSortItemClickListener(this));

        // The current order is preselected; an unknown or missing one selects the first row.
        selectedSort = getIntent().getStringExtra("sort");
        // An incoming 评价最高 gives index 1; a null or unlisted value gives -1, which falls back to
        // row 0 and its label.
        int index = sortOptions.indexOf(selectedSort);
        if (index < 0) {
            index = 0;
            selectedSort = sortOptions.get(0);
        }
        adapter.setSelectedPosition(index);
    }

    @Override
    public void onReload() {
        Intent intent = new Intent();
        intent.putExtra("sort", selectedSort);
        setResult(RESULT_OK, intent);
        finish();
    }
}
