/*
 * Lets the user pick one doctor major type. The screen shows a loading indicator, then loads every
 * type with a single list query handled by DoctorMajorTypeLoadListener, while
 * DoctorMajorTypeItemClickListener handles taps. The static refreshView and refreshData both only
 * hide the loading indicator. The "确定" title button returns the type at selectedIndex and
 * finishes.
 */
package com.calvera.doctor.ui;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import doctor.ui.callback.DoctorMajorTypeListAdapter;
import doctor.ui.callback.DoctorMajorTypeItemClickListener;
import doctor.ui.callback.DoctorMajorTypeLoadListener;
import app.core.base.util.json.JsonUtils;
import app.hospital.api.ApiPaths;

import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.model.base.entity.DoctorMajorType;
import com.calvera.baselibrary.model.base.qo.DoctorMajorTypeQO;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baseresource.base.BaseActivity;
import com.calvera.baseresource.view.recyclerview.IRecyclerView;
import com.calvera.doctor.R;

/**
 * 专业类别选择: lists the doctor major types, "全部专业" first, and returns the chosen one as JSON
 * under "selected_doctor_major_type".
 */
public class DoctorMajorTypeActivity extends BaseActivity {

    public IRecyclerView recyclerView;
    public DoctorMajorTypeListAdapter adapter;
    /**
     * selectedIndex starts at 0, so confirming without a tap returns the first row.
     */
    public int selectedIndex = 0;
    /**
     * The tick shown on the selected row, tinted once and shared by the rows.
     */
    public Drawable drawable;

    /**
     * Static access to the shared tick drawable.
     */
    public static Drawable getDrawable(DoctorMajorTypeActivity activity) {
        return activity.drawable;
    }

    public static void refreshView(DoctorMajorTypeActivity activity) {
        activity.hideLoading();
    }

    public static void refreshData(DoctorMajorTypeActivity activity) {
        activity.hideLoading();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doctor_major_type);
        showBackIcon();
        setTitle("专业类别");
        setTitleText("确定");

        recyclerView = (IRecyclerView) findViewById(R.id.list_doctor_major_type);
        adapter = new DoctorMajorTypeListAdapter(this);
        recyclerView.setAdapter(adapter);
        recyclerView.setOnDataItemClickListener(new DoctorMajorTypeItemClickListener(this));

        DoctorMajorTypeQO qo = new DoctorMajorTypeQO();
        // A list result type with no paging, so one request brings every type.
        qo.setResultType(BaseQO.RESULT_TYPE_LIST);
        showLoading();
        PostEngine.requestObject(ApiPaths.doctorMajorTypeListPath, qo, new DoctorMajorTypeLoadListener(this));
    }

    @Override
    public void onReload() {
        // With no items, for example before loading finishes or after it fails, index 0 fails the
        // check 0 >= 0 and the button does nothing.
        if (selectedIndex < 0 || selectedIndex >= adapter.getItemCount()) {
            return;
        }
        // The cast assumes the adapter holds DoctorMajorType items.
        DoctorMajorType type = (DoctorMajorType) adapter.getItem(selectedIndex);
        Intent intent = new Intent();
        intent.putExtra("selected_doctor_major_type", JsonUtils.toJson(type));
        setResult(RESULT_OK, intent);
        finish();
    }
}
